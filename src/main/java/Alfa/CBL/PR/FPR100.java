/*
 * Models one 67-character fixed-width record as a Campo covering the whole record plus seven
 * sub-fields, each exposed through trimmed, COBOL-converted and raw accessors. The record
 * operations READ, NEXT, PREVIOUS, WRITE, REWRITE and DELETE wrap the FR superclass. Reads call
 * traercambios and then notify moviregListeners. Writes and deletes call llevarcambios unless
 * manual is set, notify the listeners, and let them cancel the operation through
 * setControlgraba(false). Only key 0 exists, and ctrsig and ctrant reposition on it to set the
 * enprimero and enultimo flags used for navigation.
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

public class FPR100 extends FR {
  /**
   * cualkey is the active key index and nkeys is its upper bound; with nkeys at 1, setCualkey
   * accepts only key 0.
   */
  private int cualkey=0,nkeys=1;
  /**
   * Listeners clear this flag to cancel the next write, rewrite or delete, and each of those
   * operations sets it back to true when it finishes.
   */
  private boolean controlgraba=true;
  /**
   * The search field is taken from the navigator; it stays null until setNavegador runs, which is
   * why traercambios checks it.
   */
  private JTextField tn;
  private CobolKey ckKEY_FPR100 = new CobolKey("null",null);
private Cobolable conectorKEY_FPR100;
   public Campo RPR100 =new Campo(this,"RPR100",false,67,0,false,0,67,"");
   /**
    * The sub-fields' seventh arguments are 0, 3, 11, 12, 14, 16 and 17, each equal to the previous
    * one plus the previous length (3, 8, 1, 2, 2, 1). Since 17 + 50 = 67 matches RPR100, the
    * sub-fields tile the record with no gap or overlap, and the fields with picture "9" are the
    * ones whose third argument is true.
    */
   public Campo RPR100_1 =new Campo(this,"RPR100_1",true,3,0,false,0,3,"9");
   public Campo RPR100_6 =new Campo(this,"RPR100_6",false,8,0,false,3,8,"X");
   public Campo RPR100_8 =new Campo(this,"RPR100_8",false,1,0,false,11,1,"X");
   public Campo RPR100_12 =new Campo(this,"RPR100_12",true,2,0,false,12,2,"9");
   public Campo RPR100_13 =new Campo(this,"RPR100_13",true,2,0,false,14,2,"9");
   public Campo RPR100_14 =new Campo(this,"RPR100_14",false,1,0,false,16,1,"X");
   public Campo RPR100_FI =new Campo(this,"RPR100_FI",false,50,0,false,17,50,"X");

//-------------------------------------------------------------------------//
  public FPR100() {
    try  {
      jbInit();
    }
    catch (Exception ex) {
      // A failure in jbInit is only printed, so the object is still returned, but without its
      // name, path or record length set.
      ex.printStackTrace();
    }
  }
//-------------------------------------------------------------------------//
  private void jbInit() throws Exception  {
    setQuien("FPR100");
    setNombre("dir/PR/FPR100");
    // 67 equals the sum of the sub-field lengths: 3+8+1+2+2+1+50.
    setLongitudRegistro(67);
 }
//-------------------------------------------------------------------------//
public void setNavegador(Navegable navegador){
  // The superclass setup runs first, and then the search field is cached for traetn and llevatn.
  super.setNavegador(navegador);
  tn=navegador.getPabuscar();
}

public Cobolable getConectorKEY_FPR100() {
  return conectorKEY_FPR100;
}
public void setConectorKEY_FPR100 (Cobolable conector) {
  conectorKEY_FPR100 = conector;
}
public Cobolable getConectorRPR100() {
  return RPR100.getConector();
}
public void setConectorRPR100 (Cobolable conector) {
  RPR100.setConector(conector);
}
public Cobolable getConectorRPR100_1() {
  return RPR100_1.getConector();
}
public void setConectorRPR100_1 (Cobolable conector) {
  RPR100_1.setConector(conector);
}
public Cobolable getConectorRPR100_6() {
  return RPR100_6.getConector();
}
public void setConectorRPR100_6 (Cobolable conector) {
  RPR100_6.setConector(conector);
}
public Cobolable getConectorRPR100_8() {
  return RPR100_8.getConector();
}
public void setConectorRPR100_8 (Cobolable conector) {
  RPR100_8.setConector(conector);
}
public Cobolable getConectorRPR100_12() {
  return RPR100_12.getConector();
}
public void setConectorRPR100_12 (Cobolable conector) {
  RPR100_12.setConector(conector);
}
public Cobolable getConectorRPR100_13() {
  return RPR100_13.getConector();
}
public void setConectorRPR100_13 (Cobolable conector) {
  RPR100_13.setConector(conector);
}
public Cobolable getConectorRPR100_14() {
  return RPR100_14.getConector();
}
public void setConectorRPR100_14 (Cobolable conector) {
  RPR100_14.setConector(conector);
}
public Cobolable getConectorRPR100_FI() {
  return RPR100_FI.getConector();
}
public void setConectorRPR100_FI (Cobolable conector) {
  RPR100_FI.setConector(conector);
}
//-------------------------------------------------------------------------//
//Metodos especificos
  public String getAll() {
    // Sends the GETALL tag with its |@| terminator to F and then returns what R() yields; the key
    // getter below follows the same order.
    F("GETALL|@|");
    return R();
  }
  //-------------------------------------------------------------------------//
  public String getKEY_FPR100() {
   F("GKEY_FPR100|@|");
   return R();
  }
  //-------------------------------------------------------------------------//
  public void setKEY_FPR100(String s) {
   // The key value is placed between two |@| delimiters after the SKEY_FPR100 tag.
   F("SKEY_FPR100|@|"+s+"|@|");
  }
  //-------------------------------------------------------------------------//
  public void initKEY_FPR100() {
   F("IKEY_FPR100|@|");
  }
  //-------------------------------------------------------------------------//
  public void flush()  {
   // getCache() is wrapped in |@| delimiters after the SRPR100 tag, so the whole cached record
   // goes out as one string.
   F("SRPR100|@|"+getCache()+"|@|");
  }
//-------------------------------------------------------------------------//
      public String getRPR100() {
   // The value is trimmed, so leading and trailing blanks of the fixed-width content are dropped;
   // getSRPR100 gives the converted value instead.
   return RPR100.asString().trim();
  }
  public String getSRPR100() {
    // Converts the raw content using the field's integer digits, decimal digits and sign flag,
    // with '.' as the decimal separator.
    return OLDUtil.fromStringCOBOL(RPR100.asString(),RPR100.getEnteros(),RPR100.getDecimales(),RPR100.isConSigno(),'.');
  }
  public void setSRPR100(String s)   {
    // This reverses getSRPR100: the input is formatted to the field's digit counts and sign before
    // it is stored, whereas setRPR100 passes the string to set unchanged.
    s=OLDUtil.toStringCOBOL(s,RPR100.getEnteros(),RPR100.getDecimales(),RPR100.isConSigno(),'.');
    RPR100.set(s);
  }
  public void setRPR100(String s) {
   RPR100.set(s);
  }
  
  public void initRPR100() {
   RPR100.init();
  }
//-------------------------------------------------------------------------//
      public String getRPR100_1() {
   // The trimmed, converted, raw and init pattern repeats for every sub-field below, each using
   // its own Campo's sizes.
   return RPR100_1.asString().trim();
  }
  public String getSRPR100_1() {
    return OLDUtil.fromStringCOBOL(RPR100_1.asString(),RPR100_1.getEnteros(),RPR100_1.getDecimales(),RPR100_1.isConSigno(),'.');
  }
  public void setSRPR100_1(String s)   {
    s=OLDUtil.toStringCOBOL(s,RPR100_1.getEnteros(),RPR100_1.getDecimales(),RPR100_1.isConSigno(),'.');
    RPR100_1.set(s);
  }
  public void setRPR100_1(String s) {
   RPR100_1.set(s);
  }
  
  public void initRPR100_1() {
   RPR100_1.init();
  }
//-------------------------------------------------------------------------//
      public String getRPR100_6() {
   return RPR100_6.asString().trim();
  }
  public String getSRPR100_6() {
    return OLDUtil.fromStringCOBOL(RPR100_6.asString(),RPR100_6.getEnteros(),RPR100_6.getDecimales(),RPR100_6.isConSigno(),'.');
  }
  public void setSRPR100_6(String s)   {
    s=OLDUtil.toStringCOBOL(s,RPR100_6.getEnteros(),RPR100_6.getDecimales(),RPR100_6.isConSigno(),'.');
    RPR100_6.set(s);
  }
  public void setRPR100_6(String s) {
   RPR100_6.set(s);
  }
  
  public void initRPR100_6() {
   RPR100_6.init();
  }
//-------------------------------------------------------------------------//
      public String getRPR100_8() {
   return RPR100_8.asString().trim();
  }
  public String getSRPR100_8() {
    return OLDUtil.fromStringCOBOL(RPR100_8.asString(),RPR100_8.getEnteros(),RPR100_8.getDecimales(),RPR100_8.isConSigno(),'.');
  }
  public void setSRPR100_8(String s)   {
    s=OLDUtil.toStringCOBOL(s,RPR100_8.getEnteros(),RPR100_8.getDecimales(),RPR100_8.isConSigno(),'.');
    RPR100_8.set(s);
  }
  public void setRPR100_8(String s) {
   RPR100_8.set(s);
  }
  
  public void initRPR100_8() {
   RPR100_8.init();
  }
//-------------------------------------------------------------------------//
      public String getRPR100_12() {
   return RPR100_12.asString().trim();
  }
  public String getSRPR100_12() {
    return OLDUtil.fromStringCOBOL(RPR100_12.asString(),RPR100_12.getEnteros(),RPR100_12.getDecimales(),RPR100_12.isConSigno(),'.');
  }
  public void setSRPR100_12(String s)   {
    s=OLDUtil.toStringCOBOL(s,RPR100_12.getEnteros(),RPR100_12.getDecimales(),RPR100_12.isConSigno(),'.');
    RPR100_12.set(s);
  }
  public void setRPR100_12(String s) {
   RPR100_12.set(s);
  }
  
  public void initRPR100_12() {
   RPR100_12.init();
  }
//-------------------------------------------------------------------------//
      public String getRPR100_13() {
   return RPR100_13.asString().trim();
  }
  public String getSRPR100_13() {
    return OLDUtil.fromStringCOBOL(RPR100_13.asString(),RPR100_13.getEnteros(),RPR100_13.getDecimales(),RPR100_13.isConSigno(),'.');
  }
  public void setSRPR100_13(String s)   {
    s=OLDUtil.toStringCOBOL(s,RPR100_13.getEnteros(),RPR100_13.getDecimales(),RPR100_13.isConSigno(),'.');
    RPR100_13.set(s);
  }
  public void setRPR100_13(String s) {
   RPR100_13.set(s);
  }
  
  public void initRPR100_13() {
   RPR100_13.init();
  }
//-------------------------------------------------------------------------//
      public String getRPR100_14() {
   return RPR100_14.asString().trim();
  }
  public String getSRPR100_14() {
    return OLDUtil.fromStringCOBOL(RPR100_14.asString(),RPR100_14.getEnteros(),RPR100_14.getDecimales(),RPR100_14.isConSigno(),'.');
  }
  public void setSRPR100_14(String s)   {
    s=OLDUtil.toStringCOBOL(s,RPR100_14.getEnteros(),RPR100_14.getDecimales(),RPR100_14.isConSigno(),'.');
    RPR100_14.set(s);
  }
  public void setRPR100_14(String s) {
   RPR100_14.set(s);
  }
  
  public void initRPR100_14() {
   RPR100_14.init();
  }
//-------------------------------------------------------------------------//
      public String getRPR100_FI() {
   return RPR100_FI.asString().trim();
  }
  public String getSRPR100_FI() {
    return OLDUtil.fromStringCOBOL(RPR100_FI.asString(),RPR100_FI.getEnteros(),RPR100_FI.getDecimales(),RPR100_FI.isConSigno(),'.');
  }
  public void setSRPR100_FI(String s)   {
    s=OLDUtil.toStringCOBOL(s,RPR100_FI.getEnteros(),RPR100_FI.getDecimales(),RPR100_FI.isConSigno(),'.');
    RPR100_FI.set(s);
  }
  public void setRPR100_FI(String s) {
   RPR100_FI.set(s);
  }
  
  public void initRPR100_FI() {
   RPR100_FI.init();
  }
//-------------------------------------------------------------------------//
//-------------------------------------------------------------------------//
public boolean READ(){
   // Fields are refreshed and listeners notified only on a valid key, and the refresh comes before
   // the event so listeners see the new values.
   super.READ();
   if (!getInvalidkey()){
     traercambios();
       fireLeidoreg(new moviregEvent(this));
    }
   // Returns the invalid-key flag, so true means the read failed.
   return getInvalidkey();
}


public boolean WRITE(){
  boolean r = false;
 // llevarcambios is skipped when manual is set.
 if (!manual) llevarcambios();
 // Listeners run before the write and may call setControlgraba(false) to skip it. The flag is then
 // reset, so a cancel covers only this call, and a skipped write returns false.
 fireAgrabarreg(new moviregEvent(this));
 if (controlgraba) r= super.WRITE();
 setControlgraba(true);
 return r;
}

public boolean REWRITE(){
  boolean r = false;
 // Follows the same sequence as WRITE: llevarcambios, notify, honour a cancel, then reset the
 // flag.
 if (!manual) llevarcambios();
 fireAgrabarreg(new moviregEvent(this));
 if (controlgraba) r= super.REWRITE();
 setControlgraba(true);
 return r;
}

public boolean DELETE(){
  boolean r = false;
 if (!manual) llevarcambios();
 // A delete notifies aborrarreg instead of agrabarreg, but it uses the same cancel and reset.
 fireAborrarreg(new moviregEvent(this));
 if (controlgraba) r=super.DELETE();
 setControlgraba(true);
 return r;
}

public void setControlgraba(boolean siono){
  controlgraba=siono;
}
//-------------------------------------------------------------------------//
public boolean NEXT(){
  // Handles the result the same way as READ.
  super.NEXT();
  if (!getInvalidkey()){
    traercambios();
    fireLeidoreg(new moviregEvent(this));
  }
  return getInvalidkey();
}
//-------------------------------------------------------------------------//
public boolean PREVIOUS(){
  super.PREVIOUS();
  if (!getInvalidkey()){
    traercambios();
    fireLeidoreg(new moviregEvent(this));
  }
  return getInvalidkey();
}
//-------------------------------------------------------------------------//
public void traercambios(){
  super.traercambios();
  // traetn is reached only after a navigator has supplied a search field.
  if (tn!=null) traetn() ;
}
//-------------------------------------------------------------------------//
public boolean hacambiado(){
  boolean cambiado =false;
  // llevarcambios runs before the superclass check, so the check happens after it and not against
  // the state at call time.
  llevarcambios();
  cambiado=super.hacambiado();
  return cambiado;
}
  //-------------------------------------------------------------------------//
  public void initAll()  {
  // Only the whole-record Campo is reset here; none of the sub-field init methods are called.
  initRPR100();
  }
  
//-------------------------------------------------------------------------//
void ckKEY_FPR100_seleccionado(KeysEvent e) {
  // Selecting the key always targets key 0, the only one available.
  setCualkey(0);
}
//-------------------------------------------------------------------------//
  public int getCualkey(){
  return cualkey;
}
//-------------------------------------------------------------------------//
public void setCualkey(int key){
  // Out-of-range keys are ignored silently: with nkeys at 1, both setCualkey(1) and setCualkey(-1)
  // change nothing and do not reposition.
  if (key >-1 && key <nkeys) {
    cualkey=key;
   // ctrsig runs first; if it leaves enultimo true, alultimo then runs ctrant for the backward
   // check.
   ctrsig();
   if (enultimo) alultimo();
  }
}
//-------------------------------------------------------------------------//
private void llevatn(){
  String s;
  // Only the text before the selection start is used, so a selection start of 0 gives an empty
  // string.
  s=tn.getText().substring(0,tn.getSelectionStart());
  switch  (this.cualkey) { 
  }
}
//-------------------------------------------------------------------------//
private void traetn (){
  int k=this.cualkey;
  switch  (k) { 
  }
}
//-------------------------------------------------------------------------//
void ckKEY_FPR100_textocambiado(KeysEvent e) {
  // Runs the same reposition sequence as setCualkey, after the typed text has been taken.
  llevatn();
  ctrsig();
  if (enultimo) alultimo();
}
//-------------------------------------------------------------------------//
public void alprimero(){
  switch  (this.cualkey) { 
  }
  // Whatever the key, alprimero ends by rechecking forward with ctrsig.
  ctrsig();
 }
//-------------------------------------------------------------------------//
public void alultimo(){
  switch  (this.cualkey) { 
  }
 ctrant();
}
//-------------------------------------------------------------------------//
private void ctrant(){
  // Nothing happens until conectado is set. Both flags start true, and only the failure path
  // clears one of them.
  if (conectado) {
    boolean todomal = false;
    enprimero=true;enultimo=true;
    switch  (cualkey) { 
      case 0 : if (START_NO_MAYOR())  { todomal = false; }
               else { if (PREVIOUS()) todomal =false; else todomal=true;}
               if (todomal) enprimero=false;
               break;
    }
  }
}
//-------------------------------------------------------------------------//
private void ctrsig(){
  if (conectado) {
    boolean todomal = false;
    enprimero=true;enultimo=true;
    switch  (cualkey) {
      // This mirrors ctrant: enultimo becomes false only when START_NO_MENOR returns false and the
      // NEXT after it also returns false. That NEXT refreshes the fields and notifies listeners as
      // a side effect.
      case 0 : if (START_NO_MENOR()) { todomal = false; }else { if (NEXT()) todomal = false; else todomal = true;}if (todomal) enultimo=false;
               break;
    }
  }
}
//-------------------------------------------------------------------------//

private transient Vector moviregListeners;
  /**
   * The field is transient, so it is null after deserialization and firing does nothing until a
   * listener is added. Add and remove replace the Vector with a modified clone, and removing an
   * absent listener leaves the list untouched.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  public synchronized void addmoviregListener(moviregListener l) {
    // The Vector starts with capacity 2 on first use, and a listener that is already present is
    // not added twice.
    Vector v = moviregListeners == null ? new Vector<>(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // Reads the reference once without locking. Because lists are replaced rather than edited, a
      // listener added or removed during the loop affects only later events.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener)listeners.elementAt(i)).leidoreg(e);
    }
  }
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener)listeners.elementAt(i)).agrabarreg(e);
    }
  }
  protected void fireAborrarreg(moviregEvent e) {
    // Uses the same snapshot loop, calling aborrarreg on each listener in the order they were
    // added.
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener)listeners.elementAt(i)).aborrarreg(e);
    }
  }
}
