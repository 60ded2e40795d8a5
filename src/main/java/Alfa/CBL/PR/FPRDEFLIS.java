/*
 * Maps a 262-long record onto five Campo fields and runs its record operations through the FR
 * superclass: plain and keyed reads, starts, writes, rewrites and deletes. After each successful
 * read the field values are pulled in with traercambios and listeners get a leidoreg event; writes
 * and deletes first push edits with llevarcambios and raise agrabarreg or aborrarreg. Three
 * CobolKeys are registered with a Navegable in setNavegador, and cualkey records which one is
 * active. Selecting a key or typing in the navigator's search field copies text into that key's
 * field and repositions through ctrsig and ctrant, updating enprimero and enultimo. setNavegador
 * must run before any key callback, because it sets tn and attaches the adapters.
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

public class FPRDEFLIS extends FR {
  /** MÉTODOS FRALFA (AYUDA AUTOMATISMOS NAVIGABLE) */
  private int cualkey=0;
  /**
   * Upper bound, exclusive, for setCualkey; it matches the three CobolKeys declared below.
   */
  private int nkeys=3;
  /**
   * Gate for the next WRITE, REWRITE or DELETE; each of those resets it to true after use, so a
   * false value lasts for one operation only.
   */
  private boolean controlgraba=true;
  /**
   * Search field taken from the navigator; it stays null until setNavegador runs.
   */
  private JTextField tn;
  private CobolKey ckRPRDEFLIS_CODIGO=new CobolKey("RPRDEFLIS-CODIGO",null); 
  private CobolKey ckRPRDEFLIS_DESC=new CobolKey("RPRDEFLIS-DESC",null); 
  private CobolKey ckRPRDEFLIS_PROG=new CobolKey("RPRDEFLIS-PROG",null); 

  /**
   * The seventh and eighth arguments of the sub-fields chain end to end: 0+20=20, 20+100=120,
   * 120+20=140, 140+2=142, and 142+20=162, out of the 262 given to the whole record.
   */
  public Campo RPRDEFLIS=new Campo(this,"RPRDEFLIS",false,262,0,false,0,262,"");
  public Campo RPRDEFLIS_CODIGO=new Campo(this,"RPRDEFLIS_CODIGO",false,20,0,false,0,20,"X");
  public Campo RPRDEFLIS_DESC=new Campo(this,"RPRDEFLIS_DESC",false,100,0,false,20,100,"X");
  public Campo RPRDEFLIS_PROG=new Campo(this,"RPRDEFLIS_PROG",false,20,0,false,120,20,"X");
  public Campo RPRDEFLIS_APLICACION=new Campo(this,"RPRDEFLIS_APLICACION",false,2,0,false,140,2,"X");
  public Campo RPRDEFLIS_DATASOURCE=new Campo(this,"RPRDEFLIS_DATASOURCE",false,20,0,false,142,20,"X");

  /**
   * An exception from jbInit is printed and not rethrown, so the object is still built, possibly
   * without its name or keys.
   */
  public FPRDEFLIS(){
    try{
      jbInit();
    }catch (Exception ex){
      ex.printStackTrace();
    }
  }

  /**
   * The keys are added as CODIGO, DESC, PROG, the same order as the cualkey indices.
   */
  private void jbInit() throws Exception {
    setQuien("FPRDEFLIS");
    setNombre("dir/PR/FPRDEFLIS");
    setLongitudRegistro(262);
    addClave(ckRPRDEFLIS_CODIGO);
    addClave(ckRPRDEFLIS_DESC);
    addClave(ckRPRDEFLIS_PROG);
  } // END jbInit()

  /**
   * Each key goes to the navigator with an adapter that routes its selection and text events back
   * to the matching methods here.
   */
  public void setNavegador(Navegable navegador){
    super.setNavegador(navegador);	
    navegador.addCobolKey(ckRPRDEFLIS_CODIGO);
    ckRPRDEFLIS_CODIGO.addKeysListener(new FPRDEFLIS_ckRPRDEFLIS_CODIGO_keysAdapter(this));
    navegador.addCobolKey(ckRPRDEFLIS_DESC);
    ckRPRDEFLIS_DESC.addKeysListener(new FPRDEFLIS_ckRPRDEFLIS_DESC_keysAdapter(this));
    navegador.addCobolKey(ckRPRDEFLIS_PROG);
    ckRPRDEFLIS_PROG.addKeysListener(new FPRDEFLIS_ckRPRDEFLIS_PROG_keysAdapter(this));
    tn=navegador.getPabuscar();
  } // END setNavegador

  public Cobolable getConectorRPRDEFLIS(){return RPRDEFLIS.getConector();}
  public void setConectorRPRDEFLIS(Cobolable conector){RPRDEFLIS.setConector(conector);}
 
  public Cobolable getConectorRPRDEFLIS_CODIGO(){return RPRDEFLIS_CODIGO.getConector();}
  public void setConectorRPRDEFLIS_CODIGO(Cobolable conector){RPRDEFLIS_CODIGO.setConector(conector);}
 
  public Cobolable getConectorRPRDEFLIS_DESC(){return RPRDEFLIS_DESC.getConector();}
  public void setConectorRPRDEFLIS_DESC(Cobolable conector){RPRDEFLIS_DESC.setConector(conector);}
 
  public Cobolable getConectorRPRDEFLIS_PROG(){return RPRDEFLIS_PROG.getConector();}
  public void setConectorRPRDEFLIS_PROG(Cobolable conector){RPRDEFLIS_PROG.setConector(conector);}
 
  public Cobolable getConectorRPRDEFLIS_APLICACION(){return RPRDEFLIS_APLICACION.getConector();}
  public void setConectorRPRDEFLIS_APLICACION(Cobolable conector){RPRDEFLIS_APLICACION.setConector(conector);}
 
  public Cobolable getConectorRPRDEFLIS_DATASOURCE(){return RPRDEFLIS_DATASOURCE.getConector();}
  public void setConectorRPRDEFLIS_DATASOURCE(Cobolable conector){RPRDEFLIS_DATASOURCE.setConector(conector);}
 
  /**
   * Sends the GETALL command through F and returns the reply from R; the keyed reads use that
   * reply as the new cache.
   */
  public String getAll(){
    F("GETALL|@|");
    return R();
  }

  /**
   * Passes the cached record, framed by the same "|@|" separators, so it reaches F ahead of the
   * command that follows.
   */
  public void flush(){
    F(
      "SRPRDEFLIS|@|"+
      getCache()+"|@|");
  }

  /**
   * Each field has the same five accessors: get returns the text trimmed, getS and setS convert
   * through OLDUtil using the field's digits, decimals, sign and '.', set stores raw text, and
   * init resets.
   */
  public String getRPRDEFLIS(){return RPRDEFLIS.asString().trim();}
  public String getSRPRDEFLIS(){return OLDUtil.fromStringCOBOL(RPRDEFLIS.asString(),RPRDEFLIS.getEnteros(),RPRDEFLIS.getDecimales(),RPRDEFLIS.isConSigno(),'.');}
  public void setSRPRDEFLIS(String s){s=OLDUtil.toStringCOBOL(s,RPRDEFLIS.getEnteros(),RPRDEFLIS.getDecimales(),RPRDEFLIS.isConSigno(),'.');RPRDEFLIS.set(s);}
  public void setRPRDEFLIS(String s){RPRDEFLIS.set(s);}
  public void initRPRDEFLIS(){RPRDEFLIS.init();}

  public String getRPRDEFLIS_CODIGO(){return RPRDEFLIS_CODIGO.asString().trim();}
  public String getSRPRDEFLIS_CODIGO(){return OLDUtil.fromStringCOBOL(RPRDEFLIS_CODIGO.asString(),RPRDEFLIS_CODIGO.getEnteros(),RPRDEFLIS_CODIGO.getDecimales(),RPRDEFLIS_CODIGO.isConSigno(),'.');}
  public void setSRPRDEFLIS_CODIGO(String s){s=OLDUtil.toStringCOBOL(s,RPRDEFLIS_CODIGO.getEnteros(),RPRDEFLIS_CODIGO.getDecimales(),RPRDEFLIS_CODIGO.isConSigno(),'.');RPRDEFLIS_CODIGO.set(s);}
  public void setRPRDEFLIS_CODIGO(String s){RPRDEFLIS_CODIGO.set(s);}
  public void initRPRDEFLIS_CODIGO(){RPRDEFLIS_CODIGO.init();}

  public String getRPRDEFLIS_DESC(){return RPRDEFLIS_DESC.asString().trim();}
  public String getSRPRDEFLIS_DESC(){return OLDUtil.fromStringCOBOL(RPRDEFLIS_DESC.asString(),RPRDEFLIS_DESC.getEnteros(),RPRDEFLIS_DESC.getDecimales(),RPRDEFLIS_DESC.isConSigno(),'.');}
  public void setSRPRDEFLIS_DESC(String s){s=OLDUtil.toStringCOBOL(s,RPRDEFLIS_DESC.getEnteros(),RPRDEFLIS_DESC.getDecimales(),RPRDEFLIS_DESC.isConSigno(),'.');RPRDEFLIS_DESC.set(s);}
  public void setRPRDEFLIS_DESC(String s){RPRDEFLIS_DESC.set(s);}
  public void initRPRDEFLIS_DESC(){RPRDEFLIS_DESC.init();}

  public String getRPRDEFLIS_PROG(){return RPRDEFLIS_PROG.asString().trim();}
  public String getSRPRDEFLIS_PROG(){return OLDUtil.fromStringCOBOL(RPRDEFLIS_PROG.asString(),RPRDEFLIS_PROG.getEnteros(),RPRDEFLIS_PROG.getDecimales(),RPRDEFLIS_PROG.isConSigno(),'.');}
  public void setSRPRDEFLIS_PROG(String s){s=OLDUtil.toStringCOBOL(s,RPRDEFLIS_PROG.getEnteros(),RPRDEFLIS_PROG.getDecimales(),RPRDEFLIS_PROG.isConSigno(),'.');RPRDEFLIS_PROG.set(s);}
  public void setRPRDEFLIS_PROG(String s){RPRDEFLIS_PROG.set(s);}
  public void initRPRDEFLIS_PROG(){RPRDEFLIS_PROG.init();}

  public String getRPRDEFLIS_APLICACION(){return RPRDEFLIS_APLICACION.asString().trim();}
  public String getSRPRDEFLIS_APLICACION(){return OLDUtil.fromStringCOBOL(RPRDEFLIS_APLICACION.asString(),RPRDEFLIS_APLICACION.getEnteros(),RPRDEFLIS_APLICACION.getDecimales(),RPRDEFLIS_APLICACION.isConSigno(),'.');}
  public void setSRPRDEFLIS_APLICACION(String s){s=OLDUtil.toStringCOBOL(s,RPRDEFLIS_APLICACION.getEnteros(),RPRDEFLIS_APLICACION.getDecimales(),RPRDEFLIS_APLICACION.isConSigno(),'.');RPRDEFLIS_APLICACION.set(s);}
  public void setRPRDEFLIS_APLICACION(String s){RPRDEFLIS_APLICACION.set(s);}
  public void initRPRDEFLIS_APLICACION(){RPRDEFLIS_APLICACION.init();}

  public String getRPRDEFLIS_DATASOURCE(){return RPRDEFLIS_DATASOURCE.asString().trim();}
  public String getSRPRDEFLIS_DATASOURCE(){return OLDUtil.fromStringCOBOL(RPRDEFLIS_DATASOURCE.asString(),RPRDEFLIS_DATASOURCE.getEnteros(),RPRDEFLIS_DATASOURCE.getDecimales(),RPRDEFLIS_DATASOURCE.isConSigno(),'.');}
  public void setSRPRDEFLIS_DATASOURCE(String s){s=OLDUtil.toStringCOBOL(s,RPRDEFLIS_DATASOURCE.getEnteros(),RPRDEFLIS_DATASOURCE.getDecimales(),RPRDEFLIS_DATASOURCE.isConSigno(),'.');RPRDEFLIS_DATASOURCE.set(s);}
  public void setRPRDEFLIS_DATASOURCE(String s){RPRDEFLIS_DATASOURCE.set(s);}
  public void initRPRDEFLIS_DATASOURCE(){RPRDEFLIS_DATASOURCE.init();}

  /**
   * Returns getInvalidkey(), so true means nothing was read; in that case no fields are pulled and
   * no event fires.
   */
  public boolean READ(){
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }  // END READ()

  public boolean WRITE() { 
    boolean r=false;
    // Si no he preparado el registro para ir trayéndole los cambios,
    // justo antes de ejecutar el comando WRITE le llevo los cambios.

    if (!manual) llevarcambios();
    // The event fires before the controlgraba check, so a listener that calls
    // setControlgraba(false) skips the superclass WRITE, and false is returned.
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.WRITE();
    // Restoring true here keeps a veto from carrying over to the next write, rewrite or delete.
    setControlgraba(true);
    return r;
  } // END WRITE()

  public boolean REWRITE(){
    boolean r=false;
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  } // END REWRITE()

  public boolean DELETE(){
    boolean r=false;
    if (!manual) llevarcambios();
    // Listeners get aborrarreg rather than agrabarreg, and controlgraba vetoes this call in the
    // same way as a write.
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  } // END DELETE()

  public void setControlgraba(boolean siono){controlgraba=siono;}

  /**
   * Follows READ: the fields and the listeners are updated only when the move succeeds.
   */
  public boolean NEXT(){
    super.NEXT();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean PREVIOUS(){
    super.PREVIOUS();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Same flow as READ, but the command names the DESC key; a successful read also refreshes the
   * cache and bufcache from getAll before the fields are pulled.
   */
  public boolean READ_KEY_IS_RPRDEFLIS_DESC() {
    flush();
    F("REAKRPRDEFLIS_DESC");
    // The reply from R goes through stob to set invalidkey, which in turn decides registroActivo.
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    if (registroActivo) {
    	setCache(getAll());
    	setBufcache(getCache());
    }
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  } // END READ_KEY_IS_RPRDEFLIS_DESC()

  /**
   * Positions without reading, so no fields are pulled and no event fires; bufcache is set from
   * the cache whether the start succeeds or not.
   */
  public boolean START_MENOR_KEY_IS_RPRDEFLIS_DESC() {
    flush();
    F("ST<KRPRDEFLIS_DESC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_MAYOR_KEY_IS_RPRDEFLIS_DESC() {
    flush();
    F("ST>KRPRDEFLIS_DESC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPRDEFLIS_DESC() {
    flush();
    F("STN<KRPRDEFLIS_DESC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPRDEFLIS_DESC() {
    flush();
    F("STN>KRPRDEFLIS_DESC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * Same as the DESC keyed read, using the PROG key command.
   */
  public boolean READ_KEY_IS_RPRDEFLIS_PROG() {
    flush();
    F("REAKRPRDEFLIS_PROG");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    if (registroActivo) {
    	setCache(getAll());
    	setBufcache(getCache());
    }
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  } // END READ_KEY_IS_RPRDEFLIS_PROG()

  /**
   * The four PROG starts repeat the DESC starts, with only the command string changed.
   */
  public boolean START_MENOR_KEY_IS_RPRDEFLIS_PROG() {
    flush();
    F("ST<KRPRDEFLIS_PROG");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

    public boolean START_MAYOR_KEY_IS_RPRDEFLIS_PROG() {
    flush();
    F("ST>KRPRDEFLIS_PROG");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPRDEFLIS_PROG() {
    flush();
    F("STN<KRPRDEFLIS_PROG");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPRDEFLIS_PROG() {
    flush();
    F("STN>KRPRDEFLIS_PROG");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public void traercambios(){
    super.traercambios();
    // After every successful read the search field shows the active key's value, but only once a
    // navigator has supplied tn.
    if (tn!=null) traetn();
  }

  public boolean hacambiado() {
    boolean cambiado=false;
   
    // Le llevo los cambios que haya realizado antes de comprobar si ha cambiado.
    
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  /**
   * Resets only RPRDEFLIS, the Campo declared at offset 0 with length 262.
   */
  public void initAll(){
    initRPRDEFLIS();
  }

    /** MÉTODOS IMPLEMENTADOS PARA MANEJO MEDIANTE FRALFA */
    void ckRPRDEFLIS_CODIGO_seleccionado(KeysEvent e) {setCualkey(0);}
    void ckRPRDEFLIS_DESC_seleccionado(KeysEvent e) {setCualkey(1);}
    void ckRPRDEFLIS_PROG_seleccionado(KeysEvent e) {setCualkey(2);}
    public int getCualkey() {return cualkey;}
    /**
     * Values outside 0..nkeys-1 are ignored: setCualkey(3) leaves cualkey unchanged and
     * repositions nothing.
     */
    public void setCualkey(int key){
      if (key>-1 && key<nkeys) {
        cualkey=key;
        // Valido este nuevo indice para la dirección.
        ctrsig();
        // When ctrsig leaves enultimo true, alultimo loads ultimo into the new key and repositions
        // backwards.
        if (enultimo) alultimo();
      }
    }
    // Lleva a la clave activa el texto de búsqueda hasta el cursor.
    private void llevatn(){
      // Copies only the text before the selection start: with "ABCD" and the caret at 2, the
      // active key gets "AB". tn comes from setNavegador, the same call that attaches the
      // listeners leading here.
      String s=tn.getText().substring(0,tn.getSelectionStart());
      switch (cualkey){
        case 0: setRPRDEFLIS_CODIGO(s);break;
        case 1: setRPRDEFLIS_DESC(s);break;
        case 2: setRPRDEFLIS_PROG(s);break;
      }
    }
    /**
     * Reverse of llevatn: writes the active key's trimmed value into the search field.
     */
    private void traetn(){
      switch (cualkey){
        case 0: tn.setText(getRPRDEFLIS_CODIGO());break;
        case 1: tn.setText(getRPRDEFLIS_DESC());break;
        case 2: tn.setText(getRPRDEFLIS_PROG());break;
      	}
    }
    /**
     * Each text change copies the search text into the active key and repositions forward, jumping
     * to the end when no record follows.
     */
    void ckRPRDEFLIS_CODIGO_textocambiado(KeysEvent e) {llevatn();ctrsig();if (enultimo) alultimo();}
    void ckRPRDEFLIS_DESC_textocambiado(KeysEvent e) {llevatn();ctrsig();if (enultimo) alultimo();}
    void ckRPRDEFLIS_PROG_textocambiado(KeysEvent e) {llevatn();ctrsig();if (enultimo) alultimo();}
    /**
     * Clears the active key field to "" and then repositions forward from it.
     */
    public void alprimero(){
      switch (cualkey){
        case 0:
          setRPRDEFLIS_CODIGO("");
          break;
        case 1:
          setRPRDEFLIS_DESC("");
          break;
        case 2:
          setRPRDEFLIS_PROG("");
          break;
      }
      ctrsig();
    }
    /**
     * Loads ultimo, as text, into the active key and repositions backwards instead of forwards.
     */
    public void alultimo(){
      switch (cualkey) {
        case 0:
          setRPRDEFLIS_CODIGO(ultimo.toString());
          break;
        case 1:
          setRPRDEFLIS_DESC(ultimo.toString());
          break;
        case 2:
          setRPRDEFLIS_PROG(ultimo.toString());
          break;
      }
      ctrant();
    }
    /**
     * Mirror of ctrsig using the NO_MAYOR starts and PREVIOUS; only enprimero can end up false,
     * and nothing happens while not conectado.
     */
    private void ctrant() {
      if (conectado) {
        enprimero=true;enultimo=true;
        switch(cualkey) {
          case 0:
            // Case 0 uses the superclass START_NO_MAYOR, which takes no key suffix; only the DESC
            // and PROG variants are defined here.
            if (!START_NO_MAYOR()) if (!PREVIOUS()) enprimero=false;
            break;
          case 1:
            if (!START_NO_MAYOR_KEY_IS_RPRDEFLIS_DESC()) if (!PREVIOUS()) enprimero=false;
            break;
          case 2:
            if (!START_NO_MAYOR_KEY_IS_RPRDEFLIS_PROG()) if (!PREVIOUS()) enprimero=false;
            break;
          }
        }
      }
      /**
       * Both flags start true. Only when the start succeeds and the NEXT after it also succeeds
       * does enultimo become false. If the start fails, or NEXT finds nothing, enultimo stays
       * true.
       */
      private void ctrsig() {
        if (conectado) {
          enprimero=true;enultimo=true;
          switch (cualkey){
            case 0:if (!START_NO_MENOR()) if (!NEXT()) enultimo=false;break;
            case 1:if (!START_NO_MENOR_KEY_IS_RPRDEFLIS_DESC()) {if (!NEXT()) enultimo=false;}break;
            case 2:if (!START_NO_MENOR_KEY_IS_RPRDEFLIS_PROG()) {if (!NEXT()) enultimo=false;}break;
          }
        }
      }
      /**
       * Copy-on-write: a new Vector replaces the old one, so a dispatch loop already holding the
       * old list is not disturbed; removing an absent listener does nothing.
       */
      public synchronized void removemoviregListener(moviregListener l) {
        if (moviregListeners != null && moviregListeners.contains(l)) {
          Vector v = (Vector) moviregListeners.clone();
          v.removeElement(l);
          moviregListeners = v;
        }
      }
      public synchronized void addmoviregListener(moviregListener l) {
        // A listener that is already present is not added again, and the list is replaced only
        // when something is added.
        Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
        if (!v.contains(l)) {
          v.addElement(l);
          moviregListeners = v;
        }
      }
      transient private Vector moviregListeners;
      /**
       * Reads the list reference and its size once, so listeners added or removed during dispatch
       * do not change the current loop.
       */
      protected void fireLeidoreg(moviregEvent e) {
        if (moviregListeners != null) {
          Vector listeners = moviregListeners;
          int count = listeners.size();
          for (int i=0;i<count;i++){
            ((moviregListener) listeners.elementAt(i)).leidoreg(e);
          }
        }
      }
      /**
       * Called from WRITE and REWRITE before the controlgraba check.
       */
      protected void fireAgrabarreg(moviregEvent e) {
        if (moviregListeners != null) {
          Vector listeners = moviregListeners;
          int count = listeners.size();
          for (int i=0;i<count;i++){
            ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
          }
        }
      }
      /**
       * Called from DELETE before the controlgraba check.
       */
      protected void fireAborrarreg(moviregEvent e) {
        if (moviregListeners != null) {
          Vector listeners = moviregListeners;
          int count = listeners.size();
          for (int i=0;i<count;i++){
            ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
          }
        }
      }
}
