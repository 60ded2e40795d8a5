/*
 * Models one thirty-character indexed record with a single eight-character key and four subfields,
 * and keeps it in step with a navigator's search field. The FD verbs wrap the inherited ones:
 * reads copy the record into the fields and fire leidoreg, while writes, rewrites and deletes
 * first copy edits back unless manual, fire an event, and only then run if no listener called
 * setControlgraba(false). Typing in the key arrives through the adapter registered in
 * setNavegador, which copies the typed prefix into the key and positions forward with ctrsig,
 * falling back to alultimo and ctrant when nothing lies ahead.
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

/**
 * <p>Título: FPREMPSE</p>
 * <p>Descripción: A COBOL FD class component. It encapsulates
 * the record structures (as JavaBean properties), the logic
 * of manipulating such data (read, write, rewrite, etc), the
 * event to exchange (according to COBOL elements & features).</p>
 */

public class FPREMPSE extends FR  {

  // Indice de la clave que esta en uso
  private int cualkey=0;
  // Nomero de claves totales
  private int nkeys=1;
  // Puedo grabar realmente o he cambiado la clave por fuerza
  private boolean controlgraba=true;
  // Si se usa keys, el campo que contine las mismas
  private JTextField tn;

  // Llaves - Keys
  private CobolKey ckRPREMPSE_CLAVE = new CobolKey("RPREMPSE-CLAVE",null);
  // Direy Here the <b>Alfa.CBL.Campo</b> objects to use
  public Campo RPREMPSE=new Campo(this,"RPREMPSE",false,30,0,false,0,30,"");
  /**
   * The key field that ckRPREMPSE_CLAVE, llevatn, traetn, alprimero and alultimo all read or set;
   * the record length of 30 given in jbInit matches RPREMPSE.
   */
  public Campo RPREMPSE_CLAVE=new Campo(this,"RPREMPSE_CLAVE",false,8,0,false,0,8,"");
  /**
   * The trailing number pairs are 0,5 here and 5,3 for ORDEN, which together cover the same 0,8
   * pair as RPREMPSE_CLAVE; ORDEN is the only field built with true as its third argument and
   * picture "9".
   */
  public Campo RPREMPSE_NUM_EMP=new Campo(this,"RPREMPSE_NUM_EMP",false,5,0,false,0,5,"X");
  public Campo RPREMPSE_ORDEN=new Campo(this,"RPREMPSE_ORDEN",true,3,0,false,5,3,"9");
  public Campo RPREMPSE_SECTOR=new Campo(this,"RPREMPSE_SECTOR",false,2,0,false,8,2,"X");

//Constructor
  public FPREMPSE() {
    try    {
      // Any exception from jbInit is only printed, so the object still exists but may lack its
      // name, length or key registration.
      jbInit();
    }
    catch(Exception ex)    {
      ex.printStackTrace();
    }
  }
//Initializer
  private void jbInit() throws Exception  {
    setQuien("FPREMPSE");
    setNombre("dir/PR/FPREMPSE");
    setLongitudRegistro(30);
    // Registers the key with the record as well; setNavegador later also hands the same CobolKey
    // to the navigator.
    addClave(ckRPREMPSE_CLAVE);
  }
//Methods
  public void setNavegador(Navegable navegador) {
    // The superclass runs first so the navigator is stored before the key and the search field are
    // taken from it.
    super.setNavegador(navegador);
    //  Add key RPREMPSE_CLAVE
    navegador.addCobolKey(ckRPREMPSE_CLAVE);
    // Routes key selection and text changes from the navigator to ckRPREMPSE_CLAVE_seleccionado
    // and ckRPREMPSE_CLAVE_textocambiado.
    ckRPREMPSE_CLAVE.addKeysListener(new 
	    FPREMPSE_ckRPREMPSE_CLAVE_keysAdapter(this));
    // Until this runs tn is null, so traercambios skips the search-field update.
    tn=navegador.getPabuscar();
  }
//get & set

  public Cobolable getConectorRPREMPSE() {
    return RPREMPSE.getConector();
  }

  public void setConectorRPREMPSE(Cobolable conector) {
    RPREMPSE.setConector(conector);
  }

  public Cobolable getConectorRPREMPSE_CLAVE() {
    return RPREMPSE_CLAVE.getConector();
  }

  public void setConectorRPREMPSE_CLAVE(Cobolable conector) {
    RPREMPSE_CLAVE.setConector(conector);
  }

  public Cobolable getConectorRPREMPSE_NUM_EMP() {
    return RPREMPSE_NUM_EMP.getConector();
  }

  public void setConectorRPREMPSE_NUM_EMP(Cobolable conector) {
    RPREMPSE_NUM_EMP.setConector(conector);
  }

  public Cobolable getConectorRPREMPSE_ORDEN() {
    return RPREMPSE_ORDEN.getConector();
  }

  public void setConectorRPREMPSE_ORDEN(Cobolable conector) {
    RPREMPSE_ORDEN.setConector(conector);
  }

  public Cobolable getConectorRPREMPSE_SECTOR() {
    return RPREMPSE_SECTOR.getConector();
  }

  public void setConectorRPREMPSE_SECTOR(Cobolable conector) {
    RPREMPSE_SECTOR.setConector(conector);
  }



//parches getAll | flush

  public String getAll() {
    F("GETALL|@|");
    return R();
  }

  public void flush() {
    // The whole record is sent as "SRPREMPSE|@|" followed by getCache() and a closing "|@|".
    F("SRPREMPSE|@|"+getCache()+"|@|");
  }

//get & )

  public String getRPREMPSE() {
    return RPREMPSE.asString().trim();
  }

//set a string with size & format handler
  public String getSRPREMPSE() {
    // Unlike getRPREMPSE this keeps the field's full text and converts it with its integer and
    // decimal counts and sign, using '.' as the separator.
    return  OLDUtil.fromStringCOBOL(RPREMPSE.asString(),RPREMPSE.getEnteros(),RPREMPSE.getDecimales(),RPREMPSE.isConSigno(),'.');
  }

  public void setSRPREMPSE(String s) {
    // The input is first reshaped by toStringCOBOL to the field's digits and sign, while
    // setRPREMPSE stores the text as given.
    s = OLDUtil.toStringCOBOL(s,RPREMPSE.getEnteros(), RPREMPSE.getDecimales(),RPREMPSE.isConSigno(),'.');
    RPREMPSE.set(s);
  }

  public void setRPREMPSE(String s) {
    RPREMPSE.set(s);
  }

//Init
  public void initRPREMPSE() {
    RPREMPSE.init();
  }

//get & )

  public String getRPREMPSE_CLAVE() {
    return RPREMPSE_CLAVE.asString().trim();
  }

//set a string with size & format handler
  public String getSRPREMPSE_CLAVE() {
    return  OLDUtil.fromStringCOBOL(RPREMPSE_CLAVE.asString(),RPREMPSE_CLAVE.getEnteros(),RPREMPSE_CLAVE.getDecimales(),RPREMPSE_CLAVE.isConSigno(),'.');
  }

  public void setSRPREMPSE_CLAVE(String s) {
    s = OLDUtil.toStringCOBOL(s,RPREMPSE_CLAVE.getEnteros(), RPREMPSE_CLAVE.getDecimales(),RPREMPSE_CLAVE.isConSigno(),'.');
    RPREMPSE_CLAVE.set(s);
  }

  public void setRPREMPSE_CLAVE(String s) {
    RPREMPSE_CLAVE.set(s);
  }

//Init
  public void initRPREMPSE_CLAVE() {
    RPREMPSE_CLAVE.init();
  }

//get & )

  public String getRPREMPSE_NUM_EMP() {
    return RPREMPSE_NUM_EMP.asString().trim();
  }

//set a string with size & format handler
  public String getSRPREMPSE_NUM_EMP() {
    return  OLDUtil.fromStringCOBOL(RPREMPSE_NUM_EMP.asString(),RPREMPSE_NUM_EMP.getEnteros(),RPREMPSE_NUM_EMP.getDecimales(),RPREMPSE_NUM_EMP.isConSigno(),'.');
  }

  public void setSRPREMPSE_NUM_EMP(String s) {
    s = OLDUtil.toStringCOBOL(s,RPREMPSE_NUM_EMP.getEnteros(), RPREMPSE_NUM_EMP.getDecimales(),RPREMPSE_NUM_EMP.isConSigno(),'.');
    RPREMPSE_NUM_EMP.set(s);
  }

  public void setRPREMPSE_NUM_EMP(String s) {
    RPREMPSE_NUM_EMP.set(s);
  }

//Init
  public void initRPREMPSE_NUM_EMP() {
    RPREMPSE_NUM_EMP.init();
  }

//get & )

  public String getRPREMPSE_ORDEN() {
    return RPREMPSE_ORDEN.asString().trim();
  }

//set a string with size & format handler
  public String getSRPREMPSE_ORDEN() {
    return  OLDUtil.fromStringCOBOL(RPREMPSE_ORDEN.asString(),RPREMPSE_ORDEN.getEnteros(),RPREMPSE_ORDEN.getDecimales(),RPREMPSE_ORDEN.isConSigno(),'.');
  }

  public void setSRPREMPSE_ORDEN(String s) {
    s = OLDUtil.toStringCOBOL(s,RPREMPSE_ORDEN.getEnteros(), RPREMPSE_ORDEN.getDecimales(),RPREMPSE_ORDEN.isConSigno(),'.');
    RPREMPSE_ORDEN.set(s);
  }

  public void setRPREMPSE_ORDEN(String s) {
    RPREMPSE_ORDEN.set(s);
  }

//Init
  public void initRPREMPSE_ORDEN() {
    RPREMPSE_ORDEN.init();
  }

//get & )

  public String getRPREMPSE_SECTOR() {
    return RPREMPSE_SECTOR.asString().trim();
  }

//set a string with size & format handler
  public String getSRPREMPSE_SECTOR() {
    return  OLDUtil.fromStringCOBOL(RPREMPSE_SECTOR.asString(),RPREMPSE_SECTOR.getEnteros(),RPREMPSE_SECTOR.getDecimales(),RPREMPSE_SECTOR.isConSigno(),'.');
  }

  public void setSRPREMPSE_SECTOR(String s) {
    s = OLDUtil.toStringCOBOL(s,RPREMPSE_SECTOR.getEnteros(), RPREMPSE_SECTOR.getDecimales(),RPREMPSE_SECTOR.isConSigno(),'.');
    RPREMPSE_SECTOR.set(s);
  }

  public void setRPREMPSE_SECTOR(String s) {
    RPREMPSE_SECTOR.set(s);
  }

//Init
  public void initRPREMPSE_SECTOR() {
    RPREMPSE_SECTOR.init();
  }


//Methods FD
  public boolean READ() {
    super.READ();
    // getInvalidkey is true on failure, so fields and listeners are updated only after a
    // successful read; the same value is returned to the caller.
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean WRITE() {
    boolean r=false;
    // In manual mode the record is written as it stands; otherwise the bound values are first
    // copied into it.
    if(!manual) llevarcambios();
    // Listeners run before the write and may call setControlgraba(false) to skip it.
    fireAgrabarreg(new moviregEvent(this));
    // When skipped, r stays false.
    if(controlgraba) r = super.WRITE();
    // Resetting here makes a veto apply to this single call only.
    setControlgraba(true);
    return r;
  }

  public boolean REWRITE() {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) r = super.REWRITE();
    setControlgraba(true);
    return r;
  }

  public boolean DELETE() {
    boolean r=false;
    if(!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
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
    // Only after the record is loaded, so the search field shows the key just read.
    if(tn!=null) traetn();
  }

  public boolean hacambiado() {
    boolean cambiado=false;
    // Copies pending edits in first so the comparison done by the superclass includes them.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  public void initAll(){
    // Only the whole-record field is reset here.
    initRPREMPSE();
  }


  void ckRPREMPSE_CLAVE_seleccionado(KeysEvent e) {
    // Choosing the key repositions at once through setCualkey.
    setCualkey(0);
  }


//Methods

  public int getCualkey() {
    return cualkey;
  }

  public void setCualkey(int key) {
    // With nkeys at 1 only 0 is accepted; setCualkey(1) or setCualkey(-1) changes nothing.
    if(key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig();
      // enultimo still true means ctrsig found no record ahead, so positioning moves back to the
      // last record.
      if(enultimo) alultimo();
    }
  }

  private void llevatn() {
    // Only the text before the selection start is used; with "00012345" and the selection starting
    // at 3, the key becomes "000".
    String t=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
    case 0:
      setRPREMPSE_CLAVE(t);
      break;
    }// fin de switch
  }

  private void traetn() {
    switch(cualkey) {
    case 0:
      // getRPREMPSE_CLAVE trims, so the field shows the key without surrounding blanks.
      tn.setText(getRPREMPSE_CLAVE());
      break;
    }
  }


  void ckRPREMPSE_CLAVE_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo) alultimo();
  }

  public void alprimero() {
    switch(cualkey) {
    case 0:
      // The key is set from an empty string before ctrsig starts forward from it.
      setRPREMPSE_CLAVE("");
      break;
    }// fin de switch
    ctrsig();
  }

  public void alultimo() {
    switch(cualkey) {
    case 0:
      // ultimo is inherited; its text becomes the key that ctrant reads backward from.
      setRPREMPSE_CLAVE(ultimo.toString());
      break;
    }
    ctrant();
  }

  private void ctrant() {
    // When not connected the enprimero and enultimo flags keep their previous values.
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
      case 0:
        // PREVIOUS is tried only when START_NO_MAYOR returns false, and only a successful PREVIOUS
        // clears enprimero.
        if(!START_NO_MAYOR())
          if(!PREVIOUS() ) enprimero=false;
        break;
      }//fin de swich
    }
  }

  private void ctrsig() {
    if(conectado){
      enprimero=true;
      // Both flags start true and only a successful forward read clears enultimo, which setCualkey
      // and the text-change handler then test.
      enultimo=true;
      switch(cualkey){
      case 0:
        // NEXT is tried only when START_NO_MENOR returns false; either returning true leaves
        // enultimo true.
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
      // Changes go to a copy so a fire loop already walking the old Vector is not affected.
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  /**
   * Add a listener to this component
   */
  public synchronized void addmoviregListener(moviregListener l) {
    // The Vector is created lazily, so it stays null until the first listener is added and the
    // fire methods skip it.
    Vector v = moviregListeners == null ? new Vector(2) :
      (Vector) moviregListeners.clone();
    // A listener already present is not added twice, so it receives each event once.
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
      // Takes the current Vector once; listeners added or removed during delivery take effect from
      // the next event.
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
