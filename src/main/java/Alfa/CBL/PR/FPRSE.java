/*
 * Binds an indexed record of length 82 to the FR file layer, exposing the RPRSE, RPRSE_1 and
 * RPRSE_2 fields, and keeps a navigator's search box in step with whichever of the two keys is
 * active. Record operations send a command with F, read the reply with R and turn it into the
 * invalid-key flag with stob, so true means failure. Each successful READ, NEXT, PREVIOUS or keyed
 * read copies the record into the fields, refreshes the search text and notifies movireg
 * listeners. setNavegador must run before key or text events arrive, because it supplies the
 * search box and wires both key adapters back to this class.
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

public class FPRSE extends FR {
  /**
   * Index of the active key: 0 searches by RPRSE_1 and 1 by RPRSE_2, and it picks the branch in
   * every navigation switch.
   */
  private int cualkey=0;
  /**
   * Upper bound for setCualkey, so the valid indices are 0 to nkeys-1.
   */
  private int nkeys=2;
  /**
   * When false, the next WRITE, REWRITE or DELETE still fires its listeners but skips the file
   * call; each of those methods sets it back to true afterwards, so a listener can cancel just one
   * operation.
   */
  private boolean controlgraba=true;

  private JTextField tn;
  private CobolKey ckRPRSE_1=new CobolKey("RPRSE-1",null);
  private CobolKey ckRPRSE_2=new CobolKey("RPRSE-2",null);


  public Campo RPRSE=new Campo(this,"RPRSE",false,82,0,false,0,82,"");
  public Campo RPRSE_1=new Campo(this,"RPRSE_1",false,2,0,false,0,2,"X");
  public Campo RPRSE_2=new Campo(this,"RPRSE_2",false,30,0,false,2,30,"X");
  // Constructor
  public FPRSE() {
    try {
      jbInit();
    } catch (Exception e) {
      // A failing jbInit is only printed, so the object still exists, but its name, length or keys
      // may not be set.
      e.printStackTrace();
    }
  }

  // Construccion inical
  private void jbInit() throws Exception {
    setQuien("FPRSE");
    setNombre("dir/PR/FPRSE");
    setLongitudRegistro(82);
    // Asignar las claves
    addClave(ckRPRSE_1);
    addClave(ckRPRSE_2);
  }
  // NAVEGADOR: Establecer el navegador
  public void setNavegador(Navegable navegador) {
    // The base setup runs first; then each key is registered with the navigator and given an
    // adapter that routes its selection and text events to the matching ckRPRSE handlers here.
    super.setNavegador(navegador);
    // Asignar las claves
    navegador.addCobolKey(ckRPRSE_1);
    ckRPRSE_1.addKeysListener(new FPRSE_ckRPRSE_1_keysAdapter(this));
    navegador.addCobolKey(ckRPRSE_2);
    ckRPRSE_2.addKeysListener(new FPRSE_ckRPRSE_2_keysAdapter(this));
    // The search box is kept so traetn and llevatn can copy between it and the active key field;
    // until this runs tn is null and traercambios skips the copy.
    tn=navegador.getPabuscar();
  }


  // Conectar RPRSE
  public Cobolable getConectorRPRSE() { return RPRSE.getConector(); }
  // Asignar el conector RPRSE
  public void setConectorRPRSE(Cobolable conector) { RPRSE.setConector(conector); }

  // Conectar RPRSE-1
  public Cobolable getConectorRPRSE_1() { return RPRSE_1.getConector(); }
  // Asignar el conector RPRSE-1
  public void setConectorRPRSE_1(Cobolable conector) { RPRSE_1.setConector(conector); }

  // Conectar RPRSE-2
  public Cobolable getConectorRPRSE_2() { return RPRSE_2.getConector(); }
  // Asignar el conector RPRSE-2
  public void setConectorRPRSE_2(Cobolable conector) { RPRSE_2.setConector(conector); }

  // Registro completo
  public String getAll() {
    F("GETALL|@|");
    return R();
  }

  public void flush() {
    // Sends the cached record text between the |@| separators; each keyed read and start calls
    // this before its own command.
    F("SRPRSE|@|"+getCache()+"|@|");
  }

  // RPRSE
  public String getRPRSE() {
    return RPRSE.asString().trim();
  }
  public String getSRPRSE() {
    // Converts the raw field text using the field's integer digits, decimals and sign setting with
    // '.' as the decimal separator; setSRPRSE applies the reverse conversion before storing.
    return OLDUtil.fromStringCOBOL(
      RPRSE.asString(),RPRSE.getEnteros(),RPRSE.getDecimales(),RPRSE.isConSigno(),'.');
  }
  public void setSRPRSE(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRSE.getEnteros(),RPRSE.getDecimales(),RPRSE.isConSigno(),'.');
    RPRSE.set(s);
  }
  public void setRPRSE(String s) {
    RPRSE.set(s);
  }
  public void initRPRSE() {
    RPRSE.init();
  }
  // RPRSE-1
  public String getRPRSE_1() {
    return RPRSE_1.asString().trim();
  }
  public String getSRPRSE_1() {
    return OLDUtil.fromStringCOBOL(
      RPRSE_1.asString(),RPRSE_1.getEnteros(),RPRSE_1.getDecimales(),RPRSE_1.isConSigno(),'.');
  }
  public void setSRPRSE_1(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRSE_1.getEnteros(),RPRSE_1.getDecimales(),RPRSE_1.isConSigno(),'.');
    RPRSE_1.set(s);
  }
  public void setRPRSE_1(String s) {
    RPRSE_1.set(s);
  }
  public void initRPRSE_1() {
    RPRSE_1.init();
  }
  // RPRSE-2
  public String getRPRSE_2() {
    return RPRSE_2.asString().trim();
  }
  public String getSRPRSE_2() {
    return OLDUtil.fromStringCOBOL(
      RPRSE_2.asString(),RPRSE_2.getEnteros(),RPRSE_2.getDecimales(),RPRSE_2.isConSigno(),'.');
  }
  public void setSRPRSE_2(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRSE_2.getEnteros(),RPRSE_2.getDecimales(),RPRSE_2.isConSigno(),'.');
    RPRSE_2.set(s);
  }
  public void setRPRSE_2(String s) {
    RPRSE_2.set(s);
  }
  public void initRPRSE_2() {
    RPRSE_2.init();
  }

  // Leer el registro
  public boolean READ() {
    super.READ();
    // Fields and listeners are updated only when a record was found; the returned invalid-key flag
    // is true on failure.
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean WRITE() {
    boolean r=false;
    // Unless manual is set, field values are pushed into the record before listeners see the
    // event.
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // A listener may have cleared controlgraba during fireAgrabarreg; then nothing is written and
    // false is returned.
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

  public boolean DELETE() {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    // Same cancel rule as WRITE, but the aborrarreg listeners are the ones notified.
    if(controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }

  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }

  // Leer el siguiente registro
  public boolean NEXT() {
    super.NEXT();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  // Leer el registro anterior
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean READ_KEY_IS_RPRSE_2() {
    flush();
    F("REAKRPRSE_2");
    // The reply to the keyed read by RPRSE_2 becomes the invalid-key flag.
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    if(registroActivo) {
      // On a hit the full record is fetched with GETALL and stored both as the cache and as the
      // buffer copy.
      setCache(getAll());
      setBufcache(getCache());
    }
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean START_MENOR_KEY_IS_RPRSE_2() {
    flush();
    F("ST<KRPRSE_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    // Unlike the keyed read, a start only positions the file: the cache is not reloaded and the
    // buffer copy is reset from the current cache.
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_MAYOR_KEY_IS_RPRSE_2() {
    flush();
    F("ST>KRPRSE_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPRSE_2() {
    flush();
    F("STN<KRPRSE_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPRSE_2() {
    flush();
    F("STN>KRPRSE_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public void traercambios() {
    super.traercambios();
    // After the fields are refreshed, the search box shows the active key's value when a navigator
    // is set.
    if(tn!=null) traetn();
  }

  public boolean hacambiado() {
    boolean cambiado=false;
    // Field values are pushed first so the base comparison sees the latest edits.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }


  // Inicializar todos los campos del registro
  public void initAll() {
    initRPRSE();
  }

  void ckRPRSE_1_seleccionado(KeysEvent e) {
    // Choosing the first key makes RPRSE_1 the search field and repositions the navigation.
    setCualkey(0);
  }

  void ckRPRSE_2_seleccionado(KeysEvent e) {
    setCualkey(1);
  }

  // Devolver el valor de cualkey
  public int getCualkey() {
    return cualkey;
  }

  // Establecer el valor de la clave
  public void setCualkey(int key) { 
    // Out-of-range values such as -1 or 2 are ignored with no repositioning. A valid key runs
    // ctrsig from the current key value, and if nothing lies at or after it, enultimo stays true
    // and alultimo moves to the last record.
    if(key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig();
      if(enultimo) alultimo();
    }
  }
  private void llevatn() {
    // Only the text before the selection start is used, so "ABCD" with the caret at 2 gives "AB"
    // and a typed prefix becomes the search key.
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey) {
      case 0:
        // Buscar por RPRSE-1
        setRPRSE_1(s);
        break;
      case 1:
        // Buscar por RPRSE-2
        setRPRSE_2(s);
        break;
    }
  }

  private void traetn() {
    switch (cualkey) {
      case 0:
        // Buscar por RPRSE-1
        tn.setText(getRPRSE_1());
        break;
      case 1:
        // Buscar por RPRSE-2
        tn.setText(getRPRSE_2());
        break;
    }
  }

  void ckRPRSE_1_textocambiado(KeysEvent e) {
    llevatn();
    // Typing repositions to the first record not below the typed prefix, and falls back to the
    // last record when ctrsig finds none.
    ctrsig();
    if(enultimo) alultimo();
  }

  void ckRPRSE_2_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo) alultimo();
  }

  public void alprimero() {
    switch (cualkey) {
      case 0:
        // Buscar por RPRSE-1
        setRPRSE_1("");
        break;
      case 1:
        // Buscar por RPRSE-2
        setRPRSE_2("");
        break;
    }
    ctrsig();
  }

  public void alultimo() {
    switch (cualkey) {
      case 0:
        // Buscar por RPRSE-1
        setRPRSE_1(ultimo.toString());
        break;
      case 1:
        // Buscar por RPRSE-2
        setRPRSE_2(ultimo.toString());
        break;
    }
    ctrant();
  }

  private void ctrant() {
    // Only a connected file is searched. Both end flags start true, and enprimero is cleared only
    // when START_NO_MAYOR finds a position and PREVIOUS then reads a record, since both return
    // false on success.
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch (cualkey) {
        case 0:
          // Buscar por RPRSE-1
          if(!START_NO_MAYOR()) {
            if(!PREVIOUS()) enprimero=false;
          }
          break;
        case 1:
          // Buscar por RPRSE-2
          if(!START_NO_MAYOR_KEY_IS_RPRSE_2()) {
            if(!PREVIOUS()) enprimero=false;
          }
          break;
      }
    }
  }


  private void ctrsig() {
    // Mirror of ctrant: START_NO_MENOR then NEXT, and only when both succeed is enultimo cleared,
    // so enultimo left true tells callers that no record lies at or after the key.
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch (cualkey) {
        case 0:
          // Buscar por RPRSE-1
          if(!START_NO_MENOR()) {
            if(!NEXT()) enultimo=false;
          }
          break;
        case 1:
          // Buscar por RPRSE-2
          if(!START_NO_MENOR_KEY_IS_RPRSE_2()) {
            if(!NEXT()) enultimo=false;
          }
          break;
      }
    }
  }

  // moviregListener
  private transient Vector moviregListeners;
  /**
   * Copy-on-write list: add and remove swap in a new Vector under the lock, so a fire loop keeps
   * iterating its own snapshot even if listeners join or leave meanwhile.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  public synchronized void addmoviregListener(moviregListener l) {
    // The first add creates the list, and a listener already present is not added twice.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // The snapshot is read without locking, and every listener gets the same event in
      // registration order.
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
