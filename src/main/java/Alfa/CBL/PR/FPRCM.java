/*
 * Maps a 55-character record, made of a numeric code field and a text field, onto two navigable
 * keys, and moves values between those fields and the navigator's search box. Read and positioning
 * calls (READ, NEXT, PREVIOUS and the START variants on the text key) set an invalid-key flag, and
 * their boolean result is that flag, so false means success. Successful reads pull changes into
 * the fields, refresh the search box and notify moviregListeners. WRITE, REWRITE and DELETE notify
 * those listeners first, so a listener can cancel the operation through setControlgraba(false).
 * setNavegador must run before any search box input, because it wires the key listeners and stores
 * the box.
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

public class FPRCM extends FR   {
 /**
  * Index of the active key: 0 is RPRCM_CODIGO and 1 is RPRCM_MUNI, matching every switch below.
  */
 private int cualkey=0;
 /**
  * Upper bound, exclusive, that setCualkey accepts.
  */
 private int nkeys=2;
 /**
  * Listeners cleared during the pre-write notification skip the next WRITE, REWRITE or DELETE; it
  * is reset to true after each one.
  */
 private boolean controlgraba=true;
 /**
  * Search box taken from the navigator; it stays null until setNavegador runs.
  */
 private JTextField tn;
 private CobolKey ckRPRCM_CODIGO=new CobolKey("RPRCM-CODIGO",null);
 private CobolKey ckRPRCM_MUNI=new CobolKey("RPRCM-MUNI",null);
 public Campo RPRCM = new Campo(this,"RPRCM",false,55,0,false,0,55,"");
 public Campo RPRCM_CODIGO = new Campo(this,"RPRCM_CODIGO",true,5,0,false,0,5,"9");
 public Campo RPRCM_MUNI = new Campo(this,"RPRCM_MUNI",false,30,0,false,5,30,"X");

  public FPRCM()  {

  try{
      jbInit();
    }
    catch(Exception ex)
    {
      // The exception is only printed, so construction still completes even if key registration
      // failed.
      ex.printStackTrace();
    }

  }
  private void jbInit() throws Exception {
    setQuien("FPRCM");
    setNombre("dir/PR/FPRCM");
    setLongitudRegistro(55);
    // The two keys are registered as CODIGO then MUNI.
    addClave(ckRPRCM_CODIGO);
    addClave(ckRPRCM_MUNI);
  }

  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRCM_CODIGO);
    ckRPRCM_CODIGO.addKeysListener(new FPRCM_ckRPRCM_CODIGO_keysAdapter(this));
    navegador.addCobolKey(ckRPRCM_MUNI);
    ckRPRCM_MUNI.addKeysListener(new FPRCM_ckRPRCM_MUNI_keysAdapter(this));
    // Must be stored after the listeners are attached, since their text-changed handlers read this
    // box through llevatn.
    tn=navegador.getPabuscar();
  }

  public Cobolable getConectorRPRCM()
  {
    return RPRCM.getConector();
  }

  public void setConectorRPRCM(Cobolable conector)
  {
    RPRCM.setConector(conector);
  }

  public Cobolable getConectorRPRCM_CODIGO()
  {
    return RPRCM_CODIGO.getConector();
  }

  public void setConectorRPRCM_CODIGO(Cobolable conector)
  {
    RPRCM_CODIGO.setConector(conector);
  }

  public Cobolable getConectorRPRCM_MUNI()
  {
    return RPRCM_MUNI.getConector();
  }

  public void setConectorRPRCM_MUNI(Cobolable conector)
  {
    RPRCM_MUNI.setConector(conector);
  }

  public String getAll()
  {
    F("GETALL|@|");
    return R();
  }

  public void flush()
  {
    // Sends the current cache framed by the same "|@|" separators used by getAll.
    F("SRPRCM|@|"+getCache()+"|@|");
  }

  public String getRPRCM()
  {
    return RPRCM.asString().trim();
  }
  public String getSRPRCM()
  {
    // Converts the raw record text with '.' as decimal separator, using the field's integer,
    // decimal and sign settings.
    return OLDUtil.fromStringCOBOL(RPRCM.asString(),RPRCM.getEnteros(),RPRCM.getDecimales(),RPRCM.isConSigno(),'.');
  }
  public void setSRPRCM(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPRCM.getEnteros(),RPRCM.getDecimales(),RPRCM.isConSigno(),'.');
    RPRCM.set(s);
  }
  public void setRPRCM(String s)
  {
    RPRCM.set(s);
  }
  public void initRPRCM()
  {
    RPRCM.init();
  }
  public String getRPRCM_CODIGO()
  {
    return RPRCM_CODIGO.asString().trim();
  }
  public String getSRPRCM_CODIGO()
  {
    return OLDUtil.fromStringCOBOL(RPRCM_CODIGO.asString(),RPRCM_CODIGO.getEnteros(),RPRCM_CODIGO.getDecimales(),RPRCM_CODIGO.isConSigno(),'.');
  }
  public void setSRPRCM_CODIGO(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPRCM_CODIGO.getEnteros(),RPRCM_CODIGO.getDecimales(),RPRCM_CODIGO.isConSigno(),'.');
    RPRCM_CODIGO.set(s);
  }
  public void setRPRCM_CODIGO(String s)
  {
    RPRCM_CODIGO.set(s);
  }
  public void initRPRCM_CODIGO()
  {
    RPRCM_CODIGO.init();
  }
  public String getRPRCM_MUNI()
  {
    return RPRCM_MUNI.asString().trim();
  }
  public String getSRPRCM_MUNI()
  {
    return OLDUtil.fromStringCOBOL(RPRCM_MUNI.asString(),RPRCM_MUNI.getEnteros(),RPRCM_MUNI.getDecimales(),RPRCM_MUNI.isConSigno(),'.');
  }
  public void setSRPRCM_MUNI(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPRCM_MUNI.getEnteros(),RPRCM_MUNI.getDecimales(),RPRCM_MUNI.isConSigno(),'.');
    RPRCM_MUNI.set(s);
  }
  public void setRPRCM_MUNI(String s)
  {
    RPRCM_MUNI.set(s);
  }
  public void initRPRCM_MUNI()
  {
    RPRCM_MUNI.init();
  }
  public boolean READ() {
    super.READ();
    if (!getInvalidkey())
    { traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    // True means no record was found; fields, search box and listeners are untouched in that case.
    return getInvalidkey();
  }

  public boolean WRITE() {
  boolean r=false;
    // Unless in manual mode, edited values are pushed into the record before listeners see it.
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // When a listener has vetoed the write, r stays false and nothing is written.
    if (controlgraba) r=super.WRITE();
    // Re-arms the flag so a veto covers only this one call.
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
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono)
  {
    controlgraba=siono;
  }

  public boolean NEXT()
  {
    super.NEXT();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean PREVIOUS()
  {
    super.PREVIOUS();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean READ_KEY_IS_RPRCM_MUNI() {
    flush();
    F("REAKRPRCM_MUNI");
    // The invalid-key flag comes from the reply, and it decides both registroActivo and whether
    // the cache is refreshed.
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    if (registroActivo) {
      // Only a found record replaces the cache with a full GETALL fetch; on failure the old cache
      // stays as the buffer baseline.
      setCache(getAll());
      setBufcache(getCache());
    }
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean START_MENOR_KEY_IS_RPRCM_MUNI() {
    flush();
    // START calls only position; unlike READ they neither load fields nor notify listeners.
    F("ST<KRPRCM_MUNI");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_MAYOR_KEY_IS_RPRCM_MUNI() {
    flush();
    F("ST>KRPRCM_MUNI");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPRCM_MUNI() {
    flush();
F("STN<KRPRCM_MUNI");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MAYOR_KEY_IS_RPRCM_MUNI() {
    flush();
    F("STN>KRPRCM_MUNI");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public void traercambios()
  {
    super.traercambios();
    if (tn!=null) traetn();
  }
  public boolean hacambiado()
  {
    boolean cambiado=false;
    // Pushes the field values first so the base comparison sees current edits.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
  public void initAll()
  {
    initRPRCM();
  }

  void ckRPRCM_CODIGO_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  void ckRPRCM_MUNI_seleccionado(KeysEvent e) {
    setCualkey(1);
  }
  public int getCualkey()
  {
    return cualkey;
  }
  public void setCualkey(int key)
  {
    // Out-of-range indexes are ignored silently, leaving the current key and position unchanged.
    if (key>-1 && key<nkeys) {
      cualkey=key;
      // Repositions on the new key; if nothing lies at or after its current value, it jumps to the
      // last record instead.
      ctrsig();
      if (enultimo) alultimo();
    }
  }
  private void llevatn() {
   // Uses only the text before the selection start, for example "MADRID" with the selection
   // starting at 3 gives "MAD"; a null tn would throw here.
   String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case 0:
        setRPRCM_CODIGO(s);
        break;
      case 1:
        setRPRCM_MUNI(s);
        break;
    }
  }
  private void traetn() {
    switch(cualkey) {
      case 0:
        tn.setText(getRPRCM_CODIGO());
        break;
      case 1:
        tn.setText(getRPRCM_MUNI());
        break;
    }
  }

  void ckRPRCM_CODIGO_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    // When no record matches the typed prefix or beyond it, it falls back to the last record.
    if (enultimo) alultimo();
  }

  void ckRPRCM_MUNI_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }

  public void alprimero()
  {
    switch(cualkey) {
      case 0:
        // An empty key value makes the following START not-less position on the first record.
        setRPRCM_CODIGO("");
        break;
      case 1:
        setRPRCM_MUNI("");
        break;
    }
    ctrsig();
  }
  public void alultimo()
  {
    switch(cualkey) {
      case 0:
        // Loads the key with ultimo's text, then ctrant searches backwards from it.
        setRPRCM_CODIGO(ultimo.toString());
        break;
      case 1:
        setRPRCM_MUNI(ultimo.toString());
        break;
    }
    ctrant();
  }

  private void ctrant() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          // Short-circuit: PREVIOUS runs only if START succeeded, and enprimero becomes false only
          // when both succeed, meaning an earlier record exists.
          if (!START_NO_MAYOR() && !PREVIOUS()) enprimero=false;
          break;
        case 1:
          if (!START_NO_MAYOR_KEY_IS_RPRCM_MUNI() && !PREVIOUS()) enprimero=false;
          break;
      }
    }
  }

  private void ctrsig() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          // enultimo stays true if START fails or NEXT finds nothing; for example, typing a prefix
          // beyond every code leaves it true, and callers then jump to the last record.
          if (!START_NO_MENOR() && !NEXT()) enultimo=false;
          break;
        case 1:
          if (!START_NO_MENOR_KEY_IS_RPRCM_MUNI() && !NEXT()) enultimo=false;
          break;
      }
    }
  }

  // moviregListener a los que se notifica la lectura, grabacion y borrado de registros
  transient private Vector moviregListeners;

  synchronized public void removemoviregListener(moviregListener l) {
    // Removing an absent or never-registered listener is a no-op.
    if (moviregListeners==null || !moviregListeners.contains(l)) return;
    // Copy-on-write: a new Vector replaces the old one, so a fire loop already iterating keeps its
    // own unchanged snapshot.
    Vector v = (Vector) moviregListeners.clone();
    v.removeElement(l);
    moviregListeners = v;
  }
  synchronized public void  addmoviregListener(moviregListener l) {
    Vector v = moviregListeners == null ? new Vector(2) :  (Vector) moviregListeners.clone();
    // Duplicates are rejected, so each listener gets one call per event.
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners= v;
    }
  }
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // Reads the current list once without locking; changes made by listeners during the loop
      // take effect on the next event.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i=0;i<count;i++) ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i=0;i<count;i++) ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i=0;i<count;i++) ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }
}
