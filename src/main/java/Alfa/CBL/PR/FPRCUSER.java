/*
 * Maps a 107-long record onto Campo objects: a whole-record field RPRCUSER and the sub-fields
 * RPRCUSER_USU, RPRCUSER_CAL and RPRCUSER_BOR, with one key on RPRCUSER_USU. Plain getters trim
 * the raw text, while the S-prefixed getters and setters convert through OLDUtil with '.' as
 * separator. READ, NEXT and PREVIOUS defer to the parent and, on a valid key, call traercambios,
 * refresh the navigator's search field and notify moviregListeners. WRITE, REWRITE and DELETE
 * notify listeners first, and a listener can cancel the operation through setControlgraba(false).
 * Typing in the search field copies the text before the caret into the key, and ctrsig and ctrant
 * then re-probe to set enprimero and enultimo.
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

public class FPRCUSER extends FR 
{

  /**
   * Index of the active key; setCualkey stores only values from 0 to nkeys-1, so with nkeys at 1
   * the only value ever stored is 0, the RPRCUSER_USU key.
   */
  private int cualkey=0;
  private int nkeys=1;
  /**
   * When false, the next WRITE, REWRITE or DELETE skips the parent call and returns false; each of
   * them resets it to true afterwards, so a veto holds for one operation only.
   */
  private boolean controlgraba=true;

  /**
   * Assigned only in setNavegador and null before that, which traercambios checks for.
   */
  private JTextField tn;

  private CobolKey ckRPRCUSER_USU=new CobolKey("RPRCUSER-USU",null);
  
  public Campo RPRCUSER=new Campo(this,"RPRCUSER",false,107,0,false,0,107,"");
  public Campo RPRCUSER_USU=new Campo(this,"RPRCUSER_USU",false,5,0,false,0,5,"X");
  public Campo RPRCUSER_CAL=new Campo(this,"RPRCUSER_CAL",false,1,0,false,5,1,"X");
  public Campo RPRCUSER_BOR=new Campo(this,"RPRCUSER_BOR",false,1,0,false,6,1,"X");
 

  //Constructor
  public FPRCUSER() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    setQuien("FPRCUSER");
    setNombre("dir/PR/FPRCUSER");
    // Matches the 107 given as length to the whole-record field RPRCUSER.
    setLongitudRegistro(107);
    addClave(ckRPRCUSER_USU);

    

  }

  public void setNavegador(Navegable navegador)
  {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRCUSER_USU);
    // The adapter routes key selection to ckRPRCUSER_USU_seleccionado and text changes to
    // ckRPRCUSER_USU_textocambiado.
    ckRPRCUSER_USU.addKeysListener(new FPRCUSER_ckRPRCUSER_USU_keysAdapter(this));
    tn=navegador.getPabuscar();
  }
  //conectores
  public Cobolable getConectorRPRCUSER() {
   return RPRCUSER.getConector();
  }
  public void setConectorRPRCUSER(Cobolable conector) {
   RPRCUSER.setConector(conector);
  }

  public Cobolable getConectorRPRCUSER_USU() {
   return RPRCUSER_USU.getConector();
  }
  public void setConectorRPRCUSER_USU(Cobolable conector) {
   RPRCUSER_USU.setConector(conector);
  }

  public Cobolable getConectorRPRCUSER_CAL() {
   return RPRCUSER_CAL.getConector();
  }
  public void setConectorRPRCUSER_CAL(Cobolable conector) {
   RPRCUSER_CAL.setConector(conector);
  }

  public Cobolable getConectorRPRCUSER_BOR() {
   return RPRCUSER_BOR.getConector();
  }
  public void setConectorRPRCUSER_BOR(Cobolable conector) {
   RPRCUSER_BOR.setConector(conector);
  }



/*******************************************************************************
+GETALL ()+
Devuelve todo el contenido del archivo en un String con separadores @ entre
los valores de cada campo.
/******************************************************************************/
  public String getAll()
{
 F("GETALL|@|");
 return R();
}
  /**********************************************************************
   * SRPRCUSER
   * salvamos el registro en el "archivo".
   * *********************************************************************/
    public void  flush()
{

  F("SRPRCUSER|@|"+getCache()+"|@|");
  
} 

//getters y setters


  public String getRPRCUSER() {
    // Leading and trailing spaces of the fixed-width field are dropped, so a blank field reads as
    // an empty string.
    return  RPRCUSER.asString().trim();
  }
  public String getSRPRCUSER() {
    // Unlike getRPRCUSER, this passes the field's integer and decimal counts, sign flag and '.' to
    // OLDUtil, and does not trim.
    return OLDUtil.fromStringCOBOL(RPRCUSER.asString(),RPRCUSER.getEnteros(),RPRCUSER.getDecimales(),RPRCUSER.isConSigno(),'.');
  }
  public void setSRPRCUSER(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRCUSER.getEnteros(),RPRCUSER.getDecimales(),RPRCUSER.isConSigno(),'.');
    RPRCUSER.set(s);
  }
  public void setRPRCUSER(String s) {
    RPRCUSER.set(s);
  }  

  public void initRPRCUSER() {
   RPRCUSER.init();
  }


  public String getRPRCUSER_USU() {
    return  RPRCUSER_USU.asString().trim();
  }
  public String getSRPRCUSER_USU() {
    return OLDUtil.fromStringCOBOL(RPRCUSER_USU.asString(),RPRCUSER_USU.getEnteros(),RPRCUSER_USU.getDecimales(),RPRCUSER_USU.isConSigno(),'.');
  }
  public void setSRPRCUSER_USU(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRCUSER_USU.getEnteros(),RPRCUSER_USU.getDecimales(),RPRCUSER_USU.isConSigno(),'.');
    RPRCUSER_USU.set(s);
  }
  public void setRPRCUSER_USU(String s) {
    RPRCUSER_USU.set(s);
  }  

  public void initRPRCUSER_USU() {
   RPRCUSER_USU.init();
  }
  

  public String getRPRCUSER_CAL() {
    return  RPRCUSER_CAL.asString().trim();
  }
  public String getSRPRCUSER_CAL() {
    return OLDUtil.fromStringCOBOL(RPRCUSER_CAL.asString(),RPRCUSER_CAL.getEnteros(),RPRCUSER_CAL.getDecimales(),RPRCUSER_CAL.isConSigno(),'.');
  }
  public void setSRPRCUSER_CAL(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRCUSER_CAL.getEnteros(),RPRCUSER_CAL.getDecimales(),RPRCUSER_CAL.isConSigno(),'.');
    RPRCUSER_CAL.set(s);
  }
  public void setRPRCUSER_CAL(String s) {
    RPRCUSER_CAL.set(s);
  }  

  public void initRPRCUSER_CAL() {
   RPRCUSER_CAL.init();
  }

  public String getRPRCUSER_BOR() {
    return  RPRCUSER_BOR.asString().trim();
  }
  public String getSRPRCUSER_BOR() {
    return OLDUtil.fromStringCOBOL(RPRCUSER_BOR.asString(),RPRCUSER_BOR.getEnteros(),RPRCUSER_BOR.getDecimales(),RPRCUSER_BOR.isConSigno(),'.');
  }
  public void setSRPRCUSER_BOR(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRCUSER_BOR.getEnteros(),RPRCUSER_BOR.getDecimales(),RPRCUSER_BOR.isConSigno(),'.');
    RPRCUSER_BOR.set(s);
  }
  public void setRPRCUSER_BOR(String s) {
    RPRCUSER_BOR.set(s);
  }  

  public void initRPRCUSER_BOR() {
   RPRCUSER_BOR.init();
  }



  public boolean READ() {
    // getInvalidkey after the parent call decides everything: true means no record was read, and
    // it is also the return value, so callers treat true as failure.
    super.READ();
    if (! getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean WRITE() {
  boolean r=false;
    // Unless manual is set, llevarcambios runs before listeners are told, and listeners run before
    // the parent write, so a listener can cancel it by calling setControlgraba(false).
    if (! manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.WRITE();
    // Reset whether or not the write ran, so the next call writes again by default.
    setControlgraba(true);
    return r;
  }

  public boolean REWRITE() {
  boolean r=false;
    if (! manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }

  public boolean DELETE() {
  boolean r=false;
    if (! manual) llevarcambios();
    // Listeners are notified even when controlgraba was already false before the call.
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }


  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }

  public boolean NEXT() {
    super.NEXT();
    if (! getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean PREVIOUS() {
    super.PREVIOUS();
    if (! getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public void traercambios() 
  {
    super.traercambios();
    // Before setNavegador has run, tn is null and the search field update is skipped.
    if (tn != null) traetn();
  }

  public boolean hacambiado() 
  {
    boolean cambiado=false;
    // llevarcambios is called on every check, before the parent comparison, so asking is not free
    // of side effects.
    llevarcambios();
    cambiado=super.hacambiado(); 
    return cambiado;
  }


  public void initAll() {
   // Only the whole-record field is initialised; the sub-fields get no separate init call here.
   initRPRCUSER();
  }

  void ckRPRCUSER_USU_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  public int getCualkey () {
    return cualkey;
  }

  public void setCualkey (int key) {
    // Values outside 0..nkeys-1 are ignored without any re-probe; with nkeys at 1, setCualkey(1)
    // changes nothing.
    if (key > -1 && key < nkeys) {
      cualkey=key;
      ctrsig();
      // If ctrsig left enultimo true, the key is moved to ultimo through alultimo.
      if (enultimo) {
        alultimo();
      }
    }
  }


  private void llevatn() {
    String s;
      // Only the text before the selection start is kept: with "ABCDE" and the caret at 3,
      // RPRCUSER_USU becomes "ABC". tn is assigned in setNavegador, the same method that registers
      // the listener leading here.
      s=tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey) {
      case 0:
      setRPRCUSER_USU(s); 
      break;
    }
  }

  private void traetn() {
   switch (cualkey) {
     case 0:
     tn.setText(getRPRCUSER_USU());
     break;
   }
  }



  void ckRPRCUSER_USU_textocambiado(KeysEvent e) {
    llevatn();

    ctrsig();
    if (enultimo) {
      alultimo();
    }
  }


  public void alprimero() {
    switch (cualkey) {
      case 0:
      // Clears the key, then ctrsig probes forward from it.
      setRPRCUSER_USU(""); 
      break;
    }
    ctrsig();
  }

  public void alultimo() {
    switch (cualkey) {
      case 0:
      // ultimo is inherited; its text becomes the key before ctrant probes backwards.
      setRPRCUSER_USU(ultimo.toString()); 
      break;
    }
    ctrant();
  }

  private void ctrant() {
    if (conectado){
      enprimero=true;
      enultimo=true;
      switch (cualkey) {
        case 0:
          // PREVIOUS runs only when START_NO_MAYOR returns false, and enprimero ends false only
          // when both return false; a successful PREVIOUS also reloads the record and fires
          // leidoreg.
          if (!(START_NO_MAYOR() || PREVIOUS())) enprimero=false;
          break;
      }
    }
  }

  private void ctrsig() {
    if (conectado){
      // Both flags are reset to true before each probe, so ctrsig also clears an enprimero of
      // false left by ctrant.
      enprimero=true;
      enultimo=true;
      switch (cualkey) {
        case 0:
          // enultimo ends false only when START_NO_MENOR and NEXT both return false; a NEXT that
          // succeeds also copies the record, refreshes tn and fires leidoreg.
          if (!(START_NO_MENOR() || NEXT())) enultimo=false;
          break;
      }
    }
  }

  //MANEJO DE EVENTOS

  private transient Vector moviregListeners;

  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      // Copy-on-write: the Vector is replaced and never changed in place, so a fire loop holding
      // the old one is not disturbed when a listener removes itself.
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  public synchronized void addmoviregListener(moviregListener l) {
    Vector v = moviregListeners == null
    ? new Vector<>(2) : (Vector) moviregListeners.clone();
    // A listener already present is not added twice, and the clone is then dropped.
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // The current reference is read once, and the loop runs over that snapshot without locking
      // because add and remove swap in new Vectors.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        moviregListener listener = (moviregListener) listeners.elementAt(i);
        listener.leidoreg(e);
      }
    }
  }


  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        moviregListener listener = (moviregListener) listeners.elementAt(i);
        listener.agrabarreg(e);
      }
    }
  }
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        moviregListener listener = (moviregListener) listeners.elementAt(i);
        listener.aborrarreg(e);
      }
    }
    
  }
}
