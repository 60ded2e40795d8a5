/*
 * Maps the 63-character RPR04 record of an indexed file onto named Campo fields and wraps the
 * record operations inherited from FR. Read-type calls (READ, NEXT, PREVIOUS, READ_KEY_IS_RPR04_4)
 * load field values through traercambios and notify moviregListener objects with leidoreg. WRITE,
 * REWRITE and DELETE first push field values with llevarcambios, then notify listeners, which may
 * cancel the operation through setControlgraba(false). Two keys, ckRPR04_1 and ckRPR04_4, can be
 * bound to an external navigator; cualkey (0 or 1) picks which one feeds the search text field and
 * the first/last checks done by ctrsig and ctrant.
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

import javax.swing.JTextField;

public class FPR04 extends FR{

//Clase para el registro RPR04
//sobre un fichero de tipo indexado

  private int cualkey=0;
  /**
   * Upper bound checked by setCualkey; it matches the two keys added in jbInit and the two cases
   * in every key switch below.
   */
  private int nkeys=2;

  /**
   * A listener sets this to false to skip the next WRITE, REWRITE or DELETE; each of those methods
   * sets it back to true afterwards, so one false value cancels only one operation.
   */
  private boolean controlgraba=true;

  //grupos contenidos en el registro
  //
  // RPR04  grupo unico
  // RPR04-1
  // RPR04-2
  // RPR04-3
  // RPR04-A1
  // RPR04-4
  // RPR04-5
  // RPR04-A2
  // RPR04-6
  // RPR04-7

  //referencia al textofield del navegador
  private JTextField tn;


  //Cobolkeys
  private CobolKey ckRPR04_1=new CobolKey("RPR04-1",null);
  private CobolKey ckRPR04_4=new CobolKey("RPR04-4",null);


  //datos miembro
  public Campo RPR04 = new Campo(this,"RPR04", false, 63,0,false,0,63,"");
  /**
   * The last two numbers read as start and length in the record: RPR04_2, RPR04_3 and RPR04_A1 at
   * 0, 5 and 10 fill the 14 characters of RPR04_1, and RPR04_5, RPR04_A2 and RPR04_6 at 14, 19 and
   * 23 fill the 14 characters of RPR04_4 from 14 to 28.
   */
  public Campo RPR04_1 = new Campo(this,"RPR04_1", false, 14,0,false,0,14,"");
  public Campo RPR04_2 = new Campo(this,"RPR04_2", false, 5,0,false,0,5,"X");
  public Campo RPR04_3 = new Campo(this,"RPR04_3", false, 5,0,false,5,5,"X");
  public Campo RPR04_A1 = new Campo(this,"RPR04_A1", true, 4,0,false,10,4,"9");
  public Campo RPR04_4 = new Campo(this,"RPR04_4", false, 14,0,false,14,14,"");
  public Campo RPR04_5 = new Campo(this,"RPR04_5", false, 5,0,false,14,5,"X");
  public Campo RPR04_A2 = new Campo(this,"RPR04_A2", true, 4,0,false,19,4,"9");
  public Campo RPR04_6 = new Campo(this,"RPR04_6", false, 5,0,false,23,5,"X");
  /**
   * RPR04_7 ends at 33, so characters 33 to 62 of the record are reachable only through RPR04 as a
   * whole.
   */
  public Campo RPR04_7 = new Campo(this,"RPR04_7", true, 3,2,false,28,5,"9");

  //Constructor
  public FPR04() {
    // A failure in jbInit is printed and swallowed, leaving the object without its name, record
    // length or keys.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //inicializar
  private void jbInit()
      throws Exception {
    this.setQuien("FPR04");
    this.setNombre("dir/PR/FPR04");
    // Matches the 63-character length of RPR04, the field that spans the whole record.
    setLongitudRegistro(63);
    addClave(ckRPR04_1);
    addClave(ckRPR04_4);
  }


  //Conecta un navegador externo, pone listeners en las llaves de
  //navegacion para que se active con las correspondientes navegaciones,
  //y queda conectado al campo de busqueda de ese navegador
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR04_1);
    ckRPR04_1.addKeysListener(new FPR04_ckRPR04_1_keysAdapter(this));
    navegador.addCobolKey(ckRPR04_4);
    ckRPR04_4.addKeysListener(new FPR04_ckRPR04_4_keysAdapter(this));
    // Kept so traercambios can copy the selected key value into the search field and llevatn can
    // read typed text from it; until this runs, tn is null and traercambios skips that step.
    tn=navegador.getPabuscar();
  }


  //getConectores y setConectores de miembros
  //
  //
  public Cobolable getConectorRPR04(){return RPR04.getConector();}
  public void setConectorRPR04(Cobolable conector){RPR04.setConector(conector);}

  public Cobolable getConectorRPR04_1(){return RPR04_1.getConector();}
  public void setConectorRPR04_1(Cobolable conector){RPR04_1.setConector(conector);}

  public Cobolable getConectorRPR04_2(){return RPR04_2.getConector();}
  public void setConectorRPR04_2(Cobolable conector){RPR04_2.setConector(conector);}

  public Cobolable getConectorRPR04_3(){return RPR04_3.getConector();}
  public void setConectorRPR04_3(Cobolable conector){RPR04_3.setConector(conector);}

  public Cobolable getConectorRPR04_A1(){return RPR04_A1.getConector();}
  public void setConectorRPR04_A1(Cobolable conector){RPR04_A1.setConector(conector);}

  public Cobolable getConectorRPR04_4(){return RPR04_4.getConector();}
  public void setConectorRPR04_4(Cobolable conector){RPR04_4.setConector(conector);}

  public Cobolable getConectorRPR04_5(){return RPR04_5.getConector();}
  public void setConectorRPR04_5(Cobolable conector){RPR04_5.setConector(conector);}

  public Cobolable getConectorRPR04_A2(){return RPR04_A2.getConector();}
  public void setConectorRPR04_A2(Cobolable conector){RPR04_A2.setConector(conector);}

  public Cobolable getConectorRPR04_6(){return RPR04_6.getConector();}
  public void setConectorRPR04_6(Cobolable conector){RPR04_6.setConector(conector);}

  public Cobolable getConectorRPR04_7(){return RPR04_7.getConector();}
  public void setConectorRPR04_7(Cobolable conector){RPR04_7.setConector(conector);}

  //ordenes especiales para traer y enviar datos
  public String getAll(){F("GETALL|@|"); return R();}
  /**
   * getAll passes GETALL to F and returns what R() gives back; flush passes SRPR04 with the
   * current cache between |@| separators, and each keyed read or start below calls it first so the
   * cache goes out with the order.
   */
  public void flush(){F("SRPR04|@|"+getCache()+"|@|");}

  //get y set de miembros de los campos
  //
  //
  public String getRPR04(){return RPR04.asString().trim();}
  /**
   * The S variants convert through OLDUtil with the field's own digit counts, sign flag and '.' as
   * decimal point; plain getters return the stored text trimmed and plain setters store the text
   * unconverted.
   */
  public String getSRPR04(){return OLDUtil.fromStringCOBOL(RPR04.asString(),RPR04.getEnteros(),RPR04.getDecimales(),RPR04.isConSigno(),'.');}
  public void setSRPR04(String s){s=OLDUtil.toStringCOBOL(s,RPR04.getEnteros(),RPR04.getDecimales(),RPR04.isConSigno(),'.');RPR04.set(s);}
  public void setRPR04(String s){RPR04.set(s);}
  public void initRPR04(){RPR04.init();}

  public String getRPR04_1(){return RPR04_1.asString().trim();}
  public String getSRPR04_1(){return OLDUtil.fromStringCOBOL(RPR04_1.asString(),RPR04_1.getEnteros(),RPR04_1.getDecimales(),RPR04_1.isConSigno(),'.');}
  public void setSRPR04_1(String s){s=OLDUtil.toStringCOBOL(s,RPR04_1.getEnteros(),RPR04_1.getDecimales(),RPR04_1.isConSigno(),'.');RPR04_1.set(s);}
  public void setRPR04_1(String s){RPR04_1.set(s);}
  public void initRPR04_1(){RPR04_1.init();}

  public String getRPR04_2(){return RPR04_2.asString().trim();}
  public String getSRPR04_2(){return OLDUtil.fromStringCOBOL(RPR04_2.asString(),RPR04_2.getEnteros(),RPR04_2.getDecimales(),RPR04_2.isConSigno(),'.');}
  public void setSRPR04_2(String s){s=OLDUtil.toStringCOBOL(s,RPR04_2.getEnteros(),RPR04_2.getDecimales(),RPR04_2.isConSigno(),'.');RPR04_2.set(s);}
  public void setRPR04_2(String s){RPR04_2.set(s);}
  public void initRPR04_2(){RPR04_2.init();}

  public String getRPR04_3(){return RPR04_3.asString().trim();}
  public String getSRPR04_3(){return OLDUtil.fromStringCOBOL(RPR04_3.asString(),RPR04_3.getEnteros(),RPR04_3.getDecimales(),RPR04_3.isConSigno(),'.');}
  public void setSRPR04_3(String s){s=OLDUtil.toStringCOBOL(s,RPR04_3.getEnteros(),RPR04_3.getDecimales(),RPR04_3.isConSigno(),'.');RPR04_3.set(s);}
  public void setRPR04_3(String s){RPR04_3.set(s);}
  public void initRPR04_3(){RPR04_3.init();}

  public String getRPR04_A1(){return RPR04_A1.asString().trim();}
  public String getSRPR04_A1(){return OLDUtil.fromStringCOBOL(RPR04_A1.asString(),RPR04_A1.getEnteros(),RPR04_A1.getDecimales(),RPR04_A1.isConSigno(),'.');}
  public void setSRPR04_A1(String s){s=OLDUtil.toStringCOBOL(s,RPR04_A1.getEnteros(),RPR04_A1.getDecimales(),RPR04_A1.isConSigno(),'.');RPR04_A1.set(s);}
  public void setRPR04_A1(String s){RPR04_A1.set(s);}
  public void initRPR04_A1(){RPR04_A1.init();}

  public String getRPR04_4(){return RPR04_4.asString().trim();}
  public String getSRPR04_4(){return OLDUtil.fromStringCOBOL(RPR04_4.asString(),RPR04_4.getEnteros(),RPR04_4.getDecimales(),RPR04_4.isConSigno(),'.');}
  public void setSRPR04_4(String s){s=OLDUtil.toStringCOBOL(s,RPR04_4.getEnteros(),RPR04_4.getDecimales(),RPR04_4.isConSigno(),'.');RPR04_4.set(s);}
  public void setRPR04_4(String s){RPR04_4.set(s);}
  public void initRPR04_4(){RPR04_4.init();}

  public String getRPR04_5(){return RPR04_5.asString().trim();}
  public String getSRPR04_5(){return OLDUtil.fromStringCOBOL(RPR04_5.asString(),RPR04_5.getEnteros(),RPR04_5.getDecimales(),RPR04_5.isConSigno(),'.');}
  public void setSRPR04_5(String s){s=OLDUtil.toStringCOBOL(s,RPR04_5.getEnteros(),RPR04_5.getDecimales(),RPR04_5.isConSigno(),'.');RPR04_5.set(s);}
  public void setRPR04_5(String s){RPR04_5.set(s);}
  public void initRPR04_5(){RPR04_5.init();}

  public String getRPR04_A2(){return RPR04_A2.asString().trim();}
  public String getSRPR04_A2(){return OLDUtil.fromStringCOBOL(RPR04_A2.asString(),RPR04_A2.getEnteros(),RPR04_A2.getDecimales(),RPR04_A2.isConSigno(),'.');}
  public void setSRPR04_A2(String s){s=OLDUtil.toStringCOBOL(s,RPR04_A2.getEnteros(),RPR04_A2.getDecimales(),RPR04_A2.isConSigno(),'.');RPR04_A2.set(s);}
  public void setRPR04_A2(String s){RPR04_A2.set(s);}
  public void initRPR04_A2(){RPR04_A2.init();}

  public String getRPR04_6(){return RPR04_6.asString().trim();}
  public String getSRPR04_6(){return OLDUtil.fromStringCOBOL(RPR04_6.asString(),RPR04_6.getEnteros(),RPR04_6.getDecimales(),RPR04_6.isConSigno(),'.');}
  public void setSRPR04_6(String s){s=OLDUtil.toStringCOBOL(s,RPR04_6.getEnteros(),RPR04_6.getDecimales(),RPR04_6.isConSigno(),'.');RPR04_6.set(s);}
  public void setRPR04_6(String s){RPR04_6.set(s);}
  public void initRPR04_6(){RPR04_6.init();}

  public String getRPR04_7(){return RPR04_7.asString().trim();}
  public String getSRPR04_7(){return OLDUtil.fromStringCOBOL(RPR04_7.asString(),RPR04_7.getEnteros(),RPR04_7.getDecimales(),RPR04_7.isConSigno(),'.');}
  public void setSRPR04_7(String s){s=OLDUtil.toStringCOBOL(s,RPR04_7.getEnteros(),RPR04_7.getDecimales(),RPR04_7.isConSigno(),'.');RPR04_7.set(s);}
  public void setRPR04_7(String s){RPR04_7.set(s);}
  public void initRPR04_7(){RPR04_7.init();}

  //ordenes a efectuar con el registro
  //despues siempre se traen los campos
  //del cache
  //
  //
  public boolean READ(){
    // Fields and listeners are refreshed only when a record was found; the return is the
    // invalid-key flag, so true means failure.
    super.READ();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean WRITE(){
  boolean r=false;
    // With manual false, field values are pushed into the record before agrabarreg listeners run,
    // which gives them the chance to call setControlgraba(false).
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // A cancelled write returns false without reaching FR.
    if(controlgraba) r=super.WRITE();
    setControlgraba(true);
    return r;
  }

  public boolean REWRITE(){
  boolean r=false;
    // Same sequence as WRITE, with the same agrabarreg notification.
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
  public boolean DELETE(){
  boolean r=false;
    if(!manual) llevarcambios();
    // DELETE notifies through aborrarreg instead, with the same cancel and reset.
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono){controlgraba=siono;}

  public boolean NEXT(){
    // As in READ, fields load and leidoreg fires only when the move found a record.
    super.NEXT();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean PREVIOUS(){
    super.PREVIOUS();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

   public boolean READ_KEY_IS_RPR04_4(){
    flush();
    F("REAKRPR04_4");
    // stob turns the reply from R() into the invalid-key flag, and registroActivo follows its
    // opposite.
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    if(registroActivo) {
      // On success the whole record is fetched with getAll and stored both as cache and as
      // bufcache, so both hold the record just read.
      setCache(getAll());
      setBufcache(getCache());
    }
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
   }
   public boolean START_MENOR_KEY_IS_RPR04_4() {
    // The START orders only position the file on RPR04_4: unlike READ_KEY_IS_RPR04_4 they fetch no
    // record, load no fields, fire no event, and bufcache just takes the existing cache.
    flush();
    F("ST<KRPR04_4");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_MAYOR_KEY_IS_RPR04_4() {
   flush();
   F("ST>KRPR04_4");
   setInvalidkey(stob(R()));
   registroActivo=!getInvalidkey();
   setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MENOR_KEY_IS_RPR04_4() {
   flush();
   F("STN<KRPR04_4");
   setInvalidkey(stob(R()));
   registroActivo=!getInvalidkey();
   setBufcache(getCache());
  return getInvalidkey();
  }
  public boolean START_NO_MAYOR_KEY_IS_RPR04_4() {
   flush();
   F("STN>KRPR04_4");
   setInvalidkey(stob(R()));
   registroActivo=!getInvalidkey();
   setBufcache(getCache());
  return getInvalidkey();
  }

  public void traercambios(){
    // Adds to FR's transfer a copy of the selected key into the navigator's search field when one
    // is connected.
    super.traercambios();
    if(tn!=null) traetn();
  }

  public boolean hacambiado(){
    boolean cambiado=false;
    // Field values are pushed first so that super.hacambiado works on the current field values.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  public void initAll(){
    // Only the whole-record field RPR04 is initialised here; no subfield init method is called.
    initRPR04();
  }

  //
  // Utilidades para navegador
  //
  //
  void ckRPR04_1_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  void ckRPR04_4_seleccionado(KeysEvent e) {
    setCualkey(1);
  }
  public int getCualkey(){return cualkey;}
  public void setCualkey(int key) {
    // Values outside 0..nkeys-1 are ignored with no error. After a switch, ctrsig re-positions
    // under the new key, and if no record was read at or beyond it, alultimo moves the key to
    // ultimo.
    if(key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig();
      if(enultimo) alultimo();
    }
  }

  private void llevatn() {
  // Only the text before the selection start is used: text ABCDEF with selection starting at 3
  // gives ABC, stored in the key field that cualkey selects.
  String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case(0): setRPR04_1(s);break;
      case(1): setRPR04_4(s);break;
    }
  }

  private void traetn() {
    switch(cualkey) {
      case(0): tn.setText(getRPR04_1());break;
      case(1): tn.setText(getRPR04_4());break;
    }
  }

  void ckRPR04_1_textocambiado(KeysEvent e) {
    // Typing copies the typed prefix into the key field and re-positions with ctrsig; when no
    // record was read at or beyond that prefix, alultimo moves to ultimo.
    llevatn();
    ctrsig();
    if(enultimo) alultimo();
  }
  void ckRPR04_4_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo) alultimo();
  }

  public void alprimero() {
    switch(cualkey) {
      // Clears the selected key field, then ctrsig positions and reads from there.
      case(0): setRPR04_1(""); break;
      case(1): setRPR04_4(""); break;
    }
    ctrsig();
  }
  public void alultimo() {
    switch(cualkey) {
      // ultimo comes from FR and is stored into the selected key, then ctrant checks for an
      // earlier record.
      case(0): setRPR04_1(ultimo.toString());break;
      case(1): setRPR04_4(ultimo.toString());break;
    }
    ctrant();
  }

  private void ctrant() {
  //this method sets 'enprimero' flag
    if(this.conectado) {
      // Both flags start true; enprimero is cleared only when the not-greater start succeeds and
      // the PREVIOUS after it also reads a record, since each returns false on success and &&
      // skips PREVIOUS after a failed start. A successful PREVIOUS also loads that record into the
      // fields and fires leidoreg.
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case(0): if(!START_NO_MAYOR() && !PREVIOUS()) enprimero=false;
          break;
        case(1): if(!START_NO_MAYOR_KEY_IS_RPR04_4() && !PREVIOUS()) enprimero=false;
          break;
      }
    }
  }
  private void ctrsig() {
    //this method sets 'enultimo' flag
    if(this.conectado) {
      // Mirror of ctrant: enultimo is cleared only when the not-less start and the NEXT after it
      // both succeed; without a connection both flags keep their previous values.
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case(0): if(!START_NO_MENOR() && !NEXT()) enultimo=false;
          break;
        case(1): if(!START_NO_MENOR_KEY_IS_RPR04_4() && !NEXT()) enultimo=false;
          break;
      }
    }
  }


  //Soporte para Listeners
  //moviregListener
  private transient java.util.Vector moviregListeners;
/**
 * Remove a listener for the moviregEvent event
 */
  public synchronized void removemoviregListener(moviregListener l) {
    // Listeners are kept copy-on-write: add and remove replace the Vector with an altered clone,
    // so a fire loop already holding the old reference is not disturbed.
    if (moviregListeners != null && moviregListeners.contains(l)) {
      java.util.Vector v = (java.util.Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
/**
 * Add a listener for the moviregEvent event
 */
  public synchronized void addmoviregListener(moviregListener l) {
    // The Vector is created on first add with room for 2; a listener already registered is not
    // added twice.
    java.util.Vector v = moviregListeners == null ? new java.util.Vector(2) :
                     (java.util.Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

/**
 * moviregEvent fire method
 */

 protected void fireLeidoreg(moviregEvent e) {
    // The Vector reference is read once and its size fixed before the loop, so listeners run in
    // registration order; an exception thrown by one stops the rest.
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }
 /**
  * Same pattern for agrabarreg, fired by WRITE and REWRITE.
  */
 protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }
 /**
  * Same pattern for aborrarreg, fired by DELETE.
  */
 protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }

}
