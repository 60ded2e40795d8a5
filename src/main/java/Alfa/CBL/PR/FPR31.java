/*
 * Maps one 71-character record onto the field RPR31 and its subfields, and lets the record be
 * navigated through a single key, RPR31_1. READ, NEXT and PREVIOUS call the superclass. When the
 * key is valid they copy the record into the fields with traercambios and notify listeners through
 * leidoreg. WRITE, REWRITE and DELETE first push field values unless manual is set, then fire an
 * event during which a listener can call setControlgraba(false) to skip the superclass operation.
 * setNavegador must run before typing-driven positioning works, because it wires the key events
 * and the search field tn.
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

public class FPR31 extends FR{

  /**
   * Index of the active key. Because nkeys is 1, setCualkey accepts only 0, and every switch on it
   * has only case 0.
   */
  private int cualkey=0;
  private int nkeys = 1;

  /**
   * Cleared by a listener during agrabarreg or aborrarreg to cancel the pending write, rewrite or
   * delete. Each of those methods sets it back to true afterwards, so a cancellation lasts for one
   * call only.
   */
  private boolean controlgraba=true;
  /**
   * Search field taken from the navigator. It stays null until setNavegador runs, and traercambios
   * checks for that.
   */
  private JTextField tn;

  private CobolKey ckRPR31_1 = new CobolKey("RPR31-1",null);
  /**
   * The seventh numeric argument of each subfield advances by the previous subfield's length (0,
   * 3, 6, 18, 30, 42, 54), inside the 71 given for RPR31 and for setLongitudRegistro.
   */
  public Campo RPR31 = new Campo(this,"RPR31",false,71,0,false,0,71,"");
  public Campo RPR31_1 = new Campo(this,"RPR31_1",false,6,0,false,0,6,"");
  public Campo RPR31_1_1 = new Campo(this,"RPR31_1_1",true,3,0,false,0,3,"9");
  public Campo RPR31_1_2 = new Campo(this,"RPR31_1_2",true,3,0,false,3,3,"9");
  public Campo RPR31_2 = new Campo(this,"RPR31_2",true,12,0,true,6,12,"S");
  public Campo RPR31_3 = new Campo(this,"RPR31_3",true,12,0,true,18,12,"S");
  public Campo RPR31_4 = new Campo(this,"RPR31_4",true,12,0,true,30,12,"S");
  public Campo RPR31_5 = new Campo(this,"RPR31_5",true,12,0,true,42,12,"S");
  public Campo RPR31_6 = new Campo(this,"RPR31_6",false,5,0,false,54,5,"X");

  /**
   * Any exception from jbInit is only printed, so the object can still be built half-configured.
   */
  public FPR31(){
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets the identifier, the path and the record length, and registers the key with the
   * superclass.
   */
  private void jbInit() throws Exception{
    setQuien("FPR31");
    setNombre("dir/PR/FPR31");
    setLongitudRegistro(71);
    addClave(ckRPR31_1);
  }

  /**
   * Registers the key with the navigator and routes its events through the adapter to
   * ckRPR31_1_seleccionado and ckRPR31_1_textocambiado. It also keeps the navigator's search field
   * for llevatn and traetn.
   */
  public void setNavegador(Navegable navegador){
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR31_1);
    ckRPR31_1.addKeysListener(new FPR31_ckRPR31_1_keysAdapter(this));
    tn=navegador.getPabuscar();
  }

  public Cobolable getConectorRPR31(){return RPR31.getConector();}
  public void setConectorRPR31(Cobolable conector){RPR31.setConector(conector);}

  public Cobolable getConectorRPR31_1(){return RPR31_1.getConector();}
  public void setConectorRPR31_1(Cobolable conector){RPR31_1.setConector(conector);}

  public Cobolable getConectorRPR31_1_1(){return RPR31_1_1.getConector();}
  public void setConectorRPR31_1_1(Cobolable conector){RPR31_1_1.setConector(conector);}

  public Cobolable getConectorRPR31_1_2(){return RPR31_1_2.getConector();}
  public void setConectorRPR31_1_2(Cobolable conector){RPR31_1_2.setConector(conector);}

  public Cobolable getConectorRPR31_2(){return RPR31_2.getConector();}
  public void setConectorRPR31_2(Cobolable conector){RPR31_2.setConector(conector);}

  public Cobolable getConectorRPR31_3(){return RPR31_3.getConector();}
  public void setConectorRPR31_3(Cobolable conector){RPR31_3.setConector(conector);}

  public Cobolable getConectorRPR31_4(){return RPR31_4.getConector();}
  public void setConectorRPR31_4(Cobolable conector){RPR31_4.setConector(conector);}

  public Cobolable getConectorRPR31_5(){return RPR31_5.getConector();}
  public void setConectorRPR31_5(Cobolable conector){RPR31_5.setConector(conector);}

  public Cobolable getConectorRPR31_6(){return RPR31_6.getConector();}
  public void setConectorRPR31_6(Cobolable conector){RPR31_6.setConector(conector);}


  /**
   * Sends the GETALL command through F and returns whatever R yields as the reply.
   */
  public java.lang.String getAll(){
    F("GETALL|@|");
    return R();
  }

  /**
   * Sends the SRPR31 command with the current cache between the same |@| separators used by
   * getAll.
   */
  public void flush(){
    F("SRPR31|@|"+getCache()+"|@|");
  }

  public String getRPR31(){
    return RPR31.asString().trim();
  }

  /**
   * Converts the raw stored text with OLDUtil, using the field's integer digits, decimals and sign
   * flag with '.' as the decimal separator. setSRPR31 applies the reverse conversion before
   * storing, and the other getS/setS pairs below follow the same pattern.
   */
  public String getSRPR31(){
    return OLDUtil.fromStringCOBOL(RPR31.asString(),RPR31.getEnteros(),RPR31.getDecimales(),RPR31.isConSigno(),'.');
  }

  public void setSRPR31(String s){
    s=OLDUtil.toStringCOBOL(s,RPR31.getEnteros(),RPR31.getDecimales(),RPR31.isConSigno(),'.');
    RPR31.set(s);
  }

  public void setRPR31(String valor){
    RPR31.set(valor);
  }

  public void initRPR31(){
    RPR31.init();
  }

  public String getRPR31_1(){
    return RPR31_1.asString().trim();
  }

  public String getSRPR31_1(){
    return OLDUtil.fromStringCOBOL(RPR31_1.asString(),RPR31_1.getEnteros(),RPR31_1.getDecimales(),RPR31_1.isConSigno(),'.');
  }

  public void setSRPR31_1(String s){
    s=OLDUtil.toStringCOBOL(s,RPR31_1.getEnteros(),RPR31_1.getDecimales(),RPR31_1.isConSigno(),'.');
    RPR31_1.set(s);
  }

  public void setRPR31_1(String valor){
    RPR31_1.set(valor);
  }

  public void initRPR31_1(){
    RPR31_1.init();
  }

  public String getRPR31_1_1(){
    return RPR31_1_1.asString().trim();
  }

  public String getSRPR31_1_1(){
    return OLDUtil.fromStringCOBOL(RPR31_1_1.asString(),RPR31_1_1.getEnteros(),RPR31_1_1.getDecimales(),RPR31_1_1.isConSigno(),'.');
  }

  public void setSRPR31_1_1(String s){
    s=OLDUtil.toStringCOBOL(s,RPR31_1_1.getEnteros(),RPR31_1_1.getDecimales(),RPR31_1_1.isConSigno(),'.');
    RPR31_1_1.set(s);
  }

  public void setRPR31_1_1(String valor){
    RPR31_1_1.set(valor);
  }

  public void initRPR31_1_1(){
    RPR31_1_1.init();
  }

  public String getRPR31_1_2(){
    return RPR31_1_2.asString().trim();
  }

  public String getSRPR31_1_2(){
    return OLDUtil.fromStringCOBOL(RPR31_1_2.asString(),RPR31_1_2.getEnteros(),RPR31_1_2.getDecimales(),RPR31_1_2.isConSigno(),'.');
  }

  public void setSRPR31_1_2(String s){
    s=OLDUtil.toStringCOBOL(s,RPR31_1_2.getEnteros(),RPR31_1_2.getDecimales(),RPR31_1_2.isConSigno(),'.');
    RPR31_1_2.set(s);
  }

  public void setRPR31_1_2(String valor){
    RPR31_1_2.set(valor);
  }

  public void initRPR31_1_2(){
    RPR31_1_2.init();
  }

  public String getRPR31_2(){
    return RPR31_2.asString().trim();
  }

  public String getSRPR31_2(){
    return OLDUtil.fromStringCOBOL(RPR31_2.asString(),RPR31_2.getEnteros(),RPR31_2.getDecimales(),RPR31_2.isConSigno(),'.');
  }

  public void setSRPR31_2(String s){
    s=OLDUtil.toStringCOBOL(s,RPR31_2.getEnteros(),RPR31_2.getDecimales(),RPR31_2.isConSigno(),'.');
    RPR31_2.set(s);
  }

  public void setRPR31_2(String valor){
    RPR31_2.set(valor);
  }

  public void initRPR31_2(){
    RPR31_2.init();
  }

  public String getRPR31_3(){
    return RPR31_3.asString().trim();
  }

  public String getSRPR31_3(){
    return OLDUtil.fromStringCOBOL(RPR31_3.asString(),RPR31_3.getEnteros(),RPR31_3.getDecimales(),RPR31_3.isConSigno(),'.');
  }

  public void setSRPR31_3(String s){
    s=OLDUtil.toStringCOBOL(s,RPR31_3.getEnteros(),RPR31_3.getDecimales(),RPR31_3.isConSigno(),'.');
    RPR31_3.set(s);
  }

  public void setRPR31_3(String valor){
    RPR31_3.set(valor);
  }

  public void initRPR31_3(){
    RPR31_3.init();
  }

  public String getRPR31_4(){
    return RPR31_4.asString().trim();
  }

  public String getSRPR31_4(){
    return OLDUtil.fromStringCOBOL(RPR31_4.asString(),RPR31_4.getEnteros(),RPR31_4.getDecimales(),RPR31_4.isConSigno(),'.');
  }

  public void setSRPR31_4(String s){
    s=OLDUtil.toStringCOBOL(s,RPR31_4.getEnteros(),RPR31_4.getDecimales(),RPR31_4.isConSigno(),'.');
    RPR31_4.set(s);
  }

  public void setRPR31_4(String valor){
    RPR31_4.set(valor);
  }

  public void initRPR31_4(){
    RPR31_4.init();
  }

  public String getRPR31_5(){
    return RPR31_5.asString().trim();
  }

  public String getSRPR31_5(){
    return OLDUtil.fromStringCOBOL(RPR31_5.asString(),RPR31_5.getEnteros(),RPR31_5.getDecimales(),RPR31_5.isConSigno(),'.');
  }

  public void setSRPR31_5(String s){
    s=OLDUtil.toStringCOBOL(s,RPR31_5.getEnteros(),RPR31_5.getDecimales(),RPR31_5.isConSigno(),'.');
    RPR31_5.set(s);
  }

  public void setRPR31_5(String valor){
    RPR31_5.set(valor);
  }

  public void initRPR31_5(){
    RPR31_5.init();
  }

  public String getRPR31_6(){
    return RPR31_6.asString().trim();
  }

  public String getSRPR31_6(){
    return OLDUtil.fromStringCOBOL(RPR31_6.asString(),RPR31_6.getEnteros(),RPR31_6.getDecimales(),RPR31_6.isConSigno(),'.');
  }

  public void setSRPR31_6(String s){
    s=OLDUtil.toStringCOBOL(s,RPR31_6.getEnteros(),RPR31_6.getDecimales(),RPR31_6.isConSigno(),'.');
    RPR31_6.set(s);
  }

  public void setRPR31_6(String valor){
    RPR31_6.set(valor);
  }

  public void initRPR31_6(){
    RPR31_6.init();
  }

  /**
   * Returns the invalid-key flag, so true means nothing was read. Fields are refreshed and
   * listeners are told only on success.
   */
  public boolean READ(){
    super.READ();
    if (!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Returns false when a listener cleared controlgraba, because the superclass write is then
   * skipped.
   */
  public boolean WRITE(){
    boolean r=false;
    if (!manual) {llevarcambios();}
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) {r=super.WRITE();}
    setControlgraba(true);
    return r;
  }

  public boolean REWRITE(){
    boolean r=false;
    if (!manual) {llevarcambios();}
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) {r=super.REWRITE();}
    setControlgraba(true);
    return r;
  }
  public boolean DELETE(){
    boolean r=false;
    if (!manual) {llevarcambios();}
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) {r=super.DELETE();}
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono){
    controlgraba=siono;
  }

  /**
   * Same contract as READ, so ctrsig can treat a false result as a record found after the start
   * position.
   */
  public boolean NEXT(){
    super.NEXT();
    if (!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean PREVIOUS(){
    super.PREVIOUS();
    if (!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  // Also refreshes the search field with the selected key's value
  @Override
  public void traercambios(){
    super.traercambios();
    if (tn!=null) traetn();
  }

  /**
   * Pushes the current field values first, so the superclass comparison sees what is on screen
   * rather than stale data.
   */
  @Override
  public boolean hacambiado(){
    boolean cambiado=false;
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  public void initAll(){
    initRPR31();
  }
///////////////////////// Manejadores de los cambios en las claves ///////////////

  void ckRPR31_1_seleccionado(KeysEvent e){
    setCualkey(0);
  }

  public int getCualkey(){
    return cualkey;
  }

  /**
   * Out-of-range values are ignored without error: with nkeys 1, setCualkey(1) or setCualkey(-1)
   * changes nothing. A valid key repositions forward, and jumps to the end if the cursor was
   * already there.
   */
  public void setCualkey(int key){
    if (key<nkeys && key>-1) {
      cualkey=key;
      ctrsig();
      if (enultimo) alultimo();
    }
  }

  /**
   * Uses only the text before the selection start, so text "123456" with selection start 3 sets
   * the key to "123".
   */
  private void llevatn(){
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey){
      case 0:setRPR31_1(s);break;
    }
  }

   private void traetn(){
    switch (cualkey){
      case 0:tn.setText(getRPR31_1());break;
    }
  }

  /**
   * On each edit of the search field, copies the typed prefix into the key and repositions to the
   * first record not below it.
   */
  void ckRPR31_1_textocambiado(KeysEvent e){
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }

  /**
   * An empty key makes ctrsig start from the lowest possible value.
   */
  public void alprimero(){
    switch (cualkey){
      case 0: setRPR31_1("");break;
    }
    ctrsig();
  }

  /**
   * Positions from the ultimo value and then steps backward with ctrant.
   */
  public void alultimo(){
    switch (cualkey){
      case 0: setRPR31_1(ultimo.toString());break;
    }
    ctrant();
  }

  /**
   * Both flags start true. enprimero is cleared only when START_NO_MAYOR returns false and
   * PREVIOUS then returns false, which means it read a record. Nothing happens unless conectado.
   */
  private void ctrant(){
    if (conectado){
      enprimero=true;enultimo=true;
      switch (cualkey){
        case 0:if (!START_NO_MAYOR()) {if (!PREVIOUS()) enprimero=false;} break;
      }
    }
  }

  /**
   * Mirrors ctrant: enultimo is cleared only when START_NO_MENOR returns false and NEXT reads a
   * record.
   */
  private void ctrsig(){
    if (conectado){
      enprimero=true;enultimo=true;
      switch (cualkey){
        case 0:if (!START_NO_MENOR()) {if (!NEXT()) enultimo=false;} break;
      }
    }
  }

  /**
   * Copy-on-write list: add and remove replace the vector with a modified clone, so a fire loop
   * keeps iterating its own unchanged snapshot.
   */
  private transient java.util.Vector moviregListeners;

  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      java.util.Vector v = (java.util.Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  /**
   * A listener that is already present is not added again, so duplicates are never notified twice.
   */
  public synchronized void addmoviregListener(moviregListener l) {
    java.util.Vector v = moviregListeners == null ? new java.util.Vector(2) : (java.util.Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  /**
   * Iterates the vector captured at entry. A listener added or removed during dispatch only
   * affects later events.
   */
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }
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
