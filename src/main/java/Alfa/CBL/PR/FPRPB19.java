/*
 * Gives named, typed access to the record held by the FR base class through its Campo fields, and
 * wraps the base READ, NEXT, PREVIOUS, WRITE, REWRITE and DELETE calls so that the fields are
 * synced and listeners are told. A read with a valid key calls traercambios and then fires
 * leidoreg. A WRITE, REWRITE or DELETE first calls llevarcambios unless manual is set, then fires
 * agrabarreg or aborrarreg, and runs the base operation only if controlgraba still allows it.
 * Positioning uses the single key 0 through ctrsig and ctrant, which set the enprimero and
 * enultimo flags.
 */
package Alfa.CBL.PR;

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

public class FPRPB19 extends FR{
  /**
   * Index of the active key; setCualkey accepts only 0 to nkeys-1, which with nkeys 1 means only
   * 0.
   */
  private int cualkey = 0;
  private int nkeys = 1;
  /**
   * One-shot permission for the next WRITE, REWRITE or DELETE: a listener can clear it with
   * setControlgraba(false) during the event fired before the operation, and each of those methods
   * sets it back to true afterwards.
   */
  private boolean controlgraba = true;
  /**
   * Search field taken from the navigator; it stays null until setNavegador runs, and traercambios
   * skips traetn while it is null.
   */
  private JTextField tn;
public Campo R1_GENERAL = new Campo(this,"R1_GENERAL",false,162,0,false,0,162,"");
public Campo R1_GENERAL_1 = new Campo(this,"R1_GENERAL_1",false,162,0,false,0,162,"X");
public Campo R1_BANCO = new Campo(this,"R1_BANCO",false,0,0,false,0,0,"");
public Campo R2_BANCO = new Campo(this,"R2_BANCO",false,0,0,false,0,0,"");
public Campo R3_BANCO = new Campo(this,"R3_BANCO",false,0,0,false,0,0,"");
public Campo R4_BANCO = new Campo(this,"R4_BANCO",false,0,0,false,0,0,"");
public Campo R5_BANCO = new Campo(this,"R5_BANCO",false,0,0,false,0,0,"");
  /**
   * Each add and remove replaces this Vector with a changed copy and never edits it in place, so
   * the fire methods can loop over the one they read without locking.
   */
  private transient Vector moviregListeners;
/**
 * Constructor para FPRPB19.
 */
public FPRPB19() {
 super();
  try {
    jbInit();
  } catch (Exception ex) {
    ex.printStackTrace();
  }

}
private void jbInit()
  throws Exception{
this.setQuien("FPRPB19");
  this.setNombre("dir/PR/FPRPB19");
  this.setLongitudRegistro(162);
}
public void setNavegador(Navegable navegador) {
  super.setNavegador(navegador);
  tn = navegador.getPabuscar();
}
public Cobolable getConectorR1_GENERAL() {
  return R1_GENERAL.getConector();
}
public void setConectorR1_GENERAL(Cobolable conector) {
  R1_GENERAL.setConector(conector);
}
public Cobolable getConectorR1_GENERAL_1() {
  return R1_GENERAL_1.getConector();
}
public void setConectorR1_GENERAL_1(Cobolable conector) {
  R1_GENERAL_1.setConector(conector);
}
public Cobolable getConectorR1_BANCO() {
  return R1_BANCO.getConector();
}
public void setConectorR1_BANCO(Cobolable conector) {
  R1_BANCO.setConector(conector);
}
public Cobolable getConectorR2_BANCO() {
  return R2_BANCO.getConector();
}
public void setConectorR2_BANCO(Cobolable conector) {
  R2_BANCO.setConector(conector);
}
public Cobolable getConectorR3_BANCO() {
  return R3_BANCO.getConector();
}
public void setConectorR3_BANCO(Cobolable conector) {
  R3_BANCO.setConector(conector);
}
public Cobolable getConectorR4_BANCO() {
  return R4_BANCO.getConector();
}
public void setConectorR4_BANCO(Cobolable conector) {
  R4_BANCO.setConector(conector);
}
public Cobolable getConectorR5_BANCO() {
  return R5_BANCO.getConector();
}
public void setConectorR5_BANCO(Cobolable conector) {
  R5_BANCO.setConector(conector);
}
public String getAll(){
  // Passes the request GETALL, closed by the |@| separator, to F and returns what R() yields.
  this.F( "GETALL|@|");return R();
}
public void flush(){
  // Passes the current cache tagged SR1_GENERAL, with each part closed by |@|.
  this.F( "SR1_GENERAL|@|"+this.getCache()+"|@|");
}
public String getR1_GENERAL() {
    // Plain getters return the stored text with surrounding blanks trimmed; the S getters convert
    // from COBOL form using the field's integer digits, decimals and sign, with '.' as the decimal
    // point.
    return R1_GENERAL.asString().trim();
  }
public String getSR1_GENERAL() {
    return OLDUtil.fromStringCOBOL(R1_GENERAL.asString(),R1_GENERAL.getEnteros(),R1_GENERAL.getDecimales(),R1_GENERAL.isConSigno(),'.');
  }
public void setSR1_GENERAL(String s) {
    // Converts the input to the field's COBOL layout before storing it, whereas setR1_GENERAL
    // stores the string as given.
    s=OLDUtil.toStringCOBOL(s,R1_GENERAL.getEnteros(),R1_GENERAL.getDecimales(),R1_GENERAL.isConSigno(),'.');
R1_GENERAL.set(s);
  }
public void setR1_GENERAL(String s) {
    R1_GENERAL.set(s);
  }
public void initR1_GENERAL() {
    R1_GENERAL.init();
  }
public String getR1_GENERAL_1() {
    return R1_GENERAL_1.asString().trim();
  }
public String getSR1_GENERAL_1() {
    return OLDUtil.fromStringCOBOL(R1_GENERAL_1.asString(),R1_GENERAL_1.getEnteros(),R1_GENERAL_1.getDecimales(),R1_GENERAL_1.isConSigno(),'.');
  }
public void setSR1_GENERAL_1(String s) {
    s=OLDUtil.toStringCOBOL(s,R1_GENERAL_1.getEnteros(),R1_GENERAL_1.getDecimales(),R1_GENERAL_1.isConSigno(),'.');
R1_GENERAL_1.set(s);
  }
public void setR1_GENERAL_1(String s) {
    R1_GENERAL_1.set(s);
  }
public void initR1_GENERAL_1() {
    R1_GENERAL_1.init();
  }
/**
 * R1_BANCO through R5_BANCO follow the same pattern: the plain get trims, getS and setS convert
 * using that field's own digit counts, set stores the raw string, and init resets only that field.
 */
public String getR1_BANCO() {
    return R1_BANCO.asString().trim();
  }
public String getSR1_BANCO() {
    return OLDUtil.fromStringCOBOL(R1_BANCO.asString(),R1_BANCO.getEnteros(),R1_BANCO.getDecimales(),R1_BANCO.isConSigno(),'.');
  }
public void setSR1_BANCO(String s) {
    s=OLDUtil.toStringCOBOL(s,R1_BANCO.getEnteros(),R1_BANCO.getDecimales(),R1_BANCO.isConSigno(),'.');
R1_BANCO.set(s);
  }
public void setR1_BANCO(String s) {
    R1_BANCO.set(s);
  }
public void initR1_BANCO() {
    R1_BANCO.init();
  }
public String getR2_BANCO() {
    return R2_BANCO.asString().trim();
  }
public String getSR2_BANCO() {
    return OLDUtil.fromStringCOBOL(R2_BANCO.asString(),R2_BANCO.getEnteros(),R2_BANCO.getDecimales(),R2_BANCO.isConSigno(),'.');
  }
public void setSR2_BANCO(String s) {
    s=OLDUtil.toStringCOBOL(s,R2_BANCO.getEnteros(),R2_BANCO.getDecimales(),R2_BANCO.isConSigno(),'.');
R2_BANCO.set(s);
  }
public void setR2_BANCO(String s) {
    R2_BANCO.set(s);
  }
public void initR2_BANCO() {
    R2_BANCO.init();
  }
public String getR3_BANCO() {
    return R3_BANCO.asString().trim();
  }
public String getSR3_BANCO() {
    return OLDUtil.fromStringCOBOL(R3_BANCO.asString(),R3_BANCO.getEnteros(),R3_BANCO.getDecimales(),R3_BANCO.isConSigno(),'.');
  }
public void setSR3_BANCO(String s) {
    s=OLDUtil.toStringCOBOL(s,R3_BANCO.getEnteros(),R3_BANCO.getDecimales(),R3_BANCO.isConSigno(),'.');
R3_BANCO.set(s);
  }
public void setR3_BANCO(String s) {
    R3_BANCO.set(s);
  }
public void initR3_BANCO() {
    R3_BANCO.init();
  }
public String getR4_BANCO() {
    return R4_BANCO.asString().trim();
  }
public String getSR4_BANCO() {
    return OLDUtil.fromStringCOBOL(R4_BANCO.asString(),R4_BANCO.getEnteros(),R4_BANCO.getDecimales(),R4_BANCO.isConSigno(),'.');
  }
public void setSR4_BANCO(String s) {
    s=OLDUtil.toStringCOBOL(s,R4_BANCO.getEnteros(),R4_BANCO.getDecimales(),R4_BANCO.isConSigno(),'.');
R4_BANCO.set(s);
  }
public void setR4_BANCO(String s) {
    R4_BANCO.set(s);
  }
public void initR4_BANCO() {
    R4_BANCO.init();
  }
public String getR5_BANCO() {
    return R5_BANCO.asString().trim();
  }
public String getSR5_BANCO() {
    return OLDUtil.fromStringCOBOL(R5_BANCO.asString(),R5_BANCO.getEnteros(),R5_BANCO.getDecimales(),R5_BANCO.isConSigno(),'.');
  }
public void setSR5_BANCO(String s) {
    s=OLDUtil.toStringCOBOL(s,R5_BANCO.getEnteros(),R5_BANCO.getDecimales(),R5_BANCO.isConSigno(),'.');
R5_BANCO.set(s);
  }
public void setR5_BANCO(String s) {
    R5_BANCO.set(s);
  }
public void initR5_BANCO() {
    R5_BANCO.init();
  }
public boolean READ() {
  super.READ();
  // Fields are refreshed and leidoreg is fired only on a valid key; the return value is the
  // invalid-key flag, so true means nothing was read.
  if (!this.getInvalidkey()){
    traercambios();
    fireLeidoreg(new moviregEvent(this));

  }
  return this.getInvalidkey();
}
public boolean WRITE() {
  boolean r=false;
  // Unless manual is set, field values are pushed first, so the listeners and the base write see
  // them.
  if (!manual) llevarcambios();
  fireAgrabarreg(new moviregEvent(this));
  // A listener that cleared controlgraba skips the base write, and the call then returns false.
  if (controlgraba) r=super.WRITE();
  // Resetting the flag here limits a veto to this one call.
  setControlgraba(true);
  return r;
}
/**
 * Same sequence as WRITE, ending in the base REWRITE.
 */
public boolean REWRITE() {
  boolean r=false;
  if (!manual) llevarcambios();
  fireAgrabarreg(new moviregEvent(this));
  if (controlgraba) r=super.REWRITE();
  setControlgraba(true);
  return r;
}
public boolean DELETE() {
  boolean r=false;
  if (!manual) llevarcambios();
  // Same sequence as WRITE, but listeners get aborrarreg before the base DELETE.
  fireAborrarreg(new moviregEvent(this));
  if (controlgraba) r=super.DELETE();
  setControlgraba(true);
  return r;
}
public void setControlgraba(boolean siono) {
  controlgraba=siono;
}
public boolean NEXT() {
  // Handled the same way after the base call as READ.
  super.NEXT();
  if (!this.getInvalidkey()){
    traercambios();
    fireLeidoreg(new moviregEvent(this));

  }
  return this.getInvalidkey();
}
public boolean PREVIOUS() {
  super.PREVIOUS();
  if (!this.getInvalidkey()){
    traercambios();
    fireLeidoreg(new moviregEvent(this));

  }
  return this.getInvalidkey();
}
public void traercambios() {
  super.traercambios();
  if (tn!=null) traetn();
}
public boolean hacambiado() {
  boolean cambiado=false;
  // llevarcambios runs first, so super.hacambiado() is evaluated only after the field values have
  // been pushed.
  llevarcambios();
  cambiado=super.hacambiado();
  return cambiado;
}
public void initAll() {
  // Only R1_GENERAL is reset; the BANCO fields keep their contents.
  initR1_GENERAL();
}
void cknull_seleccionado(KeysEvent e) {
  // Selecting a key always goes back to key 0.
  setCualkey(0);
}
public int getCualkey() {
  return cualkey;
}
public void setCualkey(int key) {
  // An out-of-range key is ignored with no repositioning; for example, setCualkey(1) with nkeys 1
  // fails 1<1 and does nothing.
  if (key>-1 && key<nkeys){
    cualkey=key;
    ctrsig();
    // If ctrsig left enultimo true, alultimo then repositions backward through ctrant.
    if (this.enultimo) this.alultimo();
  }
}
private void llevatn() {
  String tmp=tn.getText().substring(0,tn.getSelectionStart());
  switch (cualkey){
    case 0:
    break;
    default:
    {}
  }
}
private void traetn() {
  switch (cualkey){
    case 0:
    break;
    default:
    {}
  }
}
void cknull_textocambiado(KeysEvent e){
  llevatn();
  // After the search text is read, the cursor is repositioned the same way setCualkey does it.
  ctrsig();
  if (this.enultimo) this.alultimo();
}
public void alprimero(){
  switch (cualkey){
    case 0:
    break;
    default:
    {}
  }
  // ctrsig runs after the key switch and sets enprimero and enultimo again.
  ctrsig();
}
public void alultimo(){
  switch (cualkey){
    case 0:
    break;
    default:
    {}
  }
  ctrant();
}
private void ctrant(){
  // Does nothing when not conectado. Both flags start true and stay true if START_NO_MAYOR or
  // PREVIOUS returns true; only when both return false is enprimero cleared, while enultimo stays
  // true.
  if (conectado){
    enprimero=true;
    enultimo=true;
    switch (cualkey){
      case 0:
        if (START_NO_MAYOR()) return;
        if (this.PREVIOUS()) return;
        enprimero=false;
      break;
      default:
      {}
    }
  }
}
private void ctrsig(){
  // Mirrors ctrant with START_NO_MENOR and then NEXT; for example, a NEXT that hits an invalid key
  // returns true and leaves both flags true, and only two false results clear enultimo.
  if (conectado){
    enprimero=true;
    enultimo=true;
    switch (cualkey){
      case 0:
        if (START_NO_MENOR()) return;
        if (this.NEXT()) return;
        enultimo=false;
      break;
      default:
      {}
    }
  }
}
public synchronized void removemoviregListener(moviregListener l) {
  // A listener that is unknown or never added is ignored, and the Vector is left as it was.
  if (moviregListeners == null || !moviregListeners.contains(l)) return;
  Vector v = (Vector) moviregListeners.clone();
  v.removeElement(l);
  moviregListeners = v;
}
public synchronized void addmoviregListener(moviregListener l) {
  // The first add creates a Vector with capacity 2; a listener already present is not added twice.
  Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
  if (!v.contains(l)) {
    v.addElement(l);
    moviregListeners = v;
  }
}
protected void fireLeidoreg(moviregEvent e) {
  if (moviregListeners != null) {
    // The local reference is a snapshot, so listeners added or removed during dispatch take effect
    // only at the next fire.
    Vector listeners = moviregListeners;
    int count = listeners.size();
    for ( int i = 0; i < count; i++)
      ((moviregListener)listeners.elementAt(i)).leidoreg(e);
  }
}
protected void fireAgrabarreg(moviregEvent e) {
  if (moviregListeners != null) {
    // Same snapshot dispatch, calling agrabarreg on each listener in the order they were added.
    Vector listeners = moviregListeners;
    int count = listeners.size();
    for ( int i = 0; i < count; i++)
      ((moviregListener)listeners.elementAt(i)).agrabarreg(e);
  }
}
protected void fireAborrarreg(moviregEvent e) {
  if (moviregListeners != null) {
    // Same snapshot dispatch, calling aborrarreg on each listener.
    Vector listeners = moviregListeners;
    int count = listeners.size();
    for ( int i = 0; i < count; i++)
      ((moviregListener)listeners.elementAt(i)).aborrarreg(e);
  }
}
}
