/*
 * Maps one 128-character record, RPR011, onto an FR file whose single key is ckRPR011_1. The
 * record is split into eight sub-fields, and each field gets a getter, a setter and an init
 * method. READ, NEXT and PREVIOUS pull the record into the fields with traercambios and then
 * notify listeners. WRITE, REWRITE and DELETE push the fields out with llevarcambios (unless
 * manual is set) and notify listeners, who may cancel the operation through
 * setControlgraba(false). After setNavegador has been called, the navigator's search text field
 * drives the key field, and ctrsig/ctrant probe forwards or backwards to maintain enprimero and
 * enultimo.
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

public class FPR011 extends FR {
  /**
   * Index of the active key; setCualkey keeps it in the range 0 to nkeys-1, so with nkeys at 1
   * only 0 is ever stored.
   */
  private int cualkey = 0;
  private int nkeys = 1;
  /**
   * One-shot gate: WRITE, REWRITE and DELETE reset it to true after each call, so a listener's
   * veto applies only to the operation in progress.
   */
  private boolean controlgraba = true;
  private javax.swing.JTextField tn;
  private CobolKey ckRPR011_1 = new CobolKey("RPR011-1", null);
  /**
   * The sub-fields below sit back to back inside this field by start and size: 0/5, 5/4, 9/4,
   * 13/5, 18/5, 23/5, 28/5 and 33/5, each start being the previous start plus its size.
   */
  public Campo RPR011 = new Campo(this, "RPR011", false, 128, 0, false, 0, 128, "");
  public Campo RPR011_1 = new Campo(this, "RPR011_1", false, 5, 0, false, 0, 5, "X");
  public Campo RPR011_2 = new Campo(this, "RPR011_2", true, 4, 0, false, 5, 4, "9");
  public Campo RPR011_3 = new Campo(this, "RPR011_3", true, 4, 0, false, 9, 4, "9");
  public Campo RPR011_4 = new Campo(this, "RPR011_4", false, 5, 0, false, 13, 5, "X");
  public Campo RPR011_5 = new Campo(this, "RPR011_5", true, 5, 0, false, 18, 5, "9");
  public Campo RPR011_6 = new Campo(this, "RPR011_6", true, 5, 0, false, 23, 5, "9");
  public Campo RPR011_7 = new Campo(this, "RPR011_7", true, 5, 0, false, 28, 5, "9");
  public Campo RPR011_8 = new Campo(this, "RPR011_8", true, 5, 0, false, 33, 5, "9");
  /**
   * Copy-on-write list: add and remove install a modified clone, so the fire methods can loop over
   * the reference they read without locking.
   */
  private transient Vector moviregListeners;

  /**
   * Any exception from jbInit is printed and swallowed, so the object is still constructed even if
   * setup failed partway.
   */
  public FPR011() {
    try { jbInit(); }catch(Exception ex) { ex.printStackTrace(); }
  }

  /**
   * The record length of 128 matches the size of the whole-record field RPR011.
   */
  private void jbInit() throws Exception {
    this.setQuien("FPR011");
    this.setNombre("dir/PR/FPR011");
    this.setLongitudRegistro(128);
    this.addClave(ckRPR011_1);
  }

  /**
   * Until this runs, tn is null, and traercambios skips syncing the search box.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR011_1);
    // The adapter routes key selection to ckRPR011_1_seleccionado and text edits to
    // ckRPR011_1_textocambiado.
    ckRPR011_1.addKeysListener(new FPR011_ckRPR011_1_keysAdapter(this));
    tn = navegador.getPabuscar();
  }

  public Cobolable getConectorRPR011() { return RPR011.getConector(); }
  public void setConectorRPR011(Cobolable conector) { RPR011.setConector(conector); }
  public Cobolable getConectorRPR011_1() { return RPR011_1.getConector(); }
  public void setConectorRPR011_1(Cobolable conector) { RPR011_1.setConector(conector); }
  public Cobolable getConectorRPR011_2() { return RPR011_2.getConector(); }
  public void setConectorRPR011_2(Cobolable conector) { RPR011_2.setConector(conector); }
  public Cobolable getConectorRPR011_3() { return RPR011_3.getConector(); }
  public void setConectorRPR011_3(Cobolable conector) { RPR011_3.setConector(conector); }
  public Cobolable getConectorRPR011_4() { return RPR011_4.getConector(); }
  public void setConectorRPR011_4(Cobolable conector) { RPR011_4.setConector(conector); }
  public Cobolable getConectorRPR011_5() { return RPR011_5.getConector(); }
  public void setConectorRPR011_5(Cobolable conector) { RPR011_5.setConector(conector); }
  public Cobolable getConectorRPR011_6() { return RPR011_6.getConector(); }
  public void setConectorRPR011_6(Cobolable conector) { RPR011_6.setConector(conector); }
  public Cobolable getConectorRPR011_7() { return RPR011_7.getConector(); }
  public void setConectorRPR011_7(Cobolable conector) { RPR011_7.setConector(conector); }
  public Cobolable getConectorRPR011_8() { return RPR011_8.getConector(); }
  public void setConectorRPR011_8(Cobolable conector) { RPR011_8.setConector(conector); }

  public String getAll() {
    F("GETALL|@|");
    return R();
  }


  public void flush() {
    // The |@| markers separate the command name from the cached record text.
    F("SRPR011|@|" + getCache() + "|@|");
  }

  /**
   * The plain getter trims the raw text. The S variants instead convert it through OLDUtil, using
   * the field's integer digits, decimal digits, sign flag and '.' as the decimal separator. The
   * same pattern repeats for every sub-field.
   */
  public  String getRPR011() {return RPR011.asString().trim(); }
  public  String getSRPR011() {
  return OLDUtil.fromStringCOBOL(RPR011.asString(), RPR011.getEnteros(), RPR011.getDecimales(), RPR011.isConSigno(),'.');
  }
  public void setSRPR011(String s) {
  s=OLDUtil.toStringCOBOL(s, RPR011.getEnteros(), RPR011.getDecimales(), RPR011.isConSigno(),'.');
  RPR011.set(s);
  }
  /**
   * Stores s as given, with no COBOL formatting, unlike setSRPR011.
   */
  public void setRPR011(String s) { RPR011.set(s); }
  public void initRPR011() {RPR011.init(); }
  /**
   * RPR011_1 is the key field: llevatn, traetn, alprimero and alultimo read or write it whenever
   * cualkey is 0.
   */
  public  String getRPR011_1() {return RPR011_1.asString().trim(); }
  public  String getSRPR011_1() {
  return OLDUtil.fromStringCOBOL(RPR011_1.asString(), RPR011_1.getEnteros(), RPR011_1.getDecimales(), RPR011_1.isConSigno(),'.');
  }
  public void setSRPR011_1(String s) {
  s=OLDUtil.toStringCOBOL(s, RPR011_1.getEnteros(), RPR011_1.getDecimales(), RPR011_1.isConSigno(),'.');
  RPR011_1.set(s);
  }
  public void setRPR011_1(String s) { RPR011_1.set(s); }
  public void initRPR011_1() {RPR011_1.init(); }
  public  String getRPR011_2() {return RPR011_2.asString().trim(); }
  public  String getSRPR011_2() {
  return OLDUtil.fromStringCOBOL(RPR011_2.asString(), RPR011_2.getEnteros(), RPR011_2.getDecimales(), RPR011_2.isConSigno(),'.');
  }
  public void setSRPR011_2(String s) {
  s=OLDUtil.toStringCOBOL(s, RPR011_2.getEnteros(), RPR011_2.getDecimales(), RPR011_2.isConSigno(),'.');
  RPR011_2.set(s);
  }
  public void setRPR011_2(String s) { RPR011_2.set(s); }
  public void initRPR011_2() {RPR011_2.init(); }
  public  String getRPR011_3() {return RPR011_3.asString().trim(); }
  public  String getSRPR011_3() {
  return OLDUtil.fromStringCOBOL(RPR011_3.asString(), RPR011_3.getEnteros(), RPR011_3.getDecimales(), RPR011_3.isConSigno(),'.');
  }
  public void setSRPR011_3(String s) {
  s=OLDUtil.toStringCOBOL(s, RPR011_3.getEnteros(), RPR011_3.getDecimales(), RPR011_3.isConSigno(),'.');
  RPR011_3.set(s);
  }
  public void setRPR011_3(String s) { RPR011_3.set(s); }
  public void initRPR011_3() {RPR011_3.init(); }
  public  String getRPR011_4() {return RPR011_4.asString().trim(); }
  public  String getSRPR011_4() {
  return OLDUtil.fromStringCOBOL(RPR011_4.asString(), RPR011_4.getEnteros(), RPR011_4.getDecimales(), RPR011_4.isConSigno(),'.');
  }
  public void setSRPR011_4(String s) {
  s=OLDUtil.toStringCOBOL(s, RPR011_4.getEnteros(), RPR011_4.getDecimales(), RPR011_4.isConSigno(),'.');
  RPR011_4.set(s);
  }
  public void setRPR011_4(String s) { RPR011_4.set(s); }
  public void initRPR011_4() {RPR011_4.init(); }
  public  String getRPR011_5() {return RPR011_5.asString().trim(); }
  public  String getSRPR011_5() {
  return OLDUtil.fromStringCOBOL(RPR011_5.asString(), RPR011_5.getEnteros(), RPR011_5.getDecimales(), RPR011_5.isConSigno(),'.');
  }
  public void setSRPR011_5(String s) {
  s=OLDUtil.toStringCOBOL(s, RPR011_5.getEnteros(), RPR011_5.getDecimales(), RPR011_5.isConSigno(),'.');
  RPR011_5.set(s);
  }
  public void setRPR011_5(String s) { RPR011_5.set(s); }
  public void initRPR011_5() {RPR011_5.init(); }
  public  String getRPR011_6() {return RPR011_6.asString().trim(); }
  public  String getSRPR011_6() {
  return OLDUtil.fromStringCOBOL(RPR011_6.asString(), RPR011_6.getEnteros(), RPR011_6.getDecimales(), RPR011_6.isConSigno(),'.');
  }
  public void setSRPR011_6(String s) {
  s=OLDUtil.toStringCOBOL(s, RPR011_6.getEnteros(), RPR011_6.getDecimales(), RPR011_6.isConSigno(),'.');
  RPR011_6.set(s);
  }
  public void setRPR011_6(String s) { RPR011_6.set(s); }
  public void initRPR011_6() {RPR011_6.init(); }
  public  String getRPR011_7() {return RPR011_7.asString().trim(); }
  public  String getSRPR011_7() {
  return OLDUtil.fromStringCOBOL(RPR011_7.asString(), RPR011_7.getEnteros(), RPR011_7.getDecimales(), RPR011_7.isConSigno(),'.');
  }
  public void setSRPR011_7(String s) {
  s=OLDUtil.toStringCOBOL(s, RPR011_7.getEnteros(), RPR011_7.getDecimales(), RPR011_7.isConSigno(),'.');
  RPR011_7.set(s);
  }
  public void setRPR011_7(String s) { RPR011_7.set(s); }
  public void initRPR011_7() {RPR011_7.init(); }
  public  String getRPR011_8() {return RPR011_8.asString().trim(); }
  public  String getSRPR011_8() {
  return OLDUtil.fromStringCOBOL(RPR011_8.asString(), RPR011_8.getEnteros(), RPR011_8.getDecimales(), RPR011_8.isConSigno(),'.');
  }
  public void setSRPR011_8(String s) {
  s=OLDUtil.toStringCOBOL(s, RPR011_8.getEnteros(), RPR011_8.getDecimales(), RPR011_8.isConSigno(),'.');
  RPR011_8.set(s);
  }
  public void setRPR011_8(String s) { RPR011_8.set(s); }
  public void initRPR011_8() {RPR011_8.init(); }
  /**
   * Returns the invalid-key flag, so true means no record was read; in that case the fields are
   * not refreshed and no event fires.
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
   * Order matters: fields are pushed first so listeners see the values about to be written, and
   * only then does the gate decide whether super.WRITE runs. A vetoed call returns false.
   */
  public boolean WRITE() {
    boolean r=false;
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.WRITE();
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
  /**
   * Same flow as WRITE, but it fires aborrarreg so listeners can veto a deletion specifically.
   */
  public boolean DELETE() {
    boolean r=false;
    if (!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }
  /**
   * Also called by ctrsig as a probe, so a successful probe refreshes the fields, the search box
   * and the listeners as a side effect.
   */
  public boolean NEXT() {
    super.NEXT();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * Besides the inherited refresh, it puts the active key's value back into the search box, so the
   * box shows the key of the record just read.
   */
  public void traercambios() {
    super.traercambios();
    if (tn!=null) traetn();
  }
  /**
   * llevarcambios runs first so that super.hacambiado is evaluated after the current field values
   * have been carried over.
   */
  public boolean hacambiado() {
    boolean cambiado=false;
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
  public void initAll() {
  initRPR011();
  }
  /**
   * Selecting the key always goes through setCualkey(0), which also reruns the forward probe.
   */
  void ckRPR011_1_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  public int getCualkey() { return cualkey; }
  /**
   * Out-of-range keys are ignored with no probe; for example, setCualkey(1) does nothing because
   * nkeys is 1. After a valid change, if the forward probe leaves enultimo true, alultimo
   * repositions from the end.
   */
  public void setCualkey(int key) {
    if (key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig(); if (enultimo) alultimo();
    }
  }
  /**
   * Only the text before the caret or selection start becomes the key. For example, "AB123" with
   * the caret at position 2 stores "AB" in RPR011_1.
   */
  private void llevatn() {
    java.lang.String s=tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey) {
    case 0: setRPR011_1(s);
      break;
    default:
      break;
    }
  }
  private void traetn() {
    switch (cualkey) {
    case 0: tn.setText(getRPR011_1());
      break;
    default:
      break;
    }
  }
  /**
   * Every edit of the search text pushes the new prefix into the key and re-probes forwards; if
   * nothing is found, it jumps to the last record.
   */
  void ckRPR011_1_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig(); if (enultimo) alultimo();
  }
  /**
   * An empty key followed by a forward probe positions on the first record whose key is not less
   * than it.
   */
  public void alprimero() {
    switch (cualkey) {
    case 0: setRPR011_1("");
      break;
    default:
      break;
    }
    ctrsig();
  }
  /**
   * ultimo comes from FR. After setting the key to its text, a backward probe updates enprimero.
   */
  public void alultimo() {
    switch (cualkey) {
    case 0: setRPR011_1(ultimo.toString());
      break;
    default:
      break;
    }
    ctrant();
  }
  /**
   * Both flags start true. enprimero becomes false only when START_NO_MAYOR returns false and the
   * following PREVIOUS returns false, meaning a record was read. When conectado is false, the
   * flags are left unchanged.
   */
  private void ctrant() {
    if (conectado) {
      enprimero=true; enultimo=true;
      switch (cualkey) {
      case 0:
        if (!START_NO_MAYOR())
          if (!PREVIOUS()) enprimero=false;
        break;
      }
    }
  }
  /**
   * Mirror of ctrant: enultimo becomes false only when START_NO_MENOR returns false and NEXT then
   * reads a record. That NEXT also fires leidoreg.
   */
  private void ctrsig() {
    if (conectado) {
      enprimero=true; enultimo=true;
      switch (cualkey) {
      case 0:
        if (!START_NO_MENOR())
          if (!NEXT()) enultimo=false;
        break;
      }
    }
  }
  /**
   * If the listener is absent or the list is null, nothing changes; otherwise a clone without the
   * listener replaces the list.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      java.util.Vector v = (java.util.Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  /**
   * Duplicate listeners are ignored; the first add creates a list with an initial capacity of 2.
   */
  public synchronized void addmoviregListener(moviregListener l) {
    java.util.Vector v = moviregListeners == null ? new java.util.Vector(2) : (java.util.Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  /**
   * Listeners added or removed during dispatch do not affect this loop, because it iterates the
   * reference captured at entry.
   */
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }
}
