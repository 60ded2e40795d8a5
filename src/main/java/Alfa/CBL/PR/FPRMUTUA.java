/*
 * Binds a 104-character record with two key fields, RPRMUTUA_CODIGO and RPRMUTUA_TEXT, to the
 * record operations inherited from FR, and keeps a navigator's search field in step with whichever
 * key is active. The Campo fields hold the data, and get/set pairs expose them either raw or
 * converted through OLDUtil. Reads, NEXT and PREVIOUS pull data in with traercambios and notify
 * the moviregListeners. Writes and deletes push field data out with llevarcambios and notify
 * listeners, which can then cancel the operation through controlgraba. setNavegador must run
 * before key navigation, because it registers both keys and supplies the search field tn.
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

public class FPRMUTUA extends FR{
  /**
   * Index of the active key: 0 is RPRMUTUA_CODIGO and 1 is RPRMUTUA_TEXT. It picks the branch in
   * llevatn, traetn, alprimero, alultimo, ctrant and ctrsig.
   */
  private int cualkey=0;
  /**
   * Number of keys; setCualkey accepts only 0 to nkeys-1.
   */
  private int nkeys=2;
  /**
   * When false, the next WRITE, REWRITE or DELETE skips the FR call and returns false. Each of
   * those methods resets it to true afterwards.
   */
  private boolean controlgraba=true;
  /**
   * Search field taken from the navigator. It stays null until setNavegador runs, and traercambios
   * skips the refresh while it is null.
   */
  private JTextField tn;

  private CobolKey ckRPRMUTUA_CODIGO=new CobolKey("RPRMUTUA-CODIGO",null);
  private CobolKey ckRPRMUTUA_TEXT=new CobolKey("RPRMUTUA-TEXT",null);

  public Campo RPRMUTUA=new  Campo(this,"RPRMUTUA",false,104,0,false,0,104,"");
  public Campo RPRMUTUA_CODIGO=new  Campo(this,"RPRMUTUA_CODIGO",false,4,0,false,0,4,"X");
  public Campo RPRMUTUA_TEXT=new  Campo(this,"RPRMUTUA_TEXT",false,50,0,false,4,50,"X");

  public FPRMUTUA() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setQuien("FPRMUTUA");
    this.setNombre("dir/PR/FPRMUTUA");
    this.setLongitudRegistro(104);
    addClave(ckRPRMUTUA_CODIGO);
    addClave(ckRPRMUTUA_TEXT);
  }

  /**
   * Registers both keys with the navigator and attaches adapters that route key selection and text
   * changes back to this class.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRMUTUA_CODIGO);
    ckRPRMUTUA_CODIGO.addKeysListener(new FPRMUTUA_ckRPRMUTUA_CODIGO_keysAdapter(this));
    navegador.addCobolKey(ckRPRMUTUA_TEXT);
    ckRPRMUTUA_TEXT.addKeysListener(new FPRMUTUA_ckRPRMUTUA_TEXT_keysAdapter(this));
    tn=navegador.getPabuscar();
  }

  public Cobolable getConectorRPRMUTUA() {
     return RPRMUTUA.getConector();
  }
  public void setConectorRPRMUTUA(Cobolable conector) {
    RPRMUTUA.setConector(conector);
  }

  public Cobolable getConectorRPRMUTUA_CODIGO() {
     return RPRMUTUA_CODIGO.getConector();
  }
  public void setConectorRPRMUTUA_CODIGO(Cobolable conector) {
    RPRMUTUA_CODIGO.setConector(conector);
  }

  public Cobolable getConectorRPRMUTUA_TEXT() {
     return RPRMUTUA_TEXT.getConector();
  }
  public void setConectorRPRMUTUA_TEXT(Cobolable conector) {
    RPRMUTUA_TEXT.setConector(conector);
  }

  public String getAll() {
    F("GETALL|@|");
    return R();
  }
  public void flush() {
    // Passes the current cache to F, framed by the SRPRMUTUA prefix and the |@| separators. Every
    // READ_KEY and START variant below calls this before its own command.
    F("SRPRMUTUA|@|"+getCache()+"|@|");
  }
  public String getRPRMUTUA() {
    return RPRMUTUA.asString().trim();
  }
  public String getSRPRMUTUA() {
  // Converts the raw field through OLDUtil, using the field's own integer, decimal and sign
  // settings with '.' as the separator; the plain getter only trims.
  String tmp=Alfa.Beans.OLDUtil.fromStringCOBOL(RPRMUTUA.asString(),RPRMUTUA.getEnteros(),RPRMUTUA.getDecimales(),RPRMUTUA.isConSigno(),'.');
    return tmp;
  }
  public void setSRPRMUTUA(String cadena) {
    // Converts the string to the field's stored form before set, whereas setRPRMUTUA stores it as
    // given.
    cadena=Alfa.Beans.OLDUtil.toStringCOBOL(cadena,RPRMUTUA.getEnteros(),RPRMUTUA.getDecimales(),RPRMUTUA.isConSigno(),'.');
    RPRMUTUA.set(cadena);
  }
  public void setRPRMUTUA(String cadena) {
    RPRMUTUA.set(cadena);
  }
  public void initRPRMUTUA() {
    RPRMUTUA.init();
  }
  public String getRPRMUTUA_CODIGO() {
    return RPRMUTUA_CODIGO.asString().trim();
  }
  public String getSRPRMUTUA_CODIGO() {
  String tmp=Alfa.Beans.OLDUtil.fromStringCOBOL(RPRMUTUA_CODIGO.asString(),RPRMUTUA_CODIGO.getEnteros(),RPRMUTUA_CODIGO.getDecimales(),RPRMUTUA_CODIGO.isConSigno(),'.');
    return tmp;
  }
  public void setSRPRMUTUA_CODIGO(String cadena) {
    cadena=Alfa.Beans.OLDUtil.toStringCOBOL(cadena,RPRMUTUA_CODIGO.getEnteros(),RPRMUTUA_CODIGO.getDecimales(),RPRMUTUA_CODIGO.isConSigno(),'.');
    RPRMUTUA_CODIGO.set(cadena);
  }
  public void setRPRMUTUA_CODIGO(String cadena) {
    RPRMUTUA_CODIGO.set(cadena);
  }
  public void initRPRMUTUA_CODIGO() {
    RPRMUTUA_CODIGO.init();
  }
  public String getRPRMUTUA_TEXT() {
    return RPRMUTUA_TEXT.asString().trim();
  }
  public String getSRPRMUTUA_TEXT() {
  String tmp=Alfa.Beans.OLDUtil.fromStringCOBOL(RPRMUTUA_TEXT.asString(),RPRMUTUA_TEXT.getEnteros(),RPRMUTUA_TEXT.getDecimales(),RPRMUTUA_TEXT.isConSigno(),'.');
    return tmp;
  }
  public void setSRPRMUTUA_TEXT(String cadena) {
    cadena=Alfa.Beans.OLDUtil.toStringCOBOL(cadena,RPRMUTUA_TEXT.getEnteros(),RPRMUTUA_TEXT.getDecimales(),RPRMUTUA_TEXT.isConSigno(),'.');
    RPRMUTUA_TEXT.set(cadena);
  }
  public void setRPRMUTUA_TEXT(String cadena) {
    RPRMUTUA_TEXT.set(cadena);
  }
  public void initRPRMUTUA_TEXT() {
    RPRMUTUA_TEXT.init();
  }
  /**
   * Returns the invalid-key flag, so true means the read failed. Fields and listeners are updated
   * only on success.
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
   * Listeners get agrabarreg before the controlgraba check, so one of them can call
   * setControlgraba(false) to cancel this write. The reset afterwards limits that cancel to this
   * one call.
   */
  public boolean WRITE() {
    boolean r=false;
    // Unless manual is set, field edits are pushed into the record first, so listeners see the
    // data about to be written.
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) r=super.WRITE();
    setControlgraba(true);
    return r;
  }

  public boolean REWRITE() {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Follows the same cancel pattern as WRITE, but listeners receive aborrarreg.
   */
  public boolean DELETE() {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }

  public boolean NEXT() {
    super.NEXT();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean PREVIOUS() {
    super.PREVIOUS();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * After flush, a successful keyed read reloads the cache from getAll and copies it to the buffer
   * cache, then updates fields and listeners. On failure the cache is left as it was.
   */
  public boolean READ_KEY_IS_RPRMUTUA_TEXT() {
    flush();
    F("REAKRPRMUTUA_TEXT");
    setInvalidkey(stob(R()));
  registroActivo = !getInvalidkey();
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
   * Positions on RPRMUTUA_TEXT without reading: the cache is only copied to the buffer cache and
   * no listener fires. The other three START variants differ only in the command string.
   */
  public boolean START_MENOR_KEY_IS_RPRMUTUA_TEXT() {
    flush();
    F("ST<KRPRMUTUA_TEXT");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_MAYOR_KEY_IS_RPRMUTUA_TEXT() {
    flush();
    F("ST>KRPRMUTUA_TEXT");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPRMUTUA_TEXT() {
    flush();
    F("STN<KRPRMUTUA_TEXT");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPRMUTUA_TEXT() {
    flush();
    F("STN>KRPRMUTUA_TEXT");
    setInvalidkey(stob(R()));
    registroActivo = !getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * Also mirrors the active key into the search field, so that field shows the key of each record
   * read.
   */
  public void traercambios() {
    super.traercambios();
    if(tn!=null) traetn();
  }

  /**
   * Pushes field edits into the record before FR compares, so unsaved edits count as changes.
   */
  public boolean hacambiado() {
    boolean cambiado=false;
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  public void initAll() {
    this.initRPRMUTUA();
  }

    void ckRPRMUTUA_CODIGO_seleccionado(KeysEvent e) {
      setCualkey(0);
    }
    void ckRPRMUTUA_TEXT_seleccionado(KeysEvent e) {
      setCualkey(1);
    }
    public int getCualkey() {
      return cualkey;
    }
  /**
   * Out-of-range values are ignored; for example, setCualkey(2) leaves cualkey unchanged and does
   * no navigation. A valid change re-checks what follows under the new key and, if enultimo stays
   * set, jumps to the last key value.
   */
  public void setCualkey(int key) {
    if (key>-1 && key<nkeys) {
        cualkey=key;
        ctrsig();
      if(enultimo) alultimo();
    }
  }
    /**
     * Uses only the text before the selection start. With "ABCD" and a selection starting at 2,
     * the active key is set to "AB". tn must be non-null, which holds once setNavegador has run.
     */
    private void llevatn() {
        String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case 0:
        setRPRMUTUA_CODIGO(s);
        break;
      case 1:
        setRPRMUTUA_TEXT(s);
        break;
      }
    }
    private void traetn() {
    switch(cualkey) {
      case 0:
        tn.setText(getRPRMUTUA_CODIGO());
        break;
      case 1:
        tn.setText(getRPRMUTUA_TEXT());
        break;
      }
    }

        /**
         * Typing copies the search prefix into the key and then re-checks the following record.
         * When enultimo stays set, the key moves to the last value.
         */
        void ckRPRMUTUA_CODIGO_textocambiado(KeysEvent e) {
          llevatn();
          ctrsig();
          if(enultimo) alultimo();
        }
        void ckRPRMUTUA_TEXT_textocambiado(KeysEvent e) {
          llevatn();
          ctrsig();
          if(enultimo) alultimo();
        }
  /**
   * Blanks the active key, then ctrsig re-evaluates the position from that value.
   */
  public void alprimero() {
    switch(cualkey) {
      case 0:
        setRPRMUTUA_CODIGO("");
        break;
      case 1:
        setRPRMUTUA_TEXT("");
        break;
    }
    ctrsig();
  }
  /**
   * Loads the active key from ultimo, then ctrant re-evaluates the records before it.
   */
  public void alultimo() {
    switch(cualkey) {
    case 0:
      setRPRMUTUA_CODIGO(ultimo.toString());
      break;
    case 1:
      setRPRMUTUA_TEXT(ultimo.toString());
      break;
    }

    ctrant();
  }
    /**
     * Does nothing unless conectado. Both flags start true. START and PREVIOUS return the
     * invalid-key flag, so the empty branch is taken on failure, and only the case where both
     * return false clears enprimero.
     */
    private void ctrant() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
      // Only when both the START and the PREVIOUS succeed is there no record before
      switch(getCualkey()) {
        case 0:
      if(START_NO_MAYOR());
      else if(PREVIOUS());
      else enprimero=false;
          break;
        case 1:
      if(this.START_NO_MAYOR_KEY_IS_RPRMUTUA_TEXT());
      else if(this.PREVIOUS());
      else enprimero=false;
          break;
      }
    }
    }
    /**
     * Mirror of ctrant going forward: only when START and NEXT both return false is enultimo
     * cleared. A successful NEXT also reads the record and fires leidoreg.
     */
    private void ctrsig() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
      // Only when both the START and the NEXT succeed is there no record after
      switch(getCualkey()) {
        case 0:
      if(START_NO_MENOR());
      else if(NEXT());
      else enultimo=false;
          break;
        case 1:
      if(START_NO_MENOR_KEY_IS_RPRMUTUA_TEXT());
      else if(NEXT());
      else enultimo=false;
          break;
      }
    }
    }

  /**
   * Copy-on-write list: add and remove replace the Vector with a modified clone, so a fire loop
   * keeps iterating its own snapshot even if listeners change during dispatch. The field is
   * transient, so it is null after deserialization, which each fire method checks.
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
    // Duplicates are ignored; the first listener creates a Vector with capacity 2.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  /**
   * Calls leidoreg on each listener in registration order. READ, NEXT, PREVIOUS and the keyed read
   * call this only after a successful read.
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
