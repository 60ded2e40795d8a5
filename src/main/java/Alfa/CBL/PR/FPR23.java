/*
 * Maps one fixed-length record of 475 characters onto named fields and gives each field raw and
 * converted getters and setters, an init method and connector accessors. The constructor names the
 * file, sets the record length and registers the single key. setNavegador then ties that key to a
 * navigator and its search text box. READ, NEXT and PREVIOUS call the superclass, pull record
 * values in with traercambios, refresh the search box and notify moviregListeners. WRITE, REWRITE
 * and DELETE push changes out unless manual is set, notify listeners, and let a listener cancel
 * the file call through setControlgraba, while the browsing helpers probe around the key to keep
 * enprimero and enultimo current.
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

public class FPR23 extends FR{
  /**
   * Index of the key used for browsing. Every switch in this class handles only case 0, and
   * setCualkey keeps the value within 0 to nkeys-1.
   */
  private int cualkey=0;
  /**
   * With one key, setCualkey accepts only 0 and ignores every other value.
   */
  private int nkeys=1;
  /**
   * WRITE, REWRITE and DELETE read this only after their listeners have been fired, so a listener
   * can set it false to skip the file call. Each of those methods resets it to true afterwards, so
   * a cancel applies to one operation only.
   */
  private boolean controlgraba=true;
  /**
   * Search text box taken from the navigator. It stays null until setNavegador runs, and
   * traercambios skips the box while it is null.
   */
  private JTextField tn;
  /**
   * The record's only key, registered with the file in jbInit and with the navigator in
   * setNavegador.
   */
  private CobolKey ckRPR23_1 = new CobolKey("RPR23-1",null);
  /**
   * Its 475 width equals the length passed to setLongitudRegistro. For every field, the seventh
   * and eighth constructor arguments chain as a start and a width inside that span: RPR23_1_0
   * starts at 0 with width 3, and RPR23_1_1 starts at 3 with width 2.
   */
  public Campo RPR23 = new Campo(this,"RPR23",false,475,0,false,0,475,"");
  /**
   * Spans the same positions 0 to 20 as RPR23_1_0, RPR23_1_1 and RPR23_3 together, since 3 + 2 +
   * 16 = 21. It is the field that llevatn, traetn, alprimero and alultimo read and write for key
   * 0.
   */
  public Campo RPR23_1 = new Campo(this,"RPR23_1",false,21,0,false,0,21,"");
  public Campo RPR23_1_0 = new Campo(this,"RPR23_1_0",true,3,0,false,0,3,"9");
  public Campo RPR23_1_1 = new Campo(this,"RPR23_1_1",true,2,0,false,3,2,"9");
  /**
   * Starts at 5 with width 16. It holds RPR23_3_1 at 5 for 15, which is three 5-wide parts at 5,
   * 10 and 15, followed by RPR23_3_2 at 20 for 1.
   */
  public Campo RPR23_3 = new Campo(this,"RPR23_3",false,16,0,false,5,16,"");
  public Campo RPR23_3_1 = new Campo(this,"RPR23_3_1",false,15,0,false,5,15,"");
  public Campo RPR23_3_1_1 = new Campo(this,"RPR23_3_1_1",false,5,0,false,5,5,"X");
  public Campo RPR23_3_1_2 = new Campo(this,"RPR23_3_1_2",false,5,0,false,10,5,"X");
  public Campo RPR23_3_1_3 = new Campo(this,"RPR23_3_1_3",false,5,0,false,15,5,"X");
  public Campo RPR23_3_2 = new Campo(this,"RPR23_3_2",true,1,0,false,20,1,"9");
  /**
   * Starts at 21, directly after the 21-wide span of RPR23_1.
   */
  public Campo RPR23_4 = new Campo(this,"RPR23_4",true,12,0,true,21,12,"S");
  /**
   * Width 156 equals the two trailing Matriz1 arguments multiplied, 6 × 26, so the group holds six
   * 26-wide entries starting at 33.
   */
  public Campo RPR23_5 = new Campo(this,"RPR23_5",false,156,0,false,33,156,"");
  /**
   * Inside one 26-wide entry, RPR23_5_B takes 12 from 33, RPR23_5_1 takes 2 from 45 and RPR23_5_2
   * takes 12 from 47. Since 12 + 2 + 12 = 26, they fill RPR23_5_0 exactly.
   */
  public Matriz1 RPR23_5_0 = new Matriz1(this,"RPR23_5_0",false,26,0,false,33,26,"",6,26);
  public Matriz1 RPR23_5_B = new Matriz1(this,"RPR23_5_B",true,12,0,true,33,12,"S",6,26);
  public Matriz1 RPR23_5_1 = new Matriz1(this,"RPR23_5_1",true,2,0,false,45,2,"9",6,26);
  public Matriz1 RPR23_5_2 = new Matriz1(this,"RPR23_5_2",true,12,0,true,47,12,"S",6,26);
  /**
   * Starts at 189, which is 33 + 156, and repeats RPR23_5's layout of six 26-wide entries. It ends
   * at 345, where RPR23_7 begins.
   */
  public Campo RPR23_6 = new Campo(this,"RPR23_6",false,156,0,false,189,156,"");
  public Matriz1 RPR23_6_0 = new Matriz1(this,"RPR23_6_0",false,26,0,false,189,26,"",6,26);
  public Matriz1 RPR23_6_B = new Matriz1(this,"RPR23_6_B",true,12,0,true,189,12,"S",6,26);
  public Matriz1 RPR23_6_1 = new Matriz1(this,"RPR23_6_1",true,2,0,false,201,2,"9",6,26);
  public Matriz1 RPR23_6_2 = new Matriz1(this,"RPR23_6_2",true,12,0,true,203,12,"S",6,26);
  /**
   * RPR23_7 to RPR23_11 are 12 wide and sit 12 apart, at 345, 357, 369, 381 and 393. The last one
   * ends at 405, where RPR23_12 begins.
   */
  public Campo RPR23_7 = new Campo(this,"RPR23_7",true,12,0,true,345,12,"S");
  public Campo RPR23_8 = new Campo(this,"RPR23_8",true,12,0,true,357,12,"S");
  public Campo RPR23_9 = new Campo(this,"RPR23_9",true,12,0,true,369,12,"S");
  public Campo RPR23_10 = new Campo(this,"RPR23_10",true,12,0,true,381,12,"S");
  public Campo RPR23_11 = new Campo(this,"RPR23_11",true,12,0,true,393,12,"S");
  /**
   * RPR23_12 takes one position at 405 and RPR23_13 takes four from 406. RPR23_14 therefore starts
   * at 410.
   */
  public Campo RPR23_12 = new Campo(this,"RPR23_12",false,1,0,false,405,1,"X");
  public Campo RPR23_13 = new Campo(this,"RPR23_13",false,4,0,false,406,4,"X");
  public Campo RPR23_14 = new Campo(this,"RPR23_14",true,12,0,true,410,12,"S");
  /**
   * RPR23_15, RPR23_16 and RPR23_17 take one position each, at 422, 423 and 424.
   */
  public Campo RPR23_15 = new Campo(this,"RPR23_15",false,1,0,false,422,1,"X");
  public Campo RPR23_16 = new Campo(this,"RPR23_16",false,1,0,false,423,1,"X");
  public Campo RPR23_17 = new Campo(this,"RPR23_17",false,1,0,false,424,1,"X");
  /**
   * Starts at 425 with width 12 and so ends at 437, the highest start plus width of any field
   * here. The whole-record RPR23 therefore spans every field's range.
   */
  public Campo RPR23_18 = new Campo(this,"RPR23_18",true,12,0,true,425,12,"S");
  /**
   * Listener list that is replaced on each change rather than edited in place. It stays null until
   * the first add, and transient keeps it out of serialized state.
   */
  private transient Vector moviregListeners;
  /**
   * Any exception from jbInit is printed and swallowed, so construction always succeeds even if
   * naming, length or key registration failed partway.
   */
  public FPR23() {
    try {  jbInit();  }
    catch (Exception e) { e.printStackTrace(); }
  }
  private void jbInit() throws Exception {
    setQuien("FPR23"); // establecemos este nombre para las comunicaciones
    setNombre("dir/PR/FPR23"); // el nombre que tendrá el fichero
    // The 475 passed here equals RPR23's width, so the whole-record field covers the full record.
    setLongitudRegistro(475); // la longitud del registro
    addClave(ckRPR23_1); // añadimos llave
  }
  /**
   * Must run before browsing can keep the search box in step. Until it does, tn is null and no key
   * listener is attached to ckRPR23_1.
   */
  public void setNavegador(Navegable n) {
    super.setNavegador(n);
    n.addCobolKey(ckRPR23_1); // añadimos llave al navegador
    // The adapter receives this instance, which is how key events on ckRPR23_1 reach this class.
    ckRPR23_1.addKeysListener(new FPR23_ckRPR23_1_keysAdapter(this));
    // The navigator's text box becomes tn, which traetn writes and llevatn reads. If the navigator
    // returns null, traercambios leaves the box alone.
    tn=n.getPabuscar();
  }
  /**
   * Each connector getter and setter pair only forwards to the field's own getConector or
   * setConector, and this class keeps no connector state.
   */
  public Cobolable getConectorRPR23(){
    return RPR23.getConector();
  }
  public void setConectorRPR23(Cobolable conector){
    RPR23.setConector(conector);
  }
  public Cobolable getConectorRPR23_1(){
    return RPR23_1.getConector();
  }
  public void setConectorRPR23_1(Cobolable conector){
    RPR23_1.setConector(conector);
  }
  public Cobolable getConectorRPR23_1_0(){
    return RPR23_1_0.getConector();
  }
  public void setConectorRPR23_1_0(Cobolable conector){
    RPR23_1_0.setConector(conector);
  }
  public Cobolable getConectorRPR23_1_1(){
    return RPR23_1_1.getConector();
  }
  public void setConectorRPR23_1_1(Cobolable conector){
    RPR23_1_1.setConector(conector);
  }
  public Cobolable getConectorRPR23_3(){
    return RPR23_3.getConector();
  }
  public void setConectorRPR23_3(Cobolable conector){
    RPR23_3.setConector(conector);
  }
  public Cobolable getConectorRPR23_3_1(){
    return RPR23_3_1.getConector();
  }
  public void setConectorRPR23_3_1(Cobolable conector){
    RPR23_3_1.setConector(conector);
  }
  public Cobolable getConectorRPR23_3_1_1(){
    return RPR23_3_1_1.getConector();
  }
  public void setConectorRPR23_3_1_1(Cobolable conector){
    RPR23_3_1_1.setConector(conector);
  }
  public Cobolable getConectorRPR23_3_1_2(){
    return RPR23_3_1_2.getConector();
  }
  public void setConectorRPR23_3_1_2(Cobolable conector){
    RPR23_3_1_2.setConector(conector);
  }
  public Cobolable getConectorRPR23_3_1_3(){
    return RPR23_3_1_3.getConector();
  }
  public void setConectorRPR23_3_1_3(Cobolable conector){
    RPR23_3_1_3.setConector(conector);
  }
  public Cobolable getConectorRPR23_3_2(){
    return RPR23_3_2.getConector();
  }
  public void setConectorRPR23_3_2(Cobolable conector){
    RPR23_3_2.setConector(conector);
  }
  public Cobolable getConectorRPR23_4(){
    return RPR23_4.getConector();
  }
  public void setConectorRPR23_4(Cobolable conector){
    RPR23_4.setConector(conector);
  }
  public Cobolable getConectorRPR23_5(){
    return RPR23_5.getConector();
  }
  public void setConectorRPR23_5(Cobolable conector){
    RPR23_5.setConector(conector);
  }
  /**
   * Array connector accessors take an entry index and pass it unchanged to Matriz1. No range check
   * happens at this level.
   */
  public Cobolable getConectorRPR23_5_0(int c){
    return RPR23_5_0.getConector(c);
  }
  public void setConectorRPR23_5_0(int c,Cobolable conector){
    RPR23_5_0.setConector(c,conector);
  }
  public Cobolable getConectorRPR23_5_B(int a){
    return RPR23_5_B.getConector(a);
  }
  public void setConectorRPR23_5_B(int a,Cobolable conector){
    RPR23_5_B.setConector(a,conector);
  }
  public Cobolable getConectorRPR23_5_1(int a){
    return RPR23_5_1.getConector(a);
  }
  public void setConectorRPR23_5_1(int a,Cobolable conector){
    RPR23_5_1.setConector(a,conector);
  }
  public Cobolable getConectorRPR23_5_2(int a){
    return RPR23_5_2.getConector(a);
  }
  public void setConectorRPR23_5_2(int a,Cobolable conector){
    RPR23_5_2.setConector(a,conector);
  }
  public Cobolable getConectorRPR23_6(){
    return RPR23_6.getConector();
  }
  public void setConectorRPR23_6(Cobolable conector){
    RPR23_6.setConector(conector);
  }
  public Cobolable getConectorRPR23_6_0(int c){
    return RPR23_6_0.getConector(c);
  }
  public void setConectorRPR23_6_0(int c,Cobolable conector){
    RPR23_6_0.setConector(c,conector);
  }
  public Cobolable getConectorRPR23_6_B(int a){
    return RPR23_6_B.getConector(a);
  }
  public void setConectorRPR23_6_B(int a,Cobolable conector){
    RPR23_6_B.setConector(a,conector);
  }
  public Cobolable getConectorRPR23_6_1(int a){
    return RPR23_6_1.getConector(a);
  }
  public void setConectorRPR23_6_1(int a,Cobolable conector){
    RPR23_6_1.setConector(a,conector);
  }
  public Cobolable getConectorRPR23_6_2(int a){
    return RPR23_6_2.getConector(a);
  }
  public void setConectorRPR23_6_2(int a,Cobolable conector){
    RPR23_6_2.setConector(a,conector);
  }
  public Cobolable getConectorRPR23_7(){
    return RPR23_7.getConector();
  }
  public void setConectorRPR23_7(Cobolable conector){
    RPR23_7.setConector(conector);
  }
  public Cobolable getConectorRPR23_8(){
    return RPR23_8.getConector();
  }
  public void setConectorRPR23_8(Cobolable conector){
    RPR23_8.setConector(conector);
  }
  public Cobolable getConectorRPR23_9(){
    return RPR23_9.getConector();
  }
  public void setConectorRPR23_9(Cobolable conector){
    RPR23_9.setConector(conector);
  }
  public Cobolable getConectorRPR23_10(){
    return RPR23_10.getConector();
  }
  public void setConectorRPR23_10(Cobolable conector){
    RPR23_10.setConector(conector);
  }
  public Cobolable getConectorRPR23_11(){
    return RPR23_11.getConector();
  }
  public void setConectorRPR23_11(Cobolable conector){
    RPR23_11.setConector(conector);
  }
  public Cobolable getConectorRPR23_12(){
    return RPR23_12.getConector();
  }
  public void setConectorRPR23_12(Cobolable conector){
    RPR23_12.setConector(conector);
  }
  public Cobolable getConectorRPR23_13(){
    return RPR23_13.getConector();
  }
  public void setConectorRPR23_13(Cobolable conector){
    RPR23_13.setConector(conector);
  }
  public Cobolable getConectorRPR23_14(){
    return RPR23_14.getConector();
  }
  public void setConectorRPR23_14(Cobolable conector){
    RPR23_14.setConector(conector);
  }
  public Cobolable getConectorRPR23_15(){
    return RPR23_15.getConector();
  }
  public void setConectorRPR23_15(Cobolable conector){
    RPR23_15.setConector(conector);
  }
  public Cobolable getConectorRPR23_16(){
    return RPR23_16.getConector();
  }
  public void setConectorRPR23_16(Cobolable conector){
    RPR23_16.setConector(conector);
  }
  public Cobolable getConectorRPR23_17(){
    return RPR23_17.getConector();
  }
  public void setConectorRPR23_17(Cobolable conector){
    RPR23_17.setConector(conector);
  }
  public Cobolable getConectorRPR23_18(){
    return RPR23_18.getConector();
  }
  public void setConectorRPR23_18(Cobolable conector){
    RPR23_18.setConector(conector);
  }
  /**
   * Sends the command text "GETALL|@|" through F and returns whatever R gives back afterwards, so
   * the two calls must stay in this order.
   */
  public String getAll(){
    F("GETALL|@|");
    return R();
  }
  /**
   * Builds "SRPR23|@|", then the getCache() contents, then a closing "|@|", and passes the result
   * to F. It uses the same "|@|" separator as getAll.
   */
  public void flush(){
    F("SRPR23|@|"+getCache()+"|@|");
  }
  /**
   * Raw getters return the field text with String.trim applied, so surrounding spaces are dropped
   * but inner characters are kept as stored.
   */
  public String getRPR23(){
    return RPR23.asString().trim();
  }
  /**
   * Converted getters pass the untrimmed field text, the field's getEnteros, getDecimales and
   * isConSigno values, and '.' to OLDUtil.fromStringCOBOL.
   */
  public String getSRPR23(){
    return OLDUtil.fromStringCOBOL(RPR23.asString(),
                                   RPR23.getEnteros(),
                                   RPR23.getDecimales(),
                                   RPR23.isConSigno(),
                                   '.');
  }
  /**
   * Runs the opposite conversion, OLDUtil.toStringCOBOL with the same four settings, before
   * storing. Pairing setSRPR23 with getSRPR23 therefore uses one consistent set of parameters.
   */
  public void setSRPR23(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23.getEnteros(),
                            RPR23.getDecimales(),
                            RPR23.isConSigno(),
                            '.');
    RPR23.set(s);
  }
  /**
   * Stores the text exactly as given, with no conversion, unlike setSRPR23.
   */
  public void setRPR23(String s){
    RPR23.set(s);
  }
  /**
   * Resets only this field through Campo.init. initAll calls this method for the whole record.
   */
  public void initRPR23(){
    RPR23.init();
  }
  /**
   * This trimmed key value is what traetn copies into the search box.
   */
  public String getRPR23_1(){
    return RPR23_1.asString().trim();
  }
  public String getSRPR23_1(){
    return OLDUtil.fromStringCOBOL(RPR23_1.asString(),
                                   RPR23_1.getEnteros(),
                                   RPR23_1.getDecimales(),
                                   RPR23_1.isConSigno(),
                                   '.');
  }
  public void setSRPR23_1(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_1.getEnteros(),
                            RPR23_1.getDecimales(),
                            RPR23_1.isConSigno(),
                            '.');
    RPR23_1.set(s);
  }
  /**
   * llevatn writes the typed prefix here, alprimero writes an empty string and alultimo writes
   * ultimo's text, all before probing the file.
   */
  public void setRPR23_1(String s){
    RPR23_1.set(s);
  }
  public void initRPR23_1(){
    RPR23_1.init();
  }
  public String getRPR23_1_0(){
    return RPR23_1_0.asString().trim();
  }
  public String getSRPR23_1_0(){
    return OLDUtil.fromStringCOBOL(RPR23_1_0.asString(),
                                   RPR23_1_0.getEnteros(),
                                   RPR23_1_0.getDecimales(),
                                   RPR23_1_0.isConSigno(),
                                   '.');
  }
  public void setSRPR23_1_0(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_1_0.getEnteros(),
                            RPR23_1_0.getDecimales(),
                            RPR23_1_0.isConSigno(),
                            '.');
    RPR23_1_0.set(s);
  }
  public void setRPR23_1_0(String s){
    RPR23_1_0.set(s);
  }
  public void initRPR23_1_0(){
    RPR23_1_0.init();
  }
  public String getRPR23_1_1(){
    return RPR23_1_1.asString().trim();
  }
  public String getSRPR23_1_1(){
    return OLDUtil.fromStringCOBOL(RPR23_1_1.asString(),
                                   RPR23_1_1.getEnteros(),
                                   RPR23_1_1.getDecimales(),
                                   RPR23_1_1.isConSigno(),
                                   '.');
  }
  public void setSRPR23_1_1(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_1_1.getEnteros(),
                            RPR23_1_1.getDecimales(),
                            RPR23_1_1.isConSigno(),
                            '.');
    RPR23_1_1.set(s);
  }
  public void setRPR23_1_1(String s){
    RPR23_1_1.set(s);
  }
  public void initRPR23_1_1(){
    RPR23_1_1.init();
  }
  public String getRPR23_3(){
    return RPR23_3.asString().trim();
  }
  public String getSRPR23_3(){
    return OLDUtil.fromStringCOBOL(RPR23_3.asString(),
                                   RPR23_3.getEnteros(),
                                   RPR23_3.getDecimales(),
                                   RPR23_3.isConSigno(),
                                   '.');
  }
  public void setSRPR23_3(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_3.getEnteros(),
                            RPR23_3.getDecimales(),
                            RPR23_3.isConSigno(),
                            '.');
    RPR23_3.set(s);
  }
  public void setRPR23_3(String s){
    RPR23_3.set(s);
  }
  public void initRPR23_3(){
    RPR23_3.init();
  }
  public String getRPR23_3_1(){
    return RPR23_3_1.asString().trim();
  }
  public String getSRPR23_3_1(){
    return OLDUtil.fromStringCOBOL(RPR23_3_1.asString(),
                                   RPR23_3_1.getEnteros(),
                                   RPR23_3_1.getDecimales(),
                                   RPR23_3_1.isConSigno(),
                                   '.');
  }
  public void setSRPR23_3_1(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_3_1.getEnteros(),
                            RPR23_3_1.getDecimales(),
                            RPR23_3_1.isConSigno(),
                            '.');
    RPR23_3_1.set(s);
  }
  public void setRPR23_3_1(String s){
    RPR23_3_1.set(s);
  }
  public void initRPR23_3_1(){
    RPR23_3_1.init();
  }
  public String getRPR23_3_1_1(){
    return RPR23_3_1_1.asString().trim();
  }
  public String getSRPR23_3_1_1(){
    return OLDUtil.fromStringCOBOL(RPR23_3_1_1.asString(),
                                   RPR23_3_1_1.getEnteros(),
                                   RPR23_3_1_1.getDecimales(),
                                   RPR23_3_1_1.isConSigno(),
                                   '.');
  }
  public void setSRPR23_3_1_1(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_3_1_1.getEnteros(),
                            RPR23_3_1_1.getDecimales(),
                            RPR23_3_1_1.isConSigno(),
                            '.');
    RPR23_3_1_1.set(s);
  }
  public void setRPR23_3_1_1(String s){
    RPR23_3_1_1.set(s);
  }
  public void initRPR23_3_1_1(){
    RPR23_3_1_1.init();
  }
  public String getRPR23_3_1_2(){
    return RPR23_3_1_2.asString().trim();
  }
  public String getSRPR23_3_1_2(){
    return OLDUtil.fromStringCOBOL(RPR23_3_1_2.asString(),
                                   RPR23_3_1_2.getEnteros(),
                                   RPR23_3_1_2.getDecimales(),
                                   RPR23_3_1_2.isConSigno(),
                                   '.');
  }
  public void setSRPR23_3_1_2(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_3_1_2.getEnteros(),
                            RPR23_3_1_2.getDecimales(),
                            RPR23_3_1_2.isConSigno(),
                            '.');
    RPR23_3_1_2.set(s);
  }
  public void setRPR23_3_1_2(String s){
    RPR23_3_1_2.set(s);
  }
  public void initRPR23_3_1_2(){
    RPR23_3_1_2.init();
  }
  public String getRPR23_3_1_3(){
    return RPR23_3_1_3.asString().trim();
  }
  public String getSRPR23_3_1_3(){
    return OLDUtil.fromStringCOBOL(RPR23_3_1_3.asString(),
                                   RPR23_3_1_3.getEnteros(),
                                   RPR23_3_1_3.getDecimales(),
                                   RPR23_3_1_3.isConSigno(),
                                   '.');
  }
  public void setSRPR23_3_1_3(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_3_1_3.getEnteros(),
                            RPR23_3_1_3.getDecimales(),
                            RPR23_3_1_3.isConSigno(),
                            '.');
    RPR23_3_1_3.set(s);
  }
  public void setRPR23_3_1_3(String s){
    RPR23_3_1_3.set(s);
  }
  public void initRPR23_3_1_3(){
    RPR23_3_1_3.init();
  }
  public String getRPR23_3_2(){
    return RPR23_3_2.asString().trim();
  }
  public String getSRPR23_3_2(){
    return OLDUtil.fromStringCOBOL(RPR23_3_2.asString(),
                                   RPR23_3_2.getEnteros(),
                                   RPR23_3_2.getDecimales(),
                                   RPR23_3_2.isConSigno(),
                                   '.');
  }
  public void setSRPR23_3_2(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_3_2.getEnteros(),
                            RPR23_3_2.getDecimales(),
                            RPR23_3_2.isConSigno(),
                            '.');
    RPR23_3_2.set(s);
  }
  public void setRPR23_3_2(String s){
    RPR23_3_2.set(s);
  }
  public void initRPR23_3_2(){
    RPR23_3_2.init();
  }
  /**
   * RPR23_4 is built with the same sixth-argument and "S" settings as the other 12-wide fields
   * from RPR23_7 onward, so its conversions go through the same four settings.
   */
  public String getRPR23_4(){
    return RPR23_4.asString().trim();
  }
  public String getSRPR23_4(){
    return OLDUtil.fromStringCOBOL(RPR23_4.asString(),
                                   RPR23_4.getEnteros(),
                                   RPR23_4.getDecimales(),
                                   RPR23_4.isConSigno(),
                                   '.');
  }
  public void setSRPR23_4(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_4.getEnteros(),
                            RPR23_4.getDecimales(),
                            RPR23_4.isConSigno(),
                            '.');
    RPR23_4.set(s);
  }
  public void setRPR23_4(String s){
    RPR23_4.set(s);
  }
  public void initRPR23_4(){
    RPR23_4.init();
  }
  public String getRPR23_5(){
    return RPR23_5.asString().trim();
  }
  public String getSRPR23_5(){
    return OLDUtil.fromStringCOBOL(RPR23_5.asString(),
                                   RPR23_5.getEnteros(),
                                   RPR23_5.getDecimales(),
                                   RPR23_5.isConSigno(),
                                   '.');
  }
  public void setSRPR23_5(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_5.getEnteros(),
                            RPR23_5.getDecimales(),
                            RPR23_5.isConSigno(),
                            '.');
    RPR23_5.set(s);
  }
  public void setRPR23_5(String s){
    RPR23_5.set(s);
  }
  public void initRPR23_5(){
    RPR23_5.init();
  }
  /**
   * Array getters return the entry's text without trim, unlike the scalar getters, so padding is
   * kept.
   */
  public String getRPR23_5_0(int a){
    return RPR23_5_0.asString(a);
  }
  /**
   * The conversion uses RPR23_5_0's settings for whichever entry index a selects. Every entry is
   * therefore converted the same way.
   */
  public String getSRPR23_5_0(int a){
    return OLDUtil.fromStringCOBOL(RPR23_5_0.asString(a),
                                   RPR23_5_0.getEnteros(),
                                   RPR23_5_0.getDecimales(),
                                   RPR23_5_0.isConSigno(),
                                   '.');
  }
  /**
   * Converts with OLDUtil.toStringCOBOL, then stores into entry a only. The other five entries are
   * left unchanged.
   */
  public void setSRPR23_5_0(int a,String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_5_0.getEnteros(),
                            RPR23_5_0.getDecimales(),
                            RPR23_5_0.isConSigno(),
                            '.');
    RPR23_5_0.set(a,s);
  }
  public void setRPR23_5_0(int a,String s){
    RPR23_5_0.set(a,s);
  }
  /**
   * Resets one entry. initAll does not call this; it relies on initRPR23 alone.
   */
  public void initRPR23_5_0(int a){
    RPR23_5_0.init(a);
  }
  /**
   * Entry a of the first 12-wide slot in each 26-wide block of RPR23_5. The text is returned
   * untrimmed.
   */
  public String getRPR23_5_B(int a){
    return RPR23_5_B.asString(a);
  }
  public String getSRPR23_5_B(int a){
    return OLDUtil.fromStringCOBOL(RPR23_5_B.asString(a),
                                   RPR23_5_B.getEnteros(),
                                   RPR23_5_B.getDecimales(),
                                   RPR23_5_B.isConSigno(),
                                   '.');
  }
  public void setSRPR23_5_B(int a,String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_5_B.getEnteros(),
                            RPR23_5_B.getDecimales(),
                            RPR23_5_B.isConSigno(),
                            '.');
    RPR23_5_B.set(a,s);
  }
  public void setRPR23_5_B(int a,String s){
    RPR23_5_B.set(a,s);
  }
  public void initRPR23_5_B(int a){
    RPR23_5_B.init(a);
  }
  /**
   * Entry a of the 2-wide slot at offset 12 within each block, starting at position 45.
   */
  public String getRPR23_5_1(int a){
    return RPR23_5_1.asString(a);
  }
  public String getSRPR23_5_1(int a){
    return OLDUtil.fromStringCOBOL(RPR23_5_1.asString(a),
                                   RPR23_5_1.getEnteros(),
                                   RPR23_5_1.getDecimales(),
                                   RPR23_5_1.isConSigno(),
                                   '.');
  }
  public void setSRPR23_5_1(int a,String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_5_1.getEnteros(),
                            RPR23_5_1.getDecimales(),
                            RPR23_5_1.isConSigno(),
                            '.');
    RPR23_5_1.set(a,s);
  }
  public void setRPR23_5_1(int a,String s){
    RPR23_5_1.set(a,s);
  }
  public void initRPR23_5_1(int a){
    RPR23_5_1.init(a);
  }
  /**
   * Entry a of the last 12-wide slot in each block, starting at position 47.
   */
  public String getRPR23_5_2(int a){
    return RPR23_5_2.asString(a);
  }
  public String getSRPR23_5_2(int a){
    return OLDUtil.fromStringCOBOL(RPR23_5_2.asString(a),
                                   RPR23_5_2.getEnteros(),
                                   RPR23_5_2.getDecimales(),
                                   RPR23_5_2.isConSigno(),
                                   '.');
  }
  public void setSRPR23_5_2(int a,String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_5_2.getEnteros(),
                            RPR23_5_2.getDecimales(),
                            RPR23_5_2.isConSigno(),
                            '.');
    RPR23_5_2.set(a,s);
  }
  public void setRPR23_5_2(int a,String s){
    RPR23_5_2.set(a,s);
  }
  public void initRPR23_5_2(int a){
    RPR23_5_2.init(a);
  }
  public String getRPR23_6(){
    return RPR23_6.asString().trim();
  }
  public String getSRPR23_6(){
    return OLDUtil.fromStringCOBOL(RPR23_6.asString(),
                                   RPR23_6.getEnteros(),
                                   RPR23_6.getDecimales(),
                                   RPR23_6.isConSigno(),
                                   '.');
  }
  public void setSRPR23_6(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_6.getEnteros(),
                            RPR23_6.getDecimales(),
                            RPR23_6.isConSigno(),
                            '.');
    RPR23_6.set(s);
  }
  public void setRPR23_6(String s){
    RPR23_6.set(s);
  }
  public void initRPR23_6(){
    RPR23_6.init();
  }
  /**
   * Same access pattern as RPR23_5_0, but for the six blocks starting at 189.
   */
  public String getRPR23_6_0(int a){
    return RPR23_6_0.asString(a);
  }
  public String getSRPR23_6_0(int a){
    return OLDUtil.fromStringCOBOL(RPR23_6_0.asString(a),
                                   RPR23_6_0.getEnteros(),
                                   RPR23_6_0.getDecimales(),
                                   RPR23_6_0.isConSigno(),
                                   '.');
  }
  public void setSRPR23_6_0(int a,String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_6_0.getEnteros(),
                            RPR23_6_0.getDecimales(),
                            RPR23_6_0.isConSigno(),
                            '.');
    RPR23_6_0.set(a,s);
  }
  public void setRPR23_6_0(int a,String s){
    RPR23_6_0.set(a,s);
  }
  public void initRPR23_6_0(int a){
    RPR23_6_0.init(a);
  }
  public String getRPR23_6_B(int a){
    return RPR23_6_B.asString(a);
  }
  public String getSRPR23_6_B(int a){
    return OLDUtil.fromStringCOBOL(RPR23_6_B.asString(a),
                                   RPR23_6_B.getEnteros(),
                                   RPR23_6_B.getDecimales(),
                                   RPR23_6_B.isConSigno(),
                                   '.');
  }
  public void setSRPR23_6_B(int a,String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_6_B.getEnteros(),
                            RPR23_6_B.getDecimales(),
                            RPR23_6_B.isConSigno(),
                            '.');
    RPR23_6_B.set(a,s);
  }
  public void setRPR23_6_B(int a,String s){
    RPR23_6_B.set(a,s);
  }
  public void initRPR23_6_B(int a){
    RPR23_6_B.init(a);
  }
  public String getRPR23_6_1(int a){
    return RPR23_6_1.asString(a);
  }
  public String getSRPR23_6_1(int a){
    return OLDUtil.fromStringCOBOL(RPR23_6_1.asString(a),
                                   RPR23_6_1.getEnteros(),
                                   RPR23_6_1.getDecimales(),
                                   RPR23_6_1.isConSigno(),
                                   '.');
  }
  public void setSRPR23_6_1(int a,String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_6_1.getEnteros(),
                            RPR23_6_1.getDecimales(),
                            RPR23_6_1.isConSigno(),
                            '.');
    RPR23_6_1.set(a,s);
  }
  public void setRPR23_6_1(int a,String s){
    RPR23_6_1.set(a,s);
  }
  public void initRPR23_6_1(int a){
    RPR23_6_1.init(a);
  }
  /**
   * The last slot of each RPR23_6 block. The first entry starts at 203 and ends at 214.
   */
  public String getRPR23_6_2(int a){
    return RPR23_6_2.asString(a);
  }
  public String getSRPR23_6_2(int a){
    return OLDUtil.fromStringCOBOL(RPR23_6_2.asString(a),
                                   RPR23_6_2.getEnteros(),
                                   RPR23_6_2.getDecimales(),
                                   RPR23_6_2.isConSigno(),
                                   '.');
  }
  public void setSRPR23_6_2(int a,String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_6_2.getEnteros(),
                            RPR23_6_2.getDecimales(),
                            RPR23_6_2.isConSigno(),
                            '.');
    RPR23_6_2.set(a,s);
  }
  public void setRPR23_6_2(int a,String s){
    RPR23_6_2.set(a,s);
  }
  public void initRPR23_6_2(int a){
    RPR23_6_2.init(a);
  }
  /**
   * From RPR23_7 on, the scalar fields follow the same trim and convert pattern as RPR23.
   */
  public String getRPR23_7(){
    return RPR23_7.asString().trim();
  }
  public String getSRPR23_7(){
    return OLDUtil.fromStringCOBOL(RPR23_7.asString(),
                                   RPR23_7.getEnteros(),
                                   RPR23_7.getDecimales(),
                                   RPR23_7.isConSigno(),
                                   '.');
  }
  public void setSRPR23_7(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_7.getEnteros(),
                            RPR23_7.getDecimales(),
                            RPR23_7.isConSigno(),
                            '.');
    RPR23_7.set(s);
  }
  public void setRPR23_7(String s){
    RPR23_7.set(s);
  }
  public void initRPR23_7(){
    RPR23_7.init();
  }
  public String getRPR23_8(){
    return RPR23_8.asString().trim();
  }
  public String getSRPR23_8(){
    return OLDUtil.fromStringCOBOL(RPR23_8.asString(),
                                   RPR23_8.getEnteros(),
                                   RPR23_8.getDecimales(),
                                   RPR23_8.isConSigno(),
                                   '.');
  }
  public void setSRPR23_8(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_8.getEnteros(),
                            RPR23_8.getDecimales(),
                            RPR23_8.isConSigno(),
                            '.');
    RPR23_8.set(s);
  }
  public void setRPR23_8(String s){
    RPR23_8.set(s);
  }
  public void initRPR23_8(){
    RPR23_8.init();
  }
  public String getRPR23_9(){
    return RPR23_9.asString().trim();
  }
  public String getSRPR23_9(){
    return OLDUtil.fromStringCOBOL(RPR23_9.asString(),
                                   RPR23_9.getEnteros(),
                                   RPR23_9.getDecimales(),
                                   RPR23_9.isConSigno(),
                                   '.');
  }
  public void setSRPR23_9(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_9.getEnteros(),
                            RPR23_9.getDecimales(),
                            RPR23_9.isConSigno(),
                            '.');
    RPR23_9.set(s);
  }
  public void setRPR23_9(String s){
    RPR23_9.set(s);
  }
  public void initRPR23_9(){
    RPR23_9.init();
  }
  public String getRPR23_10(){
    return RPR23_10.asString().trim();
  }
  public String getSRPR23_10(){
    return OLDUtil.fromStringCOBOL(RPR23_10.asString(),
                                   RPR23_10.getEnteros(),
                                   RPR23_10.getDecimales(),
                                   RPR23_10.isConSigno(),
                                   '.');
  }
  public void setSRPR23_10(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_10.getEnteros(),
                            RPR23_10.getDecimales(),
                            RPR23_10.isConSigno(),
                            '.');
    RPR23_10.set(s);
  }
  public void setRPR23_10(String s){
    RPR23_10.set(s);
  }
  public void initRPR23_10(){
    RPR23_10.init();
  }
  public String getRPR23_11(){
    return RPR23_11.asString().trim();
  }
  public String getSRPR23_11(){
    return OLDUtil.fromStringCOBOL(RPR23_11.asString(),
                                   RPR23_11.getEnteros(),
                                   RPR23_11.getDecimales(),
                                   RPR23_11.isConSigno(),
                                   '.');
  }
  public void setSRPR23_11(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_11.getEnteros(),
                            RPR23_11.getDecimales(),
                            RPR23_11.isConSigno(),
                            '.');
    RPR23_11.set(s);
  }
  public void setRPR23_11(String s){
    RPR23_11.set(s);
  }
  public void initRPR23_11(){
    RPR23_11.init();
  }
  public String getRPR23_12(){
    return RPR23_12.asString().trim();
  }
  public String getSRPR23_12(){
    return OLDUtil.fromStringCOBOL(RPR23_12.asString(),
                                   RPR23_12.getEnteros(),
                                   RPR23_12.getDecimales(),
                                   RPR23_12.isConSigno(),
                                   '.');
  }
  public void setSRPR23_12(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_12.getEnteros(),
                            RPR23_12.getDecimales(),
                            RPR23_12.isConSigno(),
                            '.');
    RPR23_12.set(s);
  }
  public void setRPR23_12(String s){
    RPR23_12.set(s);
  }
  public void initRPR23_12(){
    RPR23_12.init();
  }
  public String getRPR23_13(){
    return RPR23_13.asString().trim();
  }
  public String getSRPR23_13(){
    return OLDUtil.fromStringCOBOL(RPR23_13.asString(),
                                   RPR23_13.getEnteros(),
                                   RPR23_13.getDecimales(),
                                   RPR23_13.isConSigno(),
                                   '.');
  }
  public void setSRPR23_13(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_13.getEnteros(),
                            RPR23_13.getDecimales(),
                            RPR23_13.isConSigno(),
                            '.');
    RPR23_13.set(s);
  }
  public void setRPR23_13(String s){
    RPR23_13.set(s);
  }
  public void initRPR23_13(){
    RPR23_13.init();
  }
  public String getRPR23_14(){
    return RPR23_14.asString().trim();
  }
  public String getSRPR23_14(){
    return OLDUtil.fromStringCOBOL(RPR23_14.asString(),
                                   RPR23_14.getEnteros(),
                                   RPR23_14.getDecimales(),
                                   RPR23_14.isConSigno(),
                                   '.');
  }
  public void setSRPR23_14(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_14.getEnteros(),
                            RPR23_14.getDecimales(),
                            RPR23_14.isConSigno(),
                            '.');
    RPR23_14.set(s);
  }
  public void setRPR23_14(String s){
    RPR23_14.set(s);
  }
  public void initRPR23_14(){
    RPR23_14.init();
  }
  public String getRPR23_15(){
    return RPR23_15.asString().trim();
  }
  public String getSRPR23_15(){
    return OLDUtil.fromStringCOBOL(RPR23_15.asString(),
                                   RPR23_15.getEnteros(),
                                   RPR23_15.getDecimales(),
                                   RPR23_15.isConSigno(),
                                   '.');
  }
  public void setSRPR23_15(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_15.getEnteros(),
                            RPR23_15.getDecimales(),
                            RPR23_15.isConSigno(),
                            '.');
    RPR23_15.set(s);
  }
  public void setRPR23_15(String s){
    RPR23_15.set(s);
  }
  public void initRPR23_15(){
    RPR23_15.init();
  }
  public String getRPR23_16(){
    return RPR23_16.asString().trim();
  }
  public String getSRPR23_16(){
    return OLDUtil.fromStringCOBOL(RPR23_16.asString(),
                                   RPR23_16.getEnteros(),
                                   RPR23_16.getDecimales(),
                                   RPR23_16.isConSigno(),
                                   '.');
  }
  public void setSRPR23_16(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_16.getEnteros(),
                            RPR23_16.getDecimales(),
                            RPR23_16.isConSigno(),
                            '.');
    RPR23_16.set(s);
  }
  public void setRPR23_16(String s){
    RPR23_16.set(s);
  }
  public void initRPR23_16(){
    RPR23_16.init();
  }
  public String getRPR23_17(){
    return RPR23_17.asString().trim();
  }
  public String getSRPR23_17(){
    return OLDUtil.fromStringCOBOL(RPR23_17.asString(),
                                   RPR23_17.getEnteros(),
                                   RPR23_17.getDecimales(),
                                   RPR23_17.isConSigno(),
                                   '.');
  }
  public void setSRPR23_17(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_17.getEnteros(),
                            RPR23_17.getDecimales(),
                            RPR23_17.isConSigno(),
                            '.');
    RPR23_17.set(s);
  }
  public void setRPR23_17(String s){
    RPR23_17.set(s);
  }
  public void initRPR23_17(){
    RPR23_17.init();
  }
  /**
   * The last field, from 425 to 436.
   */
  public String getRPR23_18(){
    return RPR23_18.asString().trim();
  }
  public String getSRPR23_18(){
    return OLDUtil.fromStringCOBOL(RPR23_18.asString(),
                                   RPR23_18.getEnteros(),
                                   RPR23_18.getDecimales(),
                                   RPR23_18.isConSigno(),
                                   '.');
  }
  public void setSRPR23_18(String s){
    s=OLDUtil.toStringCOBOL(s,
                            RPR23_18.getEnteros(),
                            RPR23_18.getDecimales(),
                            RPR23_18.isConSigno(),
                            '.');
    RPR23_18.set(s);
  }
  public void setRPR23_18(String s){
    RPR23_18.set(s);
  }
  public void initRPR23_18(){
    RPR23_18.init();
  }
  /**
   * Returns getInvalidkey(), so true means the read failed. Only a successful read refreshes
   * values and the search box and fires leidoreg to listeners.
   */
  public boolean READ() {
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg( new moviregEvent(this));
    
    }
    return getInvalidkey();
    }


  /**
   * Changes are pushed from the bound components first, unless manual is true, so listeners see
   * current values. Listeners then get agrabarreg and may call setControlgraba(false), in which
   * case the superclass WRITE is skipped and false is returned.
   */
  public boolean WRITE() {
    boolean r=false;
    if (manual==false) llevarcambios();
    fireAgrabarreg( new moviregEvent(this));
    // A listener that cancelled leaves r at false, so a cancelled write returns false like any
    // skipped call.
    if (controlgraba)
      r=super.WRITE();
    // The reset means the next WRITE, REWRITE or DELETE proceeds unless a listener cancels it
    // again.
    setControlgraba(true);
    return r;
  }
  /**
   * Same order as WRITE: push changes, notify listeners with agrabarreg, call the superclass only
   * if not cancelled, then reset the gate.
   */
  public boolean REWRITE() {
    boolean r=false;
    if (manual==false) llevarcambios();
    fireAgrabarreg( new moviregEvent(this));
    if (controlgraba)
      r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
  /**
   * Changes are pushed even before a delete, so the key fields hold the values shown on screen.
   * Listeners get aborrarreg rather than agrabarreg and can cancel the delete in the same way.
   */
  public boolean DELETE() {
    boolean r=false;
    if (manual==false) llevarcambios();
    fireAborrarreg( new moviregEvent(this));
    if (controlgraba)
      r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  /**
   * Public so that a listener handling agrabarreg or aborrarreg can cancel the file call in
   * progress.
   */
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
    }


  /**
   * Uses the same result convention as READ, true meaning no record. ctrsig relies on this when it
   * treats a true result as having run past the end.
   */
  public boolean NEXT() {
    super.NEXT();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg( new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * Mirrors NEXT in the opposite direction. ctrant treats a true result as having reached the
   * start.
   */
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg( new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * After the superclass pulls record values in, the search box is refreshed from the current key.
   * It is left untouched while tn is null.
   */
  public void traercambios() {
    super.traercambios();
    if (tn!=null) traetn();
  }

  /**
   * Pushes pending component edits into the record first, so the superclass comparison sees what
   * is on screen. Calling it therefore changes field contents as a side effect.
   */
  public boolean hacambiado() {
    boolean r;
    llevarcambios();
    r=super.hacambiado();
    return r;
  }

  /**
   * Resets only RPR23. Its range from 0 to 475 spans every other field's start and width.
   */
  public void  initAll() {

    initRPR23();
  }
  /**
   * Selecting the key resets browsing to key 0, which probes the file again through setCualkey.
   */
  void ckRPR23_1_seleccionado(KeysEvent e){
    setCualkey(0);
  }

  public int getCualkey(){
    return cualkey;
  }

  /**
   * Indexes outside 0 to nkeys-1 are ignored, for example setCualkey(1) with nkeys 1. A valid
   * index probes forward with ctrsig and, if no record follows, jumps to the last one.
   */
  public void setCualkey(int k){
    if (k>-1 && k<nkeys){
      cualkey=k;
      ctrsig();
      if (enultimo)
        alultimo();
    }
  }

  /**
   * Copies into the key field the part of the search text that comes before the selection start.
   * For "ABC12" with the selection starting at 3, the key becomes "ABC". tn must be non-null here,
   * because no null check is made.
   */
  private void llevatn(){
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey){
      case 0:
        setRPR23_1(s);
        break;
    }
  }
  /**
   * Shows the trimmed key value in the search box. Since NEXT and PREVIOUS call traercambios,
   * every probe by ctrsig or ctrant rewrites the box.
   */
  private void traetn(){
    switch (cualkey){
      case 0:
        tn.setText(getRPR23_1());
        break;
    }
  }
  /**
   * Runs on each change to the key text: it stores the typed prefix as the key, then probes
   * forward. If nothing follows, it moves to the last record through alultimo.
   */
  void ckRPR23_1_textocambiado(KeysEvent e){
    llevatn();
    ctrsig();
    if (enultimo)
      alultimo();
  }
  /**
   * An empty key followed by a forward probe positions the file at its start, and the probe
   * updates enprimero and enultimo.
   */
  public void alprimero(){
    switch (cualkey){
      case 0:
        setRPR23_1("");
        break;
    }
    ctrsig();
  }
  /**
   * Sets the key from the inherited ultimo value and probes backward with ctrant. Because
   * setCualkey and textocambiado call this when enultimo is true, the probe result decides where
   * browsing lands at the end.
   */
  public void alultimo(){
    switch (cualkey){
      case 0:
        setRPR23_1(ultimo.toString());
        break;
    }
    ctrant();
  }
  /**
   * Does nothing while not connected. Otherwise it sets both flags to true, and only the case
   * where the backward probe finds a record clears enprimero, leaving enultimo true.
   */
  private void ctrant(){
    if (conectado){
      enprimero=true;
      enultimo=true;
      switch (cualkey){
        case 0:
          // Evaluation stops at the first true result, so PREVIOUS runs only when START_NO_MAYOR
          // returns false. A PREVIOUS that finds a record fires leidoreg and refreshes the box as
          // a side effect.
          if (  START_NO_MAYOR()==true || PREVIOUS() ){
          }
          else
            enprimero=false;
          break;
      }
    }
  }
  /**
   * The forward counterpart of ctrant. enprimero stays true on this path and only enultimo can be
   * cleared, when the probe finds a following record.
   */
  private void ctrsig(){
    if (conectado){
      enprimero=true;
      enultimo=true;
      switch (cualkey){
        case 0:
          // NEXT runs only when START_NO_MENOR returns false. A true result from either call
          // leaves enultimo true, which makes callers jump to the last record.
          if (START_NO_MENOR()==true || NEXT() ){
          }
          else
            enultimo=false;
          break;
      }
    }
  }

  /**
   * A listener that is absent or not yet registered is ignored. Removal works on a clone, so a
   * fire loop already holding the old list finishes over the old snapshot.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners == null || !moviregListeners.contains(l)) return;
    Vector v = (Vector) moviregListeners.clone();
    v.removeElement(l);
    moviregListeners = v;
  }

  /**
   * Duplicates are not added twice. The list is cloned before adding, so concurrent fire loops
   * keep iterating their own unchanged list.
   */
  public synchronized void addmoviregListener(moviregListener l) {
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

/**
 * Reads the list reference once and iterates that snapshot in registration order. Adds and removes
 * made during the loop affect only the next event.
 */
protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
        Vector listeners = moviregListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
            (( moviregListener ) listeners.elementAt(i)).leidoreg(e);
        }
    }
}
/**
 * Called by WRITE and REWRITE before the gate is checked, so listeners here can still cancel the
 * file call with setControlgraba(false).
 */
protected void fireAgrabarreg(moviregEvent e) {

    if (moviregListeners != null) {
        Vector listeners = moviregListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
            (( moviregListener ) listeners.elementAt(i)).agrabarreg(e);
        }
    }
}
/**
 * Called by DELETE before the gate is checked. A listener calling setControlgraba(false) here
 * stops the superclass DELETE.
 */
protected void fireAborrarreg(moviregEvent e) {

    if (moviregListeners != null) {
        Vector listeners = moviregListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
            (( moviregListener ) listeners.elementAt(i)).aborrarreg(e);
        }
    }
}

}
