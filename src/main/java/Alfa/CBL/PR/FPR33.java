/*
 * Maps one 247-character record onto named fields (a group key RPR33_1 with three sub-fields, a
 * text field RPR33_2, and two indexed Matriz1 arrays) and moves it through the file operations of
 * FR. READ, NEXT and PREVIOUS load a record, copy its key into the navigator's search text box and
 * notify listeners; WRITE, REWRITE and DELETE push field edits first, notify listeners and then
 * perform the operation unless a listener cancelled it. Typing in the search box goes through the
 * key adapter into the key field and repositions the file. setNavegador must be called before the
 * search box is used, because it is what stores the box.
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

public class FPR33 extends FR {
  /**
   * Index of the active key; traetn, llevatn, alprimero, alultimo, ctrant and ctrsig each switch
   * on it, and only case 0 exists.
   */
  private int cualkey=0;
  /**
   * Number of keys; setCualkey accepts only values from 0 to nkeys-1, so with 1 it accepts only 0.
   */
  private int nkeys=1;
  /**
   * Cleared by a listener through setControlgraba(false) during the pre-write or pre-delete event
   * to skip that one operation; it is reset to true after each attempt.
   */
  private boolean controlgraba=true;
  /**
   * Navigator search box, set only in setNavegador; it stays null before that, and traercambios
   * then skips the copy.
   */
  private JTextField tn;
  private CobolKey ckRPR33_1=new CobolKey("RPR33-1",null);
  public Campo RPR33 = new Campo(this, "RPR33", false, 247,
0, false, 0, 247, "");
public Campo RPR33_1 = new Campo(this, "RPR33_1", false, 10,
0, false, 0, 10, "");
/**
 * The sub-field sizes 2, 3 and 5 add up to the 10 of RPR33_1.
 */
public Campo RPR33_1_1 = new Campo(this, "RPR33_1_1", false, 2,
0, false, 0, 2, "X");
public Campo RPR33_1_2 = new Campo(this, "RPR33_1_2", true, 3,
0, false, 2, 3, "9");
public Campo RPR33_1_3 = new Campo(this, "RPR33_1_3", false, 5,
0, false, 5, 5, "X");
public Campo RPR33_2 = new Campo(this, "RPR33_2", false, 30,
0, false, 10, 30, "X");
public Matriz1 RPR33_3 = new Matriz1(this, "RPR33_3", false, 10,
0, false, 40, 10, "", 19, 10);
public Matriz1 RPR33_3_1 = new Matriz1(this, "RPR33_3_1", true, 10,
0, true, 40, 10, "S", 19, 10);
  
  /**
   * Variable que gestiona los listener
   */  private  transient Vector moviregListeners;
  
      /**
    * Creates a new FPR33 object.
    */
  public FPR33() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  
  
  /**
   * Names the record, fixes its length at 247 to match RPR33, and registers the single key so FR
   * can use it.
   */
  private void jbInit() throws Exception {
    this.setQuien("FPR33");
    super.setNombre("dir/PR/FPR33");
    super.setLongitudRegistro(247);
    this.addClave(this.ckRPR33_1);
  }
  
  /**
   * Ties the key to the navigator, routes its selection and text-change events through the
   * adapter, and keeps the navigator's search box for traetn and llevatn.
   */
  public void setNavegador(Navegable navegador){
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR33_1);
    ckRPR33_1.addKeysListener(new FPR33_ckRPR33_1_keysAdapter(this));
    tn=navegador.getPabuscar();
    
  }
  public Cobolable getConectorRPR33() {
  return RPR33.getConector();
}
    
public void setConectorRPR33(Cobolable conector) {
  RPR33.setConector(conector);
}
public Cobolable getConectorRPR33_1() {
  return RPR33_1.getConector();
}
    
public void setConectorRPR33_1(Cobolable conector) {
  RPR33_1.setConector(conector);
}
public Cobolable getConectorRPR33_1_1() {
  return RPR33_1_1.getConector();
}
    
public void setConectorRPR33_1_1(Cobolable conector) {
  RPR33_1_1.setConector(conector);
}
public Cobolable getConectorRPR33_1_2() {
  return RPR33_1_2.getConector();
}
    
public void setConectorRPR33_1_2(Cobolable conector) {
  RPR33_1_2.setConector(conector);
}
public Cobolable getConectorRPR33_1_3() {
  return RPR33_1_3.getConector();
}
    
public void setConectorRPR33_1_3(Cobolable conector) {
  RPR33_1_3.setConector(conector);
}
public Cobolable getConectorRPR33_2() {
  return RPR33_2.getConector();
}
    
public void setConectorRPR33_2(Cobolable conector) {
  RPR33_2.setConector(conector);
}
public Cobolable getConectorRPR33_3(int indice) {
  return RPR33_3.getConector(indice);
}    
public void setConectorRPR33_3(int indice,Cobolable conector) {
  RPR33_3.setConector(indice,conector);
}
public Cobolable getConectorRPR33_3_1(int indice) {
  return RPR33_3_1.getConector(indice);
}    
public void setConectorRPR33_3_1(int indice,Cobolable conector) {
  RPR33_3_1.setConector(indice,conector);
}
  
/**
 * Sends the GETALL command through F and returns whatever R() then gives back.
 */
public String getAll(){
  this.F("GETALL|@|");
  return R();
}
    
/**
 * Sends the SRPR33 command with the current cache contents between separators.
 */
public void flush(){
  this.F("SRPR33|@|"+getCache()+"|@|");
}
    
public String getRPR33() {
  return RPR33.asString().trim();
}
    
    
/**
 * The S variants convert between display and stored form with OLDUtil, using the field's own
 * integer, decimal and sign settings and '.' as decimal point; the plain getters only trim spaces.
 */
public String getSRPR33() {
  return OLDUtil.fromStringCOBOL(RPR33.asString(),RPR33.getEnteros(),RPR33.getDecimales(),RPR33.isConSigno(),'.');
}
public void setSRPR33(String actualizaRPR33) {
  actualizaRPR33=OLDUtil.toStringCOBOL(actualizaRPR33,RPR33.getEnteros(),RPR33.getDecimales(),RPR33.isConSigno(),'.');
  RPR33.set(actualizaRPR33);
}
public void setRPR33(String actualizaRPR33) {
  RPR33.set(actualizaRPR33);
}
public void initRPR33() {
  RPR33.init();
}
    
public String getRPR33_1() {
  return RPR33_1.asString().trim();
}
    
    
public String getSRPR33_1() {
  return OLDUtil.fromStringCOBOL(RPR33_1.asString(),RPR33_1.getEnteros(),RPR33_1.getDecimales(),RPR33_1.isConSigno(),'.');
}
public void setSRPR33_1(String actualizaRPR33_1) {
  actualizaRPR33_1=OLDUtil.toStringCOBOL(actualizaRPR33_1,RPR33_1.getEnteros(),RPR33_1.getDecimales(),RPR33_1.isConSigno(),'.');
  RPR33_1.set(actualizaRPR33_1);
}
public void setRPR33_1(String actualizaRPR33_1) {
  RPR33_1.set(actualizaRPR33_1);
}
public void initRPR33_1() {
  RPR33_1.init();
}
    
public String getRPR33_1_1() {
  return RPR33_1_1.asString().trim();
}
    
    
public String getSRPR33_1_1() {
  return OLDUtil.fromStringCOBOL(RPR33_1_1.asString(),RPR33_1_1.getEnteros(),RPR33_1_1.getDecimales(),RPR33_1_1.isConSigno(),'.');
}
public void setSRPR33_1_1(String actualizaRPR33_1_1) {
  actualizaRPR33_1_1=OLDUtil.toStringCOBOL(actualizaRPR33_1_1,RPR33_1_1.getEnteros(),RPR33_1_1.getDecimales(),RPR33_1_1.isConSigno(),'.');
  RPR33_1_1.set(actualizaRPR33_1_1);
}
public void setRPR33_1_1(String actualizaRPR33_1_1) {
  RPR33_1_1.set(actualizaRPR33_1_1);
}
public void initRPR33_1_1() {
  RPR33_1_1.init();
}
    
public String getRPR33_1_2() {
  return RPR33_1_2.asString().trim();
}
    
    
public String getSRPR33_1_2() {
  return OLDUtil.fromStringCOBOL(RPR33_1_2.asString(),RPR33_1_2.getEnteros(),RPR33_1_2.getDecimales(),RPR33_1_2.isConSigno(),'.');
}
public void setSRPR33_1_2(String actualizaRPR33_1_2) {
  actualizaRPR33_1_2=OLDUtil.toStringCOBOL(actualizaRPR33_1_2,RPR33_1_2.getEnteros(),RPR33_1_2.getDecimales(),RPR33_1_2.isConSigno(),'.');
  RPR33_1_2.set(actualizaRPR33_1_2);
}
public void setRPR33_1_2(String actualizaRPR33_1_2) {
  RPR33_1_2.set(actualizaRPR33_1_2);
}
public void initRPR33_1_2() {
  RPR33_1_2.init();
}
    
public String getRPR33_1_3() {
  return RPR33_1_3.asString().trim();
}
    
    
public String getSRPR33_1_3() {
  return OLDUtil.fromStringCOBOL(RPR33_1_3.asString(),RPR33_1_3.getEnteros(),RPR33_1_3.getDecimales(),RPR33_1_3.isConSigno(),'.');
}
public void setSRPR33_1_3(String actualizaRPR33_1_3) {
  actualizaRPR33_1_3=OLDUtil.toStringCOBOL(actualizaRPR33_1_3,RPR33_1_3.getEnteros(),RPR33_1_3.getDecimales(),RPR33_1_3.isConSigno(),'.');
  RPR33_1_3.set(actualizaRPR33_1_3);
}
public void setRPR33_1_3(String actualizaRPR33_1_3) {
  RPR33_1_3.set(actualizaRPR33_1_3);
}
public void initRPR33_1_3() {
  RPR33_1_3.init();
}
    
public String getRPR33_2() {
  return RPR33_2.asString().trim();
}
    
    
public String getSRPR33_2() {
  return OLDUtil.fromStringCOBOL(RPR33_2.asString(),RPR33_2.getEnteros(),RPR33_2.getDecimales(),RPR33_2.isConSigno(),'.');
}
public void setSRPR33_2(String actualizaRPR33_2) {
  actualizaRPR33_2=OLDUtil.toStringCOBOL(actualizaRPR33_2,RPR33_2.getEnteros(),RPR33_2.getDecimales(),RPR33_2.isConSigno(),'.');
  RPR33_2.set(actualizaRPR33_2);
}
public void setRPR33_2(String actualizaRPR33_2) {
  RPR33_2.set(actualizaRPR33_2);
}
public void initRPR33_2() {
  RPR33_2.init();
}
    
/**
 * Unlike the scalar getters, the array getters return the element without trimming.
 */
public String getRPR33_3(int indice) {
  return RPR33_3.asString(indice);
}
    
    
public String getSRPR33_3(int indice) {
  return OLDUtil.fromStringCOBOL(RPR33_3.asString(indice),RPR33_3.getEnteros(),RPR33_3.getDecimales(),RPR33_3.isConSigno(),'.');
}
public void setSRPR33_3(int indice,String actualizaRPR33_3) {
  actualizaRPR33_3=OLDUtil.toStringCOBOL(actualizaRPR33_3,RPR33_3.getEnteros(),RPR33_3.getDecimales(),RPR33_3.isConSigno(),'.');
  RPR33_3.set(indice,actualizaRPR33_3);
}
public void setRPR33_3(int indice,String actualizaRPR33_3) {
  RPR33_3.set(indice,actualizaRPR33_3);
}
public void initRPR33_3(int indice) {
  RPR33_3.init(indice);
}
    
public String getRPR33_3_1(int indice) {
  return RPR33_3_1.asString(indice);
}
    
    
public String getSRPR33_3_1(int indice) {
  return OLDUtil.fromStringCOBOL(RPR33_3_1.asString(indice),RPR33_3_1.getEnteros(),RPR33_3_1.getDecimales(),RPR33_3_1.isConSigno(),'.');
}
public void setSRPR33_3_1(int indice,String actualizaRPR33_3_1) {
  actualizaRPR33_3_1=OLDUtil.toStringCOBOL(actualizaRPR33_3_1,RPR33_3_1.getEnteros(),RPR33_3_1.getDecimales(),RPR33_3_1.isConSigno(),'.');
  RPR33_3_1.set(indice,actualizaRPR33_3_1);
}
public void setRPR33_3_1(int indice,String actualizaRPR33_3_1) {
  RPR33_3_1.set(indice,actualizaRPR33_3_1);
}
public void initRPR33_3_1(int indice) {
  RPR33_3_1.init(indice);
}

/**
 * Returns FR's invalid-key flag, so true means the read failed; listeners and the search box are
 * updated only on success.
 */
public boolean READ(){
  super.READ();
  if (!super.getInvalidkey()){
    traercambios();    
    fireLeidoreg(new Alfa.CBL.moviregEvent(this));
  }
  return super.getInvalidkey();
}
/**
 * Edits are pulled from the bound components first unless manual is set, so listeners see and the
 * write stores current values.
 */
public boolean WRITE(){
  boolean r=false;
  if (!manual) llevarcambios();
  fireAgrabarreg(new Alfa.CBL.moviregEvent(this));
  // Skipped when a listener called setControlgraba(false) in agrabarreg; r then stays false.
  if (controlgraba) r=super.WRITE();
  // Re-arms the flag so a cancellation affects only this one call.
  setControlgraba(true);
  return r;
}
public boolean REWRITE(){
  boolean r=false;
  if (!manual) llevarcambios();
  fireAgrabarreg(new Alfa.CBL.moviregEvent(this));
  if (controlgraba) r= super.REWRITE();
  setControlgraba(true);
  return r;
}
public boolean DELETE(){
  boolean r=false;
  if (!manual) llevarcambios();
  fireAborrarreg(new Alfa.CBL.moviregEvent(this));
  if (controlgraba) r=  super.DELETE();
  setControlgraba(true);
  return r;
}

public void setControlgraba(boolean siono){
  controlgraba=siono;
}

/**
 * Same contract as READ: true means no next record was read.
 */
public boolean NEXT(){
  super.NEXT();
  if (!super.getInvalidkey()){
    traercambios();    
    fireLeidoreg(new Alfa.CBL.moviregEvent(this));
  }
  return super.getInvalidkey();
}

public boolean PREVIOUS(){
  super.PREVIOUS();
  if (!super.getInvalidkey()){
    traercambios();    
    fireLeidoreg(new Alfa.CBL.moviregEvent(this));
  }
  return super.getInvalidkey();
}

/**
 * After FR fills the fields, the active key is mirrored into the search box when one was provided.
 */
public void traercambios(){
  super.traercambios();
  if (tn!=null) traetn();
}
/**
 * Pushes component edits into the fields first; otherwise FR's comparison would miss unsaved
 * edits.
 */
public boolean hacambiado(){
 boolean cambiado=false;
 llevarcambios();
 cambiado=super.hacambiado();
 return cambiado;
}
/**
 * Initialises only the whole record RPR33, not each field separately.
 */
public void initAll() {
initRPR33();
}

    void ckRPR33_1_seleccionado(KeysEvent e) {
setCualkey(0);
}

public int getCualkey(){
  return cualkey;
}

/**
 * Out-of-range keys are ignored without repositioning; a valid one repositions forward and, if
 * that reached the end, jumps to the last record.
 */
public void setCualkey(int key){
  if (key>-1&&key<nkeys){
    cualkey=key;
    ctrsig();
    if (enultimo) alultimo();    
  }
}


/**
 * Uses only the text before the selection start, so with "AB123" and the selection starting at 2
 * the key becomes "AB"; an autocompleted tail that is still selected is not searched for.
 */
private void llevatn(){
  String s=tn.getText().substring(0,tn.getSelectionStart());
  switch (cualkey) {
    case 0: setRPR33_1(s);        break;
  }
  
}
private void traetn(){
  switch (cualkey) {
    case 0: tn.setText( getRPR33_1());        break;
  }
  
}

/**
 * Each keystroke rewrites the key from the search box and repositions on it; when no record
 * follows, it falls back to the last one.
 */
void ckRPR33_1_textocambiado(KeysEvent e) {
llevatn(); ctrsig();
if (enultimo) alultimo();
}

/**
 * An empty key followed by a forward start positions at the lowest key.
 */
public void alprimero(){
  switch (cualkey){
    case 0: setRPR33_1("");break;
  }
  ctrsig();
}
/**
 * Loads the key with the ultimo value, then searches backwards from it.
 */
public void alultimo(){
  switch (cualkey){
    case 0: setRPR33_1(ultimo.toString());break;
  }
  ctrant();
}

/**
 * Both flags start true and only a successful move clears one; when not connected they keep their
 * old values. PREVIOUS runs only when START_NO_MAYOR returns false, and a false return from
 * PREVIOUS (a record was read) clears enprimero.
 */
private void ctrant(){
  if (conectado){
    enprimero=true;
    enultimo=true;
    switch (cualkey){
      case 0: 
        if (!START_NO_MAYOR()){
          if (!this.PREVIOUS()) enprimero=false;
        }
      break;
    } 
  }
}

/**
 * Mirror of ctrant: NEXT runs only when START_NO_MENOR returns false, and a successful NEXT (false
 * return) clears enultimo, meaning a record at or after the key exists.
 */
private void ctrsig(){
  if (conectado){
    enprimero=true;
    enultimo=true;
    switch (cualkey){
      case 0: 
        if (!START_NO_MENOR()){
          if (!this.NEXT()) enultimo=false;
        }
      break;
    } 
  }
}

/** 
 * Remove the specified type of movireg listener.
 */
public synchronized void removemoviregListener (moviregListener l) {
  // Copy-on-write: a new Vector replaces the old one, so a dispatch loop already running keeps
  // iterating its own snapshot. Removing an absent listener changes nothing.
  if (moviregListeners != null && moviregListeners.contains(l)) {
    Vector v = (Vector) moviregListeners.clone();
    v.removeElement(l);
    moviregListeners = v;
  }
}

/** 
 * Add the specified type of movireg listener.
 */
public synchronized void addmoviregListener (moviregListener l) {
  // A listener that is already registered is not added a second time; the first add creates the
  // Vector.
  Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
  if (!v.contains(l)) {
    v.addElement(l);
    moviregListeners = v;
  }
}

/** 
 * Dispach moviregEvent to listeners of type moviregListener.
 */
protected void fireLeidoreg(moviregEvent e) {
  if (moviregListeners != null) {
    // Reads the reference once, so listeners added or removed inside a callback do not affect this
    // pass.
    Vector listeners = moviregListeners;
    int count = listeners.size();
    for (int i = 0; i < count; i++)
    ((moviregListener)listeners.elementAt(i)).leidoreg(e);
  }
}

/** 
 * Dispach moviregEvent to listeners of type moviregListener.
 */
protected void fireAgrabarreg(moviregEvent e) {
  // Dispatched before the write or rewrite, so a listener can still edit fields or cancel through
  // setControlgraba(false).
  if (moviregListeners != null) {
    Vector listeners = moviregListeners;
    int count = listeners.size();
    for (int i = 0; i < count; i++)
    ((moviregListener)listeners.elementAt(i)).agrabarreg(e);
  }
}

/** 
 * Dispach moviregEvent to listeners of type moviregListener.
 */
protected void fireAborrarreg(moviregEvent e) {
  // Dispatched before the delete, with the same chance to cancel.
  if (moviregListeners != null) {
    Vector listeners = moviregListeners;
    int count = listeners.size();
    for (int i = 0; i < count; i++)
    ((moviregListener)listeners.elementAt(i)).aborrarreg(e);
  }
}
  
}
