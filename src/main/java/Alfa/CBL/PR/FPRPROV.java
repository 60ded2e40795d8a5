/*
 * Binds a 50-character record to three Campo fields: the whole record, RPRPROV-COD and
 * RPRPROV-DES. Reading, writing and browsing go through the FR base class by either of two keys.
 * The navigator given to setNavegador reports key selection and text edits through two adapters.
 * cualkey picks the active key and typed text becomes its value. ctrsig and ctrant then position
 * by the base START methods for key 0, or by the KEY_IS_RPRPROV_DES methods for key 1. Successful
 * reads copy the active key into the search field and notify moviregListener objects, while
 * listeners can cancel WRITE, REWRITE or DELETE through setControlgraba(false).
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

public class FPRPROV extends FR {

  /**
   * Active key index: in every switch below, 0 selects RPRPROV-COD and 1 selects RPRPROV-DES;
   * setCualkey keeps it below nkeys.
   */
  private int cualkey = 0;
  private int nkeys = 2;
  /**
   * A listener can clear this during agrabarreg or aborrarreg to skip the base call; it is set
   * back to true after each write, rewrite or delete.
   */
  private boolean controlgraba = true;

  /**
   * Search field from the navigator, null until setNavegador runs; traercambios skips it while it
   * is null.
   */
  private JTextField tn;

  private CobolKey ckRPRPROV_COD = new CobolKey("RPRPROV-COD", null);
  private CobolKey ckRPRPROV_DES = new CobolKey("RPRPROV-DES", null);


  public Campo RPRPROV =
  new Campo(this, "RPRPROV", false, 50,  0, false, 0, 50, "");
  public Campo RPRPROV_COD =
  new Campo(this, "RPRPROV_COD", true, 2,  0, false, 0, 2, "9");
  public Campo RPRPROV_DES =
  new Campo(this, "RPRPROV_DES", false, 30,  0, false, 2, 30, "X");



  public FPRPROV() {
    try {
      jbInit();
    }
    catch (Exception e) {
      // A failure in setup is printed and swallowed, so the object exists even without its name,
      // length or keys.
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    setQuien("FPRPROV");
    setNombre("dir/PR/FPRPROV");
    setLongitudRegistro(50);
    // Keys are added in the same order as the cualkey indices, code first and description second.
    addClave(ckRPRPROV_COD);
    addClave(ckRPRPROV_DES);
 }

  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRPROV_COD);
    // Each key gets its own adapter, which forwards its events to the matching seleccionado and
    // textocambiado handlers below.
    ckRPRPROV_COD.addKeysListener(new FPRPROV_ckRPRPROV_COD_keysAdapter(this));
    navegador.addCobolKey(ckRPRPROV_DES);
    ckRPRPROV_DES.addKeysListener(new FPRPROV_ckRPRPROV_DES_keysAdapter(this));
    tn = navegador.getPabuscar();
  }



  public Cobolable getConectorRPRPROV() {
    return RPRPROV.getConector();
  }
  public void setConectorRPRPROV(Cobolable conector) {
    RPRPROV.setConector(conector);
  }
  public Cobolable getConectorRPRPROV_COD() {
    return RPRPROV_COD.getConector();
  }
  public void setConectorRPRPROV_COD(Cobolable conector) {
    RPRPROV_COD.setConector(conector);
  }
  public Cobolable getConectorRPRPROV_DES() {
    return RPRPROV_DES.getConector();
  }
  public void setConectorRPRPROV_DES(Cobolable conector) {
    RPRPROV_DES.setConector(conector);
  }





  public String getAll() {
    // Hands the command to F and returns the result of R unchanged.
    F("GETALL|@|");
    return R();
  }
  public void flush() {
    /*
      Envia el update de la cache al servidor.
    */
    F("SRPRPROV|@|" + getCache() + "|@|");
  }


  /********************************************** Metodos relativos a RPRPROV */
  public String getRPRPROV() {
    return RPRPROV.asString().trim();
  }
  public String getSRPRPROV() {
    // Reverses the COBOL form using the field's integer, decimal and sign settings, with '.' as
    // decimal point; the plain getter only trims.
    return OLDUtil.fromStringCOBOL(RPRPROV.asString(),
                                   RPRPROV.getEnteros(),
                                   RPRPROV.getDecimales(),
                                   RPRPROV.isConSigno(),
                                   '.');
  }
  public void setSRPRPROV(String s) {
    s = OLDUtil.toStringCOBOL(s,
                              RPRPROV.getEnteros(),
                              RPRPROV.getDecimales(),
                              RPRPROV.isConSigno(),
                              '.');
    RPRPROV.set(s);
  }
  public void setRPRPROV(String s) {
    RPRPROV.set(s);
  }
  public void initRPRPROV() {
    RPRPROV.init();
  }


  /****************************************** Metodos relativos a RPRPROV-COD */
  public String getRPRPROV_COD() {
    return RPRPROV_COD.asString().trim();
  }
  public String getSRPRPROV_COD() {
    return OLDUtil.fromStringCOBOL(RPRPROV_COD.asString(),
                                   RPRPROV_COD.getEnteros(),
                                   RPRPROV_COD.getDecimales(),
                                   RPRPROV_COD.isConSigno(),
                                   '.');
  }
  public void setSRPRPROV_COD(String s) {
    // Converts the display value to the code field's COBOL layout before storing, while
    // setRPRPROV_COD stores the text as given.
    s = OLDUtil.toStringCOBOL(s,
                              RPRPROV_COD.getEnteros(),
                              RPRPROV_COD.getDecimales(),
                              RPRPROV_COD.isConSigno(),
                              '.');
    RPRPROV_COD.set(s);
  }
  public void setRPRPROV_COD(String s) {
    RPRPROV_COD.set(s);
  }
  public void initRPRPROV_COD() {
    RPRPROV_COD.init();
  }


  /****************************************** Metodos relativos a RPRPROV-DES */
  public String getRPRPROV_DES() {
    return RPRPROV_DES.asString().trim();
  }
  public String getSRPRPROV_DES() {
    return OLDUtil.fromStringCOBOL(RPRPROV_DES.asString(),
                                   RPRPROV_DES.getEnteros(),
                                   RPRPROV_DES.getDecimales(),
                                   RPRPROV_DES.isConSigno(),
                                   '.');
  }
  public void setSRPRPROV_DES(String s) {
    s = OLDUtil.toStringCOBOL(s,
                              RPRPROV_DES.getEnteros(),
                              RPRPROV_DES.getDecimales(),
                              RPRPROV_DES.isConSigno(),
                              '.');
    RPRPROV_DES.set(s);
  }
  public void setRPRPROV_DES(String s) {
    RPRPROV_DES.set(s);
  }
  public void initRPRPROV_DES() {
    RPRPROV_DES.init();
  }





  /************************************************************ Otros Metodos */

  public boolean READ() {
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    // True means the read failed; fields reach the search text and leidoreg fires only when it
    // succeeded.
    return getInvalidkey();
  }

  public boolean WRITE() {
    boolean r = false;
    // Outside manual mode the field values are pushed into the record before listeners see it.
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // The base call runs only if no listener cleared controlgraba, and false is returned when it
    // is skipped.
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
    // DELETE fires aborrarreg rather than agrabarreg, but the cancel rule is the same.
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



  public boolean READ_KEY_IS_RPRPROV_DES() {
    // Pending cache changes are flushed first, because the cache is replaced by the record read
    // below.
    flush();
    F("REAKRPRPROV_DES");
    // The reply from R, passed through stob, becomes the invalid-key flag, and registroActivo is
    // set to its opposite.
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    if (registroActivo) {
      // On success the whole record is loaded into the cache, and bufcache gets the same content.
      setCache(getAll());
      setBufcache(getCache());
    }
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * The START methods only position on the description key: the cache is not reloaded, no listener
   * is told, and bufcache takes the current cache.
   */
  public boolean START_MENOR_KEY_IS_RPRPROV_DES() {
    flush();
    // The four START methods differ only in the command string passed to F.
    F("ST<KRPRPROV_DES");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_MAYOR_KEY_IS_RPRPROV_DES() {
    flush();
    F("ST>KRPRPROV_DES");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPRPROV_DES() {
    flush();
    F("STN<KRPRPROV_DES");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPRPROV_DES() {
    flush();
    F("STN>KRPRPROV_DES");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }





  public void traercambios() {
    super.traercambios();
    if (tn != null) traetn();
  }
  public boolean hacambiado() {
    boolean cambiado = false;
    // Pushing the fields first lets the base comparison include the latest edits.
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }
  public void initAll() {
    // Only the whole-record field is initialised.
    initRPRPROV();
  }


  void ckRPRPROV_COD_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  void ckRPRPROV_DES_seleccionado(KeysEvent e) {
    setCualkey(1);
  }

  public int getCualkey() {
    return cualkey;
  }
  public void setCualkey(int key) {
    // With nkeys 2, only 0 and 1 are accepted; any other index leaves the key and the position
    // unchanged.
    if (key > -1 && key < nkeys) {
      cualkey = key;
      // Positions on the first record at or after the key value; if that fails, enultimo stays
      // true and alultimo repositions from ultimo.
      ctrsig();
      if (enultimo) alultimo();
    }
  }

  private void llevatn() {
    // The key is the text before the selection start, e.g. "ABCDE" with the selection starting at
    // 3 gives "ABC".
    String s = tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey) {
      case 0:
        setRPRPROV_COD(s);
        break;
      case 1:
        setRPRPROV_DES(s);
        break;
    }
  }
  private void traetn() {
    // Shows the active key's value in the search field, trimmed by its getter.
    switch (cualkey) {
      case 0:
        tn.setText(getRPRPROV_COD());
        break;
      case 1:
        tn.setText(getRPRPROV_DES());
        break;
    }
  }



  void ckRPRPROV_COD_textocambiado(KeysEvent e) {
    // Each edit copies the typed prefix into the active key and repositions, falling back to
    // alultimo when ctrsig leaves enultimo true.
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }

  void ckRPRPROV_DES_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }


  public void alprimero() {
    switch (cualkey) {
      case 0:
        // An empty value for the active key, then ctrsig, positions on the first record at or
        // after it.
        setRPRPROV_COD("");
        break;
      case 1:
        setRPRPROV_DES("");
        break;
    }
    ctrsig();
  }

  public void alultimo() {
    switch (cualkey) {
      case 0:
        // The active key takes the text of ultimo before ctrant positions backwards from it.
        setRPRPROV_COD(ultimo.toString());
        break;
      case 1:
        setRPRPROV_DES(ultimo.toString());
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
          // PREVIOUS runs only when the START call returns false, and enprimero is cleared only
          // when both return false.
          if (!START_NO_MAYOR() && !PREVIOUS())
          enprimero = false;
          break;
        case 1:
          // Key 1 positions with the description START method but still reads back with the same
          // PREVIOUS.
          if (!START_NO_MAYOR_KEY_IS_RPRPROV_DES() && !PREVIOUS())
          enprimero = false;
          break;
      }
    }
  }
  private void ctrsig() {
    if (conectado) {
      // Both flags are set to true on every check, and only enultimo can be cleared here.
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
        case 0:
          // NEXT runs only when START_NO_MENOR returns false, so enultimo stays true if either
          // call returns true.
          if (!START_NO_MENOR() && !NEXT())
          enultimo = false;
          break;
        case 1:
          // Key 1 uses the description START method, followed by the same NEXT.
          if (!START_NO_MENOR_KEY_IS_RPRPROV_DES() && !NEXT())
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
    // A listener already present is not added twice; the first add creates the list with capacity
    // 2.
    Vector v = (moviregListeners == null) ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // The reference is read once, so changes made during the loop only affect later events.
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
