/*
 * Wraps an 18-character record, made of a 3-digit numeric key RRUUSERP_CLAVE and a 15-character
 * RRUUSERP_USER, as a navigable file over FR. setNavegador registers the key with the navigator,
 * routes its events back through an adapter and keeps the navigator's search field. Typing in that
 * field copies the text before the caret into the key and repositions with ctrsig, and each
 * successful read copies the key back into the field. Reads, writes and deletes fire
 * moviregListener events around the base FR calls, and controlgraba can veto a write or delete.
 */
package Alfa.CBL.RU;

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

public class FRUUSERP extends FR{
  private int cualkey=0;
  private int nkeys=1;
  private boolean controlgraba=true;
  private JTextField tn;
/**
 * The only key; it is added to the file in jbInit and to the navigator in setNavegador.
 */
private CobolKey ckRRUUSERP_CLAVE=new CobolKey("RRUUSERP-CLAVE",null);
/**
 * Whole-record field. The seventh and eighth arguments of CLAVE (0, 3) and USER (3, 15) lay the
 * two fields end to end over its 18 characters.
 */
public Campo RRUUSERP=new Campo(this,"RRUUSERP",false,18,0,false,0,18,"");
public Campo RRUUSERP_CLAVE=new Campo(this,"RRUUSERP_CLAVE",true,3,0,false,0,3,"9");
public Campo RRUUSERP_USER=new Campo(this,"RRUUSERP_USER",false,15,0,false,3,15,"X");
  public FRUUSERP() {
    try{
      jbInit();
    }catch(Exception e){e.printStackTrace();}
  }
  private void jbInit()throws Exception{
    setQuien("FRUUSERP");
    setNombre("dir/RU/FRUUSERP");
    setLongitudRegistro(18);
    addClave(ckRRUUSERP_CLAVE);
  }
  public void setNavegador(Navegable navegador){
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRRUUSERP_CLAVE);
    // Selection and text changes on the key now reach ckRRUUSERP_CLAVE_seleccionado and
    // ckRRUUSERP_CLAVE_textocambiado.
    ckRRUUSERP_CLAVE.addKeysListener(new FRUUSERP_ckRRUUSERP_CLAVE_keysAdapter(this));
    tn=navegador.getPabuscar();
  }
  public Cobolable getConectorRRUUSERP() {
    return RRUUSERP.getConector();}
  public void setConectorRRUUSERP(Cobolable conector)   {
    RRUUSERP.setConector(conector);}
  public Cobolable getConectorRRUUSERP_CLAVE() {
    return RRUUSERP_CLAVE.getConector();}
  public void setConectorRRUUSERP_CLAVE(Cobolable conector)   {
    RRUUSERP_CLAVE.setConector(conector);}
  public Cobolable getConectorRRUUSERP_USER() {
    return RRUUSERP_USER.getConector();}
  public void setConectorRRUUSERP_USER(Cobolable conector)   {
    RRUUSERP_USER.setConector(conector);}
  public String getAll(){
    F("GETALL|@|");
    return R();
  }
  public void flush(){
    F("SRRUUSERP|@|"+getCache()+"|@|");
  }
public String getRRUUSERP() {
    return RRUUSERP.asString().trim();
  }
  public String getSRRUUSERP() {
    return OLDUtil.fromStringCOBOL(RRUUSERP.asString(),RRUUSERP.getEnteros(),RRUUSERP.getDecimales(),RRUUSERP.isConSigno(),'.');
  }
  public void setSRRUUSERP(String s)  {
    s=OLDUtil.toStringCOBOL(s,RRUUSERP.getEnteros(),RRUUSERP.getDecimales(),RRUUSERP.isConSigno(),'.');
    RRUUSERP.set(s);
  }
  public void setRRUUSERP(String s)  {
    RRUUSERP.set(s);
  }
  public void initRRUUSERP() {
    RRUUSERP.init();
  }
public String getRRUUSERP_CLAVE() {
    return RRUUSERP_CLAVE.asString().trim();
  }
  public String getSRRUUSERP_CLAVE() {
    // Keeps the untrimmed key text and converts it with OLDUtil from the field's integer digits,
    // decimals and sign flag.
    return OLDUtil.fromStringCOBOL(RRUUSERP_CLAVE.asString(),RRUUSERP_CLAVE.getEnteros(),RRUUSERP_CLAVE.getDecimales(),RRUUSERP_CLAVE.isConSigno(),'.');
  }
  public void setSRRUUSERP_CLAVE(String s)  {
    s=OLDUtil.toStringCOBOL(s,RRUUSERP_CLAVE.getEnteros(),RRUUSERP_CLAVE.getDecimales(),RRUUSERP_CLAVE.isConSigno(),'.');
    RRUUSERP_CLAVE.set(s);
  }
  public void setRRUUSERP_CLAVE(String s)  {
    RRUUSERP_CLAVE.set(s);
  }
  public void initRRUUSERP_CLAVE() {
    RRUUSERP_CLAVE.init();
  }
public String getRRUUSERP_USER() {
    return RRUUSERP_USER.asString().trim();
  }
  public String getSRRUUSERP_USER() {
    return OLDUtil.fromStringCOBOL(RRUUSERP_USER.asString(),RRUUSERP_USER.getEnteros(),RRUUSERP_USER.getDecimales(),RRUUSERP_USER.isConSigno(),'.');
  }
  public void setSRRUUSERP_USER(String s)  {
    s=OLDUtil.toStringCOBOL(s,RRUUSERP_USER.getEnteros(),RRUUSERP_USER.getDecimales(),RRUUSERP_USER.isConSigno(),'.');
    RRUUSERP_USER.set(s);
  }
  public void setRRUUSERP_USER(String s)  {
    RRUUSERP_USER.set(s);
  }
  public void initRRUUSERP_USER() {
    RRUUSERP_USER.init();
  }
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
    // Listeners run before the controlgraba check, so one can skip this write by calling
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
  /**
   * The flag stays false only until the next WRITE, REWRITE or DELETE, each of which resets it to
   * true.
   */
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
    // Runs llevarcambios even when manual is set, before the base class decides.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
  public void initAll(){
    initRRUUSERP();
  }
  void ckRRUUSERP_CLAVE_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  public int getCualkey(){
    return cualkey;
  }
  public void setCualkey(int key){
    // Only 0 to nkeys-1 is accepted, and nkeys is 1, so for example setCualkey(1) is ignored
    // without repositioning.
    if(key>-1 && key<nkeys){
      cualkey=key;
      ctrsig();
      // enultimo is still true unless START_NO_MENOR and NEXT both returned false inside ctrsig;
      // in that case alultimo moves to the end.
      if(enultimo)alultimo();
    }
  }
  private void llevatn(){
    // Takes the text before the selection start: with "123" typed and the caret after "12", the
    // key is set to "12".
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey){
    case 0:setRRUUSERP_CLAVE(s);break;
    }
  }
  private void traetn(){
    switch(cualkey){
    case 0:tn.setText(getRRUUSERP_CLAVE());break;
    }
  }
  void ckRRUUSERP_CLAVE_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo)alultimo();
  }
  public void alprimero(){
    switch(cualkey){
    case 0:
      // Clears the key before ctrsig starts positioning from it.
      setRRUUSERP_CLAVE("");
      break;
    }
    ctrsig();
  }
  public void alultimo(){
    switch(cualkey){
    case 0:
      // Loads the key from the inherited ultimo before ctrant starts from it.
      setRRUUSERP_CLAVE(ultimo.toString());
      break;
    }
    ctrant();
  }
  private void ctrant(){
    if(conectado){
      enprimero=true;
      enultimo=true;
      switch(cualkey){
      case 0:
        // PREVIOUS runs only after START_NO_MAYOR returns false, and enprimero is cleared only
        // when both return false.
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
        // only when NEXT also returns false, meaning a valid read.
        if(!START_NO_MENOR() && !NEXT())enultimo=false;
        break;
      }
    }
  }
  /**
   * Copy-on-write: add and remove replace the Vector with an altered clone, so a fire loop keeps
   * iterating its own snapshot even if listeners change during dispatch. Being transient, the
   * field is not serialized, hence the null checks.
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
    // Starts with capacity 2; duplicates are not added.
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
