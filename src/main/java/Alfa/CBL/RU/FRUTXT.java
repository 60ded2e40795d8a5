/*
 * Wraps a one-character record that has no key field as a navigable file over FR. READ, NEXT and
 * PREVIOUS call the base operation. Only when getInvalidkey() is false do they copy values in with
 * traercambios and fire leidoreg to the moviregListeners. WRITE, REWRITE and DELETE copy values
 * out unless manual is set, notify listeners, and then call the base operation while controlgraba
 * is true.
 */
package Alfa.CBL.RU;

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

public class FRUTXT extends FR{
  private int cualkey=0;
  private int nkeys=1;
  /**
   * A listener may set this false while handling agrabarreg or aborrarreg to skip the base call.
   * Each such operation sets it back to true afterwards.
   */
  private boolean controlgraba=true;
  /**
   * Search text field taken from the navigator; it stays null until setNavegador runs, which is
   * why traercambios checks it.
   */
  private JTextField tn;
public Campo RRUTXT=new Campo(this,"RRUTXT",false,1,0,false,0,1,"X");
  public FRUTXT() {
    try{
      jbInit();
    }catch(Exception e){e.printStackTrace();}
  }
  private void jbInit()throws Exception{
    setQuien("FRUTXT");
    setNombre("dir/RU/FRUTXT");
    setLongitudRegistro(1);
  }
  public void setNavegador(Navegable navegador){
    super.setNavegador(navegador);
    tn=navegador.getPabuscar();
  }
  public Cobolable getConectorRRUTXT() {
    return RRUTXT.getConector();}
  public void setConectorRRUTXT(Cobolable conector)   {
    RRUTXT.setConector(conector);}
  public String getAll(){
    F("GETALL|@|");
    return R();
  }
  public void flush(){
    F("SRRUTXT|@|"+getCache()+"|@|");
  }
public String getRRUTXT() {
    return RRUTXT.asString().trim();
  }
  public String getSRRUTXT() {
    // Unlike getRRUTXT, this keeps the untrimmed text and converts it with OLDUtil from the
    // field's integer digits, decimals and sign flag.
    return OLDUtil.fromStringCOBOL(RRUTXT.asString(),RRUTXT.getEnteros(),RRUTXT.getDecimales(),RRUTXT.isConSigno(),'.');
  }
  public void setSRRUTXT(String s)  {
    s=OLDUtil.toStringCOBOL(s,RRUTXT.getEnteros(),RRUTXT.getDecimales(),RRUTXT.isConSigno(),'.');
    RRUTXT.set(s);
  }
  public void setRRUTXT(String s)  {
    RRUTXT.set(s);
  }
  public void initRRUTXT() {
    RRUTXT.init();
  }
  /**
   * Returns true when the key was invalid; listeners hear leidoreg only after a read that
   * succeeded.
   */
  public boolean READ(){
    super.READ();
    if(!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean WRITE(){
    boolean r=false;
    if(!manual)llevarcambios();
    // Listeners run before the controlgraba check, so one can veto this write by calling
    // setControlgraba(false), and the method then returns false.
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)r= super.WRITE();
    setControlgraba(true);
    return r;
  }
  public boolean REWRITE(){
    boolean r=false;
    if(!manual)llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
  public boolean DELETE(){
    boolean r=false;
    if(!manual)llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba)r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono){
    controlgraba=siono;
  }
  public boolean NEXT(){
    super.NEXT();
    if(!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean PREVIOUS(){
    super.PREVIOUS();
    if(!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public void traercambios(){
    super.traercambios();
    if(tn!=null)traetn();
  }
  public boolean hacambiado(){
    boolean cambiado=false;
    // Runs llevarcambios before asking the base class, and unlike WRITE it does so whether or not
    // manual is set.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
  public void initAll(){
    initRRUTXT();
  }
  void cknull_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  public int getCualkey(){
    return cualkey;
  }
  public void setCualkey(int key){
    if(key>-1 && key<nkeys){
      cualkey=key;
      ctrsig();
      // ctrsig leaves enultimo true unless both START_NO_MENOR and NEXT returned false, and in
      // that case alultimo is also run.
      if(enultimo)alultimo();
    }
  }
  private void llevatn(){
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey){
    case 0:break;
    }
  }
  private void traetn(){
    switch(cualkey){
    case 0:break;
    }
  }
  void cknull_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo)alultimo();
  }
  public void alprimero(){
    switch(cualkey){
    case 0:break;
    }
    ctrsig();
  }
  public void alultimo(){
    switch(cualkey){
    case 0:break;
    }
    ctrant();
  }
  private void ctrant(){
    if(conectado){
      enprimero=true;
      enultimo=true;
      switch(cualkey){
      case 0:
        // Mirror of ctrsig: PREVIOUS runs only after START_NO_MAYOR returns false, and enprimero
        // is cleared only when both return false.
        if(!START_NO_MAYOR() && !PREVIOUS())enprimero=false;
        break;
      }
    }
  }
  private void ctrsig(){
    if(conectado){
      enprimero=true;
      enultimo=true;
      switch(cualkey){
      case 0:
        // Short-circuit: NEXT runs only when START_NO_MENOR returns false, and enultimo is cleared
        // only if NEXT also returns false, meaning a valid read.
        if(!START_NO_MENOR() && !NEXT())enultimo=false;
        break;
      }
    }
  }
  /**
   * Copy-on-write list: add and remove swap in an altered clone, so the fire methods loop over a
   * snapshot that cannot change under them. Being transient, the field is not serialized, so it
   * can be null, and every method checks for that.
   */
  private transient Vector moviregListeners;
  public synchronized void removemoviregListener(moviregListener l){
    if(moviregListeners!=null && moviregListeners.contains(l)){
      Vector v=(Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners=v;
    }
  }
  public synchronized void addmoviregListener(moviregListener l){
    // Starts with capacity 2; a listener that is already present is not added again.
    Vector v=moviregListeners== null?new Vector(2):(Vector)moviregListeners.clone();
    if(!v.contains(l)){
      v.addElement(l);
      moviregListeners=v;
    }
  }
  protected void fireLeidoreg(moviregEvent e){
    if(moviregListeners!=null){
      Vector listeners=moviregListeners;
      int count=listeners.size();
      for(int i=0;i<count;i++){
        ((moviregListener)listeners.elementAt(i)).leidoreg(e);
      }
    }
  }
  protected void fireAgrabarreg(moviregEvent e){
    if(moviregListeners!=null){
      Vector listeners=moviregListeners;
      int count=listeners.size();
      for(int i=0;i<count;i++){
        ((moviregListener)listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }
  protected void fireAborrarreg(moviregEvent e){
    if(moviregListeners!=null){
      Vector listeners=moviregListeners;
      int count=listeners.size();
      for(int i=0;i<count;i++){
        ((moviregListener)listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }
}
