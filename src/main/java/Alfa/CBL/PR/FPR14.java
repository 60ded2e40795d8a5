/*
 * Maps one 69-byte indexed record with a single key onto Campo fields, and keeps the navigator's
 * search text field in step with that key. READ, NEXT and PREVIOUS call the parent operation and,
 * only when no invalid key is reported, load the record into the fields through traercambios and
 * fire leidoreg. WRITE, REWRITE and DELETE first push field values (unless manual), then fire an
 * event, and reach the parent only while controlgraba is true. Typing in the key field drives
 * positioning through llevatn, ctrsig and alultimo. setNavegador must run before key events
 * arrive, since it attaches the key adapter and fetches tn.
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

/*
   <title>FPR14</title>
   <comment>indexado single</comment>
*/
public class FPR14 extends FR {
  /**
   * Index of the active key; nkeys is 1, so setCualkey accepts only 0.
   */
  private int cualkey = 0;
  private int nkeys = 1;
  /**
   * A listener can set this false during the event fired by WRITE, REWRITE or DELETE to skip the
   * parent call; each of those resets it to true afterward, so the veto lasts one operation.
   */
  private boolean controlgraba = true;
  /**
   * Search text field from the navigator; stays null until setNavegador runs, which is why
   * traercambios checks it.
   */
  private JTextField tn;
  private CobolKey ckF14_01 = new CobolKey("F14-01",null);
  /**
   * The seventh and eighth arguments place each field: FD14 spans all 69 bytes, F14_01 spans 0-9
   * and splits into 01 (0-1), 02 (2), 03 (3-7) and 04 (8-9), and F14_02 takes 30 bytes from 10.
   */
  public Campo FD14 = new Campo(this,"FD14",false,69,0,false,0,69,"");
  public Campo F14_01 = new Campo(this,"F14_01",false,10,0,false,0,10,"");
  public Campo F14_01_01 = new Campo(this,"F14_01_01",false,2,0,false,0,2,"X");
  public Campo F14_01_02 = new Campo(this,"F14_01_02",false,1,0,false,2,1,"X");
  public Campo F14_01_03 = new Campo(this,"F14_01_03",false,5,0,false,3,5,"X");
  public Campo F14_01_04 = new Campo(this,"F14_01_04",true,2,0,false,8,2,"9");
  public Campo F14_02 = new Campo(this,"F14_02",false,30,0,false,10,30,"X");

  public FPR14() {
    try  {
      // Exceptions from setup are printed, not rethrown, so construction always completes even if
      // the key was not registered.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    setQuien("FPR14");
    setNombre("dir/PR/FPR14");
    // Record length matches FD14's 69 bytes.
    setLongitudRegistro(69);
    addClave(ckF14_01);
//Key Definition F14_01
  }
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    // Registers the key with the navigator and routes its selection and text-change events back
    // into ckF14_01_seleccionado and ckF14_01_textocambiado.
    navegador.addCobolKey(ckF14_01);
    ckF14_01.addKeysListener(new FPR14_ckF14_01_keysAdapter(this));
    tn = navegador.getPabuscar();
  }

  /**
   * Each connector getter and setter pair delegates straight to the matching Campo.
   */
  public Cobolable getConectorFD14() {
    return FD14.getConector();
  }

  public void setConectorFD14(Cobolable conector) {
    FD14.setConector(conector);
  }

  public Cobolable getConectorF14_01() {
    return F14_01.getConector();
  }

  public void setConectorF14_01(Cobolable conector) {
    F14_01.setConector(conector);
  }

  public Cobolable getConectorF14_01_01() {
    return F14_01_01.getConector();
  }

  public void setConectorF14_01_01(Cobolable conector) {
    F14_01_01.setConector(conector);
  }

  public Cobolable getConectorF14_01_02() {
    return F14_01_02.getConector();
  }

  public void setConectorF14_01_02(Cobolable conector) {
    F14_01_02.setConector(conector);
  }

  public Cobolable getConectorF14_01_03() {
    return F14_01_03.getConector();
  }

  public void setConectorF14_01_03(Cobolable conector) {
    F14_01_03.setConector(conector);
  }

  public Cobolable getConectorF14_01_04() {
    return F14_01_04.getConector();
  }

  public void setConectorF14_01_04(Cobolable conector) {
    F14_01_04.setConector(conector);
  }

  public Cobolable getConectorF14_02() {
    return F14_02.getConector();
  }

  public void setConectorF14_02(Cobolable conector) {
    F14_02.setConector(conector);
  }

  public String getAll() {
    // The request goes out through F and the reply is collected by R, so these two calls must stay
    // in this order.
    F("GETALL|@|");
    return R();
 }

  public void flush() {
    // Sends the cached record contents wrapped in the same |@| delimiters GETALL uses.
    F("SFD14|@|" + getCache() + "|@|");
  }

  public String getFD14() {
    // Plain getters trim, so trailing padding is lost; the S variants instead convert through
    // OLDUtil with the field's integer and decimal sizes, sign flag and '.' separator.
    return FD14.asString().trim();
  }

  public String getSFD14() {
    return OLDUtil.fromStringCOBOL(FD14.asString(),FD14.getEnteros(),FD14.getDecimales(),FD14.isConSigno(),'.');
  }

  public void setSFD14(String s) {
    // Converts the input into the field's fixed COBOL form before storing; setFD14 stores the text
    // unconverted.
    s = OLDUtil.toStringCOBOL(s,FD14.getEnteros(),FD14.getDecimales(),FD14.isConSigno(),'.');
    FD14.set(s);
  }

  public void setFD14(String s) {
    FD14.set(s);
  }

  public void initFD14() {
    FD14.init();
  }

  public String getF14_01() {
    return F14_01.asString().trim();
  }

  public String getSF14_01() {
    return OLDUtil.fromStringCOBOL(F14_01.asString(),F14_01.getEnteros(),F14_01.getDecimales(),F14_01.isConSigno(),'.');
  }

  public void setSF14_01(String s) {
    s = OLDUtil.toStringCOBOL(s,F14_01.getEnteros(),F14_01.getDecimales(),F14_01.isConSigno(),'.');
    F14_01.set(s);
  }

  public void setF14_01(String s) {
    F14_01.set(s);
  }

  public void initF14_01() {
    F14_01.init();
  }

  public String getF14_01_01() {
    return F14_01_01.asString().trim();
  }

  public String getSF14_01_01() {
    return OLDUtil.fromStringCOBOL(F14_01_01.asString(),F14_01_01.getEnteros(),F14_01_01.getDecimales(),F14_01_01.isConSigno(),'.');
  }

  public void setSF14_01_01(String s) {
    s = OLDUtil.toStringCOBOL(s,F14_01_01.getEnteros(),F14_01_01.getDecimales(),F14_01_01.isConSigno(),'.');
    F14_01_01.set(s);
  }

  public void setF14_01_01(String s) {
    F14_01_01.set(s);
  }

  public void initF14_01_01() {
    F14_01_01.init();
  }

  public String getF14_01_02() {
    return F14_01_02.asString().trim();
  }

  public String getSF14_01_02() {
    return OLDUtil.fromStringCOBOL(F14_01_02.asString(),F14_01_02.getEnteros(),F14_01_02.getDecimales(),F14_01_02.isConSigno(),'.');
  }

  public void setSF14_01_02(String s) {
    s = OLDUtil.toStringCOBOL(s,F14_01_02.getEnteros(),F14_01_02.getDecimales(),F14_01_02.isConSigno(),'.');
    F14_01_02.set(s);
  }

  public void setF14_01_02(String s) {
    F14_01_02.set(s);
  }

  public void initF14_01_02() {
    F14_01_02.init();
  }

  public String getF14_01_03() {
    return F14_01_03.asString().trim();
  }

  public String getSF14_01_03() {
    return OLDUtil.fromStringCOBOL(F14_01_03.asString(),F14_01_03.getEnteros(),F14_01_03.getDecimales(),F14_01_03.isConSigno(),'.');
  }

  public void setSF14_01_03(String s) {
    s = OLDUtil.toStringCOBOL(s,F14_01_03.getEnteros(),F14_01_03.getDecimales(),F14_01_03.isConSigno(),'.');
    F14_01_03.set(s);
  }

  public void setF14_01_03(String s) {
    F14_01_03.set(s);
  }

  public void initF14_01_03() {
    F14_01_03.init();
  }

  public String getF14_01_04() {
    return F14_01_04.asString().trim();
  }

  public String getSF14_01_04() {
    return OLDUtil.fromStringCOBOL(F14_01_04.asString(),F14_01_04.getEnteros(),F14_01_04.getDecimales(),F14_01_04.isConSigno(),'.');
  }

  public void setSF14_01_04(String s) {
    s = OLDUtil.toStringCOBOL(s,F14_01_04.getEnteros(),F14_01_04.getDecimales(),F14_01_04.isConSigno(),'.');
    F14_01_04.set(s);
  }

  public void setF14_01_04(String s) {
    F14_01_04.set(s);
  }

  public void initF14_01_04() {
    F14_01_04.init();
  }

  public String getF14_02() {
    return F14_02.asString().trim();
  }

  public String getSF14_02() {
    return OLDUtil.fromStringCOBOL(F14_02.asString(),F14_02.getEnteros(),F14_02.getDecimales(),F14_02.isConSigno(),'.');
  }

  public void setSF14_02(String s) {
    s = OLDUtil.toStringCOBOL(s,F14_02.getEnteros(),F14_02.getDecimales(),F14_02.isConSigno(),'.');
    F14_02.set(s);
  }

  public void setF14_02(String s) {
    F14_02.set(s);
  }

  public void initF14_02() {
    F14_02.init();
  }

  /**
   * Returns true when the key was invalid; on failure the fields keep their previous values and no
   * listener is told.
   */
  public boolean READ() {
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean WRITE() {
    boolean r = false;
    // Fields are copied out before the event fires, so listeners see the values about to be
    // written.
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // When a listener vetoed through setControlgraba(false), nothing is written and false is
    // returned.
    if (controlgraba) r = super.WRITE();
    setControlgraba(true);
    return r;
  }

  public boolean REWRITE() {
    boolean r = false;
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r = super.REWRITE();
    setControlgraba(true);
    return r;
  }

  public boolean DELETE() {
    boolean r = false;
    if (!manual) llevarcambios();
    // Fires aborrarreg rather than agrabarreg, but honours the same controlgraba veto.
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r = super.DELETE();
    setControlgraba(true);
    return r;
  }

  public void setControlgraba(boolean siono) {
    controlgraba = siono;
  }

  /**
   * Same contract as READ: the record is loaded and listeners are told only on a valid key.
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

  public void traercambios() {
    super.traercambios();
    // Also rewrites the search field with the current key value whenever a navigator is attached.
    if (tn!=null) traetn();
  }

  public boolean hacambiado() {
    boolean cambiado = false;
    // Field values are pushed first so the parent compares what the fields hold now.
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }

  public void initAll() {
    // FD14 covers the whole record, so initialising it resets every field.
    initFD14();
  }

  void ckF14_01_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  public int getCualkey() {
    return cualkey;
  }

  public void setCualkey(int key) {
    // Out-of-range keys are ignored: setCualkey(1) with nkeys 1 changes nothing and does not
    // reposition.
    if (key > -1 && key < nkeys) {
      cualkey = key;
      ctrsig();
      // enultimo still true after ctrsig means nothing was found at or after the key, so the view
      // jumps to the last record.
      if (enultimo) alultimo();
    }
  }

  private void llevatn() {
    // Takes only the text before the selection start: "AB123" with selection starting at 2 yields
    // "AB" as the partial key. Needs tn set by setNavegador.
    String s = tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey) {
//Key Translation F14_01;
      case 0:
        setF14_01(s);
        break;
      default:
        break;
    }
  }

  private void traetn() {
    switch (cualkey) {
//Key Update F14_01;
      case 0:
        tn.setText(getF14_01());
        break;
      default:
        break;
    }
  }

  void ckF14_01_textocambiado(KeysEvent e) {
    // Copies the typed prefix into the key, positions on the first record not below it, and falls
    // back to the last record when none exists.
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }

  public void alprimero() {
    switch (cualkey) {
//Key Begin F14_01;
      case 0:
        // An empty key lets ctrsig start at the lowest record.
        setF14_01("");
        break;
      default:
        break;
    }
    ctrsig();
  }

  public void alultimo() {
    switch (cualkey) {
//Key End F14_01;
      case 0:
        // ultimo is set as the key, and ctrant then reads backward from it.
        setF14_01(ultimo.toString());
        break;
      default:
        break;
    }
    ctrant();
  }

  private void ctrant() {
    // Only acts while conectado; both flags start true and stay true unless a record is found.
    if (conectado) {
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
//Key Limit F14_01;
        case 0:
          if (!START_NO_MAYOR()) {
            // PREVIOUS returns its invalid-key flag, so false means a record was read, which loads
            // it and clears enprimero.
            if (!PREVIOUS()) enprimero = false;
          }
          break;
        default:
          break;
      }
    }
  }

  private void ctrsig() {
    if (conectado) {
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
//Key Limit F14_01;
        case 0:
          if (!START_NO_MENOR()) {
            // A successful NEXT loads the record, refreshes tn and fires leidoreg before clearing
            // enultimo.
            if (!NEXT()) enultimo = false;
          }
          break;
        default:
          break;
      }
    }
  }

//register movireg listeners
  private transient Vector moviregListeners;

  /**
   * Add and remove swap in a modified clone under the lock, so the fire methods can iterate their
   * snapshot without locking; removing an absent listener does nothing.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  public synchronized void addmoviregListener(moviregListener l) {
    // Created lazily with capacity 2; adding a listener already present leaves the list unchanged.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  protected void fireLeidoreg(moviregEvent e) {
    // Works on the snapshot held at entry, so listeners added or removed during delivery take
    // effect on the next event; with none registered it does nothing.
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }

  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }

  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }

}
