/*
 * Maps a 10-character record with fields RPR05, RPR05_1 and RPR05_2 onto a file handled by FR,
 * with RPR05_1 used as the one browsing key. READ, NEXT and PREVIOUS copy record values out
 * through traercambios and notify moviregListeners. WRITE, REWRITE and DELETE push field changes
 * in, notify listeners, and call the superclass only while controlgraba is true. Listeners can
 * clear that flag through setControlgraba. After setNavegador, typing in the navigator's search
 * field repositions the file through llevatn and ctrsig, and each successful read writes the key
 * back into that field.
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

public class FPR05 extends FR {
  
  /**
   * Index of the active key. Since nkeys is 1, setCualkey accepts only 0, and every switch on it
   * handles only case 0.
   */
  private int cualkey=0;
  private int nkeys=1;
  /**
   * A listener that clears this during agrabarreg or aborrarreg causes the next superclass write,
   * rewrite or delete to be skipped.
   */
  private boolean controlgraba=true;
  /**
   * Stays null until setNavegador runs, so traercambios checks it before writing into it.
   */
  private JTextField tn;
  
  /**
   * Registered with the file in jbInit and with the navigator in setNavegador.
   */
  private CobolKey	ckRPR05_1	=	new	CobolKey("RPR05-1",null);
  public Campo RPR05=new Campo(this,"RPR05",false,10,0,false,0,10,"");
  public Campo RPR05_1=new Campo(this,"RPR05_1",false,2,0,false,0,2,"X");
  public Campo RPR05_2=new Campo(this,"RPR05_2",false,8,0,false,2,8,"X");
  /**
   * Copy-on-write list. Add and remove swap in a modified clone under the lock, so the fire
   * methods can iterate without locking.
   */
  private transient Vector moviregListeners;
  
  public FPR05() {
    try {
      // Setup errors are only printed, so the object can be returned without its name, length or
      // key set.
      jbInit();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    
    setQuien("FPR05");
    setNombre("dir/PR/FPR05");
    setLongitudRegistro(10);
    addClave(ckRPR05_1);
  }
  public void setNavegador(Navegable navegador) {
    // Must be called before search-field typing works. It wires key selection and text changes to
    // ckRPR05_1_seleccionado and ckRPR05_1_textocambiado.
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR05_1);
    ckRPR05_1.addKeysListener(new FPR05_ckRPR05_1_keysAdapter(this));
    tn=navegador.getPabuscar();
  }
  public Cobolable getConectorRPR05() { return RPR05.getConector();}
  public void setConectorRPR05(Cobolable conector) { RPR05.setConector(conector); }
  public Cobolable getConectorRPR05_1() { return RPR05_1.getConector();}
  public void setConectorRPR05_1(Cobolable conector) { RPR05_1.setConector(conector); }
  public Cobolable getConectorRPR05_2() { return RPR05_2.getConector();}
  public void setConectorRPR05_2(Cobolable conector) { RPR05_2.setConector(conector); }
  
  public String getAll() {
    F("GETALL|@|");
    return R();
  }
  public void flush() {
    F("SRPR05|@|"+getCache()+"|@|");
  }
  
  
  /**
   * Trims the text, unlike getSRPR05, which converts the untrimmed text using the field's digit
   * counts, sign flag and '.' as decimal point.
   */
  public String getRPR05() { return RPR05.asString().trim(); }
  public String getSRPR05() { return OLDUtil.fromStringCOBOL(RPR05.asString(),RPR05.getEnteros(),RPR05.getDecimales(),RPR05.isConSigno(),'.'); }
  public void setSRPR05(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR05.getEnteros(),RPR05.getDecimales(),RPR05.isConSigno(),'.');
    RPR05.set(s);
  }
  public void setRPR05(String s) { RPR05.set(s);  }
  
  public void initRPR05()	{ RPR05.init(); }
  
  public String getRPR05_1() { return RPR05_1.asString().trim(); }
  public String getSRPR05_1() { return OLDUtil.fromStringCOBOL(RPR05_1.asString(),RPR05_1.getEnteros(),RPR05_1.getDecimales(),RPR05_1.isConSigno(),'.'); }
  public void setSRPR05_1(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR05_1.getEnteros(),RPR05_1.getDecimales(),RPR05_1.isConSigno(),'.');
    RPR05_1.set(s);
  }
  public void setRPR05_1(String s) { RPR05_1.set(s);  }
  
  public void initRPR05_1()	{ RPR05_1.init(); }
  
  public String getRPR05_2() { return RPR05_2.asString().trim(); }
  public String getSRPR05_2() { return OLDUtil.fromStringCOBOL(RPR05_2.asString(),RPR05_2.getEnteros(),RPR05_2.getDecimales(),RPR05_2.isConSigno(),'.'); }
  public void setSRPR05_2(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR05_2.getEnteros(),RPR05_2.getDecimales(),RPR05_2.isConSigno(),'.');
    RPR05_2.set(s);
  }
  public void setRPR05_2(String s) { RPR05_2.set(s);  }
  
  public void initRPR05_2()	{ RPR05_2.init(); }
  
  
  /**
   * Returns true when the read failed. Only a successful read copies values out and fires
   * leidoreg, and NEXT and PREVIOUS follow the same pattern.
   */
  public boolean READ() {
    super.READ();
    if (getInvalidkey()==false) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean WRITE() {
    boolean r=false;
    // In manual mode, field values are not copied into the record before writing, but listeners
    // are still notified.
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.WRITE();
    // Resets the flag so a veto affects one operation only. If the call was skipped, r stays
    // false.
    setControlgraba(true);
    return r;
  }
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
    // Fires aborrarreg instead of agrabarreg, but the veto works the same way.
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }
  public boolean NEXT() {
    super.NEXT();
    if (getInvalidkey()==false) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if (getInvalidkey()==false) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public void traercambios() {
    super.traercambios();
    if (tn!=null) traetn();
    
  }
  /**
   * Copies the current field values in first, so edits not yet carried over count as changes.
   */
  public boolean hacambiado() {
    boolean cambiado=false;
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
  
  public void initAll() {
    
    // Only the whole-record field is reset here.
    initRPR05();
    
  }
  void ckRPR05_1_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  public int getCualkey() { return cualkey;	}
  /**
   * Out-of-range values are ignored, so setCualkey(1) does nothing. A valid key repositions
   * forward from the current key value, and jumps to the last record if ctrsig left enultimo set.
   */
  public void setCualkey(int key) {
    if (key>-1 && key<nkeys) {
      cualkey= key;
      ctrsig();
      if (enultimo) alultimo();
    }
  }
  
  private void llevatn() {
    // Uses only the text before the caret. For example, "AB123" with the caret at 2 sets RPR05_1
    // to "AB".
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case 0:setRPR05_1(s); break;
    }
  }
  private void traetn() {
    switch(cualkey) {
      case 0:tn.setText(getRPR05_1()); break;
    }
  }
  void ckRPR05_1_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  /**
   * Clears the key so the forward search in ctrsig starts from the lowest key value.
   */
  public void alprimero() {
    switch(cualkey) {
      case 0:setRPR05_1(""); break;
    }
    ctrsig();
  }
  /**
   * Uses the inherited ultimo as the key, then searches backward through ctrant.
   */
  public void alultimo() {
    switch(cualkey) {
      case 0:setRPR05_1(ultimo.toString()); break;
    }
    ctrant();
  }
  private void ctrant() {
    // Both flags change only while connected.
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        // NEXT and PREVIOUS return false on success, so enprimero becomes false only when both the
        // start and PREVIOUS return false.
        case 0:if (!(START_NO_MAYOR() || PREVIOUS())) enprimero=false; break;
      }
    }
  }
  private void ctrsig() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        // enultimo stays true if either call returns true. A successful NEXT also runs
        // traercambios, which writes the found key back into the search field.
        case 0:if (!(START_NO_MENOR() || NEXT())) enultimo=false; break;
      }
    }
  }
  public synchronized void removemoviregListener(moviregListener l) {
    // Does nothing if the listener was never added.
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  public synchronized void addmoviregListener(moviregListener l) {
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    // Duplicates are not added twice.
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

 protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // Iterates the snapshot taken here, so listeners added or removed during dispatch do not
      // affect the current round.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }
  
 protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }
  
 protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }
  
  
  
}
