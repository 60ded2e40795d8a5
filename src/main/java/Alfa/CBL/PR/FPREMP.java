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

/**
 * FPREMP: the companies file (record RPREMP), read by usuarios.PRUUSER for the user's company
 * (RRUUSER_EMP). It has the fields and keys that its users and key adapters name: NUM_EMP (5
 * positions, as RRUUSER_EMP and RPREMPF_NUM_EMP), the company's DNI and its RA_SOC (razon social),
 * with three keys, indexed 0 to 2 in cualkey.
 */
public class FPREMP extends FR {
  /** MÉTODOS FRALFA (AYUDA AUTOMATISMOS NAVIGABLE) */
  private int cualkey=0;
  /**
   * Must equal the number of keys registered in jbInit and handled in the switches; setCualkey
   * rejects any index outside 0 to nkeys-1.
   */
  private int nkeys=3;
  /**
   * When a listener sets this false during the before-write or before-delete event, the actual
   * operation is skipped; it is reset to true afterwards.
   */
  private boolean controlgraba=true;
  /**
   * Null until setNavegador; llevatn reads it without a null check.
   */
  private JTextField tn;
  /**
   * Keys use the hyphenated COBOL field names, unlike the Campo names with underscores.
   */
  private CobolKey ckRPREMP_NUM_EMP=new CobolKey("RPREMP-NUM-EMP",null); 
  private CobolKey ckRPREMP_RA_SOC=new CobolKey("RPREMP-RA-SOC",null); 
  private CobolKey ckRPREMP_DNI=new CobolKey("RPREMP-DNI",null); 

  /**
   * Whole 55-byte record; the fields below are views into it by offset.
   */
  public Campo RPREMP=new Campo(this,"RPREMP",false,55,0,false,0,55,"");
  /**
   * The offsets tile the record with no gap: NUM_EMP bytes 0 to 4, DNI 5 to 14, RA_SOC 15 to 54,
   * and 5 + 10 + 40 = 55, the RPREMP length.
   */
  public Campo RPREMP_NUM_EMP=new Campo(this,"RPREMP_NUM_EMP",false,5,0,false,0,5,"X");
  public Campo RPREMP_DNI=new Campo(this,"RPREMP_DNI",false,10,0,false,5,10,"X");
  public Campo RPREMP_RA_SOC=new Campo(this,"RPREMP_RA_SOC",false,40,0,false,15,40,"X");

  public FPREMP(){
    // A failure in jbInit is printed and the object is still built, possibly without its name,
    // length or keys.
    try{
      jbInit();
    }catch (Exception ex){
      ex.printStackTrace();
    }
  }

  /**
   * Key registration order defines the key indexes: NUM_EMP is 0, RA_SOC is 1, DNI is 2.
   */
  private void jbInit() throws Exception {
    setQuien("FPREMP");
    setNombre("dir/PR/FPREMP");
    // Must equal RPREMP's length, 55, and the sum of the field lengths.
    setLongitudRegistro(55);
    addClave(ckRPREMP_NUM_EMP);
    addClave(ckRPREMP_RA_SOC);
    addClave(ckRPREMP_DNI);
  } // END jbInit()

  /**
   * Each key gets an adapter so that selecting it or typing changes the active key and repositions
   * the record.
   */
  public void setNavegador(Navegable navegador){
    // Base navigator setup runs first, then each key is added in the same 0 to 2 order as in
    // jbInit.
    super.setNavegador(navegador);	
    navegador.addCobolKey(ckRPREMP_NUM_EMP);
    ckRPREMP_NUM_EMP.addKeysListener(new FPREMP_ckRPREMP_NUM_EMP_keysAdapter(this));
    navegador.addCobolKey(ckRPREMP_RA_SOC);
    ckRPREMP_RA_SOC.addKeysListener(new FPREMP_ckRPREMP_RA_SOC_keysAdapter(this));
    navegador.addCobolKey(ckRPREMP_DNI);
    ckRPREMP_DNI.addKeysListener(new FPREMP_ckRPREMP_DNI_keysAdapter(this));
    // Search text field; when it is null, traercambios does not update it.
    tn=navegador.getPabuscar();
  } // END setNavegador

  public Cobolable getConectorRPREMP(){return RPREMP.getConector();}
  public void setConectorRPREMP(Cobolable conector){RPREMP.setConector(conector);}
 
  public Cobolable getConectorRPREMP_NUM_EMP(){return RPREMP_NUM_EMP.getConector();}
  public void setConectorRPREMP_NUM_EMP(Cobolable conector){RPREMP_NUM_EMP.setConector(conector);}
 
  public Cobolable getConectorRPREMP_RA_SOC(){return RPREMP_RA_SOC.getConector();}
  public void setConectorRPREMP_RA_SOC(Cobolable conector){RPREMP_RA_SOC.setConector(conector);}
 
  public Cobolable getConectorRPREMP_DNI(){return RPREMP_DNI.getConector();}
  public void setConectorRPREMP_DNI(Cobolable conector){RPREMP_DNI.setConector(conector);}
 
 
 
  /**
   * Sends the GETALL command and returns the record image from the reply.
   */
  public String getAll(){
    F("GETALL|@|");
    return R();
  }

  /**
   * Pushes the current cache to the other side before a keyed command, so the command sees the key
   * values just set.
   */
  public void flush(){
    // The cache travels between |@| separators after the SRPREMP tag.
    F(
      "SRPREMP|@|"+
      getCache()+"|@|");
  }

  public String getRPREMP(){return RPREMP.asString().trim();}
  /**
   * Like getRPREMP but converted through the field's digits, decimals and sign, using '.' as
   * the decimal separator.
   */
  public String getSRPREMP(){return OLDUtil.fromStringCOBOL(RPREMP.asString(),RPREMP.getEnteros(),RPREMP.getDecimales(),RPREMP.isConSigno(),'.');}
  /**
   * Converts '.'-decimal text to the field's COBOL form before storing; RPREMP is declared with 55
   * integer digits and no decimals or sign.
   */
  public void setSRPREMP(String s){s=OLDUtil.toStringCOBOL(s,RPREMP.getEnteros(),RPREMP.getDecimales(),RPREMP.isConSigno(),'.');RPREMP.set(s);}
  public void setRPREMP(String s){RPREMP.set(s);}
  public void initRPREMP(){RPREMP.init();}

  /**
   * Trimmed, so leading and trailing blanks are lost: a NUM_EMP of "12   " reads back as "12".
   */
  public String getRPREMP_NUM_EMP(){return RPREMP_NUM_EMP.asString().trim();}
  public String getSRPREMP_NUM_EMP(){return OLDUtil.fromStringCOBOL(RPREMP_NUM_EMP.asString(),RPREMP_NUM_EMP.getEnteros(),RPREMP_NUM_EMP.getDecimales(),RPREMP_NUM_EMP.isConSigno(),'.');}
  public void setSRPREMP_NUM_EMP(String s){s=OLDUtil.toStringCOBOL(s,RPREMP_NUM_EMP.getEnteros(),RPREMP_NUM_EMP.getDecimales(),RPREMP_NUM_EMP.isConSigno(),'.');RPREMP_NUM_EMP.set(s);}
  public void setRPREMP_NUM_EMP(String s){RPREMP_NUM_EMP.set(s);}
  public void initRPREMP_NUM_EMP(){RPREMP_NUM_EMP.init();}

  public String getRPREMP_RA_SOC(){return RPREMP_RA_SOC.asString().trim();}
  public String getSRPREMP_RA_SOC(){return OLDUtil.fromStringCOBOL(RPREMP_RA_SOC.asString(),RPREMP_RA_SOC.getEnteros(),RPREMP_RA_SOC.getDecimales(),RPREMP_RA_SOC.isConSigno(),'.');}
  public void setSRPREMP_RA_SOC(String s){s=OLDUtil.toStringCOBOL(s,RPREMP_RA_SOC.getEnteros(),RPREMP_RA_SOC.getDecimales(),RPREMP_RA_SOC.isConSigno(),'.');RPREMP_RA_SOC.set(s);}
  public void setRPREMP_RA_SOC(String s){RPREMP_RA_SOC.set(s);}
  public void initRPREMP_RA_SOC(){RPREMP_RA_SOC.init();}

  public String getRPREMP_DNI(){return RPREMP_DNI.asString().trim();}
  public String getSRPREMP_DNI(){return OLDUtil.fromStringCOBOL(RPREMP_DNI.asString(),RPREMP_DNI.getEnteros(),RPREMP_DNI.getDecimales(),RPREMP_DNI.isConSigno(),'.');}
  public void setSRPREMP_DNI(String s){s=OLDUtil.toStringCOBOL(s,RPREMP_DNI.getEnteros(),RPREMP_DNI.getDecimales(),RPREMP_DNI.isConSigno(),'.');RPREMP_DNI.set(s);}
  public void setRPREMP_DNI(String s){RPREMP_DNI.set(s);}
  public void initRPREMP_DNI(){RPREMP_DNI.init();}



  /**
   * Returns true when the key was invalid; fields and listeners are updated only on a successful
   * read.
   */
  public boolean READ(){
    // The base result is ignored; success is read back through getInvalidkey.
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }  // END READ()

  /**
   * Changes go into the record before listeners run, so listeners see the values that will be
   * written.
   */
  public boolean WRITE() { 
    boolean r=false;
    // Si no he preparado el registro para ir trayéndole los cambios,
    // justo antes de ejecutar el comando WRITE le llevo los cambios.

    if (!manual) llevarcambios();
    // Listeners may veto with setControlgraba(false). In manual mode changes are not pushed first,
    // so the caller must already have put them in the record.
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.WRITE();
    // The veto applies only to this call; the next write is allowed again.
    setControlgraba(true);
    return r;
  } // END WRITE()

  public boolean REWRITE(){
    boolean r=false;
    // Same push, event, veto and reset as WRITE.
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  } // END REWRITE()

  public boolean DELETE(){
    boolean r=false;
    // Changes are pushed even for a delete, before the aborrarreg listeners run.
    if (!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  } // END DELETE()

  public void setControlgraba(boolean siono){controlgraba=siono;}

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
   * Same as READ but uses RA_SOC as the key; on success the cache and buffer cache are reloaded from
   * the record just read.
   */
  public boolean READ_KEY_IS_RPREMP_RA_SOC() {
    // The key value just set must reach the other side before the keyed command.
    flush();
    F("REAKRPREMP_RA_SOC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    if (registroActivo) {
    	// The buffer cache is set equal to the fresh cache, so hacambiado starts from no changes.
    	setCache(getAll());
    	setBufcache(getCache());
    }
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  } // END READ_KEY_IS_RPREMP_RA_SOC()

  /**
   * Positions only: the cache is not reloaded and the fields are not updated, so a NEXT or
   * PREVIOUS must follow.
   */
  public boolean START_MENOR_KEY_IS_RPREMP_RA_SOC() {
    flush();
    F("ST<KRPREMP_RA_SOC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    // The cache is not reloaded, so the buffer cache takes whatever the cache held before the
    // start.
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_MAYOR_KEY_IS_RPREMP_RA_SOC() {
    flush();
    F("ST>KRPREMP_RA_SOC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPREMP_RA_SOC() {
    flush();
    F("STN<KRPREMP_RA_SOC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPREMP_RA_SOC() {
    flush();
    F("STN>KRPREMP_RA_SOC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean READ_KEY_IS_RPREMP_DNI() {
    flush();
    F("REAKRPREMP_DNI");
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
  } // END READ_KEY_IS_RPREMP_DNI()

  public boolean START_MENOR_KEY_IS_RPREMP_DNI() {
    flush();
    F("ST<KRPREMP_DNI");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

    public boolean START_MAYOR_KEY_IS_RPREMP_DNI() {
    flush();
    F("ST>KRPREMP_DNI");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPREMP_DNI() {
    flush();
    F("STN<KRPREMP_DNI");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPREMP_DNI() {
    flush();
    F("STN>KRPREMP_DNI");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public void traercambios(){
    super.traercambios();
    // traetn runs only once setNavegador has supplied a search field.
    if (tn!=null) traetn();
  }

  /**
   * Changes must be pushed first, or any unsent field edits would not count as a change.
   */
  public boolean hacambiado() {
    boolean cambiado=false;
   
    // Le llevo los cambios que haya realizado antes de comprobar si ha cambiado.
    
    llevarcambios();
    // Changes are pushed even in manual mode, unlike in WRITE, REWRITE and DELETE.
    cambiado=super.hacambiado();
    return cambiado;
  }

  /**
   * Only RPREMP is initialised; the three fields lie within its 55 bytes.
   */
  public void initAll(){
    initRPREMP();
  }

    /** MÉTODOS IMPLEMENTADOS PARA MANEJO MEDIANTE FRALFA */
    void ckRPREMP_NUM_EMP_seleccionado(KeysEvent e) {setCualkey(0);}
    /**
     * These indexes must match the registration order in jbInit.
     */
    void ckRPREMP_RA_SOC_seleccionado(KeysEvent e) {setCualkey(1);}
    void ckRPREMP_DNI_seleccionado(KeysEvent e) {setCualkey(2);}
    public int getCualkey() {return cualkey;}
    /**
     * Out-of-range indexes are ignored and cualkey keeps its old value.
     */
    public void setCualkey(int key){
      // With nkeys at 3, only 0, 1 and 2 are accepted, so the switches below need no default.
      if (key>-1 && key<nkeys) {
        cualkey=key;
        // Valido este nuevo indice para la dirección.
        ctrsig();
        // When no following record exists, jumps to the last record instead.
        if (enultimo) alultimo();
      }
    }
    // Lleva a la clave activa el texto de búsqueda hasta el cursor.
    private void llevatn(){
      // Only the text before the cursor becomes the key: "ACME" with the cursor after "AC" gives
      // "AC".
      String s=tn.getText().substring(0,tn.getSelectionStart());
      switch (cualkey){
        case 0: setRPREMP_NUM_EMP(s);break;
        case 1: setRPREMP_RA_SOC(s);break;
        case 2: setRPREMP_DNI(s);break;
      }
    }
    private void traetn(){
      switch (cualkey){
        case 0: tn.setText(getRPREMP_NUM_EMP());break;
        case 1: tn.setText(getRPREMP_RA_SOC());break;
        case 2: tn.setText(getRPREMP_DNI());break;
      	}
    }
    /**
     * Each text change repositions on the active key; when nothing lies at or after the typed
     * value, it jumps to the last record.
     */
    void ckRPREMP_NUM_EMP_textocambiado(KeysEvent e) {llevatn();ctrsig();if (enultimo) alultimo();}
    void ckRPREMP_RA_SOC_textocambiado(KeysEvent e) {llevatn();ctrsig();if (enultimo) alultimo();}
    void ckRPREMP_DNI_textocambiado(KeysEvent e) {llevatn();ctrsig();if (enultimo) alultimo();}
    /**
     * An empty key value makes the start-not-less operation land on the first record.
     */
    public void alprimero(){
      switch (cualkey){
        case 0:
          setRPREMP_NUM_EMP("");
          break;
        case 1:
          setRPREMP_RA_SOC("");
          break;
        case 2:
          setRPREMP_DNI("");
          break;
      }
      ctrsig();
    }
    /**
     * Moves to the record at or before ultimo on the active key, through ctrant.
     */
    public void alultimo(){
      switch (cualkey) {
        case 0:
          // Assumes ultimo holds a value that sorts after every key, so the start-not-greater
          // operation finds the last record.
          setRPREMP_NUM_EMP(ultimo.toString());
          break;
        case 1:
          setRPREMP_RA_SOC(ultimo.toString());
          break;
        case 2:
          setRPREMP_DNI(ultimo.toString());
          break;
      }
      ctrant();
    }
    /**
     * Sets enprimero to false only when both the start and the PREVIOUS succeed. The navigation
     * methods return true on an invalid key, so the nested ifs run PREVIOUS only when the start
     * worked.
     */
    private void ctrant() {
      if (conectado) {
        // Both flags start true and only a successful probe clears one; the other stays true.
        enprimero=true;enultimo=true;
        switch(cualkey) {
          case 0:
            // Key 0 uses the inherited START without a key name, unlike keys 1 and 2.
            if (!START_NO_MAYOR()) if (!PREVIOUS()) enprimero=false;
            break;
          case 1:
            if (!START_NO_MAYOR_KEY_IS_RPREMP_RA_SOC()) if (!PREVIOUS()) enprimero=false;
            break;
          case 2:
            if (!START_NO_MAYOR_KEY_IS_RPREMP_DNI()) if (!PREVIOUS()) enprimero=false;
            break;
          }
        }
      }
      /**
       * Mirror of ctrant: enultimo becomes false only when a record is found at or after the key
       * value.
       */
      private void ctrsig() {
        if (conectado) {
          // Same flag reset as in ctrant.
          enprimero=true;enultimo=true;
          switch (cualkey){
            case 0:if (!START_NO_MENOR()) if (!NEXT()) enultimo=false;break;
            case 1:if (!START_NO_MENOR_KEY_IS_RPREMP_RA_SOC()) {if (!NEXT()) enultimo=false;}break;
            case 2:if (!START_NO_MENOR_KEY_IS_RPREMP_DNI()) {if (!NEXT()) enultimo=false;}break;
          }
        }
      }
      /**
       * Copy-on-write keeps fire methods that are already iterating unaffected by the removal.
       */
      public synchronized void removemoviregListener(moviregListener l) {
        // The list is copied only when l is present, so removing an absent listener leaves the
        // list untouched.
        if (moviregListeners != null && moviregListeners.contains(l)) {
          Vector v = (Vector) moviregListeners.clone();
          v.removeElement(l);
          moviregListeners = v;
        }
      }
      /**
       * Duplicates are ignored; the list starts with capacity 2.
       */
      public synchronized void addmoviregListener(moviregListener l) {
        Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
        if (!v.contains(l)) {
          v.addElement(l);
          moviregListeners = v;
        }
      }
      /**
       * Marked transient, so listeners are not serialized and must be added again after
       * deserialization.
       */
      transient private Vector moviregListeners;
      /**
       * Iterates a snapshot of the list reference, so listeners may add or remove themselves
       * during dispatch.
       */
      protected void fireLeidoreg(moviregEvent e) {
        if (moviregListeners != null) {
          Vector listeners = moviregListeners;
          // The size is read once from the snapshot; a listener added during dispatch is only
          // called from the next event on.
          int count = listeners.size();
          for (int i=0;i<count;i++){
            ((moviregListener) listeners.elementAt(i)).leidoreg(e);
          }
        }
      }
      protected void fireAgrabarreg(moviregEvent e) {
        if (moviregListeners != null) {
          Vector listeners = moviregListeners;
          int count = listeners.size();
          for (int i=0;i<count;i++){
            ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
          }
        }
      }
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
