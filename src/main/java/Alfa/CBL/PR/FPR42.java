/*
 * Maps one 260-character record, whose length is set by setLongitudRegistro, onto named Campo
 * fields, and gives each field get, set, formatted get/set, init and connector accessors. READ,
 * NEXT, PREVIOUS, WRITE, REWRITE and DELETE wrap the inherited FR operations. Reads copy data in
 * through traercambios and notify moviregListeners. Writes push data out with llevarcambios unless
 * manual is set, and a listener can cancel the store through controlgraba. Two CobolKeys,
 * RPR42-CLA and RPR42-NOM, are registered with a navigator. cualkey (0 or 1) chooses which key
 * drives the START-then-step positioning in ctrsig and ctrant, and which field the navigator's
 * search text field tn mirrors.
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

/**
 * The inherited state read and updated here (manual, conectado, enprimero, enultimo, ultimo,
 * registroActivo) and the positioning and record operations all come from FR or its ancestors.
 */
public class FPR42 extends FR {
  /**
   * Index of the selected key: 0 selects RPR42_CLA and 1 selects RPR42_NOM in every switch below;
   * setCualkey keeps it within 0..nkeys-1.
   */
  private int cualkey = 0;
  /**
   * Number of keys added in jbInit; setCualkey rejects any index not below it, so it must grow if
   * a third key and its switch cases are added.
   */
  private int nkeys = 2;
  /**
   * One-shot switch read by WRITE, REWRITE and DELETE after their listener event; false skips the
   * superclass call for that single operation, and each of those methods sets it back to true
   * afterwards.
   */
  private boolean controlgraba = true;
  /**
   * Stays null until setNavegador runs; traercambios skips syncing while it is null, and the
   * text-change handlers expect it to be set.
   */
  private JTextField tn;
  /**
   * Key descriptors registered both with this record in jbInit and with the navigator in
   * setNavegador, whose listeners route key selection and text edits back to the handlers below.
   */
  private CobolKey ckRPR42_CLA = new CobolKey("RPR42-CLA",null);
  private CobolKey ckRPR42_NOM = new CobolKey("RPR42-NOM",null);
  /**
   * Whole-record field; its 260 matches setLongitudRegistro. In the fields below each seventh
   * argument equals the previous field's seventh plus eighth, e.g. RPR42_NOM with 14 and 30 gives
   * RPR42_SEL 44.
   */
  public Campo RPR42 = new Campo(this, "RPR42", false, 260, 0, false, 0, 260, "");
  /**
   * RPR42_CLA and RPR42_DNI both take 0 and 14 as their seventh and eighth arguments, the same
   * values.
   */
  public Campo RPR42_CLA = new Campo(this, "RPR42_CLA", false, 14, 0, false, 0, 14, "");
  public Campo RPR42_DNI = new Campo(this, "RPR42_DNI", false, 14, 0, false, 0, 14, "X");
  public Campo RPR42_NOM = new Campo(this, "RPR42_NOM", false, 30, 0, false, 14, 30, "X");
  public Campo RPR42_SEL = new Campo(this, "RPR42_SEL", false, 1, 0, false, 44, 1, "X");
  public Campo RPR42_CL = new Campo(this, "RPR42_CL", false, 2, 0, false, 45, 2, "X");
  public Campo RPR42_DOM = new Campo(this, "RPR42_DOM", false, 26, 0, false, 47, 26, "X");
  public Campo RPR42_CAS = new Campo(this, "RPR42_CAS", false, 4, 0, false, 73, 4, "X");
  public Campo RPR42_ESC = new Campo(this, "RPR42_ESC", false, 2, 0, false, 77, 2, "X");
  public Campo RPR42_PLTA = new Campo(this, "RPR42_PLTA", false, 2, 0, false, 79, 2, "X");
  public Campo RPR42_PUE = new Campo(this, "RPR42_PUE", false, 2, 0, false, 81, 2, "X");
  /**
   * RPR42_CPO has 83 and 5, and its parts RPR42_CPO_1 (83, 2) and RPR42_CPO_2 (85, 3) cover the
   * same 83..88 range, since 83+2=85 and 85+3=88.
   */
  public Campo RPR42_CPO = new Campo(this, "RPR42_CPO", false, 5, 0, false, 83, 5, "");
  public Campo RPR42_CPO_1 = new Campo(this, "RPR42_CPO_1", true, 2, 0, false, 83, 2, "9");
  public Campo RPR42_CPO_2 = new Campo(this, "RPR42_CPO_2", true, 3, 0, false, 85, 3, "9");
  public Campo RPR42_MUN = new Campo(this, "RPR42_MUN", false, 20, 0, false, 88, 20, "X");
  public Campo RPR42_TEL = new Campo(this, "RPR42_TEL", false, 10, 0, false, 108, 10, "X");
  public Campo RPR42_TEL2 = new Campo(this, "RPR42_TEL2", false, 10, 0, false, 118, 10, "X");
  public Campo RPR42_FAX = new Campo(this, "RPR42_FAX", false, 10, 0, false, 128, 10, "X");
  public Campo RPR42_PRO = new Campo(this, "RPR42_PRO", false, 13, 0, false, 138, 13, "X");
  public Campo RPR42_CAR = new Campo(this, "RPR42_CAR", false, 25, 0, false, 151, 25, "X");
  public Campo RPR42_PAIS = new Campo(this, "RPR42_PAIS", true, 3, 0, false, 176, 3, "9");
  /**
   * Replaced by a fresh copy on every add or remove, never changed in place; transient, so Java
   * serialization leaves it out.
   */
  private transient Vector moviregListeners;

  /**
   * Any exception from jbInit is printed and swallowed, so construction still returns an object
   * even if setup stopped part way.
   */
  public FPR42() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Sets the identity strings and record length and registers the keys in the same order as the
   * cualkey cases, CLA then NOM.
   */
  private void jbInit() throws Exception {
    setQuien("FPR42");
    setNombre("dir/PR/FPR42");
    setLongitudRegistro(260);
    addClave(ckRPR42_CLA);
    addClave(ckRPR42_NOM);
  }

  /**
   * Must run before any key selection or text edit uses tn. It registers both keys with the
   * navigator and attaches adapters that call the matching ck..._seleccionado and
   * ck..._textocambiado handlers.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR42_CLA);
    ckRPR42_CLA.addKeysListener(new FPR42_ckRPR42_CLA_keysAdapter(this));
    navegador.addCobolKey(ckRPR42_NOM);
    ckRPR42_NOM.addKeysListener(new FPR42_ckRPR42_NOM_keysAdapter(this));
    // Taken after the keys are registered; traetn and llevatn then copy values between this field
    // and the selected key field.
    tn = navegador.getPabuscar();
  }

  /**
   * Connector accessors, one get/set pair per field, all forward to the Campo and differ only in
   * the field used.
   */
  public Cobolable getConectorRPR42() {
    return this.RPR42.getConector();
  }

  public void setConectorRPR42(Cobolable conector) {
    this.RPR42.setConector(conector);
  }

  public Cobolable getConectorRPR42_CLA() {
    return this.RPR42_CLA.getConector();
  }

  public void setConectorRPR42_CLA(Cobolable conector) {
    this.RPR42_CLA.setConector(conector);
  }

  public Cobolable getConectorRPR42_DNI() {
    return this.RPR42_DNI.getConector();
  }

  public void setConectorRPR42_DNI(Cobolable conector) {
    this.RPR42_DNI.setConector(conector);
  }

  public Cobolable getConectorRPR42_NOM() {
    return this.RPR42_NOM.getConector();
  }

  public void setConectorRPR42_NOM(Cobolable conector) {
    this.RPR42_NOM.setConector(conector);
  }

  public Cobolable getConectorRPR42_SEL() {
    return this.RPR42_SEL.getConector();
  }

  public void setConectorRPR42_SEL(Cobolable conector) {
    this.RPR42_SEL.setConector(conector);
  }

  public Cobolable getConectorRPR42_CL() {
    return this.RPR42_CL.getConector();
  }

  public void setConectorRPR42_CL(Cobolable conector) {
    this.RPR42_CL.setConector(conector);
  }

  public Cobolable getConectorRPR42_DOM() {
    return this.RPR42_DOM.getConector();
  }

  public void setConectorRPR42_DOM(Cobolable conector) {
    this.RPR42_DOM.setConector(conector);
  }

  public Cobolable getConectorRPR42_CAS() {
    return this.RPR42_CAS.getConector();
  }

  public void setConectorRPR42_CAS(Cobolable conector) {
    this.RPR42_CAS.setConector(conector);
  }

  public Cobolable getConectorRPR42_ESC() {
    return this.RPR42_ESC.getConector();
  }

  public void setConectorRPR42_ESC(Cobolable conector) {
    this.RPR42_ESC.setConector(conector);
  }

  public Cobolable getConectorRPR42_PLTA() {
    return this.RPR42_PLTA.getConector();
  }

  public void setConectorRPR42_PLTA(Cobolable conector) {
    this.RPR42_PLTA.setConector(conector);
  }

  public Cobolable getConectorRPR42_PUE() {
    return this.RPR42_PUE.getConector();
  }

  public void setConectorRPR42_PUE(Cobolable conector) {
    this.RPR42_PUE.setConector(conector);
  }

  public Cobolable getConectorRPR42_CPO() {
    return this.RPR42_CPO.getConector();
  }

  public void setConectorRPR42_CPO(Cobolable conector) {
    this.RPR42_CPO.setConector(conector);
  }

  public Cobolable getConectorRPR42_CPO_1() {
    return this.RPR42_CPO_1.getConector();
  }

  public void setConectorRPR42_CPO_1(Cobolable conector) {
    this.RPR42_CPO_1.setConector(conector);
  }

  public Cobolable getConectorRPR42_CPO_2() {
    return this.RPR42_CPO_2.getConector();
  }

  public void setConectorRPR42_CPO_2(Cobolable conector) {
    this.RPR42_CPO_2.setConector(conector);
  }

  public Cobolable getConectorRPR42_MUN() {
    return this.RPR42_MUN.getConector();
  }

  public void setConectorRPR42_MUN(Cobolable conector) {
    this.RPR42_MUN.setConector(conector);
  }

  public Cobolable getConectorRPR42_TEL() {
    return this.RPR42_TEL.getConector();
  }

  public void setConectorRPR42_TEL(Cobolable conector) {
    this.RPR42_TEL.setConector(conector);
  }

  public Cobolable getConectorRPR42_TEL2() {
    return this.RPR42_TEL2.getConector();
  }

  public void setConectorRPR42_TEL2(Cobolable conector) {
    this.RPR42_TEL2.setConector(conector);
  }

  public Cobolable getConectorRPR42_FAX() {
    return this.RPR42_FAX.getConector();
  }

  public void setConectorRPR42_FAX(Cobolable conector) {
    this.RPR42_FAX.setConector(conector);
  }

  public Cobolable getConectorRPR42_PRO() {
    return this.RPR42_PRO.getConector();
  }

  public void setConectorRPR42_PRO(Cobolable conector) {
    this.RPR42_PRO.setConector(conector);
  }

  public Cobolable getConectorRPR42_CAR() {
    return this.RPR42_CAR.getConector();
  }

  public void setConectorRPR42_CAR(Cobolable conector) {
    this.RPR42_CAR.setConector(conector);
  }

  public Cobolable getConectorRPR42_PAIS() {
    return this.RPR42_PAIS.getConector();
  }

  public void setConectorRPR42_PAIS(Cobolable conector) {
    this.RPR42_PAIS.setConector(conector);
  }

  public String getAll() {
    // Passes "GETALL|@|" to F and returns the string R() yields; READ_KEY_IS_RPR42_NOM stores that
    // string as the new cache.
    F(new StringBuffer().append("GETALL").append("|@|").toString());
    return R();
  }

  public void flush() {
    // Builds SRPR42 plus the current cache between |@| separators, e.g. a cache of "ABC" gives
    // "SRPR42|@|ABC|@|"; each keyed read or START calls this first.
    F(new StringBuffer().append("SRPR42").append("|@|").append(getCache()).append("|@|").toString());
  }

  /**
   * Plain getters return the field text trimmed at both ends, so a padded RPR42_CLA holding "A1"
   * followed by blanks returns "A1".
   */
  public String getRPR42() {
    return this.RPR42.asString().trim();
  }

  /**
   * Formatted getter: passes the raw, untrimmed text to OLDUtil.fromStringCOBOL with the field's
   * getEnteros, getDecimales and isConSigno and '.' as last argument; setSRPR42 below runs
   * OLDUtil.toStringCOBOL with the same arguments before storing.
   */
  public String getSRPR42() {
    return OLDUtil.fromStringCOBOL(this.RPR42.asString(),this.RPR42.getEnteros(),this.RPR42.getDecimales(),this.RPR42.isConSigno(),'.');
  }

  public void setSRPR42(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42.getEnteros(),this.RPR42.getDecimales(),this.RPR42.isConSigno(),'.');
    this.RPR42.set(valor);
  }

  /**
   * Stores the value as given, without the OLDUtil conversion done in setSRPR42.
   */
  public void setRPR42(String valor) {
    this.RPR42.set(valor);
  }

  public void initRPR42() {
    this.RPR42.init();
  }

  public String getRPR42_CLA() {
    return this.RPR42_CLA.asString().trim();
  }

  public String getSRPR42_CLA() {
    return OLDUtil.fromStringCOBOL(this.RPR42_CLA.asString(),this.RPR42_CLA.getEnteros(),this.RPR42_CLA.getDecimales(),this.RPR42_CLA.isConSigno(),'.');
  }

  public void setSRPR42_CLA(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_CLA.getEnteros(),this.RPR42_CLA.getDecimales(),this.RPR42_CLA.isConSigno(),'.');
    this.RPR42_CLA.set(valor);
  }

  public void setRPR42_CLA(String valor) {
    this.RPR42_CLA.set(valor);
  }

  public void initRPR42_CLA() {
    this.RPR42_CLA.init();
  }

  public String getRPR42_DNI() {
    return this.RPR42_DNI.asString().trim();
  }

  public String getSRPR42_DNI() {
    return OLDUtil.fromStringCOBOL(this.RPR42_DNI.asString(),this.RPR42_DNI.getEnteros(),this.RPR42_DNI.getDecimales(),this.RPR42_DNI.isConSigno(),'.');
  }

  public void setSRPR42_DNI(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_DNI.getEnteros(),this.RPR42_DNI.getDecimales(),this.RPR42_DNI.isConSigno(),'.');
    this.RPR42_DNI.set(valor);
  }

  public void setRPR42_DNI(String valor) {
    this.RPR42_DNI.set(valor);
  }

  public void initRPR42_DNI() {
    this.RPR42_DNI.init();
  }

  public String getRPR42_NOM() {
    return this.RPR42_NOM.asString().trim();
  }

  public String getSRPR42_NOM() {
    return OLDUtil.fromStringCOBOL(this.RPR42_NOM.asString(),this.RPR42_NOM.getEnteros(),this.RPR42_NOM.getDecimales(),this.RPR42_NOM.isConSigno(),'.');
  }

  public void setSRPR42_NOM(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_NOM.getEnteros(),this.RPR42_NOM.getDecimales(),this.RPR42_NOM.isConSigno(),'.');
    this.RPR42_NOM.set(valor);
  }

  public void setRPR42_NOM(String valor) {
    this.RPR42_NOM.set(valor);
  }

  public void initRPR42_NOM() {
    this.RPR42_NOM.init();
  }

  public String getRPR42_SEL() {
    return this.RPR42_SEL.asString().trim();
  }

  public String getSRPR42_SEL() {
    return OLDUtil.fromStringCOBOL(this.RPR42_SEL.asString(),this.RPR42_SEL.getEnteros(),this.RPR42_SEL.getDecimales(),this.RPR42_SEL.isConSigno(),'.');
  }

  public void setSRPR42_SEL(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_SEL.getEnteros(),this.RPR42_SEL.getDecimales(),this.RPR42_SEL.isConSigno(),'.');
    this.RPR42_SEL.set(valor);
  }

  public void setRPR42_SEL(String valor) {
    this.RPR42_SEL.set(valor);
  }

  public void initRPR42_SEL() {
    this.RPR42_SEL.init();
  }

  public String getRPR42_CL() {
    return this.RPR42_CL.asString().trim();
  }

  public String getSRPR42_CL() {
    return OLDUtil.fromStringCOBOL(this.RPR42_CL.asString(),this.RPR42_CL.getEnteros(),this.RPR42_CL.getDecimales(),this.RPR42_CL.isConSigno(),'.');
  }

  public void setSRPR42_CL(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_CL.getEnteros(),this.RPR42_CL.getDecimales(),this.RPR42_CL.isConSigno(),'.');
    this.RPR42_CL.set(valor);
  }

  public void setRPR42_CL(String valor) {
    this.RPR42_CL.set(valor);
  }

  public void initRPR42_CL() {
    this.RPR42_CL.init();
  }

  public String getRPR42_DOM() {
    return this.RPR42_DOM.asString().trim();
  }

  public String getSRPR42_DOM() {
    return OLDUtil.fromStringCOBOL(this.RPR42_DOM.asString(),this.RPR42_DOM.getEnteros(),this.RPR42_DOM.getDecimales(),this.RPR42_DOM.isConSigno(),'.');
  }

  public void setSRPR42_DOM(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_DOM.getEnteros(),this.RPR42_DOM.getDecimales(),this.RPR42_DOM.isConSigno(),'.');
    this.RPR42_DOM.set(valor);
  }

  public void setRPR42_DOM(String valor) {
    this.RPR42_DOM.set(valor);
  }

  public void initRPR42_DOM() {
    this.RPR42_DOM.init();
  }

  public String getRPR42_CAS() {
    return this.RPR42_CAS.asString().trim();
  }

  public String getSRPR42_CAS() {
    return OLDUtil.fromStringCOBOL(this.RPR42_CAS.asString(),this.RPR42_CAS.getEnteros(),this.RPR42_CAS.getDecimales(),this.RPR42_CAS.isConSigno(),'.');
  }

  public void setSRPR42_CAS(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_CAS.getEnteros(),this.RPR42_CAS.getDecimales(),this.RPR42_CAS.isConSigno(),'.');
    this.RPR42_CAS.set(valor);
  }

  public void setRPR42_CAS(String valor) {
    this.RPR42_CAS.set(valor);
  }

  public void initRPR42_CAS() {
    this.RPR42_CAS.init();
  }

  public String getRPR42_ESC() {
    return this.RPR42_ESC.asString().trim();
  }

  public String getSRPR42_ESC() {
    return OLDUtil.fromStringCOBOL(this.RPR42_ESC.asString(),this.RPR42_ESC.getEnteros(),this.RPR42_ESC.getDecimales(),this.RPR42_ESC.isConSigno(),'.');
  }

  public void setSRPR42_ESC(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_ESC.getEnteros(),this.RPR42_ESC.getDecimales(),this.RPR42_ESC.isConSigno(),'.');
    this.RPR42_ESC.set(valor);
  }

  public void setRPR42_ESC(String valor) {
    this.RPR42_ESC.set(valor);
  }

  public void initRPR42_ESC() {
    this.RPR42_ESC.init();
  }

  public String getRPR42_PLTA() {
    return this.RPR42_PLTA.asString().trim();
  }

  public String getSRPR42_PLTA() {
    return OLDUtil.fromStringCOBOL(this.RPR42_PLTA.asString(),this.RPR42_PLTA.getEnteros(),this.RPR42_PLTA.getDecimales(),this.RPR42_PLTA.isConSigno(),'.');
  }

  public void setSRPR42_PLTA(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_PLTA.getEnteros(),this.RPR42_PLTA.getDecimales(),this.RPR42_PLTA.isConSigno(),'.');
    this.RPR42_PLTA.set(valor);
  }

  public void setRPR42_PLTA(String valor) {
    this.RPR42_PLTA.set(valor);
  }

  public void initRPR42_PLTA() {
    this.RPR42_PLTA.init();
  }

  public String getRPR42_PUE() {
    return this.RPR42_PUE.asString().trim();
  }

  public String getSRPR42_PUE() {
    return OLDUtil.fromStringCOBOL(this.RPR42_PUE.asString(),this.RPR42_PUE.getEnteros(),this.RPR42_PUE.getDecimales(),this.RPR42_PUE.isConSigno(),'.');
  }

  public void setSRPR42_PUE(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_PUE.getEnteros(),this.RPR42_PUE.getDecimales(),this.RPR42_PUE.isConSigno(),'.');
    this.RPR42_PUE.set(valor);
  }

  public void setRPR42_PUE(String valor) {
    this.RPR42_PUE.set(valor);
  }

  public void initRPR42_PUE() {
    this.RPR42_PUE.init();
  }

  public String getRPR42_CPO() {
    return this.RPR42_CPO.asString().trim();
  }

  public String getSRPR42_CPO() {
    return OLDUtil.fromStringCOBOL(this.RPR42_CPO.asString(),this.RPR42_CPO.getEnteros(),this.RPR42_CPO.getDecimales(),this.RPR42_CPO.isConSigno(),'.');
  }

  public void setSRPR42_CPO(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_CPO.getEnteros(),this.RPR42_CPO.getDecimales(),this.RPR42_CPO.isConSigno(),'.');
    this.RPR42_CPO.set(valor);
  }

  public void setRPR42_CPO(String valor) {
    this.RPR42_CPO.set(valor);
  }

  public void initRPR42_CPO() {
    this.RPR42_CPO.init();
  }

  public String getRPR42_CPO_1() {
    return this.RPR42_CPO_1.asString().trim();
  }

  public String getSRPR42_CPO_1() {
    return OLDUtil.fromStringCOBOL(this.RPR42_CPO_1.asString(),this.RPR42_CPO_1.getEnteros(),this.RPR42_CPO_1.getDecimales(),this.RPR42_CPO_1.isConSigno(),'.');
  }

  public void setSRPR42_CPO_1(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_CPO_1.getEnteros(),this.RPR42_CPO_1.getDecimales(),this.RPR42_CPO_1.isConSigno(),'.');
    this.RPR42_CPO_1.set(valor);
  }

  public void setRPR42_CPO_1(String valor) {
    this.RPR42_CPO_1.set(valor);
  }

  public void initRPR42_CPO_1() {
    this.RPR42_CPO_1.init();
  }

  public String getRPR42_CPO_2() {
    return this.RPR42_CPO_2.asString().trim();
  }

  public String getSRPR42_CPO_2() {
    return OLDUtil.fromStringCOBOL(this.RPR42_CPO_2.asString(),this.RPR42_CPO_2.getEnteros(),this.RPR42_CPO_2.getDecimales(),this.RPR42_CPO_2.isConSigno(),'.');
  }

  public void setSRPR42_CPO_2(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_CPO_2.getEnteros(),this.RPR42_CPO_2.getDecimales(),this.RPR42_CPO_2.isConSigno(),'.');
    this.RPR42_CPO_2.set(valor);
  }

  public void setRPR42_CPO_2(String valor) {
    this.RPR42_CPO_2.set(valor);
  }

  public void initRPR42_CPO_2() {
    this.RPR42_CPO_2.init();
  }

  public String getRPR42_MUN() {
    return this.RPR42_MUN.asString().trim();
  }

  public String getSRPR42_MUN() {
    return OLDUtil.fromStringCOBOL(this.RPR42_MUN.asString(),this.RPR42_MUN.getEnteros(),this.RPR42_MUN.getDecimales(),this.RPR42_MUN.isConSigno(),'.');
  }

  public void setSRPR42_MUN(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_MUN.getEnteros(),this.RPR42_MUN.getDecimales(),this.RPR42_MUN.isConSigno(),'.');
    this.RPR42_MUN.set(valor);
  }

  public void setRPR42_MUN(String valor) {
    this.RPR42_MUN.set(valor);
  }

  public void initRPR42_MUN() {
    this.RPR42_MUN.init();
  }

  public String getRPR42_TEL() {
    return this.RPR42_TEL.asString().trim();
  }

  public String getSRPR42_TEL() {
    return OLDUtil.fromStringCOBOL(this.RPR42_TEL.asString(),this.RPR42_TEL.getEnteros(),this.RPR42_TEL.getDecimales(),this.RPR42_TEL.isConSigno(),'.');
  }

  public void setSRPR42_TEL(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_TEL.getEnteros(),this.RPR42_TEL.getDecimales(),this.RPR42_TEL.isConSigno(),'.');
    this.RPR42_TEL.set(valor);
  }

  public void setRPR42_TEL(String valor) {
    this.RPR42_TEL.set(valor);
  }

  public void initRPR42_TEL() {
    this.RPR42_TEL.init();
  }

  public String getRPR42_TEL2() {
    return this.RPR42_TEL2.asString().trim();
  }

  public String getSRPR42_TEL2() {
    return OLDUtil.fromStringCOBOL(this.RPR42_TEL2.asString(),this.RPR42_TEL2.getEnteros(),this.RPR42_TEL2.getDecimales(),this.RPR42_TEL2.isConSigno(),'.');
  }

  public void setSRPR42_TEL2(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_TEL2.getEnteros(),this.RPR42_TEL2.getDecimales(),this.RPR42_TEL2.isConSigno(),'.');
    this.RPR42_TEL2.set(valor);
  }

  public void setRPR42_TEL2(String valor) {
    this.RPR42_TEL2.set(valor);
  }

  public void initRPR42_TEL2() {
    this.RPR42_TEL2.init();
  }

  public String getRPR42_FAX() {
    return this.RPR42_FAX.asString().trim();
  }

  public String getSRPR42_FAX() {
    return OLDUtil.fromStringCOBOL(this.RPR42_FAX.asString(),this.RPR42_FAX.getEnteros(),this.RPR42_FAX.getDecimales(),this.RPR42_FAX.isConSigno(),'.');
  }

  public void setSRPR42_FAX(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_FAX.getEnteros(),this.RPR42_FAX.getDecimales(),this.RPR42_FAX.isConSigno(),'.');
    this.RPR42_FAX.set(valor);
  }

  public void setRPR42_FAX(String valor) {
    this.RPR42_FAX.set(valor);
  }

  public void initRPR42_FAX() {
    this.RPR42_FAX.init();
  }

  public String getRPR42_PRO() {
    return this.RPR42_PRO.asString().trim();
  }

  public String getSRPR42_PRO() {
    return OLDUtil.fromStringCOBOL(this.RPR42_PRO.asString(),this.RPR42_PRO.getEnteros(),this.RPR42_PRO.getDecimales(),this.RPR42_PRO.isConSigno(),'.');
  }

  public void setSRPR42_PRO(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_PRO.getEnteros(),this.RPR42_PRO.getDecimales(),this.RPR42_PRO.isConSigno(),'.');
    this.RPR42_PRO.set(valor);
  }

  public void setRPR42_PRO(String valor) {
    this.RPR42_PRO.set(valor);
  }

  public void initRPR42_PRO() {
    this.RPR42_PRO.init();
  }

  public String getRPR42_CAR() {
    return this.RPR42_CAR.asString().trim();
  }

  public String getSRPR42_CAR() {
    return OLDUtil.fromStringCOBOL(this.RPR42_CAR.asString(),this.RPR42_CAR.getEnteros(),this.RPR42_CAR.getDecimales(),this.RPR42_CAR.isConSigno(),'.');
  }

  public void setSRPR42_CAR(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_CAR.getEnteros(),this.RPR42_CAR.getDecimales(),this.RPR42_CAR.isConSigno(),'.');
    this.RPR42_CAR.set(valor);
  }

  public void setRPR42_CAR(String valor) {
    this.RPR42_CAR.set(valor);
  }

  public void initRPR42_CAR() {
    this.RPR42_CAR.init();
  }

  public String getRPR42_PAIS() {
    return this.RPR42_PAIS.asString().trim();
  }

  public String getSRPR42_PAIS() {
    return OLDUtil.fromStringCOBOL(this.RPR42_PAIS.asString(),this.RPR42_PAIS.getEnteros(),this.RPR42_PAIS.getDecimales(),this.RPR42_PAIS.isConSigno(),'.');
  }

  public void setSRPR42_PAIS(String valor) {
    valor= OLDUtil.toStringCOBOL(valor,this.RPR42_PAIS.getEnteros(),this.RPR42_PAIS.getDecimales(),this.RPR42_PAIS.isConSigno(),'.');
    this.RPR42_PAIS.set(valor);
  }

  public void setRPR42_PAIS(String valor) {
    this.RPR42_PAIS.set(valor);
  }

  public void initRPR42_PAIS() {
    this.RPR42_PAIS.init();
  }

  /**
   * super.READ's result is ignored and the invalid-key flag is returned instead, so true means the
   * read failed. Only on success are fields pulled in by traercambios and listeners told through
   * leidoreg.
   */
  public boolean READ() {
    super.READ();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Order matters: changes are pushed first unless manual is set, then listeners get agrabarreg
   * and may call setControlgraba(false). That skips super.WRITE and false is returned. The flag is
   * reset afterwards, so a veto covers one call.
   */
  public boolean WRITE() {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) r=super.WRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Same sequence as WRITE, ending in super.REWRITE.
   */
  public boolean REWRITE() {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Same sequence, but it fires aborrarreg; a vetoed delete returns false.
   */
  public boolean DELETE() {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }

  /**
   * Public so a listener reacting to agrabarreg or aborrarreg can cancel the pending superclass
   * call.
   */
  public void setControlgraba(boolean si_o_no) {
    this.controlgraba=si_o_no;
  }

  /**
   * Like READ: a true return means no record was reached, and traercambios and leidoreg run only
   * when one was.
   */
  public boolean NEXT() {
    super.NEXT();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Mirror of NEXT, stepping backwards through the superclass.
   */
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Keyed read on RPR42_NOM: flush, pass REAKRPR42_NOM, and turn R()'s string into the invalid-key
   * flag with stob. On success the cache is refilled from getAll and copied to the buffer cache
   * before traercambios and leidoreg, so listeners see the new record.
   */
  public boolean READ_KEY_IS_RPR42_NOM() {
    flush();
    F(new StringBuffer().append("REAKRPR42_NOM").toString());
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    if(registroActivo) {
      setCache(getAll());
      setBufcache(getCache());
    }
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * The four START variants share this shape and differ only in the command prefix (ST<, ST>,
   * STN<, STN>). They set the flags and copy the cache but neither load fields nor fire events.
   */
  public boolean START_MENOR_KEY_IS_RPR42_NOM() {
    flush();
    F(new StringBuffer().append("ST<KRPR42_NOM").toString());
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    // Runs whether or not the start succeeded, unlike the getAll refresh in READ_KEY_IS_RPR42_NOM.
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_MAYOR_KEY_IS_RPR42_NOM() {
    flush();
    F(new StringBuffer().append("ST>KRPR42_NOM").toString());
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * Used by ctrsig when cualkey is 1.
   */
  public boolean START_NO_MENOR_KEY_IS_RPR42_NOM() {
    flush();
    F(new StringBuffer().append("STN<KRPR42_NOM").toString());
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * Used by ctrant when cualkey is 1.
   */
  public boolean START_NO_MAYOR_KEY_IS_RPR42_NOM() {
    flush();
    F(new StringBuffer().append("STN>KRPR42_NOM").toString());
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * After the inherited copy, the selected key's value is written into the search field when the
   * navigator has supplied one.
   */
  public void traercambios() {
    super.traercambios();
    if(tn!=null) traetn();
  }

  /**
   * llevarcambios runs before the inherited comparison so the result reflects it; asking therefore
   * also runs llevarcambios.
   */
  public boolean hacambiado() {
    boolean cambiado = false;
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  /**
   * Resets only the whole-record field RPR42, not each named field separately.
   */
  public void initAll() {
    this.initRPR42();
  }

  /**
   * Key-selection handlers: CLA sets index 0 and NOM sets 1, matching the cases in llevatn,
   * traetn, alprimero, alultimo, ctrant and ctrsig.
   */
  void ckRPR42_CLA_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  void ckRPR42_NOM_seleccionado(KeysEvent e) {
    setCualkey(1);
  }

  public int getCualkey() {
    return this.cualkey;
  }

  /**
   * Values such as -1 or 2 are ignored with no repositioning. A valid choice reruns ctrsig for the
   * new key and, if enultimo is still true after that, calls alultimo.
   */
  public void setCualkey(int key) {
    if(key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig();
      if(enultimo) alultimo();
    }
  }

  /**
   * Copies the search text up to the selection start into the selected key field, so text "GARCIA"
   * with the selection starting at 3 gives key 1 the value "GAR". Any other cualkey leaves fields
   * untouched.
   */
  private void llevatn() {
    String s=tn.getText().substring(0, tn.getSelectionStart());
    switch(cualkey) {
      case 0: this.setRPR42_CLA(s); break;
      case 1: this.setRPR42_NOM(s); break;
    }
  }

  /**
   * Reverse of llevatn: replaces tn's text with the trimmed value of the selected key field.
   */
  private void traetn() {
    switch(cualkey) {
      case 0: tn.setText(this.getRPR42_CLA()); break;
      case 1: tn.setText(this.getRPR42_NOM()); break;
    }
  }

  /**
   * On each edit the prefix becomes the key value, ctrsig repositions from it, and alultimo runs
   * if enultimo is still true.
   */
  void ckRPR42_CLA_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo) alultimo();
  }

  void ckRPR42_NOM_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo) alultimo();
  }

  /**
   * Blanks the selected key field and runs ctrsig from that empty value.
   */
  public void alprimero() {
    switch(cualkey) {
      case 0: this.setRPR42_CLA(""); break;
      case 1: this.setRPR42_NOM(""); break;
    }
    ctrsig();
  }

  /**
   * Loads the selected key field from the inherited ultimo, then runs ctrant to position from it
   * backwards.
   */
  public void alultimo() {
    switch(cualkey) {
      case 0: this.setRPR42_CLA(ultimo.toString()); break;
      case 1: this.setRPR42_NOM(ultimo.toString()); break;
    }
    ctrant();
  }

  /**
   * Backward positioning, done only when conectado. Both flags start true. START_NO_MAYOR (or its
   * NOM version for key 1) returning false means the start worked. A PREVIOUS that then also
   * returns false clears enprimero, so enprimero stays true if either call fails.
   */
  private void ctrant() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          if(!START_NO_MAYOR()) {
            if(!PREVIOUS()) enprimero=false;
          }
          break;
        case 1:
          if(!START_NO_MAYOR_KEY_IS_RPR42_NOM()) {
            if(!PREVIOUS()) enprimero=false;
          }
          break;
      }
    }
  }

  /**
   * Forward counterpart using START_NO_MENOR or its NOM version and then NEXT. enultimo is cleared
   * only when both succeed, so it stays true after ctrsig whenever either call reports an invalid
   * key.
   */
  private void ctrsig() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          if(!START_NO_MENOR()) {
            if(!NEXT()) enultimo=false;
          }
          break;
        case 1:
          if(!START_NO_MENOR_KEY_IS_RPR42_NOM()) {
            if(!NEXT()) enultimo=false;
          }
          break;
      }
    }
  }

  //Registering the Listeners
  public synchronized void removemoviregListener(moviregListener l) {
    // Clones only when l is present, so removing an absent or never-added listener leaves the
    // field pointing at the same Vector.
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  public synchronized void addmoviregListener(moviregListener l) {
    // Copy-on-write: a new Vector (capacity 2) or a clone receives the listener and replaces the
    // field, so a fire loop holding the old list is unaffected. Adding the same listener twice is
    // ignored.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  //Fire the Events
  protected void fireLeidoreg(moviregEvent e) {
    // Reads the field once and loops over that snapshot; since add and remove never change a
    // published Vector, listener changes made during the loop take effect from the next event. An
    // exception from one listener stops the rest.
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        (  (moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }

  /**
   * Called by WRITE and REWRITE before the controlgraba check, which is what gives listeners their
   * chance to veto.
   */
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        (  (moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }

  /**
   * Called by DELETE before the controlgraba check, so listeners can veto the delete.
   */
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        (  (moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }

}
