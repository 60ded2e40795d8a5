/*
 * Maps a 129-character record onto named fields and runs keyed reads, writes and browsing for it
 * through the FR base class. The constructor sets the record length and registers the single key.
 * setNavegador then hooks that key and the navigator's search field. Each read or move that
 * succeeds pulls the record into the fields, copies the key into the search field and notifies
 * moviregListeners. Each write, rewrite or delete first pushes field values out and notifies
 * listeners, and goes ahead only if no listener vetoed it with setControlgraba(false).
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

public class FPR03 extends FR {
  /**
   * Index of the key used for browsing; only 0 is accepted because nkeys is 1.
   */
  private int cualkey = 0;
  private int nkeys=1;
  /**
   * A listener clears this during agrabarreg or aborrarreg to skip the pending WRITE, REWRITE or
   * DELETE; each of those calls resets it to true afterwards, so a veto covers only one operation.
   */
  private boolean controlgraba=true;
  /**
   * Search text field taken from the navigator; it stays null until setNavegador runs, and
   * traercambios skips it while null.
   */
  private JTextField tn;
  private CobolKey ckRPR03_1 = new CobolKey( "RPR03-1", null);
  /**
   * The last two numbers of each Campo give its start and length: RPR03 spans the whole record (0,
   * 129), and the subfields below tile it end to end, 10 at 0, 2 at 10, 1 at 12, 10 at 13, 30 at
   * 23, 1 at 53, 1 at 54, 4 at 55, 1 at 59, 2 at 60, 2 at 62 and 65 at 64, ending at 129.
   */
  public Campo RPR03 = new Campo( this, "RPR03", false, 129, 0, false,0,129,"");
  /**
   * The 12-character key at offset 0 spans exactly RPR03_2 (0, 10) and RPR03_3 (10, 2).
   */
  public Campo RPR03_1 = new Campo( this, "RPR03_1", false, 12, 0, false, 0,12,"");
  public Campo RPR03_2 = new Campo( this, "RPR03_2", false, 10, 0, false,0,10,"X");
  public Campo RPR03_3 = new Campo( this, "RPR03_3", true, 2, 0, false,10,2,"9");
  public Campo RPR03_4 = new Campo( this, "RPR03_4", true, 1, 0, false,12,1,"9");
  public Campo RPR03_5 = new Campo( this, "RPR03_5", false, 10, 0, false,13,10,"X");
  public Campo RPR03_6 = new Campo( this, "RPR03_6", false, 30, 0, false,23,30,"X");
  public Campo RPR03_7 = new Campo( this, "RPR03_7", true, 1, 0, false,53,1,"9");
  public Campo RPR03_8 = new Campo( this, "RPR03_8", true, 1, 0, false,54,1,"9");
  public Campo RPR03_9 = new Campo( this, "RPR03_9", true, 4, 0, false,55,4,"9");
  public Campo RPR03_10 = new Campo( this, "RPR03_10", false, 1, 0, false,59,1,"X");
  public Campo RPR03_11 = new Campo( this, "RPR03_11", true, 2, 0, false,60,2,"9");
  public Campo RPR03_12 = new Campo( this, "RPR03_12", true, 2, 0, false,62,2,"9");
  public Campo RPR03_FILLER1 = new Campo( this, "RPR03_FILLER1", false, 65, 0, false,64,65,"X");
  public FPR03() {
    try  {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  /**
   * Registers the file name, a record length of 129 that matches RPR03, and the key with FR, so
   * the key exists before setNavegador hooks it.
   */
  private void jbInit() throws Exception  {
    setQuien("FPR03");
    setNombre("dir/PR/FPR03");
    setLongitudRegistro(129);
    addClave(ckRPR03_1);
 }
  /**
   * Adds the key to the navigator and routes its selection and text-change events through the
   * adapter to ckRPR03_1_seleccionado and ckRPR03_1_textocambiado; it also keeps the navigator's
   * search field for llevatn and traetn.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR03_1);
    ckRPR03_1.addKeysListener(new FPR03_ckRPR03_1_keysAdapter(this));
    tn=navegador.getPabuscar();
 }
  /**
   * Each connector accessor delegates to the Campo of the same name.
   */
  public Cobolable getConectorRPR03() { return RPR03.getConector();}
  public void setConectorRPR03(Cobolable conector) { RPR03.setConector(conector);}
  public Cobolable getConectorRPR03_1() { return RPR03_1.getConector();}
  public void setConectorRPR03_1(Cobolable conector) { RPR03_1.setConector(conector);}
  public Cobolable getConectorRPR03_2() { return RPR03_2.getConector();}
  public void setConectorRPR03_2(Cobolable conector) { RPR03_2.setConector(conector);}
  public Cobolable getConectorRPR03_3() { return RPR03_3.getConector();}
  public void setConectorRPR03_3(Cobolable conector) { RPR03_3.setConector(conector);}
  public Cobolable getConectorRPR03_4() { return RPR03_4.getConector();}
  public void setConectorRPR03_4(Cobolable conector) { RPR03_4.setConector(conector);}
  public Cobolable getConectorRPR03_5() { return RPR03_5.getConector();}
  public void setConectorRPR03_5(Cobolable conector) { RPR03_5.setConector(conector);}
  public Cobolable getConectorRPR03_6() { return RPR03_6.getConector();}
  public void setConectorRPR03_6(Cobolable conector) { RPR03_6.setConector(conector);}
  public Cobolable getConectorRPR03_7() { return RPR03_7.getConector();}
  public void setConectorRPR03_7(Cobolable conector) { RPR03_7.setConector(conector);}
  public Cobolable getConectorRPR03_8() { return RPR03_8.getConector();}
  public void setConectorRPR03_8(Cobolable conector) { RPR03_8.setConector(conector);}
  public Cobolable getConectorRPR03_9() { return RPR03_9.getConector();}
  public void setConectorRPR03_9(Cobolable conector) { RPR03_9.setConector(conector);}
  public Cobolable getConectorRPR03_10() { return RPR03_10.getConector();}
  public void setConectorRPR03_10(Cobolable conector) { RPR03_10.setConector(conector);}
  public Cobolable getConectorRPR03_11() { return RPR03_11.getConector();}
  public void setConectorRPR03_11(Cobolable conector) { RPR03_11.setConector(conector);}
  public Cobolable getConectorRPR03_12() { return RPR03_12.getConector();}
  public void setConectorRPR03_12(Cobolable conector) { RPR03_12.setConector(conector);}
  public Cobolable getConectorRPR03_FILLER1() { return RPR03_FILLER1.getConector();}
  public void setConectorRPR03_FILLER1(Cobolable conector) { RPR03_FILLER1.setConector(conector);}
    public String getAll() {  F("GETALL|@|"); return R();}
    public void flush() { F("SRPR03|@|"+getCache()+"|@|");}
    /**
     * Plain getters return the field text trimmed. The S variants pass the text through OLDUtil
     * along with the field's integer digits, decimals, sign setting and '.', and setS converts the
     * value before storing it.
     */
    public String getRPR03() {  return RPR03.asString().trim();}
    public String getSRPR03() {  return  OLDUtil.fromStringCOBOL(RPR03.asString(),RPR03.getEnteros(),RPR03.getDecimales(),RPR03.isConSigno(),'.') ;}
    public void setSRPR03(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03.getEnteros(),RPR03.getDecimales(),RPR03.isConSigno(),'.'); RPR03.set(s);}
    public void setRPR03(String s) {RPR03.set(s);}
    public void initRPR03() { RPR03.init();}
    public String getRPR03_1() {  return RPR03_1.asString().trim();}
    public String getSRPR03_1() {  return  OLDUtil.fromStringCOBOL(RPR03_1.asString(),RPR03_1.getEnteros(),RPR03_1.getDecimales(),RPR03_1.isConSigno(),'.') ;}
    public void setSRPR03_1(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_1.getEnteros(),RPR03_1.getDecimales(),RPR03_1.isConSigno(),'.'); RPR03_1.set(s);}
    public void setRPR03_1(String s) {RPR03_1.set(s);}
    public void initRPR03_1() { RPR03_1.init();}
    public String getRPR03_2() {  return RPR03_2.asString().trim();}
    public String getSRPR03_2() {  return  OLDUtil.fromStringCOBOL(RPR03_2.asString(),RPR03_2.getEnteros(),RPR03_2.getDecimales(),RPR03_2.isConSigno(),'.') ;}
    public void setSRPR03_2(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_2.getEnteros(),RPR03_2.getDecimales(),RPR03_2.isConSigno(),'.'); RPR03_2.set(s);}
    public void setRPR03_2(String s) {RPR03_2.set(s);}
    public void initRPR03_2() { RPR03_2.init();}
    public String getRPR03_3() {  return RPR03_3.asString().trim();}
    public String getSRPR03_3() {  return  OLDUtil.fromStringCOBOL(RPR03_3.asString(),RPR03_3.getEnteros(),RPR03_3.getDecimales(),RPR03_3.isConSigno(),'.') ;}
    public void setSRPR03_3(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_3.getEnteros(),RPR03_3.getDecimales(),RPR03_3.isConSigno(),'.'); RPR03_3.set(s);}
    public void setRPR03_3(String s) {RPR03_3.set(s);}
    public void initRPR03_3() { RPR03_3.init();}
    public String getRPR03_4() {  return RPR03_4.asString().trim();}
    public String getSRPR03_4() {  return  OLDUtil.fromStringCOBOL(RPR03_4.asString(),RPR03_4.getEnteros(),RPR03_4.getDecimales(),RPR03_4.isConSigno(),'.') ;}
    public void setSRPR03_4(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_4.getEnteros(),RPR03_4.getDecimales(),RPR03_4.isConSigno(),'.'); RPR03_4.set(s);}
    public void setRPR03_4(String s) {RPR03_4.set(s);}
    public void initRPR03_4() { RPR03_4.init();}
    public String getRPR03_5() {  return RPR03_5.asString().trim();}
    public String getSRPR03_5() {  return  OLDUtil.fromStringCOBOL(RPR03_5.asString(),RPR03_5.getEnteros(),RPR03_5.getDecimales(),RPR03_5.isConSigno(),'.') ;}
    public void setSRPR03_5(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_5.getEnteros(),RPR03_5.getDecimales(),RPR03_5.isConSigno(),'.'); RPR03_5.set(s);}
    public void setRPR03_5(String s) {RPR03_5.set(s);}
    public void initRPR03_5() { RPR03_5.init();}
    public String getRPR03_6() {  return RPR03_6.asString().trim();}
    public String getSRPR03_6() {  return  OLDUtil.fromStringCOBOL(RPR03_6.asString(),RPR03_6.getEnteros(),RPR03_6.getDecimales(),RPR03_6.isConSigno(),'.') ;}
    public void setSRPR03_6(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_6.getEnteros(),RPR03_6.getDecimales(),RPR03_6.isConSigno(),'.'); RPR03_6.set(s);}
    public void setRPR03_6(String s) {RPR03_6.set(s);}
    public void initRPR03_6() { RPR03_6.init();}
    public String getRPR03_7() {  return RPR03_7.asString().trim();}
    public String getSRPR03_7() {  return  OLDUtil.fromStringCOBOL(RPR03_7.asString(),RPR03_7.getEnteros(),RPR03_7.getDecimales(),RPR03_7.isConSigno(),'.') ;}
    public void setSRPR03_7(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_7.getEnteros(),RPR03_7.getDecimales(),RPR03_7.isConSigno(),'.'); RPR03_7.set(s);}
    public void setRPR03_7(String s) {RPR03_7.set(s);}
    public void initRPR03_7() { RPR03_7.init();}
    public String getRPR03_8() {  return RPR03_8.asString().trim();}
    public String getSRPR03_8() {  return  OLDUtil.fromStringCOBOL(RPR03_8.asString(),RPR03_8.getEnteros(),RPR03_8.getDecimales(),RPR03_8.isConSigno(),'.') ;}
    public void setSRPR03_8(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_8.getEnteros(),RPR03_8.getDecimales(),RPR03_8.isConSigno(),'.'); RPR03_8.set(s);}
    public void setRPR03_8(String s) {RPR03_8.set(s);}
    public void initRPR03_8() { RPR03_8.init();}
    public String getRPR03_9() {  return RPR03_9.asString().trim();}
    public String getSRPR03_9() {  return  OLDUtil.fromStringCOBOL(RPR03_9.asString(),RPR03_9.getEnteros(),RPR03_9.getDecimales(),RPR03_9.isConSigno(),'.') ;}
    public void setSRPR03_9(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_9.getEnteros(),RPR03_9.getDecimales(),RPR03_9.isConSigno(),'.'); RPR03_9.set(s);}
    public void setRPR03_9(String s) {RPR03_9.set(s);}
    public void initRPR03_9() { RPR03_9.init();}
    public String getRPR03_10() {  return RPR03_10.asString().trim();}
    public String getSRPR03_10() {  return  OLDUtil.fromStringCOBOL(RPR03_10.asString(),RPR03_10.getEnteros(),RPR03_10.getDecimales(),RPR03_10.isConSigno(),'.') ;}
    public void setSRPR03_10(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_10.getEnteros(),RPR03_10.getDecimales(),RPR03_10.isConSigno(),'.'); RPR03_10.set(s);}
    public void setRPR03_10(String s) {RPR03_10.set(s);}
    public void initRPR03_10() { RPR03_10.init();}
    public String getRPR03_11() {  return RPR03_11.asString().trim();}
    public String getSRPR03_11() {  return  OLDUtil.fromStringCOBOL(RPR03_11.asString(),RPR03_11.getEnteros(),RPR03_11.getDecimales(),RPR03_11.isConSigno(),'.') ;}
    public void setSRPR03_11(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_11.getEnteros(),RPR03_11.getDecimales(),RPR03_11.isConSigno(),'.'); RPR03_11.set(s);}
    public void setRPR03_11(String s) {RPR03_11.set(s);}
    public void initRPR03_11() { RPR03_11.init();}
    public String getRPR03_12() {  return RPR03_12.asString().trim();}
    public String getSRPR03_12() {  return  OLDUtil.fromStringCOBOL(RPR03_12.asString(),RPR03_12.getEnteros(),RPR03_12.getDecimales(),RPR03_12.isConSigno(),'.') ;}
    public void setSRPR03_12(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_12.getEnteros(),RPR03_12.getDecimales(),RPR03_12.isConSigno(),'.'); RPR03_12.set(s);}
    public void setRPR03_12(String s) {RPR03_12.set(s);}
    public void initRPR03_12() { RPR03_12.init();}
    public String getRPR03_FILLER1() {  return RPR03_FILLER1.asString().trim();}
    public String getSRPR03_FILLER1() {  return  OLDUtil.fromStringCOBOL(RPR03_FILLER1.asString(),RPR03_FILLER1.getEnteros(),RPR03_FILLER1.getDecimales(),RPR03_FILLER1.isConSigno(),'.') ;}
    public void setSRPR03_FILLER1(String s) {  s= OLDUtil.toStringCOBOL(s,RPR03_FILLER1.getEnteros(),RPR03_FILLER1.getDecimales(),RPR03_FILLER1.isConSigno(),'.'); RPR03_FILLER1.set(s);}
    public void setRPR03_FILLER1(String s) {RPR03_FILLER1.set(s);}
    public void initRPR03_FILLER1() { RPR03_FILLER1.init();}
  /**
   * Returns the invalid-key flag, so true means the read failed; fields are refreshed and leidoreg
   * fired only on success, so listeners never see a failed read.
   */
  public boolean READ() {
      super.READ();
      if (!getInvalidkey()) {
        traercambios();
        fireLeidoreg(new moviregEvent(this));
     }
      return getInvalidkey();}
  /**
   * Unless manual is set, field edits are pushed into the record before listeners run; a listener
   * calling setControlgraba(false) makes this return false without writing.
   */
  public boolean WRITE() {
      boolean r=false;
      if (!manual) llevarcambios();
      fireAgrabarreg(new moviregEvent(this));
      if (controlgraba) r= super.WRITE();
      setControlgraba(true);
     return r;}
  /**
   * Same sequence as WRITE, with the same one-time veto.
   */
  public boolean REWRITE() {
      boolean r=false;
      if (!manual) llevarcambios();
      fireAgrabarreg(new moviregEvent(this));
      if (controlgraba) r= super.REWRITE();
      setControlgraba(true);
      return r;}
  /**
   * Fires aborrarreg instead of agrabarreg but otherwise follows WRITE, so a listener cancels the
   * delete the same way.
   */
  public boolean DELETE() {
      boolean r=false;
      if (!manual) llevarcambios();
      fireAborrarreg(new moviregEvent(this));
      if (controlgraba) r= super.DELETE();
      setControlgraba(true);
      return r;}
  public void setControlgraba(boolean siono) { controlgraba=siono;}
  /**
   * As with READ, true means the move failed, and then traercambios and leidoreg are skipped.
   */
  public boolean NEXT()   {
      super.NEXT();
      if (!getInvalidkey()) {
        traercambios();
        fireLeidoreg(new moviregEvent(this));
      }
      return getInvalidkey();}
  public boolean PREVIOUS()   {
      super.PREVIOUS();
      if (!getInvalidkey()) {
        traercambios();
        fireLeidoreg(new moviregEvent(this));
      }
      return getInvalidkey();}
  /**
   * After the base refresh, copies the active key into the search field so the navigator shows the
   * current record's key.
   */
  public void traercambios() {
        super.traercambios();
        if (tn!=null) traetn();
  }
  /**
   * Pushes pending field edits first so the base comparison sees what the user typed; those edits
   * are carried over even when the caller only asks whether anything changed.
   */
  public boolean hacambiado() {
    boolean cambiado=false;
    llevarcambios();
    cambiado= super.hacambiado();
    return cambiado;}
  /**
   * Only the whole-record field is reset; its range, 0 to 129, covers every subfield's offsets.
   */
  public void initAll() {
    initRPR03();
  }
  /**
   * Selecting the key always switches to key 0, the only one.
   */
  void ckRPR03_1_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  public int getCualkey() {
    return cualkey;
  }
  /**
   * Out-of-range keys are ignored without error; with nkeys at 1, setCualkey(1) or setCualkey(-1)
   * does nothing. A valid key repositions forward from the current key value, and if ctrsig leaves
   * enultimo true it jumps to the last record.
   */
  public void setCualkey(int key) {
    if ((key>-1) && (key<nkeys) ){
    cualkey=key;
    ctrsig();
  if (enultimo) alultimo();
  }
 }
  private void llevatn() {
    // Takes only the text before the selection start: with text ABCDEF and the selection starting
    // at 3, the key becomes ABC, and any selected tail is dropped.
    String s=
      tn.getText().substring(0, tn.getSelectionStart());
      switch (cualkey) {
        case 0: setRPR03_1(s); break;
        default : break;
      }
  }
  /**
   * Reverse of llevatn: writes the trimmed key back into the search field, replacing its whole
   * text.
   */
  private void traetn() {
      switch (cualkey) {
        case 0: tn.setText(getRPR03_1()); break;
        default : break;
      }
  }
  /**
   * Each edit of the search field repositions forward from the typed prefix; if that leaves
   * enultimo true, alultimo repositions at the last record instead.
   */
  void ckRPR03_1_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  /**
   * Clears the key and lets ctrsig position forward from that empty value.
   */
  public void alprimero() {
      switch (cualkey) {
        case 0: setRPR03_1(""); break;
        default : break;
      }
      ctrsig();
   }
   /**
    * Sets the key to ultimo's text and positions backward with ctrant, the counterpart of
    * alprimero.
    */
   public void alultimo() {
      switch (cualkey) {
        case 0: setRPR03_1(ultimo.toString()); break;
        default : break;
      }
      ctrant();
   }
   /**
    * Does nothing while not connected. Otherwise both flags start true, START_NO_MAYOR is tried
    * first, and PREVIOUS runs only when it returns false. enprimero is cleared only when PREVIOUS
    * also returns false, meaning a previous record was read, which through this class's PREVIOUS
    * also refreshes the fields and fires leidoreg.
    */
   private void ctrant() {
        if (this.conectado) {
              enprimero=true;
              enultimo=true;
              switch (cualkey) {
                case 0:if ((START_NO_MAYOR())||(PREVIOUS())) {}
                       else {enprimero=false;}
                       break;
                default: break;
              }
        }
    }
  /**
   * Forward counterpart of ctrant: START_NO_MENOR, then NEXT only if that returns false, with
   * enultimo cleared only when NEXT succeeds. Both flags stay true otherwise, which setCualkey and
   * ckRPR03_1_textocambiado take as the cue to call alultimo.
   */
  private void ctrsig() {
        if (this.conectado) {
              enprimero=true;
              enultimo=true;
              switch (cualkey) {
                case 0:if ((START_NO_MENOR())||(NEXT())) {}
                       else {enultimo=false;};
                       break;
                default: break;
              }
        }
    }
    /**
     * Copy-on-write list: add and remove swap in a modified clone, so a fire loop keeps iterating
     * its own snapshot even if listeners register or unregister during dispatch. Being transient,
     * it is null after deserialization, and every fire method checks for that.
     */
    private transient Vector moviregListeners;
    /**
     * A listener that is not registered is ignored and no clone is made.
     */
    public synchronized void removemoviregListener(moviregListener l) {
        if (moviregListeners != null && moviregListeners.contains(l)) {
            Vector v = (Vector) moviregListeners.clone();
            v.removeElement(l);
            moviregListeners = v;
        }
    }
    /**
     * A listener already present is not added twice; a new list starts with capacity 2.
     */
    public synchronized void addmoviregListener(moviregListener l) {
        Vector v = moviregListeners == null ? new Vector(2)
                : (Vector) moviregListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            moviregListeners = v;
        }
    }
    /**
     * Within this class, called only after a successful READ, NEXT or PREVIOUS.
     */
    protected void fireLeidoreg(moviregEvent e) {
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((moviregListener) listeners.elementAt(i)).leidoreg(e);
            }
        }
    }
    /**
     * Runs before the base WRITE or REWRITE, giving listeners the chance to call
     * setControlgraba(false).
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
     * Runs before the base DELETE, under the same veto rule as writes.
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
