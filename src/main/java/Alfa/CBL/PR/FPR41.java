/*
 * Maps a fixed 128-byte record and its single key onto named Campo fields, and gives each field
 * connector, trimmed, COBOL-converted and init accessors. Record operations wrap the FR base:
 * reads and moves copy data in with traercambios and then notify moviregListeners. Writes and
 * deletes carry changes out, notify listeners, and run the base operation only while controlgraba
 * is set. The CLA key is mirrored into the navigator's search text field, and edits to that field
 * reposition the file through ctrsig and ctrant. setNavegador must run before the search field is
 * used, since it supplies that field and wires the key adapter.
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

public class FPR41 extends FR {
  /**
   * Index of the active key; setCualkey accepts only 0 to nkeys-1, so with nkeys at 1 it stays 0.
   */
  private int cualkey = 0;
   private int nkeys = 1;
  /**
   * When false, the next WRITE, REWRITE or DELETE skips the base operation; each of them resets it
   * to true afterwards, so a veto lasts one call.
   */
  private boolean controlgraba = true;
  /**
   * Search text field from the navigator; stays null until setNavegador runs, which is why
   * traercambios checks it.
   */
  private JTextField tn;
  /**
   * Key object registered with FR in jbInit and with the navigator in setNavegador.
   */
  private CobolKey ckRPR41_CLA = new CobolKey("RPR41-CLA",null);
  /**
   * Declared with 0 and 128, like the record length set in jbInit; initAll initializes only this
   * field.
   */
  public Campo RPR41 = new Campo(this,"RPR41",false,128,0,false,0,128,"");
   /**
    * CLA is declared with 0 and 8, the same span as ENTI (0, 4) plus OFIC (4, 4).
    */
   public Campo RPR41_CLA = new Campo(this,"RPR41_CLA",false,8,0,false,0,8,"");
   public Campo RPR41_ENTI = new Campo(this,"RPR41_ENTI",true,4,0,false,0,4,"9");
   public Campo RPR41_OFIC = new Campo(this,"RPR41_OFIC",true,4,0,false,4,4,"9");
   /**
    * Read as start and length, the last two numbers chain through the record: PLZA at 8 for 25
    * gives DOMI's 33, then 33+25 gives MUNI's 58, CPOS starts at 78 and CMUN at 83, ending at 88.
    */
   public Campo RPR41_PLZA = new Campo(this,"RPR41_PLZA",false,25,0,false,8,25,"X");
   public Campo RPR41_DOMI = new Campo(this,"RPR41_DOMI",false,25,0,false,33,25,"X");
   public Campo RPR41_MUNI = new Campo(this,"RPR41_MUNI",false,20,0,false,58,20,"X");
   public Campo RPR41_CPOS = new Campo(this,"RPR41_CPOS",false,5,0,false,78,5,"");
   /**
    * CPOS_1 (78, 2) and CPOS_2 (80, 3) together cover the span of CPOS (78, 5).
    */
   public Campo RPR41_CPOS_1 = new Campo(this,"RPR41_CPOS_1",true,2,0,false,78,2,"9");
   public Campo RPR41_CPOS_2 = new Campo(this,"RPR41_CPOS_2",true,3,0,false,80,3,"9");
   public Campo RPR41_CMUN = new Campo(this,"RPR41_CMUN",true,5,0,false,83,5,"9");
  /**
   * Exceptions from jbInit are only printed, so a failed setup still returns an instance that may
   * lack its name, length or key.
   */
  public FPR41() {
   try {
    jbInit();
   }
   catch (Exception ex) {
    ex.printStackTrace();
   }
  }
  /**
   * Names the file, fixes the record length at 128 to match RPR41, and registers the key with FR
   * before any navigator is attached.
   */
  private void jbInit() throws Exception {
    setQuien("FPR41");
    setNombre("dir/PR/FPR41");
    setLongitudRegistro ( 128 );
    addClave ( ckRPR41_CLA );
  }
  /**
   * Base setup runs first; then the key is added to the navigator, the adapter routes key
   * selection and text edits to the ckRPR41_CLA_ handlers, and tn is taken for traetn and llevatn.
   */
  public void setNavegador(Navegable navegador) {
   super.setNavegador(navegador);
   navegador.addCobolKey(ckRPR41_CLA);
   ckRPR41_CLA.addKeysListener(new FPR41_ckRPR41_CLA_keysAdapter(this));
   tn = navegador.getPabuscar();
 }

  /**
   * Each connector getter and setter pair hands straight through to the matching Campo's
   * connector.
   */
  public Cobolable getConectorRPR41() {
    return RPR41.getConector();
   }
   public void setConectorRPR41(Cobolable conector)  {
    RPR41.setConector(conector);
   }
   public Cobolable getConectorRPR41_CLA() {
    return RPR41_CLA.getConector();
   }
   public void setConectorRPR41_CLA(Cobolable conector)  {
    RPR41_CLA.setConector(conector);
   }
   public Cobolable getConectorRPR41_ENTI() {
    return RPR41_ENTI.getConector();
   }
   public void setConectorRPR41_ENTI(Cobolable conector)  {
    RPR41_ENTI.setConector(conector);
   }
   public Cobolable getConectorRPR41_OFIC() {
    return RPR41_OFIC.getConector();
   }
   public void setConectorRPR41_OFIC(Cobolable conector)  {
    RPR41_OFIC.setConector(conector);
   }
   public Cobolable getConectorRPR41_PLZA() {
    return RPR41_PLZA.getConector();
   }
   public void setConectorRPR41_PLZA(Cobolable conector)  {
    RPR41_PLZA.setConector(conector);
   }
   public Cobolable getConectorRPR41_DOMI() {
    return RPR41_DOMI.getConector();
   }
   public void setConectorRPR41_DOMI(Cobolable conector)  {
    RPR41_DOMI.setConector(conector);
   }
   public Cobolable getConectorRPR41_MUNI() {
    return RPR41_MUNI.getConector();
   }
   public void setConectorRPR41_MUNI(Cobolable conector)  {
    RPR41_MUNI.setConector(conector);
   }
   public Cobolable getConectorRPR41_CPOS() {
    return RPR41_CPOS.getConector();
   }
   public void setConectorRPR41_CPOS(Cobolable conector)  {
    RPR41_CPOS.setConector(conector);
   }
   public Cobolable getConectorRPR41_CPOS_1() {
    return RPR41_CPOS_1.getConector();
   }
   public void setConectorRPR41_CPOS_1(Cobolable conector)  {
    RPR41_CPOS_1.setConector(conector);
   }
   public Cobolable getConectorRPR41_CPOS_2() {
    return RPR41_CPOS_2.getConector();
   }
   public void setConectorRPR41_CPOS_2(Cobolable conector)  {
    RPR41_CPOS_2.setConector(conector);
   }
   public Cobolable getConectorRPR41_CMUN() {
    return RPR41_CMUN.getConector();
   }
   public void setConectorRPR41_CMUN(Cobolable conector)  {
    RPR41_CMUN.setConector(conector);
   }
  /**
   * Sends the GETALL command text through F and returns what R gives back afterwards.
   */
  public String getAll()   {
    F("GETALL|@|");
    return R();
  }
  /**
   * Sends the SRPR41 command with getCache() placed between the |@| separators.
   */
  public void flush()   {
    F("SRPR41|@|"+getCache()+"|@|");
  }
  /**
   * Plain getters trim the field text; the S variants convert through OLDUtil using the field's
   * own integer, decimal and sign settings with '.' as separator.
   */
  public String getRPR41() {
    return RPR41.asString().trim();
  }
  public String getSRPR41() {
    return OLDUtil.fromStringCOBOL(RPR41.asString(),RPR41.getEnteros(),RPR41.getDecimales(),RPR41.isConSigno(),'.');
  }
  /**
   * Converts to the COBOL form before storing, whereas setRPR41 stores the text as given.
   */
  public void setSRPR41(String s) {
   s = OLDUtil.toStringCOBOL(s,RPR41.getEnteros(),RPR41.getDecimales(),RPR41.isConSigno(),'.');
   RPR41.set(s);
  }
  public void setRPR41(String s) {
   RPR41.set(s);
  }
  public void initRPR41() {
    RPR41.init();
  }
  public String getRPR41_CLA() {
    return RPR41_CLA.asString().trim();
  }
  public String getSRPR41_CLA() {
    return OLDUtil.fromStringCOBOL(RPR41_CLA.asString(),RPR41_CLA.getEnteros(),RPR41_CLA.getDecimales(),RPR41_CLA.isConSigno(),'.');
  }
  public void setSRPR41_CLA(String s) {
   s = OLDUtil.toStringCOBOL(s,RPR41_CLA.getEnteros(),RPR41_CLA.getDecimales(),RPR41_CLA.isConSigno(),'.');
   RPR41_CLA.set(s);
  }
  public void setRPR41_CLA(String s) {
   RPR41_CLA.set(s);
  }
  public void initRPR41_CLA() {
    RPR41_CLA.init();
  }
  public String getRPR41_ENTI() {
    return RPR41_ENTI.asString().trim();
  }
  public String getSRPR41_ENTI() {
    return OLDUtil.fromStringCOBOL(RPR41_ENTI.asString(),RPR41_ENTI.getEnteros(),RPR41_ENTI.getDecimales(),RPR41_ENTI.isConSigno(),'.');
  }
  public void setSRPR41_ENTI(String s) {
   s = OLDUtil.toStringCOBOL(s,RPR41_ENTI.getEnteros(),RPR41_ENTI.getDecimales(),RPR41_ENTI.isConSigno(),'.');
   RPR41_ENTI.set(s);
  }
  public void setRPR41_ENTI(String s) {
   RPR41_ENTI.set(s);
  }
  public void initRPR41_ENTI() {
    RPR41_ENTI.init();
  }
  public String getRPR41_OFIC() {
    return RPR41_OFIC.asString().trim();
  }
  public String getSRPR41_OFIC() {
    return OLDUtil.fromStringCOBOL(RPR41_OFIC.asString(),RPR41_OFIC.getEnteros(),RPR41_OFIC.getDecimales(),RPR41_OFIC.isConSigno(),'.');
  }
  public void setSRPR41_OFIC(String s) {
   s = OLDUtil.toStringCOBOL(s,RPR41_OFIC.getEnteros(),RPR41_OFIC.getDecimales(),RPR41_OFIC.isConSigno(),'.');
   RPR41_OFIC.set(s);
  }
  public void setRPR41_OFIC(String s) {
   RPR41_OFIC.set(s);
  }
  public void initRPR41_OFIC() {
    RPR41_OFIC.init();
  }
  public String getRPR41_PLZA() {
    return RPR41_PLZA.asString().trim();
  }
  public String getSRPR41_PLZA() {
    return OLDUtil.fromStringCOBOL(RPR41_PLZA.asString(),RPR41_PLZA.getEnteros(),RPR41_PLZA.getDecimales(),RPR41_PLZA.isConSigno(),'.');
  }
  public void setSRPR41_PLZA(String s) {
   s = OLDUtil.toStringCOBOL(s,RPR41_PLZA.getEnteros(),RPR41_PLZA.getDecimales(),RPR41_PLZA.isConSigno(),'.');
   RPR41_PLZA.set(s);
  }
  public void setRPR41_PLZA(String s) {
   RPR41_PLZA.set(s);
  }
  public void initRPR41_PLZA() {
    RPR41_PLZA.init();
  }
  public String getRPR41_DOMI() {
    return RPR41_DOMI.asString().trim();
  }
  public String getSRPR41_DOMI() {
    return OLDUtil.fromStringCOBOL(RPR41_DOMI.asString(),RPR41_DOMI.getEnteros(),RPR41_DOMI.getDecimales(),RPR41_DOMI.isConSigno(),'.');
  }
  public void setSRPR41_DOMI(String s) {
   s = OLDUtil.toStringCOBOL(s,RPR41_DOMI.getEnteros(),RPR41_DOMI.getDecimales(),RPR41_DOMI.isConSigno(),'.');
   RPR41_DOMI.set(s);
  }
  public void setRPR41_DOMI(String s) {
   RPR41_DOMI.set(s);
  }
  public void initRPR41_DOMI() {
    RPR41_DOMI.init();
  }
  public String getRPR41_MUNI() {
    return RPR41_MUNI.asString().trim();
  }
  public String getSRPR41_MUNI() {
    return OLDUtil.fromStringCOBOL(RPR41_MUNI.asString(),RPR41_MUNI.getEnteros(),RPR41_MUNI.getDecimales(),RPR41_MUNI.isConSigno(),'.');
  }
  public void setSRPR41_MUNI(String s) {
   s = OLDUtil.toStringCOBOL(s,RPR41_MUNI.getEnteros(),RPR41_MUNI.getDecimales(),RPR41_MUNI.isConSigno(),'.');
   RPR41_MUNI.set(s);
  }
  public void setRPR41_MUNI(String s) {
   RPR41_MUNI.set(s);
  }
  public void initRPR41_MUNI() {
    RPR41_MUNI.init();
  }
  public String getRPR41_CPOS() {
    return RPR41_CPOS.asString().trim();
  }
  public String getSRPR41_CPOS() {
    return OLDUtil.fromStringCOBOL(RPR41_CPOS.asString(),RPR41_CPOS.getEnteros(),RPR41_CPOS.getDecimales(),RPR41_CPOS.isConSigno(),'.');
  }
  public void setSRPR41_CPOS(String s) {
   s = OLDUtil.toStringCOBOL(s,RPR41_CPOS.getEnteros(),RPR41_CPOS.getDecimales(),RPR41_CPOS.isConSigno(),'.');
   RPR41_CPOS.set(s);
  }
  public void setRPR41_CPOS(String s) {
   RPR41_CPOS.set(s);
  }
  public void initRPR41_CPOS() {
    RPR41_CPOS.init();
  }
  public String getRPR41_CPOS_1() {
    return RPR41_CPOS_1.asString().trim();
  }
  public String getSRPR41_CPOS_1() {
    return OLDUtil.fromStringCOBOL(RPR41_CPOS_1.asString(),RPR41_CPOS_1.getEnteros(),RPR41_CPOS_1.getDecimales(),RPR41_CPOS_1.isConSigno(),'.');
  }
  public void setSRPR41_CPOS_1(String s) {
   s = OLDUtil.toStringCOBOL(s,RPR41_CPOS_1.getEnteros(),RPR41_CPOS_1.getDecimales(),RPR41_CPOS_1.isConSigno(),'.');
   RPR41_CPOS_1.set(s);
  }
  public void setRPR41_CPOS_1(String s) {
   RPR41_CPOS_1.set(s);
  }
  public void initRPR41_CPOS_1() {
    RPR41_CPOS_1.init();
  }
  public String getRPR41_CPOS_2() {
    return RPR41_CPOS_2.asString().trim();
  }
  public String getSRPR41_CPOS_2() {
    return OLDUtil.fromStringCOBOL(RPR41_CPOS_2.asString(),RPR41_CPOS_2.getEnteros(),RPR41_CPOS_2.getDecimales(),RPR41_CPOS_2.isConSigno(),'.');
  }
  public void setSRPR41_CPOS_2(String s) {
   s = OLDUtil.toStringCOBOL(s,RPR41_CPOS_2.getEnteros(),RPR41_CPOS_2.getDecimales(),RPR41_CPOS_2.isConSigno(),'.');
   RPR41_CPOS_2.set(s);
  }
  public void setRPR41_CPOS_2(String s) {
   RPR41_CPOS_2.set(s);
  }
  public void initRPR41_CPOS_2() {
    RPR41_CPOS_2.init();
  }
  public String getRPR41_CMUN() {
    return RPR41_CMUN.asString().trim();
  }
  public String getSRPR41_CMUN() {
    return OLDUtil.fromStringCOBOL(RPR41_CMUN.asString(),RPR41_CMUN.getEnteros(),RPR41_CMUN.getDecimales(),RPR41_CMUN.isConSigno(),'.');
  }
  public void setSRPR41_CMUN(String s) {
   s = OLDUtil.toStringCOBOL(s,RPR41_CMUN.getEnteros(),RPR41_CMUN.getDecimales(),RPR41_CMUN.isConSigno(),'.');
   RPR41_CMUN.set(s);
  }
  public void setRPR41_CMUN(String s) {
   RPR41_CMUN.set(s);
  }
  public void initRPR41_CMUN() {
    RPR41_CMUN.init();
  }
  /**
   * Returns the invalid-key flag, so true means no record; only on success are fields copied in
   * and leidoreg fired, with the copy done before listeners are notified.
   */
  public boolean READ(){
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * Unless manual, changes are carried out first; agrabarreg fires before the base write so a
   * listener can call setControlgraba(false) to skip it, and then false is returned.
   */
  public boolean WRITE(){
   boolean r = false;
   if (!manual) llevarcambios();
   fireAgrabarreg(new moviregEvent(this));
   if (controlgraba) r = super.WRITE();
   setControlgraba(true);
   return r;
  }
  /**
   * Same sequence as WRITE, ending in the base REWRITE.
   */
  public boolean REWRITE(){
   boolean r = false;
   if (!manual) llevarcambios();
   fireAgrabarreg(new moviregEvent(this));
   if (controlgraba) r = super.REWRITE();
   setControlgraba(true);
   return r;
  }
  /**
   * Same sequence as WRITE, but fires aborrarreg and ends in the base DELETE.
   */
  public boolean DELETE(){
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
   * Same as READ: on success copy in, then fire leidoreg; ctrsig relies on its return value.
   */
  public boolean NEXT(){
    super.NEXT();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * Mirror of NEXT; ctrant uses it to step back one record.
   */
  public boolean PREVIOUS(){
    super.PREVIOUS();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * After the base copy, also shows the current key in the search field when one is attached.
   */
  public void traercambios() {
   super.traercambios();
   if (tn!=null) traetn();
  }
  /**
   * Carries pending changes out before asking the base class, so the check runs after the carry.
   */
  public boolean hacambiado() {
   boolean cambiado = false;
   llevarcambios();
   cambiado = super.hacambiado();
   return cambiado;
  }
  /**
   * Only the whole-record field RPR41 is initialized here.
   */
  public void initAll() {
    initRPR41();
  }
  /**
   * Selecting the only key switches to index 0, which repositions through setCualkey.
   */
  void ckRPR41_CLA_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  public int getCualkey() {
    return cualkey;
  }
  /**
   * Out-of-range values are ignored without repositioning: with nkeys 1, setCualkey(1) fails 1<1
   * and changes nothing. An accepted key runs ctrsig, then alultimo when ctrsig left enultimo
   * true.
   */
  public void setCualkey(int key) {
    if (key>-1 && key<nkeys) {
      cualkey =key;
      ctrsig();
      if (enultimo) alultimo();
    }
  }
  private void llevatn() {
    // Takes only the text before the selection start: text 00120034 with selection at 4 stores
    // 0012 in CLA. Other key indexes store nothing.
    String s = tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey){
      case 0:
        setRPR41_CLA(s);
        break;
      default:
        break;
     }
  }
  private void traetn() {
    // Writes the trimmed key of the active index back into the search field.
    switch(cualkey){
      case 0:
        tn.setText(getRPR41_CLA());
        break;
      default:
        break;
     }
  }
  /**
   * On each edit the typed prefix goes into the key, ctrsig checks for a following record, and
   * alultimo runs if ctrsig left enultimo true.
   */
  void ckRPR41_CLA_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  /**
   * Empties the key and then runs ctrsig from it.
   */
  public void alprimero(){
    switch(cualkey){
      case 0:
        setRPR41_CLA("");
        break;
      default:
        break;
     }
    ctrsig();
  }
  /**
   * Loads the key from ultimo, then runs ctrant to step back from it.
   */
  public void alultimo(){
    switch(cualkey){
      case 0:
        setRPR41_CLA(ultimo.toString());
        break;
      default:
        break;
     }
    ctrant();
  }
  /**
   * Does nothing unless conectado. Both flags start true; enprimero is cleared only when
   * START_NO_MAYOR and then PREVIOUS both return false, and PREVIOUS returns false when a record
   * was read, which also loads it and fires leidoreg.
   */
  private void ctrant(){
    if (conectado) {
      enprimero = true;
      enultimo = true;
      //STARTs e NEXTs para 1er elemento
      switch(cualkey){
        case 0:
          if (!START_NO_MAYOR()) if (!PREVIOUS()) enprimero = false;
          break;
        default:
          break;
       }
    }
  }
  /**
   * Mirror of ctrant with START_NO_MENOR then NEXT; enultimo is cleared only when both return
   * false, meaning a following record was read and loaded.
   */
  private void ctrsig(){
    if (conectado) {
      enprimero = true;
      enultimo = true;
      //STARTs e NEXTs para ultimo elemento
      switch(cualkey){
        case 0:
          if (!START_NO_MENOR()) if (!NEXT()) enultimo = false;
          break;
        default:
          break;
       }
    }
  }
  /**
   * Copy-on-write list: add and remove replace it with a changed clone, so a running fire loop
   * keeps its snapshot. Transient, so it is not serialized.
   */
  private transient Vector moviregListeners;
  /**
   * Unknown listeners, or a list not yet created, are ignored.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector)moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  /**
   * Duplicates are ignored; the first add creates a Vector of capacity 2.
   */
  public synchronized void addmoviregListener(moviregListener l) {
    Vector v = moviregListeners == null ? new Vector(2) : (Vector)moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  /**
   * The local reference and count are taken once, so listeners added or removed during the loop do
   * not change this pass.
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
   * Same snapshot loop, calling agrabarreg before a write or rewrite.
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
   * Same snapshot loop, calling aborrarreg before a delete.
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
