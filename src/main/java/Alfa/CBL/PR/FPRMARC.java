/*
 * Maps a 116-character record onto named fields and gives each field getters and setters. It wraps
 * the inherited READ, WRITE, REWRITE, DELETE, NEXT and PREVIOUS calls so that field values are
 * pushed before writes and pulled after successful reads, and it notifies listeners around those
 * calls. Two keys are registered with a navigator in setNavegador; cualkey picks the active one,
 * and the navigator's search text field tn is kept in step with that key's field. Positioning by
 * the second key goes through explicit START and READ commands sent with F and answered through R,
 * and each is preceded by flush so the cached record travels first. ctrsig and ctrant record in
 * enultimo and enprimero whether a record was found after or before the typed key value.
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

public class FPRMARC extends FR {
  /**
   * cualkey indexes the active key in addClave order (0 for ckRPRMARC_1, 1 for ckRPRMARC_2), and
   * nkeys is the exclusive upper bound that setCualkey checks against.
   */
  private int cualkey=0,nkeys=2;
  /**
   * One-shot switch that WRITE, REWRITE and DELETE read after their listeners run; every one of
   * those calls resets it to true.
   */
  private boolean controlgraba=true;

  /**
   * Search text field taken from the navigator; it stays null until setNavegador runs, and
   * traercambios skips it while null.
   */
  private JTextField tn;

  private CobolKey ckRPRMARC_1 = new CobolKey("RPRMARC-1",null);
  private CobolKey ckRPRMARC_2 = new CobolKey("RPRMARC-2",null);
  /**
   * Read as start and length, the last two numbers of each field chain: 0+4, 4+30=34, 34+3=37,
   * 37+30=67, 67+1=68 and 68+45=113. RPRMARC_1 and RPRMARC_CO therefore share the first 4
   * positions, and RPRMARC spans all 116.
   */
  public Campo RPRMARC = new Campo(this,"RPRMARC",false, 116, 0, false, 0, 116, "");
  public Campo RPRMARC_1 = new Campo(this,"RPRMARC_1",false, 4, 0, false, 0, 4, "");
  public Campo RPRMARC_CO = new Campo(this,"RPRMARC_CO",true, 4, 0, false, 0, 4, "9");
  public Campo RPRMARC_2 = new Campo(this,"RPRMARC_2",false, 30, 0, false, 4, 30, "X");
  public Campo RPRMARC_3 = new Campo(this,"RPRMARC_3",true, 3, 0, false, 34, 3, "9");
  public Campo RPRMARC_4 = new Campo(this,"RPRMARC_4",false, 30, 0, false, 37, 30, "X");
  public Campo RPRMARC_5 = new Campo(this,"RPRMARC_5",false, 1, 0, false, 67, 1, "X");
  public Campo RPRMARC_6 = new Campo(this,"RPRMARC_6",false, 45, 0, false, 68, 45, "X");

  /**
   * Copy-on-write list: add and remove replace the Vector instead of changing it, so a fire loop
   * keeps the snapshot it started with.
   */
  private transient Vector moviregListeners;

  /**
   * Exceptions from jbInit are printed and swallowed, so a failed setup still yields an object.
   */
  public FPRMARC() {
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  /**
   * Keys are added in the order that cualkey numbers them, 0 then 1, and the length 116 matches
   * RPRMARC.
   */
  private void jbInit() throws Exception {
    setQuien("FPRMARC");
    setNombre("dir/PR/FPRMARC");
    setLongitudRegistro(116);
    addClave(ckRPRMARC_1);
    addClave(ckRPRMARC_2);
  }

  /**
   * Links both keys to the navigator and to their adapters, whose events land in the _seleccionado
   * and _textocambiado handlers below; tn, which llevatn and traetn read, is assigned only here.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRMARC_1);
    ckRPRMARC_1.addKeysListener(new FPRMARC_ckRPRMARC_1_keysAdapter(this));
    navegador.addCobolKey(ckRPRMARC_2);
    ckRPRMARC_2.addKeysListener(new FPRMARC_ckRPRMARC_2_keysAdapter(this));
    tn=navegador.getPabuscar();
  }

  /**
   * Each connector getter and setter below delegates to the Campo of the same name.
   */
  public Cobolable getConectorRPRMARC() {
    return RPRMARC.getConector();
  }
  public void setConectorRPRMARC(Cobolable conector) {
    RPRMARC.setConector(conector);
  }
  public Cobolable getConectorRPRMARC_1() {
    return RPRMARC_1.getConector();
  }
  public void setConectorRPRMARC_1(Cobolable conector) {
    RPRMARC_1.setConector(conector);
  }
  public Cobolable getConectorRPRMARC_CO() {
    return RPRMARC_CO.getConector();
  }
  public void setConectorRPRMARC_CO(Cobolable conector) {
    RPRMARC_CO.setConector(conector);
  }
  public Cobolable getConectorRPRMARC_2() {
    return RPRMARC_2.getConector();
  }
  public void setConectorRPRMARC_2(Cobolable conector) {
    RPRMARC_2.setConector(conector);
  }
  public Cobolable getConectorRPRMARC_3() {
    return RPRMARC_3.getConector();
  }
  public void setConectorRPRMARC_3(Cobolable conector) {
    RPRMARC_3.setConector(conector);
  }
  public Cobolable getConectorRPRMARC_4() {
    return RPRMARC_4.getConector();
  }
  public void setConectorRPRMARC_4(Cobolable conector) {
    RPRMARC_4.setConector(conector);
  }
  public Cobolable getConectorRPRMARC_5() {
    return RPRMARC_5.getConector();
  }
  public void setConectorRPRMARC_5(Cobolable conector) {
    RPRMARC_5.setConector(conector);
  }
  public Cobolable getConectorRPRMARC_6() {
    return RPRMARC_6.getConector();
  }
  public void setConectorRPRMARC_6(Cobolable conector) {
    RPRMARC_6.setConector(conector);
  }

  /**
   * Pide el registro completo y devuelve la respuesta.
   */
  public String getAll() {
    F("GETALL|@|");
    return R();
  }
  /**
   * Envía el contenido de la caché del registro.
   */
  public void flush() {
    // The cache is framed by the same |@| separators that follow the command word.
    F("SRPRMARC|@|"+getCache()+"|@|");
  }

  /**
   * getX returns the trimmed raw field. getSX converts it with OLDUtil.fromStringCOBOL, using the
   * field's integer and decimal counts, its sign flag and '.' as separator, and setSX applies
   * toStringCOBOL with the same settings before storing. The same pattern repeats for every field
   * below.
   */
  public String getRPRMARC() { return RPRMARC.asString().trim(); }
  public String getSRPRMARC() {
    return OLDUtil.fromStringCOBOL(RPRMARC.asString(),RPRMARC.getEnteros(),RPRMARC.getDecimales(),RPRMARC.isConSigno(),'.');
  }
  public void setSRPRMARC(String valorCobol) {
    valorCobol=OLDUtil.toStringCOBOL(valorCobol,RPRMARC.getEnteros(),RPRMARC.getDecimales(),RPRMARC.isConSigno(),'.');
    RPRMARC.set(valorCobol);
  }
  public void setRPRMARC(String valorCobol) { RPRMARC.set(valorCobol); }
  public void initRPRMARC() { RPRMARC.init(); }

  public String getRPRMARC_1() { return RPRMARC_1.asString().trim(); }
  public String getSRPRMARC_1() {
    return OLDUtil.fromStringCOBOL(RPRMARC_1.asString(),RPRMARC_1.getEnteros(),RPRMARC_1.getDecimales(),RPRMARC_1.isConSigno(),'.');
  }
  public void setSRPRMARC_1(String valorCobol) {
    valorCobol=OLDUtil.toStringCOBOL(valorCobol,RPRMARC_1.getEnteros(),RPRMARC_1.getDecimales(),RPRMARC_1.isConSigno(),'.');
    RPRMARC_1.set(valorCobol);
  }
  public void setRPRMARC_1(String valorCobol) { RPRMARC_1.set(valorCobol); }
  public void initRPRMARC_1() { RPRMARC_1.init(); }

  public String getRPRMARC_CO() { return RPRMARC_CO.asString().trim(); }
  public String getSRPRMARC_CO() {
    return OLDUtil.fromStringCOBOL(RPRMARC_CO.asString(),RPRMARC_CO.getEnteros(),RPRMARC_CO.getDecimales(),RPRMARC_CO.isConSigno(),'.');
  }
  public void setSRPRMARC_CO(String valorCobol) {
    valorCobol=OLDUtil.toStringCOBOL(valorCobol,RPRMARC_CO.getEnteros(),RPRMARC_CO.getDecimales(),RPRMARC_CO.isConSigno(),'.');
    RPRMARC_CO.set(valorCobol);
  }
  public void setRPRMARC_CO(String valorCobol) { RPRMARC_CO.set(valorCobol); }
  public void initRPRMARC_CO() { RPRMARC_CO.init(); }

  public String getRPRMARC_2() { return RPRMARC_2.asString().trim(); }
  public String getSRPRMARC_2() {
    return OLDUtil.fromStringCOBOL(RPRMARC_2.asString(),RPRMARC_2.getEnteros(),RPRMARC_2.getDecimales(),RPRMARC_2.isConSigno(),'.');
  }
  public void setSRPRMARC_2(String valorCobol) {
    valorCobol=OLDUtil.toStringCOBOL(valorCobol,RPRMARC_2.getEnteros(),RPRMARC_2.getDecimales(),RPRMARC_2.isConSigno(),'.');
    RPRMARC_2.set(valorCobol);
  }
  public void setRPRMARC_2(String valorCobol) { RPRMARC_2.set(valorCobol); }
  public void initRPRMARC_2() { RPRMARC_2.init(); }

  public String getRPRMARC_3() { return RPRMARC_3.asString().trim(); }
  public String getSRPRMARC_3() {
    return OLDUtil.fromStringCOBOL(RPRMARC_3.asString(),RPRMARC_3.getEnteros(),RPRMARC_3.getDecimales(),RPRMARC_3.isConSigno(),'.');
  }
  public void setSRPRMARC_3(String valorCobol) {
    valorCobol=OLDUtil.toStringCOBOL(valorCobol,RPRMARC_3.getEnteros(),RPRMARC_3.getDecimales(),RPRMARC_3.isConSigno(),'.');
    RPRMARC_3.set(valorCobol);
  }
  public void setRPRMARC_3(String valorCobol) { RPRMARC_3.set(valorCobol); }
  public void initRPRMARC_3() { RPRMARC_3.init(); }

  public String getRPRMARC_4() { return RPRMARC_4.asString().trim(); }
  public String getSRPRMARC_4() {
    return OLDUtil.fromStringCOBOL(RPRMARC_4.asString(),RPRMARC_4.getEnteros(),RPRMARC_4.getDecimales(),RPRMARC_4.isConSigno(),'.');
  }
  public void setSRPRMARC_4(String valorCobol) {
    valorCobol=OLDUtil.toStringCOBOL(valorCobol,RPRMARC_4.getEnteros(),RPRMARC_4.getDecimales(),RPRMARC_4.isConSigno(),'.');
    RPRMARC_4.set(valorCobol);
  }
  public void setRPRMARC_4(String valorCobol) { RPRMARC_4.set(valorCobol); }
  public void initRPRMARC_4() { RPRMARC_4.init(); }

  public String getRPRMARC_5() { return RPRMARC_5.asString().trim(); }
  public String getSRPRMARC_5() {
    return OLDUtil.fromStringCOBOL(RPRMARC_5.asString(),RPRMARC_5.getEnteros(),RPRMARC_5.getDecimales(),RPRMARC_5.isConSigno(),'.');
  }
  public void setSRPRMARC_5(String valorCobol) {
    valorCobol=OLDUtil.toStringCOBOL(valorCobol,RPRMARC_5.getEnteros(),RPRMARC_5.getDecimales(),RPRMARC_5.isConSigno(),'.');
    RPRMARC_5.set(valorCobol);
  }
  public void setRPRMARC_5(String valorCobol) { RPRMARC_5.set(valorCobol); }
  public void initRPRMARC_5() { RPRMARC_5.init(); }

  public String getRPRMARC_6() { return RPRMARC_6.asString().trim(); }
  public String getSRPRMARC_6() {
    return OLDUtil.fromStringCOBOL(RPRMARC_6.asString(),RPRMARC_6.getEnteros(),RPRMARC_6.getDecimales(),RPRMARC_6.isConSigno(),'.');
  }
  public void setSRPRMARC_6(String valorCobol) {
    valorCobol=OLDUtil.toStringCOBOL(valorCobol,RPRMARC_6.getEnteros(),RPRMARC_6.getDecimales(),RPRMARC_6.isConSigno(),'.');
    RPRMARC_6.set(valorCobol);
  }
  public void setRPRMARC_6(String valorCobol) { RPRMARC_6.set(valorCobol); }
  public void initRPRMARC_6() { RPRMARC_6.init(); }


  /**
   * Returns getInvalidkey, so true means the read failed; only on success are field values pulled,
   * along with the search text, and leidoreg listeners told.
   */
  public boolean READ() {
    super.READ();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Fields are pushed unless manual is set, then agrabarreg listeners run before controlgraba is
   * checked. A listener can therefore call setControlgraba(false) to skip this single write, in
   * which case false is returned.
   */
  public boolean WRITE() {
    boolean r=false;
    // Lleva los datos al ultimo leido:
    if(!manual) llevarcambios();

    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) r=super.WRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Same order as WRITE: push fields, notify agrabarreg, rewrite only if controlgraba is set, then
   * reset it.
   */
  public boolean REWRITE() {
    boolean r=false;
    // Lleva los datos al ultimo leido:
    if(!manual) llevarcambios();

    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Same as WRITE but notifies aborrarreg; a listener that clears controlgraba cancels just this
   * delete.
   */
  public boolean DELETE() {
    boolean r=false;
    // Lleva los datos al ultimo leido:
    if(!manual) llevarcambios();

    fireAborrarreg(new moviregEvent(this));
    if(controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }

  /**
   * Permite al programador controlar la grabación.
   * Si se llama con false sólo se DESCARTA UNA OPERACIÓN, luego se restaura el valor
   * a true.
   */
  public void setControlgraba(boolean siono) { controlgraba=siono; }

  /**
   * Like READ: true means no next record was found, and fields and search text refresh only on
   * success.
   */
  public boolean NEXT() {
    super.NEXT();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Backward counterpart of NEXT with the same return meaning and refresh on success.
   */
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }


  /**
   * flush goes first so that the current field values, including the second key, reach the other
   * side before the lookup, and stob turns R's reply into the invalid-key flag. On success the
   * full record is fetched with getAll and stored as both cache and bufcache; then fields are
   * pulled and leidoreg fires.
   */
  public boolean READ_KEY_IS_RPRMARC_2() {
    flush();
    F("REAKRPRMARC_2");

    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey(); 
  
    if(registroActivo) {
      setCache(getAll());
      setBufcache(getCache());
    }
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }

    return getInvalidkey();
  }

  /**
   * Positions by the second key without reading. Unlike READ_KEY_IS_RPRMARC_2, it makes no getAll
   * call, so bufcache is copied from the existing cache and no listeners fire; the three variants
   * below differ only in the command sent.
   */
  public boolean START_MENOR_KEY_IS_RPRMARC_2() {
    flush();
    F("ST<KRPRMARC_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_MAYOR_KEY_IS_RPRMARC_2() {
    flush();
    F("ST>KRPRMARC_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPRMARC_2() {
    flush();
    F("STN<KRPRMARC_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPRMARC_2() {
    flush();
    F("STN>KRPRMARC_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * After the inherited pull, the search field is overwritten with the active key's value, so the
   * typed text follows the record shown.
   */
  public void traercambios() {
    super.traercambios();
    if(tn!=null) traetn();
  }

  /**
   * Pushes current values first so that the inherited comparison sees what the fields hold now.
   */
  public boolean hacambiado() {
    boolean cambiado=false;
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  /**
   * Only the whole-record field is reset here.
   */
  public void initAll() {
    initRPRMARC();
  }

  /**
   * Selecting a key in the navigator makes it active: index 0 here, and 1 for the second key.
   */
  void ckRPRMARC_1_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  void ckRPRMARC_2_seleccionado(KeysEvent e) {
    setCualkey(1);
  }

  public int getCualkey() {
    return cualkey;
  }

  /**
   * Out-of-range indexes are ignored. A valid one searches forward from the key field's current
   * value and, if enultimo stays true, falls back to alultimo.
   */
  public void setCualkey(int key) {
    if(key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig();
      if(enultimo)
        alultimo();
    }
  }

  private void llevatn() {
    // Only the text left of the selection start is used: "ABCD" with the caret at 2 gives "AB",
    // and a caret at 0 gives "".
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case 0: setRPRMARC_1(s); break;
      case 1: setRPRMARC_2(s); break;
    }
  }

  /**
   * Copies the trimmed value of the active key into the search field.
   */
  private void traetn() {
    switch(cualkey) {
      case 0: tn.setText(getRPRMARC_1());break;
      case 1: tn.setText(getRPRMARC_2());break;
    }
  }

  /**
   * Each text change copies the typed prefix into the key field, searches forward from it and, if
   * enultimo stays true, moves to the last record.
   */
  void ckRPRMARC_1_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo)
      alultimo();
  }

  void ckRPRMARC_2_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo)
      alultimo();
  }

  /**
   * Clears the active key field, then ctrsig searches forward from that empty value.
   */
  public void alprimero() {
    switch(cualkey) {
      case 0: setRPRMARC_1("");break;
      case 1: setRPRMARC_2("");break;
    }
    ctrsig();
  }

  /**
   * Va al último registro según la clave elegida.
   */
  public void alultimo() {
    // The key field is set to the text of ultimo, then ctrant searches backward from it.
    switch(cualkey) {
      case 0: setRPRMARC_1(ultimo.toString());break;
      case 1: setRPRMARC_2(ultimo.toString());break;
    }
    ctrant();
  }


  /**
   * When connected, both flags start true. enprimero turns false only when the not-greater START
   * and the following PREVIOUS both succeed (each returns false on success), and the && skips
   * PREVIOUS when START fails. enultimo is always left true.
   */
  private void ctrant() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          if(!START_NO_MAYOR() && !PREVIOUS())
            enprimero=false;
          break;
        case 1:
          if(!START_NO_MAYOR_KEY_IS_RPRMARC_2() && !PREVIOUS())
            enprimero=false;
          break;
      }
    }
  }

  /**
   * Forward mirror of ctrant: enultimo turns false only when the not-less START and NEXT both
   * succeed, and enprimero is always left true; when not connected, neither flag changes.
   */
  private void ctrsig() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          if(!START_NO_MENOR() && ! NEXT())
            enultimo=false;
          break;
        case 1:
          if(!START_NO_MENOR_KEY_IS_RPRMARC_2() && !NEXT())
            enultimo=false;
          break;
      }
    }
  }

  /**
   * Removal builds a changed copy, leaving any dispatch in progress on the old Vector; listeners
   * that are not registered are ignored.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Duplicates are skipped, and the first add creates a Vector with capacity 2.
   */
  public synchronized void addmoviregListener(moviregListener l) {
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Iterates over the list captured at entry, so listeners added or removed during dispatch take
   * effect from the next event.
   */
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }
  /**
   * Same snapshot dispatch calling agrabarreg; it runs before the write or rewrite decision, so
   * listeners can still clear controlgraba.
   */
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }
  /**
   * Same snapshot dispatch calling aborrarreg; it runs before the delete decision.
   */
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }
}
