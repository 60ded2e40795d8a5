package Alfa.CBL.PR;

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
 * <p>Título: FPREMPO</p>
 * <p>Descripción: A COBOL FD class component. It encapsulates
 * the record structures (as JavaBean properties), the logic
 * of manipulating such data (read, write, rewrite, etc), the
 * event to exchange (according to COBOL elements & features).</p>
 */

public class FPREMPO extends FR  {

  // Indice de la clave que esta en uso
  private int cualkey=0;
  // Nomero de claves totales
  private int nkeys=1;
  // Puedo grabar realmente o he cambiado la clave por fuerza
  private boolean controlgraba=true;
  // Si se usa keys, el campo que contine las mismas
  private JTextField tn;

  // Direy Here the <b>Alfa.CBL.Campo</b> objects to use
  public Campo RPREMPO=new Campo(this,"RPREMPO",false,1,0,false,0,1,"");
  /**
   * Both fields are built with the same position and length arguments, so with a record length of
   * 1 they cover the same single character of the record.
   */
  public Campo RPREMPO_OBS=new Campo(this,"RPREMPO_OBS",false,1,0,false,0,1,"X");

//Constructor
  public FPREMPO() {
    try    {
      jbInit();
    }
    catch(Exception ex)    {
      ex.printStackTrace();
    }
  }
//Initializer
  private void jbInit() throws Exception  {
    setQuien("FPREMPO");
    setNombre("dir/PR/FPREMPO");
    // Must match the total width of the declared fields; this record is one character long.
    setLongitudRegistro(1);
  }
//Methods
  public void setNavegador(Navegable navegador) {
    // The superclass must get the navigator first; tn is read from it straight afterwards, and
    // until then traercambios skips traetn.
    super.setNavegador(navegador);
    tn=navegador.getPabuscar();
  }
//get & set

  public Cobolable getConectorRPREMPO() {
    return RPREMPO.getConector();
  }

  public void setConectorRPREMPO(Cobolable conector) {
    RPREMPO.setConector(conector);
  }

  public Cobolable getConectorRPREMPO_OBS() {
    return RPREMPO_OBS.getConector();
  }

  public void setConectorRPREMPO_OBS(Cobolable conector) {
    RPREMPO_OBS.setConector(conector);
  }



//parches getAll | flush

  public String getAll() {
    // Sends the GETALL command and returns whatever R() answers with.
    F("GETALL|@|");
    return R();
  }

  public void flush() {
    // Sends the cached record behind the record's command name, using the same "|@|" separators as
    // getAll.
    F("SRPREMPO|@|"+getCache()+"|@|");
  }

//get & )

  public String getRPREMPO() {
    return RPREMPO.asString().trim();
  }

//set a string with size & format handler
  public String getSRPREMPO() {
    // Formats the raw field text from the field's own integer, decimal and sign settings, with '.'
    // as the decimal separator.
    return  OLDUtil.fromStringCOBOL(RPREMPO.asString(),RPREMPO.getEnteros(),RPREMPO.getDecimales(),RPREMPO.isConSigno(),'.');
  }

  public void setSRPREMPO(String s) {
    s = OLDUtil.toStringCOBOL(s,RPREMPO.getEnteros(), RPREMPO.getDecimales(),RPREMPO.isConSigno(),'.');
    RPREMPO.set(s);
  }

  public void setRPREMPO(String s) {
    RPREMPO.set(s);
  }

//Init
  public void initRPREMPO() {
    RPREMPO.init();
  }

//get & )

  public String getRPREMPO_OBS() {
    return RPREMPO_OBS.asString().trim();
  }

//set a string with size & format handler
  public String getSRPREMPO_OBS() {
    return  OLDUtil.fromStringCOBOL(RPREMPO_OBS.asString(),RPREMPO_OBS.getEnteros(),RPREMPO_OBS.getDecimales(),RPREMPO_OBS.isConSigno(),'.');
  }

  public void setSRPREMPO_OBS(String s) {
    s = OLDUtil.toStringCOBOL(s,RPREMPO_OBS.getEnteros(), RPREMPO_OBS.getDecimales(),RPREMPO_OBS.isConSigno(),'.');
    RPREMPO_OBS.set(s);
  }

  public void setRPREMPO_OBS(String s) {
    RPREMPO_OBS.set(s);
  }

//Init
  public void initRPREMPO_OBS() {
    RPREMPO_OBS.init();
  }


//Methods FD
  public boolean READ() {
    // The field values are copied back and leidoreg is fired only when the read found a record;
    // the return value is true on an invalid key.
    super.READ();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean WRITE() {
    boolean r=false;
    // In manual mode the caller has already placed the values in the record, so they are not
    // copied again here.
    if(!manual) llevarcambios();
    // Listeners run before the write and may clear controlgraba to cancel it; the flag is reset to
    // true afterwards, so a cancel covers one operation only.
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) r = super.WRITE();
    setControlgraba(true);
    return r;
  }

  public boolean REWRITE() {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // As in WRITE: listeners may cancel this one rewrite, and false is returned when it is
    // cancelled.
    if(controlgraba) r = super.REWRITE();
    setControlgraba(true);
    return r;
  }

  public boolean DELETE() {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    // As in WRITE: listeners may cancel this one delete through aborrarreg, and false is returned
    // when it is cancelled.
    if(controlgraba) r = super.DELETE();
    setControlgraba(true);
    return r;
  }

  public void setControlgraba(boolean siono){
    controlgraba=siono;
  }

  public boolean NEXT() {
    super.NEXT();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean PREVIOUS() {
    super.PREVIOUS();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public void traercambios() {
    super.traercambios();
    if(tn!=null) traetn();
  }

  public boolean hacambiado() {
    boolean cambiado=false;
    // The pending values are copied into the record first, so the superclass compares what is
    // actually on screen.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  public void initAll(){
    initRPREMPO();
  }


  void cknull_seleccionado(KeysEvent e) {
    setCualkey(0);
  }


//Methods

  public int getCualkey() {
    return cualkey;
  }

  public void setCualkey(int key) {
    // Keys outside 0..nkeys-1 are ignored and leave the current key and position as they were.
    if(key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig();
      if(enultimo) alultimo();
    }
  }

  private void llevatn() {
    // Only the text before the cursor is used, so the search matches on the part the user has
    // typed so far.
    String t=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
    }// fin de switch
  }

  private void traetn() {
    switch(cualkey) {
    }
  }


  void cknull_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo) alultimo();
  }

  public void alprimero() {
    switch(cualkey) {
    }// fin de switch
    ctrsig();
  }

  public void alultimo() {
    switch(cualkey) {
    }
    ctrant();
  }

  private void ctrant() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
      case 0:
        // Positions at or below the current key and reads backwards; enprimero is cleared only
        // when that read succeeds.
        if(!START_NO_MAYOR())
          if(!PREVIOUS() ) enprimero=false;
        break;
      }//fin de swich
    }
  }

  private void ctrsig() {
    if(conectado){
      enprimero=true;
      enultimo=true;
      switch(cualkey){
      case 0:
        // Positions at or above the current key and reads forwards; enultimo is cleared only when
        // that read finds a record.
        if(!START_NO_MENOR())
          if(!NEXT()) enultimo=false;
        break;
      }//fin de swich
    }
  }

//Listeners
//Listeners--moviregListener--Inicio
  private transient Vector moviregListeners;

  /**
   * Remove the listener to this component
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      // Copy-on-write: the array is replaced rather than changed in place, so a fire loop already
      // running keeps its own unchanged copy.
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  /**
   * Add a listener to this component
   */
  public synchronized void addmoviregListener(moviregListener l) {
    // A listener that is already registered is not added a second time.
    Vector v = moviregListeners == null ? new Vector(2) :
      (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  /**
   * Delivery the event to an area
   * colected previously
   */
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // Takes a local reference so that additions or removals made during delivery do not affect
      // this pass.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener)listeners.elementAt(i)).leidoreg(e);
      }
    }
  }

  /**
   * Delivery the event to an area
   * colected previously
   */
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener)listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }

  /**
   * Delivery the event to an area
   * colected previously
   */
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener)listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }

  //Listeners--moviregListener--Fin

}
