/*
 * Wraps one 61-character indexed record, with a 2-character key field F95_01 and a 30-character
 * field F95_02, on top of FR, adding listener events and key navigation. A READ, NEXT or PREVIOUS
 * that succeeds runs traercambios, copies the key into the navigator's search field and fires
 * leidoreg to moviregListeners. WRITE, REWRITE and DELETE first run llevarcambios (unless manual),
 * notify listeners and then run the base operation only if no listener cleared controlgraba.
 * setNavegador wires the key and search field, after which typing in that field sets F95_01 and
 * repositions through ctrsig and ctrant, which keep enprimero and enultimo up to date.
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

public class FPR95 extends FR {
    private int cualkey = 0;
    /**
     * Number of keys: setCualkey rejects any index outside 0 to nkeys-1, so with one key only 0 is
     * accepted.
     */
    private int nkeys = 1;
    /**
     * A listener can set this to false through setControlgraba during agrabarreg or aborrarreg to
     * skip the base operation; WRITE, REWRITE and DELETE reset it to true afterwards, so a skip
     * covers one call only.
     */
    private boolean controlgraba = true;
    /**
     * Navigator's search field, taken in setNavegador; it is null until then, which traercambios
     * checks before calling traetn.
     */
    private JTextField tn;
    private CobolKey ckF95_01 = new CobolKey("F95-01",null);
    /**
     * Whole record as one field, the same 61 characters as setLongitudRegistro(61).
     */
    public Campo FD95 = new Campo(this,"FD95",false,61,0,false,0,61,"");
    public Campo F95_01 = new Campo(this,"F95_01",false,2,0,false,0,2,"X");
    public Campo F95_02 = new Campo(this,"F95_02",false,30,0,false,2,30,"X");
    private transient Vector moviregListeners;
    public FPR95() {
    // Exceptions from jbInit are printed, not rethrown, so the constructor always returns an
    // object.
    try {
        jbInit();
    }
    catch (Exception ex) {
        ex.printStackTrace();
    }
}
    private void jbInit() throws Exception {
    setQuien("FPR95");
    setNombre("dir/PR/FPR95");
    setLongitudRegistro(61);
    addClave(ckF95_01);
    }
public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    // Registering the key and its adapter routes selection and text-change events from the
    // navigator to ckF95_01_seleccionado and ckF95_01_textocambiado.
    navegador.addCobolKey(ckF95_01);
    ckF95_01.addKeysListener(new FPR95_ckF95_01_keysAdapter(this));
    tn = navegador.getPabuscar();
  }
  public Cobolable getConectorFD95() {
    return FD95.getConector();
  }
  public void setConectorFD95(Cobolable conector) {
    FD95.setConector(conector);
  }
  public Cobolable getConectorF95_01() {
    return F95_01.getConector();
  }
  public void setConectorF95_01(Cobolable conector) {
    F95_01.setConector(conector);
  }
  public Cobolable getConectorF95_02() {
    return F95_02.getConector();
  }
  public void setConectorF95_02(Cobolable conector) {
    F95_02.setConector(conector);
  }
  public String getAll() {
    F("GETALL|@|");
    return R();
  }

public void flush() {
    // Builds a command from the SFD95 tag and the cache contents, each followed by the |@|
    // separator, and passes it to F.
    F("SFD95|@|" + getCache() + "|@|");
  }

  public String getFD95() {
         return FD95.asString().trim();
  }

  public String getSFD95() {
         // Converts with the field's own integer digits, decimals and sign flag, using '.' as the
         // decimal separator.
         return OLDUtil.fromStringCOBOL(FD95.asString(),FD95.getEnteros(),FD95.getDecimales(),FD95.isConSigno(),'.');
  }
  public void setSFD95(String s) {
    s = OLDUtil.toStringCOBOL(s, FD95.getEnteros(),FD95.getDecimales(),FD95.isConSigno(),'.');
    FD95.set(s);
  }
  public void setFD95(String s) {
    FD95.set(s);
  }
  public void initFD95() {
    FD95.init();
  }

  public String getF95_01() {
         return F95_01.asString().trim();
  }

  public String getSF95_01() {
         return OLDUtil.fromStringCOBOL(F95_01.asString(),F95_01.getEnteros(),F95_01.getDecimales(),F95_01.isConSigno(),'.');
  }
  public void setSF95_01(String s) {
    s = OLDUtil.toStringCOBOL(s, F95_01.getEnteros(),F95_01.getDecimales(),F95_01.isConSigno(),'.');
    F95_01.set(s);
  }
  public void setF95_01(String s) {
    F95_01.set(s);
  }
  public void initF95_01() {
    F95_01.init();
  }

  public String getF95_02() {
         return F95_02.asString().trim();
  }

  public String getSF95_02() {
         return OLDUtil.fromStringCOBOL(F95_02.asString(),F95_02.getEnteros(),F95_02.getDecimales(),F95_02.isConSigno(),'.');
  }
  public void setSF95_02(String s) {
    s = OLDUtil.toStringCOBOL(s, F95_02.getEnteros(),F95_02.getDecimales(),F95_02.isConSigno(),'.');
    F95_02.set(s);
  }
  public void setF95_02(String s) {
    F95_02.set(s);
  }
  public void initF95_02() {
    F95_02.init();
  }
    public boolean READ() {
    // Returns the invalid-key flag, so true means the read failed; traercambios and the listeners
    // run only on success.
    super.READ();
    if (getInvalidkey() == false) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean WRITE() {
    boolean r = false;
    // In manual mode component values are not copied into the record before listeners see it.
    if (manual == false) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r = super.WRITE();
    setControlgraba(true);
    return r;
  }
  public boolean REWRITE() {
    boolean r = false;
    if (manual == false) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r = super.REWRITE();
    setControlgraba(true);
    return r;
  }
  public boolean DELETE() {
    boolean r = false;
    if (manual == false) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r = super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
    controlgraba = siono;
  }
  public boolean NEXT() {
    super.NEXT();
    if (getInvalidkey() == false) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if (getInvalidkey() == false) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public void traercambios() {
    super.traercambios();
    if (tn != null) traetn();
  }
  public boolean hacambiado() {
    boolean cambiado = false;
    // Copies current values in first so the base comparison sees what the user has typed.
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }
  public void initAll() {
    initFD95();
  }
  void ckF95_01_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  public int getCualkey() {
    return cualkey;
  }
  public void setCualkey(int key) {
    if (key > -1 && key < nkeys) {
      cualkey = key;
      ctrsig();
      // If repositioning found no further record, jump to the last one.
      if (enultimo == true) {
        alultimo();
      }
    }
  }
  private void llevatn() {
    // Only the text before the selection start is used, so with text AB and the caret at 1 the key
    // becomes A.
    String s = tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey) {
      case 0:
        setF95_01(s);
        break;
      default: break;
    }
  }
  private void traetn() {
    switch (cualkey) {
      case 0:
        tn.setText(getF95_01());
        break;
      default: break;
    }
  }
  void ckF95_01_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo == true) alultimo();
  }
  public void alprimero() {
    switch(cualkey) {
      case 0:
        setF95_01("");
        break;
      default: break;
    }
    ctrsig();
  }
  public void alultimo() {
    switch(cualkey) {
      case 0:
        // ultimo supplies the highest key value; ctrant then positions backwards from it.
        setF95_01(ultimo.toString());
        break;
      default: break;
    }
    ctrant();
  }
  private void ctrant() {
    if (conectado == true) {
      enprimero = true;
      enultimo = true;
      switch(cualkey) {
        case 0:
          // NEXT and PREVIOUS are this class's own, so each step also fires leidoreg; PREVIOUS
          // runs only when START_NO_MAYOR returns false, and enprimero is cleared only when both
          // return false.
          if (START_NO_MAYOR() == false && PREVIOUS() == false) enprimero = false;
          break;
        default: break;
      }
    }
  }
  private void ctrsig() {
    if (conectado == true) {
      enprimero = true;
      enultimo = true;
      switch(cualkey) {
        case 0:
          // enultimo is cleared only when START_NO_MENOR and NEXT both return false; otherwise it
          // stays true.
          if (START_NO_MENOR() == false && NEXT() == false) enultimo = false;
          break;
        default: break;
      }
    }
  }
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      // Copy-on-write: a new Vector replaces the old one, so a loop running over the old one is
      // not disturbed.
      Vector  v = (Vector)moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  public synchronized void addmoviregListener(moviregListener l) {
    Vector  v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // Iterates a snapshot of the reference, so listeners added or removed during dispatch take
      // effect only from the next event.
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
