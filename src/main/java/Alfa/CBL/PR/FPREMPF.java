/*
 * Maps a fixed-width 229-position record onto named fields, offers text accessors for each field,
 * and drives reads, writes, deletes and key-ordered browsing through inherited record operations.
 * The field objects are bound to this instance when it is built. setNavegador then wires the
 * single key RPREMPF-NUM-EMP to a navigator and captures that navigator's search text field. Each
 * successful READ, NEXT or PREVIOUS calls traercambios, mirrors the key into that text field and
 * notifies movireg listeners. WRITE, REWRITE and DELETE notify listeners first, and a listener may
 * cancel the inherited operation through setControlgraba.
 */
package Alfa.CBL.PR;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.Navegable;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;
import Alfa.CBL.Matriz1;
import Alfa.CBL.Matriz2;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import java.util.Vector;

import javax.swing.JTextField;

/**
 * <p>Description: Accede al archivo <code>PREMPF</code>.</p>
 */

public class FPREMPF extends FR {
 /**
  * Index of the key used for browsing and for moving text between tn and the record; every switch
  * below handles only case 0.
  */
 private int cualkey = 0;
 /**
  * Number of keys; setCualkey accepts indexes from 0 to nkeys-1, so with 1 only index 0 is ever
  * accepted.
  */
 private int nkeys = 1;
 /**
  * Gate for WRITE, REWRITE and DELETE: if a listener sets it false during the notification, the
  * inherited operation is skipped, and each of those methods sets it back to true before
  * returning.
  */
 private boolean controlgraba = true;
 /**
  * Search text field taken from the navigator in setNavegador and null until then; traercambios
  * checks for null but llevatn reads it directly, so the key text handlers need setNavegador to
  * have run first.
  */
 private JTextField tn;
 /**
  * The only key of this record, registered with the record in jbInit and with the navigator in
  * setNavegador; its name is written with hyphens while the matching field uses underscores.
  */
 private CobolKey ckRPREMPF_NUM_EMP = new CobolKey("RPREMPF-NUM-EMP", null);
  
 /**
  * Whole-record field of 229 positions starting at 0, inside which every field below lies. Going
  * by the numbers, the seventh and eighth constructor arguments are start and length: NUM_EMP has
  * 0 and 5, FISCAL has 5 and 224, and 5 + 224 = 229.
  */
 public Campo RPREMPF = new Campo(this,"RPREMPF",false,229, 0, false, 0, 229, "");
 public Campo RPREMPF_NUM_EMP = new Campo(this,"RPREMPF_NUM_EMP",false,5, 0, false, 0, 5, "X");
 /**
  * FISCAL covers positions 5 to 228 and is overlapped by the fields that follow, which start again
  * at 5 rather than after it.
  */
 public Campo RPREMPF_FISCAL = new Campo(this,"RPREMPF_FISCAL",false,224, 0, false, 5, 224, "");
 public Campo RPREMPF_INTRASTAT = new Campo(this,"RPREMPF_INTRASTAT",false,1, 0, false, 5, 1, "X");
 public Campo RPREMPF_PAIS_INT = new Campo(this,"RPREMPF_PAIS_INT",true,3, 0, false, 6, 3, "9");
 public Campo RPREMPF_NUM_PROPIET = new Campo(this,"RPREMPF_NUM_PROPIET",true,2, 0, false, 9, 2, "9");
 /**
  * Declared with 2 and 2 in the two digit arguments and a length of 4 at start 11; the S accessors
  * pass these digit settings and '.' to OLDUtil when converting.
  */
 public Campo RPREMPF_PROTA_IVA = new Campo(this,"RPREMPF_PROTA_IVA",true,2, 2, false, 11, 4, "9");
 public Campo RPREMPF_IRPF_COMI = new Campo(this,"RPREMPF_IRPF_COMI",false,1, 0, false, 15, 1, "X");
 /**
  * T_ESTRUCTURA, P_CONTAB and NIVELES all start at 16 and span 30 positions, so they overlap the
  * same area: one 30-position text, 10 entries of 3, and 10 by 3 entries of 1.
  */
 public Campo RPREMPF_T_ESTRUCTURA = new Campo(this,"RPREMPF_T_ESTRUCTURA",false,30, 0, false, 16, 30, "");
 public Matriz1 RPREMPF_P_CONTAB = new Matriz1(this, "RPREMPF_P_CONTAB", false, 3, 0, false, 16, 3, "", 10, 3);
 public Matriz2 RPREMPF_NIVELES = new Matriz2(this, "RPREMPF_NIVELES", true, 1, 0, false, 16, 1, "9", 10, 3, 3, 1);
 /**
  * Starts at 46, right after the 30-position area that begins at 16 (16 + 30 = 46).
  */
 public Campo RPREMPF_MES_INICIO = new Campo(this,"RPREMPF_MES_INICIO",true,2, 0, false, 46, 2, "9");
 public Campo RPREMPF_TABDEF = new Campo(this,"RPREMPF_TABDEF",true,2, 0, false, 48, 2, "9");
 public Campo RPREMPF_DESCUADRA = new Campo(this,"RPREMPF_DESCUADRA",false,1, 0, false, 50, 1, "X");
 public Campo RPREMPF_SIN_ACT_300 = new Campo(this,"RPREMPF_SIN_ACT_300",false,1, 0, false, 51, 1, "X");
 /**
  * IMPRE_SA at 52 with length 9 overlaps IMPRE_SA_N, which holds 9 entries of 1 at the same start;
  * NTCE then follows at 52 + 9 = 61.
  */
 public Campo RPREMPF_IMPRE_SA = new Campo(this,"RPREMPF_IMPRE_SA",false,9, 0, false, 52, 9, "");
 public Matriz1 RPREMPF_IMPRE_SA_N = new Matriz1(this, "RPREMPF_IMPRE_SA_N", false, 1, 0, false, 52, 1, "X", 9, 1);
 public Campo RPREMPF_NTCE = new Campo(this,"RPREMPF_NTCE",true,2, 0, false, 61, 2, "9");
 public Campo RPREMPF_CLAVE_CONTA = new Campo(this,"RPREMPF_CLAVE_CONTA",false,5, 0, false, 63, 5, "X");
 public Campo RPREMPF_ANALITICA = new Campo(this,"RPREMPF_ANALITICA",false,1, 0, false, 68, 1, "X");
 public Campo RPREMPF_CTA_RETEN = new Campo(this,"RPREMPF_CTA_RETEN",false,12, 0, false, 69, 12, "X");
 public Campo RPREMPF_CTA_RETEN_G = new Campo(this,"RPREMPF_CTA_RETEN_G",false,12, 0, false, 81, 12, "X");
 public Campo RPREMPF_CTA_RETRI = new Campo(this,"RPREMPF_CTA_RETRI",false,12, 0, false, 93, 12, "X");
 public Campo RPREMPF_CTA_HDAAC = new Campo(this,"RPREMPF_CTA_HDAAC",false,12, 0, false, 105, 12, "X");
 /**
  * Last named field, ending at 117 + 12 = 129; positions 129 to 228 have no field of their own,
  * though they lie within FISCAL and RPREMPF.
  */
 public Campo RPREMPF_CTA_HDADE = new Campo(this,"RPREMPF_CTA_HDADE",false,12, 0, false, 117, 12, "X");  
                                        
 /**
  * Any exception from jbInit is printed and swallowed, so the object is still created even if
  * setup stops partway, possibly without its key or record length set.
  */
 public FPREMPF() { 
  try {
   jbInit();
  }catch(Exception ex) {
   ex.printStackTrace();
  }
 }

 private void jbInit() throws Exception {
  // Name and path strings go to inherited setters; the record length of 229 matches the span of
  // the RPREMPF field.
  setQuien("FPREMPF");
  setNombre("dir/PR/FPREMPF");
  setLongitudRegistro(229);
  // Registers the key with the record itself; setNavegador separately registers the same key
  // object with the navigator.
  addClave(ckRPREMPF_NUM_EMP);
 }

 /**
  * The only place tn is set, so it must run before the key text handlers or traetn can act. It
  * calls the inherited setter first, then adds the key to the navigator, attaches a keys adapter
  * built with this instance, and finally stores the navigator's search field.
  */
 public void setNavegador(Navegable navegador) {
  super.setNavegador(navegador);
  navegador.addCobolKey(ckRPREMPF_NUM_EMP); 
  ckRPREMPF_NUM_EMP.addKeysListener(new FPREMPF_ckRPREMPF_NUM_EMP_keysAdapter(this));
  tn = navegador.getPabuscar();
 }

 
 // SET y GET de RPREMPF
 public Cobolable getConectorRPREMPF() {return RPREMPF.getConector();}
 /**
  * Connector get/set pairs, one per field, each delegating to that field's getConector or
  * setConector; the array fields take one or two indexes from the caller.
  */
 public void setConectorRPREMPF(Cobolable conector) {RPREMPF.setConector(conector);}
 public Cobolable getConectorRPREMPF_NUM_EMP() {return RPREMPF_NUM_EMP.getConector();}
 public void setConectorRPREMPF_NUM_EMP(Cobolable conector) {RPREMPF_NUM_EMP.setConector(conector);}
 public Cobolable getConectorRPREMPF_FISCAL() {return RPREMPF_FISCAL.getConector();}
 public void setConectorRPREMPF_FISCAL(Cobolable conector) {RPREMPF_FISCAL.setConector(conector);}
 public Cobolable getConectorRPREMPF_INTRASTAT() {return RPREMPF_INTRASTAT.getConector();}
 public void setConectorRPREMPF_INTRASTAT(Cobolable conector) {RPREMPF_INTRASTAT.setConector(conector);}
 public Cobolable getConectorRPREMPF_PAIS_INT() {return RPREMPF_PAIS_INT.getConector();}
 public void setConectorRPREMPF_PAIS_INT(Cobolable conector) {RPREMPF_PAIS_INT.setConector(conector);}
 public Cobolable getConectorRPREMPF_NUM_PROPIET() {return RPREMPF_NUM_PROPIET.getConector();}
 public void setConectorRPREMPF_NUM_PROPIET(Cobolable conector) {RPREMPF_NUM_PROPIET.setConector(conector);}
 public Cobolable getConectorRPREMPF_PROTA_IVA() {return RPREMPF_PROTA_IVA.getConector();}
 public void setConectorRPREMPF_PROTA_IVA(Cobolable conector) {RPREMPF_PROTA_IVA.setConector(conector);}
 public Cobolable getConectorRPREMPF_IRPF_COMI() {return RPREMPF_IRPF_COMI.getConector();}
 public void setConectorRPREMPF_IRPF_COMI(Cobolable conector) {RPREMPF_IRPF_COMI.setConector(conector);}
 public Cobolable getConectorRPREMPF_T_ESTRUCTURA() {return RPREMPF_T_ESTRUCTURA.getConector();}
 public void setConectorRPREMPF_T_ESTRUCTURA(Cobolable conector) {RPREMPF_T_ESTRUCTURA.setConector(conector);}
 public Cobolable getConectorRPREMPF_P_CONTAB(int i) {return RPREMPF_P_CONTAB.getConector(i);}
 public void setConectorRPREMPF_P_CONTAB(int i, Cobolable conector) {RPREMPF_P_CONTAB.setConector(i, conector);}
 public Cobolable getConectorRPREMPF_NIVELES(int i, int j) {return RPREMPF_NIVELES.getConector(i, j);}
 public void setConectorRPREMPF_NIVELES(int i, int j, Cobolable conector) {RPREMPF_NIVELES.setConector(i, j, conector);}
 public Cobolable getConectorRPREMPF_MES_INICIO() {return RPREMPF_MES_INICIO.getConector();}
 public void setConectorRPREMPF_MES_INICIO(Cobolable conector) {RPREMPF_MES_INICIO.setConector(conector);}
 public Cobolable getConectorRPREMPF_TABDEF() {return RPREMPF_TABDEF.getConector();}
 public void setConectorRPREMPF_TABDEF(Cobolable conector) {RPREMPF_TABDEF.setConector(conector);}
 public Cobolable getConectorRPREMPF_DESCUADRA() {return RPREMPF_DESCUADRA.getConector();}
 public void setConectorRPREMPF_DESCUADRA(Cobolable conector) {RPREMPF_DESCUADRA.setConector(conector);}
 public Cobolable getConectorRPREMPF_SIN_ACT_300() {return RPREMPF_SIN_ACT_300.getConector();}
 public void setConectorRPREMPF_SIN_ACT_300(Cobolable conector) {RPREMPF_SIN_ACT_300.setConector(conector);}
 public Cobolable getConectorRPREMPF_IMPRE_SA() {return RPREMPF_IMPRE_SA.getConector();}
 public void setConectorRPREMPF_IMPRE_SA(Cobolable conector) {RPREMPF_IMPRE_SA.setConector(conector);}
 public Cobolable getConectorRPREMPF_IMPRE_SA_N(int i) {return RPREMPF_IMPRE_SA_N.getConector(i);}
 public void setConectorRPREMPF_IMPRE_SA_N(int i, Cobolable conector) {RPREMPF_IMPRE_SA_N.setConector(i, conector);}
 public Cobolable getConectorRPREMPF_NTCE() {return RPREMPF_NTCE.getConector();}
 public void setConectorRPREMPF_NTCE(Cobolable conector) {RPREMPF_NTCE.setConector(conector);}
 public Cobolable getConectorRPREMPF_CLAVE_CONTA() {return RPREMPF_CLAVE_CONTA.getConector();}
 public void setConectorRPREMPF_CLAVE_CONTA(Cobolable conector) {RPREMPF_CLAVE_CONTA.setConector(conector);}
 public Cobolable getConectorRPREMPF_ANALITICA() {return RPREMPF_ANALITICA.getConector();}
 public void setConectorRPREMPF_ANALITICA(Cobolable conector) {RPREMPF_ANALITICA.setConector(conector);}
 public Cobolable getConectorRPREMPF_CTA_RETEN() {return RPREMPF_CTA_RETEN.getConector();}
 public void setConectorRPREMPF_CTA_RETEN(Cobolable conector) {RPREMPF_CTA_RETEN.setConector(conector);}
 public Cobolable getConectorRPREMPF_CTA_RETEN_G() {return RPREMPF_CTA_RETEN_G.getConector();}
 public void setConectorRPREMPF_CTA_RETEN_G(Cobolable conector) {RPREMPF_CTA_RETEN_G.setConector(conector);}
 public Cobolable getConectorRPREMPF_CTA_RETRI() {return RPREMPF_CTA_RETRI.getConector();}
 public void setConectorRPREMPF_CTA_RETRI(Cobolable conector) {RPREMPF_CTA_RETRI.setConector(conector);}
 public Cobolable getConectorRPREMPF_CTA_HDAAC() {return RPREMPF_CTA_HDAAC.getConector();}
 public void setConectorRPREMPF_CTA_HDAAC(Cobolable conector) {RPREMPF_CTA_HDAAC.setConector(conector);}
 public Cobolable getConectorRPREMPF_CTA_HDADE() {return RPREMPF_CTA_HDADE.getConector();}
 public void setConectorRPREMPF_CTA_HDADE(Cobolable conector) {RPREMPF_CTA_HDADE.setConector(conector);}


 /**
  * Passes the fixed command text GETALL|@| to F, then returns the result of R() unchanged.
  */
 public String getAll() {
  F("GETALL|@|");
  return(R());
 }
 public void flush() {
  // Joins S, the record name, the |@| separator, getCache() and a closing separator into one
  // string for F; for example, a cache of abc gives SRPREMPF|@|abc|@|.
  F("S"+"RPREMPF"+"|@|"+getCache()+"|@|");
 }

 // GET de RPREMPF
 public String getRPREMPF() {return(RPREMPF.asString().trim());}
 /**
  * The plain getter above returns the field text trimmed, while this S getter returns the
  * untrimmed text passed through OLDUtil.fromStringCOBOL with the field's getEnteros, getDecimales
  * and isConSigno values and '.' as separator.
  */
 public String getSRPREMPF() {return(OLDUtil.fromStringCOBOL(RPREMPF.asString(), RPREMPF.getEnteros(), RPREMPF.getDecimales(), RPREMPF.isConSigno(), '.'));}
 public void setSRPREMPF(String x) {
  // Converts the caller's text with OLDUtil.toStringCOBOL using the same field settings before
  // storing it, the reverse of getSRPREMPF; the plain setter below stores the text exactly as
  // given.
  x = OLDUtil.toStringCOBOL(x, RPREMPF.getEnteros(), RPREMPF.getDecimales(), RPREMPF.isConSigno(), '.');
  RPREMPF.set(x);
 }
 public void setRPREMPF(String x) {RPREMPF.set(x);}
 /**
  * Delegates to the field's own init; initAll calls only this one.
  */
 public void initRPREMPF() {RPREMPF.init();}
 // GET de RPREMPF_NUM_EMP
 public String getRPREMPF_NUM_EMP() {return(RPREMPF_NUM_EMP.asString().trim());}
 public String getSRPREMPF_NUM_EMP() {return(OLDUtil.fromStringCOBOL(RPREMPF_NUM_EMP.asString(), RPREMPF_NUM_EMP.getEnteros(), RPREMPF_NUM_EMP.getDecimales(), RPREMPF_NUM_EMP.isConSigno(), '.'));}
 public void setSRPREMPF_NUM_EMP(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_NUM_EMP.getEnteros(), RPREMPF_NUM_EMP.getDecimales(), RPREMPF_NUM_EMP.isConSigno(), '.');
  RPREMPF_NUM_EMP.set(x);
 }
 /**
  * Setting this field is how llevatn, alprimero and alultimo position the key before ctrsig or
  * ctrant starts a browse.
  */
 public void setRPREMPF_NUM_EMP(String x) {RPREMPF_NUM_EMP.set(x);}
 public void initRPREMPF_NUM_EMP() {RPREMPF_NUM_EMP.init();}
 // GET de RPREMPF_FISCAL
 public String getRPREMPF_FISCAL() {return(RPREMPF_FISCAL.asString().trim());}
 public String getSRPREMPF_FISCAL() {return(OLDUtil.fromStringCOBOL(RPREMPF_FISCAL.asString(), RPREMPF_FISCAL.getEnteros(), RPREMPF_FISCAL.getDecimales(), RPREMPF_FISCAL.isConSigno(), '.'));}
 public void setSRPREMPF_FISCAL(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_FISCAL.getEnteros(), RPREMPF_FISCAL.getDecimales(), RPREMPF_FISCAL.isConSigno(), '.');
  RPREMPF_FISCAL.set(x);
 }
 public void setRPREMPF_FISCAL(String x) {RPREMPF_FISCAL.set(x);}
 public void initRPREMPF_FISCAL() {RPREMPF_FISCAL.init();}
 // GET de RPREMPF_INTRASTAT
 public String getRPREMPF_INTRASTAT() {return(RPREMPF_INTRASTAT.asString().trim());}
 public String getSRPREMPF_INTRASTAT() {return(OLDUtil.fromStringCOBOL(RPREMPF_INTRASTAT.asString(), RPREMPF_INTRASTAT.getEnteros(), RPREMPF_INTRASTAT.getDecimales(), RPREMPF_INTRASTAT.isConSigno(), '.'));}
 public void setSRPREMPF_INTRASTAT(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_INTRASTAT.getEnteros(), RPREMPF_INTRASTAT.getDecimales(), RPREMPF_INTRASTAT.isConSigno(), '.');
  RPREMPF_INTRASTAT.set(x);
 }
 public void setRPREMPF_INTRASTAT(String x) {RPREMPF_INTRASTAT.set(x);}
 public void initRPREMPF_INTRASTAT() {RPREMPF_INTRASTAT.init();}
 // GET de RPREMPF_PAIS_INT
 public String getRPREMPF_PAIS_INT() {return(RPREMPF_PAIS_INT.asString().trim());}
 public String getSRPREMPF_PAIS_INT() {return(OLDUtil.fromStringCOBOL(RPREMPF_PAIS_INT.asString(), RPREMPF_PAIS_INT.getEnteros(), RPREMPF_PAIS_INT.getDecimales(), RPREMPF_PAIS_INT.isConSigno(), '.'));}
 public void setSRPREMPF_PAIS_INT(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_PAIS_INT.getEnteros(), RPREMPF_PAIS_INT.getDecimales(), RPREMPF_PAIS_INT.isConSigno(), '.');
  RPREMPF_PAIS_INT.set(x);
 }
 public void setRPREMPF_PAIS_INT(String x) {RPREMPF_PAIS_INT.set(x);}
 public void initRPREMPF_PAIS_INT() {RPREMPF_PAIS_INT.init();}
 // GET de RPREMPF_NUM_PROPIET
 public String getRPREMPF_NUM_PROPIET() {return(RPREMPF_NUM_PROPIET.asString().trim());}
 public String getSRPREMPF_NUM_PROPIET() {return(OLDUtil.fromStringCOBOL(RPREMPF_NUM_PROPIET.asString(), RPREMPF_NUM_PROPIET.getEnteros(), RPREMPF_NUM_PROPIET.getDecimales(), RPREMPF_NUM_PROPIET.isConSigno(), '.'));}
 public void setSRPREMPF_NUM_PROPIET(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_NUM_PROPIET.getEnteros(), RPREMPF_NUM_PROPIET.getDecimales(), RPREMPF_NUM_PROPIET.isConSigno(), '.');
  RPREMPF_NUM_PROPIET.set(x);
 }
 public void setRPREMPF_NUM_PROPIET(String x) {RPREMPF_NUM_PROPIET.set(x);}
 public void initRPREMPF_NUM_PROPIET() {RPREMPF_NUM_PROPIET.init();}
 // GET de RPREMPF_PROTA_IVA
 public String getRPREMPF_PROTA_IVA() {return(RPREMPF_PROTA_IVA.asString().trim());}
 /**
  * This is the only single field declared with decimal digits, so its conversions are the ones
  * where the '.' argument and the decimal count both apply.
  */
 public String getSRPREMPF_PROTA_IVA() {return(OLDUtil.fromStringCOBOL(RPREMPF_PROTA_IVA.asString(), RPREMPF_PROTA_IVA.getEnteros(), RPREMPF_PROTA_IVA.getDecimales(), RPREMPF_PROTA_IVA.isConSigno(), '.'));}
 public void setSRPREMPF_PROTA_IVA(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_PROTA_IVA.getEnteros(), RPREMPF_PROTA_IVA.getDecimales(), RPREMPF_PROTA_IVA.isConSigno(), '.');
  RPREMPF_PROTA_IVA.set(x);
 }
 public void setRPREMPF_PROTA_IVA(String x) {RPREMPF_PROTA_IVA.set(x);}
 public void initRPREMPF_PROTA_IVA() {RPREMPF_PROTA_IVA.init();}
 // GET de RPREMPF_IRPF_COMI
 public String getRPREMPF_IRPF_COMI() {return(RPREMPF_IRPF_COMI.asString().trim());}
 public String getSRPREMPF_IRPF_COMI() {return(OLDUtil.fromStringCOBOL(RPREMPF_IRPF_COMI.asString(), RPREMPF_IRPF_COMI.getEnteros(), RPREMPF_IRPF_COMI.getDecimales(), RPREMPF_IRPF_COMI.isConSigno(), '.'));}
 public void setSRPREMPF_IRPF_COMI(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_IRPF_COMI.getEnteros(), RPREMPF_IRPF_COMI.getDecimales(), RPREMPF_IRPF_COMI.isConSigno(), '.');
  RPREMPF_IRPF_COMI.set(x);
 }
 public void setRPREMPF_IRPF_COMI(String x) {RPREMPF_IRPF_COMI.set(x);}
 public void initRPREMPF_IRPF_COMI() {RPREMPF_IRPF_COMI.init();}
 // GET de RPREMPF_T_ESTRUCTURA
 public String getRPREMPF_T_ESTRUCTURA() {return(RPREMPF_T_ESTRUCTURA.asString().trim());}
 public String getSRPREMPF_T_ESTRUCTURA() {return(OLDUtil.fromStringCOBOL(RPREMPF_T_ESTRUCTURA.asString(), RPREMPF_T_ESTRUCTURA.getEnteros(), RPREMPF_T_ESTRUCTURA.getDecimales(), RPREMPF_T_ESTRUCTURA.isConSigno(), '.'));}
 public void setSRPREMPF_T_ESTRUCTURA(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_T_ESTRUCTURA.getEnteros(), RPREMPF_T_ESTRUCTURA.getDecimales(), RPREMPF_T_ESTRUCTURA.isConSigno(), '.');
  RPREMPF_T_ESTRUCTURA.set(x);
 }
 public void setRPREMPF_T_ESTRUCTURA(String x) {RPREMPF_T_ESTRUCTURA.set(x);}
 public void initRPREMPF_T_ESTRUCTURA() {RPREMPF_T_ESTRUCTURA.init();}
 // GET de RPREMPF_P_CONTAB
 public String getRPREMPF_P_CONTAB(int i) {return(RPREMPF_P_CONTAB.asString(i));}
 /**
  * The plain array getter above returns entry text without trimming, unlike the single-field
  * getters; this S form converts entry i using the settings shared by the whole array.
  */
 public String getSRPREMPF_P_CONTAB(int i) {return(OLDUtil.fromStringCOBOL(RPREMPF_P_CONTAB.asString(i), RPREMPF_P_CONTAB.getEnteros(), RPREMPF_P_CONTAB.getDecimales(), RPREMPF_P_CONTAB.isConSigno(), '.'));}
 public void setSRPREMPF_P_CONTAB(int i, String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_P_CONTAB.getEnteros(), RPREMPF_P_CONTAB.getDecimales(), RPREMPF_P_CONTAB.isConSigno(), '.');
  // Stores the converted text only in entry i; the index goes to Matriz1 unchecked.
  RPREMPF_P_CONTAB.set(i, x);
 }
 public void setRPREMPF_P_CONTAB(int i, String x) {RPREMPF_P_CONTAB.set(i, x);}
 public void initRPREMPF_P_CONTAB(int i) {RPREMPF_P_CONTAB.init(i);}
 // GET de RPREMPF_NIVELES
 public String getRPREMPF_NIVELES(int i, int j) {return(RPREMPF_NIVELES.asString(i, j));}
 /**
  * Takes one index for each of the two dimensions of the Matriz2; both are passed on unchecked, as
  * are the indexes of the setters and init below.
  */
 public String getSRPREMPF_NIVELES(int i, int j) {return(OLDUtil.fromStringCOBOL(RPREMPF_NIVELES.asString(i, j), RPREMPF_NIVELES.getEnteros(), RPREMPF_NIVELES.getDecimales(), RPREMPF_NIVELES.isConSigno(), '.'));}
 public void setSRPREMPF_NIVELES(int i, int j, String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_NIVELES.getEnteros(), RPREMPF_NIVELES.getDecimales(), RPREMPF_NIVELES.isConSigno(), '.');
  RPREMPF_NIVELES.set(i, j, x);
 }
 public void setRPREMPF_NIVELES(int i, int j, String x) {RPREMPF_NIVELES.set(i, j, x);}
 public void initRPREMPF_NIVELES(int i, int j) {RPREMPF_NIVELES.init(i, j);}
 // GET de RPREMPF_MES_INICIO
 public String getRPREMPF_MES_INICIO() {return(RPREMPF_MES_INICIO.asString().trim());}
 public String getSRPREMPF_MES_INICIO() {return(OLDUtil.fromStringCOBOL(RPREMPF_MES_INICIO.asString(), RPREMPF_MES_INICIO.getEnteros(), RPREMPF_MES_INICIO.getDecimales(), RPREMPF_MES_INICIO.isConSigno(), '.'));}
 public void setSRPREMPF_MES_INICIO(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_MES_INICIO.getEnteros(), RPREMPF_MES_INICIO.getDecimales(), RPREMPF_MES_INICIO.isConSigno(), '.');
  RPREMPF_MES_INICIO.set(x);
 }
 public void setRPREMPF_MES_INICIO(String x) {RPREMPF_MES_INICIO.set(x);}
 public void initRPREMPF_MES_INICIO() {RPREMPF_MES_INICIO.init();}
 // GET de RPREMPF_TABDEF
 public String getRPREMPF_TABDEF() {return(RPREMPF_TABDEF.asString().trim());}
 public String getSRPREMPF_TABDEF() {return(OLDUtil.fromStringCOBOL(RPREMPF_TABDEF.asString(), RPREMPF_TABDEF.getEnteros(), RPREMPF_TABDEF.getDecimales(), RPREMPF_TABDEF.isConSigno(), '.'));}
 public void setSRPREMPF_TABDEF(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_TABDEF.getEnteros(), RPREMPF_TABDEF.getDecimales(), RPREMPF_TABDEF.isConSigno(), '.');
  RPREMPF_TABDEF.set(x);
 }
 public void setRPREMPF_TABDEF(String x) {RPREMPF_TABDEF.set(x);}
 public void initRPREMPF_TABDEF() {RPREMPF_TABDEF.init();}
 // GET de RPREMPF_DESCUADRA
 public String getRPREMPF_DESCUADRA() {return(RPREMPF_DESCUADRA.asString().trim());}
 public String getSRPREMPF_DESCUADRA() {return(OLDUtil.fromStringCOBOL(RPREMPF_DESCUADRA.asString(), RPREMPF_DESCUADRA.getEnteros(), RPREMPF_DESCUADRA.getDecimales(), RPREMPF_DESCUADRA.isConSigno(), '.'));}
 public void setSRPREMPF_DESCUADRA(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_DESCUADRA.getEnteros(), RPREMPF_DESCUADRA.getDecimales(), RPREMPF_DESCUADRA.isConSigno(), '.');
  RPREMPF_DESCUADRA.set(x);
 }
 public void setRPREMPF_DESCUADRA(String x) {RPREMPF_DESCUADRA.set(x);}
 public void initRPREMPF_DESCUADRA() {RPREMPF_DESCUADRA.init();}
 // GET de RPREMPF_SIN_ACT_300
 public String getRPREMPF_SIN_ACT_300() {return(RPREMPF_SIN_ACT_300.asString().trim());}
 public String getSRPREMPF_SIN_ACT_300() {return(OLDUtil.fromStringCOBOL(RPREMPF_SIN_ACT_300.asString(), RPREMPF_SIN_ACT_300.getEnteros(), RPREMPF_SIN_ACT_300.getDecimales(), RPREMPF_SIN_ACT_300.isConSigno(), '.'));}
 public void setSRPREMPF_SIN_ACT_300(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_SIN_ACT_300.getEnteros(), RPREMPF_SIN_ACT_300.getDecimales(), RPREMPF_SIN_ACT_300.isConSigno(), '.');
  RPREMPF_SIN_ACT_300.set(x);
 }
 public void setRPREMPF_SIN_ACT_300(String x) {RPREMPF_SIN_ACT_300.set(x);}
 public void initRPREMPF_SIN_ACT_300() {RPREMPF_SIN_ACT_300.init();}
 // GET de RPREMPF_IMPRE_SA
 public String getRPREMPF_IMPRE_SA() {return(RPREMPF_IMPRE_SA.asString().trim());}
 public String getSRPREMPF_IMPRE_SA() {return(OLDUtil.fromStringCOBOL(RPREMPF_IMPRE_SA.asString(), RPREMPF_IMPRE_SA.getEnteros(), RPREMPF_IMPRE_SA.getDecimales(), RPREMPF_IMPRE_SA.isConSigno(), '.'));}
 public void setSRPREMPF_IMPRE_SA(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_IMPRE_SA.getEnteros(), RPREMPF_IMPRE_SA.getDecimales(), RPREMPF_IMPRE_SA.isConSigno(), '.');
  RPREMPF_IMPRE_SA.set(x);
 }
 public void setRPREMPF_IMPRE_SA(String x) {RPREMPF_IMPRE_SA.set(x);}
 public void initRPREMPF_IMPRE_SA() {RPREMPF_IMPRE_SA.init();}
 // GET de RPREMPF_IMPRE_SA_N
 public String getRPREMPF_IMPRE_SA_N(int i) {return(RPREMPF_IMPRE_SA_N.asString(i));}
 /**
  * Same pattern as P_CONTAB, over the 9 one-position entries that overlap IMPRE_SA.
  */
 public String getSRPREMPF_IMPRE_SA_N(int i) {return(OLDUtil.fromStringCOBOL(RPREMPF_IMPRE_SA_N.asString(i), RPREMPF_IMPRE_SA_N.getEnteros(), RPREMPF_IMPRE_SA_N.getDecimales(), RPREMPF_IMPRE_SA_N.isConSigno(), '.'));}
 public void setSRPREMPF_IMPRE_SA_N(int i, String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_IMPRE_SA_N.getEnteros(), RPREMPF_IMPRE_SA_N.getDecimales(), RPREMPF_IMPRE_SA_N.isConSigno(), '.');
  RPREMPF_IMPRE_SA_N.set(i, x);
 }
 public void setRPREMPF_IMPRE_SA_N(int i, String x) {RPREMPF_IMPRE_SA_N.set(i, x);}
 public void initRPREMPF_IMPRE_SA_N(int i) {RPREMPF_IMPRE_SA_N.init(i);}
 // GET de RPREMPF_NTCE
 public String getRPREMPF_NTCE() {return(RPREMPF_NTCE.asString().trim());}
 public String getSRPREMPF_NTCE() {return(OLDUtil.fromStringCOBOL(RPREMPF_NTCE.asString(), RPREMPF_NTCE.getEnteros(), RPREMPF_NTCE.getDecimales(), RPREMPF_NTCE.isConSigno(), '.'));}
 public void setSRPREMPF_NTCE(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_NTCE.getEnteros(), RPREMPF_NTCE.getDecimales(), RPREMPF_NTCE.isConSigno(), '.');
  RPREMPF_NTCE.set(x);
 }
 public void setRPREMPF_NTCE(String x) {RPREMPF_NTCE.set(x);}
 public void initRPREMPF_NTCE() {RPREMPF_NTCE.init();}
 // GET de RPREMPF_CLAVE_CONTA
 public String getRPREMPF_CLAVE_CONTA() {return(RPREMPF_CLAVE_CONTA.asString().trim());}
 public String getSRPREMPF_CLAVE_CONTA() {return(OLDUtil.fromStringCOBOL(RPREMPF_CLAVE_CONTA.asString(), RPREMPF_CLAVE_CONTA.getEnteros(), RPREMPF_CLAVE_CONTA.getDecimales(), RPREMPF_CLAVE_CONTA.isConSigno(), '.'));}
 public void setSRPREMPF_CLAVE_CONTA(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_CLAVE_CONTA.getEnteros(), RPREMPF_CLAVE_CONTA.getDecimales(), RPREMPF_CLAVE_CONTA.isConSigno(), '.');
  RPREMPF_CLAVE_CONTA.set(x);
 }
 public void setRPREMPF_CLAVE_CONTA(String x) {RPREMPF_CLAVE_CONTA.set(x);}
 public void initRPREMPF_CLAVE_CONTA() {RPREMPF_CLAVE_CONTA.init();}
 // GET de RPREMPF_ANALITICA
 public String getRPREMPF_ANALITICA() {return(RPREMPF_ANALITICA.asString().trim());}
 public String getSRPREMPF_ANALITICA() {return(OLDUtil.fromStringCOBOL(RPREMPF_ANALITICA.asString(), RPREMPF_ANALITICA.getEnteros(), RPREMPF_ANALITICA.getDecimales(), RPREMPF_ANALITICA.isConSigno(), '.'));}
 public void setSRPREMPF_ANALITICA(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_ANALITICA.getEnteros(), RPREMPF_ANALITICA.getDecimales(), RPREMPF_ANALITICA.isConSigno(), '.');
  RPREMPF_ANALITICA.set(x);
 }
 public void setRPREMPF_ANALITICA(String x) {RPREMPF_ANALITICA.set(x);}
 public void initRPREMPF_ANALITICA() {RPREMPF_ANALITICA.init();}
 // GET de RPREMPF_CTA_RETEN
 public String getRPREMPF_CTA_RETEN() {return(RPREMPF_CTA_RETEN.asString().trim());}
 public String getSRPREMPF_CTA_RETEN() {return(OLDUtil.fromStringCOBOL(RPREMPF_CTA_RETEN.asString(), RPREMPF_CTA_RETEN.getEnteros(), RPREMPF_CTA_RETEN.getDecimales(), RPREMPF_CTA_RETEN.isConSigno(), '.'));}
 public void setSRPREMPF_CTA_RETEN(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_CTA_RETEN.getEnteros(), RPREMPF_CTA_RETEN.getDecimales(), RPREMPF_CTA_RETEN.isConSigno(), '.');
  RPREMPF_CTA_RETEN.set(x);
 }
 public void setRPREMPF_CTA_RETEN(String x) {RPREMPF_CTA_RETEN.set(x);}
 public void initRPREMPF_CTA_RETEN() {RPREMPF_CTA_RETEN.init();}
 // GET de RPREMPF_CTA_RETEN_G
 public String getRPREMPF_CTA_RETEN_G() {return(RPREMPF_CTA_RETEN_G.asString().trim());}
 public String getSRPREMPF_CTA_RETEN_G() {return(OLDUtil.fromStringCOBOL(RPREMPF_CTA_RETEN_G.asString(), RPREMPF_CTA_RETEN_G.getEnteros(), RPREMPF_CTA_RETEN_G.getDecimales(), RPREMPF_CTA_RETEN_G.isConSigno(), '.'));}
 public void setSRPREMPF_CTA_RETEN_G(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_CTA_RETEN_G.getEnteros(), RPREMPF_CTA_RETEN_G.getDecimales(), RPREMPF_CTA_RETEN_G.isConSigno(), '.');
  RPREMPF_CTA_RETEN_G.set(x);
 }
 public void setRPREMPF_CTA_RETEN_G(String x) {RPREMPF_CTA_RETEN_G.set(x);}
 public void initRPREMPF_CTA_RETEN_G() {RPREMPF_CTA_RETEN_G.init();}
 // GET de RPREMPF_CTA_RETRI
 public String getRPREMPF_CTA_RETRI() {return(RPREMPF_CTA_RETRI.asString().trim());}
 public String getSRPREMPF_CTA_RETRI() {return(OLDUtil.fromStringCOBOL(RPREMPF_CTA_RETRI.asString(), RPREMPF_CTA_RETRI.getEnteros(), RPREMPF_CTA_RETRI.getDecimales(), RPREMPF_CTA_RETRI.isConSigno(), '.'));}
 public void setSRPREMPF_CTA_RETRI(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_CTA_RETRI.getEnteros(), RPREMPF_CTA_RETRI.getDecimales(), RPREMPF_CTA_RETRI.isConSigno(), '.');
  RPREMPF_CTA_RETRI.set(x);
 }
 public void setRPREMPF_CTA_RETRI(String x) {RPREMPF_CTA_RETRI.set(x);}
 public void initRPREMPF_CTA_RETRI() {RPREMPF_CTA_RETRI.init();}
 // GET de RPREMPF_CTA_HDAAC
 public String getRPREMPF_CTA_HDAAC() {return(RPREMPF_CTA_HDAAC.asString().trim());}
 public String getSRPREMPF_CTA_HDAAC() {return(OLDUtil.fromStringCOBOL(RPREMPF_CTA_HDAAC.asString(), RPREMPF_CTA_HDAAC.getEnteros(), RPREMPF_CTA_HDAAC.getDecimales(), RPREMPF_CTA_HDAAC.isConSigno(), '.'));}
 public void setSRPREMPF_CTA_HDAAC(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_CTA_HDAAC.getEnteros(), RPREMPF_CTA_HDAAC.getDecimales(), RPREMPF_CTA_HDAAC.isConSigno(), '.');
  RPREMPF_CTA_HDAAC.set(x);
 }
 public void setRPREMPF_CTA_HDAAC(String x) {RPREMPF_CTA_HDAAC.set(x);}
 public void initRPREMPF_CTA_HDAAC() {RPREMPF_CTA_HDAAC.init();}
 // GET de RPREMPF_CTA_HDADE
 public String getRPREMPF_CTA_HDADE() {return(RPREMPF_CTA_HDADE.asString().trim());}
 public String getSRPREMPF_CTA_HDADE() {return(OLDUtil.fromStringCOBOL(RPREMPF_CTA_HDADE.asString(), RPREMPF_CTA_HDADE.getEnteros(), RPREMPF_CTA_HDADE.getDecimales(), RPREMPF_CTA_HDADE.isConSigno(), '.'));}
 public void setSRPREMPF_CTA_HDADE(String x) {
  x = OLDUtil.toStringCOBOL(x, RPREMPF_CTA_HDADE.getEnteros(), RPREMPF_CTA_HDADE.getDecimales(), RPREMPF_CTA_HDADE.isConSigno(), '.');
  RPREMPF_CTA_HDADE.set(x);
 }
 public void setRPREMPF_CTA_HDADE(String x) {RPREMPF_CTA_HDADE.set(x);}
 /**
  * Last of the per-field init methods; each one resets only its own field.
  */
 public void initRPREMPF_CTA_HDADE() {RPREMPF_CTA_HDADE.init();}

 
////////////////////////////////////////////////////////////////////////////////
 
 public boolean READ() {
  // Returns the inherited invalid-key flag, so true means no record was read; only when it is
  // false are fields and tn refreshed and leidoreg sent to listeners.
  super.READ();
  if (!getInvalidkey()) {
   traercambios();
   fireLeidoreg(new moviregEvent(this));
  }
  return(getInvalidkey());
 }

 public boolean WRITE() {
  boolean r=false;
  // manual is inherited; when it is false, llevarcambios runs before the notification, so
  // listeners are called after it.
  if (!manual) llevarcambios();
  // Listeners get agrabarreg before the inherited WRITE and may call setControlgraba(false) to
  // skip it, in which case this method returns false.
  fireAgrabarreg(new moviregEvent(this));
  if (controlgraba) {
   r=super.WRITE();  
  }
  // Resetting here makes a cancellation apply to this one call only, whether or not the write ran.
  setControlgraba(true);
  return(r);
 }

 /**
  * Same order as WRITE: optional llevarcambios, the agrabarreg notification, the inherited REWRITE
  * only while controlgraba is true, then reset.
  */
 public boolean REWRITE() {
  boolean r=false;
  if (!manual) llevarcambios();
  fireAgrabarreg(new moviregEvent(this));
  if (controlgraba) {
   r=super.REWRITE();  
  }
  setControlgraba(true);
  return(r);
 }

 /**
  * Same gate as WRITE, but listeners receive aborrarreg; llevarcambios still runs first when
  * manual is false.
  */
 public boolean DELETE() {
  boolean r=false;
  if (!manual) llevarcambios();
  fireAborrarreg(new moviregEvent(this));
  if (controlgraba) {
   r=super.DELETE();
  }
  setControlgraba(true);
  return(r);
 }

 /**
  * Public so that a movireg listener can cancel the pending WRITE, REWRITE or DELETE from inside
  * its callback.
  */
 public void setControlgraba(boolean siono) {controlgraba = siono;}

 
 /**
  * Like READ but steps with the inherited NEXT; ctrsig relies on its false return meaning that a
  * record was read.
  */
 public boolean NEXT() {
  super.NEXT();
  if (!getInvalidkey()) {
   traercambios();
   fireLeidoreg(new moviregEvent(this));
  }
  return(getInvalidkey());
 }

 /**
  * Backward counterpart of NEXT, used by ctrant.
  */
 public boolean PREVIOUS() {
  super.PREVIOUS();
  if (!getInvalidkey()) {
   traercambios();
   fireLeidoreg(new moviregEvent(this));
  }
  return(getInvalidkey());
 }

 
 /**
  * After the inherited call, writes the current key into tn so the search field shows the record
  * just read; this step is skipped while tn is null.
  */
 public void traercambios() {
  super.traercambios();
  if (tn!=null) traetn();
 }

 public boolean hacambiado() {
  boolean cambiado = false;
  // llevarcambios runs first so the inherited comparison sees current values, which means asking
  // whether anything changed also has that side effect.
  llevarcambios();
  cambiado=super.hacambiado();
  return(cambiado);
 }

 /**
  * Initialises only RPREMPF, the field spanning all 229 positions within which every other field
  * lies.
  */
 public void initAll() {
  initRPREMPF();
 }

 ///////////////////
 // Key Listeners //
 ///////////////////

 void ckRPREMPF_NUM_EMP_seleccionado(KeysEvent e) {
  // Selecting the key switches to index 0, which always passes the range check in setCualkey and
  // so also triggers a reposition.
  setCualkey(0);
 }

 public int getCualkey() {return cualkey;}

 /**
  * Out-of-range values, such as -1 or 1 with nkeys at 1, are ignored and no browse happens. A
  * valid index repositions forward from the current key value with ctrsig and, if enultimo is
  * still true afterwards, jumps to the end with alultimo.
  */
 public void setCualkey(int key) {
  if ((key >-1) && (key<nkeys)) {
   cualkey=key;
   ctrsig();
   if (enultimo) alultimo();
  }
 }

 private void llevatn() {
  // Uses only the text before the selection start; with no selection that is the caret position.
  // For example, text 12345 with the selection starting at 3 sets the key to 123.
  String s = tn.getText().substring(0, tn.getSelectionStart());
  switch(cualkey) { 
   case 0:
    setRPREMPF_NUM_EMP(s);
    break;
  }
 }

 private void traetn() {
  switch(cualkey) { 
   case 0:
    // Copies the trimmed key into tn; since NEXT and PREVIOUS call traercambios, every successful
    // browse step in ctrsig or ctrant rewrites the search text.
    tn.setText(getRPREMPF_NUM_EMP());
    break;
  }
 }
 

 /**
  * Copies the typed prefix into the key and repositions forward from it; if ctrsig leaves enultimo
  * true, it moves on with alultimo.
  */
 void ckRPREMPF_NUM_EMP_textocambiado(KeysEvent e) {
  llevatn();
  ctrsig();
  if (enultimo) alultimo();
 }

 /**
  * Blanks the key, then lets ctrsig browse forward from that empty value.
  */
 public void alprimero() {
  switch(cualkey) { 
   case 0:
    setRPREMPF_NUM_EMP("");
    break;
  }
  ctrsig();
 }

 public void alultimo() {
  switch(cualkey) { 
   case 0:
    // ultimo is inherited and must be non-null here; its text becomes the key before ctrant
    // browses backward from it.
    setRPREMPF_NUM_EMP(ultimo.toString());
    break;
  }
  ctrant();
 }

 /**
  * Does nothing unless conectado is true. Both flags start true; PREVIOUS is tried only if
  * START_NO_MAYOR returns false, and enprimero is cleared only when PREVIOUS also returns false,
  * meaning a record was read. enultimo is always left true here.
  */
 private void ctrant() {
   if (conectado) {
    enprimero=true;
    enultimo=true;
    switch(cualkey) { 
     case 0:
      if (!START_NO_MAYOR()) if(!PREVIOUS()) enprimero = false;
      break;
    }
   }
 }

 /**
  * Forward counterpart of ctrant: enultimo is cleared only when START_NO_MENOR and then NEXT both
  * return false, while enprimero stays true. Callers check enultimo afterwards to decide whether
  * to call alultimo.
  */
 private void ctrsig() {
   if (conectado) {
    enprimero=true;
    enultimo=true;
    switch(cualkey) { 
     case 0:
      if (!START_NO_MENOR()) if (!NEXT()) enultimo=false;
      break;
    }
   }  
 }

 ///////////////////////////////////
 // Eventos de movimiento de FREG //
 ///////////////////////////////////
  
 transient private Vector moviregListeners;
 /**
  * Copy-on-write: the vector is cloned, changed and swapped in, so a fire loop still holding the
  * old vector is not disturbed. A null vector or a listener that is not present leaves everything
  * unchanged.
  */
 public synchronized void removemoviregListener(moviregListener l) {
  if (moviregListeners != null && moviregListeners.contains(l)) {
   Vector v = (Vector) moviregListeners.clone();
   v.removeElement(l);
   moviregListeners = v;
  }
 }

 public synchronized void addmoviregListener(moviregListener l) {
  // Creates the vector with capacity 2 on first use; a listener already present is not added a
  // second time, and in that case the fresh copy is discarded.
  Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
  if (!v.contains(l)) {
   v.addElement(l);
   moviregListeners = v;
  }
 }

 /**
  * Not synchronized; it reads the vector reference once and walks that snapshot, so listeners
  * added or removed meanwhile take effect from the next event. Because the vector is transient, it
  * is null after deserialization and events reach no one until listeners are added again.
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
  * Called from WRITE and REWRITE before the inherited operation, which gives listeners the chance
  * to call setControlgraba(false).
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
  * Called from DELETE before the inherited operation, with the same snapshot iteration as the
  * other fire methods.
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
