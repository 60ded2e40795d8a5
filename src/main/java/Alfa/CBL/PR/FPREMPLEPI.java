/*
 * Ties a record of length 18 with a single key, ckRPREMPLEPI_CLAVE, to a navigator and its search
 * text field. READ, NEXT and PREVIOUS return the invalid-key flag; when the read succeeds, they
 * pull the record's values, copy the key into the search field tn and fire leidoreg. WRITE,
 * REWRITE and DELETE fire agrabarreg or aborrarreg before the superclass call and skip that call
 * if a listener cleared controlgraba. setNavegador must run before key events can arrive, because
 * it registers the key adapter and fetches tn. Typing in the search field copies the text before
 * the caret into the key field and repositions forward with ctrsig.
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

public class FPREMPLEPI extends FR {
  /**
   * Index of the active key; setCualkey accepts only 0 to nkeys-1, and with nkeys at 1 that leaves
   * 0 as the only value.
   */
  private int cualkey = 0;
  private int nkeys = 1;
  /**
   * Gate for the next write, rewrite or delete; each of those resets it to true afterwards, so a
   * listener's setControlgraba(false) vetoes one operation only.
   */
  private boolean controlgraba = true;
  /**
   * Null until setNavegador fetches it from getPabuscar(); traercambios skips the search-field
   * update while it is null.
   */
  private JTextField tn;

  private CobolKey ckRPREMPLEPI_CLAVE = new CobolKey("RPREMPLEPI-CLAVE",null);

  public Campo RPREMPLEPI = new Campo(this,"RPREMPLEPI",false,18,0,false,0,18,"");
  public Campo RPREMPLEPI_CLAVE = new Campo(this,"RPREMPLEPI_CLAVE",false,8,0,false,0,8,"");
  public Campo RPREMPLEPI_NUM_EMP = new Campo(this,"RPREMPLEPI_NUM_EMP",false,5,0,false,0,5,"X");
  public Campo RPREMPLEPI_EPIGRA = new Campo(this,"RPREMPLEPI_EPIGRA",true,3,0,false,5,3,"9");

  /**
   * Exceptions from jbInit are only printed, so a failed setup still yields an instance.
   */
  public FPREMPLEPI() {
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    setQuien("FPREMPLEPI");
    setNombre("dir/PR/FPREMPLEPI");
    setLongitudRegistro(18);

    // Registers the key with the record itself; the navigator registration and the listener
    // adapter are added later in setNavegador.
    addClave(ckRPREMPLEPI_CLAVE);
  }

  /**
   * The superclass gets the navigator first, then the key is registered with it, the adapter
   * starts forwarding key events, and tn becomes available.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPREMPLEPI_CLAVE);
    ckRPREMPLEPI_CLAVE.addKeysListener(new FPREMPLEPI_ckRPREMPLEPI_CLAVE_keysAdapter(this));
    tn = navegador.getPabuscar();
  }

  public Cobolable getConectorRPREMPLEPI() { return RPREMPLEPI.getConector(); }
  public void setConectorRPREMPLEPI(Cobolable conector) { RPREMPLEPI.setConector(conector); }
  public Cobolable getConectorRPREMPLEPI_CLAVE() { return RPREMPLEPI_CLAVE.getConector(); }
  public void setConectorRPREMPLEPI_CLAVE(Cobolable conector) { RPREMPLEPI_CLAVE.setConector(conector); }
  public Cobolable getConectorRPREMPLEPI_NUM_EMP() { return RPREMPLEPI_NUM_EMP.getConector(); }
  public void setConectorRPREMPLEPI_NUM_EMP(Cobolable conector) { RPREMPLEPI_NUM_EMP.setConector(conector); }
  public Cobolable getConectorRPREMPLEPI_EPIGRA() { return RPREMPLEPI_EPIGRA.getConector(); }
  public void setConectorRPREMPLEPI_EPIGRA(Cobolable conector) { RPREMPLEPI_EPIGRA.setConector(conector); }
  public String getAll() {
    F("GETALL|@|");
    return R();
  }
  public void flush() {
    F(new StringBuffer().append("SRPREMPLEPI|@|").append(getCache()).append("|@|").toString());
  }
  /**
   * For each field, the plain getter returns the stored text trimmed and the plain setter stores
   * the text as given; the S variants pass it through OLDUtil with the field's integer and decimal
   * counts, sign flag and '.' as separator.
   */
  public String getRPREMPLEPI() { return RPREMPLEPI.asString().trim(); }
  public String getSRPREMPLEPI() { return OLDUtil.fromStringCOBOL(RPREMPLEPI.asString(),RPREMPLEPI.getEnteros(),RPREMPLEPI.getDecimales(),RPREMPLEPI.isConSigno(),'.'); }
  public void setSRPREMPLEPI(String s) { s=OLDUtil.toStringCOBOL(s, RPREMPLEPI.getEnteros(), RPREMPLEPI.getDecimales(), RPREMPLEPI.isConSigno(), '.');RPREMPLEPI.set(s); }
  public void setRPREMPLEPI(String s) { RPREMPLEPI.set(s); }
  public void initRPREMPLEPI() { RPREMPLEPI.init(); }
  public String getRPREMPLEPI_CLAVE() { return RPREMPLEPI_CLAVE.asString().trim(); }
  public String getSRPREMPLEPI_CLAVE() { return OLDUtil.fromStringCOBOL(RPREMPLEPI_CLAVE.asString(),RPREMPLEPI_CLAVE.getEnteros(),RPREMPLEPI_CLAVE.getDecimales(),RPREMPLEPI_CLAVE.isConSigno(),'.'); }
  public void setSRPREMPLEPI_CLAVE(String s) { s=OLDUtil.toStringCOBOL(s, RPREMPLEPI_CLAVE.getEnteros(), RPREMPLEPI_CLAVE.getDecimales(), RPREMPLEPI_CLAVE.isConSigno(), '.');RPREMPLEPI_CLAVE.set(s); }
  public void setRPREMPLEPI_CLAVE(String s) { RPREMPLEPI_CLAVE.set(s); }
  public void initRPREMPLEPI_CLAVE() { RPREMPLEPI_CLAVE.init(); }
  public String getRPREMPLEPI_NUM_EMP() { return RPREMPLEPI_NUM_EMP.asString().trim(); }
  public String getSRPREMPLEPI_NUM_EMP() { return OLDUtil.fromStringCOBOL(RPREMPLEPI_NUM_EMP.asString(),RPREMPLEPI_NUM_EMP.getEnteros(),RPREMPLEPI_NUM_EMP.getDecimales(),RPREMPLEPI_NUM_EMP.isConSigno(),'.'); }
  public void setSRPREMPLEPI_NUM_EMP(String s) { s=OLDUtil.toStringCOBOL(s, RPREMPLEPI_NUM_EMP.getEnteros(), RPREMPLEPI_NUM_EMP.getDecimales(), RPREMPLEPI_NUM_EMP.isConSigno(), '.');RPREMPLEPI_NUM_EMP.set(s); }
  public void setRPREMPLEPI_NUM_EMP(String s) { RPREMPLEPI_NUM_EMP.set(s); }
  public void initRPREMPLEPI_NUM_EMP() { RPREMPLEPI_NUM_EMP.init(); }
  public String getRPREMPLEPI_EPIGRA() { return RPREMPLEPI_EPIGRA.asString().trim(); }
  public String getSRPREMPLEPI_EPIGRA() { return OLDUtil.fromStringCOBOL(RPREMPLEPI_EPIGRA.asString(),RPREMPLEPI_EPIGRA.getEnteros(),RPREMPLEPI_EPIGRA.getDecimales(),RPREMPLEPI_EPIGRA.isConSigno(),'.'); }
  public void setSRPREMPLEPI_EPIGRA(String s) { s=OLDUtil.toStringCOBOL(s, RPREMPLEPI_EPIGRA.getEnteros(), RPREMPLEPI_EPIGRA.getDecimales(), RPREMPLEPI_EPIGRA.isConSigno(), '.');RPREMPLEPI_EPIGRA.set(s); }
  public void setRPREMPLEPI_EPIGRA(String s) { RPREMPLEPI_EPIGRA.set(s); }
  public void initRPREMPLEPI_EPIGRA() { RPREMPLEPI_EPIGRA.init(); }
  /**
   * Returns true when the key was invalid; only a successful read refreshes values and tn and
   * notifies listeners, which see the record already loaded.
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
   * Unless manual is set, llevarcambios runs before agrabarreg fires. If a listener calls
   * setControlgraba(false), super.WRITE is skipped and false is returned.
   */
  public boolean WRITE() {
    boolean r=false;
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
   * Same sequence as WRITE: changes, then event, then the gated superclass call, then the gate is
   * reset.
   */
  public boolean REWRITE() {
    boolean r=false;
    if (!manual) {
      llevarcambios();
    }
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) {
      r=super.REWRITE();
    }
    setControlgraba(true);
    return r;
  }
  /**
   * Uses the same gate as WRITE but fires aborrarreg; a vetoed delete returns false.
   */
  public boolean DELETE() {
    boolean r=false;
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
  public void setControlgraba(boolean siono) { controlgraba=siono; }
  /**
   * Same success handling as READ, so each step also updates tn and fires leidoreg.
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
  * Adds the search-field update for the active key after the superclass pulls values.
  */
 public void traercambios() {
   super.traercambios();
   if (tn!=null) {
     traetn();
   }
 }
  /**
   * Calling this also runs llevarcambios, just as a non-manual write would, before the superclass
   * comparison.
   */
  public boolean hacambiado() {
    boolean cambiado=false;
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }
  /**
   * Resets only the whole-record field.
   */
  public void initAll() {
    initRPREMPLEPI();
  }

  /**
   * Selecting the key always switches to index 0, which repositions through setCualkey.
   */
  void ckRPREMPLEPI_CLAVE_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  public int getCualkey() { return cualkey; }
  /**
   * Out-of-range values are ignored without repositioning; for example, setCualkey(1) does nothing
   * while nkeys is 1. A valid key moves forward with ctrsig, and falls back to alultimo when
   * enultimo stays true.
   */
  public void setCualkey(int key) {
   if (key>-1 && key <nkeys) {
     this.cualkey = key;
   ctrsig();
   if (enultimo) {
     alultimo();
   }
 }
}
/**
 * Takes only the text before the selection start; with "ABC123" and the caret at 3, the key field
 * gets "ABC". tn must already be set.
 */
private void llevatn() {
  String s = tn.getText().substring(0, tn.getSelectionStart());
  switch(cualkey) {
    case 0 : {
      setRPREMPLEPI_CLAVE(s);
      break;
    }
  }
}
/**
 * Shows the loaded record's trimmed key in the search field.
 */
private void traetn() {
  switch(cualkey) {
    case 0 : {
      tn.setText(getRPREMPLEPI_CLAVE());
      break;
    }
  }
}
/**
 * After the typed prefix becomes the key, ctrsig looks forward from it; if enultimo is still true
 * afterwards, the view moves to the last position instead.
 */
void ckRPREMPLEPI_CLAVE_textocambiado(KeysEvent e) {
  llevatn();
  ctrsig();
  if (enultimo) {
    alultimo();
  }
}
/**
 * Clearing the key before ctrsig makes the forward search begin from an empty key.
 */
public void alprimero() {
  switch(cualkey) {
    case 0 : {
      setRPREMPLEPI_CLAVE("");
      break;
    }
  }
  ctrsig();
}
/**
 * Loads the key from ultimo, then searches backward with ctrant.
 */
public void alultimo() {
  switch(cualkey) {
    case 0 : {
      setRPREMPLEPI_CLAVE(ultimo.toString());
      break;
    }
  }
  ctrant();
}
/**
 * Does nothing unless conectado. Both flags start true, and enprimero becomes false only when
 * START_NO_MAYOR() and then PREVIOUS() both return false; enultimo is left true.
 */
private void ctrant() {
  if (conectado) {
    enprimero = true;
    enultimo = true;
    switch(cualkey) {
      case 0 : {
        if (!START_NO_MAYOR()) {
          if (!PREVIOUS()) {
            enprimero = false;
          }
        }
        break;
      }
    }
  }
}
/**
 * Mirror of ctrant: enultimo becomes false only when START_NO_MENOR() and NEXT() both return
 * false, and enprimero stays true. Because it calls NEXT, repositioning also refreshes tn and
 * fires leidoreg.
 */
private void ctrsig() {
  if (conectado) {
    enprimero = true;
    enultimo = true;
    switch(cualkey) {
      case 0 : {
        if (!START_NO_MENOR()) {
          if (!NEXT()) {
            enultimo = false;
          }
        }
        break;
      }
    }
  }
}
/**
 * Removal replaces the list with a modified clone, so a fire loop already holding the old Vector
 * is unaffected.
 */
public synchronized void removemoviregListener(moviregListener l) {
  if (moviregListeners != null && moviregListeners.contains(l)) {
    Vector v = (Vector) moviregListeners.clone();
    v.removeElement(l);
    moviregListeners = v;
  }
}
/**
 * Adding also works on a clone; a listener already present is not added twice, and the list is
 * created on the first add.
 */
public synchronized void addmoviregListener(moviregListener l) {
  Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
  if (!v.contains(l)) {
    v.addElement(l);
    moviregListeners = v;
  }
}

/**
 * Stays null until the first listener is added; it is transient, so listeners are not serialized.
 */
private transient Vector moviregListeners;
/**
 * Reads the list once into a local and notifies listeners in the order they were added; an
 * exception from one listener stops the rest.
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
 * Notifies before write and rewrite; a listener may call setControlgraba(false) here to cancel the
 * superclass call.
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
 * Notifies before delete, with the same veto through setControlgraba(false).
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
