/*
 * Holds one 192-character record as a tree of Campo fields and runs record operations on it
 * through the FR base: READ, NEXT, PREVIOUS, WRITE, REWRITE, DELETE and keyed commands on the
 * second key. Each field gets matching accessors: a trimmed raw get and set, a getS/setS pair that
 * converts through OLDUtil's COBOL string routines, an init, and a connector get and set. Two
 * CobolKey objects pick which field drives navigation. cualkey holds the active one, and ctrsig or
 * ctrant repositions on it whenever the key or the search text changes. Successful reads call
 * traercambios, refresh the search field and notify moviregListeners. Writes call llevarcambios
 * unless manual is set, notify listeners, and can be skipped once through setControlgraba(false).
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
 * Extends FR and uses its inherited state directly: manual, conectado, enprimero, enultimo,
 * ultimo, registroActivo and the cache and bufcache accessors.
 */
public class FPR18 extends FR {

  /**
   * Index of the key that drives navigation and the search field. 0 selects RPR18_1 through
   * ckRPR18_1 and 1 selects RPR18_2 through ckRPR18_2; every switch below does nothing for any
   * other value.
   */
  private int cualkey = 0;
  /**
   * Upper bound checked by setCualkey. With 2, only 0 and 1 are accepted, matching the two keys
   * registered in jbInit and the two cases in each switch.
   */
  private int nkeys = 2;
  /**
   * Gate for the next WRITE, REWRITE or DELETE. Each of them sets it back to true after running,
   * so a false set through setControlgraba skips exactly one operation.
   */
  private boolean controlgraba = true;
  /**
   * Search text field taken from the navigator. It stays null until setNavegador runs, which is
   * why traercambios checks it before calling traetn.
   */
  private JTextField tn;
  /**
   * Key over field RPR18_1, index 0. It is registered with FR in jbInit and with the navigator in
   * setNavegador.
   */
  private CobolKey ckRPR18_1 = new CobolKey("RPR18-1",null);
  /**
   * Key over field RPR18_2, index 1, with the same two registrations as the first key.
   */
  private CobolKey ckRPR18_2 = new CobolKey("RPR18-2",null);

  /**
   * Whole-record field whose width of 192 matches setLongitudRegistro. The fields below tile it in
   * order: each sibling's seventh argument equals the previous one's seventh plus eighth, for
   * example RPR18_2 at 20 with 10, followed by RPR18_3 at 30.
   */
  public Campo RPR18 = new Campo(this,"RPR18",false,192,0,false,0,192,"");
  /**
   * Field behind the first key, 20 wide at 0. Its four children start at 0, 1, 6 and 12 with
   * widths 1, 5, 6 and 8, which add up to exactly 20.
   */
  public Campo RPR18_1 = new Campo(this,"RPR18_1",false,20,0,false,0,20,"");
  public Campo RPR18_1_1 = new Campo(this,"RPR18_1_1",false,1,0,false,0,1,"X");
  public Campo RPR18_1_2 = new Campo(this,"RPR18_1_2",false,5,0,false,1,5,"X");
  /**
   * Group of 6 at position 6, split into three two-wide '9' parts at 6, 8 and 10 that cover the
   * same positions.
   */
  public Campo RPR18_1_3 = new Campo(this,"RPR18_1_3",false,6,0,false,6,6,"");
  public Campo RPR18_1_3_1 = new Campo(this,"RPR18_1_3_1",true,2,0,false,6,2,"9");
  public Campo RPR18_1_3_2 = new Campo(this,"RPR18_1_3_2",true,2,0,false,8,2,"9");
  public Campo RPR18_1_3_3 = new Campo(this,"RPR18_1_3_3",true,2,0,false,10,2,"9");
  /**
   * Last part of the first key, 8 wide at 12, ending at 20 where RPR18_2 begins.
   */
  public Campo RPR18_1_4 = new Campo(this,"RPR18_1_4",true,8,0,false,12,8,"9");
  /**
   * Field behind the second key ckRPR18_2, 10 wide at position 20. READ_KEY_IS_RPR18_2 and the
   * START commands operate on it.
   */
  public Campo RPR18_2 = new Campo(this,"RPR18_2",false,10,0,false,20,10,"X");
  /**
   * The sixth constructor argument is true only for the 'S' fields, and every one of those is 12
   * wide. The third argument is true for both the '9' and 'S' pictures.
   */
  public Campo RPR18_3 = new Campo(this,"RPR18_3",true,12,0,true,30,12,"S");
  public Campo RPR18_4 = new Campo(this,"RPR18_4",true,12,0,true,42,12,"S");
  public Campo RPR18_5 = new Campo(this,"RPR18_5",true,12,0,true,54,12,"S");
  public Campo RPR18_6 = new Campo(this,"RPR18_6",true,12,0,true,66,12,"S");
  public Campo RPR18_7 = new Campo(this,"RPR18_7",true,4,0,false,78,4,"9");
  public Campo RPR18_8 = new Campo(this,"RPR18_8",true,8,0,false,82,8,"9");
  public Campo RPR18_9 = new Campo(this,"RPR18_9",true,8,0,false,90,8,"9");
  public Campo RPR18_10 = new Campo(this,"RPR18_10",true,8,0,false,98,8,"9");
  /**
   * Two one-wide 'X' fields at 106 and 107 lie between the '9' run that ends at 106 and the 'S'
   * run that starts at 108.
   */
  public Campo RPR18_12 = new Campo(this,"RPR18_12",false,1,0,false,106,1,"X");
  public Campo RPR18_13 = new Campo(this,"RPR18_13",false,1,0,false,107,1,"X");
  public Campo RPR18_14 = new Campo(this,"RPR18_14",true,12,0,true,108,12,"S");
  public Campo RPR18_15 = new Campo(this,"RPR18_15",true,12,0,true,120,12,"S");
  public Campo RPR18_16 = new Campo(this,"RPR18_16",true,12,0,true,132,12,"S");
  public Campo RPR18_17 = new Campo(this,"RPR18_17",true,12,0,true,144,12,"S");
  /**
   * Second group, 6 wide at 156, split into three two-wide '9' parts in the same layout as
   * RPR18_1_3.
   */
  public Campo RPR18_18 = new Campo(this,"RPR18_18",false,6,0,false,156,6,"");
  public Campo RPR18_18_1 = new Campo(this,"RPR18_18_1",true,2,0,false,156,2,"9");
  public Campo RPR18_18_2 = new Campo(this,"RPR18_18_2",true,2,0,false,158,2,"9");
  public Campo RPR18_18_3 = new Campo(this,"RPR18_18_3",true,2,0,false,160,2,"9");
  public Campo RPR18_19 = new Campo(this,"RPR18_19",true,5,0,false,162,5,"9");
  public Campo RPR18_20 = new Campo(this,"RPR18_20",false,1,0,false,167,1,"X");
  public Campo RPR18_21 = new Campo(this,"RPR18_21",true,12,0,true,168,12,"S");
  /**
   * Last declared field, ending at 184 (180 plus 4). Positions 184 to 191 of the 192-wide record
   * are covered only by RPR18.
   */
  public Campo RPR18_22 = new Campo(this,"RPR18_22",false,4,0,false,180,4,"X");

  /**
   * Any exception from jbInit is printed and swallowed, so the object is still returned even if
   * name, length or key registration stopped part way.
   */
  public FPR18() {
    try  {
      jbInit();
    }catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Sets the name strings and record length 192 in FR, then registers both keys. Their order here
   * matches the cualkey indices 0 and 1 that the switches map them to.
   */
  private void jbInit() throws Exception {
    setQuien("FPR18");
    setNombre("dir/PR/FPR18");
    setLongitudRegistro(192);
    addClave(ckRPR18_1);
    addClave(ckRPR18_2);
  }

  /**
   * The base setter runs first. Then each key is added to the navigator and given a keys adapter
   * built on this object, and the navigator's search field is stored in tn. Until this method
   * runs, tn is null and no key adapters are attached.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR18_1);
    ckRPR18_1.addKeysListener(new FPR18_ckRPR18_1_keysAdapter(this));
    navegador.addCobolKey(ckRPR18_2);
    ckRPR18_2.addKeysListener(new FPR18_ckRPR18_2_keysAdapter(this));
    tn = navegador.getPabuscar();
  }

  /**
   * Every connector getter and setter passes straight through to the Campo of the same name; this
   * class neither checks nor keeps the connector itself.
   */
  public Cobolable getConectorRPR18() {
    return RPR18.getConector();
  }

  public void setConectorRPR18(Cobolable conector) {
    RPR18.setConector(conector);
  }

  public Cobolable getConectorRPR18_1() {
    return RPR18_1.getConector();
  }

  public void setConectorRPR18_1(Cobolable conector) {
    RPR18_1.setConector(conector);
  }

  public Cobolable getConectorRPR18_1_1() {
    return RPR18_1_1.getConector();
  }

  public void setConectorRPR18_1_1(Cobolable conector) {
    RPR18_1_1.setConector(conector);
  }

  public Cobolable getConectorRPR18_1_2() {
    return RPR18_1_2.getConector();
  }

  public void setConectorRPR18_1_2(Cobolable conector) {
    RPR18_1_2.setConector(conector);
  }

  public Cobolable getConectorRPR18_1_3() {
    return RPR18_1_3.getConector();
  }

  public void setConectorRPR18_1_3(Cobolable conector) {
    RPR18_1_3.setConector(conector);
  }

  public Cobolable getConectorRPR18_1_3_1() {
    return RPR18_1_3_1.getConector();
  }

  public void setConectorRPR18_1_3_1(Cobolable conector) {
    RPR18_1_3_1.setConector(conector);
  }

  public Cobolable getConectorRPR18_1_3_2() {
    return RPR18_1_3_2.getConector();
  }

  public void setConectorRPR18_1_3_2(Cobolable conector) {
    RPR18_1_3_2.setConector(conector);
  }

  public Cobolable getConectorRPR18_1_3_3() {
    return RPR18_1_3_3.getConector();
  }

  public void setConectorRPR18_1_3_3(Cobolable conector) {
    RPR18_1_3_3.setConector(conector);
  }

  public Cobolable getConectorRPR18_1_4() {
    return RPR18_1_4.getConector();
  }

  public void setConectorRPR18_1_4(Cobolable conector) {
    RPR18_1_4.setConector(conector);
  }

  public Cobolable getConectorRPR18_2() {
    return RPR18_2.getConector();
  }

  public void setConectorRPR18_2(Cobolable conector) {
    RPR18_2.setConector(conector);
  }

  public Cobolable getConectorRPR18_3() {
    return RPR18_3.getConector();
  }

  public void setConectorRPR18_3(Cobolable conector) {
    RPR18_3.setConector(conector);
  }

  public Cobolable getConectorRPR18_4() {
    return RPR18_4.getConector();
  }

  public void setConectorRPR18_4(Cobolable conector) {
    RPR18_4.setConector(conector);
  }

  public Cobolable getConectorRPR18_5() {
    return RPR18_5.getConector();
  }

  public void setConectorRPR18_5(Cobolable conector) {
    RPR18_5.setConector(conector);
  }

  public Cobolable getConectorRPR18_6() {
    return RPR18_6.getConector();
  }

  public void setConectorRPR18_6(Cobolable conector) {
    RPR18_6.setConector(conector);
  }

  public Cobolable getConectorRPR18_7() {
    return RPR18_7.getConector();
  }

  public void setConectorRPR18_7(Cobolable conector) {
    RPR18_7.setConector(conector);
  }

  public Cobolable getConectorRPR18_8() {
    return RPR18_8.getConector();
  }

  public void setConectorRPR18_8(Cobolable conector) {
    RPR18_8.setConector(conector);
  }

  public Cobolable getConectorRPR18_9() {
    return RPR18_9.getConector();
  }

  public void setConectorRPR18_9(Cobolable conector) {
    RPR18_9.setConector(conector);
  }

  public Cobolable getConectorRPR18_10() {
    return RPR18_10.getConector();
  }

  public void setConectorRPR18_10(Cobolable conector) {
    RPR18_10.setConector(conector);
  }

  public Cobolable getConectorRPR18_12() {
    return RPR18_12.getConector();
  }

  public void setConectorRPR18_12(Cobolable conector) {
    RPR18_12.setConector(conector);
  }

  public Cobolable getConectorRPR18_13() {
    return RPR18_13.getConector();
  }

  public void setConectorRPR18_13(Cobolable conector) {
    RPR18_13.setConector(conector);
  }

  public Cobolable getConectorRPR18_14() {
    return RPR18_14.getConector();
  }

  public void setConectorRPR18_14(Cobolable conector) {
    RPR18_14.setConector(conector);
  }

  public Cobolable getConectorRPR18_15() {
    return RPR18_15.getConector();
  }

  public void setConectorRPR18_15(Cobolable conector) {
    RPR18_15.setConector(conector);
  }

  public Cobolable getConectorRPR18_16() {
    return RPR18_16.getConector();
  }

  public void setConectorRPR18_16(Cobolable conector) {
    RPR18_16.setConector(conector);
  }

  public Cobolable getConectorRPR18_17() {
    return RPR18_17.getConector();
  }

  public void setConectorRPR18_17(Cobolable conector) {
    RPR18_17.setConector(conector);
  }

  public Cobolable getConectorRPR18_18() {
    return RPR18_18.getConector();
  }

  public void setConectorRPR18_18(Cobolable conector) {
    RPR18_18.setConector(conector);
  }

  public Cobolable getConectorRPR18_18_1() {
    return RPR18_18_1.getConector();
  }

  public void setConectorRPR18_18_1(Cobolable conector) {
    RPR18_18_1.setConector(conector);
  }

  public Cobolable getConectorRPR18_18_2() {
    return RPR18_18_2.getConector();
  }

  public void setConectorRPR18_18_2(Cobolable conector) {
    RPR18_18_2.setConector(conector);
  }

  public Cobolable getConectorRPR18_18_3() {
    return RPR18_18_3.getConector();
  }

  public void setConectorRPR18_18_3(Cobolable conector) {
    RPR18_18_3.setConector(conector);
  }

  public Cobolable getConectorRPR18_19() {
    return RPR18_19.getConector();
  }

  public void setConectorRPR18_19(Cobolable conector) {
    RPR18_19.setConector(conector);
  }

  public Cobolable getConectorRPR18_20() {
    return RPR18_20.getConector();
  }

  public void setConectorRPR18_20(Cobolable conector) {
    RPR18_20.setConector(conector);
  }

  public Cobolable getConectorRPR18_21() {
    return RPR18_21.getConector();
  }

  public void setConectorRPR18_21(Cobolable conector) {
    RPR18_21.setConector(conector);
  }

  public Cobolable getConectorRPR18_22() {
    return RPR18_22.getConector();
  }

  public void setConectorRPR18_22(Cobolable conector) {
    RPR18_22.setConector(conector);
  }

  /**
   * Passes the command string GETALL|@| to F and returns what R yields. READ_KEY_IS_RPR18_2 stores
   * that result as the cache after a successful keyed read.
   */
  public String getAll() {
    F("GETALL|@|");
    return R();
  }

  /**
   * Passes F a command built from SRPR18, the current cache and |@| separators. The keyed read and
   * the four START methods call this first, so the cache goes out before each keyed command.
   */
  public void flush() {
    F("SRPR18|@|"+getCache()+"|@|");
  }

  /**
   * Trimmed text of the whole record field, so an all-space value comes back as an empty string.
   * Each plain getter below trims its own field the same way.
   */
  public String getRPR18() {
    return RPR18.asString().trim();
  }

  /**
   * Hands the untrimmed text, the field's getEnteros, getDecimales and isConSigno values and the
   * '.' separator to OLDUtil.fromStringCOBOL. Every getS method below follows the same recipe with
   * its own field.
   */
  public String getSRPR18() {
    return OLDUtil.fromStringCOBOL(RPR18.asString(),RPR18.getEnteros(),
                                   RPR18.getDecimales(),RPR18.isConSigno(),'.');
  }

  /**
   * Reverse of getSRPR18: the input goes through OLDUtil.toStringCOBOL with the same field
   * settings before Campo.set, whereas setRPR18 stores the string unconverted.
   */
  public void setSRPR18(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18.getEnteros(),RPR18.getDecimales(),
                              RPR18.isConSigno(),'.');
    RPR18.set(s);
  }

  public void setRPR18(String s) {
    RPR18.set(s);
  }

  /**
   * Resets only this field through Campo.init. initAll calls this one and none of the other
   * per-field inits.
   */
  public void initRPR18() {
    RPR18.init();
  }

  /**
   * Value of key 0. traetn copies this trimmed string into the search field, so surrounding spaces
   * never appear there.
   */
  public String getRPR18_1() {
    return RPR18_1.asString().trim();
  }

  public String getSRPR18_1() {
    return OLDUtil.fromStringCOBOL(RPR18_1.asString(),RPR18_1.getEnteros(),
                                   RPR18_1.getDecimales(),RPR18_1.isConSigno(),'.');
  }

  public void setSRPR18_1(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_1.getEnteros(),RPR18_1.getDecimales(),
                              RPR18_1.isConSigno(),'.');
    RPR18_1.set(s);
  }

  /**
   * Raw setter that llevatn, alprimero and alultimo use for key 0. It stores the search prefix, an
   * empty string or ultimo's text before ctrsig or ctrant repositions.
   */
  public void setRPR18_1(String s) {
    RPR18_1.set(s);
  }

  public void initRPR18_1() {
    RPR18_1.init();
  }

  public String getRPR18_1_1() {
    return RPR18_1_1.asString().trim();
  }

  public String getSRPR18_1_1() {
    return OLDUtil.fromStringCOBOL(RPR18_1_1.asString(),RPR18_1_1.getEnteros(),
                                   RPR18_1_1.getDecimales(),RPR18_1_1.isConSigno(),'.');
  }

  public void setSRPR18_1_1(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_1_1.getEnteros(),RPR18_1_1.getDecimales(),
                              RPR18_1_1.isConSigno(),'.');
    RPR18_1_1.set(s);
  }

  public void setRPR18_1_1(String s) {
    RPR18_1_1.set(s);
  }

  public void initRPR18_1_1() {
    RPR18_1_1.init();
  }

  public String getRPR18_1_2() {
    return RPR18_1_2.asString().trim();
  }

  public String getSRPR18_1_2() {
    return OLDUtil.fromStringCOBOL(RPR18_1_2.asString(),RPR18_1_2.getEnteros(),
                                   RPR18_1_2.getDecimales(),RPR18_1_2.isConSigno(),'.');
  }

  public void setSRPR18_1_2(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_1_2.getEnteros(),RPR18_1_2.getDecimales(),
                              RPR18_1_2.isConSigno(),'.');
    RPR18_1_2.set(s);
  }

  public void setRPR18_1_2(String s) {
    RPR18_1_2.set(s);
  }

  public void initRPR18_1_2() {
    RPR18_1_2.init();
  }

  public String getRPR18_1_3() {
    return RPR18_1_3.asString().trim();
  }

  public String getSRPR18_1_3() {
    return OLDUtil.fromStringCOBOL(RPR18_1_3.asString(),RPR18_1_3.getEnteros(),
                                   RPR18_1_3.getDecimales(),RPR18_1_3.isConSigno(),'.');
  }

  public void setSRPR18_1_3(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_1_3.getEnteros(),RPR18_1_3.getDecimales(),
                              RPR18_1_3.isConSigno(),'.');
    RPR18_1_3.set(s);
  }

  public void setRPR18_1_3(String s) {
    RPR18_1_3.set(s);
  }

  public void initRPR18_1_3() {
    RPR18_1_3.init();
  }

  public String getRPR18_1_3_1() {
    return RPR18_1_3_1.asString().trim();
  }

  public String getSRPR18_1_3_1() {
    return OLDUtil.fromStringCOBOL(RPR18_1_3_1.asString(),RPR18_1_3_1.getEnteros(),
                                   RPR18_1_3_1.getDecimales(),RPR18_1_3_1.isConSigno(),'.');
  }

  public void setSRPR18_1_3_1(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_1_3_1.getEnteros(),RPR18_1_3_1.getDecimales(),
                              RPR18_1_3_1.isConSigno(),'.');
    RPR18_1_3_1.set(s);
  }

  public void setRPR18_1_3_1(String s) {
    RPR18_1_3_1.set(s);
  }

  public void initRPR18_1_3_1() {
    RPR18_1_3_1.init();
  }

  public String getRPR18_1_3_2() {
    return RPR18_1_3_2.asString().trim();
  }

  public String getSRPR18_1_3_2() {
    return OLDUtil.fromStringCOBOL(RPR18_1_3_2.asString(),RPR18_1_3_2.getEnteros(),
                                   RPR18_1_3_2.getDecimales(),RPR18_1_3_2.isConSigno(),'.');
  }

  public void setSRPR18_1_3_2(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_1_3_2.getEnteros(),RPR18_1_3_2.getDecimales(),
                              RPR18_1_3_2.isConSigno(),'.');
    RPR18_1_3_2.set(s);
  }

  public void setRPR18_1_3_2(String s) {
    RPR18_1_3_2.set(s);
  }

  public void initRPR18_1_3_2() {
    RPR18_1_3_2.init();
  }

  public String getRPR18_1_3_3() {
    return RPR18_1_3_3.asString().trim();
  }

  public String getSRPR18_1_3_3() {
    return OLDUtil.fromStringCOBOL(RPR18_1_3_3.asString(),RPR18_1_3_3.getEnteros(),
                                   RPR18_1_3_3.getDecimales(),RPR18_1_3_3.isConSigno(),'.');
  }

  public void setSRPR18_1_3_3(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_1_3_3.getEnteros(),RPR18_1_3_3.getDecimales(),
                              RPR18_1_3_3.isConSigno(),'.');
    RPR18_1_3_3.set(s);
  }

  public void setRPR18_1_3_3(String s) {
    RPR18_1_3_3.set(s);
  }

  public void initRPR18_1_3_3() {
    RPR18_1_3_3.init();
  }

  public String getRPR18_1_4() {
    return RPR18_1_4.asString().trim();
  }

  public String getSRPR18_1_4() {
    return OLDUtil.fromStringCOBOL(RPR18_1_4.asString(),RPR18_1_4.getEnteros(),
                                   RPR18_1_4.getDecimales(),RPR18_1_4.isConSigno(),'.');
  }

  public void setSRPR18_1_4(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_1_4.getEnteros(),RPR18_1_4.getDecimales(),
                              RPR18_1_4.isConSigno(),'.');
    RPR18_1_4.set(s);
  }

  public void setRPR18_1_4(String s) {
    RPR18_1_4.set(s);
  }

  public void initRPR18_1_4() {
    RPR18_1_4.init();
  }

  /**
   * Value of key 1, copied into the search field by traetn when cualkey is 1.
   */
  public String getRPR18_2() {
    return RPR18_2.asString().trim();
  }

  public String getSRPR18_2() {
    return OLDUtil.fromStringCOBOL(RPR18_2.asString(),RPR18_2.getEnteros(),
                                   RPR18_2.getDecimales(),RPR18_2.isConSigno(),'.');
  }

  public void setSRPR18_2(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_2.getEnteros(),RPR18_2.getDecimales(),
                              RPR18_2.isConSigno(),'.');
    RPR18_2.set(s);
  }

  /**
   * Raw setter that llevatn, alprimero and alultimo use for key 1, as setRPR18_1 does for key 0.
   */
  public void setRPR18_2(String s) {
    RPR18_2.set(s);
  }

  public void initRPR18_2() {
    RPR18_2.init();
  }

  public String getRPR18_3() {
    return RPR18_3.asString().trim();
  }

  public String getSRPR18_3() {
    return OLDUtil.fromStringCOBOL(RPR18_3.asString(),RPR18_3.getEnteros(),
                                   RPR18_3.getDecimales(),RPR18_3.isConSigno(),'.');
  }

  public void setSRPR18_3(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_3.getEnteros(),RPR18_3.getDecimales(),
                              RPR18_3.isConSigno(),'.');
    RPR18_3.set(s);
  }

  public void setRPR18_3(String s) {
    RPR18_3.set(s);
  }

  public void initRPR18_3() {
    RPR18_3.init();
  }

  public String getRPR18_4() {
    return RPR18_4.asString().trim();
  }

  public String getSRPR18_4() {
    return OLDUtil.fromStringCOBOL(RPR18_4.asString(),RPR18_4.getEnteros(),
                                   RPR18_4.getDecimales(),RPR18_4.isConSigno(),'.');
  }

  public void setSRPR18_4(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_4.getEnteros(),RPR18_4.getDecimales(),
                              RPR18_4.isConSigno(),'.');
    RPR18_4.set(s);
  }

  public void setRPR18_4(String s) {
    RPR18_4.set(s);
  }

  public void initRPR18_4() {
    RPR18_4.init();
  }

  public String getRPR18_5() {
    return RPR18_5.asString().trim();
  }

  public String getSRPR18_5() {
    return OLDUtil.fromStringCOBOL(RPR18_5.asString(),RPR18_5.getEnteros(),
                                   RPR18_5.getDecimales(),RPR18_5.isConSigno(),'.');
  }

  public void setSRPR18_5(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_5.getEnteros(),RPR18_5.getDecimales(),
                              RPR18_5.isConSigno(),'.');
    RPR18_5.set(s);
  }

  public void setRPR18_5(String s) {
    RPR18_5.set(s);
  }

  public void initRPR18_5() {
    RPR18_5.init();
  }

  public String getRPR18_6() {
    return RPR18_6.asString().trim();
  }

  public String getSRPR18_6() {
    return OLDUtil.fromStringCOBOL(RPR18_6.asString(),RPR18_6.getEnteros(),
                                   RPR18_6.getDecimales(),RPR18_6.isConSigno(),'.');
  }

  public void setSRPR18_6(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_6.getEnteros(),RPR18_6.getDecimales(),
                              RPR18_6.isConSigno(),'.');
    RPR18_6.set(s);
  }

  public void setRPR18_6(String s) {
    RPR18_6.set(s);
  }

  public void initRPR18_6() {
    RPR18_6.init();
  }

  public String getRPR18_7() {
    return RPR18_7.asString().trim();
  }

  public String getSRPR18_7() {
    return OLDUtil.fromStringCOBOL(RPR18_7.asString(),RPR18_7.getEnteros(),
                                   RPR18_7.getDecimales(),RPR18_7.isConSigno(),'.');
  }

  public void setSRPR18_7(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_7.getEnteros(),RPR18_7.getDecimales(),
                              RPR18_7.isConSigno(),'.');
    RPR18_7.set(s);
  }

  public void setRPR18_7(String s) {
    RPR18_7.set(s);
  }

  public void initRPR18_7() {
    RPR18_7.init();
  }

  public String getRPR18_8() {
    return RPR18_8.asString().trim();
  }

  public String getSRPR18_8() {
    return OLDUtil.fromStringCOBOL(RPR18_8.asString(),RPR18_8.getEnteros(),
                                   RPR18_8.getDecimales(),RPR18_8.isConSigno(),'.');
  }

  public void setSRPR18_8(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_8.getEnteros(),RPR18_8.getDecimales(),
                              RPR18_8.isConSigno(),'.');
    RPR18_8.set(s);
  }

  public void setRPR18_8(String s) {
    RPR18_8.set(s);
  }

  public void initRPR18_8() {
    RPR18_8.init();
  }

  public String getRPR18_9() {
    return RPR18_9.asString().trim();
  }

  public String getSRPR18_9() {
    return OLDUtil.fromStringCOBOL(RPR18_9.asString(),RPR18_9.getEnteros(),
                                   RPR18_9.getDecimales(),RPR18_9.isConSigno(),'.');
  }

  public void setSRPR18_9(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_9.getEnteros(),RPR18_9.getDecimales(),
                              RPR18_9.isConSigno(),'.');
    RPR18_9.set(s);
  }

  public void setRPR18_9(String s) {
    RPR18_9.set(s);
  }

  public void initRPR18_9() {
    RPR18_9.init();
  }

  public String getRPR18_10() {
    return RPR18_10.asString().trim();
  }

  public String getSRPR18_10() {
    return OLDUtil.fromStringCOBOL(RPR18_10.asString(),RPR18_10.getEnteros(),
                                   RPR18_10.getDecimales(),RPR18_10.isConSigno(),'.');
  }

  public void setSRPR18_10(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_10.getEnteros(),RPR18_10.getDecimales(),
                              RPR18_10.isConSigno(),'.');
    RPR18_10.set(s);
  }

  public void setRPR18_10(String s) {
    RPR18_10.set(s);
  }

  public void initRPR18_10() {
    RPR18_10.init();
  }

  public String getRPR18_12() {
    return RPR18_12.asString().trim();
  }

  public String getSRPR18_12() {
    return OLDUtil.fromStringCOBOL(RPR18_12.asString(),RPR18_12.getEnteros(),
                                   RPR18_12.getDecimales(),RPR18_12.isConSigno(),'.');
  }

  public void setSRPR18_12(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_12.getEnteros(),RPR18_12.getDecimales(),
                              RPR18_12.isConSigno(),'.');
    RPR18_12.set(s);
  }

  public void setRPR18_12(String s) {
    RPR18_12.set(s);
  }

  public void initRPR18_12() {
    RPR18_12.init();
  }

  public String getRPR18_13() {
    return RPR18_13.asString().trim();
  }

  public String getSRPR18_13() {
    return OLDUtil.fromStringCOBOL(RPR18_13.asString(),RPR18_13.getEnteros(),
                                   RPR18_13.getDecimales(),RPR18_13.isConSigno(),'.');
  }

  public void setSRPR18_13(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_13.getEnteros(),RPR18_13.getDecimales(),
                              RPR18_13.isConSigno(),'.');
    RPR18_13.set(s);
  }

  public void setRPR18_13(String s) {
    RPR18_13.set(s);
  }

  public void initRPR18_13() {
    RPR18_13.init();
  }

  public String getRPR18_14() {
    return RPR18_14.asString().trim();
  }

  public String getSRPR18_14() {
    return OLDUtil.fromStringCOBOL(RPR18_14.asString(),RPR18_14.getEnteros(),
                                   RPR18_14.getDecimales(),RPR18_14.isConSigno(),'.');
  }

  public void setSRPR18_14(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_14.getEnteros(),RPR18_14.getDecimales(),
                              RPR18_14.isConSigno(),'.');
    RPR18_14.set(s);
  }

  public void setRPR18_14(String s) {
    RPR18_14.set(s);
  }

  public void initRPR18_14() {
    RPR18_14.init();
  }

  public String getRPR18_15() {
    return RPR18_15.asString().trim();
  }

  public String getSRPR18_15() {
    return OLDUtil.fromStringCOBOL(RPR18_15.asString(),RPR18_15.getEnteros(),
                                   RPR18_15.getDecimales(),RPR18_15.isConSigno(),'.');
  }

  public void setSRPR18_15(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_15.getEnteros(),RPR18_15.getDecimales(),
                              RPR18_15.isConSigno(),'.');
    RPR18_15.set(s);
  }

  public void setRPR18_15(String s) {
    RPR18_15.set(s);
  }

  public void initRPR18_15() {
    RPR18_15.init();
  }

  public String getRPR18_16() {
    return RPR18_16.asString().trim();
  }

  public String getSRPR18_16() {
    return OLDUtil.fromStringCOBOL(RPR18_16.asString(),RPR18_16.getEnteros(),
                                   RPR18_16.getDecimales(),RPR18_16.isConSigno(),'.');
  }

  public void setSRPR18_16(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_16.getEnteros(),RPR18_16.getDecimales(),
                              RPR18_16.isConSigno(),'.');
    RPR18_16.set(s);
  }

  public void setRPR18_16(String s) {
    RPR18_16.set(s);
  }

  public void initRPR18_16() {
    RPR18_16.init();
  }

  public String getRPR18_17() {
    return RPR18_17.asString().trim();
  }

  public String getSRPR18_17() {
    return OLDUtil.fromStringCOBOL(RPR18_17.asString(),RPR18_17.getEnteros(),
                                   RPR18_17.getDecimales(),RPR18_17.isConSigno(),'.');
  }

  public void setSRPR18_17(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_17.getEnteros(),RPR18_17.getDecimales(),
                              RPR18_17.isConSigno(),'.');
    RPR18_17.set(s);
  }

  public void setRPR18_17(String s) {
    RPR18_17.set(s);
  }

  public void initRPR18_17() {
    RPR18_17.init();
  }

  public String getRPR18_18() {
    return RPR18_18.asString().trim();
  }

  public String getSRPR18_18() {
    return OLDUtil.fromStringCOBOL(RPR18_18.asString(),RPR18_18.getEnteros(),
                                   RPR18_18.getDecimales(),RPR18_18.isConSigno(),'.');
  }

  public void setSRPR18_18(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_18.getEnteros(),RPR18_18.getDecimales(),
                              RPR18_18.isConSigno(),'.');
    RPR18_18.set(s);
  }

  public void setRPR18_18(String s) {
    RPR18_18.set(s);
  }

  public void initRPR18_18() {
    RPR18_18.init();
  }

  public String getRPR18_18_1() {
    return RPR18_18_1.asString().trim();
  }

  public String getSRPR18_18_1() {
    return OLDUtil.fromStringCOBOL(RPR18_18_1.asString(),RPR18_18_1.getEnteros(),
                                   RPR18_18_1.getDecimales(),RPR18_18_1.isConSigno(),'.');
  }

  public void setSRPR18_18_1(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_18_1.getEnteros(),RPR18_18_1.getDecimales(),
                              RPR18_18_1.isConSigno(),'.');
    RPR18_18_1.set(s);
  }

  public void setRPR18_18_1(String s) {
    RPR18_18_1.set(s);
  }

  public void initRPR18_18_1() {
    RPR18_18_1.init();
  }

  public String getRPR18_18_2() {
    return RPR18_18_2.asString().trim();
  }

  public String getSRPR18_18_2() {
    return OLDUtil.fromStringCOBOL(RPR18_18_2.asString(),RPR18_18_2.getEnteros(),
                                   RPR18_18_2.getDecimales(),RPR18_18_2.isConSigno(),'.');
  }

  public void setSRPR18_18_2(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_18_2.getEnteros(),RPR18_18_2.getDecimales(),
                              RPR18_18_2.isConSigno(),'.');
    RPR18_18_2.set(s);
  }

  public void setRPR18_18_2(String s) {
    RPR18_18_2.set(s);
  }

  public void initRPR18_18_2() {
    RPR18_18_2.init();
  }

  public String getRPR18_18_3() {
    return RPR18_18_3.asString().trim();
  }

  public String getSRPR18_18_3() {
    return OLDUtil.fromStringCOBOL(RPR18_18_3.asString(),RPR18_18_3.getEnteros(),
                                   RPR18_18_3.getDecimales(),RPR18_18_3.isConSigno(),'.');
  }

  public void setSRPR18_18_3(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_18_3.getEnteros(),RPR18_18_3.getDecimales(),
                              RPR18_18_3.isConSigno(),'.');
    RPR18_18_3.set(s);
  }

  public void setRPR18_18_3(String s) {
    RPR18_18_3.set(s);
  }

  public void initRPR18_18_3() {
    RPR18_18_3.init();
  }

  public String getRPR18_19() {
    return RPR18_19.asString().trim();
  }

  public String getSRPR18_19() {
    return OLDUtil.fromStringCOBOL(RPR18_19.asString(),RPR18_19.getEnteros(),
                                   RPR18_19.getDecimales(),RPR18_19.isConSigno(),'.');
  }

  public void setSRPR18_19(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_19.getEnteros(),RPR18_19.getDecimales(),
                              RPR18_19.isConSigno(),'.');
    RPR18_19.set(s);
  }

  public void setRPR18_19(String s) {
    RPR18_19.set(s);
  }

  public void initRPR18_19() {
    RPR18_19.init();
  }

  public String getRPR18_20() {
    return RPR18_20.asString().trim();
  }

  public String getSRPR18_20() {
    return OLDUtil.fromStringCOBOL(RPR18_20.asString(),RPR18_20.getEnteros(),
                                   RPR18_20.getDecimales(),RPR18_20.isConSigno(),'.');
  }

  public void setSRPR18_20(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_20.getEnteros(),RPR18_20.getDecimales(),
                              RPR18_20.isConSigno(),'.');
    RPR18_20.set(s);
  }

  public void setRPR18_20(String s) {
    RPR18_20.set(s);
  }

  public void initRPR18_20() {
    RPR18_20.init();
  }

  public String getRPR18_21() {
    return RPR18_21.asString().trim();
  }

  public String getSRPR18_21() {
    return OLDUtil.fromStringCOBOL(RPR18_21.asString(),RPR18_21.getEnteros(),
                                   RPR18_21.getDecimales(),RPR18_21.isConSigno(),'.');
  }

  public void setSRPR18_21(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_21.getEnteros(),RPR18_21.getDecimales(),
                              RPR18_21.isConSigno(),'.');
    RPR18_21.set(s);
  }

  public void setRPR18_21(String s) {
    RPR18_21.set(s);
  }

  public void initRPR18_21() {
    RPR18_21.init();
  }

  public String getRPR18_22() {
    return RPR18_22.asString().trim();
  }

  public String getSRPR18_22() {
    return OLDUtil.fromStringCOBOL(RPR18_22.asString(),RPR18_22.getEnteros(),
                                   RPR18_22.getDecimales(),RPR18_22.isConSigno(),'.');
  }

  public void setSRPR18_22(String s) {
    s = OLDUtil.toStringCOBOL(s,RPR18_22.getEnteros(),RPR18_22.getDecimales(),
                              RPR18_22.isConSigno(),'.');
    RPR18_22.set(s);
  }

  public void setRPR18_22(String s) {
    RPR18_22.set(s);
  }

  /**
   * Like every per-field init, this resets one Campo only; initAll does not call it.
   */
  public void initRPR18_22() {
    RPR18_22.init();
  }

  /**
   * Delegates the read to FR. Only on a valid key are traercambios and leidoreg run. Returns the
   * invalid-key flag, so true means no record; that is why ctrsig and ctrant test !NEXT() and
   * !PREVIOUS() for success.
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
   * Unless manual is set, llevarcambios runs first. Listeners get agrabarreg before the gate is
   * checked, so one of them can call setControlgraba(false) to skip super.WRITE; the method then
   * returns false. The gate is reopened either way.
   */
  public boolean WRITE() {
    boolean r = false;
    if (!manual)
      llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba)
      r = super.WRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Same sequence as WRITE, with super.REWRITE behind the gate and false returned when a listener
   * closed it.
   */
  public boolean REWRITE() {
    boolean r = false;
    if (!manual)
      llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba)
      r = super.REWRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Same sequence as WRITE but fires aborrarreg. A listener that clears controlgraba keeps the
   * record from super.DELETE, and the gate reopens afterwards.
   */
  public boolean DELETE() {
    boolean r = false;
    if (!manual)
      llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba)
      r = super.DELETE();
    setControlgraba(true);
    return r;
  }

  /**
   * Closing the gate affects only the next WRITE, REWRITE or DELETE, because each of them calls
   * this with true at the end.
   */
  public void setControlgraba(boolean siono) {
    controlgraba = siono;
  }

  /**
   * Same wrapping as READ around FR's NEXT. ctrsig decides from this result whether enultimo can
   * be cleared.
   */
  public boolean NEXT() {
    super.NEXT();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Same wrapping as READ around FR's PREVIOUS. ctrant decides from this result whether enprimero
   * can be cleared.
   */
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Keyed read on the second key. It flushes the cache, passes REAKRPR18_2 to F and turns R's
   * reply into the invalid-key flag with stob. On success, getAll's result becomes both the cache
   * and bufcache before traercambios and leidoreg run, so listeners see the new record. On
   * failure, neither is refreshed.
   */
  public boolean READ_KEY_IS_RPR18_2() {
    flush();
    F("REAKRPR18_2");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    if (registroActivo) {
      setCache(getAll());
      setBufcache(getCache());
    }
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Start on the second key with the ST<K command. Unlike the keyed read it fetches no record, and
   * it copies the cache into bufcache whether or not the key was valid. The other three START
   * methods differ only in the command text.
   */
  public boolean START_MENOR_KEY_IS_RPR18_2() {
    flush();
    F("ST<KRPR18_2");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_MAYOR_KEY_IS_RPR18_2() {
    flush();
    F("ST>KRPR18_2");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * Forward start that ctrsig uses for key 1, paired there with NEXT. ctrant uses the STN>K
   * variant below, paired with PREVIOUS.
   */
  public boolean START_NO_MENOR_KEY_IS_RPR18_2() {
    flush();
    F("STN<KRPR18_2");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPR18_2() {
    flush();
    F("STN>KRPR18_2");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * Runs FR's version, then mirrors the active key into the search field. That step is skipped
   * while tn is null, that is, before setNavegador.
   */
  public void traercambios() {
    super.traercambios();
    if (tn != null)
      traetn();
  }

  /**
   * Calls llevarcambios before asking FR, so the check covers field edits not yet carried over.
   * Because of that call, checking also has the carry-over side effect even when nothing has
   * changed.
   */
  public boolean hacambiado() {
    boolean cambiado = false;
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }

  /**
   * Resets only the 192-wide RPR18 field, whose range spans every other field's positions.
   */
  public void initAll() {
    initRPR18();
  }

  /**
   * Choosing the first key sets cualkey to 0 through setCualkey, which also repositions on it.
   */
  void ckRPR18_1_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  /**
   * Choosing the second key sets cualkey to 1 and repositions through setCualkey, as for the first
   * key.
   */
  void ckRPR18_2_seleccionado(KeysEvent e) {
    setCualkey(1);
  }

  public int getCualkey() {
    return cualkey;
  }

  /**
   * Values outside 0 to nkeys-1, for example -1 or 2, are ignored and no repositioning happens. A
   * valid value runs ctrsig. If that reads nothing forward, enultimo stays true and alultimo
   * searches backward from ultimo instead.
   */
  public void setCualkey(int key) {
    if ( key > -1 && key < nkeys) {
      cualkey = key;
      ctrsig();
      if (enultimo)
        alultimo();
    }
  }

  /**
   * Takes the search text only up to selectionStart. With text ABCDE and the selection starting at
   * 3, the active key gets ABC, so the selected and trailing characters are left out. If cualkey
   * is neither 0 nor 1, nothing is stored.
   */
  private void llevatn() {
    String s = tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey) {
      case 0:
        setRPR18_1(s);
        break;
      case 1:
        setRPR18_2(s);
        break;
    }
  }

  /**
   * Writes the active key's trimmed value into the search field. This is the reverse of llevatn,
   * but it copies the whole value rather than a prefix.
   */
  private void traetn() {
    switch (cualkey) {
      case 0:
        tn.setText(getRPR18_1());
        break;
      case 1:
        tn.setText(getRPR18_2());
        break;
    }
  }

  /**
   * After the typed prefix is stored, ctrsig looks forward from it. If no record was read,
   * alultimo falls back to a backward search from ultimo.
   */
  void ckRPR18_1_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }

  /**
   * Same handling as for the first key. llevatn stores the text into whichever key cualkey
   * currently selects, not necessarily this one.
   */
  void ckRPR18_2_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo)
      alultimo();
  }

  /**
   * Stores an empty string into the active key and then runs ctrsig, the forward search with NEXT.
   */
  public void alprimero() {
    switch (cualkey) {
      case 0:
        setRPR18_1("");
        break;
      case 1:
        setRPR18_2("");
        break;
    }
    ctrsig();
  }

  /**
   * Stores the text of the inherited ultimo into the active key and then runs ctrant, the backward
   * search with PREVIOUS.
   */
  public void alultimo() {
    switch (cualkey) {
      case 0:
        setRPR18_1(ultimo.toString());
        break;
      case 1:
        setRPR18_2(ultimo.toString());
        break;
    }
    ctrant();
  }

  /**
   * Runs only while conectado, and sets both flags to true first. The start methods return true on
   * an invalid key, so the nested ifs clear enprimero only when the start succeeds and PREVIOUS
   * then reads a record. If the start fails, both flags stay true. Key 0 uses FR's START_NO_MAYOR.
   */
  private void ctrant() {
    if (conectado) {
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
        case 0:
          if (!START_NO_MAYOR())
            if (! PREVIOUS())
              enprimero = false;
          break;
        case 1:
          if (!START_NO_MAYOR_KEY_IS_RPR18_2())
            if (! PREVIOUS())
              enprimero = false;
          break;
      }
    }
  }

  /**
   * Forward counterpart of ctrant. enultimo becomes false only when the start succeeds and NEXT
   * reads a record; otherwise both flags stay true, which setCualkey and the text handlers read as
   * a cue to call alultimo. Key 0 uses FR's START_NO_MENOR.
   */
  private void ctrsig() {
    if (conectado) {
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
        case 0:
          if (!START_NO_MENOR())
            if (! NEXT())
              enultimo = false;
          break;
        case 1:
          if (!START_NO_MENOR_KEY_IS_RPR18_2())
            if (! NEXT())
              enultimo = false;
          break;
      }
    }
  }


  /**
   * Copy-on-write: a clone without l replaces the Vector, so a fire loop already holding the old
   * Vector finishes over the old list. A null list or an absent listener leaves everything
   * unchanged.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  /**
   * Creates the list lazily with capacity 2. A listener already present is not added twice, so it
   * gets one call per event.
   */
  public synchronized void addmoviregListener(moviregListener l) {
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Works over the Vector reference and size taken at entry. Because add and remove replace the
   * Vector instead of changing it, a change made during delivery takes effect from the next event.
   * An exception from a listener stops the loop and propagates to the caller.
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
   * Fired by WRITE and REWRITE before the controlgraba check, which is the point where a listener
   * can veto the operation.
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
   * Fired by DELETE before the controlgraba check, so a listener can veto the removal.
   */
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }
  /**
   * Transient, so it is not serialized and is null again after deserialization. The add, remove
   * and fire methods all handle null.
   */
  private transient Vector moviregListeners;
}
