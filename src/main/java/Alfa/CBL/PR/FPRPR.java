/*
 * Binds a 127-character record to Campo fields and drives reading, writing and key-based browsing
 * through the FR base class, with the single key RPRPR-01. The navigator given to setNavegador
 * reports key selection and text edits back through an adapter. Typed text becomes the key value,
 * and ctrsig positions on the first record at or after it. Each successful READ, NEXT or PREVIOUS
 * copies the key into the search field and notifies moviregListener objects. WRITE, REWRITE and
 * DELETE notify listeners first, and a listener can cancel the base call through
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

public class FPRPR extends FR {

  /**
   * Index of the active key used by every switch below; 0 is RPRPR-01, and setCualkey only accepts
   * values from 0 to nkeys - 1.
   */
  private int cualkey = 0;
  private int nkeys = 1;
  /**
   * A listener can clear this during agrabarreg or aborrarreg to skip the base write, rewrite or
   * delete; those methods set it back to true afterwards, so a cancel covers one call only.
   */
  private boolean controlgraba = true;

  /**
   * Search text field taken from the navigator; it is null until setNavegador runs, which is why
   * traercambios checks it.
   */
  private JTextField tn;

  private CobolKey ckRPRPR_01 = new CobolKey("RPRPR-01", null);


  public Campo RPRPR =
  new Campo(this, "RPRPR", false, 127,  0, false, 0, 127, "");
  public Campo RPRPR_01 =
  new Campo(this, "RPRPR_01", false, 5,  0, false, 0, 5, "X");



  public FPRPR() {
    try {
      jbInit();
    }
    catch (Exception e) {
      // Setup exceptions are printed and swallowed, so construction still succeeds even if the
      // name, record length or key were not set.
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    setQuien("FPRPR");
    setNombre("dir/PR/FPRPR");
    setLongitudRegistro(127);
    addClave(ckRPRPR_01);
 }

  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    // Registering the key and its adapter routes selection and text changes back to
    // ckRPRPR_01_seleccionado and ckRPRPR_01_textocambiado.
    navegador.addCobolKey(ckRPRPR_01);
    ckRPRPR_01.addKeysListener(new FPRPR_ckRPRPR_01_keysAdapter(this));
    tn = navegador.getPabuscar();
  }



  public Cobolable getConectorRPRPR() {
    return RPRPR.getConector();
  }
  public void setConectorRPRPR(Cobolable conector) {
    RPRPR.setConector(conector);
  }
  public Cobolable getConectorRPRPR_01() {
    return RPRPR_01.getConector();
  }
  public void setConectorRPRPR_01(Cobolable conector) {
    RPRPR_01.setConector(conector);
  }





  public String getAll() {
    // The command string is handed to F, and whatever R returns is passed back unchanged.
    F("GETALL|@|");
    return R();
  }
  public void flush() {
    /*
      Envia el update de la cache al servidor.
    */
    F("SRPRPR|@|" + getCache() + "|@|");
  }


  /************************************************* Metodos relativos a RPRPR */
  public String getRPRPR() {
    return RPRPR.asString().trim();
  }
  public String getSRPRPR() {
    // Converts from the stored COBOL form using the field's integer, decimal and sign settings,
    // with '.' as decimal separator; getRPRPR only trims.
    return OLDUtil.fromStringCOBOL(RPRPR.asString(),
                                   RPRPR.getEnteros(),
                                   RPRPR.getDecimales(),
                                   RPRPR.isConSigno(),
                                   '.');
  }
  public void setSRPRPR(String s) {
    // The display string is converted to the field's COBOL layout before storing, while setRPRPR
    // stores its argument as given.
    s = OLDUtil.toStringCOBOL(s,
                              RPRPR.getEnteros(),
                              RPRPR.getDecimales(),
                              RPRPR.isConSigno(),
                              '.');
    RPRPR.set(s);
  }
  public void setRPRPR(String s) {
    RPRPR.set(s);
  }
  public void initRPRPR() {
    RPRPR.init();
  }


  /*********************************************** Metodos relativos a RPRPR-01 */
  public String getRPRPR_01() {
    return RPRPR_01.asString().trim();
  }
  public String getSRPRPR_01() {
    return OLDUtil.fromStringCOBOL(RPRPR_01.asString(),
                                   RPRPR_01.getEnteros(),
                                   RPRPR_01.getDecimales(),
                                   RPRPR_01.isConSigno(),
                                   '.');
  }
  public void setSRPRPR_01(String s) {
    s = OLDUtil.toStringCOBOL(s,
                              RPRPR_01.getEnteros(),
                              RPRPR_01.getDecimales(),
                              RPRPR_01.isConSigno(),
                              '.');
    RPRPR_01.set(s);
  }
  public void setRPRPR_01(String s) {
    RPRPR_01.set(s);
  }
  public void initRPRPR_01() {
    RPRPR_01.init();
  }


  /************************************************************ Otros Metodos */

  public boolean READ() {
    // Returns the invalid-key flag, so true means the read failed; only on success are the fields
    // copied to the search text and leidoreg fired.
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean WRITE() {
    boolean r = false;
    // In manual mode the field values are not pushed into the record first, so whatever was set
    // directly is what gets written.
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // If a listener called setControlgraba(false) during agrabarreg, the base WRITE is skipped and
    // false is returned.
    if (controlgraba) r = super.WRITE();
    // The flag is reset even when the write was skipped, so the next call writes unless it is
    // cancelled again.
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
    if (tn != null) traetn();
  }
  public boolean hacambiado() {
    boolean cambiado = false;
    // Pushing the fields first lets the base comparison see the latest edits.
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }
  public void initAll() {
    // Only the whole-record field is initialised here.
    initRPRPR();
  }


  void ckRPRPR_01_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  public int getCualkey() {
    return cualkey;
  }
  public void setCualkey(int key) {
    // Out-of-range indices, e.g. -1 or 1 with nkeys 1, are ignored and leave the key and the
    // position unchanged.
    if (key > -1 && key < nkeys) {
      cualkey = key;
      // Positions on the first record at or after the key value; if that fails, enultimo stays
      // true and alultimo repositions from ultimo instead.
      ctrsig();
      if (enultimo) alultimo();
    }
  }

  private void llevatn() {
    // Only the text before the selection start forms the key, e.g. "ABCDE" with the selection
    // starting at index 3 gives "ABC".
    String s = tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey) {
      case 0:
        setRPRPR_01(s);
        break;
    }
  }
  private void traetn() {
    switch (cualkey) {
      case 0:
        tn.setText(getRPRPR_01());
        break;
    }
  }



  void ckRPRPR_01_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }


  public void alprimero() {
    switch (cualkey) {
      case 0:
        // An empty key value followed by ctrsig positions on the first record at or after it.
        setRPRPR_01("");
        break;
    }
    ctrsig();
  }

  public void alultimo() {
    switch (cualkey) {
      case 0:
        setRPRPR_01(ultimo.toString());
        break;
    }
    ctrant();
  }

  private void ctrant() {
    if (conectado) {
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
        case 0:
          // PREVIOUS runs only when START_NO_MAYOR returns false, and enprimero is cleared only
          // when both calls return false.
          if (!START_NO_MAYOR() && !PREVIOUS())
          enprimero = false;
          break;
      }
    }
  }
  private void ctrsig() {
    if (conectado) {
      // Both flags are reset to true on every check, and only enultimo can be cleared here.
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
        case 0:
          // NEXT runs only when START_NO_MENOR returns false; enultimo stays true when either call
          // returns true.
          if (!START_NO_MENOR() && !NEXT())
          enultimo = false;
          break;
      }
    }
  }

  /********************* INTERFAZ moviregListener *************************/
  private transient Vector moviregListeners;
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  public synchronized void addmoviregListener(moviregListener l) {
    // Adding a listener that is already present changes nothing; the first add creates the list
    // with capacity 2.
    Vector v = (moviregListeners == null) ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // The list reference is read once, so listeners added or removed during the loop only affect
      // the next event.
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
