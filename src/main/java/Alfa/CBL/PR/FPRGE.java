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
 * File FPRGE with a 128-character record and one key, ckRPRGE_01. Only key index 0 exists, so
 * nkeys is 1 and every switch on cualkey has just case 0.
 */
public class FPRGE extends FR {
  private int cualkey = 0;
  private int nkeys = 1;
  /**
   * Checked once by WRITE, REWRITE and DELETE, then reset to true. A listener that sets it false
   * cancels only the current operation.
   */
  private boolean controlgraba = true;
  private JTextField tn;

  private CobolKey ckRPRGE_01 = new CobolKey("RPRGE-01", null);
  
  /**
   * RPRGE spans the whole record: offset 0, length 128, matching setLongitudRegistro(128).
   */
  public Campo RPRGE    = new Campo(this, "RPRGE",    false, 128, 0, false,   0, 128,  "");
  /**
   * The key field RPRGE_01 covers offsets 0 to 5, the 6 characters of RPRGE_01_01 and RPRGE_01_02.
   */
  public Campo RPRGE_01 = new Campo(this, "RPRGE_01", false,   6, 0, false,   0,   6,  "");
  public Campo RPRGE_01_01 = new Campo(this, "RPRGE_01_01",     false, 5, 0, false,   0, 5,  "X");
  /**
   * Signed numeric field of length 1 at offset 5.
   */
  public Campo RPRGE_01_02 = new Campo(this, "RPRGE_01_02",     true,  1, 0, false,   5, 1,  "9");

/**
 * Construye el fichero FPRGE.
 */
  public FPRGE() {
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    setQuien("FPRGE");
    setNombre("dir/PR/FPRGE");
    setLongitudRegistro(128);
    
    addClave(ckRPRGE_01);
  }

/**
 * Presentar para navegacion, conectado a un navegador.
 * LLama tambien al setNavegador del padre
 * @param navegador Define el navegador que demanda presentacion de los datos
 */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    // The navegador must not be null here, since it is used after super.setNavegador. The key is
    // registered before its listener is attached.
    navegador.addCobolKey(ckRPRGE_01);
    ckRPRGE_01.addKeysListener(new FPRGE_ckRPRGE_01_keysAdapter(this));
    
    // tn may still be null. traercambios checks for that before copying the key into it.
    tn = navegador.getPabuscar();
  }

  public Cobolable getConectorRPRGE() {
    return RPRGE.getConector();
  }
  public void setConectorRPRGE(Cobolable conector) {
    RPRGE.setConector(conector);
  }
  public Cobolable getConectorRPRGE_01() {
    return RPRGE_01.getConector();
  }
  public void setConectorRPRGE_01(Cobolable conector) {
    RPRGE_01.setConector(conector);
  }
  public Cobolable getConectorRPRGE_01_01() {
    return RPRGE_01_01.getConector();
  }
  public void setConectorRPRGE_01_01(Cobolable conector) {
    RPRGE_01_01.setConector(conector);
  }
  public Cobolable getConectorRPRGE_01_02() {
    return RPRGE_01_02.getConector();
  }
  public void setConectorRPRGE_01_02(Cobolable conector) {
    RPRGE_01_02.setConector(conector);
  }

  public String getAll() {
    F("GETALL|@|");
    return R();
  }
  
/** 
 * Vacia el cache al servidor de datos.
 */
  public void flush() {
    // The cache is framed between "|@|" separators, in the same form as the GETALL request.
    F("SRPRGE|@|"+getCache()+"|@|");
  }

/**
 * Toma registro en string Java.
 * @return String de caracteres no COBOL.
 */
  public String getRPRGE() {
    return RPRGE.asString().trim();
  }

  public String getSRPRGE() {
    // Converts using the field's integer digits, decimals and sign, with '.' as the decimal
    // separator.
    return OLDUtil.fromStringCOBOL(RPRGE.asString(),
                          RPRGE.getEnteros(),
                          RPRGE.getDecimales(),
                          RPRGE.isConSigno(), '.');
  }
  public void setSRPRGE(String n) {
    n = OLDUtil.toStringCOBOL(n,
                          RPRGE.getEnteros(),
                          RPRGE.getDecimales(),
                          RPRGE.isConSigno(), '.');
    RPRGE.set(n);
  }
  public void setRPRGE(String newRPRGE) {
    RPRGE.set(newRPRGE);
  }
  public void initRPRGE() {
    RPRGE.init();
  }
  public String getRPRGE_01() {
    return RPRGE_01.asString().trim();
  }

  public String getSRPRGE_01() {
    return OLDUtil.fromStringCOBOL(RPRGE_01.asString(),
                          RPRGE_01.getEnteros(),
                          RPRGE_01.getDecimales(),
                          RPRGE_01.isConSigno(), '.');
  }
  public void setSRPRGE_01(String n) {
    n = OLDUtil.toStringCOBOL(n,
                          RPRGE_01.getEnteros(),
                          RPRGE_01.getDecimales(),
                          RPRGE_01.isConSigno(), '.');
    RPRGE_01.set(n);
  }
  public void setRPRGE_01(String newRPRGE_01) {
    RPRGE_01.set(newRPRGE_01);
  }
  public void initRPRGE_01() {
    RPRGE_01.init();
  }
  public String getRPRGE_01_01() {
    return RPRGE_01_01.asString().trim();
  }

  public String getSRPRGE_01_01() {
    return OLDUtil.fromStringCOBOL(RPRGE_01_01.asString(),
                          RPRGE_01_01.getEnteros(),
                          RPRGE_01_01.getDecimales(),
                          RPRGE_01_01.isConSigno(), '.');
  }
  public void setSRPRGE_01_01(String n) {
    n = OLDUtil.toStringCOBOL(n,
                          RPRGE_01_01.getEnteros(),
                          RPRGE_01_01.getDecimales(),
                          RPRGE_01_01.isConSigno(), '.');
    RPRGE_01_01.set(n);
  }
  public void setRPRGE_01_01(String newRPRGE_01_01) {
    RPRGE_01_01.set(newRPRGE_01_01);
  }
  public void initRPRGE_01_01() {
    RPRGE_01_01.init();
  }
  public String getRPRGE_01_02() {
    return RPRGE_01_02.asString().trim();
  }

  public String getSRPRGE_01_02() {
    return OLDUtil.fromStringCOBOL(RPRGE_01_02.asString(),
                          RPRGE_01_02.getEnteros(),
                          RPRGE_01_02.getDecimales(),
                          RPRGE_01_02.isConSigno(), '.');
  }
  public void setSRPRGE_01_02(String n) {
    n = OLDUtil.toStringCOBOL(n,
                          RPRGE_01_02.getEnteros(),
                          RPRGE_01_02.getDecimales(),
                          RPRGE_01_02.isConSigno(), '.');
    RPRGE_01_02.set(n);
  }
  public void setRPRGE_01_02(String newRPRGE_01_02) {
    RPRGE_01_02.set(newRPRGE_01_02);
  }
  public void initRPRGE_01_02() {
    RPRGE_01_02.init();
  }


  /**
   * Lee un registro y, si existe, trae los cambios
   * y lo notifica a los moviregListener.
   */
  public boolean READ() {
    // getInvalidkey() is true when no record was read. Fields and listeners are updated only on
    // success, and the flag itself is returned.
    super.READ();
    if ( !getInvalidkey() ) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Este método es equivalente físico a WRITE, pero:<br>
   * Transfiere antes los cambios pendientes en los componentes visuales
   * (si no es manual) y avisa del evento a los moviregListener.
   */
  public boolean WRITE() {
    boolean r = false;
    // Screen edits are copied into the record before listeners see it, so they inspect the values
    // about to be written.
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // When a listener cleared controlgraba, nothing is written and false is returned.
    if (controlgraba) r = super.WRITE();
    setControlgraba(true);
    return r;
  }
  /**
   * Este método es equivalente físico a REWRITE, pero:<br>
   * Transfiere antes los cambios pendientes en los componentes visuales
   * (si no es manual) y avisa del evento a los moviregListener.
   */
  public boolean REWRITE() {
    boolean r = false;
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r = super.REWRITE();
    setControlgraba(true);
    return r;
  }
  /**
   * Este método es equivalente físico a DELETE,
   * Transfiere antes los cambios pendientes en los componentes visuales
   * (si no es manual) y avisa del evento a los moviregListener.
   */
  public boolean DELETE() {
    boolean r = false;
    if (!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r = super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
    controlgraba = siono;
  }
  
  
  /**
  * Obtiene el siguiente registro.
  * Notifica a los moviregListener si existe otro registro en el fichero
   */
  public boolean NEXT() {
    super.NEXT();
    if ( !getInvalidkey() ) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  
  /**
  * Obtiene el registro previo.
  * Notifica a los moviregListener si existe otro registro en el fichero
   */
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if ( !getInvalidkey() ) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /** 
 * Trae los cambios del padre y actualiza el texto de busqueda del navegador (si existe).
 */
  public void traercambios() {
    super.traercambios();
    if (tn!=null) traetn();
  }

  /**
  * Indica si ha cambiado alguno de los campos desde la ultima lectura
  * @return Devuelve cierto o falso
   */
  public boolean hacambiado() {
    boolean cambiado = false;
	// Screen edits are pulled in first so that unsaved typing counts as a change.
	llevarcambios();
	cambiado = super.hacambiado();
    return cambiado;
  }
  public void initAll() {
    initRPRGE();
  }
  void ckRPRGE_01_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  public int getCualkey() {
    return cualkey;
  }
  public void setCualkey(int key) {
    // Values outside 0 to nkeys-1 are ignored without error. After a valid change, the first/last
    // flags are recomputed, and the record is repositioned to the end if it was already there.
    if (key>-1 && key<nkeys) {
      cualkey = key;
      ctrsig();
      if (enultimo) alultimo();
    }
  }
  private void llevatn() {
    // Only the text before the selection start is used as the key. For example, "ABCDE" with the
    // selection starting at 3 gives "ABC".
    String s = tn.getText().substring(0, tn.getSelectionStart());
    switch (cualkey) {
      case 0:
        setRPRGE_01(s); 
        break;
    }
  }
  private void traetn() {
    switch (cualkey) {
      case 0:
        tn.setText(getRPRGE_01());
        break;
    }
  }
  void ckRPRGE_01_textocambiado(KeysEvent e) {
    // The key is rebuilt from the typed prefix, then the record is positioned on the first record
    // not less than it.
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  public void alprimero() {
    switch (cualkey) {
      case 0:
        // An empty key positions on the first record through ctrsig.
        setRPRGE_01("");
        break;
    }
    ctrsig();
  }
  public void alultimo() { 
    switch (cualkey) {
      case 0:
        // The key is set to the value held in ultimo, and ctrant positions on the last record not
        // greater than it.
        setRPRGE_01(ultimo.toString());
        break;
    }
    ctrant();
  }
  private void ctrant() {
    if (conectado)  {
      enprimero = true; enultimo=true;
      switch (cualkey) {
        case 0:
          // enprimero stays true unless both the START and a PREVIOUS read succeed. PREVIOUS
          // reloads the fields and fires leidoreg as a side effect.
          if (!START_NO_MAYOR() && !PREVIOUS()) enprimero = false;
          break;
      }
    }
  } 
  private void ctrsig() {
    if (conectado)  {
      enprimero = true; enultimo=true;
      switch (cualkey) {
        case 0:
          // enultimo stays true unless both the START and a NEXT read succeed. NEXT loads that
          // record and notifies listeners.
          if (!START_NO_MENOR() && !NEXT()) enultimo = false;
          break;
      }
    }
  }
   
/**
 * Lista de destinatarios de moviregEvent.
 */
  private transient Vector moviregListeners;
  
/** 
 * Quita un destinatario moviregListener de mis eventos.
 * @param l moviregListener Escuchante a extraer de la lista.
 *
 */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      // Copy-on-write: a fire loop already running keeps iterating its old Vector, so removal
      // during notification is safe for that loop.
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
/** 
 * Añade un destinatario moviregListener a mis eventos.
 * @param l moviregListener Escuchante a añadir en la lista.
 *
 */
  public synchronized void addmoviregListener(moviregListener l) {
    // A duplicate listener is not added twice. The field is replaced only when the list actually
    // changes.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

/**
 * Notifica a los moviregListener sobre un nuevo registro leido
 * @param e moviregEvent el evento correspondiente.
 */
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // The list is captured once. Listeners added or removed during this loop are not notified in
      // this pass.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) 
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }
  /**
  * Notifica a los moviregListener de la intencion de grabar un registro
  * @param e moviregEvent el evento correspondiente.
  */
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) 
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }    
  }

  /**
  * Notifica a los moviregListener de la intencion de borrar un registro
  * @param e moviregEvent el evento correspondiente.
  */  
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) 
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }        
  }   
  
}
