/*
 * Maps an 80-length record onto FR's keyed file operations with two Campo fields, FDTC and FTC_01,
 * while the CLA_01 value is requested through F message strings instead of a Campo. Read
 * operations pull values in and notify moviregListeners only when getInvalidkey is false; write
 * operations push values unless manual is set, notify listeners, and run only while controlgraba
 * is true. setNavegador here only takes the search field tn from the navigator. Positioning uses
 * ctrsig and ctrant, which probe with START_NO_MENOR and NEXT or START_NO_MAYOR and PREVIOUS to
 * set enultimo and enprimero.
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

public class FRUTX extends FR {

  //Para manejo de claves
  private int cualkey=0;
  /**
   * setCualkey accepts only indexes 0..nkeys-1, so with one key only 0 is accepted.
   */
  private int nkeys=1;

  //Control de escritura
  private boolean controlgraba=true;

  //textfield de busqueda
  private JTextField tn;

  //Atributos ------------------

  //Cobolkey de la clave y su conector
  private CobolKey ckCLA_01=new CobolKey("null",null);  
  /**
   * Unlike FDTC and FTC_01, the CLA_01 connector is held directly in this field rather than in a
   * Campo.
   */
  private Cobolable conectorCLA_01; 

  //Campos del fichero
  public Campo FDTC = new Campo(this,"FDTC",false,80,0,false,0,80,"");
  public Campo FTC_01 = new Campo(this,"FTC_01",false,80,0,false,0,80,"X");


  //Constructor
  public FRUTX() {
    // An exception from jbInit is printed and swallowed, so the object is still created.
    try {jbInit();}catch(Exception ex) {ex.printStackTrace();}
  }

  private void jbInit() throws Exception {
    setQuien("FRUTX");
    setNombre("dir/RU/FRUTX");
    setLongitudRegistro(80);
  }

  // Control del navegador --------------------------------
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);


    // tn stays null until this runs; traercambios checks for that.
    tn = navegador.getPabuscar();

  }





  // Getters Cobolable ------------------

  public Cobolable getConectorCLA_01() {     
    return conectorCLA_01;
  }
 
  public void setConectorCLA_01(Cobolable conector) {
    conectorCLA_01=conector;
  }
 
  public Cobolable getConectorFDTC() {return FDTC.getConector();}

  public void setConectorFDTC(Cobolable conector) {
     FDTC.setConector(conector);
  }

  public Cobolable getConectorFTC_01() {return FTC_01.getConector();}

  public void setConectorFTC_01(Cobolable conector) {
     FTC_01.setConector(conector);
  }


   //Getters remotos ------------------------------  
  public String getAll() {
    F("GETALL|@|");
    return R();
  }

  public String getCLA_01() {
    // The request is framed as "GCLA_01|@|" and whatever R() yields is returned, so the value
    // never passes through a Campo.
    F("GCLA_01|@|");
    return R();
  }

  public void setCLA_01(String s) {
    // The value is framed as SCLA_01|@|, then s unchanged, then |@|.
    F("SCLA_01|@|"+s+"|@|");
  }

  public void initCLA_01() {
    F("ICLA_01|@|");
  }

  public void flush() {
    // Frames getCache() under SFDTC the same way.
    F("SFDTC|@|"+getCache()+"|@|");
  }

  public String getFDTC() {
    // Plain getters trim the field text; S-prefixed getters and setters convert through OLDUtil
    // with the field's getEnteros, getDecimales and isConSigno values and '.'.
    return FDTC.asString().trim();
  }

  public String getSFDTC() {
    return OLDUtil.fromStringCOBOL(FDTC.asString(),FDTC.getEnteros(),FDTC.getDecimales(),FDTC.isConSigno(),'.');
  }

  public void setSFDTC(String s) {
    s=OLDUtil.toStringCOBOL(s,FDTC.getEnteros(),FDTC.getDecimales(),FDTC.isConSigno(),'.');
    FDTC.set(s);
  }

  public void setFDTC(String s) {
    FDTC.set(s);
  }

  public void initFDTC() {
    FDTC.init();
  }

  public String getFTC_01() {
    return FTC_01.asString().trim();
  }

  public String getSFTC_01() {
    return OLDUtil.fromStringCOBOL(FTC_01.asString(),FTC_01.getEnteros(),FTC_01.getDecimales(),FTC_01.isConSigno(),'.');
  }

  public void setSFTC_01(String s) {
    s=OLDUtil.toStringCOBOL(s,FTC_01.getEnteros(),FTC_01.getDecimales(),FTC_01.isConSigno(),'.');
    FTC_01.set(s);
  }

  public void setFTC_01(String s) {
    FTC_01.set(s);
  }

  public void initFTC_01() {
    FTC_01.init();
  }


  /**
   * Leemos un registro, usando la clave activa, y traemos los cambios
   * @return boolean: true si no existía
   */
  public boolean READ() {
    // Success is judged by getInvalidkey, not by the return of super.READ; on failure nothing is
    // loaded or announced and true is returned.
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Listeners get agrabarreg before controlgraba is tested, so setControlgraba(false) called by a
   * listener makes this skip super.WRITE and return false; the flag is then reset to true for the
   * next call.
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
   * Announced through aborrarreg, and cancelled the same one-shot way by a false controlgraba.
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
   * Setting false cancels only the next WRITE, REWRITE or DELETE.
   */
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }


  /**
   * Posiciona el siguiente registro, usando la clave activa
   * @return boolean: true si estaba en el último registro
   */
  public boolean NEXT() {
    // Also used by ctrsig to probe, so a successful probe loads the record and fires leidoreg.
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
    // Also used by ctrant to probe backward.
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

  	// The null check lets records be read before setNavegador supplies tn.
  	if (tn!=null) traetn();
  }

  /**
   * Indica si el fichero ha cambiado desde la última vez que se escribió o se leyó
   * Además llevarcambios()
   * @return boolean (true= ha cambiado)
   */
  public boolean hacambiado() {
     boolean cambiado=false;
     // Pushes current values before comparing, even when only asking.
     llevarcambios();
     cambiado=super.hacambiado();
     return cambiado;
  }

  /**
   * Inicializa todos los campos de pantalla
   */
  public void initAll() {  	
    // Only FDTC is reset; FTC_01 has its own init method.
    initFDTC();
  }


  //Métodos para navegación por claves --------------------------
  void ckCLA_01_seleccionado(KeysEvent e) {
   // Always selects index 0, which repositions through setCualkey.
   setCualkey(0);
  }

  public int getCualkey() {return cualkey;}

  public void setCualkey(int key) {

   // Out-of-range indexes are ignored; index 0 probes forward and, if enultimo stays true,
   // positions at the end.
   if (key>-1 && key<nkeys) {
     cualkey=key;
     ctrsig();
     if (enultimo) alultimo();
   }
  }

  private void llevatn() {
  	String s = tn.getText().substring(0,tn.getSelectionStart());
   switch (cualkey) {
   }
  }

   private void traetn() {
   switch (cualkey) {
   }
  }


  /**
   * A text edit probes forward and falls back to alultimo when enultimo stays true.
   */
  void ckCLA_01_textocambiado(KeysEvent e) {
  	llevatn();
   ctrsig();
   if (enultimo) alultimo();
  }


  public void alprimero() {
   switch (cualkey) {    
   }
   ctrsig();
  }

  public void alultimo() {
   switch (cualkey) {
   }
   ctrant();
  }

  /**
   * No effect while conectado is false; enprimero is cleared only when START_NO_MAYOR and PREVIOUS
   * both return false, and enultimo stays true.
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
   * enultimo is cleared only when START_NO_MENOR and NEXT both return false; enprimero stays true.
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
      * Copy-on-write and transient, as add and remove swap in altered clones and the fire methods
      * check for null.
      */
     private transient Vector moviregListeners;

    //register for receive moviregEvent
    public synchronized void removemoviregListener(moviregListener l) {
      // Removing an absent listener does nothing.
      if(moviregListeners != null && moviregListeners.contains(l)) {
        Vector v = (Vector) moviregListeners.clone();
        v.removeElement(l);
        moviregListeners = v;
      }
    }
    public synchronized void addmoviregListener(moviregListener l) {
        Vector v = moviregListeners == null 
        ? new Vector(2): (Vector) moviregListeners.clone();
        // A listener added twice is kept once.
        if (!v.contains(l)) {
          v.addElement(l);
          moviregListeners = v;
        }
    }


    protected void fireLeidoreg(moviregEvent e) {
      if (moviregListeners != null) {
         // The field is read once so listeners changed during delivery do not affect this loop.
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
