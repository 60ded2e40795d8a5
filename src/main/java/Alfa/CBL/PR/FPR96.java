/*
 * Wraps one keyed record file with a 64-character record and a single key, RPR96_1, and exposes
 * each Campo through string accessors and connector accessors. Reads (READ, NEXT, PREVIOUS)
 * refresh the bound values and tell listeners a record was read. Writes, rewrites and deletes
 * first push pending edits, then tell listeners, then run the file operation unless a listener has
 * vetoed it. A navigator's search field drives positioning: typed text becomes the key value, and
 * the file moves to the first record at or after it, or else to the last record.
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

public class FPR96 extends FR {
  /**
   * Index of the active key; setCualkey accepts only values from 0 up to nkeys minus one, and each
   * key switch below acts only on case 0.
   */
  private int cualkey=0;
  private int nkeys=1;
  /**
   * Veto flag for the next WRITE, REWRITE or DELETE; a listener may clear it during the fired
   * event, and each of those methods sets it back to true afterwards.
   */
  private boolean controlgraba=true;
  /**
   * The navigator's search field, set in setNavegador; it stays null until then, which
   * traercambios checks before copying the key into it.
   */
  private JTextField tn;
  private CobolKey ckRPR96_1=new CobolKey("RPR96-1",null);
  public Campo RPR96=new Campo(this,"RPR96",false,64,0,false,0,64,"");
  public Campo RPR96_1=new Campo(this,"RPR96_1",false,14,0,false,0,14,"");
  public Campo RPR96_2=new Campo(this,"RPR96_2",false,5,0,false,0,5,"X");
  public Campo RPR96_3=new Campo(this,"RPR96_3",false,3,0,false,5,3,"X");
  public Campo RPR96_4=new Campo(this,"RPR96_4",false,6,0,false,8,6,"");
  public Campo RPR96_5=new Campo(this,"RPR96_5",true,2,0,false,8,2,"9");
  public Campo RPR96_6=new Campo(this,"RPR96_6",true,2,0,false,10,2,"9");
  public Campo RPR96_7=new Campo(this,"RPR96_7",true,2,0,false,12,2,"9");
  public Campo RPR96_8=new Campo(this,"RPR96_8",false,30,0,false,14,30,"X");
  private transient Vector moviregListeners;
  public FPR96() {
    try {
      // Any setup failure is only printed, so the object is still built, possibly without its key
      // registered.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception{
    this.setQuien("FPR96");
    this.setNombre("dir/PR/FPR96");
    this.setLongitudRegistro(64);
    // The same CobolKey object is later given to the navigator, so key selection there and in this
    // file share one instance.
    this.addClave(ckRPR96_1);
  }
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR96_1);
    // Adds a listener that sends key events back to ckRPR96_1_seleccionado and
    // ckRPR96_1_textocambiado, which rely on tn being set on the next line.
    ckRPR96_1.addKeysListener(new FPR96_ckRPR96_1_keysAdapter(this));
    tn=navegador.getPabuscar();
  }
  /**
   * Each getConector/setConector pair only forwards to the matching Campo, binding that field to
   * an outside Cobolable.
   */
  public Cobolable getConectorRPR96() {
    return RPR96.getConector();
  }
  public void setConectorRPR96(Cobolable conector) {
    RPR96.setConector(conector);
  }
  public Cobolable getConectorRPR96_1() {
    return RPR96_1.getConector();
  }
  public void setConectorRPR96_1(Cobolable conector) {
    RPR96_1.setConector(conector);
  }
  public Cobolable getConectorRPR96_2() {
    return RPR96_2.getConector();
  }
  public void setConectorRPR96_2(Cobolable conector) {
    RPR96_2.setConector(conector);
  }
  public Cobolable getConectorRPR96_3() {
    return RPR96_3.getConector();
  }
  public void setConectorRPR96_3(Cobolable conector) {
    RPR96_3.setConector(conector);
  }
  public Cobolable getConectorRPR96_4() {
    return RPR96_4.getConector();
  }
  public void setConectorRPR96_4(Cobolable conector) {
    RPR96_4.setConector(conector);
  }
  public Cobolable getConectorRPR96_5() {
    return RPR96_5.getConector();
  }
  public void setConectorRPR96_5(Cobolable conector) {
    RPR96_5.setConector(conector);
  }
  public Cobolable getConectorRPR96_6() {
    return RPR96_6.getConector();
  }
  public void setConectorRPR96_6(Cobolable conector) {
    RPR96_6.setConector(conector);
  }
  public Cobolable getConectorRPR96_7() {
    return RPR96_7.getConector();
  }
  public void setConectorRPR96_7(Cobolable conector) {
    RPR96_7.setConector(conector);
  }
  public Cobolable getConectorRPR96_8() {
    return RPR96_8.getConector();
  }
  public void setConectorRPR96_8(Cobolable conector) {
    RPR96_8.setConector(conector);
  }
  public String getAll() {
    // Sends a request string with "|@|" as separator through F and returns whatever R then yields.
    F("GETALL|@|");
    return R();
  }
  public void flush() {
    // Sends the current cache after the "SRPR96" tag, using the same "|@|" separator framing as
    // getAll.
    F("SRPR96|@|"+getCache()+"|@|");
  }
  public String getRPR96() {
    // Plain getters trim the raw text, so a field holding only spaces comes back as an empty
    // string.
    return (RPR96.asString()).trim();
  }
  public String getSRPR96() {
    // The "S" getters convert the stored text with the field's own integer count, decimal count
    // and sign flag, using '.' as decimal mark; the "S" setters do the reverse before storing.
    return OLDUtil.fromStringCOBOL(RPR96.asString(),RPR96.getEnteros(),RPR96.getDecimales(),RPR96.isConSigno(),'.');
  }
  public void setSRPR96(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR96.getEnteros(),RPR96.getDecimales(),RPR96.isConSigno(),'.');
    RPR96.set(s);
  }
  public void setRPR96(String s) {
    RPR96.set(s);
  }
  public void initRPR96() {
    RPR96.init();
  }
  public String getRPR96_1() {
    return (RPR96_1.asString()).trim();
  }
  public String getSRPR96_1() {
    return OLDUtil.fromStringCOBOL(RPR96_1.asString(),RPR96_1.getEnteros(),RPR96_1.getDecimales(),RPR96_1.isConSigno(),'.');
  }
  public void setSRPR96_1(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR96_1.getEnteros(),RPR96_1.getDecimales(),RPR96_1.isConSigno(),'.');
    RPR96_1.set(s);
  }
  public void setRPR96_1(String s) {
    RPR96_1.set(s);
  }
  public void initRPR96_1() {
    RPR96_1.init();
  }
  public String getRPR96_2() {
    return (RPR96_2.asString()).trim();
  }
  public String getSRPR96_2() {
    return OLDUtil.fromStringCOBOL(RPR96_2.asString(),RPR96_2.getEnteros(),RPR96_2.getDecimales(),RPR96_2.isConSigno(),'.');
  }
  public void setSRPR96_2(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR96_2.getEnteros(),RPR96_2.getDecimales(),RPR96_2.isConSigno(),'.');
    RPR96_2.set(s);
  }
  public void setRPR96_2(String s) {
    RPR96_2.set(s);
  }
  public void initRPR96_2() {
    RPR96_2.init();
  }
  public String getRPR96_3() {
    return (RPR96_3.asString()).trim();
  }
  public String getSRPR96_3() {
    return OLDUtil.fromStringCOBOL(RPR96_3.asString(),RPR96_3.getEnteros(),RPR96_3.getDecimales(),RPR96_3.isConSigno(),'.');
  }
  public void setSRPR96_3(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR96_3.getEnteros(),RPR96_3.getDecimales(),RPR96_3.isConSigno(),'.');
    RPR96_3.set(s);
  }
  public void setRPR96_3(String s) {
    RPR96_3.set(s);
  }
  public void initRPR96_3() {
    RPR96_3.init();
  }
  public String getRPR96_4() {
    return (RPR96_4.asString()).trim();
  }
  public String getSRPR96_4() {
    return OLDUtil.fromStringCOBOL(RPR96_4.asString(),RPR96_4.getEnteros(),RPR96_4.getDecimales(),RPR96_4.isConSigno(),'.');
  }
  public void setSRPR96_4(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR96_4.getEnteros(),RPR96_4.getDecimales(),RPR96_4.isConSigno(),'.');
    RPR96_4.set(s);
  }
  public void setRPR96_4(String s) {
    RPR96_4.set(s);
  }
  public void initRPR96_4() {
    RPR96_4.init();
  }
  public String getRPR96_5() {
    return (RPR96_5.asString()).trim();
  }
  public String getSRPR96_5() {
    return OLDUtil.fromStringCOBOL(RPR96_5.asString(),RPR96_5.getEnteros(),RPR96_5.getDecimales(),RPR96_5.isConSigno(),'.');
  }
  public void setSRPR96_5(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR96_5.getEnteros(),RPR96_5.getDecimales(),RPR96_5.isConSigno(),'.');
    RPR96_5.set(s);
  }
  public void setRPR96_5(String s) {
    RPR96_5.set(s);
  }
  public void initRPR96_5() {
    RPR96_5.init();
  }
  public String getRPR96_6() {
    return (RPR96_6.asString()).trim();
  }
  public String getSRPR96_6() {
    return OLDUtil.fromStringCOBOL(RPR96_6.asString(),RPR96_6.getEnteros(),RPR96_6.getDecimales(),RPR96_6.isConSigno(),'.');
  }
  public void setSRPR96_6(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR96_6.getEnteros(),RPR96_6.getDecimales(),RPR96_6.isConSigno(),'.');
    RPR96_6.set(s);
  }
  public void setRPR96_6(String s) {
    RPR96_6.set(s);
  }
  public void initRPR96_6() {
    RPR96_6.init();
  }
  public String getRPR96_7() {
    return (RPR96_7.asString()).trim();
  }
  public String getSRPR96_7() {
    return OLDUtil.fromStringCOBOL(RPR96_7.asString(),RPR96_7.getEnteros(),RPR96_7.getDecimales(),RPR96_7.isConSigno(),'.');
  }
  public void setSRPR96_7(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR96_7.getEnteros(),RPR96_7.getDecimales(),RPR96_7.isConSigno(),'.');
    RPR96_7.set(s);
  }
  public void setRPR96_7(String s) {
    RPR96_7.set(s);
  }
  public void initRPR96_7() {
    RPR96_7.init();
  }
  public String getRPR96_8() {
    return (RPR96_8.asString()).trim();
  }
  public String getSRPR96_8() {
    return OLDUtil.fromStringCOBOL(RPR96_8.asString(),RPR96_8.getEnteros(),RPR96_8.getDecimales(),RPR96_8.isConSigno(),'.');
  }
  public void setSRPR96_8(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR96_8.getEnteros(),RPR96_8.getDecimales(),RPR96_8.isConSigno(),'.');
    RPR96_8.set(s);
  }
  public void setRPR96_8(String s) {
    RPR96_8.set(s);
  }
  public void initRPR96_8() {
    RPR96_8.init();
  }
  public boolean READ() {
    super.READ();
    // getInvalidkey is true when the read failed, so bound values are refreshed and listeners told
    // only after a good read; the same flag is returned to the caller.
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean WRITE() {
    boolean r=false;
    // When not in manual mode, edits from the bound connectors are copied into the record before
    // listeners see it.
    if(!manual)
      llevarcambios();
    // Listeners run before the write so they can inspect the record or call setControlgraba(false)
    // to skip it.
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)
      r=super.WRITE();
    // Resetting here makes a veto apply to this one call only; a skipped write returns false.
    setControlgraba(true);
    return r;
  }
  public boolean REWRITE() {
    boolean r=false;
    if(!manual)
      llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)
      r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
  public boolean DELETE() {
    boolean r=false;
    if(!manual)
      llevarcambios();
    // DELETE fires the delete event instead of the write event but follows the same veto and reset
    // order.
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba)
      r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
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
    // After the base refresh, the current key value is shown in the search field when one exists.
    if(tn!=null)
      traetn();
  }
  public boolean hacambiado() {
    boolean cambiado=false;
    // Pending connector edits are copied in first so the base comparison sees the latest values.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
  public void initAll() {
    // Only the whole-record field is initialised here; no subfield init is called.
    initRPR96();
  }
  void ckRPR96_1_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  public int getCualkey() {
    return cualkey;
  }
  public void setCualkey(int key) {
    // Out-of-range values are ignored and leave both the key and the file position unchanged.
    if((key>-1) && (key<nkeys)) {
      cualkey=key;
      // Repositions with the new key to the first record at or after the current key value; if
      // none exists, moves to the last record instead.
      ctrsig();
      if(enultimo)
        alultimo();
    }
  }
  private void llevatn() {
    // Takes only the text before the selection start, so with text "ABC" and the selection
    // starting at 2 the key becomes "AB"; any selected tail is ignored.
    String s=(tn.getText()).substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case 0:
        setRPR96_1(s);
        break;
      default:
        break;
    }
  }
  private void traetn() {
    switch(cualkey) {
      case 0:
        tn.setText(getRPR96_1());
        break;
      default:
        break;
    }
  }
  /**
   * Each edit in the search field repositions the file on the typed prefix, falling back to the
   * last record when no record is at or after it.
   */
  void ckRPR96_1_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo)
      alultimo();
  }
  public void alprimero() {
    switch(cualkey) {
      case 0:
        // An empty key value is taken as the lowest position, so ctrsig then reads the first
        // record at or after it.
        setRPR96_1("");
        break;
      default:
        break;
    }
    ctrsig();
  }
  public void alultimo() {
    switch(cualkey) {
      case 0:
        // Uses the inherited ultimo value as the key, then ctrant reads backward from it.
        setRPR96_1(ultimo.toString());
        break;
      default:
        break;
    }
    ctrant();
  }
  private void ctrant() {
    // Both flags start true and are cleared only when a record is actually read, so they stay true
    // when nothing is found; nothing changes when not connected.
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          // Positions at the last key not greater than the current value, then reads the record
          // before it; a good read clears enprimero.
          if(!START_NO_MAYOR()) {
            if(!PREVIOUS())
              enprimero=false;
          }
          break;
        default:
          break;
      }
    }
  }
  private void ctrsig() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          // Positions at the first key not less than the current value, then reads forward; a good
          // read clears enultimo, so setCualkey and the text handler fall back to alultimo only
          // when no record follows.
          if(!START_NO_MENOR()) {
            if(!NEXT())
              enultimo=false;
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Remove a low-level moviregEvent listener.  Does nothing if
   * the specified listener is not present.
   * @param l The low-level moviregEvent listener.
   * @see #addmoviregListener
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners == null)
      return;
    if(moviregListeners.contains(l)) {
      // Copy-on-write: a new Vector replaces the old one, so a fire loop already walking the old
      // list is not disturbed.
      Vector v = (Vector)moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Adds a low-level moviregEvent listener.  Does nothing if
   * the specified listener is already present.
   * @param l The low-level moviregEvent listener.
   * @see #removemoviregListener
   */
  public synchronized void addmoviregListener(moviregListener l) {
    // Duplicates are ignored, so a listener added twice is told of each event once.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if(!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Reports a moviregEvent to the listeners.
   */
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // Takes the current list once; listeners added or removed during this loop affect only later
      // events.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }

  /**
   * Reports a moviregEvent to the listeners.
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
   * Reports a moviregEvent to the listeners.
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
