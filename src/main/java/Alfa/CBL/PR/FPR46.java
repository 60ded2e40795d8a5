/*
 * Binds a 128-character record to a file handled by a COBOL peer, through the F(...) and R()
 * exchanges inherited from FR. The record holds a 5-digit numeric key field and two 20-character
 * text fields, at offsets 0, 5 and 25. Reads, steps and key reads load the cache into the fields
 * and then fire a read event to listeners. WRITE, REWRITE and DELETE push field changes first,
 * fire a pre-save or pre-delete event, and run the inherited operation only while controlgraba is
 * true. The selected key (cualkey) chooses which field the navigator's search box fills and which
 * START/step pair ctrsig and ctrant use.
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

public class FPR46
    extends FR {

  /**
   * Index of the selected key: 0 is RPR46-CADM and 1 is RPR46-DELE; setCualkey keeps it within 0
   * to nkeys-1.
   */
  private int cualkey = 0;
  private int nkeys = 2;
  /**
   * Checked by WRITE, REWRITE and DELETE after their event fires, so a listener can call
   * setControlgraba(false) to skip the operation; it is reset to true after each of these calls.
   */
  private boolean controlgraba = true;

  /**
   * Search text field taken from the navigator in setNavegador; it is null until then, which is
   * why traercambios tests it.
   */
  private JTextField tn;

  // Claves
  private CobolKey ckRPR46_CADM = new CobolKey("RPR46-CADM", null);
  private CobolKey ckRPR46_DELE = new CobolKey("RPR46-DELE", null);

  // Campos

  // PIC X(128)
  public Campo RPR46 = new Campo(this, "RPR46", false, 128, 0, false, 0, 128,
                                 "");

  // 02 RPR46-CADM PIC 99999
  public Campo RPR46_CADM = new Campo(this, "RPR46_CADM", true, 5, 0, false, 0,
                                      5, "9");

  // 02 RPR46-DELE PIC X(20)
  public Campo RPR46_DELE = new Campo(this, "RPR46_DELE", false, 20, 0, false,
                                      5, 20, "X");

  // 02 RPR46-ADMI PIC X(20)
  public Campo RPR46_ADMI = new Campo(this, "RPR46_ADMI", false, 20, 0, false,
                                      25, 20, "X");

  /**
   * Exceptions from jbInit are printed and not rethrown.
   */
  public FPR46() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The record length of 128 matches the width of the whole-record field RPR46; the keys are added
   * to the file in the order CADM, then DELE.
   */
  private void jbInit() throws Exception {
    this.setQuien("FPR46");
    this.setNombre("dir/PR/FPR46");
    this.setLongitudRegistro(128);

    // Añadimos las claves en el fichero
    addClave(ckRPR46_CADM);
    addClave(ckRPR46_DELE);
  }

  /**
   * Registers both keys with the navigator and hooks adapters, so selecting a key or typing in the
   * search box reaches ckRPR46_*_seleccionado or ckRPR46_*_textocambiado; llevatn needs tn, so
   * this must run before those events arrive.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);

    // Añadir las claves en el navegador
    navegador.addCobolKey(ckRPR46_CADM);
    ckRPR46_CADM.addKeysListener(new FPR46_ckRPR46_CADM_keysAdapter(this));
    navegador.addCobolKey(ckRPR46_DELE);
    ckRPR46_DELE.addKeysListener(new FPR46_ckRPR46_DELE_keysAdapter(this));

    tn = navegador.getPabuscar();

  }

  /* ================================= RPR46 =============================== */

  public Cobolable getConectorRPR46() {
    return RPR46.getConector();
  }

  public void setConectorRPR46(Cobolable conector) {
    RPR46.setConector(conector);
  }

  public Cobolable getConectorRPR46_CADM() {
    return RPR46_CADM.getConector();
  }

  public void setConectorRPR46_CADM(Cobolable conector) {
    RPR46_CADM.setConector(conector);
  }

  public Cobolable getConectorRPR46_DELE() {
    return RPR46_DELE.getConector();
  }

  public void setConectorRPR46_DELE(Cobolable conector) {
    RPR46_DELE.setConector(conector);
  }

  public Cobolable getConectorRPR46_ADMI() {
    return RPR46_ADMI.getConector();
  }

  public void setConectorRPR46_ADMI(Cobolable conector) {
    RPR46_ADMI.setConector(conector);
  }

  /**
   * Pide el registro completo al servidor COBOL.
   * @return String
   */
  public String getAll() {
    // Returns the peer's reply to GETALL; READ_KEY_IS_RPR46_DELE uses it to refill the cache.
    F("GETALL|@|");
    return R();
  }

  /**
   * Envía el registro en caché al servidor COBOL.
   */
  public void flush() {
    // Sends the cached record between "|@|" delimiters; every key read and START calls this first,
    // so the peer works with the current field values.
    F("SRPR46|@|" + getCache() + "|@|");
  }

  public String getRPR46() {
    // The plain getters trim padding; the S getters and setters convert through OLDUtil using the
    // field's integer and decimal digits, its sign flag and '.' as the decimal separator.
    return RPR46.asString().trim();
  }

  public String getSRPR46() {
    return OLDUtil.fromStringCOBOL(RPR46.asString(), RPR46.getEnteros(), RPR46.getDecimales(), RPR46.isConSigno(),
                                 '.');
  }

  public void setSRPR46(String s) {
    // Converted to the COBOL fixed form before storing, whereas setRPR46 stores the text as given.
    s = OLDUtil.toStringCOBOL(s, RPR46.getEnteros(), RPR46.getDecimales(), RPR46.isConSigno(), '.');
    RPR46.set(s);
  }

  public void setRPR46(String s) {
    RPR46.set(s);
  }

  public void initRPR46() {
    RPR46.init();
  }

  public String getRPR46_CADM() {
    return RPR46_CADM.asString().trim();
  }

  public String getSRPR46_CADM() {
    return OLDUtil.fromStringCOBOL(RPR46_CADM.asString(), RPR46_CADM.getEnteros(),
                                 RPR46_CADM.getDecimales(), RPR46_CADM.isConSigno(), '.');
  }

  public void setSRPR46_CADM(String s) {
    s = OLDUtil.toStringCOBOL(s, RPR46_CADM.getEnteros(), RPR46_CADM.getDecimales(), RPR46_CADM.isConSigno(), '.');
    RPR46_CADM.set(s);
  }

  public void setRPR46_CADM(String s) {
    RPR46_CADM.set(s);
  }

  public void initRPR46_CADM() {
    RPR46_CADM.init();
  }

  public String getRPR46_DELE() {
    return RPR46_DELE.asString().trim();
  }

  public String getSRPR46_DELE() {
    return OLDUtil.fromStringCOBOL(RPR46_DELE.asString(), RPR46_DELE.getEnteros(),
                                 RPR46_DELE.getDecimales(), RPR46_DELE.isConSigno(), '.');
  }

  public void setSRPR46_DELE(String s) {
    s = OLDUtil.toStringCOBOL(s, RPR46_DELE.getEnteros(), RPR46_DELE.getDecimales(), RPR46_DELE.isConSigno(), '.');
    RPR46_DELE.set(s);
  }

  public void setRPR46_DELE(String s) {
    RPR46_DELE.set(s);
  }

  public void initRPR46_DELE() {
    RPR46_DELE.init();
  }

  public String getRPR46_ADMI() {
    return RPR46_ADMI.asString().trim();
  }

  public String getSRPR46_ADMI() {
    return OLDUtil.fromStringCOBOL(RPR46_ADMI.asString(), RPR46_ADMI.getEnteros(),
                                 RPR46_ADMI.getDecimales(), RPR46_ADMI.isConSigno(), '.');
  }

  public void setSRPR46_ADMI(String s) {
    s = OLDUtil.toStringCOBOL(s, RPR46_ADMI.getEnteros(), RPR46_ADMI.getDecimales(), RPR46_ADMI.isConSigno(), '.');
    RPR46_ADMI.set(s);
  }

  public void setRPR46_ADMI(String s) {
    RPR46_ADMI.set(s);
  }

  public void initRPR46_ADMI() {
    RPR46_ADMI.init();
  }

  /**
   * Returns the invalid-key flag, so true means the read failed; fields are loaded and listeners
   * notified only on success.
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
   * Listeners see the pushed fields before the write and may change them or veto it; r stays false
   * when vetoed.
   */
  public boolean WRITE() {
    boolean r = false;

    if (!manual)
      llevarcambios();

    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba)
      r = super.WRITE();

    // Re-armed so that a veto affects only this one operation.
    setControlgraba(true);
    return r;
  }

  public boolean REWRITE() {
    boolean r = false;

    if (!manual)
      llevarcambios();

    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba)
      r = super.REWRITE();

    setControlgraba(true);
    return r;
  }

  /**
   * Same gate as WRITE, but listeners get aborrarreg before the delete.
   */
  public boolean DELETE() {
    boolean r = false;

    if (!manual)
      llevarcambios();

    fireAborrarreg(new moviregEvent(this));
    if (controlgraba)
      r = super.DELETE();

    setControlgraba(true);
    return r;
  }

  public void setControlgraba(boolean siono) {
    controlgraba = siono;
  }

  /**
   * Like READ: on success, loads the fields and fires leidoreg; returns the invalid-key flag.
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
   * Reads by the second key: after REAKRPR46_DELE the reply becomes the invalid-key flag through
   * stob, and on success the cache and bufcache are refilled from getAll before the fields are
   * loaded and listeners notified.
   */
  public boolean READ_KEY_IS_RPR46_DELE() {
    flush();
    F("REAKRPR46_DELE");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    if (registroActivo) {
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
   * The START variants only position: they fetch no record and fire no event, and bufcache is set
   * to the current cache whether or not the START succeeded.
   */
  public boolean START_MENOR_KEY_IS_RPR46_DELE() {
    flush();
    F("ST<KRPR46_DELE");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_MAYOR_KEY_IS_RPR46_DELE() {
    flush();
    F("ST>KRPR46_DELE");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPR46_DELE() {
    flush();
    F("STN<KRPR46_DELE");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPR46_DELE() {
    flush();
    F("STN>KRPR46_DELE");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * After the base copy, mirrors the selected key's field into the search box.
   */
  public void traercambios() {
    super.traercambios();
    if (tn != null) {
      traetn();
    }
  }

  /**
   * Pushes the field values into the cache first, so the inherited comparison sees the latest
   * edits.
   */
  public boolean hacambiado() {
    boolean cambiado = false;
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }

  public void initAll() {
    initRPR46();
  }

  void ckRPR46_CADM_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  void ckRPR46_DELE_seleccionado(KeysEvent e) {
    setCualkey(1);
  }

  public int getCualkey() {
    return cualkey;
  }

  /**
   * Values outside 0 to nkeys-1 are ignored; otherwise the file is repositioned forward from the
   * key field, and it falls back to the last record when nothing is found.
   */
  public void setCualkey(int key) {
    if (key > -1 && key < nkeys) {
      cualkey = key;
      ctrsig();
      if (enultimo) {
        alultimo();
      }
    }
  }

  private void llevatn() {
    // Only the text before the selection start counts as the partial key: with "GARCIA" and the
    // caret after four characters, the key field gets "GARC"; any cualkey other than 0 or 1
    // changes nothing.
    String s = tn.getText().substring(0, tn.getSelectionStart());
    switch (cualkey) {
      case 0:
        setRPR46_CADM(s);
        break;
      case 1:
        setRPR46_DELE(s);
        break;
    }
  }

  private void traetn() {
    switch (cualkey) {
      case 0:
        tn.setText(getRPR46_CADM());
        break;
      case 1:
        tn.setText(getRPR46_DELE());
        break;
    }
  }

  /**
   * Typing positions on the first record whose key is not less than the typed prefix; when ctrsig
   * leaves enultimo true, for example when the prefix sorts after every key, the view moves to the
   * last record.
   */
  void ckRPR46_CADM_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) {
      alultimo();
    }
  }

  void ckRPR46_DELE_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) {
      alultimo();
    }
  }

  /**
   * Clears the selected key field, then reads forward from it with ctrsig.
   */
  public void alprimero() {
    switch (cualkey) {
      case 0:
        setRPR46_CADM("");
        break;
      case 1:
        setRPR46_DELE("");
        break;
    }
    ctrsig();
  }

  /**
   * Sets the key field from the inherited ultimo value, then reads backward from it with ctrant.
   */
  public void alultimo() {
    switch (cualkey) {
      case 0:
        setRPR46_CADM(ultimo.toString());
        break;
      case 1:
        setRPR46_DELE(ultimo.toString());
        break;
    }
    ctrant();
  }

  /**
   * Both flags start true, and only enprimero can be cleared: that happens when the
   * START-not-greater and the PREVIOUS both return false, that is, both succeed; when nothing lies
   * at or before the key, enprimero stays true.
   */
  private void ctrant() {
    if (conectado) {
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
        case 0:
          // Key 0 uses the inherited START_NO_MAYOR, key 1 the RPR46-DELE variant.
          if (!START_NO_MAYOR() && !PREVIOUS()) {
            enprimero = false;
          }
          break;
        case 1:
          if (!START_NO_MAYOR_KEY_IS_RPR46_DELE() && !PREVIOUS()) {
            enprimero = false;
          }
          break;
      }
    }
  }

  /**
   * Mirror of ctrant: enultimo becomes false only when the START-not-less and the NEXT both
   * succeed; when conectado is false, neither flag is touched.
   */
  private void ctrsig() {
    if (conectado) {
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
        case 0:
          if (!START_NO_MENOR() && !NEXT()) {
            enultimo = false;
          }
          break;
        case 1:
          if (!START_NO_MENOR_KEY_IS_RPR46_DELE() && !NEXT()) {
            enultimo = false;
          }
          break;
      }
    }
  }

  /* ==================== Eventos sobre el fichero ======================= */

  /**Lista de observadores de los movimientos de registro. Se sustituye por
     una copia cada vez que se a&ntilde;ade o elimina un observador.*/
  private transient java.util.Vector moviregListeners;

  /**
    El proceso deja de ser registrado como un observador de los movimientos 
    de registro (altas, bajas o lecturas) del objeto de clase FR. 
   */
  public synchronized void removemoviregListener(moviregListener l) {
    // Copy-on-write: a fire loop already walking the old Vector is not disturbed by the removal.
    if (moviregListeners != null && moviregListeners.contains(l)) {
      java.util.Vector v = (java.util.Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  /**El proceso que invoca este m&eacute;todo es registrado como un observador 
    de los movimientos de registro (altas, bajas o lecturas) del objeto de 
    clase FR. */
  public synchronized void addmoviregListener(moviregListener l) {
    // Duplicates are ignored; the first add creates a Vector with capacity 2.
    java.util.Vector v = moviregListeners == null ? new java.util.Vector(2) :
        (java.util.Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  /**Notifica a todos los observadores que se ha le&iacute;do un registro
    del objeto de clase FR.*/
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // Works on a local reference with a fixed count, so a listener that adds or removes
      // listeners during dispatch swaps the field without affecting this loop.
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ( (moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }

  /**Notifica a todos los observadores que un registro del objeto FR
    va a grabarse.*/
  protected void fireAgrabarreg(moviregEvent e) {
    // Same snapshot dispatch, calling agrabarreg before a WRITE or REWRITE.
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ( (moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }

  /**Notifica a todos los observadores que un registro del objeto FR
    va a borrarse. */
  protected void fireAborrarreg(moviregEvent e) {
    // Same snapshot dispatch, calling aborrarreg before a DELETE.
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ( (moviregListener) listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }

  /* ======================= Eventos sobre el fichero ===================*/
}
