/*
 * Maps one fixed-length record onto FR's keyed file operations through three Campo fields, _REG,
 * _CLAVE and _NOMBRE, with plain and OLDUtil-converted accessors for each. READ, NEXT and PREVIOUS
 * call the FR operation, then, only when getInvalidkey is false, pull values in with traercambios,
 * refresh the search field and notify moviregListeners. WRITE, REWRITE and DELETE push values with
 * llevarcambios unless manual is set, notify listeners, and run the FR operation only while
 * controlgraba is true. setNavegador must run before key navigation, because it registers the key,
 * hooks the adapter that calls setCualkey and ctrsig, and supplies tn.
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

public class FRUGRUPO extends FR {

  //Para manejo de claves
  private int cualkey=0;
  /**
   * cualkey is the index of the active key and nkeys its exclusive upper bound; setCualkey ignores
   * any index outside 0..nkeys-1, so with one key only 0 is ever accepted.
   */
  private int nkeys=1;

  //Control de escritura
  private boolean controlgraba=true;

  //textfield de busqueda
  private JTextField tn;

  //Atributos ------------------

  //Cobolkeys del campo clave
  private CobolKey ckFRUGRUPO_CLAVE=new CobolKey("FRUGRUPO-CLAVE",null);


  //Campos del fichero
  public Campo _REG = new Campo(this,"FRUGRUPO_REG",false,67,0,false,0,67,"");
  public Campo _CLAVE = new Campo(this,"FRUGRUPO_CLAVE",false,3,0,false,0,3,"X");
  public Campo _NOMBRE = new Campo(this,"FRUGRUPO_NOMBRE",false,64,0,false,3,64,"X");
  


  //Constructor
  public FRUGRUPO() {
    // An exception from jbInit is printed and swallowed, so the object is still created even if
    // setting its name, length or key failed.
    try {jbInit();}catch(Exception ex) {ex.printStackTrace();}
  }

  private void jbInit() throws Exception {
    setQuien("FRUGRUPO");
    setNombre("dir/RU/FRUGRUPO");
    setLongitudRegistro(67);
    //Registramos las Cobolkeys
    addClave(ckFRUGRUPO_CLAVE);    
    
  }

  // Control del navegador --------------------------------
  public void setNavegador(Navegable navegador) {
    // The key is registered with the navigator and given an adapter whose callbacks reach
    // ckFRUGRUPO_CLAVE_seleccionado and ckFRUGRUPO_CLAVE_textocambiado; tn is taken from the
    // navigator so traetn and llevatn can mirror the key text.
    super.setNavegador(navegador);
    navegador.addCobolKey(ckFRUGRUPO_CLAVE);
    ckFRUGRUPO_CLAVE.addKeysListener(new FRUGRUPO_ckFRUGRUPO_CLAVE_keysAdapter(this));


    tn = navegador.getPabuscar();

  }


  // Getters Cobolable ------------------

  public Cobolable getConectorFRUGRUPO_REG() {return _REG.getConector();}

  /**
   * Connector accessors pass straight through to the Campo, which holds the connector.
   */
  public void setConectorFRUGRUPO_REG(Cobolable conector) {
     _REG.setConector(conector);
  }

  public Cobolable getConectorFRUGRUPO_CLAVE() {return _CLAVE.getConector();}

  public void setConectorFRUGRUPO_CLAVE(Cobolable conector) {
     _CLAVE.setConector(conector);
  }

  public Cobolable getConectorFRUGRUPO_NOMBRE() {return _NOMBRE.getConector();}

  public void setConectorFRUGRUPO_NOMBRE(Cobolable conector) {
     _NOMBRE.setConector(conector);
  }

  
  //Getters remotos ------------------------------  
  public String getAll() {
    F("GETALL|@|");
    return R();
  }

  public void flush() {
    F("SFRUGRUPO_REG|@|"+getCache()+"|@|");
  }

  public String getFRUGRUPO_REG() {
    // Plain getters return the field text trimmed; the S-prefixed getters and setters convert
    // through OLDUtil using the field's getEnteros, getDecimales and isConSigno values, with '.'
    // as the last argument.
    return _REG.asString().trim();
  }

  public String getSFRUGRUPO_REG() {
    return OLDUtil.fromStringCOBOL(_REG.asString(),_REG.getEnteros(),_REG.getDecimales(),_REG.isConSigno(),'.');
  }

  public void setSFRUGRUPO_REG(String s) {
    // The S setter converts with toStringCOBOL before storing, while setFRUGRUPO_REG stores the
    // string unchanged.
    s=OLDUtil.toStringCOBOL(s,_REG.getEnteros(),_REG.getDecimales(),_REG.isConSigno(),'.');
    _REG.set(s);
  }

  public void setFRUGRUPO_REG(String s) {
    _REG.set(s);
  }
  
  public void initFRUGRUPO_REG() {
	_REG.init();
  }

  public String getFRUGRUPO_CLAVE() {
    return _CLAVE.asString().trim();
  }

  public String getSFRUGRUPO_CLAVE() {
    return OLDUtil.fromStringCOBOL(_CLAVE.asString(),_CLAVE.getEnteros(),_CLAVE.getDecimales(),_CLAVE.isConSigno(),'.');
  }

  public void setSFRUGRUPO_CLAVE(String s) {
    s=OLDUtil.toStringCOBOL(s,_CLAVE.getEnteros(),_CLAVE.getDecimales(),_CLAVE.isConSigno(),'.');
    _CLAVE.set(s);
  }

  public void setFRUGRUPO_CLAVE(String s) {
    _CLAVE.set(s);
  }
  
  public void initFRUGRUPO_CLAVE() {
	_CLAVE.init();
  }

  public String getFRUGRUPO_NOMBRE() {
    return _NOMBRE.asString().trim();
  }

  public String getSFRUGRUPO_NOMBRE() {
    return OLDUtil.fromStringCOBOL(_NOMBRE.asString(),_NOMBRE.getEnteros(),_NOMBRE.getDecimales(),_NOMBRE.isConSigno(),'.');
  }

  public void setSFRUGRUPO_NOMBRE(String s) {
    s=OLDUtil.toStringCOBOL(s,_NOMBRE.getEnteros(),_NOMBRE.getDecimales(),_NOMBRE.isConSigno(),'.');
    _NOMBRE.set(s);
  }

  public void setFRUGRUPO_NOMBRE(String s) {
    _NOMBRE.set(s);
  }

  public void initFRUGRUPO_NOMBRE() {
    _NOMBRE.init();
  }




  /**
   * Leemos un registro, usando la clave activa, y traemos los cambios
   * @return boolean: true si no existía
   */
  public boolean READ() {
    // The return of super.READ is ignored and success is judged by getInvalidkey, so on a failed
    // read neither traercambios nor any leidoreg listener runs, and true is returned.
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Listeners get agrabarreg before controlgraba is tested, so a listener or earlier caller that
   * calls setControlgraba(false) makes this skip super.WRITE and return false; the flag is then
   * reset to true, so such a veto covers one call only. With manual set, llevarcambios is skipped
   * and the record is written as it stands.
   */
  public boolean WRITE() {
    boolean r=false;
    if (!manual) llevarcambios();
    //Avisamos a los oyentes antes de grabar
    fireAgrabarreg(new moviregEvent(this));

    if (controlgraba) r=super.WRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Same push, notify, check and reset sequence as WRITE.
   */
  public boolean REWRITE() {
    boolean r=false;
    if (!manual) llevarcambios();
    //Avisamos a los oyentes antes de grabar
    fireAgrabarreg(new moviregEvent(this));

    if (controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Listeners are told through aborrarreg rather than agrabarreg, and a false controlgraba cancels
   * the delete in the same one-shot way.
   */
  public boolean DELETE() {
    boolean r=false;
    if (!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }

  /**
   * Setting false cancels only the next WRITE, REWRITE or DELETE, since each resets it to true.
   */
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }


  /**
   * Posiciona el siguiente registro, usando la clave activa
   * @return boolean: true si estaba en el último registro
   */
  public boolean NEXT() {
    // ctrsig also calls this to probe forward, so a successful probe loads the record, rewrites tn
    // and fires leidoreg.
    super.NEXT();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Posiciona el registro anterior, usando la clave activa
   * @return boolean: true si estaba en el primero
   */
  public boolean PREVIOUS() {
    // ctrant uses this to probe backward, with the same loading and notification on success.
    super.PREVIOUS();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Trae los cambios y actualiza el texto de búsqueda
   */
  public void traercambios() {
    super.traercambios();
  	// tn stays null until setNavegador sets it, so this check lets records be read before a
  	// navigator is attached.
  	if (tn!=null) traetn();
  }

  /**
   * Indica si el fichero ha cambiado desde la última vez que se escribió o se leyó
   * Además llevarcambios()
   * @return boolean (true= ha cambiado)
   */
  public boolean hacambiado() {
     boolean cambiado=false;
     // llevarcambios runs first, so asking whether anything changed also pushes current values,
     // even when the answer is false.
     llevarcambios();
     cambiado=super.hacambiado();
     return cambiado;
  }

  /**
   * Inicializa todos los campos de pantalla
   */
  public void initAll() {  	
    // Only _REG is reset here; _CLAVE and _NOMBRE have their own init methods.
    initFRUGRUPO_REG();
  }


  //Métodos para navegación por claves --------------------------
  void ckFRUGRUPO_CLAVE_seleccionado(KeysEvent e) {
   // Selecting this key always selects index 0, which repositions through setCualkey.
   setCualkey(0);
  }

  public int getCualkey() {return cualkey;}

  public void setCualkey(int key) {

   // Example: setCualkey(1) fails this check and changes nothing; setCualkey(0) probes forward
   // with ctrsig and, if that leaves enultimo true, positions at the end with alultimo.
   if (key>-1 && key<nkeys) {
     cualkey=key;
     ctrsig();
     if (enultimo) alultimo();
   }
  }

  private void llevatn() {
  	// Only the text before the selection start becomes the key: with "ABCD" and the selection
  	// starting at 2, the key is set to "AB". Relies on tn, which setNavegador assigns.
  	String s = tn.getText().substring(0,tn.getSelectionStart());
  	switch (cualkey) {
  	  case 0:
  	  	setFRUGRUPO_CLAVE(s);
  	  	break;

	}
  }

   private void traetn() {
  	switch (cualkey) {
  	  case 0:
  	  	// The trimmed key text replaces the whole search text.
  	  	tn.setText(getFRUGRUPO_CLAVE());
  	  	break;

	}
  }


  /**
   * A text edit copies the typed prefix into the key and probes forward; when that leaves enultimo
   * true, alultimo repositions from ultimo instead.
   */
  void ckFRUGRUPO_CLAVE_textocambiado(KeysEvent e) {
  	llevatn();
   ctrsig();
   if (enultimo) alultimo();
  }


  public void alprimero() {
   switch (cualkey) {
     case 0:
       // The key is cleared before ctrsig probes forward from it.
       setFRUGRUPO_CLAVE("");
       break;
   }
   ctrsig();
  }

  public void alultimo() {
   switch (cualkey) {
     case 0:
       // ultimo, an inherited value, is turned into text and becomes the key before ctrant probes
       // backward.
       setFRUGRUPO_CLAVE(ultimo.toString());
       break;
   }
   ctrant();
  }

  /**
   * Nothing happens while conectado is false. Both flags start true; enprimero is cleared only
   * when START_NO_MAYOR and then PREVIOUS both return false, and enultimo is never cleared here.
   */
  private void ctrant() {
   if (conectado) {
    enprimero=true;
    enultimo=true;
    switch (cualkey) {
      case 0:
        if (!START_NO_MAYOR()) {
          if (!PREVIOUS()) enprimero=false;
        }
        break;
    }
   }
  }

  /**
   * Mirror of ctrant: enultimo is cleared only when START_NO_MENOR and then NEXT both return
   * false, and enprimero stays true.
   */
  private void ctrsig() {
   if (conectado) {
    enprimero=true;
    enultimo=true;
    switch (cualkey) {
      case 0:
        if (!START_NO_MENOR()) {
          if (!NEXT()) enultimo=false;
        }
        break;
    }
   }
  }


     /**
      * Copy-on-write list: add and remove swap in an altered clone, so a fire method looping over
      * the reference it read is not disturbed by changes made during delivery. Being transient, it
      * is null after deserialization, which the fire methods check.
      */
     private transient Vector moviregListeners;

    //register for receive moviregEvent
    public synchronized void removemoviregListener(moviregListener l) {
      // Removing a listener that was never added, or before any add, does nothing.
      if(moviregListeners != null && moviregListeners.contains(l)) {
        Vector v = (Vector) moviregListeners.clone();
        v.removeElement(l);
        moviregListeners = v;
      }
    }
    public synchronized void addmoviregListener(moviregListener l) {
        Vector v = moviregListeners == null 
        ? new Vector(2): (Vector) moviregListeners.clone();
        // Duplicates are ignored, so a listener added twice receives each event once.
        if (!v.contains(l)) {
          v.addElement(l);
          moviregListeners = v;
        }
    }


    protected void fireLeidoreg(moviregEvent e) {
      if (moviregListeners != null) {
         // The field is read once into a local and the count fixed before the loop, so listeners
         // see a stable snapshot.
         Vector listeners = moviregListeners;
         int count = listeners.size();
         for (int i = 0; i < count; i++) {
             ((moviregListener) listeners.elementAt(i)).leidoreg(e);
         }
      }
    }

    /**
     * Called by WRITE and REWRITE before controlgraba is tested.
     */
    protected void fireAgrabarreg(moviregEvent e) {
      if (moviregListeners != null) {
         Vector listeners = moviregListeners;
         int count = listeners.size();
         for (int i = 0; i < count; i++) {
             ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
         }
      }
    }

/**
 * Called by DELETE before controlgraba is tested.
 */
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
