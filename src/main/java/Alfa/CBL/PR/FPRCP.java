/*
 * Binds one 82-character record, reached through the FR base and its F command and R reply, to
 * typed fields and two search keys. Reads (READ, NEXT, PREVIOUS and the RPRCP_VIA keyed read) pull
 * the record into the fields and the navigator's search box, then notify moviregListeners. WRITE,
 * REWRITE and DELETE push field edits first and notify listeners before the base call, so a
 * listener can cancel it through setControlgraba(false). The cualkey index picks which key drives
 * search-box typing, ctrsig and ctrant positioning, and the first and last jumps. setNavegador
 * must run before the search box is used, since it wires the key adapters and sets tn.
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

public class FPRCP extends FR
{
  // keys
  private int cualkey=0;
  /**
   * Bounds the index setCualkey accepts; in every switch below, 0 is RPRCP_CLAVE and 1 is
   * RPRCP_VIA.
   */
  private int nkeys=2;
  // fin keys
  
  private boolean controlgraba=true;

  /**
   * Navigator search box, null until setNavegador runs; traercambios skips syncing it while null,
   * but llevatn assumes it is set.
   */
  private JTextField tn;

  private CobolKey ckRPRCP_CLAVE=new CobolKey("RPRCP-CLAVE",null);
  private CobolKey ckRPRCP_VIA=new CobolKey("RPRCP-VIA",null);

  /**
   * Read as length and offset, the numbers lay the subfields end to end: CODIGO 5 from 0, VIA 3
   * from 5, NOMVIA 50 from 8, NUMERO 4 from 58, ending at 62, the size given for RPRCP_CLAVE,
   * while RPRCP spans the full 82 set in jbInit.
   */
  public Campo RPRCP=new Campo(this,"RPRCP",false,82,0,false,0,82,"");
  public Campo RPRCP_CLAVE=new Campo(this,"RPRCP_CLAVE",false,62,0,false,0,62,"");
  public Campo RPRCP_CODIGO=new Campo(this,"RPRCP_CODIGO",true,5,0,false,0,5,"9");
  public Campo RPRCP_VIA=new Campo(this,"RPRCP_VIA",false,3,0,false,5,3,"X");
  public Campo RPRCP_NOMVIA=new Campo(this,"RPRCP_NOMVIA",false,50,0,false,8,50,"X");
  public Campo RPRCP_NUMERO=new Campo(this,"RPRCP_NUMERO",false,4,0,false,58,4,"X");

  public FPRCP()
  {
    try
    {
      // Exceptions from jbInit are only printed, so the object is still built even if setup
      // stopped part way.
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception
  {
   setQuien("FPRCP");
   setNombre("dir/PR/FPRCP");   
   setLongitudRegistro(82);
   addClave(ckRPRCP_CLAVE);
   addClave(ckRPRCP_VIA);
  }
  public void setNavegador(Navegable navegador)
  {
   // Calls super first, then registers each key with the navigator and attaches an adapter that
   // routes its select and text-change events back to this class.
   super.setNavegador(navegador);
   navegador.addCobolKey(ckRPRCP_CLAVE);
   ckRPRCP_CLAVE.addKeysListener(new FPRCP_ckRPRCP_CLAVE_keysAdapter(this));
   navegador.addCobolKey(ckRPRCP_VIA);
   ckRPRCP_VIA.addKeysListener(new FPRCP_ckRPRCP_VIA_keysAdapter(this));
   // Until this runs tn stays null.
   tn=navegador.getPabuscar();
  }
  public Cobolable getConectorRPRCP()
  {
    return RPRCP.getConector();
  }
  public void setConectorRPRCP(Cobolable conector)
  {
   RPRCP.setConector(conector);
  }
  public Cobolable getConectorRPRCP_CLAVE()
  {
    return RPRCP_CLAVE.getConector();
  }
  public void setConectorRPRCP_CLAVE(Cobolable conector)
  {
   RPRCP_CLAVE.setConector(conector);
  }
  public Cobolable getConectorRPRCP_CODIGO()
  {
    return RPRCP_CODIGO.getConector();
  }
  public void setConectorRPRCP_CODIGO(Cobolable conector)
  {
   RPRCP_CODIGO.setConector(conector);
  }
  public Cobolable getConectorRPRCP_VIA()
  {
    return RPRCP_VIA.getConector();
  }
  public void setConectorRPRCP_VIA(Cobolable conector)
  {
   RPRCP_VIA.setConector(conector);
  }
  public Cobolable getConectorRPRCP_NOMVIA()
  {
    return RPRCP_NOMVIA.getConector();
  }
  public void setConectorRPRCP_NOMVIA(Cobolable conector)
  {
   RPRCP_NOMVIA.setConector(conector);
  }
  public Cobolable getConectorRPRCP_NUMERO()
  {
    return RPRCP_NUMERO.getConector();
  }
  public void setConectorRPRCP_NUMERO(Cobolable conector)
  {
   RPRCP_NUMERO.setConector(conector);
  }
  public String getAll()
  {
    // Sends GETALL through F and returns the reply from R, the full record text used to refresh
    // the cache after a keyed read.
    F("GETALL|@|");  
    return R();
  }
  public void flush()
  {
    // Sends SRPRCP followed by the cached record, each part ended by |@|; the RPRCP_VIA read and
    // starts call this before their own command.
    F("SRPRCP|@|"+getCache()+"|@|");
  }  
  public String getRPRCP(){
          // Plain getters return the raw field text trimmed; the S variants convert through
          // OLDUtil using the field's integer and decimal digit counts, sign flag and '.' as the
          // decimal separator.
          return RPRCP.asString().trim();
  }
  public String getSRPRCP(){
          return OLDUtil.fromStringCOBOL(RPRCP.asString(),RPRCP.getEnteros(),RPRCP.getDecimales(),RPRCP.isConSigno(),'.');
  }
  public void setSRPRCP(String s){
          s=OLDUtil.toStringCOBOL(s,RPRCP.getEnteros(),RPRCP.getDecimales(),RPRCP.isConSigno(),'.');
          RPRCP.set(s);
  }
  public void setRPRCP(String s){
          RPRCP.set(s);
  }
  public void initRPRCP(){
          RPRCP.init();
  }
  public String getRPRCP_CLAVE(){
          return RPRCP_CLAVE.asString().trim();
  }
  public String getSRPRCP_CLAVE(){
          return OLDUtil.fromStringCOBOL(RPRCP_CLAVE.asString(),RPRCP_CLAVE.getEnteros(),RPRCP_CLAVE.getDecimales(),RPRCP_CLAVE.isConSigno(),'.');
  }
  public void setSRPRCP_CLAVE(String s){
          s=OLDUtil.toStringCOBOL(s,RPRCP_CLAVE.getEnteros(),RPRCP_CLAVE.getDecimales(),RPRCP_CLAVE.isConSigno(),'.');
          RPRCP_CLAVE.set(s);
  }
  public void setRPRCP_CLAVE(String s){
          RPRCP_CLAVE.set(s);
  }
  public void initRPRCP_CLAVE(){
          RPRCP_CLAVE.init();
  }
  public String getRPRCP_CODIGO(){
          return RPRCP_CODIGO.asString().trim();
  }
  public String getSRPRCP_CODIGO(){
          return OLDUtil.fromStringCOBOL(RPRCP_CODIGO.asString(),RPRCP_CODIGO.getEnteros(),RPRCP_CODIGO.getDecimales(),RPRCP_CODIGO.isConSigno(),'.');
  }
  public void setSRPRCP_CODIGO(String s){
          s=OLDUtil.toStringCOBOL(s,RPRCP_CODIGO.getEnteros(),RPRCP_CODIGO.getDecimales(),RPRCP_CODIGO.isConSigno(),'.');
          RPRCP_CODIGO.set(s);
  }
  public void setRPRCP_CODIGO(String s){
          RPRCP_CODIGO.set(s);
  }
  public void initRPRCP_CODIGO(){
          RPRCP_CODIGO.init();
  }
  public String getRPRCP_VIA(){
          return RPRCP_VIA.asString().trim();
  }
  public String getSRPRCP_VIA(){
          return OLDUtil.fromStringCOBOL(RPRCP_VIA.asString(),RPRCP_VIA.getEnteros(),RPRCP_VIA.getDecimales(),RPRCP_VIA.isConSigno(),'.');
  }
  public void setSRPRCP_VIA(String s){
          s=OLDUtil.toStringCOBOL(s,RPRCP_VIA.getEnteros(),RPRCP_VIA.getDecimales(),RPRCP_VIA.isConSigno(),'.');
          RPRCP_VIA.set(s);
  }
  public void setRPRCP_VIA(String s){
          RPRCP_VIA.set(s);
  }
  public void initRPRCP_VIA(){
          RPRCP_VIA.init();
  }
  public String getRPRCP_NOMVIA(){
          return RPRCP_NOMVIA.asString().trim();
  }
  public String getSRPRCP_NOMVIA(){
          return OLDUtil.fromStringCOBOL(RPRCP_NOMVIA.asString(),RPRCP_NOMVIA.getEnteros(),RPRCP_NOMVIA.getDecimales(),RPRCP_NOMVIA.isConSigno(),'.');
  }
  public void setSRPRCP_NOMVIA(String s){
          s=OLDUtil.toStringCOBOL(s,RPRCP_NOMVIA.getEnteros(),RPRCP_NOMVIA.getDecimales(),RPRCP_NOMVIA.isConSigno(),'.');
          RPRCP_NOMVIA.set(s);
  }
  public void setRPRCP_NOMVIA(String s){
          RPRCP_NOMVIA.set(s);
  }
  public void initRPRCP_NOMVIA(){
          RPRCP_NOMVIA.init();
  }
  public String getRPRCP_NUMERO(){
          return RPRCP_NUMERO.asString().trim();
  }
  public String getSRPRCP_NUMERO(){
          return OLDUtil.fromStringCOBOL(RPRCP_NUMERO.asString(),RPRCP_NUMERO.getEnteros(),RPRCP_NUMERO.getDecimales(),RPRCP_NUMERO.isConSigno(),'.');
  }
  public void setSRPRCP_NUMERO(String s){
          s=OLDUtil.toStringCOBOL(s,RPRCP_NUMERO.getEnteros(),RPRCP_NUMERO.getDecimales(),RPRCP_NUMERO.isConSigno(),'.');
          RPRCP_NUMERO.set(s);
  }
  public void setRPRCP_NUMERO(String s){
          RPRCP_NUMERO.set(s);
  }
  public void initRPRCP_NUMERO(){
          RPRCP_NUMERO.init();
  }
  /**
   * Returns true when the key was invalid; the fields, the search box and the leidoreg listeners
   * are updated only after a successful read.
   */
  public boolean READ()
  {
   super.READ();
   if (!getInvalidkey())
   {
     traercambios();
     fireLeidoreg(new moviregEvent(this));
   }
   return getInvalidkey();
  }
  public boolean WRITE()
  {
   boolean r=false;
   // Field edits are pushed into the record unless manual mode is on, so listeners see the record
   // as it will be written.
   if (!manual)
     llevarcambios();
   fireAgrabarreg(new moviregEvent(this));
   // If a listener called setControlgraba(false), the write is skipped and this returns false.
   if (controlgraba)
     r=super.WRITE();
   // Reset here so a veto covers only this one call.
   setControlgraba(true);  
   return r;
  }
  /**
   * Same sequence as WRITE, with its own veto check and reset.
   */
  public boolean REWRITE()
  {
   boolean r=false;
   if (!manual)
     llevarcambios();
   fireAgrabarreg(new moviregEvent(this));
   if (controlgraba)
     r=super.REWRITE();
   setControlgraba(true);
   return r;
  }
  /**
   * Fires aborrarreg instead of agrabarreg; under a veto nothing is deleted and false is returned.
   */
  public boolean DELETE()
  {
   boolean r=false;
   if (!manual)
     llevarcambios();
   fireAborrarreg(new moviregEvent(this));
   if (controlgraba)
     r=super.DELETE();
   setControlgraba(true);
   return r;
  }
  public void setControlgraba(boolean siono)
  {
   controlgraba=siono;
  }
  /**
   * Like READ, fields and listeners are updated only when the base call found a record.
   */
  public boolean NEXT()
  {
   super.NEXT();
   if (!getInvalidkey())
   {
     traercambios();
     fireLeidoreg(new moviregEvent(this));
   }
   return getInvalidkey();
  }
  public boolean PREVIOUS()
  {
   super.PREVIOUS();
   if (!getInvalidkey())
   {
     traercambios();
     fireLeidoreg(new moviregEvent(this));
   }
   return getInvalidkey();
  }
  public boolean READ_KEY_IS_RPRCP_VIA(){
          // The cached record goes out before the keyed read.
          flush();
          F("REAKRPRCP_VIA");
          // stob turns the reply into the invalid-key flag; true means no record matched.
          setInvalidkey(stob(R()));
          registroActivo=!getInvalidkey();
          // Only on a hit is the full record fetched with getAll and copied into both the cache
          // and bufcache.
          if (registroActivo) {
            setCache(getAll());
	    setBufcache(getCache());
          }
          if (!getInvalidkey())
          {
           traercambios();
           fireLeidoreg(new moviregEvent(this));
          }
          return getInvalidkey();
  }
  /**
   * The START variants position by RPRCP_VIA without reading a record; only the command differs,
   * and bufcache is copied from the cache even when the start fails.
   */
  public boolean START_MENOR_KEY_IS_RPRCP_VIA(){
          flush();
          F("ST<KRPRCP_VIA");
          setInvalidkey(stob(R()));
          registroActivo=!getInvalidkey();
          setBufcache(getCache());
          return getInvalidkey();
  }
  public boolean START_MAYOR_KEY_IS_RPRCP_VIA(){
          flush();
          F("ST>KRPRCP_VIA");
          setInvalidkey(stob(R()));
          registroActivo=!getInvalidkey();
          setBufcache(getCache());
          return getInvalidkey();
  }        
  public boolean START_NO_MENOR_KEY_IS_RPRCP_VIA(){
          flush();
          F("STN<KRPRCP_VIA");
          setInvalidkey(stob(R()));
          registroActivo=!getInvalidkey();
          setBufcache(getCache());
          return getInvalidkey();
  }
  public boolean START_NO_MAYOR_KEY_IS_RPRCP_VIA(){
          flush();
          F("STN>KRPRCP_VIA");
          setInvalidkey(stob(R()));
          registroActivo=!getInvalidkey();
          setBufcache(getCache());
          return getInvalidkey();
  }
 
  public void traercambios()
  {
    // super runs first, so the fields hold the new record before the search box copies the active
    // key from them.
    super.traercambios();

    if (tn!=null)
      traetn();    
  }  
  public boolean hacambiado()
  {
    boolean cambiado=false;
    // Field edits are pushed first, so the base comparison sees the current values.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;    
  }
  public void initAll()
  {
    initRPRCP();
  }
  //keys
   void ckRPRCP_CLAVE_seleccionado(KeysEvent e)
   {
    setCualkey(0);
   }
   void ckRPRCP_VIA_seleccionado(KeysEvent e)
   {
    setCualkey(1);
   }
  public int getCualkey()
  {
   return cualkey;
  }
  public void setCualkey(int key)
  {
   // Out-of-range indexes are ignored; a valid one, even the current one, repositions with ctrsig
   // and falls back to the last record when ctrsig leaves enultimo true.
   if (key>-1 && key<nkeys)
   {
    cualkey=key;
    ctrsig();
    if (enultimo) alultimo();
   }
  }
  private void llevatn()
  {
    // Keeps only the text before the selection start, so any selected tail is dropped: with
    // "MAYOR" and the selection starting at 3, the key field gets "MAY".
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) 
    {
       case 0:
          setRPRCP_CLAVE(s);
          break;
       case 1:
          setRPRCP_VIA(s);
          break;
    }
  }
  private void traetn()
  {
    switch(cualkey) 
    {
       case 0:
          // Copies the active key back so the box shows the value of the record just read.
          tn.setText(getRPRCP_CLAVE());
          break;
       case 1:
          tn.setText(getRPRCP_VIA());
          break;
    }
  }
  /**
   * Typing copies the prefix into the active key, moves to the first record not below it, and
   * jumps to the last record if none was found.
   */
  void ckRPRCP_CLAVE_textocambiado(KeysEvent e)
  {
   llevatn();
   ctrsig();
   if (enultimo)
     alultimo();
  }
  void ckRPRCP_VIA_textocambiado(KeysEvent e)
  {
   llevatn();
   ctrsig();
   if (enultimo)
     alultimo();
  }
  public void alprimero()
  {
    // Clears the active key, then ctrsig positions from that cleared value.
    switch(cualkey)
    {
    case 0:
     setRPRCP_CLAVE("");
     break;
    case 1:
     setRPRCP_VIA("");
     break; 
    }
   ctrsig();
  }
  
  public void alultimo()
  {
    // ultimo, taken from FR, seeds the active key, then ctrant positions at or before it.
    switch(cualkey)
    {
    case 0:
     setRPRCP_CLAVE(ultimo.toString());
     break;
    case 1:
     setRPRCP_VIA(ultimo.toString());
     break; 
    }
   ctrant();
  } 
  private void ctrant()
  {
   // Nothing happens while not conectado, and enprimero and enultimo keep their old values.
   if (conectado)
   {
    // Both flags start true; the START and PREVIOUS calls return true on an invalid key, so
    // enprimero drops to false only when the start succeeds and PREVIOUS then reads a record.
    enprimero=true;
    enultimo=true;
    switch (cualkey)
    {
      // Key 0 uses the base START_NO_MAYOR; key 1 uses the RPRCP_VIA variant.
      case 0: if (START_NO_MAYOR()==false)
                if (PREVIOUS()==false)
                  enprimero=false;
              break;
      case 1: if (START_NO_MAYOR_KEY_IS_RPRCP_VIA()==false)
                if (PREVIOUS()==false)
                  enprimero=false;
              break;
    }
   }
  }
  private void ctrsig()
  {
   if (conectado)
   {
    // Mirror of ctrant: enultimo turns false only if the start succeeds and NEXT reads a record,
    // and a true enultimo makes callers jump with alultimo.
    enprimero=true;
    enultimo=true;    
    switch (cualkey) 
    {
      case 0:  if (START_NO_MENOR()==false)
                 if (NEXT()==false)
                   enultimo=false;
               break;
      case 1:  if (START_NO_MENOR_KEY_IS_RPRCP_VIA()==false)
                 if (NEXT()==false)
                   enultimo=false;
               break;
    }
   }
  }
  //fin keys
  
  //moviregListeners
  private transient Vector moviregListeners;

  public synchronized void removemoviregListener(moviregListener l) 
  {
    if (moviregListeners != null && moviregListeners.contains(l)) 
    {
      // Copy-on-write: a new Vector replaces the old one, so a fire loop already holding the old
      // reference is unaffected.
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  public synchronized void addmoviregListener(moviregListener l) 
  {
    // Duplicates are ignored, and the first add creates a Vector with capacity 2.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) 
    {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  protected void fireLeidoreg(moviregEvent e) 
  {
    if (moviregListeners != null) 
    {
      // The reference is read once; because add and remove swap in new Vectors, listeners added or
      // removed during the loop do not change this pass.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) 
      {
       ((moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }
  /**
   * Listeners run in registration order before the base write, so any of them can call
   * setControlgraba(false) to cancel it.
   */
  protected void fireAgrabarreg(moviregEvent e) 
  {
    if (moviregListeners != null) 
    {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) 
      {
       ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }    
  /**
   * Runs before the base DELETE, so listeners can cancel it the same way.
   */
  protected void fireAborrarreg(moviregEvent e)
  {
    if (moviregListeners != null)
    {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }

} // end of class
