/*
 * Maps one fixed-length record of 239 positions onto named Campo fields, and drives reads, writes,
 * deletes and key-ordered browsing through the FR base class. Every field gets a connector
 * getter/setter pair, a trimmed raw getter, a converting getter/setter pair through OLDUtil, a raw
 * setter and an init method. Two CobolKey objects, one on RPR17_1 and one on RPR17_2, are
 * registered with the base class and, once setNavegador runs, with a Navegable. The cualkey index
 * picks which key the search text field, the first/last moves and the positioning helpers work on.
 * Listeners registered through addmoviregListener are told after each successful read and before
 * each write or delete, and can cancel a write, rewrite or delete by calling
 * setControlgraba(false).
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
 * <p>Title: FPR17</p>
 * <p>Description: objeto para el fichero</p>
 */

public class FPR17 extends FR {
  /**
   * Index of the key used for browsing: 0 selects the RPR17_1 key and field, 1 selects RPR17_2.
   * Every switch in the class uses these two values, and setCualkey keeps the index inside
   * 0..nkeys-1.
   */
  private int cualkey=0;
  /**
   * Upper bound, exclusive, for cualkey; with 2, setCualkey only accepts 0 or 1.
   */
  private int nkeys=2;
  /**
   * Gate for WRITE, REWRITE and DELETE: while false the base-class call is skipped. Each of those
   * methods sets it back to true before returning, so a false value only cancels one operation.
   */
  private boolean controlgraba=true;
  /**
   * Search text field taken from the navigator in setNavegador; it stays null until then, and
   * traercambios checks for that before copying a key value into it.
   */
  private JTextField tn;
  /**
   * The two keys are built here, but they only take part in reads once jbInit adds them and
   * setNavegador hands them to the navigator.
   */
  private CobolKey ckRPR17_1=new CobolKey("RPR17-1",null);
  private CobolKey ckRPR17_2=new CobolKey("RPR17-2",null);
  /**
   * Whole-record group. Read as start and length, the seventh and eighth arguments run from 0 over
   * all 239 positions, matching setLongitudRegistro(239).
   */
  public Campo RPR17=new Campo(this,"RPR17",false,239,0,false,0,239,"");
  /**
   * Group spanning 0..29 whose subfields tile it exactly: 1_1 at 0 (1), 1_2 at 1 (5), 1_3 at 6 (6,
   * split 6/8/10 by two), 1_4 at 12 (8), 1_5 at 20 (6, split 20/22/24), 1_6 at 26 (4), ending at
   * 30.
   */
  public Campo RPR17_1=new Campo(this,"RPR17_1",false,30,0,false,0,30,"");
  public Campo RPR17_1_1=new Campo(this,"RPR17_1_1",false,1,0,false,0,1,"X");
  public Campo RPR17_1_2=new Campo(this,"RPR17_1_2",false,5,0,false,1,5,"X");
  public Campo RPR17_1_3=new Campo(this,"RPR17_1_3",false,6,0,false,6,6,"");
  /**
   * The three two-position numeric parts of RPR17_1_3 sit inside its span at 6, 8 and 10 and share
   * its bytes.
   */
  public Campo RPR17_1_3_1=new Campo(this,"RPR17_1_3_1",true,2,0,false,6,2,"9");
  public Campo RPR17_1_3_2=new Campo(this,"RPR17_1_3_2",true,2,0,false,8,2,"9");
  public Campo RPR17_1_3_3=new Campo(this,"RPR17_1_3_3",true,2,0,false,10,2,"9");
  public Campo RPR17_1_4=new Campo(this,"RPR17_1_4",true,8,0,false,12,8,"9");
  public Campo RPR17_1_5=new Campo(this,"RPR17_1_5",false,6,0,false,20,6,"");
  public Campo RPR17_1_5_1=new Campo(this,"RPR17_1_5_1",true,2,0,false,20,2,"9");
  public Campo RPR17_1_5_2=new Campo(this,"RPR17_1_5_2",true,2,0,false,22,2,"9");
  public Campo RPR17_1_5_3=new Campo(this,"RPR17_1_5_3",true,2,0,false,24,2,"9");
  public Campo RPR17_1_6=new Campo(this,"RPR17_1_6",true,4,0,false,26,4,"9");
  /**
   * Second key field, ten alphanumeric positions from 30, directly after the RPR17_1 group.
   */
  public Campo RPR17_2=new Campo(this,"RPR17_2",false,10,0,false,30,10,"X");
  public Campo RPR17_3=new Campo(this,"RPR17_3",true,3,0,false,40,3,"9");
  public Campo RPR17_4=new Campo(this,"RPR17_4",false,10,0,false,43,10,"X");
  public Campo RPR17_5=new Campo(this,"RPR17_5",false,80,0,false,53,80,"X");
  public Campo RPR17_6=new Campo(this,"RPR17_6",true,5,0,false,133,5,"9");
  /**
   * Fields with picture "S" are the only ones whose sixth argument is true; the converting
   * accessors pass isConSigno() on to OLDUtil for them.
   */
  public Campo RPR17_7=new Campo(this,"RPR17_7",true,12,0,true,138,12,"S");
  public Campo RPR17_8=new Campo(this,"RPR17_8",true,12,0,true,150,12,"S");
  public Campo RPR17_9=new Campo(this,"RPR17_9",true,2,0,false,162,2,"9");
  public Campo RPR17_10=new Campo(this,"RPR17_10",true,2,0,false,164,2,"9");
  public Campo RPR17_11=new Campo(this,"RPR17_11",true,12,0,true,166,12,"S");
  public Campo RPR17_12=new Campo(this,"RPR17_12",true,12,0,true,178,12,"S");
  public Campo RPR17_13=new Campo(this,"RPR17_13",true,12,0,true,190,12,"S");
  public Campo RPR17_14=new Campo(this,"RPR17_14",false,1,0,false,202,1,"X");
  public Campo RPR17_15=new Campo(this,"RPR17_15",true,12,0,true,203,12,"S");
  /**
   * The last named field ends at 215 + 4 = 219, so positions 219..238 of the 239-long record
   * belong to no named field and are reached only through RPR17.
   */
  public Campo RPR17_16=new Campo(this,"RPR17_16",false,4,0,false,215,4,"X");



  /**
   * Any exception from jbInit is printed and swallowed, so the object is still built, but its
   * name, record length or keys may be missing.
   */
  public FPR17(){
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Sets this file's identity and record length in the base class, then adds the keys; ckRPR17_1
   * is added before ckRPR17_2, the same order as cualkey values 0 and 1.
   */
  private void jbInit() throws Exception{
    setQuien("FPR17");
    setNombre("dir/PR/FPR17");
    setLongitudRegistro(239);
    addClave(ckRPR17_1);
    addClave(ckRPR17_2);
  }
  
  /**
   * Lets the base class store the navigator first, then hands it each key with its adapter built
   * around this object, and finally fetches the search field. tn stays null until this method
   * runs, so the typed-text handlers need it to have been called.
   */
  public void setNavegador(Alfa.Beans.Navegable naveg)
  {
    super.setNavegador(naveg);  
    naveg.addCobolKey(ckRPR17_1);
    ckRPR17_1.addKeysListener(new Alfa.CBL.PR.FPR17_ckRPR17_1_keysAdapter(this));
    naveg.addCobolKey(ckRPR17_2);
    ckRPR17_2.addKeysListener(new Alfa.CBL.PR.FPR17_ckRPR17_2_keysAdapter(this));
    tn=naveg.getPabuscar();
  }
  /**
   * Each connector getter/setter pair below passes straight through to the connector of the Campo
   * of the same name; none adds logic of its own.
   */
  public Cobolable getConectorRPR17(){
    return RPR17.getConector();
  }
  public void setConectorRPR17(Cobolable conector){
    RPR17.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1(){
    return RPR17_1.getConector();
  }
  public void setConectorRPR17_1(Cobolable conector){
    RPR17_1.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_1(){
    return RPR17_1_1.getConector();
  }
  public void setConectorRPR17_1_1(Cobolable conector){
    RPR17_1_1.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_2(){
    return RPR17_1_2.getConector();
  }
  public void setConectorRPR17_1_2(Cobolable conector){
    RPR17_1_2.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_3(){
    return RPR17_1_3.getConector();
  }
  public void setConectorRPR17_1_3(Cobolable conector){
    RPR17_1_3.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_3_1(){
    return RPR17_1_3_1.getConector();
  }
  public void setConectorRPR17_1_3_1(Cobolable conector){
    RPR17_1_3_1.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_3_2(){
    return RPR17_1_3_2.getConector();
  }
  public void setConectorRPR17_1_3_2(Cobolable conector){
    RPR17_1_3_2.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_3_3(){
    return RPR17_1_3_3.getConector();
  }
  public void setConectorRPR17_1_3_3(Cobolable conector){
    RPR17_1_3_3.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_4(){
    return RPR17_1_4.getConector();
  }
  public void setConectorRPR17_1_4(Cobolable conector){
    RPR17_1_4.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_5(){
    return RPR17_1_5.getConector();
  }
  public void setConectorRPR17_1_5(Cobolable conector){
    RPR17_1_5.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_5_1(){
    return RPR17_1_5_1.getConector();
  }
  public void setConectorRPR17_1_5_1(Cobolable conector){
    RPR17_1_5_1.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_5_2(){
    return RPR17_1_5_2.getConector();
  }
  public void setConectorRPR17_1_5_2(Cobolable conector){
    RPR17_1_5_2.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_5_3(){
    return RPR17_1_5_3.getConector();
  }
  public void setConectorRPR17_1_5_3(Cobolable conector){
    RPR17_1_5_3.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_1_6(){
    return RPR17_1_6.getConector();
  }
  public void setConectorRPR17_1_6(Cobolable conector){
    RPR17_1_6.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_2(){
    return RPR17_2.getConector();
  }
  public void setConectorRPR17_2(Cobolable conector){
    RPR17_2.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_3(){
    return RPR17_3.getConector();
  }
  public void setConectorRPR17_3(Cobolable conector){
    RPR17_3.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_4(){
    return RPR17_4.getConector();
  }
  public void setConectorRPR17_4(Cobolable conector){
    RPR17_4.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_5(){
    return RPR17_5.getConector();
  }
  public void setConectorRPR17_5(Cobolable conector){
    RPR17_5.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_6(){
    return RPR17_6.getConector();
  }
  public void setConectorRPR17_6(Cobolable conector){
    RPR17_6.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_7(){
    return RPR17_7.getConector();
  }
  public void setConectorRPR17_7(Cobolable conector){
    RPR17_7.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_8(){
    return RPR17_8.getConector();
  }
  public void setConectorRPR17_8(Cobolable conector){
    RPR17_8.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_9(){
    return RPR17_9.getConector();
  }
  public void setConectorRPR17_9(Cobolable conector){
    RPR17_9.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_10(){
    return RPR17_10.getConector();
  }
  public void setConectorRPR17_10(Cobolable conector){
    RPR17_10.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_11(){
    return RPR17_11.getConector();
  }
  public void setConectorRPR17_11(Cobolable conector){
    RPR17_11.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_12(){
    return RPR17_12.getConector();
  }
  public void setConectorRPR17_12(Cobolable conector){
    RPR17_12.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_13(){
    return RPR17_13.getConector();
  }
  public void setConectorRPR17_13(Cobolable conector){
    RPR17_13.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_14(){
    return RPR17_14.getConector();
  }
  public void setConectorRPR17_14(Cobolable conector){
    RPR17_14.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_15(){
    return RPR17_15.getConector();
  }
  public void setConectorRPR17_15(Cobolable conector){
    RPR17_15.setConector(conector);
  }

  
  public Cobolable getConectorRPR17_16(){
    return RPR17_16.getConector();
  }
  public void setConectorRPR17_16(Cobolable conector){
    RPR17_16.setConector(conector);
  }

  
  /**
   * Passes the GETALL request text to F and returns whatever R yields; READ_KEY_IS_RPR17_2 stores
   * this result as the new cache.
   */
  public String getAll(){
    F("GETALL|@|");
    return R();
  }
  /**
   * Builds a request of the form SRPR17|@|<cache>|@| from the current cache and passes it to F.
   * The positioning and keyed read methods call this first, so the cache content goes out before
   * their own request.
   */
  public void flush(){
    F("SRPR17|@|"+getCache()+"|@|");
  }

  /**
   * Plain getters return the field text with surrounding blanks trimmed, so a ten-position key
   * holding "AB" plus eight blanks comes back as "AB". The S variants below pass the untrimmed
   * text, with the field's integer digits, decimals, sign flag and '.' as separator, to
   * OLDUtil.fromStringCOBOL, and setS does the reverse through toStringCOBOL before storing. The
   * same pattern is repeated for every field down to RPR17_16.
   */
  public String getRPR17(){
    return RPR17.asString().trim();
  }
  public String getSRPR17(){
    return OLDUtil.fromStringCOBOL(RPR17.asString(),RPR17.getEnteros(),RPR17.getDecimales(),RPR17.isConSigno(),'.');
  }
  public void setSRPR17(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17.getEnteros(),RPR17.getDecimales(),RPR17.isConSigno(),'.');
    RPR17.set(ss);
  }
  /**
   * Raw setter: stores the text without any COBOL conversion; llevatn and the first/last moves use
   * this form for key values.
   */
  public void setRPR17(String ss){
    RPR17.set(ss);
  }
  public void initRPR17(){
    RPR17.init();
  }

  public String getRPR17_1(){
    return RPR17_1.asString().trim();
  }
  public String getSRPR17_1(){
    return OLDUtil.fromStringCOBOL(RPR17_1.asString(),RPR17_1.getEnteros(),RPR17_1.getDecimales(),RPR17_1.isConSigno(),'.');
  }
  public void setSRPR17_1(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1.getEnteros(),RPR17_1.getDecimales(),RPR17_1.isConSigno(),'.');
    RPR17_1.set(ss);
  }
  public void setRPR17_1(String ss){
    RPR17_1.set(ss);
  }
  public void initRPR17_1(){
    RPR17_1.init();
  }

  public String getRPR17_1_1(){
    return RPR17_1_1.asString().trim();
  }
  public String getSRPR17_1_1(){
    return OLDUtil.fromStringCOBOL(RPR17_1_1.asString(),RPR17_1_1.getEnteros(),RPR17_1_1.getDecimales(),RPR17_1_1.isConSigno(),'.');
  }
  public void setSRPR17_1_1(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_1.getEnteros(),RPR17_1_1.getDecimales(),RPR17_1_1.isConSigno(),'.');
    RPR17_1_1.set(ss);
  }
  public void setRPR17_1_1(String ss){
    RPR17_1_1.set(ss);
  }
  public void initRPR17_1_1(){
    RPR17_1_1.init();
  }

  public String getRPR17_1_2(){
    return RPR17_1_2.asString().trim();
  }
  public String getSRPR17_1_2(){
    return OLDUtil.fromStringCOBOL(RPR17_1_2.asString(),RPR17_1_2.getEnteros(),RPR17_1_2.getDecimales(),RPR17_1_2.isConSigno(),'.');
  }
  public void setSRPR17_1_2(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_2.getEnteros(),RPR17_1_2.getDecimales(),RPR17_1_2.isConSigno(),'.');
    RPR17_1_2.set(ss);
  }
  public void setRPR17_1_2(String ss){
    RPR17_1_2.set(ss);
  }
  public void initRPR17_1_2(){
    RPR17_1_2.init();
  }

  public String getRPR17_1_3(){
    return RPR17_1_3.asString().trim();
  }
  public String getSRPR17_1_3(){
    return OLDUtil.fromStringCOBOL(RPR17_1_3.asString(),RPR17_1_3.getEnteros(),RPR17_1_3.getDecimales(),RPR17_1_3.isConSigno(),'.');
  }
  public void setSRPR17_1_3(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_3.getEnteros(),RPR17_1_3.getDecimales(),RPR17_1_3.isConSigno(),'.');
    RPR17_1_3.set(ss);
  }
  public void setRPR17_1_3(String ss){
    RPR17_1_3.set(ss);
  }
  public void initRPR17_1_3(){
    RPR17_1_3.init();
  }

  public String getRPR17_1_3_1(){
    return RPR17_1_3_1.asString().trim();
  }
  public String getSRPR17_1_3_1(){
    return OLDUtil.fromStringCOBOL(RPR17_1_3_1.asString(),RPR17_1_3_1.getEnteros(),RPR17_1_3_1.getDecimales(),RPR17_1_3_1.isConSigno(),'.');
  }
  public void setSRPR17_1_3_1(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_3_1.getEnteros(),RPR17_1_3_1.getDecimales(),RPR17_1_3_1.isConSigno(),'.');
    RPR17_1_3_1.set(ss);
  }
  public void setRPR17_1_3_1(String ss){
    RPR17_1_3_1.set(ss);
  }
  public void initRPR17_1_3_1(){
    RPR17_1_3_1.init();
  }

  public String getRPR17_1_3_2(){
    return RPR17_1_3_2.asString().trim();
  }
  public String getSRPR17_1_3_2(){
    return OLDUtil.fromStringCOBOL(RPR17_1_3_2.asString(),RPR17_1_3_2.getEnteros(),RPR17_1_3_2.getDecimales(),RPR17_1_3_2.isConSigno(),'.');
  }
  public void setSRPR17_1_3_2(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_3_2.getEnteros(),RPR17_1_3_2.getDecimales(),RPR17_1_3_2.isConSigno(),'.');
    RPR17_1_3_2.set(ss);
  }
  public void setRPR17_1_3_2(String ss){
    RPR17_1_3_2.set(ss);
  }
  public void initRPR17_1_3_2(){
    RPR17_1_3_2.init();
  }

  public String getRPR17_1_3_3(){
    return RPR17_1_3_3.asString().trim();
  }
  public String getSRPR17_1_3_3(){
    return OLDUtil.fromStringCOBOL(RPR17_1_3_3.asString(),RPR17_1_3_3.getEnteros(),RPR17_1_3_3.getDecimales(),RPR17_1_3_3.isConSigno(),'.');
  }
  public void setSRPR17_1_3_3(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_3_3.getEnteros(),RPR17_1_3_3.getDecimales(),RPR17_1_3_3.isConSigno(),'.');
    RPR17_1_3_3.set(ss);
  }
  public void setRPR17_1_3_3(String ss){
    RPR17_1_3_3.set(ss);
  }
  public void initRPR17_1_3_3(){
    RPR17_1_3_3.init();
  }

  public String getRPR17_1_4(){
    return RPR17_1_4.asString().trim();
  }
  public String getSRPR17_1_4(){
    return OLDUtil.fromStringCOBOL(RPR17_1_4.asString(),RPR17_1_4.getEnteros(),RPR17_1_4.getDecimales(),RPR17_1_4.isConSigno(),'.');
  }
  public void setSRPR17_1_4(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_4.getEnteros(),RPR17_1_4.getDecimales(),RPR17_1_4.isConSigno(),'.');
    RPR17_1_4.set(ss);
  }
  public void setRPR17_1_4(String ss){
    RPR17_1_4.set(ss);
  }
  public void initRPR17_1_4(){
    RPR17_1_4.init();
  }

  public String getRPR17_1_5(){
    return RPR17_1_5.asString().trim();
  }
  public String getSRPR17_1_5(){
    return OLDUtil.fromStringCOBOL(RPR17_1_5.asString(),RPR17_1_5.getEnteros(),RPR17_1_5.getDecimales(),RPR17_1_5.isConSigno(),'.');
  }
  public void setSRPR17_1_5(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_5.getEnteros(),RPR17_1_5.getDecimales(),RPR17_1_5.isConSigno(),'.');
    RPR17_1_5.set(ss);
  }
  public void setRPR17_1_5(String ss){
    RPR17_1_5.set(ss);
  }
  public void initRPR17_1_5(){
    RPR17_1_5.init();
  }

  public String getRPR17_1_5_1(){
    return RPR17_1_5_1.asString().trim();
  }
  public String getSRPR17_1_5_1(){
    return OLDUtil.fromStringCOBOL(RPR17_1_5_1.asString(),RPR17_1_5_1.getEnteros(),RPR17_1_5_1.getDecimales(),RPR17_1_5_1.isConSigno(),'.');
  }
  public void setSRPR17_1_5_1(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_5_1.getEnteros(),RPR17_1_5_1.getDecimales(),RPR17_1_5_1.isConSigno(),'.');
    RPR17_1_5_1.set(ss);
  }
  public void setRPR17_1_5_1(String ss){
    RPR17_1_5_1.set(ss);
  }
  public void initRPR17_1_5_1(){
    RPR17_1_5_1.init();
  }

  public String getRPR17_1_5_2(){
    return RPR17_1_5_2.asString().trim();
  }
  public String getSRPR17_1_5_2(){
    return OLDUtil.fromStringCOBOL(RPR17_1_5_2.asString(),RPR17_1_5_2.getEnteros(),RPR17_1_5_2.getDecimales(),RPR17_1_5_2.isConSigno(),'.');
  }
  public void setSRPR17_1_5_2(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_5_2.getEnteros(),RPR17_1_5_2.getDecimales(),RPR17_1_5_2.isConSigno(),'.');
    RPR17_1_5_2.set(ss);
  }
  public void setRPR17_1_5_2(String ss){
    RPR17_1_5_2.set(ss);
  }
  public void initRPR17_1_5_2(){
    RPR17_1_5_2.init();
  }

  public String getRPR17_1_5_3(){
    return RPR17_1_5_3.asString().trim();
  }
  public String getSRPR17_1_5_3(){
    return OLDUtil.fromStringCOBOL(RPR17_1_5_3.asString(),RPR17_1_5_3.getEnteros(),RPR17_1_5_3.getDecimales(),RPR17_1_5_3.isConSigno(),'.');
  }
  public void setSRPR17_1_5_3(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_5_3.getEnteros(),RPR17_1_5_3.getDecimales(),RPR17_1_5_3.isConSigno(),'.');
    RPR17_1_5_3.set(ss);
  }
  public void setRPR17_1_5_3(String ss){
    RPR17_1_5_3.set(ss);
  }
  public void initRPR17_1_5_3(){
    RPR17_1_5_3.init();
  }

  public String getRPR17_1_6(){
    return RPR17_1_6.asString().trim();
  }
  public String getSRPR17_1_6(){
    return OLDUtil.fromStringCOBOL(RPR17_1_6.asString(),RPR17_1_6.getEnteros(),RPR17_1_6.getDecimales(),RPR17_1_6.isConSigno(),'.');
  }
  public void setSRPR17_1_6(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_1_6.getEnteros(),RPR17_1_6.getDecimales(),RPR17_1_6.isConSigno(),'.');
    RPR17_1_6.set(ss);
  }
  public void setRPR17_1_6(String ss){
    RPR17_1_6.set(ss);
  }
  public void initRPR17_1_6(){
    RPR17_1_6.init();
  }

  public String getRPR17_2(){
    return RPR17_2.asString().trim();
  }
  public String getSRPR17_2(){
    return OLDUtil.fromStringCOBOL(RPR17_2.asString(),RPR17_2.getEnteros(),RPR17_2.getDecimales(),RPR17_2.isConSigno(),'.');
  }
  public void setSRPR17_2(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_2.getEnteros(),RPR17_2.getDecimales(),RPR17_2.isConSigno(),'.');
    RPR17_2.set(ss);
  }
  public void setRPR17_2(String ss){
    RPR17_2.set(ss);
  }
  public void initRPR17_2(){
    RPR17_2.init();
  }

  public String getRPR17_3(){
    return RPR17_3.asString().trim();
  }
  public String getSRPR17_3(){
    return OLDUtil.fromStringCOBOL(RPR17_3.asString(),RPR17_3.getEnteros(),RPR17_3.getDecimales(),RPR17_3.isConSigno(),'.');
  }
  public void setSRPR17_3(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_3.getEnteros(),RPR17_3.getDecimales(),RPR17_3.isConSigno(),'.');
    RPR17_3.set(ss);
  }
  public void setRPR17_3(String ss){
    RPR17_3.set(ss);
  }
  public void initRPR17_3(){
    RPR17_3.init();
  }

  public String getRPR17_4(){
    return RPR17_4.asString().trim();
  }
  public String getSRPR17_4(){
    return OLDUtil.fromStringCOBOL(RPR17_4.asString(),RPR17_4.getEnteros(),RPR17_4.getDecimales(),RPR17_4.isConSigno(),'.');
  }
  public void setSRPR17_4(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_4.getEnteros(),RPR17_4.getDecimales(),RPR17_4.isConSigno(),'.');
    RPR17_4.set(ss);
  }
  public void setRPR17_4(String ss){
    RPR17_4.set(ss);
  }
  public void initRPR17_4(){
    RPR17_4.init();
  }

  public String getRPR17_5(){
    return RPR17_5.asString().trim();
  }
  public String getSRPR17_5(){
    return OLDUtil.fromStringCOBOL(RPR17_5.asString(),RPR17_5.getEnteros(),RPR17_5.getDecimales(),RPR17_5.isConSigno(),'.');
  }
  public void setSRPR17_5(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_5.getEnteros(),RPR17_5.getDecimales(),RPR17_5.isConSigno(),'.');
    RPR17_5.set(ss);
  }
  public void setRPR17_5(String ss){
    RPR17_5.set(ss);
  }
  public void initRPR17_5(){
    RPR17_5.init();
  }

  public String getRPR17_6(){
    return RPR17_6.asString().trim();
  }
  public String getSRPR17_6(){
    return OLDUtil.fromStringCOBOL(RPR17_6.asString(),RPR17_6.getEnteros(),RPR17_6.getDecimales(),RPR17_6.isConSigno(),'.');
  }
  public void setSRPR17_6(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_6.getEnteros(),RPR17_6.getDecimales(),RPR17_6.isConSigno(),'.');
    RPR17_6.set(ss);
  }
  public void setRPR17_6(String ss){
    RPR17_6.set(ss);
  }
  public void initRPR17_6(){
    RPR17_6.init();
  }

  public String getRPR17_7(){
    return RPR17_7.asString().trim();
  }
  public String getSRPR17_7(){
    return OLDUtil.fromStringCOBOL(RPR17_7.asString(),RPR17_7.getEnteros(),RPR17_7.getDecimales(),RPR17_7.isConSigno(),'.');
  }
  public void setSRPR17_7(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_7.getEnteros(),RPR17_7.getDecimales(),RPR17_7.isConSigno(),'.');
    RPR17_7.set(ss);
  }
  public void setRPR17_7(String ss){
    RPR17_7.set(ss);
  }
  public void initRPR17_7(){
    RPR17_7.init();
  }

  public String getRPR17_8(){
    return RPR17_8.asString().trim();
  }
  public String getSRPR17_8(){
    return OLDUtil.fromStringCOBOL(RPR17_8.asString(),RPR17_8.getEnteros(),RPR17_8.getDecimales(),RPR17_8.isConSigno(),'.');
  }
  public void setSRPR17_8(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_8.getEnteros(),RPR17_8.getDecimales(),RPR17_8.isConSigno(),'.');
    RPR17_8.set(ss);
  }
  public void setRPR17_8(String ss){
    RPR17_8.set(ss);
  }
  public void initRPR17_8(){
    RPR17_8.init();
  }

  public String getRPR17_9(){
    return RPR17_9.asString().trim();
  }
  public String getSRPR17_9(){
    return OLDUtil.fromStringCOBOL(RPR17_9.asString(),RPR17_9.getEnteros(),RPR17_9.getDecimales(),RPR17_9.isConSigno(),'.');
  }
  public void setSRPR17_9(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_9.getEnteros(),RPR17_9.getDecimales(),RPR17_9.isConSigno(),'.');
    RPR17_9.set(ss);
  }
  public void setRPR17_9(String ss){
    RPR17_9.set(ss);
  }
  public void initRPR17_9(){
    RPR17_9.init();
  }

  public String getRPR17_10(){
    return RPR17_10.asString().trim();
  }
  public String getSRPR17_10(){
    return OLDUtil.fromStringCOBOL(RPR17_10.asString(),RPR17_10.getEnteros(),RPR17_10.getDecimales(),RPR17_10.isConSigno(),'.');
  }
  public void setSRPR17_10(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_10.getEnteros(),RPR17_10.getDecimales(),RPR17_10.isConSigno(),'.');
    RPR17_10.set(ss);
  }
  public void setRPR17_10(String ss){
    RPR17_10.set(ss);
  }
  public void initRPR17_10(){
    RPR17_10.init();
  }

  public String getRPR17_11(){
    return RPR17_11.asString().trim();
  }
  public String getSRPR17_11(){
    return OLDUtil.fromStringCOBOL(RPR17_11.asString(),RPR17_11.getEnteros(),RPR17_11.getDecimales(),RPR17_11.isConSigno(),'.');
  }
  public void setSRPR17_11(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_11.getEnteros(),RPR17_11.getDecimales(),RPR17_11.isConSigno(),'.');
    RPR17_11.set(ss);
  }
  public void setRPR17_11(String ss){
    RPR17_11.set(ss);
  }
  public void initRPR17_11(){
    RPR17_11.init();
  }

  public String getRPR17_12(){
    return RPR17_12.asString().trim();
  }
  public String getSRPR17_12(){
    return OLDUtil.fromStringCOBOL(RPR17_12.asString(),RPR17_12.getEnteros(),RPR17_12.getDecimales(),RPR17_12.isConSigno(),'.');
  }
  public void setSRPR17_12(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_12.getEnteros(),RPR17_12.getDecimales(),RPR17_12.isConSigno(),'.');
    RPR17_12.set(ss);
  }
  public void setRPR17_12(String ss){
    RPR17_12.set(ss);
  }
  public void initRPR17_12(){
    RPR17_12.init();
  }

  public String getRPR17_13(){
    return RPR17_13.asString().trim();
  }
  public String getSRPR17_13(){
    return OLDUtil.fromStringCOBOL(RPR17_13.asString(),RPR17_13.getEnteros(),RPR17_13.getDecimales(),RPR17_13.isConSigno(),'.');
  }
  public void setSRPR17_13(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_13.getEnteros(),RPR17_13.getDecimales(),RPR17_13.isConSigno(),'.');
    RPR17_13.set(ss);
  }
  public void setRPR17_13(String ss){
    RPR17_13.set(ss);
  }
  public void initRPR17_13(){
    RPR17_13.init();
  }

  public String getRPR17_14(){
    return RPR17_14.asString().trim();
  }
  public String getSRPR17_14(){
    return OLDUtil.fromStringCOBOL(RPR17_14.asString(),RPR17_14.getEnteros(),RPR17_14.getDecimales(),RPR17_14.isConSigno(),'.');
  }
  public void setSRPR17_14(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_14.getEnteros(),RPR17_14.getDecimales(),RPR17_14.isConSigno(),'.');
    RPR17_14.set(ss);
  }
  public void setRPR17_14(String ss){
    RPR17_14.set(ss);
  }
  public void initRPR17_14(){
    RPR17_14.init();
  }

  public String getRPR17_15(){
    return RPR17_15.asString().trim();
  }
  public String getSRPR17_15(){
    return OLDUtil.fromStringCOBOL(RPR17_15.asString(),RPR17_15.getEnteros(),RPR17_15.getDecimales(),RPR17_15.isConSigno(),'.');
  }
  public void setSRPR17_15(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_15.getEnteros(),RPR17_15.getDecimales(),RPR17_15.isConSigno(),'.');
    RPR17_15.set(ss);
  }
  public void setRPR17_15(String ss){
    RPR17_15.set(ss);
  }
  public void initRPR17_15(){
    RPR17_15.init();
  }

  public String getRPR17_16(){
    return RPR17_16.asString().trim();
  }
  public String getSRPR17_16(){
    return OLDUtil.fromStringCOBOL(RPR17_16.asString(),RPR17_16.getEnteros(),RPR17_16.getDecimales(),RPR17_16.isConSigno(),'.');
  }
  public void setSRPR17_16(String ss){
    ss=OLDUtil.toStringCOBOL(ss,RPR17_16.getEnteros(),RPR17_16.getDecimales(),RPR17_16.isConSigno(),'.');
    RPR17_16.set(ss);
  }
  public void setRPR17_16(String ss){
    RPR17_16.set(ss);
  }
  public void initRPR17_16(){
    RPR17_16.init();
  }


  /**
   * The return value is the invalid-key flag, so true means the read failed. Only on success are
   * the changes pulled into the fields and leidoreg listeners notified.
   */
  public boolean READ(){
    super.READ();
    if (!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Unless manual is set, llevarcambios runs before listeners see agrabarreg, so they get the
   * current field values and can still change them or call setControlgraba(false). When the write
   * is cancelled the result stays false, and the flag is reset to true in both cases.
   */
  public boolean WRITE(){
    boolean r=false;
    if (!manual) llevarcambios();
    //Antes de intentar grabar enviamos señal para que
    //las clases que esten escuchando puedan modificar
    //los datos a grabar.
    fireAgrabarreg(new moviregEvent(this));
    //Ahora escribimos
    if (controlgraba) r=super.WRITE();
    setControlgraba(true);
    return r;
  }
  /**
   * Same sequence as WRITE, but ending in the base-class REWRITE; listeners receive agrabarreg
   * here as well, so one handler covers both writes and rewrites.
   */
  public boolean REWRITE(){
    boolean r=false;
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
  /**
   * Listeners get aborrarreg rather than agrabarreg before the delete, and setControlgraba(false)
   * inside that handler skips super.DELETE for this one call.
   */
  public boolean DELETE(){
    boolean r=false;
    if (!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }

  /**
   * Public so that a moviregListener can veto the next WRITE, REWRITE or DELETE from inside its
   * event handler; the operation then returns false.
   */
  public void setControlgraba(boolean siono){
    //Si esta en true los WRITE, REWRITE y DELETE se realizan
    //si esta en false se ignoran y no se realizan.
    controlgraba=siono;
  }

  /**
   * Follows the READ pattern: true means no record was obtained, and only a successful step
   * refreshes the fields, the search text and the listeners. ctrsig relies on this return value to
   * decide enultimo.
   */
  public boolean NEXT() {
    super.NEXT();
    if (!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * Mirror of NEXT for stepping backward; ctrant relies on its return value to decide enprimero.
   */
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if (!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Keyed read on RPR17_2: flush goes first, then the request is passed to F, and the value from
   * R, converted by stob, becomes the invalid-key flag. On success the full record from getAll
   * becomes both the cache and the buffer cache before the changes are pulled in and listeners are
   * told. On failure the cache is left as it was.
   */
  public boolean READ_KEY_IS_RPR17_2() {
    flush();
    F("REAKRPR17_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    if (registroActivo) {
      setCache(getAll());
      setBufcache(getCache());
    }
    if (!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * The four START variants on RPR17_2 differ only in the request text passed to F. None of them
   * loads a record: they set the invalid-key flag and registroActivo, and copy the current cache
   * into the buffer cache whatever the result.
   */
  public boolean START_MENOR_KEY_IS_RPR17_2() {
    flush();
    F("ST<KRPR17_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_MAYOR_KEY_IS_RPR17_2() {
    flush();
    F("ST>KRPR17_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MENOR_KEY_IS_RPR17_2() {
    flush();
    F("STN<KRPR17_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MAYOR_KEY_IS_RPR17_2() {
    flush();
    F("STN>KRPR17_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * After the base class pulls changes in, the search field is refreshed with the active key's
   * value, but only once setNavegador has supplied it.
   */
  public void traercambios(){
    super.traercambios();
    if (tn!=null) traetn();
  }
  /**
   * Calls llevarcambios without checking manual, unlike WRITE, REWRITE and DELETE, and then lets
   * the base class decide whether anything changed.
   */
  public boolean hacambiado(){
    boolean cambiado=false;
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
  /**
   * Initialises only the RPR17 group, whose span 0..238 covers every other field's positions.
   */
  public void initAll(){
    initRPR17();
  }


  /**
   * Key-selection handlers: choosing the RPR17_1 key sets index 0 and choosing RPR17_2 sets index
   * 1, with each going through setCualkey's range check and repositioning.
   */
  void ckRPR17_1_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  void ckRPR17_2_seleccionado(KeysEvent e) {
        setCualkey(1);
  }
  public int getCualkey() {
    return cualkey;
  }

  /**
   * Values outside 0..nkeys-1 are ignored silently: setCualkey(2) leaves cualkey unchanged and
   * does not reposition. A valid value triggers ctrsig, and if that leaves enultimo true, alultimo
   * runs as well.
   */
  public void setCualkey(int tecla) {
    if (tecla>-1 && tecla < nkeys){
      cualkey = tecla;
      ctrsig();
      if (enultimo)alultimo();
    }
  }
  /**
   * Copies only the text before the caret into the active key field. With "ABCD" typed and the
   * caret at 2, "AB" goes into RPR17_2 when cualkey is 1. Needs tn to be set, so it can only run
   * after setNavegador.
   */
  private void llevatn(){
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey){
      case 0:
        setRPR17_1(s);
        break;
      case 1:
        setRPR17_2(s);
        break;
    }
  }
  /**
   * Reverse of llevatn: shows the trimmed value of the active key field in the search field.
   * Called from traercambios after every successful read.
   */
  private void traetn(){
    switch (cualkey){
      case 0:
        tn.setText(getRPR17_1());
        break;
      case 1:
        tn.setText(getRPR17_2());
        break;
    }
  }


  /**
   * Typed-text handler: moves the prefix into the key field, repositions with ctrsig, and if no
   * following record was found (enultimo still true), moves to the last position through alultimo.
   */
  void ckRPR17_1_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo)alultimo();
  }

  void ckRPR17_2_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo)alultimo();
  }

  /**
   * Blanks the active key field with the raw setter and repositions forward from there with
   * ctrsig.
   */
  public void alprimero(){
    switch(cualkey){
      case 0:
        setRPR17_1("");
        break;
      case 1:
        setRPR17_2("");
        break;
    }
    ctrsig();
  }
  /**
   * Puts ultimo's text into the active key field and repositions backward with ctrant, which sets
   * enprimero and enultimo for that position.
   */
  public void alultimo(){
    switch(cualkey){
      case 0:
        setRPR17_1(ultimo.toString());
        break;
      case 1:
        setRPR17_2(ultimo.toString());
        break;
    }
    ctrant();
  }
  /**
   * Does nothing unless conectado. Both flags start true; a successful START_NO_MAYOR on the
   * active key followed by a successful PREVIOUS clears enprimero, so enprimero stays true only
   * when no earlier record was found. enultimo is left true.
   */
  private void ctrant(){
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch (cualkey) {
        case 0:
          if (!START_NO_MAYOR()){
            if (!PREVIOUS()) {
              enprimero = false;
            }
          }
          break;
        case 1:
          if (!START_NO_MAYOR_KEY_IS_RPR17_2()){
            if (!PREVIOUS()) {
              enprimero = false;
            }
          }
          break;
      }
    }
  }

  /**
   * Forward counterpart of ctrant: both flags start true, and only a successful START_NO_MENOR on
   * the active key followed by a successful NEXT clears enultimo. That NEXT also reloads the
   * fields and the search text, and notifies leidoreg listeners.
   */
  private void ctrsig(){
    if (conectado){
      enprimero=true;
      enultimo=true;
      switch (cualkey){
        case 0:
         if (!START_NO_MENOR()){
           if(!NEXT()) enultimo=false;
         }
         break;
        case 1:
         if (!START_NO_MENOR_KEY_IS_RPR17_2()){
           if(!NEXT()) enultimo=false;
         }
         break;
      }
    }
  }

  /**
   * Manipulación de los Listener
   */
  private transient java.util.Vector  moviregListeners;
  /**
   * Removal is copy-on-write: a clone without the listener replaces the vector, so a fire loop
   * already running over the old vector finishes unchanged. Removing a listener that was never
   * added does nothing.
   */
  synchronized public void removemoviregListener(moviregListener l){
    if (moviregListeners != null && moviregListeners.contains(l)) {
        java.util.Vector v = (java.util.Vector) moviregListeners.clone();
        v.removeElement(l);
        moviregListeners = v;
    }
  }
  /**
   * Also copy-on-write; a listener already present is not added twice, and the first add creates
   * the vector with room for two. The field is transient, so after deserialization it is null
   * until a listener is added again, and the fire methods then notify nobody.
   */
  synchronized public void addmoviregListener(moviregListener l){
    java.util.Vector v = moviregListeners == null ? new java.util.Vector(2) : (java.util.Vector) moviregListeners.clone();
    if (!v.contains(l)) {
        v.addElement(l);
        moviregListeners = v;
    }
  }
  /**
   * Takes the current vector reference and its size once before the loop, so listeners added or
   * removed during delivery do not change who hears this event. A listener that throws stops
   * delivery to the ones after it and propagates to READ, NEXT or PREVIOUS.
   */
  protected void fireLeidoreg(moviregEvent e){
    if (moviregListeners != null){
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }
  /**
   * Delivered before WRITE and REWRITE call the base class, so listeners run after llevarcambios
   * and can still change field values or cancel through setControlgraba.
   */
  protected void fireAgrabarreg(moviregEvent e){
    if (moviregListeners != null){
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }
  /**
   * Delivered before DELETE calls the base class, in the order listeners were added.
   */
  protected void fireAborrarreg(moviregEvent e){
    if (moviregListeners != null){
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }
}
