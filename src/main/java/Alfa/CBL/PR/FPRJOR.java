/*
 * Maps a 190-character record onto named fields and three indexed arrays, and wraps the inherited
 * READ, WRITE, REWRITE, DELETE, NEXT and PREVIOUS calls with field syncing and listener events.
 * After each successful read or move, traercambios pulls field values and refreshes the search box
 * with the current key. Before a write, rewrite or delete, llevarcambios pushes field values
 * unless manual is set. Listeners are then notified, and anything reacting can call
 * setControlgraba(false) to skip that one operation. Key navigation needs setNavegador to have
 * been called first.
 */
package Alfa.CBL.PR;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.Navegable;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;
import Alfa.CBL.Matriz1;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import java.util.Vector;

import javax.swing.JTextField;

public class FPRJOR extends FR {

  /**
   * Index of the active key. setCualkey accepts only 0 to nkeys-1, so with nkeys=1 only 0 is
   * valid, and every switch below acts only on case 0.
   */
  private int cualkey=0;
  private int nkeys=1;

  /**
   * One-shot gate read after listeners fire. It is reset to true after every WRITE, REWRITE or
   * DELETE, whether or not the base call ran.
   */
  private boolean controlgraba=true;

  /**
   * Search field taken from the navigator. traercambios skips the refresh while it is null.
   * llevatn is reached only through key text events, which are wired in the same setNavegador call
   * that sets it.
   */
  private JTextField tn;

  /**
   * The single key, over RPRJOR-EMP. jbInit adds it to this file and setNavegador adds it to the
   * navigator.
   */
  private CobolKey ckRPRJOR_EMP=new CobolKey("RPRJOR-EMP",null);


  public Campo RPRJOR=new Campo(this,"RPRJOR",false,190,0,false,0,190,"");
  public Campo RPRJOR_EMP=new Campo(this,"RPRJOR_EMP",false,5,0,false,0,5,"");
  public Campo RPRJOR_EMP_E=new Campo(this,"RPRJOR_EMP_E",false,5,0,false,0,5,"X");
  public Campo RPRJOR_JORNADA=new Campo(this,"RPRJOR_JORNADA",false,35,0,false,5,35,"");
  /**
   * The indexed getters below return asString(index) untrimmed, unlike the scalar getters, which
   * trim.
   */
  public Matriz1 RPRJOR_JT=new Matriz1(this,"RPRJOR_JT",false,5,0,false,5,5,"",7,5);
  public Matriz1 RPRJOR_TRAB=new Matriz1(this,"RPRJOR_TRAB",false,1,0,false,5,1,"X",7,5);
  public Matriz1 RPRJOR_HORAS=new Matriz1(this,"RPRJOR_HORAS",true,2,2,false,6,4,"9",7,5);
  /**
   * Copy-on-write list: add and remove replace the Vector instead of changing it, so the fire
   * methods can loop over a snapshot.
   */
  private transient Vector moviregListeners;

  /**
   * An exception from jbInit is printed and swallowed, so a half-configured object can still be
   * returned.
   */
  public FPRJOR() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * The record length of 190 equals the length given to the whole-record field RPRJOR.
   */
  private void jbInit() throws Exception {
    setQuien("FPRJOR");
    setNombre("dir/PR/FPRJOR");
    setLongitudRegistro(190);
    addClave(ckRPRJOR_EMP);
  }

  /**
   * Registers the key with the navigator and routes its selection and text events through the
   * adapter to the ckRPRJOR_EMP_ handlers.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRJOR_EMP);
    ckRPRJOR_EMP.addKeysListener(new FPRJOR_ckRPRJOR_EMP_keysAdapter(this));
    tn=navegador.getPabuscar();

  }

  /**
   * Connector accessors pass straight through; the indexed forms address one element of the array.
   */
  public Cobolable getConectorRPRJOR() {
    return RPRJOR.getConector();
  }
  public void setConectorRPRJOR(Cobolable conector) {
    RPRJOR.setConector(conector);
  }
  public Cobolable getConectorRPRJOR_EMP() {
    return RPRJOR_EMP.getConector();
  }
  public void setConectorRPRJOR_EMP(Cobolable conector) {
    RPRJOR_EMP.setConector(conector);
  }
  public Cobolable getConectorRPRJOR_EMP_E() {
    return RPRJOR_EMP_E.getConector();
  }
  public void setConectorRPRJOR_EMP_E(Cobolable conector) {
    RPRJOR_EMP_E.setConector(conector);
  }
  public Cobolable getConectorRPRJOR_JORNADA() {
    return RPRJOR_JORNADA.getConector();
  }
  public void setConectorRPRJOR_JORNADA(Cobolable conector) {
    RPRJOR_JORNADA.setConector(conector);
  }
  public Cobolable getConectorRPRJOR_JT(int index) {
    return RPRJOR_JT.getConector(index);
  }
  public void setConectorRPRJOR_JT(int index, Cobolable conector) {
    RPRJOR_JT.setConector(index,conector);
  }
  public Cobolable getConectorRPRJOR_TRAB(int index) {
    return RPRJOR_TRAB.getConector(index);
  }
  public void setConectorRPRJOR_TRAB(int index, Cobolable conector) {
    RPRJOR_TRAB.setConector(index,conector);
  }
  public Cobolable getConectorRPRJOR_HORAS(int index) {
    return RPRJOR_HORAS.getConector(index);
  }
  public void setConectorRPRJOR_HORAS(int index, Cobolable conector) {
    RPRJOR_HORAS.setConector(index,conector);
  }

  /**
   * Sends the GETALL command through F and returns whatever R() then yields.
   */
  public String getAll() {
    F("GETALL|@|");
    return R();
  }
  /**
   * Sends SRPRJOR followed by the cache contents, each part closed by the |@| separator; nothing
   * is returned.
   */
  public void flush() {
     F("SRPRJOR|@|"+getCache()+"|@|");
  }
  public String getRPRJOR() {
    return RPRJOR.asString().trim();
  }
  /**
   * Converts with the field's integer and decimal digit counts and sign flag, using '.' as the
   * separator; setS* runs the reverse conversion before storing.
   */
  public String getSRPRJOR() {
    return OLDUtil.fromStringCOBOL(RPRJOR.asString(),RPRJOR.getEnteros(),RPRJOR.getDecimales(),RPRJOR.isConSigno(),'.');
  }
  public void setSRPRJOR(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRJOR.getEnteros(),RPRJOR.getDecimales(),RPRJOR.isConSigno(),'.');
    RPRJOR.set(s);
  }
  public void setRPRJOR(String s) {
    RPRJOR.set(s);
  }
  public void initRPRJOR(){
    RPRJOR.init();
  }
  public String getRPRJOR_EMP() {
    return RPRJOR_EMP.asString().trim();
  }
  public String getSRPRJOR_EMP() {
    return OLDUtil.fromStringCOBOL(RPRJOR_EMP.asString(),RPRJOR_EMP.getEnteros(),RPRJOR_EMP.getDecimales(),RPRJOR_EMP.isConSigno(),'.');
  }
  public void setSRPRJOR_EMP(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRJOR_EMP.getEnteros(),RPRJOR_EMP.getDecimales(),RPRJOR_EMP.isConSigno(),'.');
    RPRJOR_EMP.set(s);
  }
  public void setRPRJOR_EMP(String s) {
    RPRJOR_EMP.set(s);
  }
  public void initRPRJOR_EMP(){
    RPRJOR_EMP.init();
  }
  public String getRPRJOR_EMP_E() {
    return RPRJOR_EMP_E.asString().trim();
  }
  public String getSRPRJOR_EMP_E() {
    return OLDUtil.fromStringCOBOL(RPRJOR_EMP_E.asString(),RPRJOR_EMP_E.getEnteros(),RPRJOR_EMP_E.getDecimales(),RPRJOR_EMP_E.isConSigno(),'.');
  }
  public void setSRPRJOR_EMP_E(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRJOR_EMP_E.getEnteros(),RPRJOR_EMP_E.getDecimales(),RPRJOR_EMP_E.isConSigno(),'.');
    RPRJOR_EMP_E.set(s);
  }
  public void setRPRJOR_EMP_E(String s) {
    RPRJOR_EMP_E.set(s);
  }
  public void initRPRJOR_EMP_E(){
    RPRJOR_EMP_E.init();
  }
  public String getRPRJOR_JORNADA() {
    return RPRJOR_JORNADA.asString().trim();
  }
  public String getSRPRJOR_JORNADA() {
    return OLDUtil.fromStringCOBOL(RPRJOR_JORNADA.asString(),RPRJOR_JORNADA.getEnteros(),RPRJOR_JORNADA.getDecimales(),RPRJOR_JORNADA.isConSigno(),'.');
  }
  public void setSRPRJOR_JORNADA(String s) {
    s=OLDUtil.toStringCOBOL(s,RPRJOR_JORNADA.getEnteros(),RPRJOR_JORNADA.getDecimales(),RPRJOR_JORNADA.isConSigno(),'.');
    RPRJOR_JORNADA.set(s);
  }
  public void setRPRJOR_JORNADA(String s) {
    RPRJOR_JORNADA.set(s);
  }
  public void initRPRJOR_JORNADA(){
    RPRJOR_JORNADA.init();
  }
  public String getRPRJOR_JT(int index) {
    return RPRJOR_JT.asString(index);
  }
  public String getSRPRJOR_JT(int index) {
    return OLDUtil.fromStringCOBOL(RPRJOR_JT.asString(index),RPRJOR_JT.getEnteros(),RPRJOR_JT.getDecimales(),RPRJOR_JT.isConSigno(),'.');
  }
  public void setSRPRJOR_JT(int index, String s) {
    s=OLDUtil.toStringCOBOL(s,RPRJOR_JT.getEnteros(),RPRJOR_JT.getDecimales(),RPRJOR_JT.isConSigno(),'.');
    RPRJOR_JT.set(index,s);
  }
  public void setRPRJOR_JT(int index, String s) {
    RPRJOR_JT.set(index,s);
  }
  public void initRPRJOR_JT(int index){
    RPRJOR_JT.init(index);
  }
  public String getRPRJOR_TRAB(int index) {
    return RPRJOR_TRAB.asString(index);
  }
  public String getSRPRJOR_TRAB(int index) {
    return OLDUtil.fromStringCOBOL(RPRJOR_TRAB.asString(index),RPRJOR_TRAB.getEnteros(),RPRJOR_TRAB.getDecimales(),RPRJOR_TRAB.isConSigno(),'.');
  }
  public void setSRPRJOR_TRAB(int index, String s) {
    s=OLDUtil.toStringCOBOL(s,RPRJOR_TRAB.getEnteros(),RPRJOR_TRAB.getDecimales(),RPRJOR_TRAB.isConSigno(),'.');
    RPRJOR_TRAB.set(index,s);
  }
  public void setRPRJOR_TRAB(int index, String s) {
    RPRJOR_TRAB.set(index,s);
  }
  public void initRPRJOR_TRAB(int index){
    RPRJOR_TRAB.init(index);
  }
  public String getRPRJOR_HORAS(int index) {
    return RPRJOR_HORAS.asString(index);
  }
  public String getSRPRJOR_HORAS(int index) {
    return OLDUtil.fromStringCOBOL(RPRJOR_HORAS.asString(index),RPRJOR_HORAS.getEnteros(),RPRJOR_HORAS.getDecimales(),RPRJOR_HORAS.isConSigno(),'.');
  }
  public void setSRPRJOR_HORAS(int index, String s) {
    s=OLDUtil.toStringCOBOL(s,RPRJOR_HORAS.getEnteros(),RPRJOR_HORAS.getDecimales(),RPRJOR_HORAS.isConSigno(),'.');
    RPRJOR_HORAS.set(index,s);
  }
  public void setRPRJOR_HORAS(int index, String s) {
    RPRJOR_HORAS.set(index,s);
  }
  public void initRPRJOR_HORAS(int index){
    RPRJOR_HORAS.init(index);
  }

  /**
   * Returns the invalid-key flag, so true means failure. Fields are pulled and leidoreg fired only
   * on success.
   */
  public boolean READ() {
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * The order matters: push fields, notify listeners, then write only if no listener cleared
   * controlgraba. Returns false when skipped.
   */
  public boolean WRITE() {
    boolean r=false;
    if(!manual) {
      llevarcambios();
    }
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)  {
      r=super.WRITE();
    }
    setControlgraba(true);
    return r;
  }
  public boolean REWRITE() {
    boolean r=false;
    if (!manual) {
      llevarcambios();
    }
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) {
      r=super.REWRITE();
    }
    setControlgraba(true);
    return r;
  }
  public boolean DELETE() {
    boolean r=false;
    if (!manual) {
      llevarcambios();
    }
    // Listeners get aborrarreg here rather than agrabarreg.
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) {
      r=super.DELETE();
    }
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }
  /**
   * Same pattern as READ. ctrsig also calls it to probe positioning.
   */
  public boolean NEXT() {
    super.NEXT();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if (!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

   /**
    * After the base pull, mirrors the current key's value into the search box.
    */
   public void traercambios() {
	  super.traercambios();
	  if (tn!=null)
		  traetn();
  }

   /**
    * Pushes field values first so the base comparison sees current edits.
    */
   public boolean hacambiado()   {
	    boolean cambiado=false;
	    llevarcambios();
	    cambiado=super.hacambiado();
	    return cambiado;
	  }
   /**
    * Resets only RPRJOR, the field spanning the whole record.
    */
   public void initAll(){
	    initRPRJOR();
	  }

  void ckRPRJOR_EMP_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  public int getCualkey() {
    return cualkey;
  }

  /**
   * An out-of-range key is ignored. Otherwise it repositions forward from the current key value,
   * and if ctrsig leaves enultimo true, it jumps to the last record.
   */
  public void setCualkey(int key) {
    if (key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig();
      if (enultimo) {
        alultimo();
      }
    }
  }

  // copies the search text up to the caret into the current key field
  private void llevatn() {
    // Example: text "12345" with the selection starting at 3 gives "123".
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey) {
      case 0:
        setRPRJOR_EMP(s);
        break;
      default:
        break;
    }
  }

  /**
   * Writes the trimmed key value into the search box.
   */
  private void traetn() {
    switch (cualkey) {
      case 0:
        tn.setText(getRPRJOR_EMP());
        break;
      default:
        break;
    }
  }

  /**
   * Each keystroke copies the typed prefix into the key and repositions forward from it, falling
   * back to the last record.
   */
  void ckRPRJOR_EMP_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) {
      alultimo();
    }
  }

  /**
   * Clears the key, then positions forward from the empty value via ctrsig.
   */
  public void alprimero() {
    switch (cualkey) {
      case 0:
        setRPRJOR_EMP("");
        break;
      default:
        break;
    }
    ctrsig();
  }

  /**
   * Loads the key from ultimo, then positions backward via ctrant.
   */
  public void alultimo() {
    switch (cualkey) {
      case 0:
        setRPRJOR_EMP(ultimo.toString());
        break;
      default:
        break;
    }
    ctrant();
  }

  /**
   * Does nothing when not conectado, leaving the flags as they were. enprimero ends false only
   * when START_NO_MAYOR and PREVIOUS both return false. If START_NO_MAYOR returns true, PREVIOUS
   * is never called.
   */
  private void ctrant() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch (cualkey) {
        case 0:
          if (!START_NO_MAYOR() && !PREVIOUS()) {
            enprimero=false;
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * enultimo ends false only when START_NO_MENOR and NEXT both return false (NEXT false means a
   * valid read). Otherwise it stays true and callers jump to alultimo.
   */
  private void ctrsig() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch (cualkey) {
        case 0:
          if (!START_NO_MENOR() && !NEXT()) {
            enultimo=false;
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Removing a listener that is absent, or removing before any add, changes nothing.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners!=null && moviregListeners.contains(l)) {
      Vector v=(Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners=v;
    }
  }

  /**
   * Duplicates are ignored; the first list starts with capacity 2.
   */
  public synchronized void addmoviregListener(moviregListener l) {
    Vector v=moviregListeners==null ? new Vector<>(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners=v;
    }
  }

  /**
   * Reads the field once into a local so a concurrent add or remove, which swaps the Vector, does
   * not affect this loop.
   */
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners!=null) {
      Vector listeners=moviregListeners;
      int count=listeners.size();
      for (int i=0; i<count; i++) {
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }

  /**
   * Runs before the base WRITE or REWRITE, so listeners can still edit fields or clear
   * controlgraba.
   */
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners!=null) {
      Vector listeners=moviregListeners;
      int count=listeners.size();
      for (int i=0; i<count; i++) {
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }

  /**
   * Runs before the base DELETE, with the same chance to clear controlgraba.
   */
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners!=null) {
      Vector listeners=moviregListeners;
      int count=listeners.size();
      for (int i=0; i<count; i++) {
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }
}
