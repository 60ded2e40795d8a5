/*
 * Record bean for a 128-character record with three fields (the whole record RPRBAN, RPRBAN_ENTI
 * and RPRBAN_NOMB) and two keys. Reads (READ, NEXT, PREVIOUS and the keyed read by RPRBAN_NOMB)
 * pull the data with traercambios and then fire leidoreg to the moviregListeners. WRITE, REWRITE
 * and DELETE first push edits with llevarcambios unless manual is set, then notify listeners,
 * which can veto the operation through setControlgraba(false). Once setNavegador has run, the
 * selected key (cualkey) decides which field the search text field tn fills and which
 * START/NEXT/PREVIOUS path ctrsig and ctrant use to position.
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

public class FPRBAN extends FR  {

  /**
   * Index of the selected key: 0 is RPRBAN_ENTI and 1 is RPRBAN_NOMB, the order addClave uses;
   * setCualkey only accepts 0 up to nkeys-1.
   */
  private int cualkey=0;
  private int nkeys=2;
  /**
   * When false, the next WRITE, REWRITE or DELETE skips the superclass call and returns false;
   * each of them resets it to true, so a veto lasts for one operation only.
   */
  private boolean controlgraba=true;
  /**
   * Search text field taken from the navigator; it stays null until setNavegador is called, which
   * is why traercambios checks it.
   */
  private JTextField tn;
  // las llaves
  private CobolKey ckRPRBAN_ENTI = new CobolKey("RPRBAN-ENTI",null);
  private CobolKey ckRPRBAN_NOMB = new CobolKey("RPRBAN-NOMB",null);
  // los campos
  public Campo RPRBAN = new Campo(this, "RPRBAN", false, 128, 0, false, 0, 128, ""); 
  public Campo RPRBAN_ENTI = new Campo(this, "RPRBAN_ENTI", true, 4, 0, false, 0, 4, "9"); 
  public Campo RPRBAN_NOMB = new Campo(this, "RPRBAN_NOMB", false, 25, 0, false, 4, 25, "X"); 

  /**
   * Exceptions from jbInit are printed, not thrown, so construction always completes even if setup
   * stopped partway.
   */
  public FPRBAN() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception{
    // inicializa variables genéricas del Bean
    setQuien("FPRBAN");
    setNombre("dir/PR/FPRBAN");
    setLongitudRegistro(128);
    addClave(ckRPRBAN_ENTI 
    );
    addClave(ckRPRBAN_NOMB 
    );
  }

  // setter del Navegador
  public void setNavegador(Navegable navegador)  {
    // Each key is registered with the navigator and gets an adapter that routes its selection and
    // text events back to this bean.
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRBAN_ENTI);
    ckRPRBAN_ENTI.addKeysListener(new FPRBAN_ckRPRBAN_ENTI_keysAdapter(this));
    navegador.addCobolKey(ckRPRBAN_NOMB);
    ckRPRBAN_NOMB.addKeysListener(new FPRBAN_ckRPRBAN_NOMB_keysAdapter(this));
    tn=navegador.getPabuscar();
  }

  // los getters/setter de los conectores de los campos
  public Cobolable getConectorRPRBAN() {
    return RPRBAN.getConector();
  }
  public void setConectorRPRBAN(Cobolable conector) {
    RPRBAN.setConector(conector);
  }
  public Cobolable getConectorRPRBAN_ENTI() {
    return RPRBAN_ENTI.getConector();
  }
  public void setConectorRPRBAN_ENTI(Cobolable conector) {
    RPRBAN_ENTI.setConector(conector);
  }
  public Cobolable getConectorRPRBAN_NOMB() {
    return RPRBAN_NOMB.getConector();
  }
  public void setConectorRPRBAN_NOMB(Cobolable conector) {
    RPRBAN_NOMB.setConector(conector);
  }

  // sentencias de la clase
  public String getAll() {
      // Returns R's result after the GETALL string; the keyed read uses it to refill the cache.
      F("GETALL|@|");
    return R();
  }
  public void flush(){
    // Passes the current cache between the SRPRBAN and |@| markers; each keyed read and START
    // calls this first.
    F("SRPRBAN|@|"+getCache()+"|@|");
  }

  // los getters/setters de los campos
  // para RPRBAN
  // getter filtrado
  public String getRPRBAN() {
    return RPRBAN.asString().trim();
  }
  // getter de string formateado para salida
  public String getSRPRBAN() {
  // Builds the output form using the field's integer, decimal and sign settings, with '.' as the
  // decimal separator.
  return OLDUtil.fromStringCOBOL(RPRBAN.asString(),RPRBAN.getEnteros(),RPRBAN.getDecimales(),RPRBAN.isConSigno(),'.');
  }
  // setter de string formateado para generar datos
  public void setSRPRBAN(String s) {
    // The input is converted to the field's COBOL layout before it is stored; setRPRBAN stores it
    // unchanged.
    s=OLDUtil.toStringCOBOL(s,RPRBAN.getEnteros(),RPRBAN.getDecimales(),RPRBAN.isConSigno(),'.');
    RPRBAN.set(s);
  }
  public void setRPRBAN(String s) {
    RPRBAN.set(s);
  }
  public void initRPRBAN() {
    RPRBAN.init();
  }
  // para RPRBAN_ENTI
  // getter filtrado
  public String getRPRBAN_ENTI() {
    return RPRBAN_ENTI.asString().trim();
  }
  // getter de string formateado para salida
  public String getSRPRBAN_ENTI() {
  return OLDUtil.fromStringCOBOL(RPRBAN_ENTI.asString(),RPRBAN_ENTI.getEnteros(),RPRBAN_ENTI.getDecimales(),RPRBAN_ENTI.isConSigno(),'.');
  }
  // setter de string formateado para generar datos
  public void setSRPRBAN_ENTI(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRBAN_ENTI.getEnteros(),RPRBAN_ENTI.getDecimales(),RPRBAN_ENTI.isConSigno(),'.');
    RPRBAN_ENTI.set(s);
  }
  public void setRPRBAN_ENTI(String s) {
    RPRBAN_ENTI.set(s);
  }
  public void initRPRBAN_ENTI() {
    RPRBAN_ENTI.init();
  }
  // para RPRBAN_NOMB
  // getter filtrado
  public String getRPRBAN_NOMB() {
    return RPRBAN_NOMB.asString().trim();
  }
  // getter de string formateado para salida
  public String getSRPRBAN_NOMB() {
  return OLDUtil.fromStringCOBOL(RPRBAN_NOMB.asString(),RPRBAN_NOMB.getEnteros(),RPRBAN_NOMB.getDecimales(),RPRBAN_NOMB.isConSigno(),'.');
  }
  // setter de string formateado para generar datos
  public void setSRPRBAN_NOMB(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRBAN_NOMB.getEnteros(),RPRBAN_NOMB.getDecimales(),RPRBAN_NOMB.isConSigno(),'.');
    RPRBAN_NOMB.set(s);
  }
  public void setRPRBAN_NOMB(String s) {
    RPRBAN_NOMB.set(s);
  }
  public void initRPRBAN_NOMB() {
    RPRBAN_NOMB.init();
  }
  // operaciones sobre el registro
  // leer
  public boolean READ() {  
    // The return value is the invalid-key flag, so true means the read failed; listeners are only
    // notified on success.
    super.READ();
    if (!getInvalidkey() ) {
      traercambios();
      fireLeidoreg(new moviregEvent(this)); 
    }
    return getInvalidkey();
  }
  // crear registro
  public boolean WRITE() {
    // Edits are copied in before agrabarreg fires, so listeners see the record that would be
    // written and can cancel it.
    boolean r=false;
    if (!manual)
      llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.WRITE();
    setControlgraba(true);
    return r;
  }
  // modificar registro
  public boolean REWRITE() {
    // Same order as WRITE: copy edits, notify, then rewrite only if no listener cleared
    // controlgraba.
    boolean r=false;
    if (!manual)
      llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
  // borrar registro
  public boolean DELETE() {   
    boolean r=false;
    if (!manual)
    llevarcambios();
    // Listeners get aborrarreg instead of agrabarreg; the veto works as in WRITE.
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE(); 
    setControlgraba(true);   
    return r;
  }  
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }
  // lee siguiente
  public boolean NEXT() {   
    // Returns true when there is no next record; data and listeners are only touched on success.
    super.NEXT();
    if (!getInvalidkey() ) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  // lee anterior
  public boolean PREVIOUS() {   
    super.PREVIOUS();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  // lee por RPRBAN_NOMB
  public boolean READ_KEY_IS_RPRBAN_NOMB() {
    // The stob of R's reply becomes the invalid-key flag. On success the cache is reloaded from
    // getAll and copied to bufcache before the data is pulled and listeners fire.
    flush();
    F("REAKRPRBAN_NOMB");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    if (registroActivo) {
      setCache(getAll());
      setBufcache(getCache());
    }
    if (!getInvalidkey() ) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  // start menor por RPRBAN_NOMB
  public boolean START_MENOR_KEY_IS_RPRBAN_NOMB() {
    // The START methods only position: they set registroActivo and bufcache but load no data and
    // fire no event, so a following NEXT or PREVIOUS does the read.
    flush();
    F("ST<KRPRBAN_NOMB");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  // start mayor por RPRBAN_NOMB
  public boolean START_MAYOR_KEY_IS_RPRBAN_NOMB() {
    flush();
    F("ST>KRPRBAN_NOMB");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  // start no menor por RPRBAN_NOMB
  public boolean START_NO_MENOR_KEY_IS_RPRBAN_NOMB() {
    flush();
    F("STN<KRPRBAN_NOMB");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  // start no mayor por RPRBAN_NOMB
  public boolean START_NO_MAYOR_KEY_IS_RPRBAN_NOMB() {
    flush();
    F("STN>KRPRBAN_NOMB");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public void traercambios() {
    // After the superclass pulls the data, tn is refreshed to show the value of the selected key.
    super.traercambios();
    if(tn!=null)
      traetn();
  }
  public boolean hacambiado() {
    boolean cambiado=false;
    // Edits are pushed first so the superclass comparison includes changes not yet copied into the
    // record.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
  public void initAll() {
    // Only the whole-record field is reset.
    initRPRBAN();
  }
  void ckRPRBAN_ENTI_seleccionado(KeysEvent e) { 
    setCualkey(0);
  }
  void ckRPRBAN_NOMB_seleccionado(KeysEvent e) { 
    setCualkey(1);
  }
  public int getCualkey() {
    return cualkey;
  }
  public void setCualkey(int key) {
    // Out-of-range values are ignored: with nkeys 2, setCualkey(2) or setCualkey(-1) leaves
    // cualkey and the position as they were. A valid key repositions forward and jumps to the last
    // record if enultimo is still set.
    if (key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig();
      if (enultimo) alultimo();      
    }
  }
  private void llevatn() {
    // Takes the text before the selection start: text "BANCO" with the selection starting at 3
    // gives "BAN", which becomes the value of the selected key.
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case 0: 
        setRPRBAN_ENTI(s);
       break;
      case 1: 
        setRPRBAN_NOMB(s);
       break;
    }
  }
  private void traetn() {
    // Cases match cualkey: 0 shows RPRBAN_ENTI and 1 shows RPRBAN_NOMB in tn.
    switch(cualkey) {
      case 0: 
        tn.setText(getRPRBAN_ENTI());
       break;
      case 1: 
        tn.setText(getRPRBAN_NOMB());
       break;
    }
  }
  void ckRPRBAN_ENTI_textocambiado(KeysEvent e) { 
    // The typed prefix goes into the key field, then ctrsig positions at the first record not less
    // than it.
    llevatn();
    ctrsig();
    if (enultimo) alultimo();      
  }
  void ckRPRBAN_NOMB_textocambiado(KeysEvent e) { 
    llevatn();
    ctrsig();
    if (enultimo) alultimo();      
  }
  /**
   * An empty key value makes ctrsig start from the lowest key.
   */
  public void alprimero() {
    switch(cualkey) {
      case 0: 
        setRPRBAN_ENTI("");
       break;
      case 1: 
        setRPRBAN_NOMB("");
       break;
    }
    ctrsig();
  }
  /**
   * The key is set to ultimo, then ctrant positions at the last record not greater than it.
   */
  public void alultimo() {
    switch(cualkey) {
      case 0: 
        setRPRBAN_ENTI(ultimo.toString());
       break;
      case 1: 
        setRPRBAN_NOMB(ultimo.toString());
       break;
    }
    ctrant();
  }
  /**
   * Runs only when conectado. Both flags are set true first; enprimero turns false only if the
   * START succeeds and the following PREVIOUS also succeeds.
   */
  private void ctrant() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0: 
          if (!START_NO_MAYOR()) {
            if (!PREVIOUS()) enprimero=false; 
          }
         break;
        case 1: 
          if (!START_NO_MAYOR_KEY_IS_RPRBAN_NOMB()) {
            if (!PREVIOUS()) enprimero=false; 
          }
         break;
      }
    }
  }
  /**
   * Mirror of ctrant: enultimo turns false only if the START not-less succeeds and the following
   * NEXT also succeeds.
   */
  private void ctrsig() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0: 
          if (!START_NO_MENOR()) {
            if (!NEXT()) enultimo=false; 
          }
         break;
        case 1: 
          if (!START_NO_MENOR_KEY_IS_RPRBAN_NOMB()) {
            if (!NEXT()) enultimo=false; 
          }
         break;
      }
    } 
  }
  // moviregListener                                
  private transient Vector moviregListeners;
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }  
  }
  public synchronized void addmoviregListener(moviregListener l) {
    // Duplicates are ignored, so a listener added twice is notified once.
    Vector v = moviregListeners == null ? new Vector(2) :(Vector) moviregListeners.clone();
  if (!v.contains(l)) {
    v.addElement(l);
    moviregListeners = v;
  }
  }  
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // The field is read once into a local, so listeners added or removed during the loop do not
      // change this dispatch.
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
