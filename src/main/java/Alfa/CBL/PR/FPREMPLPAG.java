/*
 * Maps one 116-character record onto named Campo fields and wraps the keyed file operations
 * inherited from FR. Successful READ, NEXT and PREVIOUS calls run traercambios, copy the active
 * key into the navigator's search box when one is set, and notify moviregListeners through
 * leidoreg. WRITE, REWRITE and DELETE run llevarcambios unless manual is set and notify listeners.
 * They then call the FR operation only while controlgraba holds, so a listener can veto a single
 * call. Key moves (alprimero, alultimo, setCualkey, search-box edits) reposition the file through
 * ctrsig or ctrant, which reset enprimero and enultimo.
 */
package Alfa.CBL.PR;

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

public class FPREMPLPAG  extends FR {

  /**
   * Index of the active key used by every switch below; only case 0 exists, so the CLAVE key is
   * the only one acted on.
   */
  private int cualkey=0;
  /**
   * setCualkey accepts only 0 to nkeys-1; with 1 here, any value other than 0 is ignored.
   */
  private int nkeys=1;
  /**
   * Gate read after the agrabarreg or aborrarreg event; a listener may clear it through
   * setControlgraba(false) to skip the FR call, and WRITE, REWRITE and DELETE each set it back to
   * true afterwards.
   */
  private boolean controlgraba=true;
  /**
   * Search box taken from the navigator in setNavegador; it stays null until then, which is why
   * traercambios checks it.
   */
  private javax.swing.JTextField tn;
  /**
   * The file's single key, registered with FR in jbInit and with the navigator in setNavegador.
   */
  private CobolKey ckRPREMPLPAG_CLAVE=new CobolKey("RPREMPLPAG-CLAVE",null);
  /**
   * Whole-record field; its width of 116 matches setLongitudRegistro(116). Going by how the fields
   * tile, the two numbers before the last argument of each Campo read as start and width, here 0
   * and 116.
   */
  public Campo RPREMPLPAG=new Campo(this,"RPREMPLPAG",false,116,0,false, 0 , 116,"");
  /**
   * By those numbers the key covers positions 0 to 6, the same seven characters as NUM_EMP (start
   * 0, width 5) plus TIPO (start 5, width 2).
   */
  public Campo RPREMPLPAG_CLAVE=new Campo(this,"RPREMPLPAG_CLAVE",false,7,0,false, 0 , 7,"");
  public Campo RPREMPLPAG_NUM_EMP=new Campo(this,"RPREMPLPAG_NUM_EMP",false,5,0,false, 0 , 5,"X");
  public Campo RPREMPLPAG_TIPO=new Campo(this,"RPREMPLPAG_TIPO",false,2,0,false, 5 , 2,"X");
  public Campo RPREMPLPAG_DES=new Campo(this,"RPREMPLPAG_DES",false,30,0,false, 7 , 30,"X");
  /**
   * From here the third argument is true exactly on fields whose last argument is "9". On every
   * field the fourth and fifth arguments add up to the width, e.g. 2+0=2 here.
   */
  public Campo RPREMPLPAG_MES=new Campo(this,"RPREMPLPAG_MES",true,2,0,false, 37 , 2,"9");
  public Campo RPREMPLPAG_PRO=new Campo(this,"RPREMPLPAG_PRO",false,1,0,false, 39 , 1,"X");
  public Campo RPREMPLPAG_TAB=new Campo(this,"RPREMPLPAG_TAB",true,2,0,false, 40 , 2,"9");
  /**
   * FI spans 42 to 45 and is declared over the same positions as FI_D (42, width 2) and FI_M (44,
   * width 2).
   */
  public Campo RPREMPLPAG_FI=new Campo(this,"RPREMPLPAG_FI",false,4,0,false, 42 , 4,"");
  public Campo RPREMPLPAG_FI_D=new Campo(this,"RPREMPLPAG_FI_D",true,2,0,false, 42 , 2,"9");
  public Campo RPREMPLPAG_FI_M=new Campo(this,"RPREMPLPAG_FI_M",true,2,0,false, 44 , 2,"9");
  /**
   * Same layout as FI, shifted to 46 to 49, with FF_D at 46 and FF_M at 48.
   */
  public Campo RPREMPLPAG_FF=new Campo(this,"RPREMPLPAG_FF",false,4,0,false, 46 , 4,"");
  public Campo RPREMPLPAG_FF_D=new Campo(this,"RPREMPLPAG_FF_D",true,2,0,false, 46 , 2,"9");
  public Campo RPREMPLPAG_FF_M=new Campo(this,"RPREMPLPAG_FF_M",true,2,0,false, 48 , 2,"9");
  /**
   * Width 4 equals the 2+2 in the fourth and fifth arguments; TAR2 follows at 54, so the pair
   * fills 50 to 57.
   */
  public Campo RPREMPLPAG_DIAS_TAR1=new Campo(this,"RPREMPLPAG_DIAS_TAR1",true,2,2,false, 50 , 4,"9");
  public Campo RPREMPLPAG_DIAS_TAR2=new Campo(this,"RPREMPLPAG_DIAS_TAR2",true,2,2,false, 54 , 4,"9");
  public Campo RPREMPLPAG_DISTRI=new Campo(this,"RPREMPLPAG_DISTRI",false,1,0,false, 58 , 1,"X");
  public Campo RPREMPLPAG_COTIZA=new Campo(this,"RPREMPLPAG_COTIZA",false,1,0,false, 59 , 1,"X");
  public Campo RPREMPLPAG_COD_CALC=new Campo(this,"RPREMPLPAG_COD_CALC",false,1,0,false, 60 , 1,"X");
  /**
   * Width 5 from 3+2, at 61 to 65; the laid-out fields end there while the record length is 116.
   */
  public Campo RPREMPLPAG_PTJE=new Campo(this,"RPREMPLPAG_PTJE",true,3,2,false, 61 , 5,"9");
  /**
   * Copy-on-write list: add and remove publish an edited clone, so the fire methods can loop over
   * the reference they read without locking; transient keeps it out of serialization.
   */
  private transient Vector moviregListeners;
  public FPREMPLPAG()
  {
    super();
    try
    {
      jbInit();
    }
    catch (Exception ex)
    {
      // A setup failure is only printed, so the constructor still returns, possibly without name,
      // record length or key set.
      ex.printStackTrace();
    }
  }

  /**
   * Names the file to FR and registers its one key; 116 matches the width of the RPREMPLPAG field.
   */
  private void jbInit() throws Exception
  {
    setQuien("FPREMPLPAG");
    setNombre("dir/PR/FPREMPLPAG");
    setLongitudRegistro(116);
    addClave(ckRPREMPLPAG_CLAVE);
  }
  public void setNavegador(Navegable navegador)
  {
    // super runs first so FR holds the navigator before the key and its listener adapter are added
    // to it.
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPREMPLPAG_CLAVE);
    ckRPREMPLPAG_CLAVE.addKeysListener(new FPREMPLPAG_ckRPREMPLPAG_CLAVE_keysAdapter(this));
    // Supplies the box used by traetn and llevatn; until this call tn is null.
    tn=navegador.getPabuscar();
  }
  /**
   * Each getConector/setConector pair below passes straight through to the connector of the Campo
   * with the same suffix, one pair per field in declaration order.
   */
  public Cobolable getConectorRPREMPLPAG()
  {
    return RPREMPLPAG.getConector();
  }

  public void setConectorRPREMPLPAG(Cobolable conector)
  {
    RPREMPLPAG.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_CLAVE()
  {
    return RPREMPLPAG_CLAVE.getConector();
  }

  public void setConectorRPREMPLPAG_CLAVE(Cobolable conector)
  {
    RPREMPLPAG_CLAVE.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_NUM_EMP()
  {
    return RPREMPLPAG_NUM_EMP.getConector();
  }

  public void setConectorRPREMPLPAG_NUM_EMP(Cobolable conector)
  {
    RPREMPLPAG_NUM_EMP.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_TIPO()
  {
    return RPREMPLPAG_TIPO.getConector();
  }

  public void setConectorRPREMPLPAG_TIPO(Cobolable conector)
  {
    RPREMPLPAG_TIPO.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_DES()
  {
    return RPREMPLPAG_DES.getConector();
  }

  public void setConectorRPREMPLPAG_DES(Cobolable conector)
  {
    RPREMPLPAG_DES.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_MES()
  {
    return RPREMPLPAG_MES.getConector();
  }

  public void setConectorRPREMPLPAG_MES(Cobolable conector)
  {
    RPREMPLPAG_MES.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_PRO()
  {
    return RPREMPLPAG_PRO.getConector();
  }

  public void setConectorRPREMPLPAG_PRO(Cobolable conector)
  {
    RPREMPLPAG_PRO.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_TAB()
  {
    return RPREMPLPAG_TAB.getConector();
  }

  public void setConectorRPREMPLPAG_TAB(Cobolable conector)
  {
    RPREMPLPAG_TAB.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_FI()
  {
    return RPREMPLPAG_FI.getConector();
  }

  public void setConectorRPREMPLPAG_FI(Cobolable conector)
  {
    RPREMPLPAG_FI.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_FI_D()
  {
    return RPREMPLPAG_FI_D.getConector();
  }

  public void setConectorRPREMPLPAG_FI_D(Cobolable conector)
  {
    RPREMPLPAG_FI_D.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_FI_M()
  {
    return RPREMPLPAG_FI_M.getConector();
  }

  public void setConectorRPREMPLPAG_FI_M(Cobolable conector)
  {
    RPREMPLPAG_FI_M.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_FF()
  {
    return RPREMPLPAG_FF.getConector();
  }

  public void setConectorRPREMPLPAG_FF(Cobolable conector)
  {
    RPREMPLPAG_FF.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_FF_D()
  {
    return RPREMPLPAG_FF_D.getConector();
  }

  public void setConectorRPREMPLPAG_FF_D(Cobolable conector)
  {
    RPREMPLPAG_FF_D.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_FF_M()
  {
    return RPREMPLPAG_FF_M.getConector();
  }

  public void setConectorRPREMPLPAG_FF_M(Cobolable conector)
  {
    RPREMPLPAG_FF_M.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_DIAS_TAR1()
  {
    return RPREMPLPAG_DIAS_TAR1.getConector();
  }

  public void setConectorRPREMPLPAG_DIAS_TAR1(Cobolable conector)
  {
    RPREMPLPAG_DIAS_TAR1.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_DIAS_TAR2()
  {
    return RPREMPLPAG_DIAS_TAR2.getConector();
  }

  public void setConectorRPREMPLPAG_DIAS_TAR2(Cobolable conector)
  {
    RPREMPLPAG_DIAS_TAR2.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_DISTRI()
  {
    return RPREMPLPAG_DISTRI.getConector();
  }

  public void setConectorRPREMPLPAG_DISTRI(Cobolable conector)
  {
    RPREMPLPAG_DISTRI.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_COTIZA()
  {
    return RPREMPLPAG_COTIZA.getConector();
  }

  public void setConectorRPREMPLPAG_COTIZA(Cobolable conector)
  {
    RPREMPLPAG_COTIZA.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_COD_CALC()
  {
    return RPREMPLPAG_COD_CALC.getConector();
  }

  public void setConectorRPREMPLPAG_COD_CALC(Cobolable conector)
  {
    RPREMPLPAG_COD_CALC.setConector(conector);
  }
  public Cobolable getConectorRPREMPLPAG_PTJE()
  {
    return RPREMPLPAG_PTJE.getConector();
  }

  public void setConectorRPREMPLPAG_PTJE(Cobolable conector)
  {
    RPREMPLPAG_PTJE.setConector(conector);
  }

  /**
   * Sends the GETALL command through F and returns what R yields next, so the two calls must stay
   * in this order.
   */
  public String getAll()
  {
    F("GETALL|@|");
    return R();
  }

  /**
   * The message is "S" plus the record name and the cache, each followed by "|@|", e.g.
   * "SRPREMPLPAG|@|" then getCache()'s text then "|@|".
   */
  public void flush()
  {
    F("S"+"RPREMPLPAG"+"|@|"+getCache()+"|@|");
  }


  /**
   * Every field has the same five accessors. getX returns the stored text trimmed. getSX converts
   * it with OLDUtil.fromStringCOBOL using the field's getEnteros, getDecimales, sign flag and '.'
   * as separator, and setSX converts the other way before storing. setX stores the text unchanged,
   * and initX calls Campo.init.
   */
  public String getRPREMPLPAG()
  {
    return RPREMPLPAG.asString().trim();
  }
  public String getSRPREMPLPAG()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG.asString(),RPREMPLPAG.getEnteros(),RPREMPLPAG.getDecimales(),RPREMPLPAG.isConSigno(),'.');
  }
  public void setSRPREMPLPAG(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG.getEnteros(),RPREMPLPAG.getDecimales(),RPREMPLPAG.isConSigno(),'.');
    RPREMPLPAG.set(valor);
  }
  public void setRPREMPLPAG(String valor)
  {
    RPREMPLPAG.set(valor);
  }
  public void initRPREMPLPAG()
  {
    RPREMPLPAG.init();
  }
  /**
   * The trimmed value returned here is what traetn puts in the search box, and setRPREMPLPAG_CLAVE
   * is what llevatn, alprimero and alultimo use to move the key.
   */
  public String getRPREMPLPAG_CLAVE()
  {
    return RPREMPLPAG_CLAVE.asString().trim();
  }
  public String getSRPREMPLPAG_CLAVE()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_CLAVE.asString(),RPREMPLPAG_CLAVE.getEnteros(),RPREMPLPAG_CLAVE.getDecimales(),RPREMPLPAG_CLAVE.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_CLAVE(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_CLAVE.getEnteros(),RPREMPLPAG_CLAVE.getDecimales(),RPREMPLPAG_CLAVE.isConSigno(),'.');
    RPREMPLPAG_CLAVE.set(valor);
  }
  public void setRPREMPLPAG_CLAVE(String valor)
  {
    RPREMPLPAG_CLAVE.set(valor);
  }
  public void initRPREMPLPAG_CLAVE()
  {
    RPREMPLPAG_CLAVE.init();
  }
  public String getRPREMPLPAG_NUM_EMP()
  {
    return RPREMPLPAG_NUM_EMP.asString().trim();
  }
  public String getSRPREMPLPAG_NUM_EMP()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_NUM_EMP.asString(),RPREMPLPAG_NUM_EMP.getEnteros(),RPREMPLPAG_NUM_EMP.getDecimales(),RPREMPLPAG_NUM_EMP.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_NUM_EMP(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_NUM_EMP.getEnteros(),RPREMPLPAG_NUM_EMP.getDecimales(),RPREMPLPAG_NUM_EMP.isConSigno(),'.');
    RPREMPLPAG_NUM_EMP.set(valor);
  }
  public void setRPREMPLPAG_NUM_EMP(String valor)
  {
    RPREMPLPAG_NUM_EMP.set(valor);
  }
  public void initRPREMPLPAG_NUM_EMP()
  {
    RPREMPLPAG_NUM_EMP.init();
  }
  public String getRPREMPLPAG_TIPO()
  {
    return RPREMPLPAG_TIPO.asString().trim();
  }
  public String getSRPREMPLPAG_TIPO()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_TIPO.asString(),RPREMPLPAG_TIPO.getEnteros(),RPREMPLPAG_TIPO.getDecimales(),RPREMPLPAG_TIPO.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_TIPO(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_TIPO.getEnteros(),RPREMPLPAG_TIPO.getDecimales(),RPREMPLPAG_TIPO.isConSigno(),'.');
    RPREMPLPAG_TIPO.set(valor);
  }
  public void setRPREMPLPAG_TIPO(String valor)
  {
    RPREMPLPAG_TIPO.set(valor);
  }
  public void initRPREMPLPAG_TIPO()
  {
    RPREMPLPAG_TIPO.init();
  }
  public String getRPREMPLPAG_DES()
  {
    return RPREMPLPAG_DES.asString().trim();
  }
  public String getSRPREMPLPAG_DES()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_DES.asString(),RPREMPLPAG_DES.getEnteros(),RPREMPLPAG_DES.getDecimales(),RPREMPLPAG_DES.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_DES(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_DES.getEnteros(),RPREMPLPAG_DES.getDecimales(),RPREMPLPAG_DES.isConSigno(),'.');
    RPREMPLPAG_DES.set(valor);
  }
  public void setRPREMPLPAG_DES(String valor)
  {
    RPREMPLPAG_DES.set(valor);
  }
  public void initRPREMPLPAG_DES()
  {
    RPREMPLPAG_DES.init();
  }
  public String getRPREMPLPAG_MES()
  {
    return RPREMPLPAG_MES.asString().trim();
  }
  public String getSRPREMPLPAG_MES()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_MES.asString(),RPREMPLPAG_MES.getEnteros(),RPREMPLPAG_MES.getDecimales(),RPREMPLPAG_MES.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_MES(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_MES.getEnteros(),RPREMPLPAG_MES.getDecimales(),RPREMPLPAG_MES.isConSigno(),'.');
    RPREMPLPAG_MES.set(valor);
  }
  public void setRPREMPLPAG_MES(String valor)
  {
    RPREMPLPAG_MES.set(valor);
  }
  public void initRPREMPLPAG_MES()
  {
    RPREMPLPAG_MES.init();
  }
  public String getRPREMPLPAG_PRO()
  {
    return RPREMPLPAG_PRO.asString().trim();
  }
  public String getSRPREMPLPAG_PRO()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_PRO.asString(),RPREMPLPAG_PRO.getEnteros(),RPREMPLPAG_PRO.getDecimales(),RPREMPLPAG_PRO.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_PRO(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_PRO.getEnteros(),RPREMPLPAG_PRO.getDecimales(),RPREMPLPAG_PRO.isConSigno(),'.');
    RPREMPLPAG_PRO.set(valor);
  }
  public void setRPREMPLPAG_PRO(String valor)
  {
    RPREMPLPAG_PRO.set(valor);
  }
  public void initRPREMPLPAG_PRO()
  {
    RPREMPLPAG_PRO.init();
  }
  public String getRPREMPLPAG_TAB()
  {
    return RPREMPLPAG_TAB.asString().trim();
  }
  public String getSRPREMPLPAG_TAB()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_TAB.asString(),RPREMPLPAG_TAB.getEnteros(),RPREMPLPAG_TAB.getDecimales(),RPREMPLPAG_TAB.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_TAB(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_TAB.getEnteros(),RPREMPLPAG_TAB.getDecimales(),RPREMPLPAG_TAB.isConSigno(),'.');
    RPREMPLPAG_TAB.set(valor);
  }
  public void setRPREMPLPAG_TAB(String valor)
  {
    RPREMPLPAG_TAB.set(valor);
  }
  public void initRPREMPLPAG_TAB()
  {
    RPREMPLPAG_TAB.init();
  }
  /**
   * Reads the whole four-character range that FI_D and FI_M are declared over, trimmed.
   */
  public String getRPREMPLPAG_FI()
  {
    return RPREMPLPAG_FI.asString().trim();
  }
  public String getSRPREMPLPAG_FI()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_FI.asString(),RPREMPLPAG_FI.getEnteros(),RPREMPLPAG_FI.getDecimales(),RPREMPLPAG_FI.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_FI(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_FI.getEnteros(),RPREMPLPAG_FI.getDecimales(),RPREMPLPAG_FI.isConSigno(),'.');
    RPREMPLPAG_FI.set(valor);
  }
  public void setRPREMPLPAG_FI(String valor)
  {
    RPREMPLPAG_FI.set(valor);
  }
  public void initRPREMPLPAG_FI()
  {
    RPREMPLPAG_FI.init();
  }
  public String getRPREMPLPAG_FI_D()
  {
    return RPREMPLPAG_FI_D.asString().trim();
  }
  public String getSRPREMPLPAG_FI_D()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_FI_D.asString(),RPREMPLPAG_FI_D.getEnteros(),RPREMPLPAG_FI_D.getDecimales(),RPREMPLPAG_FI_D.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_FI_D(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_FI_D.getEnteros(),RPREMPLPAG_FI_D.getDecimales(),RPREMPLPAG_FI_D.isConSigno(),'.');
    RPREMPLPAG_FI_D.set(valor);
  }
  public void setRPREMPLPAG_FI_D(String valor)
  {
    RPREMPLPAG_FI_D.set(valor);
  }
  public void initRPREMPLPAG_FI_D()
  {
    RPREMPLPAG_FI_D.init();
  }
  public String getRPREMPLPAG_FI_M()
  {
    return RPREMPLPAG_FI_M.asString().trim();
  }
  public String getSRPREMPLPAG_FI_M()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_FI_M.asString(),RPREMPLPAG_FI_M.getEnteros(),RPREMPLPAG_FI_M.getDecimales(),RPREMPLPAG_FI_M.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_FI_M(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_FI_M.getEnteros(),RPREMPLPAG_FI_M.getDecimales(),RPREMPLPAG_FI_M.isConSigno(),'.');
    RPREMPLPAG_FI_M.set(valor);
  }
  public void setRPREMPLPAG_FI_M(String valor)
  {
    RPREMPLPAG_FI_M.set(valor);
  }
  public void initRPREMPLPAG_FI_M()
  {
    RPREMPLPAG_FI_M.init();
  }
  public String getRPREMPLPAG_FF()
  {
    return RPREMPLPAG_FF.asString().trim();
  }
  public String getSRPREMPLPAG_FF()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_FF.asString(),RPREMPLPAG_FF.getEnteros(),RPREMPLPAG_FF.getDecimales(),RPREMPLPAG_FF.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_FF(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_FF.getEnteros(),RPREMPLPAG_FF.getDecimales(),RPREMPLPAG_FF.isConSigno(),'.');
    RPREMPLPAG_FF.set(valor);
  }
  public void setRPREMPLPAG_FF(String valor)
  {
    RPREMPLPAG_FF.set(valor);
  }
  public void initRPREMPLPAG_FF()
  {
    RPREMPLPAG_FF.init();
  }
  public String getRPREMPLPAG_FF_D()
  {
    return RPREMPLPAG_FF_D.asString().trim();
  }
  public String getSRPREMPLPAG_FF_D()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_FF_D.asString(),RPREMPLPAG_FF_D.getEnteros(),RPREMPLPAG_FF_D.getDecimales(),RPREMPLPAG_FF_D.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_FF_D(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_FF_D.getEnteros(),RPREMPLPAG_FF_D.getDecimales(),RPREMPLPAG_FF_D.isConSigno(),'.');
    RPREMPLPAG_FF_D.set(valor);
  }
  public void setRPREMPLPAG_FF_D(String valor)
  {
    RPREMPLPAG_FF_D.set(valor);
  }
  public void initRPREMPLPAG_FF_D()
  {
    RPREMPLPAG_FF_D.init();
  }
  public String getRPREMPLPAG_FF_M()
  {
    return RPREMPLPAG_FF_M.asString().trim();
  }
  public String getSRPREMPLPAG_FF_M()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_FF_M.asString(),RPREMPLPAG_FF_M.getEnteros(),RPREMPLPAG_FF_M.getDecimales(),RPREMPLPAG_FF_M.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_FF_M(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_FF_M.getEnteros(),RPREMPLPAG_FF_M.getDecimales(),RPREMPLPAG_FF_M.isConSigno(),'.');
    RPREMPLPAG_FF_M.set(valor);
  }
  public void setRPREMPLPAG_FF_M(String valor)
  {
    RPREMPLPAG_FF_M.set(valor);
  }
  public void initRPREMPLPAG_FF_M()
  {
    RPREMPLPAG_FF_M.init();
  }
  public String getRPREMPLPAG_DIAS_TAR1()
  {
    return RPREMPLPAG_DIAS_TAR1.asString().trim();
  }
  public String getSRPREMPLPAG_DIAS_TAR1()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_DIAS_TAR1.asString(),RPREMPLPAG_DIAS_TAR1.getEnteros(),RPREMPLPAG_DIAS_TAR1.getDecimales(),RPREMPLPAG_DIAS_TAR1.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_DIAS_TAR1(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_DIAS_TAR1.getEnteros(),RPREMPLPAG_DIAS_TAR1.getDecimales(),RPREMPLPAG_DIAS_TAR1.isConSigno(),'.');
    RPREMPLPAG_DIAS_TAR1.set(valor);
  }
  public void setRPREMPLPAG_DIAS_TAR1(String valor)
  {
    RPREMPLPAG_DIAS_TAR1.set(valor);
  }
  public void initRPREMPLPAG_DIAS_TAR1()
  {
    RPREMPLPAG_DIAS_TAR1.init();
  }
  public String getRPREMPLPAG_DIAS_TAR2()
  {
    return RPREMPLPAG_DIAS_TAR2.asString().trim();
  }
  public String getSRPREMPLPAG_DIAS_TAR2()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_DIAS_TAR2.asString(),RPREMPLPAG_DIAS_TAR2.getEnteros(),RPREMPLPAG_DIAS_TAR2.getDecimales(),RPREMPLPAG_DIAS_TAR2.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_DIAS_TAR2(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_DIAS_TAR2.getEnteros(),RPREMPLPAG_DIAS_TAR2.getDecimales(),RPREMPLPAG_DIAS_TAR2.isConSigno(),'.');
    RPREMPLPAG_DIAS_TAR2.set(valor);
  }
  public void setRPREMPLPAG_DIAS_TAR2(String valor)
  {
    RPREMPLPAG_DIAS_TAR2.set(valor);
  }
  public void initRPREMPLPAG_DIAS_TAR2()
  {
    RPREMPLPAG_DIAS_TAR2.init();
  }
  public String getRPREMPLPAG_DISTRI()
  {
    return RPREMPLPAG_DISTRI.asString().trim();
  }
  public String getSRPREMPLPAG_DISTRI()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_DISTRI.asString(),RPREMPLPAG_DISTRI.getEnteros(),RPREMPLPAG_DISTRI.getDecimales(),RPREMPLPAG_DISTRI.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_DISTRI(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_DISTRI.getEnteros(),RPREMPLPAG_DISTRI.getDecimales(),RPREMPLPAG_DISTRI.isConSigno(),'.');
    RPREMPLPAG_DISTRI.set(valor);
  }
  public void setRPREMPLPAG_DISTRI(String valor)
  {
    RPREMPLPAG_DISTRI.set(valor);
  }
  public void initRPREMPLPAG_DISTRI()
  {
    RPREMPLPAG_DISTRI.init();
  }
  public String getRPREMPLPAG_COTIZA()
  {
    return RPREMPLPAG_COTIZA.asString().trim();
  }
  public String getSRPREMPLPAG_COTIZA()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_COTIZA.asString(),RPREMPLPAG_COTIZA.getEnteros(),RPREMPLPAG_COTIZA.getDecimales(),RPREMPLPAG_COTIZA.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_COTIZA(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_COTIZA.getEnteros(),RPREMPLPAG_COTIZA.getDecimales(),RPREMPLPAG_COTIZA.isConSigno(),'.');
    RPREMPLPAG_COTIZA.set(valor);
  }
  public void setRPREMPLPAG_COTIZA(String valor)
  {
    RPREMPLPAG_COTIZA.set(valor);
  }
  public void initRPREMPLPAG_COTIZA()
  {
    RPREMPLPAG_COTIZA.init();
  }
  public String getRPREMPLPAG_COD_CALC()
  {
    return RPREMPLPAG_COD_CALC.asString().trim();
  }
  public String getSRPREMPLPAG_COD_CALC()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_COD_CALC.asString(),RPREMPLPAG_COD_CALC.getEnteros(),RPREMPLPAG_COD_CALC.getDecimales(),RPREMPLPAG_COD_CALC.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_COD_CALC(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_COD_CALC.getEnteros(),RPREMPLPAG_COD_CALC.getDecimales(),RPREMPLPAG_COD_CALC.isConSigno(),'.');
    RPREMPLPAG_COD_CALC.set(valor);
  }
  public void setRPREMPLPAG_COD_CALC(String valor)
  {
    RPREMPLPAG_COD_CALC.set(valor);
  }
  public void initRPREMPLPAG_COD_CALC()
  {
    RPREMPLPAG_COD_CALC.init();
  }
  public String getRPREMPLPAG_PTJE()
  {
    return RPREMPLPAG_PTJE.asString().trim();
  }
  public String getSRPREMPLPAG_PTJE()
  {
    return OLDUtil.fromStringCOBOL(RPREMPLPAG_PTJE.asString(),RPREMPLPAG_PTJE.getEnteros(),RPREMPLPAG_PTJE.getDecimales(),RPREMPLPAG_PTJE.isConSigno(),'.');
  }
  public void setSRPREMPLPAG_PTJE(String valor)
  {
    valor=OLDUtil.toStringCOBOL(valor,RPREMPLPAG_PTJE.getEnteros(),RPREMPLPAG_PTJE.getDecimales(),RPREMPLPAG_PTJE.isConSigno(),'.');
    RPREMPLPAG_PTJE.set(valor);
  }
  public void setRPREMPLPAG_PTJE(String valor)
  {
    RPREMPLPAG_PTJE.set(valor);
  }
  public void initRPREMPLPAG_PTJE()
  {
    RPREMPLPAG_PTJE.init();
  }

  /**
   * Returns getInvalidkey(), so true means the read failed; only a successful read runs
   * traercambios and fires leidoreg.
   */
  public boolean READ()
  {
    super.READ();
    if(!getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean WRITE()
  {
    boolean r=false;
    // With manual set, llevarcambios is skipped but the event still fires and the write still runs
    // unless vetoed.
    if(!manual) llevarcambios();
    // Listeners run before the controlgraba check, which is how one of them can stop this write.
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)
      {
        r=super.WRITE();
      }
    // Reset unconditionally so a veto covers only this call.
    setControlgraba(true);
    // false either when vetoed or when super.WRITE returned false.
    return r;
  }
  /**
   * Same sequence as WRITE, with super.REWRITE as the gated call.
   */
  public boolean REWRITE()
  {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)
      {
        r=super.REWRITE();
      }
    setControlgraba(true);
    return r;
  }
  /**
   * Fires aborrarreg instead of agrabarreg but uses the same manual check, controlgraba gate and
   * reset.
   */
  public boolean DELETE()
  {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba)
      {
        r=super.DELETE();
      }
    setControlgraba(true);
    return r;
  }
  /**
   * Clearing this from an agrabarreg or aborrarreg listener skips the pending FR call once.
   */
  public void setControlgraba(boolean siono)
  {
    controlgraba=siono;
  }
  /**
   * Same flow as READ: true means invalid key, and only a successful move fires leidoreg; ctrsig
   * calls this, so navigation also notifies listeners.
   */
  public boolean NEXT()
  {
    super.NEXT();
    if(!getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * Mirror of NEXT; ctrant calls it during backward seeks.
   */
  public boolean PREVIOUS()
  {
    super.PREVIOUS();
    if(!getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * super.traercambios runs first, so traetn then shows the CLAVE value that call produced.
   */
  public void traercambios()
  {
    super.traercambios();
    if(tn!=null)
      traetn();
  }
  /**
   * Calls llevarcambios before asking FR even when manual is set, unlike WRITE, REWRITE and
   * DELETE.
   */
  public boolean hacambiado()
  {
    boolean cambiado=false;
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
  /**
   * Only the whole-record field is initialised here; no per-field init method is called.
   */
  public void initAll()
  {
    initRPREMPLPAG();
  }
  /**
   * Makes the CLAVE key active, which also repositions through setCualkey.
   */
  void ckRPREMPLPAG_CLAVE_seleccionado(KeysEvent e)
  {
    setCualkey(0);
  }
  public int getCualkey()
  {
    return cualkey;
  }
  /**
   * For key 0 it sets cualkey, runs ctrsig and, if enultimo is still true, jumps with alultimo;
   * for -1 or 1 nothing changes and nothing moves.
   */
  public void setCualkey(int key)
  {
    if((key>-1) & (key<nkeys))
    {
      cualkey=key;
      ctrsig();
      if(enultimo)
        alultimo();
    }
  }
  /**
   * Uses only the text before the selection start, e.g. "12345AB" with the caret at 3 gives "123";
   * tn must already come from setNavegador.
   */
  private  void llevatn()
  {
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey)
    {
      case 0:
        setRPREMPLPAG_CLAVE(s);
        break;
    }
  }
  /**
   * Reverse of llevatn: shows the active key's trimmed value in the search box.
   */
  private  void traetn()
  {
    switch(cualkey)
    {
      case 0:
        tn.setText(getRPREMPLPAG_CLAVE());
        break;
    }
  }
  /**
   * Each edit copies the typed prefix into the key and seeks with ctrsig; if enultimo is still
   * true afterwards, it falls back to alultimo.
   */
  void ckRPREMPLPAG_CLAVE_textocambiado(KeysEvent e)
  {
    llevatn();
    ctrsig();
    if(enultimo)
        alultimo();
  }



  /**
   * Empties the key, then seeks forward with ctrsig from that empty value.
   */
  public void alprimero()
  {
    switch(cualkey)
    {
      case 0:
        setRPREMPLPAG_CLAVE("");
        break;
    }
    ctrsig();
  }

  /**
   * Sets the key to ultimo's text, then seeks backward with ctrant; ultimo comes from FR and is
   * not set in this class.
   */
  public void alultimo()
  {
    switch(cualkey)
    {
      case 0:
        setRPREMPLPAG_CLAVE(ultimo.toString());
        break;
    }
    ctrant();
  }
  /**
   * When conectado, both flags start true. PREVIOUS runs only if START_NO_MAYOR returns false, and
   * enprimero turns false only if PREVIOUS also returns false, meaning a valid record was read.
   * When not conectado, both flags keep their values.
   */
  private void ctrant()
  {
    if(conectado)
    {
      enprimero=true;
      enultimo=true;
      switch(cualkey)
      {
        case 0:
          if(!START_NO_MAYOR() && !PREVIOUS())
            enprimero=false;
          break;
      }
    }
  }
  /**
   * Mirror of ctrant: enultimo turns false only when START_NO_MENOR returns false and NEXT then
   * reads a valid record, firing leidoreg; otherwise it stays true, which callers use to trigger
   * alultimo.
   */
  private void ctrsig()
  {
    if(conectado)
    {
      enprimero=true;
      enultimo=true;
      switch(cualkey)
      {
        case 0:
          if(!START_NO_MENOR() && !NEXT())
            enultimo=false;
          break;
      }
    }
  }
  /**
   * Publishes a clone without l, leaving any list a fire method is looping over untouched; a null
   * list or absent listener is a no-op.
   */
  public synchronized void removemoviregListener(moviregListener l) {
        if (moviregListeners != null && moviregListeners.contains(l)) {
            Vector v = (Vector) moviregListeners.clone();
            v.removeElement(l);
            moviregListeners = v;
        }
    }
  /**
   * Duplicates are ignored and the clone is published only when l was added; a first add starts a
   * Vector of capacity 2.
   */
  public synchronized void addmoviregListener(moviregListener l) {
        Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            moviregListeners = v;
        }
    }
  /**
   * Loops over a local reference with its size read once; since add and remove publish new
   * Vectors, listener changes made during dispatch apply from the next event.
   */
  protected void fireLeidoreg(moviregEvent e) {
        if(moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((moviregListener) listeners.elementAt(i)).leidoreg(e);
            }
        }
    }
  /**
   * Fired by WRITE and REWRITE before the controlgraba check.
   */
  protected void fireAgrabarreg(moviregEvent e) {
        if(moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
            }
        }
    }
  /**
   * Fired by DELETE before the controlgraba check.
   */
  protected void fireAborrarreg(moviregEvent e) {
        if(moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
            }
        }
    }
}
