/*
 * Maps one fixed-length record of 291 characters into named fields and drives reading, writing and
 * key-based browsing of that record through the FR superclass. Each field accessor works on a
 * Campo or Matriz1 slice of the record, either as raw text or converted with OLDUtil's COBOL
 * string helpers. The record verbs READ, NEXT, PREVIOUS, WRITE, REWRITE and DELETE wrap the
 * superclass calls, move data with traercambios or llevarcambios, and notify registered
 * moviregListeners. When a navigator is attached, its search text field and the single key
 * RPR44-CLA stay in step: typed text becomes the key, and records that are read are echoed back
 * into the field.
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
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import java.util.Vector;

import javax.swing.JTextField;

/**
 * Only one access key exists, so every switch on cualkey below has just case 0, and any other
 * value falls through without effect.
 */
public class FPR44 extends FR {

  /**
   * Index of the key currently used for browsing. It stays 0 because setCualkey only accepts
   * values from 0 to nkeys-1.
   */
  private int cualkey=0;
  /**
   * Number of keys accepted by setCualkey. With 1, the only valid index is 0.
   */
  private int nkeys=1;
  /**
   * Gate read by WRITE, REWRITE and DELETE. When false, the next such call skips the superclass
   * operation, and each of those calls sets it back to true afterwards.
   */
  private boolean controlgraba=true;

  /**
   * Stays null until setNavegador runs. traercambios checks for null before echoing the key, but
   * llevatn does not check, so it needs setNavegador to have run first.
   */
  private JTextField tn; // objeto para el navegador
  /**
   * Key descriptor registered both with this file object in jbInit and with the navigator in
   * setNavegador.
   */
  private CobolKey ckRPR44_CLA=new CobolKey("RPR44-CLA",null);

  /**
   * Spans the whole record. The last two numeric arguments of each field read as start and width:
   * each start equals the previous start plus its width, for example DNI at 8+14 gives NOM at 22.
   */
  public Campo RPR44=new Campo(this,"RPR44",false,291,0,false,0,291,"");
  /**
   * The key covers positions 0 to 6 and so overlaps EMP (0, width 5) and COD (5, width 2). Setting
   * the key text therefore also changes what those two fields read.
   */
  public Campo RPR44_CLA=new Campo(this,"RPR44_CLA",false,7,0,false,0,7,"");
  public Campo RPR44_EMP=new Campo(this,"RPR44_EMP",false,5,0,false,0,5,"X");
  public Campo RPR44_COD=new Campo(this,"RPR44_COD",true,2,0,false,5,2,"9");
  public Campo RPR44_SEL=new Campo(this,"RPR44_SEL",false,1,0,false,7,1,"X");
  public Campo RPR44_DNI=new Campo(this,"RPR44_DNI",false,14,0,false,8,14,"X");
  public Campo RPR44_NOM=new Campo(this,"RPR44_NOM",false,30,0,false,22,30,"X");
  public Campo RPR44_CL=new Campo(this,"RPR44_CL",false,2,0,false,52,2,"X");
  public Campo RPR44_DOM=new Campo(this,"RPR44_DOM",false,40,0,false,54,40,"X");
  public Campo RPR44_CAS=new Campo(this,"RPR44_CAS",false,4,0,false,94,4,"X");
  public Campo RPR44_ESC=new Campo(this,"RPR44_ESC",false,2,0,false,98,2,"X");
  public Campo RPR44_PLTA=new Campo(this,"RPR44_PLTA",false,2,0,false,100,2,"X");
  public Campo RPR44_PUE=new Campo(this,"RPR44_PUE",false,2,0,false,102,2,"X");
  public Campo RPR44_CPO=new Campo(this,"RPR44_CPO",false,5,0,false,104,5,"");
  /**
   * CPO_1 (104, width 2) and CPO_2 (106, width 3) together fill the same five positions as CPO at
   * 104, so they give a split view of the same characters.
   */
  public Campo RPR44_CPO_1=new Campo(this,"RPR44_CPO_1",true,2,0,false,104,2,"9");
  public Campo RPR44_CPO_2=new Campo(this,"RPR44_CPO_2",true,3,0,false,106,3,"9");
  public Campo RPR44_MUN=new Campo(this,"RPR44_MUN",false,20,0,false,109,20,"X");
  public Campo RPR44_CMU=new Campo(this,"RPR44_CMU",true,4,0,false,129,4,"9");
  /**
   * Three occurrences of width 10 starting at 133 fill positions 133 to 162. 133+3×10=163, which
   * is where ATE starts. TELEFONO below covers the same span.
   */
  public Matriz1 RPR44_TEL=new Matriz1(this,"RPR44_TEL",false,10,0,false,133,10,"",3,10);
  public Matriz1 RPR44_TELEFONO=new Matriz1(this,"RPR44_TELEFONO",false,10,0,false,133,10,"X",3,10);
  public Campo RPR44_ATE=new Campo(this,"RPR44_ATE",false,30,0,false,163,30,"X");
  public Campo RPR44_PRO=new Campo(this,"RPR44_PRO",false,13,0,false,193,13,"X");
  public Campo RPR44_FAX=new Campo(this,"RPR44_FAX",false,10,0,false,206,10,"X");
  public Campo RPR44_MOD=new Campo(this,"RPR44_MOD",false,10,0,false,216,10,"X");
  public Campo RPR44_RA_FRA=new Campo(this,"RPR44_RA_FRA",false,45,0,false,226,45,"X");


  //Constructor
  public FPR44() {
    // A failure in jbInit is only printed, so the object is still built, possibly without its
    // name, record length or key registered.
    try  {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Gives the superclass its identity, path and record length, and registers the key. The length
   * of 291 equals the width given to RPR44.
   */
  private void jbInit() throws Exception  {
    this.setQuien("FPR44");
    this.setNombre("dir/PR/FPR44");
    this.setLongitudRegistro(291);   
    this.addClave(ckRPR44_CLA);

  }
  // Especificaciones para los Navegadores
  public void setNavegador(Navegable navegador) {
    // The superclass is set up first. After that, the key is added to the navigator and a
    // key-event adapter bound to this object is attached.
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR44_CLA);
    ckRPR44_CLA.addKeysListener(new FPR44_ckRPR44_CLA_keysAdapter(this));    
    // From here on, traercambios echoes the key into this field, and llevatn reads typed text from
    // it.
    tn=navegador.getPabuscar();
  }

  /**
   * Every connector getter and setter pair below hands a Cobolable to exactly one field. The array
   * versions pass the occurrence index through to Matriz1.
   */
  public Cobolable getConectorRPR44() {
    return RPR44.getConector();
  }

  public void setConectorRPR44(Cobolable conector) {
    RPR44.setConector(conector);
  }

  public Cobolable getConectorRPR44_CLA() {
    return RPR44_CLA.getConector();
  }

  public void setConectorRPR44_CLA(Cobolable conector) {
    RPR44_CLA.setConector(conector);
  }

  public Cobolable getConectorRPR44_EMP() {
    return RPR44_EMP.getConector();
  }

  public void setConectorRPR44_EMP(Cobolable conector) {
    RPR44_EMP.setConector(conector);
  }

  public Cobolable getConectorRPR44_COD() {
    return RPR44_COD.getConector();
  }

  public void setConectorRPR44_COD(Cobolable conector) {
    RPR44_COD.setConector(conector);
  }

  public Cobolable getConectorRPR44_SEL() {
    return RPR44_SEL.getConector();
  }

  public void setConectorRPR44_SEL(Cobolable conector) {
    RPR44_SEL.setConector(conector);
  }

  public Cobolable getConectorRPR44_DNI() {
    return RPR44_DNI.getConector();
  }

  public void setConectorRPR44_DNI(Cobolable conector) {
    RPR44_DNI.setConector(conector);
  }

  public Cobolable getConectorRPR44_NOM() {
    return RPR44_NOM.getConector();
  }

  public void setConectorRPR44_NOM(Cobolable conector) {
    RPR44_NOM.setConector(conector);
  }

  public Cobolable getConectorRPR44_CL() {
    return RPR44_CL.getConector();
  }

  public void setConectorRPR44_CL(Cobolable conector) {
    RPR44_CL.setConector(conector);
  }

  public Cobolable getConectorRPR44_DOM() {
    return RPR44_DOM.getConector();
  }

  public void setConectorRPR44_DOM(Cobolable conector) {
    RPR44_DOM.setConector(conector);
  }

  public Cobolable getConectorRPR44_CAS() {
    return RPR44_CAS.getConector();
  }

  public void setConectorRPR44_CAS(Cobolable conector) {
    RPR44_CAS.setConector(conector);
  }

  public Cobolable getConectorRPR44_ESC() {
    return RPR44_ESC.getConector();
  }

  public void setConectorRPR44_ESC(Cobolable conector) {
    RPR44_ESC.setConector(conector);
  }

  public Cobolable getConectorRPR44_PLTA() {
    return RPR44_PLTA.getConector();
  }

  public void setConectorRPR44_PLTA(Cobolable conector) {
    RPR44_PLTA.setConector(conector);
  }

  public Cobolable getConectorRPR44_PUE() {
    return RPR44_PUE.getConector();
  }

  public void setConectorRPR44_PUE(Cobolable conector) {
    RPR44_PUE.setConector(conector);
  }

  public Cobolable getConectorRPR44_CPO() {
    return RPR44_CPO.getConector();
  }

  public void setConectorRPR44_CPO(Cobolable conector) {
    RPR44_CPO.setConector(conector);
  }

  public Cobolable getConectorRPR44_CPO_1() {
    return RPR44_CPO_1.getConector();
  }

  public void setConectorRPR44_CPO_1(Cobolable conector) {
    RPR44_CPO_1.setConector(conector);
  }

  public Cobolable getConectorRPR44_CPO_2() {
    return RPR44_CPO_2.getConector();
  }

  public void setConectorRPR44_CPO_2(Cobolable conector) {
    RPR44_CPO_2.setConector(conector);
  }

  public Cobolable getConectorRPR44_MUN() {
    return RPR44_MUN.getConector();
  }

  public void setConectorRPR44_MUN(Cobolable conector) {
    RPR44_MUN.setConector(conector);
  }

  public Cobolable getConectorRPR44_CMU() {
    return RPR44_CMU.getConector();
  }

  public void setConectorRPR44_CMU(Cobolable conector) {
    RPR44_CMU.setConector(conector);
  }

  public Cobolable getConectorRPR44_TEL(int c) {
    return RPR44_TEL.getConector(c);
  }

  public void setConectorRPR44_TEL(int c,Cobolable conector) {
    RPR44_TEL.setConector(c,conector);
  }

  public Cobolable getConectorRPR44_TELEFONO(int a) {
    return RPR44_TELEFONO.getConector(a);
  }

  public void setConectorRPR44_TELEFONO(int a,Cobolable conector) {
    RPR44_TELEFONO.setConector(a,conector);
  }

  public Cobolable getConectorRPR44_ATE() {
    return RPR44_ATE.getConector();
  }

  public void setConectorRPR44_ATE(Cobolable conector) {
    RPR44_ATE.setConector(conector);
  }

  public Cobolable getConectorRPR44_PRO() {
    return RPR44_PRO.getConector();
  }

  public void setConectorRPR44_PRO(Cobolable conector) {
    RPR44_PRO.setConector(conector);
  }

  public Cobolable getConectorRPR44_FAX() {
    return RPR44_FAX.getConector();
  }

  public void setConectorRPR44_FAX(Cobolable conector) {
    RPR44_FAX.setConector(conector);
  }

  public Cobolable getConectorRPR44_MOD() {
    return RPR44_MOD.getConector();
  }

  public void setConectorRPR44_MOD(Cobolable conector) {
    RPR44_MOD.setConector(conector);
  }

  public Cobolable getConectorRPR44_RA_FRA() {
    return RPR44_RA_FRA.getConector();
  }

  public void setConectorRPR44_RA_FRA(Cobolable conector) {
    RPR44_RA_FRA.setConector(conector);
  }

  // Peticiones de datos para control de flujo y otras acciones
  public String getAll() {
    // Builds the GETALL command text with the |@| separator and passes it to F, then returns
    // whatever R() yields.
    F("GETALL|@|");
    return R();
  }

  public void flush() {
    // Sends the SRPR44 command followed by the getCache() contents, wrapped in the same |@|
    // separators.
    F("SRPR44|@|" + getCache() + "|@|");
  }

  public String getRPR44() {
    // Each plain getter returns the field text trimmed of surrounding spaces, and each plain
    // setter stores the given text unchanged.
    return RPR44.asString().trim();
  }

  public String getSRPR44() {
    // The S getters run the untrimmed field text through OLDUtil.fromStringCOBOL, using the
    // field's digit counts, sign flag and '.' as the decimal separator. The S setters convert the
    // other way with toStringCOBOL before storing.
    return OLDUtil.fromStringCOBOL(RPR44.asString(), RPR44.getEnteros(), RPR44.getDecimales(),RPR44.isConSigno(),'.');
  }

  public void setSRPR44(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44.getEnteros(), RPR44.getDecimales(), RPR44.isConSigno(),'.');
    RPR44.set(s);
  }

  public void setRPR44(String s) {
    RPR44.set(s);
  }

  public void initRPR44() {
    RPR44.init();
  }

  public String getRPR44_CLA() {
    return RPR44_CLA.asString().trim();
  }

  public String getSRPR44_CLA() {
    return OLDUtil.fromStringCOBOL(RPR44_CLA.asString(), RPR44_CLA.getEnteros(), RPR44_CLA.getDecimales(),RPR44_CLA.isConSigno(),'.');
  }

  public void setSRPR44_CLA(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_CLA.getEnteros(), RPR44_CLA.getDecimales(), RPR44_CLA.isConSigno(),'.');
    RPR44_CLA.set(s);
  }

  public void setRPR44_CLA(String s) {
    RPR44_CLA.set(s);
  }

  public void initRPR44_CLA() {
    RPR44_CLA.init();
  }

  public String getRPR44_EMP() {
    return RPR44_EMP.asString().trim();
  }

  public String getSRPR44_EMP() {
    return OLDUtil.fromStringCOBOL(RPR44_EMP.asString(), RPR44_EMP.getEnteros(), RPR44_EMP.getDecimales(),RPR44_EMP.isConSigno(),'.');
  }

  public void setSRPR44_EMP(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_EMP.getEnteros(), RPR44_EMP.getDecimales(), RPR44_EMP.isConSigno(),'.');
    RPR44_EMP.set(s);
  }

  public void setRPR44_EMP(String s) {
    RPR44_EMP.set(s);
  }

  public void initRPR44_EMP() {
    RPR44_EMP.init();
  }

  public String getRPR44_COD() {
    return RPR44_COD.asString().trim();
  }

  public String getSRPR44_COD() {
    return OLDUtil.fromStringCOBOL(RPR44_COD.asString(), RPR44_COD.getEnteros(), RPR44_COD.getDecimales(),RPR44_COD.isConSigno(),'.');
  }

  public void setSRPR44_COD(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_COD.getEnteros(), RPR44_COD.getDecimales(), RPR44_COD.isConSigno(),'.');
    RPR44_COD.set(s);
  }

  public void setRPR44_COD(String s) {
    RPR44_COD.set(s);
  }

  public void initRPR44_COD() {
    RPR44_COD.init();
  }

  public String getRPR44_SEL() {
    return RPR44_SEL.asString().trim();
  }

  public String getSRPR44_SEL() {
    return OLDUtil.fromStringCOBOL(RPR44_SEL.asString(), RPR44_SEL.getEnteros(), RPR44_SEL.getDecimales(),RPR44_SEL.isConSigno(),'.');
  }

  public void setSRPR44_SEL(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_SEL.getEnteros(), RPR44_SEL.getDecimales(), RPR44_SEL.isConSigno(),'.');
    RPR44_SEL.set(s);
  }

  public void setRPR44_SEL(String s) {
    RPR44_SEL.set(s);
  }

  public void initRPR44_SEL() {
    RPR44_SEL.init();
  }

  public String getRPR44_DNI() {
    return RPR44_DNI.asString().trim();
  }

  public String getSRPR44_DNI() {
    return OLDUtil.fromStringCOBOL(RPR44_DNI.asString(), RPR44_DNI.getEnteros(), RPR44_DNI.getDecimales(),RPR44_DNI.isConSigno(),'.');
  }

  public void setSRPR44_DNI(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_DNI.getEnteros(), RPR44_DNI.getDecimales(), RPR44_DNI.isConSigno(),'.');
    RPR44_DNI.set(s);
  }

  public void setRPR44_DNI(String s) {
    RPR44_DNI.set(s);
  }

  public void initRPR44_DNI() {
    RPR44_DNI.init();
  }

  public String getRPR44_NOM() {
    return RPR44_NOM.asString().trim();
  }

  public String getSRPR44_NOM() {
    return OLDUtil.fromStringCOBOL(RPR44_NOM.asString(), RPR44_NOM.getEnteros(), RPR44_NOM.getDecimales(),RPR44_NOM.isConSigno(),'.');
  }

  public void setSRPR44_NOM(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_NOM.getEnteros(), RPR44_NOM.getDecimales(), RPR44_NOM.isConSigno(),'.');
    RPR44_NOM.set(s);
  }

  public void setRPR44_NOM(String s) {
    RPR44_NOM.set(s);
  }

  public void initRPR44_NOM() {
    RPR44_NOM.init();
  }

  public String getRPR44_CL() {
    return RPR44_CL.asString().trim();
  }

  public String getSRPR44_CL() {
    return OLDUtil.fromStringCOBOL(RPR44_CL.asString(), RPR44_CL.getEnteros(), RPR44_CL.getDecimales(),RPR44_CL.isConSigno(),'.');
  }

  public void setSRPR44_CL(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_CL.getEnteros(), RPR44_CL.getDecimales(), RPR44_CL.isConSigno(),'.');
    RPR44_CL.set(s);
  }

  public void setRPR44_CL(String s) {
    RPR44_CL.set(s);
  }

  public void initRPR44_CL() {
    RPR44_CL.init();
  }

  public String getRPR44_DOM() {
    return RPR44_DOM.asString().trim();
  }

  public String getSRPR44_DOM() {
    return OLDUtil.fromStringCOBOL(RPR44_DOM.asString(), RPR44_DOM.getEnteros(), RPR44_DOM.getDecimales(),RPR44_DOM.isConSigno(),'.');
  }

  public void setSRPR44_DOM(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_DOM.getEnteros(), RPR44_DOM.getDecimales(), RPR44_DOM.isConSigno(),'.');
    RPR44_DOM.set(s);
  }

  public void setRPR44_DOM(String s) {
    RPR44_DOM.set(s);
  }

  public void initRPR44_DOM() {
    RPR44_DOM.init();
  }

  public String getRPR44_CAS() {
    return RPR44_CAS.asString().trim();
  }

  public String getSRPR44_CAS() {
    return OLDUtil.fromStringCOBOL(RPR44_CAS.asString(), RPR44_CAS.getEnteros(), RPR44_CAS.getDecimales(),RPR44_CAS.isConSigno(),'.');
  }

  public void setSRPR44_CAS(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_CAS.getEnteros(), RPR44_CAS.getDecimales(), RPR44_CAS.isConSigno(),'.');
    RPR44_CAS.set(s);
  }

  public void setRPR44_CAS(String s) {
    RPR44_CAS.set(s);
  }

  public void initRPR44_CAS() {
    RPR44_CAS.init();
  }

  public String getRPR44_ESC() {
    return RPR44_ESC.asString().trim();
  }

  public String getSRPR44_ESC() {
    return OLDUtil.fromStringCOBOL(RPR44_ESC.asString(), RPR44_ESC.getEnteros(), RPR44_ESC.getDecimales(),RPR44_ESC.isConSigno(),'.');
  }

  public void setSRPR44_ESC(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_ESC.getEnteros(), RPR44_ESC.getDecimales(), RPR44_ESC.isConSigno(),'.');
    RPR44_ESC.set(s);
  }

  public void setRPR44_ESC(String s) {
    RPR44_ESC.set(s);
  }

  public void initRPR44_ESC() {
    RPR44_ESC.init();
  }

  public String getRPR44_PLTA() {
    return RPR44_PLTA.asString().trim();
  }

  public String getSRPR44_PLTA() {
    return OLDUtil.fromStringCOBOL(RPR44_PLTA.asString(), RPR44_PLTA.getEnteros(), RPR44_PLTA.getDecimales(),RPR44_PLTA.isConSigno(),'.');
  }

  public void setSRPR44_PLTA(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_PLTA.getEnteros(), RPR44_PLTA.getDecimales(), RPR44_PLTA.isConSigno(),'.');
    RPR44_PLTA.set(s);
  }

  public void setRPR44_PLTA(String s) {
    RPR44_PLTA.set(s);
  }

  public void initRPR44_PLTA() {
    RPR44_PLTA.init();
  }

  public String getRPR44_PUE() {
    return RPR44_PUE.asString().trim();
  }

  public String getSRPR44_PUE() {
    return OLDUtil.fromStringCOBOL(RPR44_PUE.asString(), RPR44_PUE.getEnteros(), RPR44_PUE.getDecimales(),RPR44_PUE.isConSigno(),'.');
  }

  public void setSRPR44_PUE(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_PUE.getEnteros(), RPR44_PUE.getDecimales(), RPR44_PUE.isConSigno(),'.');
    RPR44_PUE.set(s);
  }

  public void setRPR44_PUE(String s) {
    RPR44_PUE.set(s);
  }

  public void initRPR44_PUE() {
    RPR44_PUE.init();
  }

  public String getRPR44_CPO() {
    return RPR44_CPO.asString().trim();
  }

  public String getSRPR44_CPO() {
    return OLDUtil.fromStringCOBOL(RPR44_CPO.asString(), RPR44_CPO.getEnteros(), RPR44_CPO.getDecimales(),RPR44_CPO.isConSigno(),'.');
  }

  public void setSRPR44_CPO(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_CPO.getEnteros(), RPR44_CPO.getDecimales(), RPR44_CPO.isConSigno(),'.');
    RPR44_CPO.set(s);
  }

  public void setRPR44_CPO(String s) {
    RPR44_CPO.set(s);
  }

  public void initRPR44_CPO() {
    RPR44_CPO.init();
  }

  public String getRPR44_CPO_1() {
    return RPR44_CPO_1.asString().trim();
  }

  public String getSRPR44_CPO_1() {
    return OLDUtil.fromStringCOBOL(RPR44_CPO_1.asString(), RPR44_CPO_1.getEnteros(), RPR44_CPO_1.getDecimales(),RPR44_CPO_1.isConSigno(),'.');
  }

  public void setSRPR44_CPO_1(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_CPO_1.getEnteros(), RPR44_CPO_1.getDecimales(), RPR44_CPO_1.isConSigno(),'.');
    RPR44_CPO_1.set(s);
  }

  public void setRPR44_CPO_1(String s) {
    RPR44_CPO_1.set(s);
  }

  public void initRPR44_CPO_1() {
    RPR44_CPO_1.init();
  }

  public String getRPR44_CPO_2() {
    return RPR44_CPO_2.asString().trim();
  }

  public String getSRPR44_CPO_2() {
    return OLDUtil.fromStringCOBOL(RPR44_CPO_2.asString(), RPR44_CPO_2.getEnteros(), RPR44_CPO_2.getDecimales(),RPR44_CPO_2.isConSigno(),'.');
  }

  public void setSRPR44_CPO_2(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_CPO_2.getEnteros(), RPR44_CPO_2.getDecimales(), RPR44_CPO_2.isConSigno(),'.');
    RPR44_CPO_2.set(s);
  }

  public void setRPR44_CPO_2(String s) {
    RPR44_CPO_2.set(s);
  }

  public void initRPR44_CPO_2() {
    RPR44_CPO_2.init();
  }

  public String getRPR44_MUN() {
    return RPR44_MUN.asString().trim();
  }

  public String getSRPR44_MUN() {
    return OLDUtil.fromStringCOBOL(RPR44_MUN.asString(), RPR44_MUN.getEnteros(), RPR44_MUN.getDecimales(),RPR44_MUN.isConSigno(),'.');
  }

  public void setSRPR44_MUN(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_MUN.getEnteros(), RPR44_MUN.getDecimales(), RPR44_MUN.isConSigno(),'.');
    RPR44_MUN.set(s);
  }

  public void setRPR44_MUN(String s) {
    RPR44_MUN.set(s);
  }

  public void initRPR44_MUN() {
    RPR44_MUN.init();
  }

  public String getRPR44_CMU() {
    return RPR44_CMU.asString().trim();
  }

  public String getSRPR44_CMU() {
    return OLDUtil.fromStringCOBOL(RPR44_CMU.asString(), RPR44_CMU.getEnteros(), RPR44_CMU.getDecimales(),RPR44_CMU.isConSigno(),'.');
  }

  public void setSRPR44_CMU(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_CMU.getEnteros(), RPR44_CMU.getDecimales(), RPR44_CMU.isConSigno(),'.');
    RPR44_CMU.set(s);
  }

  public void setRPR44_CMU(String s) {
    RPR44_CMU.set(s);
  }

  public void initRPR44_CMU() {
    RPR44_CMU.init();
  }

  public String getRPR44_TEL(int a) {
    // Unlike the single-field getters, the occurrence text is returned without trimming.
    return RPR44_TEL.asString(a);
  }

  public String getSRPR44_TEL(int a) {
    return OLDUtil.fromStringCOBOL(RPR44_TEL.asString(a), RPR44_TEL.getEnteros(), RPR44_TEL.getDecimales(),RPR44_TEL.isConSigno(),'.');
  }

  public void setSRPR44_TEL(int a,String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_TEL.getEnteros(), RPR44_TEL.getDecimales(), RPR44_TEL.isConSigno(),'.');
    RPR44_TEL.set(a,s);
  }

  public void setRPR44_TEL(int a,String s) {
    RPR44_TEL.set(a,s);
  }

  public void initRPR44_TEL(int a) {
    RPR44_TEL.init(a);
  }

  public String getRPR44_TELEFONO(int a) {
    return RPR44_TELEFONO.asString(a);
  }

  public String getSRPR44_TELEFONO(int a) {
    return OLDUtil.fromStringCOBOL(RPR44_TELEFONO.asString(a), RPR44_TELEFONO.getEnteros(), RPR44_TELEFONO.getDecimales(),RPR44_TELEFONO.isConSigno(),'.');
  }

  public void setSRPR44_TELEFONO(int a,String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_TELEFONO.getEnteros(), RPR44_TELEFONO.getDecimales(), RPR44_TELEFONO.isConSigno(),'.');
    RPR44_TELEFONO.set(a,s);
  }

  public void setRPR44_TELEFONO(int a,String s) {
    RPR44_TELEFONO.set(a,s);
  }

  public void initRPR44_TELEFONO(int a) {
    RPR44_TELEFONO.init(a);
  }

  public String getRPR44_ATE() {
    return RPR44_ATE.asString().trim();
  }

  public String getSRPR44_ATE() {
    return OLDUtil.fromStringCOBOL(RPR44_ATE.asString(), RPR44_ATE.getEnteros(), RPR44_ATE.getDecimales(),RPR44_ATE.isConSigno(),'.');
  }

  public void setSRPR44_ATE(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_ATE.getEnteros(), RPR44_ATE.getDecimales(), RPR44_ATE.isConSigno(),'.');
    RPR44_ATE.set(s);
  }

  public void setRPR44_ATE(String s) {
    RPR44_ATE.set(s);
  }

  public void initRPR44_ATE() {
    RPR44_ATE.init();
  }

  public String getRPR44_PRO() {
    return RPR44_PRO.asString().trim();
  }

  public String getSRPR44_PRO() {
    return OLDUtil.fromStringCOBOL(RPR44_PRO.asString(), RPR44_PRO.getEnteros(), RPR44_PRO.getDecimales(),RPR44_PRO.isConSigno(),'.');
  }

  public void setSRPR44_PRO(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_PRO.getEnteros(), RPR44_PRO.getDecimales(), RPR44_PRO.isConSigno(),'.');
    RPR44_PRO.set(s);
  }

  public void setRPR44_PRO(String s) {
    RPR44_PRO.set(s);
  }

  public void initRPR44_PRO() {
    RPR44_PRO.init();
  }

  public String getRPR44_FAX() {
    return RPR44_FAX.asString().trim();
  }

  public String getSRPR44_FAX() {
    return OLDUtil.fromStringCOBOL(RPR44_FAX.asString(), RPR44_FAX.getEnteros(), RPR44_FAX.getDecimales(),RPR44_FAX.isConSigno(),'.');
  }

  public void setSRPR44_FAX(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_FAX.getEnteros(), RPR44_FAX.getDecimales(), RPR44_FAX.isConSigno(),'.');
    RPR44_FAX.set(s);
  }

  public void setRPR44_FAX(String s) {
    RPR44_FAX.set(s);
  }

  public void initRPR44_FAX() {
    RPR44_FAX.init();
  }

  public String getRPR44_MOD() {
    return RPR44_MOD.asString().trim();
  }

  public String getSRPR44_MOD() {
    return OLDUtil.fromStringCOBOL(RPR44_MOD.asString(), RPR44_MOD.getEnteros(), RPR44_MOD.getDecimales(),RPR44_MOD.isConSigno(),'.');
  }

  public void setSRPR44_MOD(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_MOD.getEnteros(), RPR44_MOD.getDecimales(), RPR44_MOD.isConSigno(),'.');
    RPR44_MOD.set(s);
  }

  public void setRPR44_MOD(String s) {
    RPR44_MOD.set(s);
  }

  public void initRPR44_MOD() {
    RPR44_MOD.init();
  }

  public String getRPR44_RA_FRA() {
    return RPR44_RA_FRA.asString().trim();
  }

  public String getSRPR44_RA_FRA() {
    return OLDUtil.fromStringCOBOL(RPR44_RA_FRA.asString(), RPR44_RA_FRA.getEnteros(), RPR44_RA_FRA.getDecimales(),RPR44_RA_FRA.isConSigno(),'.');
  }

  public void setSRPR44_RA_FRA(String s) {
    s=OLDUtil.toStringCOBOL(s, RPR44_RA_FRA.getEnteros(), RPR44_RA_FRA.getDecimales(), RPR44_RA_FRA.isConSigno(),'.');
    RPR44_RA_FRA.set(s);
  }

  public void setRPR44_RA_FRA(String s) {
    RPR44_RA_FRA.set(s);
  }

  public void initRPR44_RA_FRA() {
    RPR44_RA_FRA.init();
  }






  /**
   * Returns the invalid-key flag, so true means no record was read. Only on success are the record
   * values brought in and the leidoreg listeners notified.
   */
  public boolean READ() {
    super.READ();
    if(!getInvalidkey()) {
      this.traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }



  /**
   * Unless manual is set, pending field values are carried into the record first. Listeners hear
   * agrabarreg before the write, so anything that calls setControlgraba(false) at that point makes
   * this call skip super.WRITE and return false.
   */
  public boolean WRITE() {
    boolean r=false;
    if(!manual)
      llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba)
      r=super.WRITE();
    // Resetting here means a skip lasts for one operation only. The next WRITE, REWRITE or DELETE
    // writes again unless it is blocked once more.
    setControlgraba(true);
    return r;
  }

  /**
   * Follows the same sequence as WRITE: carry values, notify agrabarreg, then rewrite only if
   * controlgraba is still true, then reset the gate.
   */
  public boolean REWRITE() {
    boolean r=false;
    if(!manual)
      llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba)
      r=super.REWRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Follows the same sequence, but notifies aborrarreg. A listener can still cancel the delete
   * through setControlgraba(false), which makes the call return false.
   */
  public boolean DELETE() {
    boolean r=false;
    if(!manual)
      llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba)
      r=super.DELETE();
    setControlgraba(true);
    return r;
  }

  /**
   * Usually called from a listener during agrabarreg or aborrarreg. A false value affects only the
   * next WRITE, REWRITE or DELETE.
   */
  public void setControlgraba(boolean siono) {
      controlgraba=siono;
  }

  /**
   * NEXT and PREVIOUS mirror READ: they return the invalid-key flag and refresh the fields and
   * listeners only when a record was found.
   */
  public boolean NEXT() {
    super.NEXT();
    if(!getInvalidkey()) {
      this.traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean PREVIOUS() {
    super.PREVIOUS();
    if(!getInvalidkey()) {
      this.traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * After the superclass brings the record in, the key is copied into the navigator's field, but
   * only once setNavegador has supplied that field.
   */
  public void traercambios() {
    super.traercambios();
    if(tn!=null)
      traetn();
  }

  /**
   * llevarcambios runs first, so the superclass check takes place after the current field values
   * have been carried over.
   */
  public boolean hacambiado() {
    boolean cambiado=false;
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  /**
   * Initialises only the record-wide field RPR44, which spans all 291 positions that the named
   * fields slice.
   */
  public void initAll() {
    this.initRPR44();
  }

  /**
   * Selecting the only key resets browsing to key 0, which repositions through setCualkey.
   */
  void ckRPR44_CLA_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  public int getCualkey() {
    return cualkey;
  }

  /**
   * An index outside 0 to nkeys-1 is ignored silently, with no repositioning. For a valid index,
   * ctrsig positions forward from the current key, and if that leaves enultimo set the view jumps
   * to the end with alultimo.
   */
  public void setCualkey(int key) {
    if(key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig();
      if(enultimo)
        alultimo();
    }
  }

  private void llevatn() {
    // Only the text before the selection start is used as the key. For example, with "12345" in
    // the field and a selection starting at 3, the key becomes "123". Typed characters count,
    // while a selected suggestion does not.
    String s=tn.getText().substring(0,tn.getSelectionStart());
      switch(cualkey) {
        case 0: setRPR44_CLA(s);
        break;
      }
  }

  /**
   * Writes the trimmed key of the current record into the navigator field, which is the reverse of
   * llevatn.
   */
  private void traetn() {
      switch(cualkey) {
        case 0: tn.setText(getRPR44_CLA());
        break;
      }
  }



  /**
   * Each text change moves the typed prefix into the key and repositions forward from it. If
   * ctrsig leaves enultimo true, the view goes to the last position instead.
   */
  void ckRPR44_CLA_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo)
      alultimo();
  }

  /**
   * An empty key is used as the lowest starting point, and ctrsig then moves forward from it to
   * the first record.
   */
  public void alprimero() {
      switch(cualkey) {
          case 0: setRPR44_CLA("");
          break;
      }
      ctrsig();
  }

  /**
   * The key is set from the superclass's ultimo value, and ctrant then positions backward from it.
   */
  public void alultimo() {
    switch(cualkey) {
      case 0: setRPR44_CLA(ultimo.toString());
      break;
    }
    ctrant();
  }

  /**
   * Runs only while conectado. It first assumes both ends are reached, then clears enprimero only
   * when START_NO_MAYOR returns false and the PREVIOUS that follows finds a record.
   */
  private void ctrant() {
    if(conectado) {
        enprimero=true;enultimo=true;
      switch(cualkey) {
        // Because PREVIOUS succeeds here, it also refreshes the fields, the navigator text and the
        // leidoreg listeners for the record it lands on.
        case 0: if(!START_NO_MAYOR())
                    if(!PREVIOUS())
                        enprimero=false;
                break;
      }
    }
  }

  /**
   * Forward counterpart of ctrant. enultimo is cleared only when START_NO_MENOR returns false and
   * NEXT then reads a record. When not connected, both flags keep their earlier values.
   */
  private void ctrsig() {
    if(conectado) {
        enprimero=true;enultimo=true;
      switch(cualkey) {
        // A successful NEXT here loads that record and fires leidoreg, so moving the key also
        // updates the screen and the navigator text.
        case 0: if(!START_NO_MENOR())
                    if(!NEXT())
                        enultimo=false;
                break;
      }
    }
  }


  /* defensa listener */
  private transient Vector moviregListeners;

  /**
   * Removing works on a copy that then replaces the list, so a fire loop already running keeps its
   * old snapshot. Removing a listener that is not registered does nothing.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if(moviregListeners != null && moviregListeners.contains(l)) {
      Vector<moviregListener> v = (Vector<moviregListener>) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  public synchronized void addmoviregListener(moviregListener l) {
    // Adding copies the list first, or starts a new one with room for 2, and ignores duplicates,
    // so each listener is notified at most once per event.
    Vector<moviregListener> v = moviregListeners == null ? new Vector<moviregListener>(2) : (Vector<moviregListener>) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Reads the current list reference once and walks that snapshot without locking, which is
   * possible because add and remove never change a list in place.
   */
  protected void fireLeidoreg(moviregEvent e) {
    if(moviregListeners != null) {
        Vector listeners = moviregListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++)
          ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }

  protected void fireAgrabarreg(moviregEvent e) {
    if(moviregListeners != null) {
        Vector listeners = moviregListeners;
        int count = listeners.size();
        for(int i = 0; i < count; i++)
          ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }

  protected void fireAborrarreg(moviregEvent e) {
    if(moviregListeners != null) {
        Vector listeners = moviregListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++)
          ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }
}
