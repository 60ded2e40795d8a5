/*
 * Maps a 106-character COBOL record file onto named fields and handles keyed navigation through
 * it. Each field has a trimmed getter, a raw setter and COBOL-converting accessors. READ, NEXT and
 * PREVIOUS copy a found record into the fields and notify listeners. WRITE, REWRITE and DELETE
 * push field edits, notify listeners and let them cancel the operation through setControlgraba.
 * Once setNavegador runs, key events set the key from the search text field, and the first/last
 * flags are recomputed by probing the neighbouring records.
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

public class FPR991 extends FR {
  /**
   * Index of the active key; setCualkey accepts only 0, because nkeys is 1.
   */
  private int cualkey=0;
  private int nkeys=1;
  /**
   * A listener may set this false during an agrabarreg or aborrarreg event to skip the real
   * operation; it is reset to true after each operation.
   */
  private boolean controlgraba=true;
  /**
   * Stays null until setNavegador runs, and traercambios skips syncing the search field while it
   * is null.
   */
  private JTextField tn;
  private CobolKey ckRPR991_01 = new CobolKey("RPR991-01", null);
  public Campo RPR991 = new Campo(this,"RPR991",false,106,0,false,0,106,"");
  public Campo RPR991_01 = new Campo(this,"RPR991_01",false,1,0,false,0,1,"");
  public Campo RPR991_01_01 = new Campo(this,"RPR991_01_01",true,1,0,false,0,1,"9");
  public Campo RPR991_02 = new Campo(this,"RPR991_02",true,5,0,false,1,5,"9");
  public FPR991() {
    try {
      jbInit();
    }
    catch(Exception ex) {
      // Failures in jbInit are printed and not rethrown, so construction always completes.
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception{
    this.setQuien("FPR991");
    this.setNombre("dir/PR/FPR991");
    this.setLongitudRegistro(106);

    this.addClave(ckRPR991_01);
  }
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR991_01);
    ckRPR991_01.addKeysListener(new Alfa.CBL.PR.FPR991_ckRPR991_01_keysAdapter(this));
    tn=navegador.getPabuscar();
  }
  public Cobolable getConectorRPR991() {
    return RPR991.getConector();
  }
  public void setConectorRPR991(Cobolable conector) {
    RPR991.setConector(conector);
  }
  public Cobolable getConectorRPR991_01() {
    return RPR991_01.getConector();
  }
  public void setConectorRPR991_01(Cobolable conector) {
    RPR991_01.setConector(conector);
  }
  public Cobolable getConectorRPR991_01_01() {
    return RPR991_01_01.getConector();
  }
  public void setConectorRPR991_01_01(Cobolable conector) {
    RPR991_01_01.setConector(conector);
  }
  public Cobolable getConectorRPR991_02() {
    return RPR991_02.getConector();
  }
  public void setConectorRPR991_02(Cobolable conector) {
    RPR991_02.setConector(conector);
  }

  public String getAll() {
    F("GETALL|@|");
    return R();
  }
  public void flush() {
    F("SRPR991|@|"+getCache()+"|@|");
  }

  public String getRPR991() {
    return RPR991.asString().trim();
  }
  public String getSRPR991() {
    // Converts the stored text using the field's integer digit count, decimal digit count and sign
    // flag, with '.' as the decimal separator.
    return OLDUtil.fromStringCOBOL(RPR991.asString(),RPR991.getEnteros(),RPR991.getDecimales(),RPR991.isConSigno(),'.');
  }
  public void setSRPR991(String s) {
    // Converts the input into the field's stored COBOL form before storing it.
    s=OLDUtil.toStringCOBOL(s,RPR991.getEnteros(),RPR991.getDecimales(),RPR991.isConSigno(),'.');
    RPR991.set(s);
  }
  public void setRPR991(String s) {
    RPR991.set(s);
  }
  public void initRPR991() {
    RPR991.init();
  }

  public String getRPR991_01() {
    return RPR991_01.asString().trim();
  }
  public String getSRPR991_01() {
    return OLDUtil.fromStringCOBOL(RPR991_01.asString(),RPR991_01.getEnteros(),RPR991_01.getDecimales(),RPR991_01.isConSigno(),'.');
  }
  public void setSRPR991_01(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR991_01.getEnteros(),RPR991_01.getDecimales(),RPR991_01.isConSigno(),'.');
    RPR991_01.set(s);
  }
  public void setRPR991_01(String s) {
    RPR991_01.set(s);
  }
  public void initRPR991_01() {
    RPR991_01.init();
  }

  public String getRPR991_01_01() {
    return RPR991_01_01.asString().trim();
  }
  public String getSRPR991_01_01() {
    return OLDUtil.fromStringCOBOL(RPR991_01_01.asString(),RPR991_01_01.getEnteros(),RPR991_01_01.getDecimales(),RPR991_01_01.isConSigno(),'.');
  }
  public void setSRPR991_01_01(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR991_01_01.getEnteros(),RPR991_01_01.getDecimales(),RPR991_01_01.isConSigno(),'.');
    RPR991_01_01.set(s);
  }
  public void setRPR991_01_01(String s) {
    RPR991_01_01.set(s);
  }
  public void initRPR991_01_01() {
    RPR991_01_01.init();
  }

  public String getRPR991_02() {
    return RPR991_02.asString().trim();
  }
  public String getSRPR991_02() {
    return OLDUtil.fromStringCOBOL(RPR991_02.asString(),RPR991_02.getEnteros(),RPR991_02.getDecimales(),RPR991_02.isConSigno(),'.');
  }
  public void setSRPR991_02(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR991_02.getEnteros(),RPR991_02.getDecimales(),RPR991_02.isConSigno(),'.');
    RPR991_02.set(s);
  }
  public void setRPR991_02(String s) {
    RPR991_02.set(s);
  }
  public void initRPR991_02() {
    RPR991_02.init();
  }

  /**
   * Returns the invalid-key flag, so true means no record was read; the fields are refreshed and
   * leidoreg fired only on success.
   */
  public boolean READ() {
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      this.fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Pending edits are pushed before agrabarreg, so listeners see the values about to be written
   * and can cancel the write; the result is false when they do.
   */
  public boolean WRITE() {
    boolean r=false;
    if (!manual) {
      llevarcambios();
    }
    this.fireAgrabarreg(new moviregEvent(this));
    if (controlgraba)
      r=super.WRITE();
// por defecto graba
    setControlgraba(true);
    return r;
  }
  public boolean REWRITE() {
    boolean r=false;
    if (!manual) {
      llevarcambios();
    }
    this.fireAgrabarreg(new moviregEvent(this));
    if (controlgraba)
      r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
  /**
   * Follows the same cancel pattern as WRITE, but fires aborrarreg.
   */
  public boolean DELETE() {
    boolean r=false;
    if (!manual) {
      llevarcambios();
    }
    this.fireAborrarreg(new moviregEvent(this));
    if (controlgraba)
      r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
// false no grabar
// true grabar
    this.controlgraba=siono;
  }
  public boolean NEXT() {
    super.NEXT();
    if (!getInvalidkey()) {
      traercambios();
      this.fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean PREVIOUS() {
    super.PREVIOUS();
    if (!getInvalidkey()) {
      traercambios();
      this.fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public void traercambios() {
    super.traercambios();
    if (tn!=null)
      traetn();
  }
  /**
   * Pushes pending edits first so that the base comparison sees the current values.
   */
  public boolean hacambiado() {
    boolean cambiado = false;
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }
   /**
    * Only the whole-record field RPR991 is reset.
    */
   public void initAll() {
    initRPR991();
   }
  void ckRPR991_01_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  public int getCualkey() {
    return cualkey;
  }
  /**
   * A key outside 0..nkeys-1 is ignored; otherwise the flags are recomputed, and if no following
   * record exists the position moves to the last value.
   */
  public void setCualkey(int key) {
    if ((key>-1) && (key<nkeys)) {
      this.cualkey=key;
      ctrsig();
      if (enultimo)
        alultimo();
    }
  }
  private void llevatn() {
    // Keeps only the text before the selection start; for example, text "12345" with the selection
    // starting at 2 gives "12".
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case 0:
        setRPR991_01(s);
        break;
      default:
        break;
    }
  }
  private void traetn() {
    switch(cualkey) {
      case 0:
        tn.setText(getRPR991_01());
        break;
      default:
        break;
    }
  }
  /**
   * Copies the typed prefix into the key and probes forward; if nothing follows, it moves to the
   * last position.
   */
  void ckRPR991_01_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo)
      alultimo();
  }

  /**
   * An empty key places the position before every record; ctrsig then checks what follows.
   */
  public void alprimero() {
    switch(cualkey) {
      case 0:
        setRPR991_01("");
        break;
      default:
        break;
    }
    ctrsig();
  }
  /**
   * Sets the key from ultimo, then probes backward with ctrant.
   */
  public void alultimo() {
    switch(cualkey ) {
      case 0:
        setRPR991_01(ultimo.toString());
        break;
      default:
        break;
    }
    ctrant();
  }
  /**
   * Starts with both flags true. enprimero is cleared only when START_NO_MAYOR returns false and
   * PREVIOUS then reads a record, which refreshes the fields and fires leidoreg. Does nothing when
   * not connected.
   */
  private void ctrant() {
   if (conectado) {
    enprimero=true;
    enultimo=true;
      switch(cualkey) {
       case 0:
       if (START_NO_MAYOR())
         ;
            else {
              if (PREVIOUS())
                    ;
              else
                    enprimero=false;
      }
        break;
      default:
        break;
    }
   }
  }
  /**
   * Mirrors ctrant. enultimo is cleared only when START_NO_MENOR returns false and NEXT then reads
   * a record, which also moves the current record.
   */
  private void ctrsig() {
   if (conectado) {
    enprimero=true;
    enultimo=true;
     switch(cualkey) {
      case 0:
        if (START_NO_MENOR())
           ;
           else {
             if (NEXT()) {}
             else
                   enultimo=false;
        }
        break;
      default:
       break;
     }
   }
  }public synchronized void removemoviregListener(moviregListener l)	{
	// Copy-on-write: a cloned vector replaces the old one, so a fire loop already running over the
	// old vector is unaffected.
	if (moviregListeners != null && moviregListeners.contains(l))	{
	  Vector v = (Vector) moviregListeners.clone();
	  v.removeElement(l);
	  moviregListeners = v;
	}
  }
  public synchronized void addmoviregListener(moviregListener l)	{
	// A listener that is already registered is not added again, and the vector is created on the
	// first add.
	Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
	if (!v.contains(l))	{
	  v.addElement(l);
	  moviregListeners = v;
	}
  }

  /**
   * Reads the field once, so the loop runs over one snapshot even if listeners change meanwhile.
   */
  protected void fireLeidoreg(moviregEvent e)	{
	  if (moviregListeners != null)	{
		Vector listeners = moviregListeners;
		int count = listeners.size();
		for (int i = 0; i < count; i++)
		  ((moviregListener) listeners.elementAt(i)).leidoreg(e);
	  }
  }

  protected void fireAgrabarreg(moviregEvent e)	{
    if (moviregListeners != null)	{
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
  }

  protected void fireAborrarreg(moviregEvent e)	{
    if (moviregListeners != null)	{
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
      }
  }

  /**
   * Transient, so listeners are not serialized, and it is null until the first add.
   */
  private transient Vector moviregListeners;
}
