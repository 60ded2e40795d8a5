/*
 * Maps a 216-character record onto named Campo fields and wraps the inherited FR read, write and
 * browse operations with field syncing and listener events. Each Campo is placed by its last two
 * numbers, which act as offset and length. RRUROAM (0,216) covers the whole record, and CLAVE
 * (0,74) overlays USUARIO, ACTIV, IDENF, FECHAS and HORAS, since 20+20+20+8+6 = 74. After
 * setNavegador, a search text field is kept in step with CLAVE, and moving through records updates
 * it. Listeners get moviregEvent callbacks after each successful read and before each write,
 * rewrite or delete, and they can cancel that one operation through setControlgraba(false).
 */
package Alfa.CBL.RU;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.Navegable;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import java.util.Vector;

import javax.swing.JTextField;

public class FRUROAM extends FR {
  /**
   * Index of the active key. Only 0 exists, so every switch on it has the single case for CLAVE.
   */
  private int cualkey=0;
  /**
   * Upper bound for setCualkey. With 1, setCualkey accepts only 0.
   */
  private int nkeys=1;
  /**
   * Gate for WRITE, REWRITE and DELETE. Each of them resets it to true after running, so a false
   * value set by a listener during the pre-event cancels only the current operation.
   */
  private boolean controlgraba=true;
  /**
   * Search field from the navigator. It stays null until setNavegador runs, and traercambios skips
   * syncing it while null.
   */
  private JTextField tn;
  /**
   * The single key. It is registered with the record in jbInit and with the navigator in
   * setNavegador.
   */
  private CobolKey ckCLAVE = new CobolKey("CLAVE",null);

/**
 * Spans the full 216 characters from offset 0, matching the length set in jbInit, so every other
 * field is a slice of it.
 */
public Campo RRUROAM=new Campo(this,"RRUROAM",false,216,0,false,0,216,"");
/**
 * Key view of the first 74 characters: USUARIO(0-19), ACTIV(20-39), IDENF(40-59), FECHAS(60-67)
 * and HORAS(68-73). Setting CLAVE therefore rewrites all five.
 */
public Campo CLAVE=new Campo(this,"CLAVE",false,74,0,false,0,74,"");
public Campo USUARIO=new Campo(this,"USUARIO",false,20,0,false,0,20,"X");
public Campo ACTIV=new Campo(this,"ACTIV",false,20,0,false,20,20,"X");
public Campo IDENF=new Campo(this,"IDENF",false,20,0,false,40,20,"X");
public Campo FECHAS=new Campo(this,"FECHAS",false,8,0,false,60,8,"");
/**
 * The numbered parts split FECHAS as 60+4, 64+2 and 66+2, which ends exactly at 68 where HORAS
 * starts.
 */
public Campo FECHAS_ANO=new Campo(this,"FECHAS_ANO",true,4,0,false,60,4,"9");
public Campo FECHAS_MES=new Campo(this,"FECHAS_MES",true,2,0,false,64,2,"9");
public Campo FECHAS_DIA=new Campo(this,"FECHAS_DIA",true,2,0,false,66,2,"9");
public Campo HORAS=new Campo(this,"HORAS",false,6,0,false,68,6,"");
public Campo HORAS_HH=new Campo(this,"HORAS_HH",true,2,0,false,68,2,"9");
public Campo HORAS_MM=new Campo(this,"HORAS_MM",true,2,0,false,70,2,"9");
public Campo HORAS_SS=new Campo(this,"HORAS_SS",true,2,0,false,72,2,"9");
/**
 * FECHAE starts at 74, right after the key, so it and the fields after it lie outside CLAVE.
 */
public Campo FECHAE=new Campo(this,"FECHAE",false,8,0,false,74,8,"");
public Campo FECHAE_ANO=new Campo(this,"FECHAE_ANO",true,4,0,false,74,4,"9");
public Campo FECHAE_MES=new Campo(this,"FECHAE_MES",true,2,0,false,78,2,"9");
public Campo FECHAE_DIA=new Campo(this,"FECHAE_DIA",true,2,0,false,80,2,"9");
public Campo HORAE=new Campo(this,"HORAE",false,6,0,false,82,6,"");
public Campo HORAE_HH=new Campo(this,"HORAE_HH",true,2,0,false,82,2,"9");
public Campo HORAE_MM=new Campo(this,"HORAE_MM",true,2,0,false,84,2,"9");
public Campo HORAE_SS=new Campo(this,"HORAE_SS",true,2,0,false,86,2,"9");
/**
 * Fills offsets 88 to 215, taking the layout to exactly 216 (88+128).
 */
public Campo FILLER1=new Campo(this,"FILLER1",false,128,0,false,88,128,"X");



/**
 * Copy-on-write list. The add and remove methods replace it with a modified clone instead of
 * changing it in place, so a fire loop keeps iterating the snapshot it read.
 */
private transient Vector moviregListeners;

  /**
   * If jbInit throws, the exception is only printed and the object is still returned, possibly
   * without its name, length or key set.
   */
  public FRUROAM() {
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Fixes the record's identity and length and attaches ckCLAVE as its key. Everything here is
   * needed before the inherited file operations run.
   */
  private void jbInit() throws Exception {
    this.setQuien("FRUROAM");
    this.setNombre("dir/RU/FRUROAM");
    this.setLongitudRegistro(216);
    this.addClave(ckCLAVE);
  }



/**
 * Must be called for key-based browsing to reach the UI. It registers ckCLAVE with the navigator,
 * wires key events to this record through the adapter, and captures the search field that
 * traercambios and llevatn use.
 */
public void setNavegador(Navegable navegador) {
  super.setNavegador(navegador);
  navegador.addCobolKey(ckCLAVE);
  ckCLAVE.addKeysListener(new FRUROAM_ckCLAVE_keysAdapter(this));
  tn=navegador.getPabuscar();
}

/**
 * Each get/setConector pair below only forwards to the matching Campo's connector, so a UI
 * component can be bound to one field.
 */
public Cobolable getConectorRRUROAM() {
	return RRUROAM.getConector();
}
public void setConectorRRUROAM(Cobolable conector) {
	RRUROAM.setConector(conector);
}
public Cobolable getConectorCLAVE() {
	return CLAVE.getConector();
}
public void setConectorCLAVE(Cobolable conector) {
	CLAVE.setConector(conector);
}
public Cobolable getConectorUSUARIO() {
	return USUARIO.getConector();
}
public void setConectorUSUARIO(Cobolable conector) {
	USUARIO.setConector(conector);
}
public Cobolable getConectorACTIV() {
	return ACTIV.getConector();
}
public void setConectorACTIV(Cobolable conector) {
	ACTIV.setConector(conector);
}
public Cobolable getConectorIDENF() {
	return IDENF.getConector();
}
public void setConectorIDENF(Cobolable conector) {
	IDENF.setConector(conector);
}
public Cobolable getConectorFECHAS() {
	return FECHAS.getConector();
}
public void setConectorFECHAS(Cobolable conector) {
	FECHAS.setConector(conector);
}
public Cobolable getConectorFECHAS_ANO() {
	return FECHAS_ANO.getConector();
}
public void setConectorFECHAS_ANO(Cobolable conector) {
	FECHAS_ANO.setConector(conector);
}
public Cobolable getConectorFECHAS_MES() {
	return FECHAS_MES.getConector();
}
public void setConectorFECHAS_MES(Cobolable conector) {
	FECHAS_MES.setConector(conector);
}
public Cobolable getConectorFECHAS_DIA() {
	return FECHAS_DIA.getConector();
}
public void setConectorFECHAS_DIA(Cobolable conector) {
	FECHAS_DIA.setConector(conector);
}
public Cobolable getConectorHORAS() {
	return HORAS.getConector();
}
public void setConectorHORAS(Cobolable conector) {
	HORAS.setConector(conector);
}
public Cobolable getConectorHORAS_HH() {
	return HORAS_HH.getConector();
}
public void setConectorHORAS_HH(Cobolable conector) {
	HORAS_HH.setConector(conector);
}
public Cobolable getConectorHORAS_MM() {
	return HORAS_MM.getConector();
}
public void setConectorHORAS_MM(Cobolable conector) {
	HORAS_MM.setConector(conector);
}
public Cobolable getConectorHORAS_SS() {
	return HORAS_SS.getConector();
}
public void setConectorHORAS_SS(Cobolable conector) {
	HORAS_SS.setConector(conector);
}
public Cobolable getConectorFECHAE() {
	return FECHAE.getConector();
}
public void setConectorFECHAE(Cobolable conector) {
	FECHAE.setConector(conector);
}
public Cobolable getConectorFECHAE_ANO() {
	return FECHAE_ANO.getConector();
}
public void setConectorFECHAE_ANO(Cobolable conector) {
	FECHAE_ANO.setConector(conector);
}
public Cobolable getConectorFECHAE_MES() {
	return FECHAE_MES.getConector();
}
public void setConectorFECHAE_MES(Cobolable conector) {
	FECHAE_MES.setConector(conector);
}
public Cobolable getConectorFECHAE_DIA() {
	return FECHAE_DIA.getConector();
}
public void setConectorFECHAE_DIA(Cobolable conector) {
	FECHAE_DIA.setConector(conector);
}
public Cobolable getConectorHORAE() {
	return HORAE.getConector();
}
public void setConectorHORAE(Cobolable conector) {
	HORAE.setConector(conector);
}
public Cobolable getConectorHORAE_HH() {
	return HORAE_HH.getConector();
}
public void setConectorHORAE_HH(Cobolable conector) {
	HORAE_HH.setConector(conector);
}
public Cobolable getConectorHORAE_MM() {
	return HORAE_MM.getConector();
}
public void setConectorHORAE_MM(Cobolable conector) {
	HORAE_MM.setConector(conector);
}
public Cobolable getConectorHORAE_SS() {
	return HORAE_SS.getConector();
}
public void setConectorHORAE_SS(Cobolable conector) {
	HORAE_SS.setConector(conector);
}
public Cobolable getConectorFILLER1() {
	return FILLER1.getConector();
}
public void setConectorFILLER1(Cobolable conector) {
	FILLER1.setConector(conector);
}





/**
 * Builds the command "GETALL|@|", passes it to F, and returns whatever R() yields afterwards.
 */
public String getAll() {
  F("GETALL"+"|@|");
  return R();
}
/**
 * Sends the record cache as "SRRUROAM|@|<cache>|@|" through F and expects no reply.
 */
public void flush() {
  F("SRRUROAM"+"|@|"+getCache()+"|@|");

}
/**
 * Plain getters trim the raw slice. The S-variants instead convert through OLDUtil using the
 * field's integer digits, decimals and sign flag with '.' as the decimal mark. The same pattern
 * repeats for every field below.
 */
public String getRRUROAM() {
return RRUROAM.asString().trim();
}

public String getSRRUROAM() {
 return OLDUtil.fromStringCOBOL(RRUROAM.asString(),RRUROAM.getEnteros(),RRUROAM.getDecimales(),RRUROAM.isConSigno(),'.');
}

/**
 * Converts the display form to the fixed COBOL form before storing. setRRUROAM stores its argument
 * unconverted.
 */
public void setSRRUROAM(String s) {
  s=OLDUtil.toStringCOBOL(s,RRUROAM.getEnteros(),RRUROAM.getDecimales(),RRUROAM.isConSigno(), '.');
  RRUROAM.set(s);
}

public void setRRUROAM(String s) {
	RRUROAM.set(s);
}

/**
 * Every initX resets only its own Campo. Initialising a field that overlaps others, such as CLAVE,
 * also resets the overlapped slices.
 */
public void initRRUROAM() {
	RRUROAM.init();
}
public String getCLAVE() {
return CLAVE.asString().trim();
}

public String getSCLAVE() {
 return OLDUtil.fromStringCOBOL(CLAVE.asString(),CLAVE.getEnteros(),CLAVE.getDecimales(),CLAVE.isConSigno(),'.');
}

public void setSCLAVE(String s) {
  s=OLDUtil.toStringCOBOL(s,CLAVE.getEnteros(),CLAVE.getDecimales(),CLAVE.isConSigno(), '.');
  CLAVE.set(s);
}

public void setCLAVE(String s) {
	CLAVE.set(s);
}

public void initCLAVE() {
	CLAVE.init();
}
public String getUSUARIO() {
return USUARIO.asString().trim();
}

public String getSUSUARIO() {
 return OLDUtil.fromStringCOBOL(USUARIO.asString(),USUARIO.getEnteros(),USUARIO.getDecimales(),USUARIO.isConSigno(),'.');
}

public void setSUSUARIO(String s) {
  s=OLDUtil.toStringCOBOL(s,USUARIO.getEnteros(),USUARIO.getDecimales(),USUARIO.isConSigno(), '.');
  USUARIO.set(s);
}

public void setUSUARIO(String s) {
	USUARIO.set(s);
}

public void initUSUARIO() {
	USUARIO.init();
}
public String getACTIV() {
return ACTIV.asString().trim();
}

public String getSACTIV() {
 return OLDUtil.fromStringCOBOL(ACTIV.asString(),ACTIV.getEnteros(),ACTIV.getDecimales(),ACTIV.isConSigno(),'.');
}

public void setSACTIV(String s) {
  s=OLDUtil.toStringCOBOL(s,ACTIV.getEnteros(),ACTIV.getDecimales(),ACTIV.isConSigno(), '.');
  ACTIV.set(s);
}

public void setACTIV(String s) {
	ACTIV.set(s);
}

public void initACTIV() {
	ACTIV.init();
}
public String getIDENF() {
return IDENF.asString().trim();
}

public String getSIDENF() {
 return OLDUtil.fromStringCOBOL(IDENF.asString(),IDENF.getEnteros(),IDENF.getDecimales(),IDENF.isConSigno(),'.');
}

public void setSIDENF(String s) {
  s=OLDUtil.toStringCOBOL(s,IDENF.getEnteros(),IDENF.getDecimales(),IDENF.isConSigno(), '.');
  IDENF.set(s);
}

public void setIDENF(String s) {
	IDENF.set(s);
}

public void initIDENF() {
	IDENF.init();
}
public String getFECHAS() {
return FECHAS.asString().trim();
}

public String getSFECHAS() {
 return OLDUtil.fromStringCOBOL(FECHAS.asString(),FECHAS.getEnteros(),FECHAS.getDecimales(),FECHAS.isConSigno(),'.');
}

public void setSFECHAS(String s) {
  s=OLDUtil.toStringCOBOL(s,FECHAS.getEnteros(),FECHAS.getDecimales(),FECHAS.isConSigno(), '.');
  FECHAS.set(s);
}

public void setFECHAS(String s) {
	FECHAS.set(s);
}

public void initFECHAS() {
	FECHAS.init();
}
public String getFECHAS_ANO() {
return FECHAS_ANO.asString().trim();
}

public String getSFECHAS_ANO() {
 return OLDUtil.fromStringCOBOL(FECHAS_ANO.asString(),FECHAS_ANO.getEnteros(),FECHAS_ANO.getDecimales(),FECHAS_ANO.isConSigno(),'.');
}

public void setSFECHAS_ANO(String s) {
  s=OLDUtil.toStringCOBOL(s,FECHAS_ANO.getEnteros(),FECHAS_ANO.getDecimales(),FECHAS_ANO.isConSigno(), '.');
  FECHAS_ANO.set(s);
}

public void setFECHAS_ANO(String s) {
	FECHAS_ANO.set(s);
}

public void initFECHAS_ANO() {
	FECHAS_ANO.init();
}
public String getFECHAS_MES() {
return FECHAS_MES.asString().trim();
}

public String getSFECHAS_MES() {
 return OLDUtil.fromStringCOBOL(FECHAS_MES.asString(),FECHAS_MES.getEnteros(),FECHAS_MES.getDecimales(),FECHAS_MES.isConSigno(),'.');
}

public void setSFECHAS_MES(String s) {
  s=OLDUtil.toStringCOBOL(s,FECHAS_MES.getEnteros(),FECHAS_MES.getDecimales(),FECHAS_MES.isConSigno(), '.');
  FECHAS_MES.set(s);
}

public void setFECHAS_MES(String s) {
	FECHAS_MES.set(s);
}

public void initFECHAS_MES() {
	FECHAS_MES.init();
}
public String getFECHAS_DIA() {
return FECHAS_DIA.asString().trim();
}

public String getSFECHAS_DIA() {
 return OLDUtil.fromStringCOBOL(FECHAS_DIA.asString(),FECHAS_DIA.getEnteros(),FECHAS_DIA.getDecimales(),FECHAS_DIA.isConSigno(),'.');
}

public void setSFECHAS_DIA(String s) {
  s=OLDUtil.toStringCOBOL(s,FECHAS_DIA.getEnteros(),FECHAS_DIA.getDecimales(),FECHAS_DIA.isConSigno(), '.');
  FECHAS_DIA.set(s);
}

public void setFECHAS_DIA(String s) {
	FECHAS_DIA.set(s);
}

public void initFECHAS_DIA() {
	FECHAS_DIA.init();
}
public String getHORAS() {
return HORAS.asString().trim();
}

public String getSHORAS() {
 return OLDUtil.fromStringCOBOL(HORAS.asString(),HORAS.getEnteros(),HORAS.getDecimales(),HORAS.isConSigno(),'.');
}

public void setSHORAS(String s) {
  s=OLDUtil.toStringCOBOL(s,HORAS.getEnteros(),HORAS.getDecimales(),HORAS.isConSigno(), '.');
  HORAS.set(s);
}

public void setHORAS(String s) {
	HORAS.set(s);
}

public void initHORAS() {
	HORAS.init();
}
public String getHORAS_HH() {
return HORAS_HH.asString().trim();
}

public String getSHORAS_HH() {
 return OLDUtil.fromStringCOBOL(HORAS_HH.asString(),HORAS_HH.getEnteros(),HORAS_HH.getDecimales(),HORAS_HH.isConSigno(),'.');
}

public void setSHORAS_HH(String s) {
  s=OLDUtil.toStringCOBOL(s,HORAS_HH.getEnteros(),HORAS_HH.getDecimales(),HORAS_HH.isConSigno(), '.');
  HORAS_HH.set(s);
}

public void setHORAS_HH(String s) {
	HORAS_HH.set(s);
}

public void initHORAS_HH() {
	HORAS_HH.init();
}
public String getHORAS_MM() {
return HORAS_MM.asString().trim();
}

public String getSHORAS_MM() {
 return OLDUtil.fromStringCOBOL(HORAS_MM.asString(),HORAS_MM.getEnteros(),HORAS_MM.getDecimales(),HORAS_MM.isConSigno(),'.');
}

public void setSHORAS_MM(String s) {
  s=OLDUtil.toStringCOBOL(s,HORAS_MM.getEnteros(),HORAS_MM.getDecimales(),HORAS_MM.isConSigno(), '.');
  HORAS_MM.set(s);
}

public void setHORAS_MM(String s) {
	HORAS_MM.set(s);
}

public void initHORAS_MM() {
	HORAS_MM.init();
}
public String getHORAS_SS() {
return HORAS_SS.asString().trim();
}

public String getSHORAS_SS() {
 return OLDUtil.fromStringCOBOL(HORAS_SS.asString(),HORAS_SS.getEnteros(),HORAS_SS.getDecimales(),HORAS_SS.isConSigno(),'.');
}

public void setSHORAS_SS(String s) {
  s=OLDUtil.toStringCOBOL(s,HORAS_SS.getEnteros(),HORAS_SS.getDecimales(),HORAS_SS.isConSigno(), '.');
  HORAS_SS.set(s);
}

public void setHORAS_SS(String s) {
	HORAS_SS.set(s);
}

public void initHORAS_SS() {
	HORAS_SS.init();
}
public String getFECHAE() {
return FECHAE.asString().trim();
}

public String getSFECHAE() {
 return OLDUtil.fromStringCOBOL(FECHAE.asString(),FECHAE.getEnteros(),FECHAE.getDecimales(),FECHAE.isConSigno(),'.');
}

public void setSFECHAE(String s) {
  s=OLDUtil.toStringCOBOL(s,FECHAE.getEnteros(),FECHAE.getDecimales(),FECHAE.isConSigno(), '.');
  FECHAE.set(s);
}

public void setFECHAE(String s) {
	FECHAE.set(s);
}

public void initFECHAE() {
	FECHAE.init();
}
public String getFECHAE_ANO() {
return FECHAE_ANO.asString().trim();
}

public String getSFECHAE_ANO() {
 return OLDUtil.fromStringCOBOL(FECHAE_ANO.asString(),FECHAE_ANO.getEnteros(),FECHAE_ANO.getDecimales(),FECHAE_ANO.isConSigno(),'.');
}

public void setSFECHAE_ANO(String s) {
  s=OLDUtil.toStringCOBOL(s,FECHAE_ANO.getEnteros(),FECHAE_ANO.getDecimales(),FECHAE_ANO.isConSigno(), '.');
  FECHAE_ANO.set(s);
}

public void setFECHAE_ANO(String s) {
	FECHAE_ANO.set(s);
}

public void initFECHAE_ANO() {
	FECHAE_ANO.init();
}
public String getFECHAE_MES() {
return FECHAE_MES.asString().trim();
}

public String getSFECHAE_MES() {
 return OLDUtil.fromStringCOBOL(FECHAE_MES.asString(),FECHAE_MES.getEnteros(),FECHAE_MES.getDecimales(),FECHAE_MES.isConSigno(),'.');
}

public void setSFECHAE_MES(String s) {
  s=OLDUtil.toStringCOBOL(s,FECHAE_MES.getEnteros(),FECHAE_MES.getDecimales(),FECHAE_MES.isConSigno(), '.');
  FECHAE_MES.set(s);
}

public void setFECHAE_MES(String s) {
	FECHAE_MES.set(s);
}

public void initFECHAE_MES() {
	FECHAE_MES.init();
}
public String getFECHAE_DIA() {
return FECHAE_DIA.asString().trim();
}

public String getSFECHAE_DIA() {
 return OLDUtil.fromStringCOBOL(FECHAE_DIA.asString(),FECHAE_DIA.getEnteros(),FECHAE_DIA.getDecimales(),FECHAE_DIA.isConSigno(),'.');
}

public void setSFECHAE_DIA(String s) {
  s=OLDUtil.toStringCOBOL(s,FECHAE_DIA.getEnteros(),FECHAE_DIA.getDecimales(),FECHAE_DIA.isConSigno(), '.');
  FECHAE_DIA.set(s);
}

public void setFECHAE_DIA(String s) {
	FECHAE_DIA.set(s);
}

public void initFECHAE_DIA() {
	FECHAE_DIA.init();
}
public String getHORAE() {
return HORAE.asString().trim();
}

public String getSHORAE() {
 return OLDUtil.fromStringCOBOL(HORAE.asString(),HORAE.getEnteros(),HORAE.getDecimales(),HORAE.isConSigno(),'.');
}

public void setSHORAE(String s) {
  s=OLDUtil.toStringCOBOL(s,HORAE.getEnteros(),HORAE.getDecimales(),HORAE.isConSigno(), '.');
  HORAE.set(s);
}

public void setHORAE(String s) {
	HORAE.set(s);
}

public void initHORAE() {
	HORAE.init();
}
public String getHORAE_HH() {
return HORAE_HH.asString().trim();
}

public String getSHORAE_HH() {
 return OLDUtil.fromStringCOBOL(HORAE_HH.asString(),HORAE_HH.getEnteros(),HORAE_HH.getDecimales(),HORAE_HH.isConSigno(),'.');
}

public void setSHORAE_HH(String s) {
  s=OLDUtil.toStringCOBOL(s,HORAE_HH.getEnteros(),HORAE_HH.getDecimales(),HORAE_HH.isConSigno(), '.');
  HORAE_HH.set(s);
}

public void setHORAE_HH(String s) {
	HORAE_HH.set(s);
}

public void initHORAE_HH() {
	HORAE_HH.init();
}
public String getHORAE_MM() {
return HORAE_MM.asString().trim();
}

public String getSHORAE_MM() {
 return OLDUtil.fromStringCOBOL(HORAE_MM.asString(),HORAE_MM.getEnteros(),HORAE_MM.getDecimales(),HORAE_MM.isConSigno(),'.');
}

public void setSHORAE_MM(String s) {
  s=OLDUtil.toStringCOBOL(s,HORAE_MM.getEnteros(),HORAE_MM.getDecimales(),HORAE_MM.isConSigno(), '.');
  HORAE_MM.set(s);
}

public void setHORAE_MM(String s) {
	HORAE_MM.set(s);
}

public void initHORAE_MM() {
	HORAE_MM.init();
}
public String getHORAE_SS() {
return HORAE_SS.asString().trim();
}

public String getSHORAE_SS() {
 return OLDUtil.fromStringCOBOL(HORAE_SS.asString(),HORAE_SS.getEnteros(),HORAE_SS.getDecimales(),HORAE_SS.isConSigno(),'.');
}

public void setSHORAE_SS(String s) {
  s=OLDUtil.toStringCOBOL(s,HORAE_SS.getEnteros(),HORAE_SS.getDecimales(),HORAE_SS.isConSigno(), '.');
  HORAE_SS.set(s);
}

public void setHORAE_SS(String s) {
	HORAE_SS.set(s);
}

public void initHORAE_SS() {
	HORAE_SS.init();
}
public String getFILLER1() {
return FILLER1.asString().trim();
}

public String getSFILLER1() {
 return OLDUtil.fromStringCOBOL(FILLER1.asString(),FILLER1.getEnteros(),FILLER1.getDecimales(),FILLER1.isConSigno(),'.');
}

public void setSFILLER1(String s) {
  s=OLDUtil.toStringCOBOL(s,FILLER1.getEnteros(),FILLER1.getDecimales(),FILLER1.isConSigno(), '.');
  FILLER1.set(s);
}

public void setFILLER1(String s) {
	FILLER1.set(s);
}

public void initFILLER1() {
	FILLER1.init();
}







/**
 * Returns the invalid-key flag, so true means no record was read. Fields and the search box are
 * refreshed and listeners notified only on success.
 */
public boolean READ() {
   super.READ();
   if (!getInvalidkey()) {
     traercambios();
    fireLeidoreg(new moviregEvent(this));
  }
  return getInvalidkey();
}
/**
 * Copies field changes into the record unless manual mode is on, then notifies listeners before
 * writing. A listener calling setControlgraba(false) skips the write, and the method returns
 * false.
 */
public boolean WRITE() {
  boolean r=false;
  if (!manual) llevarcambios();
  fireAgrabarreg(new moviregEvent(this));
  if (controlgraba)
    r=super.WRITE();
  setControlgraba(true);
  return r;
}
/**
 * Same order as WRITE: sync, notify, then rewrite only if no listener cleared controlgraba, then
 * re-arm the flag.
 */
public boolean REWRITE() {
  boolean r=false;
  if (!manual)  llevarcambios();
  fireAgrabarreg(new moviregEvent(this));
  if (controlgraba)
    r=super.REWRITE();
  setControlgraba(true);
  return r;
}
/**
 * Listeners get aborrarreg before the delete, and any of them can cancel it through
 * setControlgraba(false). The flag is re-armed whether or not the delete ran.
 */
public boolean DELETE() {
  boolean r=false;
  if (!manual) llevarcambios();
  fireAborrarreg(new moviregEvent(this));
  if (controlgraba)
    r=super.DELETE();
  setControlgraba(true);
  return r;
}
public void setControlgraba(boolean siono) {
    controlgraba=siono;
  
}
/**
 * Like READ, the result is the invalid-key flag. NEXT and PREVIOUS are also called by ctrsig and
 * ctrant, so each probe fires leidoreg and refreshes fields.
 */
public boolean NEXT() {
  super.NEXT();
  if (!getInvalidkey()) {
    traercambios();
    fireLeidoreg(new moviregEvent(this));
  }
  return getInvalidkey();
}
public boolean PREVIOUS() {
  super.PREVIOUS();
  if (!getInvalidkey()) {
    traercambios();
    fireLeidoreg(new moviregEvent(this));
  }
  return getInvalidkey();
}
/**
 * After the inherited refresh, also copies the current key into the search field once setNavegador
 * has supplied it.
 */
public void traercambios() {
  super.traercambios();
  if (tn!=null)
    traetn();
}

/**
 * Pushes pending field edits into the record first, so the inherited comparison sees current
 * values.
 */
public boolean hacambiado() {
boolean cambiado=false;
  llevarcambios();
  cambiado=super.hacambiado();
  return cambiado;
}
/**
 * Resetting RRUROAM clears the whole record, because it spans every other field.
 */
public void initAll() {
  this.initRRUROAM();
}



/**
 * Selecting the CLAVE key makes key 0 active, which also triggers a repositioning through
 * setCualkey.
 */
void ckCLAVE_seleccionado(KeysEvent e) {
  setCualkey(0);
}
/**
 * Devuelve el numero de la cobolkey que esta activa.
 */
public int getCualkey() {
  return cualkey;
}
/**
 * Values outside 0..nkeys-1 are ignored with no repositioning. A valid key re-probes the position
 * with ctrsig, and if no later record was found it jumps to the end with alultimo.
 */
public void setCualkey(int key) {
  if ((key>-1)&&(key<nkeys)) {
    cualkey=key;
  ctrsig();
  if (enultimo) alultimo();
  }
}
/**
 * Uses only the text before the selection start as the key. For "ABCDEF" with the selection
 * starting at 3, CLAVE becomes "ABC", and a selection at 0 sets an empty key.
 */
private void llevatn() {
  String s=tn.getText().substring(0,tn.getSelectionStart());
  switch (cualkey) {
    case 0: this.setCLAVE(s); break;
  }
}
/**
 * Shows the trimmed CLAVE of the current record in the search field.
 */
private void traetn() {
  switch (cualkey) {
    case 0: tn.setText(getCLAVE()); break;
  }
}
/**
 * On each text change, the typed prefix becomes the key, the position is probed forward, and if
 * nothing follows it goes to the end.
 */
void ckCLAVE_textocambiado(KeysEvent e) {
  llevatn();
  ctrsig();
  if (enultimo) alultimo();
}
/**
 * Setting CLAVE to "" puts the key at the low end before ctrsig probes forward from it.
 */
public void alprimero() {
  switch (cualkey) {
    case 0: this.setCLAVE(""); break;
  }ctrsig();}
/**
 * Sets CLAVE to the inherited ultimo value and probes backward with ctrant, so enprimero reflects
 * whether an earlier record exists.
 */
public void alultimo() {
  switch (cualkey) {
    case 0: this.setCLAVE(ultimo.toString()); break;
  }ctrant();}
/**
 * Only runs when connected. Both flags start true, and enprimero is cleared only when
 * START_NO_MAYOR returns false and PREVIOUS then finds a record (returns false). A failed start
 * leaves both flags true.
 */
private void ctrant() {
  if (conectado) { enprimero=true; enultimo=true;
    switch (cualkey) {
      case 0: if (!START_NO_MAYOR()) if (!PREVIOUS()) enprimero=false; break;
    }
  }
}
/**
 * Forward counterpart of ctrant: enultimo is cleared only when START_NO_MENOR returns false and
 * NEXT finds a record. When no record is at or after the key, enultimo stays true, and callers
 * then jump to alultimo.
 */
private void ctrsig() {
  if (conectado) { enprimero=true; enultimo=true;
    switch (cualkey) {
      case 0: if (!START_NO_MENOR()) if (!NEXT()) enultimo=false; break;
    }
  }
}

/**
 * No-op when no list exists or the listener is absent. Otherwise a clone without it replaces the
 * list, leaving any running fire loop untouched.
 */
synchronized public void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
        Vector v = (Vector) moviregListeners.clone();
        v.removeElement(l);
        moviregListeners = v;
    }
}
/**
 * Duplicate adds are ignored. The first add creates the list with capacity 2.
 */
synchronized public void addmoviregListener(moviregListener l) {
    Vector v = (moviregListeners == null) ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
        v.addElement(l);
        moviregListeners = v;
    }
}
/**
 * Reads the list reference once and caches its size, so listeners added or removed by a callback
 * take effect only on the next event.
 */
protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
        Vector listeners = moviregListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++)
            ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
}
/**
 * Called before the write or rewrite decision, which is why a listener here can veto it through
 * setControlgraba(false).
 */
protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
        Vector listeners = moviregListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++)
            ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
}
/**
 * Fired before the delete check, so listeners see the record still present and can cancel the
 * delete.
 */
protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
        Vector listeners = moviregListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++)
            ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
}

}
