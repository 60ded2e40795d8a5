/*
 * Maps one 107-character record with a single key onto Campo fields and drives reading, writing
 * and key-based browsing through the FR base class. Each field gets the same set of accessors:
 * connector get and set, a trimmed raw getter, a converting getter and setter through OLDUtil, a
 * raw setter and an init. READ, NEXT and PREVIOUS run traercambios and notify moviregListeners
 * only when the key was valid. WRITE, REWRITE and DELETE push form values with llevarcambios
 * unless manual is set, notify listeners, and let a listener cancel the file operation through
 * controlgraba. Browsing uses the navigator's search field tn: typed text positions the file on
 * the first record at or after it, and enprimero and enultimo are recomputed after every move.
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

public class FPR36 extends FR {

  /**
   * If jbInit throws, the stack trace is printed and construction still finishes, possibly leaving
   * the name, record length or key unregistered on the base class.
   */
  public FPR36() {
    try {
      jbInit();
    }
    catch(Exception e) {
        e.printStackTrace();
    }
  }

  /**
   * Index of the active key; setCualkey accepts only values from 0 to nkeys-1, so with nkeys at 1
   * the only value ever stored is 0.
   */
  private int cualkey=0;
  /**
   * Number of keys this file defines; it is the upper bound checked in setCualkey and matches the
   * single case in every switch on cualkey.
   */
  private int nkeys=1;

  /**
   * Cleared by a listener during a write, rewrite or delete event to skip the base-class
   * operation; each of those methods sets it back to true afterwards, so one veto covers one call
   * only.
   */
  private boolean controlgraba=true;
  
  /**
   * The navigator's search text field, captured in setNavegador; it stays null until then, in
   * which case traercambios skips traetn.
   */
  private JTextField tn;
  /**
   * The single key over field RPR36_1; it is registered with the base class in jbInit and with the
   * navigator in setNavegador.
   */
  private CobolKey ckRPR36_1 = 
          new CobolKey("RPR36-1", null);
  /**
   * Read as start and width, the two numbers before the last argument tile the record: RPR36 spans
   * 0 to 106, and its parts follow at 0 (16), 16 (6), 22 (30), 52, 64, 76 and 88 (12 each), 100
   * (6) and 106 (1), giving 106+1=107 in all.
   */
  public Campo RPR36 = 
          new Campo(this,"RPR36",false,107,0,false,0,107,"");
  /**
   * Key group of 16 characters, split below into 2+1+5+8 at offsets 0, 2, 3 and 8, so 8+8=16
   * closes the group exactly.
   */
  public Campo RPR36_1 = 
          new Campo(this,"RPR36_1",false,16,0,false,0,16,"");
  public Campo RPR36_1_1 = 
          new Campo(this,"RPR36_1_1",false,2,0,false,0,2,"X");
  public Campo RPR36_1_2 = 
          new Campo(this,"RPR36_1_2",false,1,0,false,2,1,"X");
  public Campo RPR36_1_3 = 
          new Campo(this,"RPR36_1_3",false,5,0,false,3,5,"X");
  public Campo RPR36_1_4 = 
          new Campo(this,"RPR36_1_4",true,8,0,false,8,8,"9");
  /**
   * Group of three 2-character numeric parts at offsets 16, 18 and 20; RPR36_10 further down has
   * the same shape at 100, 102 and 104.
   */
  public Campo RPR36_4 = 
          new Campo(this,"RPR36_4",false,6,0,false,16,6,"");
  public Campo RPR36_4_1 = 
          new Campo(this,"RPR36_4_1",true,2,0,false,16,2,"9");
  public Campo RPR36_4_2 = 
          new Campo(this,"RPR36_4_2",true,2,0,false,18,2,"9");
  public Campo RPR36_4_3 = 
          new Campo(this,"RPR36_4_3",true,2,0,false,20,2,"9");
  public Campo RPR36_5 = 
          new Campo(this,"RPR36_5",false,30,0,false,22,30,"X");
  /**
   * The four 12-character fields from offset 52 are the only ones whose fifth constructor argument
   * is true.
   */
  public Campo RPR36_6 = 
          new Campo(this,"RPR36_6",true,12,0,true,52,12,"S");
  public Campo RPR36_7 = 
          new Campo(this,"RPR36_7",true,12,0,true,64,12,"S");
  public Campo RPR36_8 = 
          new Campo(this,"RPR36_8",true,12,0,true,76,12,"S");
  public Campo RPR36_9 = 
          new Campo(this,"RPR36_9",true,12,0,true,88,12,"S");
  public Campo RPR36_10 = 
          new Campo(this,"RPR36_10",false,6,0,false,100,6,"");
  public Campo RPR36_10_1 = 
          new Campo(this,"RPR36_10_1",true,2,0,false,100,2,"9");
  public Campo RPR36_10_2 = 
          new Campo(this,"RPR36_10_2",true,2,0,false,102,2,"9");
  public Campo RPR36_10_3 = 
          new Campo(this,"RPR36_10_3",true,2,0,false,104,2,"9");
  public Campo RPR36_11 = 
          new Campo(this,"RPR36_11",false,1,0,false,106,1,"X");

/**
 * The record length set here must equal the width of RPR36, 107, so that the field offsets above
 * fit within the record buffer.
 */
private void jbInit() throws Exception {

    this.setQuien("FPR36");
    this.setNombre("dir/PR/FPR36");
    this.setLongitudRegistro(107);
    this.addClave(ckRPR36_1);

  }

/**
 * Must run before any browsing: it gives the navigator the key, routes its key events to
 * ckRPR36_1_seleccionado and ckRPR36_1_textocambiado through the adapter, and captures tn, which
 * llevatn dereferences without a null check.
 */
public void setNavegador(Navegable navegador) {
     super.setNavegador(navegador);
     navegador.addCobolKey(ckRPR36_1);
     ckRPR36_1.addKeysListener(new FPR36_ckRPR36_1_keysAdapter(this));
     tn=navegador.getPabuscar();
}

  /**
   * Each connector pair below simply forwards to the matching Campo, so a connector attached here
   * is held by that field and not by this class.
   */
  public Cobolable getConectorRPR36() {
    return RPR36.getConector();
  }

  public void setConectorRPR36(Cobolable conector) {
    RPR36.setConector(conector);
  }

  public Cobolable getConectorRPR36_1() {
    return RPR36_1.getConector();
  }

  public void setConectorRPR36_1(Cobolable conector) {
    RPR36_1.setConector(conector);
  }

  public Cobolable getConectorRPR36_1_1() {
    return RPR36_1_1.getConector();
  }

  public void setConectorRPR36_1_1(Cobolable conector) {
    RPR36_1_1.setConector(conector);
  }

  public Cobolable getConectorRPR36_1_2() {
    return RPR36_1_2.getConector();
  }

  public void setConectorRPR36_1_2(Cobolable conector) {
    RPR36_1_2.setConector(conector);
  }

  public Cobolable getConectorRPR36_1_3() {
    return RPR36_1_3.getConector();
  }

  public void setConectorRPR36_1_3(Cobolable conector) {
    RPR36_1_3.setConector(conector);
  }

  public Cobolable getConectorRPR36_1_4() {
    return RPR36_1_4.getConector();
  }

  public void setConectorRPR36_1_4(Cobolable conector) {
    RPR36_1_4.setConector(conector);
  }

  public Cobolable getConectorRPR36_4() {
    return RPR36_4.getConector();
  }

  public void setConectorRPR36_4(Cobolable conector) {
    RPR36_4.setConector(conector);
  }

  public Cobolable getConectorRPR36_4_1() {
    return RPR36_4_1.getConector();
  }

  public void setConectorRPR36_4_1(Cobolable conector) {
    RPR36_4_1.setConector(conector);
  }

  public Cobolable getConectorRPR36_4_2() {
    return RPR36_4_2.getConector();
  }

  public void setConectorRPR36_4_2(Cobolable conector) {
    RPR36_4_2.setConector(conector);
  }

  public Cobolable getConectorRPR36_4_3() {
    return RPR36_4_3.getConector();
  }

  public void setConectorRPR36_4_3(Cobolable conector) {
    RPR36_4_3.setConector(conector);
  }

  public Cobolable getConectorRPR36_5() {
    return RPR36_5.getConector();
  }

  public void setConectorRPR36_5(Cobolable conector) {
    RPR36_5.setConector(conector);
  }

  public Cobolable getConectorRPR36_6() {
    return RPR36_6.getConector();
  }

  public void setConectorRPR36_6(Cobolable conector) {
    RPR36_6.setConector(conector);
  }

  public Cobolable getConectorRPR36_7() {
    return RPR36_7.getConector();
  }

  public void setConectorRPR36_7(Cobolable conector) {
    RPR36_7.setConector(conector);
  }

  public Cobolable getConectorRPR36_8() {
    return RPR36_8.getConector();
  }

  public void setConectorRPR36_8(Cobolable conector) {
    RPR36_8.setConector(conector);
  }

  public Cobolable getConectorRPR36_9() {
    return RPR36_9.getConector();
  }

  public void setConectorRPR36_9(Cobolable conector) {
    RPR36_9.setConector(conector);
  }

  public Cobolable getConectorRPR36_10() {
    return RPR36_10.getConector();
  }

  public void setConectorRPR36_10(Cobolable conector) {
    RPR36_10.setConector(conector);
  }

  public Cobolable getConectorRPR36_10_1() {
    return RPR36_10_1.getConector();
  }

  public void setConectorRPR36_10_1(Cobolable conector) {
    RPR36_10_1.setConector(conector);
  }

  public Cobolable getConectorRPR36_10_2() {
    return RPR36_10_2.getConector();
  }

  public void setConectorRPR36_10_2(Cobolable conector) {
    RPR36_10_2.setConector(conector);
  }

  public Cobolable getConectorRPR36_10_3() {
    return RPR36_10_3.getConector();
  }

  public void setConectorRPR36_10_3(Cobolable conector) {
    RPR36_10_3.setConector(conector);
  }

  public Cobolable getConectorRPR36_11() {
    return RPR36_11.getConector();
  }

  public void setConectorRPR36_11(Cobolable conector) {
    RPR36_11.setConector(conector);
  }

  /**
   * Sends the GETALL command through F and returns whatever R yields; the "|@|" sequence
   * terminates each part of a command string, as in flush.
   */
  public String getAll() {
    F("GETALL|@|");
    return R();
  }

  /**
   * Sends the current cache contents under the SRPR36 command, framed by "|@|" on both sides.
   */
  public void flush() {
    F("SRPR36|@|" +
                getCache() + "|@|");
  }

  /**
   * The raw getter returns the field text with surrounding blanks removed, so a 30-character field
   * holding "AB" followed by blanks yields "AB".
   */
  public String getRPR36() {
    return RPR36.asString().trim();
  }

  /**
   * Unlike the raw getter, this passes the untrimmed text together with the field's integer
   * digits, decimals and sign flag to OLDUtil, with '.' as the decimal separator.
   */
  public String getSRPR36() {
    return OLDUtil.fromStringCOBOL(RPR36.asString(),
                RPR36.getEnteros(),
                RPR36.getDecimales(),
                RPR36.isConSigno(), '.');
  }

  /**
   * Converts the given text into the field's stored form using the same digits, decimals and sign
   * as getSRPR36, then stores it; setRPR36 below stores the text unconverted.
   */
  public void setSRPR36(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36.getEnteros(),
             RPR36.getDecimales(),
             RPR36.isConSigno(),'.');
    RPR36.set(s);
  }

  public void setRPR36(String numero){
    RPR36.set(numero);
  }

  public void initRPR36() {
    RPR36.init();
  }

  /**
   * Every field from here to RPR36_11 repeats the pattern of RPR36: a trimmed raw get, a
   * converting get and set through OLDUtil with '.', a raw set and an init, each reading the
   * field's own sizes.
   */
  public String getRPR36_1() {
    return RPR36_1.asString().trim();
  }

  public String getSRPR36_1() {
    return OLDUtil.fromStringCOBOL(RPR36_1.asString(),
                RPR36_1.getEnteros(),
                RPR36_1.getDecimales(),
                RPR36_1.isConSigno(), '.');
  }

  public void setSRPR36_1(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_1.getEnteros(),
             RPR36_1.getDecimales(),
             RPR36_1.isConSigno(),'.');
    RPR36_1.set(s);
  }

  public void setRPR36_1(String numero){
    RPR36_1.set(numero);
  }

  public void initRPR36_1() {
    RPR36_1.init();
  }

  public String getRPR36_1_1() {
    return RPR36_1_1.asString().trim();
  }

  public String getSRPR36_1_1() {
    return OLDUtil.fromStringCOBOL(RPR36_1_1.asString(),
                RPR36_1_1.getEnteros(),
                RPR36_1_1.getDecimales(),
                RPR36_1_1.isConSigno(), '.');
  }

  public void setSRPR36_1_1(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_1_1.getEnteros(),
             RPR36_1_1.getDecimales(),
             RPR36_1_1.isConSigno(),'.');
    RPR36_1_1.set(s);
  }

  public void setRPR36_1_1(String numero){
    RPR36_1_1.set(numero);
  }

  public void initRPR36_1_1() {
    RPR36_1_1.init();
  }

  public String getRPR36_1_2() {
    return RPR36_1_2.asString().trim();
  }

  public String getSRPR36_1_2() {
    return OLDUtil.fromStringCOBOL(RPR36_1_2.asString(),
                RPR36_1_2.getEnteros(),
                RPR36_1_2.getDecimales(),
                RPR36_1_2.isConSigno(), '.');
  }

  public void setSRPR36_1_2(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_1_2.getEnteros(),
             RPR36_1_2.getDecimales(),
             RPR36_1_2.isConSigno(),'.');
    RPR36_1_2.set(s);
  }

  public void setRPR36_1_2(String numero){
    RPR36_1_2.set(numero);
  }

  public void initRPR36_1_2() {
    RPR36_1_2.init();
  }

  public String getRPR36_1_3() {
    return RPR36_1_3.asString().trim();
  }

  public String getSRPR36_1_3() {
    return OLDUtil.fromStringCOBOL(RPR36_1_3.asString(),
                RPR36_1_3.getEnteros(),
                RPR36_1_3.getDecimales(),
                RPR36_1_3.isConSigno(), '.');
  }

  public void setSRPR36_1_3(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_1_3.getEnteros(),
             RPR36_1_3.getDecimales(),
             RPR36_1_3.isConSigno(),'.');
    RPR36_1_3.set(s);
  }

  public void setRPR36_1_3(String numero){
    RPR36_1_3.set(numero);
  }

  public void initRPR36_1_3() {
    RPR36_1_3.init();
  }

  public String getRPR36_1_4() {
    return RPR36_1_4.asString().trim();
  }

  public String getSRPR36_1_4() {
    return OLDUtil.fromStringCOBOL(RPR36_1_4.asString(),
                RPR36_1_4.getEnteros(),
                RPR36_1_4.getDecimales(),
                RPR36_1_4.isConSigno(), '.');
  }

  public void setSRPR36_1_4(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_1_4.getEnteros(),
             RPR36_1_4.getDecimales(),
             RPR36_1_4.isConSigno(),'.');
    RPR36_1_4.set(s);
  }

  public void setRPR36_1_4(String numero){
    RPR36_1_4.set(numero);
  }

  public void initRPR36_1_4() {
    RPR36_1_4.init();
  }

  public String getRPR36_4() {
    return RPR36_4.asString().trim();
  }

  public String getSRPR36_4() {
    return OLDUtil.fromStringCOBOL(RPR36_4.asString(),
                RPR36_4.getEnteros(),
                RPR36_4.getDecimales(),
                RPR36_4.isConSigno(), '.');
  }

  public void setSRPR36_4(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_4.getEnteros(),
             RPR36_4.getDecimales(),
             RPR36_4.isConSigno(),'.');
    RPR36_4.set(s);
  }

  public void setRPR36_4(String numero){
    RPR36_4.set(numero);
  }

  public void initRPR36_4() {
    RPR36_4.init();
  }

  public String getRPR36_4_1() {
    return RPR36_4_1.asString().trim();
  }

  public String getSRPR36_4_1() {
    return OLDUtil.fromStringCOBOL(RPR36_4_1.asString(),
                RPR36_4_1.getEnteros(),
                RPR36_4_1.getDecimales(),
                RPR36_4_1.isConSigno(), '.');
  }

  public void setSRPR36_4_1(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_4_1.getEnteros(),
             RPR36_4_1.getDecimales(),
             RPR36_4_1.isConSigno(),'.');
    RPR36_4_1.set(s);
  }

  public void setRPR36_4_1(String numero){
    RPR36_4_1.set(numero);
  }

  public void initRPR36_4_1() {
    RPR36_4_1.init();
  }

  public String getRPR36_4_2() {
    return RPR36_4_2.asString().trim();
  }

  public String getSRPR36_4_2() {
    return OLDUtil.fromStringCOBOL(RPR36_4_2.asString(),
                RPR36_4_2.getEnteros(),
                RPR36_4_2.getDecimales(),
                RPR36_4_2.isConSigno(), '.');
  }

  public void setSRPR36_4_2(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_4_2.getEnteros(),
             RPR36_4_2.getDecimales(),
             RPR36_4_2.isConSigno(),'.');
    RPR36_4_2.set(s);
  }

  public void setRPR36_4_2(String numero){
    RPR36_4_2.set(numero);
  }

  public void initRPR36_4_2() {
    RPR36_4_2.init();
  }

  public String getRPR36_4_3() {
    return RPR36_4_3.asString().trim();
  }

  public String getSRPR36_4_3() {
    return OLDUtil.fromStringCOBOL(RPR36_4_3.asString(),
                RPR36_4_3.getEnteros(),
                RPR36_4_3.getDecimales(),
                RPR36_4_3.isConSigno(), '.');
  }

  public void setSRPR36_4_3(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_4_3.getEnteros(),
             RPR36_4_3.getDecimales(),
             RPR36_4_3.isConSigno(),'.');
    RPR36_4_3.set(s);
  }

  public void setRPR36_4_3(String numero){
    RPR36_4_3.set(numero);
  }

  public void initRPR36_4_3() {
    RPR36_4_3.init();
  }

  public String getRPR36_5() {
    return RPR36_5.asString().trim();
  }

  public String getSRPR36_5() {
    return OLDUtil.fromStringCOBOL(RPR36_5.asString(),
                RPR36_5.getEnteros(),
                RPR36_5.getDecimales(),
                RPR36_5.isConSigno(), '.');
  }

  public void setSRPR36_5(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_5.getEnteros(),
             RPR36_5.getDecimales(),
             RPR36_5.isConSigno(),'.');
    RPR36_5.set(s);
  }

  public void setRPR36_5(String numero){
    RPR36_5.set(numero);
  }

  public void initRPR36_5() {
    RPR36_5.init();
  }

  public String getRPR36_6() {
    return RPR36_6.asString().trim();
  }

  public String getSRPR36_6() {
    return OLDUtil.fromStringCOBOL(RPR36_6.asString(),
                RPR36_6.getEnteros(),
                RPR36_6.getDecimales(),
                RPR36_6.isConSigno(), '.');
  }

  public void setSRPR36_6(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_6.getEnteros(),
             RPR36_6.getDecimales(),
             RPR36_6.isConSigno(),'.');
    RPR36_6.set(s);
  }

  public void setRPR36_6(String numero){
    RPR36_6.set(numero);
  }

  public void initRPR36_6() {
    RPR36_6.init();
  }

  public String getRPR36_7() {
    return RPR36_7.asString().trim();
  }

  public String getSRPR36_7() {
    return OLDUtil.fromStringCOBOL(RPR36_7.asString(),
                RPR36_7.getEnteros(),
                RPR36_7.getDecimales(),
                RPR36_7.isConSigno(), '.');
  }

  public void setSRPR36_7(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_7.getEnteros(),
             RPR36_7.getDecimales(),
             RPR36_7.isConSigno(),'.');
    RPR36_7.set(s);
  }

  public void setRPR36_7(String numero){
    RPR36_7.set(numero);
  }

  public void initRPR36_7() {
    RPR36_7.init();
  }

  public String getRPR36_8() {
    return RPR36_8.asString().trim();
  }

  public String getSRPR36_8() {
    return OLDUtil.fromStringCOBOL(RPR36_8.asString(),
                RPR36_8.getEnteros(),
                RPR36_8.getDecimales(),
                RPR36_8.isConSigno(), '.');
  }

  public void setSRPR36_8(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_8.getEnteros(),
             RPR36_8.getDecimales(),
             RPR36_8.isConSigno(),'.');
    RPR36_8.set(s);
  }

  public void setRPR36_8(String numero){
    RPR36_8.set(numero);
  }

  public void initRPR36_8() {
    RPR36_8.init();
  }

  public String getRPR36_9() {
    return RPR36_9.asString().trim();
  }

  public String getSRPR36_9() {
    return OLDUtil.fromStringCOBOL(RPR36_9.asString(),
                RPR36_9.getEnteros(),
                RPR36_9.getDecimales(),
                RPR36_9.isConSigno(), '.');
  }

  public void setSRPR36_9(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_9.getEnteros(),
             RPR36_9.getDecimales(),
             RPR36_9.isConSigno(),'.');
    RPR36_9.set(s);
  }

  public void setRPR36_9(String numero){
    RPR36_9.set(numero);
  }

  public void initRPR36_9() {
    RPR36_9.init();
  }

  public String getRPR36_10() {
    return RPR36_10.asString().trim();
  }

  public String getSRPR36_10() {
    return OLDUtil.fromStringCOBOL(RPR36_10.asString(),
                RPR36_10.getEnteros(),
                RPR36_10.getDecimales(),
                RPR36_10.isConSigno(), '.');
  }

  public void setSRPR36_10(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_10.getEnteros(),
             RPR36_10.getDecimales(),
             RPR36_10.isConSigno(),'.');
    RPR36_10.set(s);
  }

  public void setRPR36_10(String numero){
    RPR36_10.set(numero);
  }

  public void initRPR36_10() {
    RPR36_10.init();
  }

  public String getRPR36_10_1() {
    return RPR36_10_1.asString().trim();
  }

  public String getSRPR36_10_1() {
    return OLDUtil.fromStringCOBOL(RPR36_10_1.asString(),
                RPR36_10_1.getEnteros(),
                RPR36_10_1.getDecimales(),
                RPR36_10_1.isConSigno(), '.');
  }

  public void setSRPR36_10_1(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_10_1.getEnteros(),
             RPR36_10_1.getDecimales(),
             RPR36_10_1.isConSigno(),'.');
    RPR36_10_1.set(s);
  }

  public void setRPR36_10_1(String numero){
    RPR36_10_1.set(numero);
  }

  public void initRPR36_10_1() {
    RPR36_10_1.init();
  }

  public String getRPR36_10_2() {
    return RPR36_10_2.asString().trim();
  }

  public String getSRPR36_10_2() {
    return OLDUtil.fromStringCOBOL(RPR36_10_2.asString(),
                RPR36_10_2.getEnteros(),
                RPR36_10_2.getDecimales(),
                RPR36_10_2.isConSigno(), '.');
  }

  public void setSRPR36_10_2(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_10_2.getEnteros(),
             RPR36_10_2.getDecimales(),
             RPR36_10_2.isConSigno(),'.');
    RPR36_10_2.set(s);
  }

  public void setRPR36_10_2(String numero){
    RPR36_10_2.set(numero);
  }

  public void initRPR36_10_2() {
    RPR36_10_2.init();
  }

  public String getRPR36_10_3() {
    return RPR36_10_3.asString().trim();
  }

  public String getSRPR36_10_3() {
    return OLDUtil.fromStringCOBOL(RPR36_10_3.asString(),
                RPR36_10_3.getEnteros(),
                RPR36_10_3.getDecimales(),
                RPR36_10_3.isConSigno(), '.');
  }

  public void setSRPR36_10_3(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_10_3.getEnteros(),
             RPR36_10_3.getDecimales(),
             RPR36_10_3.isConSigno(),'.');
    RPR36_10_3.set(s);
  }

  public void setRPR36_10_3(String numero){
    RPR36_10_3.set(numero);
  }

  public void initRPR36_10_3() {
    RPR36_10_3.init();
  }

  public String getRPR36_11() {
    return RPR36_11.asString().trim();
  }

  public String getSRPR36_11() {
    return OLDUtil.fromStringCOBOL(RPR36_11.asString(),
                RPR36_11.getEnteros(),
                RPR36_11.getDecimales(),
                RPR36_11.isConSigno(), '.');
  }

  public void setSRPR36_11(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR36_11.getEnteros(),
             RPR36_11.getDecimales(),
             RPR36_11.isConSigno(),'.');
    RPR36_11.set(s);
  }

  public void setRPR36_11(String numero){
    RPR36_11.set(numero);
  }

  public void initRPR36_11() {
    RPR36_11.init();
  }

  /**
   * Returns getInvalidkey, so true means the read failed; traercambios and the leidoreg event run
   * only after a successful read.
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
   * Order matters here: values are pushed into the record before listeners see the event, so a
   * listener inspects what would be written and may call setControlgraba(false) to skip
   * super.WRITE, in which case false is returned.
   */
  public boolean WRITE() {
    boolean r=false;
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.WRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Same sequence as WRITE, but for an existing record through super.REWRITE; a veto also makes it
   * return false.
   */
  public boolean REWRITE() {
    boolean r=false;
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Form values are pushed before the aborrarreg event even for a delete, so listeners and the
   * base class see the current key; a veto skips super.DELETE and returns false.
   */
  public boolean DELETE() {
    boolean r=false;
    if (!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }

  public void setControlgraba(boolean siono)
  {
     controlgraba=siono;
  }

  /**
   * Also called by ctrsig while probing for a following record, so during browsing this fires
   * leidoreg and rewrites tn as a side effect.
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
   * Also called by ctrant while probing for a preceding record, with the same listener and tn side
   * effects as NEXT.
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
   * After the base-class refresh, the key of the record just read is copied into the search field,
   * so the navigator shows where the file is positioned.
   */
  public void traercambios()
  {
    super.traercambios();
    if (tn!=null) traetn();
  }

  /**
   * Pushes form values into the record first so that the base-class comparison sees the latest
   * edits rather than stale field contents.
   */
  public boolean hacambiado(){
    boolean cambiado=false;
                   llevarcambios();
      cambiado=super.hacambiado();
      return cambiado;
    }
  

  /**
   * Initialises only the whole-record field RPR36; the subfields are not initialised one by one
   * here.
   */
  public void initAll() {
    this.initRPR36();
  }

  /**
   * Selecting the only key switches to index 0, which also repositions the file through
   * setCualkey.
   */
  void ckRPR36_1_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  public int getCualkey() {
           return cualkey;
  }

  /**
   * Out-of-range values such as -1 or 1 are ignored and leave the position untouched; a valid key
   * repositions forward with ctrsig and, when nothing lies at or after the key, moves to the last
   * record.
   */
  public void setCualkey(int key) {
           if (key>-1 && key<nkeys) {
              cualkey=key;
              ctrsig();
              if (enultimo) alultimo();
            }
  }

  /**
   * Takes the text before the selection start as the key prefix: with "AB123" typed and the
   * selection starting at 2, RPR36_1 is set to "AB".
   */
  private void llevatn() {
     String s=tn.getText().substring(0,tn.getSelectionStart());
     switch (cualkey) {
       case 0: setRPR36_1(s);
           break;
     }
  }

  /**
   * The reverse of llevatn: copies the trimmed key of the active index into tn.
   */
  private void traetn() {
     switch (cualkey) {
       case 0: tn.setText(this.getRPR36_1());
           break;
     }
  }

  /**
   * Each edit of the search text stores the prefix in the key, positions on the first record not
   * below it, and when none exists falls back to the last record.
   */
  void ckRPR36_1_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }

  /**
   * An empty key positions before every record, so ctrsig then lands on the first one when the
   * file is not empty.
   */
  public void alprimero() {
     switch (cualkey) {
        case 0:
                   this.setRPR36_1("");
            break;
     }
     ctrsig();
  }

  /**
   * The key is set from ultimo and ctrant then searches backwards from it, so both flags are
   * recomputed at the end of the file.
   */
  public void alultimo() {
     switch (cualkey) {
        case 0:
                   this.setRPR36_1(ultimo.toString());
            break;
     }
      ctrant();
  }

/**
 * Both flags start true; only when the positioning call returns false and PREVIOUS then reads a
 * record is enprimero cleared, so an empty file or a key before every record leaves both set.
 */
private void ctrant() {
        if (conectado) {
           enprimero=true;
           enultimo=true;
                 switch (cualkey) {
                    case 0:
                            if (!START_NO_MAYOR()) {
                               if (!PREVIOUS()) enprimero=false;
                            }
                       break;
                 }
        }
  }

  /**
   * Mirror of ctrant: enultimo is cleared only when the forward positioning call returns false and
   * NEXT then reads a record; otherwise both flags remain true, which callers treat as no
   * following record.
   */
  private void ctrsig() {
     if (conectado) {
        enprimero=true;
        enultimo=true;
              switch (cualkey) {
                 case 0:
                         if (!START_NO_MENOR())
                         {
                           if (!NEXT()) enultimo=false;
                         }
                    break;
              }
     }
   }  

      /**
       * Copy-on-write list: add and remove build a new Vector and swap the reference, so a fire
       * loop keeps iterating its own snapshot even if listeners change during dispatch; transient
       * keeps it out of serialisation.
       */
      private transient Vector moviregListeners;

      /**
       * Does nothing when the list was never created or does not hold the listener.
       */
      public synchronized void removemoviregListener(moviregListener l) {
        if (moviregListeners != null && moviregListeners.contains(l)) {
           Vector v = (Vector) moviregListeners.clone();
           v.removeElement(l);
           moviregListeners = v;
        }
      }

      /**
       * Adding the same listener twice leaves only one entry; the first add creates a Vector of
       * capacity 2.
       */
      public synchronized void addmoviregListener(moviregListener l) {
        Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
        if (!v.contains(l)) {
           v.addElement(l);
           moviregListeners = v;
        }
      }

      /**
       * Reads the reference once into a local so the count and elements come from one snapshot;
       * listeners are called in the order they were added.
       */
      protected void fireLeidoreg(moviregEvent e) {
        if (moviregListeners != null) {
           Vector listeners = moviregListeners;
           int count = listeners.size();
           for (int i = 0; i < count; i++) {
             ((moviregListener) listeners.elementAt(i)).leidoreg(e);
           }
        }
      }

      /**
       * Called before the base-class write or rewrite, so a listener here can still veto it
       * through setControlgraba(false).
       */
      protected void fireAgrabarreg(moviregEvent e) {
        if (moviregListeners != null) {
           Vector listeners = moviregListeners;
           int count = listeners.size();
           for (int i = 0; i < count; i++) {
             ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
           }
        }
      }

      /**
       * Called before the base-class delete; the same controlgraba veto applies as for writes.
       */
      protected void fireAborrarreg(moviregEvent e) {
        if (moviregListeners != null) {
           Vector listeners = moviregListeners;
           int count = listeners.size();
           for (int i = 0; i < count; i++) {
             ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
           }
        }
      }

}
