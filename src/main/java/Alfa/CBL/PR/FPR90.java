/*
 * Wraps one record of an indexed file with two keys as Campo fields, and keeps an optional
 * navigator's search field in step with the active key. Typed accessors read and write each field,
 * and the S variants pass the text through OLDUtil's COBOL conversion using that field's digit and
 * sign settings. READ, NEXT and PREVIOUS call the superclass and, only when the key was valid,
 * pull field values and fire leidoreg. WRITE, REWRITE and DELETE first push field values unless
 * manual is set, then fire their event, and call the superclass only if controlgraba is still true
 * afterwards. Key selection and typed text drive ctrsig and ctrant, which probe the file to set
 * enprimero and enultimo.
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

public class FPR90 extends FR {
 /**
  * Index of the active key: 0 selects ckRPR90_NPAIS and 1 selects ckRPR90_DESC in every switch
  * below; nkeys is the exclusive upper bound that setCualkey enforces.
  */
 private int cualkey=0;
 private int nkeys=2;
 /**
  * Read after the before-write or before-delete event fires, so a listener that calls
  * setControlgraba(false) skips that one operation; it is reset to true after each attempt.
  */
 private boolean controlgraba=true;

 /**
  * Stays null until setNavegador runs, which is why traercambios checks it before calling traetn.
  */
 private JTextField tn; // FieldsNavegador
 private CobolKey ckRPR90_NPAIS=new CobolKey("RPR90-NPAIS",null);
 private CobolKey ckRPR90_DESC=new CobolKey("RPR90-DESC",null);

 /**
  * The whole-record field; initAll initialises only this one.
  */
 public Campo RPR90=new Campo(this,"RPR90",false,53,0,false,0,53,"");

 public Campo RPR90_NPAIS=new Campo(this,"RPR90_NPAIS",true,3,0,false,0,3,"9");
 public Campo RPR90_DESC=new Campo(this,"RPR90_DESC",false,30,0,false,3,30,"X");
 public Campo RPR90_349=new Campo(this,"RPR90_349",false,2,0,false,33,2,"X");
 public Campo RPR90_LIN=new Campo(this,"RPR90_LIN",true,3,0,false,35,3,"9");
 /**
  * Any exception from jbInit is only printed, so the object is still returned even if setup
  * failed.
  */
 public FPR90() {
  try {
   jbInit();
  } catch (Exception ex) {
   ex.printStackTrace();
  }
 }
 private void jbInit() throws Exception {
  setQuien("FPR90");
  setNombre("dir/PR/FPR90");
  setLongitudRegistro(53);
  // The order of registration matches cualkey: NPAIS is registered first and DESC second.
  addClave(ckRPR90_NPAIS);
  addClave(ckRPR90_DESC);
 }
 /**
  * Registers both keys with the navigator, with adapters that route selection and text events back
  * here, and captures the search field that traetn and llevatn use.
  */
 public void setNavegador(Navegable navegador) {
  super.setNavegador(navegador);
  navegador.addCobolKey(ckRPR90_NPAIS);
  ckRPR90_NPAIS.addKeysListener(new FPR90_ckRPR90_NPAIS_keysAdapter(this));
  navegador.addCobolKey(ckRPR90_DESC);
  ckRPR90_DESC.addKeysListener(new FPR90_ckRPR90_DESC_keysAdapter(this));
  tn=navegador.getPabuscar();
 }
 public Cobolable getConectorRPR90() {
  return RPR90.getConector();
 }
 public void setConectorRPR90(Cobolable conector) {
  RPR90.setConector(conector);
 }
 public Cobolable getConectorRPR90_NPAIS() {
  return RPR90_NPAIS.getConector();
 }
 public void setConectorRPR90_NPAIS(Cobolable conector) {
  RPR90_NPAIS.setConector(conector);
 }
 public Cobolable getConectorRPR90_DESC() {
  return RPR90_DESC.getConector();
 }
 public void setConectorRPR90_DESC(Cobolable conector) {
  RPR90_DESC.setConector(conector);
 }
 public Cobolable getConectorRPR90_349() {
  return RPR90_349.getConector();
 }
 public void setConectorRPR90_349(Cobolable conector) {
  RPR90_349.setConector(conector);
 }
 public Cobolable getConectorRPR90_LIN() {
  return RPR90_LIN.getConector();
 }
 public void setConectorRPR90_LIN(Cobolable conector) {
  RPR90_LIN.setConector(conector);
 }
 //getAll,flush
 public String getAll(){
  F("GETALL"+"|@|");
  return R();
 }
 public void flush() {
  // Sends the current cache after the command prefix, so the keyed operations below start from the
  // fields as they stand now.
  F("SRPR90"+"|@|"+getCache()+"|@|");
 }
 // RPR90: Get, Set, SGet, SSet, Init
 public String getRPR90() {
  // The result is trimmed, so a field holding only spaces gives an empty string.
  return RPR90.asString().trim();
 }
 public String getSRPR90() {
  return OLDUtil.fromStringCOBOL(RPR90.asString(), RPR90.getEnteros(), RPR90.getDecimales(), RPR90.isConSigno(),'.');
 }
 public void setSRPR90(String strCobol) {
  // The value is converted before it is stored, so the field receives text already shaped by its
  // integer, decimal and sign settings.
  strCobol = OLDUtil.toStringCOBOL(strCobol, RPR90.getEnteros(), RPR90.getDecimales(), RPR90.isConSigno(),'.');
  RPR90.set(strCobol);
 }
 public void setRPR90(String valor) {
  RPR90.set(valor);
 }
 public void initRPR90() {
  RPR90.init();
 }
 // RPR90_NPAIS: Get, Set, SGet, SSet, Init
 public String getRPR90_NPAIS() {
  return RPR90_NPAIS.asString().trim();
 }
 public String getSRPR90_NPAIS() {
  return OLDUtil.fromStringCOBOL(RPR90_NPAIS.asString(), RPR90_NPAIS.getEnteros(), RPR90_NPAIS.getDecimales(), RPR90_NPAIS.isConSigno(),'.');
 }
 public void setSRPR90_NPAIS(String strCobol) {
  strCobol = OLDUtil.toStringCOBOL(strCobol, RPR90_NPAIS.getEnteros(), RPR90_NPAIS.getDecimales(), RPR90_NPAIS.isConSigno(),'.');
  RPR90_NPAIS.set(strCobol);
 }
 public void setRPR90_NPAIS(String valor) {
  RPR90_NPAIS.set(valor);
 }
 public void initRPR90_NPAIS() {
  RPR90_NPAIS.init();
 }
 // RPR90_DESC: Get, Set, SGet, SSet, Init
 public String getRPR90_DESC() {
  return RPR90_DESC.asString().trim();
 }
 public String getSRPR90_DESC() {
  return OLDUtil.fromStringCOBOL(RPR90_DESC.asString(), RPR90_DESC.getEnteros(), RPR90_DESC.getDecimales(), RPR90_DESC.isConSigno(),'.');
 }
 public void setSRPR90_DESC(String strCobol) {
  strCobol = OLDUtil.toStringCOBOL(strCobol, RPR90_DESC.getEnteros(), RPR90_DESC.getDecimales(), RPR90_DESC.isConSigno(),'.');
  RPR90_DESC.set(strCobol);
 }
 public void setRPR90_DESC(String valor) {
  RPR90_DESC.set(valor);
 }
 public void initRPR90_DESC() {
  RPR90_DESC.init();
 }
 // RPR90_349: Get, Set, SGet, SSet, Init
 public String getRPR90_349() {
  return RPR90_349.asString().trim();
 }
 public String getSRPR90_349() {
  return OLDUtil.fromStringCOBOL(RPR90_349.asString(), RPR90_349.getEnteros(), RPR90_349.getDecimales(), RPR90_349.isConSigno(),'.');
 }
 public void setSRPR90_349(String strCobol) {
  strCobol = OLDUtil.toStringCOBOL(strCobol, RPR90_349.getEnteros(), RPR90_349.getDecimales(), RPR90_349.isConSigno(),'.');
  RPR90_349.set(strCobol);
 }
 public void setRPR90_349(String valor) {
  RPR90_349.set(valor);
 }
 public void initRPR90_349() {
  RPR90_349.init();
 }
 // RPR90_LIN: Get, Set, SGet, SSet, Init
 public String getRPR90_LIN() {
  return RPR90_LIN.asString().trim();
 }
 public String getSRPR90_LIN() {
  return OLDUtil.fromStringCOBOL(RPR90_LIN.asString(), RPR90_LIN.getEnteros(), RPR90_LIN.getDecimales(), RPR90_LIN.isConSigno(),'.');
 }
 public void setSRPR90_LIN(String strCobol) {
  strCobol = OLDUtil.toStringCOBOL(strCobol, RPR90_LIN.getEnteros(), RPR90_LIN.getDecimales(), RPR90_LIN.isConSigno(),'.');
  RPR90_LIN.set(strCobol);
 }
 public void setRPR90_LIN(String valor) {
  RPR90_LIN.set(valor);
 }
 public void initRPR90_LIN() {
  RPR90_LIN.init();
 }
 /**
  * The return value is the invalid-key flag, so true means the read failed and no fields were
  * pulled.
  */
 public boolean READ() {
  super.READ();
  if (!getInvalidkey()) {
   traercambios();
   fireLeidoreg(new moviregEvent(this));
  }
  return getInvalidkey();
 }
 public boolean WRITE() {
  boolean r=false;
  // When manual is set, the caller's own field values are written without being refreshed from the
  // bound components first.
  if (!manual)
   llevarcambios();
  fireAgrabarreg(new moviregEvent(this));
  if (controlgraba)
   r=super.WRITE();
  // The flag is reset whether or not the write ran, so a veto applies to this call only.
  setControlgraba(true);
  return r;
 }
 public boolean REWRITE() {
  boolean r=false;
  if (!manual)
   llevarcambios();
  fireAgrabarreg(new moviregEvent(this));
  if (controlgraba)
   r=super.REWRITE();
  setControlgraba(true);
  return r;
 }
 public boolean DELETE() {
  boolean r=false;
  if (!manual)
   llevarcambios();
  fireAborrarreg(new moviregEvent(this));
  if (controlgraba)
   r=super.DELETE();
  setControlgraba(true);
  return r;
 }
 public void setControlgraba(boolean siono) {
  controlgraba=siono;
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
 public boolean READ_KEY_IS_RPR90_DESC() {
  // The flush must come first so that the current DESC value, set through llevatn or a setter,
  // goes out with the keyed read.
  flush();
  F("REAKRPR90_DESC");
  setInvalidkey(stob(R()));
  registroActivo=!getInvalidkey();
  if (registroActivo) {
   // The cache is refreshed only on success; on failure the previous record data is kept.
   setCache(getAll());
   setBufcache(getCache());
   }
  if (!getInvalidkey()) {
   traercambios();
   fireLeidoreg(new moviregEvent(this));
  }
  return getInvalidkey();
 }
 public boolean START_MENOR_KEY_IS_RPR90_DESC() {
  flush();
  F("ST<KRPR90_DESC");
  setInvalidkey(stob(R()));
  registroActivo=!getInvalidkey();
  // START only positions the file: the buffer copy takes the cache, fields are not refreshed, and
  // no event fires.
  setBufcache(getCache());
  return getInvalidkey();
 }
 public boolean START_MAYOR_KEY_IS_RPR90_DESC() {
  flush();
  F("ST>KRPR90_DESC");
  setInvalidkey(stob(R()));
  registroActivo=!getInvalidkey();
  setBufcache(getCache());
  return getInvalidkey();
 }
 public boolean START_NO_MENOR_KEY_IS_RPR90_DESC() {
  flush();
  F("STN<KRPR90_DESC");
  setInvalidkey(stob(R()));
  registroActivo=!getInvalidkey();
  setBufcache(getCache());
  return getInvalidkey();
 }
 public boolean START_NO_MAYOR_KEY_IS_RPR90_DESC() {
  flush();
  F("STN>KRPR90_DESC");
  setInvalidkey(stob(R()));
  registroActivo=!getInvalidkey();
  setBufcache(getCache());
  return getInvalidkey();
 }
 /**
  * After the fields are refreshed, the value of the active key is copied into the search field, if
  * one exists.
  */
 public void traercambios() {
  super.traercambios();
  if (tn!=null)
   traetn();
 }
 public boolean hacambiado() {
  boolean cambiado=false;
  // Pushing first means the superclass compares the latest component values, not stale ones.
  llevarcambios();
  cambiado=super.hacambiado();
  return cambiado;
 }
 public void initAll() {
 initRPR90();
 }
 void ckRPR90_NPAIS_seleccionado(KeysEvent e) {  setCualkey(0);
 }
 void ckRPR90_DESC_seleccionado(KeysEvent e) {
  setCualkey(1);
 }
 public int getCualkey() {
  return cualkey;
 }
 /**
  * An out-of-range key is ignored; with nkeys 2, setCualkey(2) or setCualkey(-1) changes nothing
  * and does not re-probe.
  */
 public void setCualkey(int key) {
  if (key>-1 && key<nkeys){
   cualkey=key;
   ctrsig();
   if (enultimo)
    alultimo();
 }
 }
 private void llevatn() {
  // Only the text before the selection start is used. For example, text "ABCDEF" with the
  // selection starting at 2 gives "AB", so a selected tail is left out of the key.
  String s=tn.getText().substring(0,tn.getSelectionStart());
  // A cualkey outside 0 and 1 leaves both key fields untouched.
  switch (cualkey) {
   case 0:
    setRPR90_NPAIS(s);
    break;
   case 1:
    setRPR90_DESC(s);
    break;
  }
 }
 private void traetn() {
  switch (cualkey) {
   case 0:
    tn.setText(getRPR90_NPAIS());
    break;
   case 1:
    tn.setText(getRPR90_DESC());
    break;
  }
 }
 /**
  * The typed prefix becomes the key value, then ctrsig repositions; if nothing lies at or after
  * that prefix, enultimo stays true and the view jumps to the last record.
  */
 void ckRPR90_NPAIS_textocambiado(KeysEvent e) {
  llevatn();
  ctrsig();
  if (enultimo)
   alultimo();
 }
 void ckRPR90_DESC_textocambiado(KeysEvent e) {
  llevatn();
  ctrsig();
  if (enultimo)
   alultimo();
 }
 /**
  * An empty key value followed by ctrsig positions at or after the lowest key.
  */
 public void alprimero() {
  switch (cualkey) {
   case 0:
    setRPR90_NPAIS("");
    break;
   case 1:
    setRPR90_DESC("");
    break;
  }
  ctrsig();
 }
 /**
  * ultimo comes from the superclass; its text is used as the key, and ctrant then steps back from
  * it.
  */
 public void alultimo() {
  switch (cualkey) {
   case 0:
    setRPR90_NPAIS(ultimo.toString());
    break;
   case 1:
    setRPR90_DESC(ultimo.toString());
    break;
  }
  ctrant();
 }
 private void ctrant() {
  // Both flags start true. enprimero becomes false only if the START and the PREVIOUS both return
  // false (a valid key); if START fails, PREVIOUS is never called. The PREVIOUS call also pulls
  // fields and fires leidoreg as a side effect.
  if (conectado) {
   enprimero=true;
   enultimo=true;
   switch (cualkey) {
    case 0:
     if (!START_NO_MAYOR() && !PREVIOUS())
      enprimero=false;
     break;
    case 1:
     if (!START_NO_MAYOR_KEY_IS_RPR90_DESC() && !PREVIOUS())
      enprimero=false;
     break;
   }
  }
 }
 private void ctrsig() {
  // This mirrors ctrant: enultimo becomes false only when START_NO_MENOR and NEXT both succeed,
  // and a successful NEXT loads that record and notifies listeners.
  if (conectado) {
   enprimero=true;
   enultimo=true;
   switch (cualkey) {
    case 0:
     if (!START_NO_MENOR() && !NEXT())
      enultimo=false;
     break;
    case 1:
     if (!START_NO_MENOR_KEY_IS_RPR90_DESC() && !NEXT())
      enultimo=false;
     break;
   }
  }
 }
 //************ Eventos que lanza FPR90 ********
 private transient Vector moviregListeners;
 public synchronized void removemoviregListener(moviregListener l) {
  // Removing a listener that is absent or never added does nothing.
  if (moviregListeners != null && moviregListeners.contains(l)) {
   Vector v=(Vector)moviregListeners.clone();
   v.removeElement(l);
   moviregListeners=v;
  }
 }
 public synchronized void addmoviregListener(moviregListener l) {
  // The list starts with capacity 2, and adding a listener that is already present leaves the list
  // as it was.
  Vector v=moviregListeners == null ? new Vector(2) : (Vector)moviregListeners.clone();
  if (!v.contains(l)) {
   v.addElement(l);
   moviregListeners=v;
  }
 }
 protected void fireLeidoreg(moviregEvent e) {
  if (moviregListeners != null) {
   // The local reference pins one snapshot, so the count and the elements stay consistent even if
   // listeners are added or removed during dispatch.
   Vector listeners=moviregListeners;
   int count=listeners.size();
   for (int i=0; i<count; i++) {
    ((moviregListener)listeners.elementAt(i)).leidoreg(e);
   }
  }
 }
 protected void fireAgrabarreg(moviregEvent e) {
  if (moviregListeners != null) {
   Vector listeners=moviregListeners;
   int count=listeners.size();
   for (int i=0; i<count; i++) {
    ((moviregListener)listeners.elementAt(i)).agrabarreg(e);
   }
  }
 }
 protected void fireAborrarreg(moviregEvent e) {
  if (moviregListeners != null) {
   Vector listeners=moviregListeners;
   int count=listeners.size();
   for (int i=0; i<count; i++) {
    ((moviregListener)listeners.elementAt(i)).aborrarreg(e);
   }
  }
 }
}
