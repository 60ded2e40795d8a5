/*
 * Maps a 103-character record onto named Campo fields and runs reads, writes and key-based
 * browsing for it through the FR base class. Each field has a connector pair, plus plain,
 * COBOL-converted and init accessors. READ, NEXT and PREVIOUS reload the fields and notify
 * moviregListener objects. WRITE, REWRITE and DELETE push changes first and let listeners cancel
 * the base operation through setControlgraba. Once setNavegador has run, edits in the navigator's
 * search field reach this class through the key adapter, become a key value and reposition the
 * file with ctrsig or ctrant.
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

public class FPR200 extends FR {
  /**
   * Index of the active key. setCualkey accepts only 0 to nkeys-1, and with nkeys at 1 that leaves
   * 0 alone, which is the case every key switch handles.
   */
  private int cualkey = 0;
  private int nkeys = 1;
  /**
   * A listener clears this during agrabarreg or aborrarreg to skip the base write, rewrite or
   * delete. Each of those calls sets it back to true, so a veto covers one call only.
   */
  private boolean controlgraba = true;
  /**
   * Search field taken from the navigator; it is null until setNavegador runs, which is why
   * traercambios checks it first.
   */
  private JTextField tn;
  private CobolKey ckRPR200_1 = new CobolKey("RPR200-1", null);
  public Campo RPR200 = new Campo(this, "RPR200", false, 103, 0, false, 0, 103, "");
  public Campo RPR200_1 = new Campo(this, "RPR200_1", false, 10, 0, false, 0, 10, "");
  /**
   * Reading the two numbers before the picture as position and width, they run 0/3, 3/2, 5/3 and
   * 8/2, so these four fields lie end to end over the same first ten positions as RPR200_1.
   */
  public Campo RPR200_1_1 = new Campo(this, "RPR200_1_1", true, 3, 0, false, 0, 3, "9");
  public Campo RPR200_1_2 = new Campo(this, "RPR200_1_2", true, 2, 0, false, 3, 2, "9");
  public Campo RPR200_1_3 = new Campo(this, "RPR200_1_3", true, 3, 0, false, 5, 3, "9");
  public Campo RPR200_1_4 = new Campo(this, "RPR200_1_4", true, 2, 0, false, 8, 2, "9");
  /**
   * By the same reading, the remaining fields continue from position 10 through 46 of the
   * 103-character record.
   */
  public Campo RPR200_2 = new Campo(this, "RPR200_2", true, 12, 0, true, 10, 12, "S");
  public Campo RPR200_3 = new Campo(this, "RPR200_3", true, 12, 0, true, 22, 12, "S");
  public Campo RPR200_4 = new Campo(this, "RPR200_4", false, 1, 0, false, 34, 1, "X");
  public Campo RPR200_5 = new Campo(this, "RPR200_5", true, 12, 0, true, 35, 12, "S");

  public FPR200() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Sets the record's identity and its 103-character length, and registers the single key with the
   * base class.
   */
  private void jbInit() throws Exception {
    this.setQuien("FPR200");
    this.setNombre("dir/PR/FPR200");
    this.setLongitudRegistro(103);
    this.addClave(ckRPR200_1);
  }

  /**
   * Key browsing depends on this call. It hands the key to the navigator, routes the key's
   * selection and text events through the adapter to this class, and caches the search field used
   * by traetn and llevatn.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR200_1);
    ckRPR200_1.addKeysListener(new FPR200_ckRPR200_1_keysAdapter(this));
    tn = navegador.getPabuscar();
  }

  public Cobolable getConectorRPR200() {
    return this.RPR200.getConector();
  }

  public void setConectorRPR200(Cobolable conector) {
    this.RPR200.setConector(conector);
  }

  public Cobolable getConectorRPR200_1() {
    return this.RPR200_1.getConector();
  }

  public void setConectorRPR200_1(Cobolable conector) {
    this.RPR200_1.setConector(conector);
  }

  public Cobolable getConectorRPR200_1_1() {
    return this.RPR200_1_1.getConector();
  }

  public void setConectorRPR200_1_1(Cobolable conector) {
    this.RPR200_1_1.setConector(conector);
  }

  public Cobolable getConectorRPR200_1_2() {
    return this.RPR200_1_2.getConector();
  }

  public void setConectorRPR200_1_2(Cobolable conector) {
    this.RPR200_1_2.setConector(conector);
  }

  public Cobolable getConectorRPR200_1_3() {
    return this.RPR200_1_3.getConector();
  }

  public void setConectorRPR200_1_3(Cobolable conector) {
    this.RPR200_1_3.setConector(conector);
  }

  public Cobolable getConectorRPR200_1_4() {
    return this.RPR200_1_4.getConector();
  }

  public void setConectorRPR200_1_4(Cobolable conector) {
    this.RPR200_1_4.setConector(conector);
  }

  public Cobolable getConectorRPR200_2() {
    return this.RPR200_2.getConector();
  }

  public void setConectorRPR200_2(Cobolable conector) {
    this.RPR200_2.setConector(conector);
  }

  public Cobolable getConectorRPR200_3() {
    return this.RPR200_3.getConector();
  }

  public void setConectorRPR200_3(Cobolable conector) {
    this.RPR200_3.setConector(conector);
  }

  public Cobolable getConectorRPR200_4() {
    return this.RPR200_4.getConector();
  }

  public void setConectorRPR200_4(Cobolable conector) {
    this.RPR200_4.setConector(conector);
  }

  public Cobolable getConectorRPR200_5() {
    return this.RPR200_5.getConector();
  }

  public void setConectorRPR200_5(Cobolable conector) {
    this.RPR200_5.setConector(conector);
  }

  public String getAll() {
    F("GETALL|@|");
    return R();
  }

  public void flush() {
    // Command parts are separated by |@|, with the cache contents placed between the SRPR200 tag
    // and a closing separator.
    F("SRPR200|@|"+getCache()+"|@|");
  }

  public String getRPR200() {
     return this.RPR200.asString().trim();
  }

  /**
   * getRPR200 only trims the raw text. This instead converts it using the field's integer digits,
   * decimals and sign flag, with '.' as the decimal separator.
   */
  public String getSRPR200() {
     return OLDUtil.fromStringCOBOL(this.RPR200.asString(),this.RPR200.getEnteros(),this.RPR200.getDecimales(),this.RPR200.isConSigno(),'.');
  }

  /**
   * Reverse of getSRPR200: the input is converted with the same digit counts, sign flag and
   * separator before it is stored. The other S-getters and S-setters below follow the same pattern
   * per field.
   */
  public void setSRPR200(String s) {
      s = OLDUtil.toStringCOBOL(s,this.RPR200.getEnteros(),this.RPR200.getDecimales(),this.RPR200.isConSigno(),'.');
      this.RPR200.set(s);
  }

  public void setRPR200(String s) {
      this.RPR200.set(s);
  }

  public void initRPR200() {
      this.RPR200.init();
  }

  public String getRPR200_1() {
     return this.RPR200_1.asString().trim();
  }

  public String getSRPR200_1() {
     return OLDUtil.fromStringCOBOL(this.RPR200_1.asString(),this.RPR200_1.getEnteros(),this.RPR200_1.getDecimales(),this.RPR200_1.isConSigno(),'.');
  }

  public void setSRPR200_1(String s) {
      s = OLDUtil.toStringCOBOL(s,this.RPR200_1.getEnteros(),this.RPR200_1.getDecimales(),this.RPR200_1.isConSigno(),'.');
      this.RPR200_1.set(s);
  }

  public void setRPR200_1(String s) {
      this.RPR200_1.set(s);
  }

  public void initRPR200_1() {
      this.RPR200_1.init();
  }

  public String getRPR200_1_1() {
     return this.RPR200_1_1.asString().trim();
  }

  public String getSRPR200_1_1() {
     return OLDUtil.fromStringCOBOL(this.RPR200_1_1.asString(),this.RPR200_1_1.getEnteros(),this.RPR200_1_1.getDecimales(),this.RPR200_1_1.isConSigno(),'.');
  }

  public void setSRPR200_1_1(String s) {
      s = OLDUtil.toStringCOBOL(s,this.RPR200_1_1.getEnteros(),this.RPR200_1_1.getDecimales(),this.RPR200_1_1.isConSigno(),'.');
      this.RPR200_1_1.set(s);
  }

  public void setRPR200_1_1(String s) {
      this.RPR200_1_1.set(s);
  }

  public void initRPR200_1_1() {
      this.RPR200_1_1.init();
  }

  public String getRPR200_1_2() {
     return this.RPR200_1_2.asString().trim();
  }

  public String getSRPR200_1_2() {
     return OLDUtil.fromStringCOBOL(this.RPR200_1_2.asString(),this.RPR200_1_2.getEnteros(),this.RPR200_1_2.getDecimales(),this.RPR200_1_2.isConSigno(),'.');
  }

  public void setSRPR200_1_2(String s) {
      s = OLDUtil.toStringCOBOL(s,this.RPR200_1_2.getEnteros(),this.RPR200_1_2.getDecimales(),this.RPR200_1_2.isConSigno(),'.');
      this.RPR200_1_2.set(s);
  }

  public void setRPR200_1_2(String s) {
      this.RPR200_1_2.set(s);
  }

  public void initRPR200_1_2() {
      this.RPR200_1_2.init();
  }

  public String getRPR200_1_3() {
     return this.RPR200_1_3.asString().trim();
  }

  public String getSRPR200_1_3() {
     return OLDUtil.fromStringCOBOL(this.RPR200_1_3.asString(),this.RPR200_1_3.getEnteros(),this.RPR200_1_3.getDecimales(),this.RPR200_1_3.isConSigno(),'.');
  }

  public void setSRPR200_1_3(String s) {
      s = OLDUtil.toStringCOBOL(s,this.RPR200_1_3.getEnteros(),this.RPR200_1_3.getDecimales(),this.RPR200_1_3.isConSigno(),'.');
      this.RPR200_1_3.set(s);
  }

  public void setRPR200_1_3(String s) {
      this.RPR200_1_3.set(s);
  }

  public void initRPR200_1_3() {
      this.RPR200_1_3.init();
  }

  public String getRPR200_1_4() {
     return this.RPR200_1_4.asString().trim();
  }

  public String getSRPR200_1_4() {
     return OLDUtil.fromStringCOBOL(this.RPR200_1_4.asString(),this.RPR200_1_4.getEnteros(),this.RPR200_1_4.getDecimales(),this.RPR200_1_4.isConSigno(),'.');
  }

  public void setSRPR200_1_4(String s) {
      s = OLDUtil.toStringCOBOL(s,this.RPR200_1_4.getEnteros(),this.RPR200_1_4.getDecimales(),this.RPR200_1_4.isConSigno(),'.');
      this.RPR200_1_4.set(s);
  }

  public void setRPR200_1_4(String s) {
      this.RPR200_1_4.set(s);
  }

  public void initRPR200_1_4() {
      this.RPR200_1_4.init();
  }

  public String getRPR200_2() {
     return this.RPR200_2.asString().trim();
  }

  public String getSRPR200_2() {
     return OLDUtil.fromStringCOBOL(this.RPR200_2.asString(),this.RPR200_2.getEnteros(),this.RPR200_2.getDecimales(),this.RPR200_2.isConSigno(),'.');
  }

  public void setSRPR200_2(String s) {
      s = OLDUtil.toStringCOBOL(s,this.RPR200_2.getEnteros(),this.RPR200_2.getDecimales(),this.RPR200_2.isConSigno(),'.');
      this.RPR200_2.set(s);
  }

  public void setRPR200_2(String s) {
      this.RPR200_2.set(s);
  }

  public void initRPR200_2() {
      this.RPR200_2.init();
  }

  public String getRPR200_3() {
     return this.RPR200_3.asString().trim();
  }

  public String getSRPR200_3() {
     return OLDUtil.fromStringCOBOL(this.RPR200_3.asString(),this.RPR200_3.getEnteros(),this.RPR200_3.getDecimales(),this.RPR200_3.isConSigno(),'.');
  }

  public void setSRPR200_3(String s) {
      s = OLDUtil.toStringCOBOL(s,this.RPR200_3.getEnteros(),this.RPR200_3.getDecimales(),this.RPR200_3.isConSigno(),'.');
      this.RPR200_3.set(s);
  }

  public void setRPR200_3(String s) {
      this.RPR200_3.set(s);
  }

  public void initRPR200_3() {
      this.RPR200_3.init();
  }

  public String getRPR200_4() {
     return this.RPR200_4.asString().trim();
  }

  public String getSRPR200_4() {
     return OLDUtil.fromStringCOBOL(this.RPR200_4.asString(),this.RPR200_4.getEnteros(),this.RPR200_4.getDecimales(),this.RPR200_4.isConSigno(),'.');
  }

  public void setSRPR200_4(String s) {
      s = OLDUtil.toStringCOBOL(s,this.RPR200_4.getEnteros(),this.RPR200_4.getDecimales(),this.RPR200_4.isConSigno(),'.');
      this.RPR200_4.set(s);
  }

  public void setRPR200_4(String s) {
      this.RPR200_4.set(s);
  }

  public void initRPR200_4() {
      this.RPR200_4.init();
  }

  public String getRPR200_5() {
     return this.RPR200_5.asString().trim();
  }

  public String getSRPR200_5() {
     return OLDUtil.fromStringCOBOL(this.RPR200_5.asString(),this.RPR200_5.getEnteros(),this.RPR200_5.getDecimales(),this.RPR200_5.isConSigno(),'.');
  }

  public void setSRPR200_5(String s) {
      s = OLDUtil.toStringCOBOL(s,this.RPR200_5.getEnteros(),this.RPR200_5.getDecimales(),this.RPR200_5.isConSigno(),'.');
      this.RPR200_5.set(s);
  }

  public void setRPR200_5(String s) {
      this.RPR200_5.set(s);
  }

  public void initRPR200_5() {
      this.RPR200_5.init();
  }

  /**
   * Returns the invalid-key flag, so false means a record was read. Only in that case are the
   * fields reloaded and leidoreg listeners told.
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
   * Unless manual is set, field changes are pushed first. Agrabarreg listeners may then call
   * setControlgraba(false) to skip super.WRITE, in which case false is returned. The flag is reset
   * either way.
   */
  public boolean WRITE() {
    boolean r = false;
    if (!manual) {
      llevarcambios();
    }
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) {
     r=super.WRITE();
    }
    setControlgraba(true);
    return r;
  }

  /**
   * Same veto sequence as WRITE, wrapped around the base rewrite.
   */
  public boolean REWRITE() {
    boolean r = false;
    if (!manual) {
      llevarcambios();
    }
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) {
      r= super.REWRITE();
    }
    setControlgraba(true);
    return r;
  }

  /**
   * As WRITE, but listeners receive aborrarreg before the base delete.
   */
  public boolean DELETE() {
    boolean r = false;
    if (!manual) {
      llevarcambios();
    }
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) {
     r=super.DELETE();
    }
    setControlgraba(true);
    return r;
  }

  public void setControlgraba(boolean siono) {
    this.controlgraba = siono;
  }

  /**
   * Same pattern as READ: fields and listeners are touched only when the step landed on a record.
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
   * After the base reload, the search field is refreshed with the current key, so it shows the
   * record just reached.
   */
  public void traercambios() {
    super.traercambios();
    if (tn != null) {
      traetn();
    }
  }

  /**
   * Pending edits are pushed into the record first so that the base comparison sees them.
   */
  public boolean hacambiado() {
    boolean cambiado= false;
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }

  public void initAll() {
  this.initRPR200();
  }

  /**
   * Key 0 is the only key, so selecting it always resets to index 0 and repositions the file.
   */
  void ckRPR200_1_seleccionado(KeysEvent e) {
    this.setCualkey(0);
  }

  public int getCualkey() {
    return cualkey;
  }

  /**
   * Out-of-range values are ignored; for example, 1 is rejected while nkeys is 1. An accepted key
   * triggers a forward probe, and if nothing follows, the file is moved to the last record
   * instead.
   */
  public void setCualkey(int key) {
    if (key > -1 && key < nkeys) {
      this.cualkey = key;
      ctrsig();
      if (enultimo) { alultimo(); }
    }
  }

  /**
   * Only the text before the selection start is used, so a selected tail is dropped. For example,
   * text 12345 with 45 selected gives 123. With no selection, the caret position is the cut.
   */
  private void llevatn() {
    String s = tn.getText().substring(0, tn.getSelectionStart());
    switch (cualkey) {
      case 0 :
        this.setRPR200_1(s);
        break;
    }
  }

  private void traetn() {
    switch (cualkey) {
      case 0 :
        tn.setText(this.getRPR200_1());
        break;
    }
  }

  /**
   * Each edit of the search field becomes the key value. The file is then probed forward from that
   * key and falls back to the last record when nothing lies after it.
   */
  void ckRPR200_1_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) { alultimo(); }
  }

  /**
   * An empty key makes the not-less-than start land on the lowest key, and ctrsig then reads from
   * there.
   */
  public void alprimero() {
    switch (cualkey) {
      case 0:
        this.setRPR200_1("");
        break;
    }
    ctrsig();
  }

   /**
    * Uses the inherited ultimo value as the key, then ctrant searches backward from it.
    */
   public void alultimo() {
    switch (cualkey) {
      case 0:
        this.setRPR200_1(ultimo.toString());
        break;
    }
      ctrant();
  }

  /**
   * Does nothing when not connected. Both flags start true, and only a successful start at a key
   * not greater than the current one, followed by a successful PREVIOUS, clears enprimero. That
   * PREVIOUS also reloads the fields and fires leidoreg.
   */
  private void ctrant() {
    if (conectado) {
    enprimero = true;
      enultimo = true;
      switch (cualkey) {
        case 0 :
          if (!START_NO_MAYOR()) {
            if (!PREVIOUS()) { enprimero = false; }
          }
          break;
      }
    }
  }

  /**
   * Mirror of ctrant: start at a key not less than the current one, then call NEXT. enultimo stays
   * true only when either step fails, which callers treat as nothing further ahead. The NEXT also
   * reloads the fields and the search text.
   */
  private void ctrsig() {
    if (conectado) {
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
        case 0 :
          if (!START_NO_MENOR()) {
            if (!NEXT()) { enultimo = false; }
          }
          break;
      }
    }
  }

 /**
  * Copy-on-write list: add and remove replace it with an altered clone while holding the lock, so
  * the fire methods can loop over the reference they took without locking. It is transient, so it
  * can be null after deserialisation, and every method here checks for that.
  */
 private transient Vector moviregListeners;
  public synchronized void removemoviregListener(moviregListener l) {
   if (moviregListeners != null && moviregListeners.contains(l)) {
     Vector v = (Vector) moviregListeners.clone();
     v.removeElement(l);
     moviregListeners = v;
   }
 }
 public synchronized void addmoviregListener(moviregListener l) {
   Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
   // A listener that is already present is not added a second time.
   if (!v.contains(l)) {
     v.addElement(l);
     moviregListeners = v;
   }
 }
 /**
  * Loops over the snapshot taken on entry, so listeners added or removed during the loop do not
  * affect this round. The two fire methods below work the same way.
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
  protected void fireAgrabarreg(moviregEvent e) {
   if (moviregListeners != null) {
     Vector listeners = moviregListeners;
     int count = listeners.size();
     for (int i = 0; i < count; i++) {
       ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
     }
   }
 }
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
