/*
 * Maps a 75-character record onto typed field slices and drives navigation over a single key,
 * keeping a navigator search box in step with that key. READ, NEXT and PREVIOUS copy the record
 * into the fields through traercambios and notify listeners only when the key was valid. WRITE,
 * REWRITE and DELETE first push field edits, unless manual is set, then notify listeners, then
 * call the superclass operation only while controlgraba is true. Key events arrive through the
 * adapter and reach setCualkey or llevatn, and then ctrsig or ctrant repositions the cursor and
 * updates enprimero and enultimo.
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

public class FPR32
	extends FR {
    /**
     * Index of the active key, kept within 0 to nkeys-1 by setCualkey; with nkeys at 1, only key 0
     * exists and each switch handles only case 0.
     */
    private int cualkey=0;
    private int nkeys=1;
    /**
     * Gate for the superclass write, rewrite and delete. A listener handling agrabarreg or
     * aborrarreg can call setControlgraba(false) to skip that one operation, because the flag is
     * put back to true after every call.
     */
    private boolean controlgraba=true;
    /**
     * Navigator search field, assigned in setNavegador; traercambios skips it while it is still
     * null.
     */
    private JTextField tn;
    private CobolKey ckRPR32_1 = new CobolKey("RPR32-1",null);
    /**
     * The two numbers before the last argument run end to end: each start is the previous start
     * plus its length (0+5=5, 5+5=10, 10+12=22 … 46+12=58). RPR32_1 covers 0–5 and is split into
     * RPR32_1_1 (0,2) and RPR32_1_2 (2,3).
     */
    public Campo RPR32 = new Campo(this,"RPR32",false,75, 0, false,0,75,"");
    public Campo RPR32_1 = new Campo(this,"RPR32_1",false,5, 0, false,0,5,"");
    public Campo RPR32_1_1 = new Campo(this,"RPR32_1_1",false,2, 0, false,0,2,"X");
    public Campo RPR32_1_2 = new Campo(this,"RPR32_1_2",true,3, 0, false,2,3,"9");
    public Campo RPR32_2 = new Campo(this,"RPR32_2",true,5, 0, false,5,5,"9");
    public Campo RPR32_3 = new Campo(this,"RPR32_3",true,12, 0, true,10,12,"S");
    public Campo RPR32_4 = new Campo(this,"RPR32_4",true,12, 0, false,22,12,"9");
    public Campo RPR32_5 = new Campo(this,"RPR32_5",true,12, 0, true,34,12,"S");
    public Campo RPR32_6 = new Campo(this,"RPR32_6",true,12, 0, true,46,12,"S");
    /**
     * Copy-on-write list: add and remove swap in a modified clone, so a fire loop keeps iterating
     * the Vector it already holds.
     */
    private transient Vector moviregListeners;

  public FPR32() {
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
	/**
	 * The record length 75 matches the length of RPR32, and the key is registered here so the
	 * superclass knows the file's key.
	 */
	private void jbInit() throws Exception {
		setQuien("FPR32");
		setNombre("dir/PR/FPR32");
		setLongitudRegistro(75);
		addClave(ckRPR32_1);
	}
    /**
     * Must run before any key event: it registers the key with the navigator, wires the adapter
     * that routes events to the ck handlers, and fetches the search field those handlers read.
     */
    public void setNavegador(Navegable navegador){
    	super.setNavegador(navegador);
    	navegador.addCobolKey(ckRPR32_1);
    	ckRPR32_1.addKeysListener(new FPR32_ckRPR32_1_keysAdapter(this));
    	tn = navegador.getPabuscar();
    }
    public Cobolable getConectorRPR32(){ return RPR32.getConector(); }
    public void setConectorRPR32(Cobolable conector){RPR32.setConector(conector); }
    public Cobolable getConectorRPR32_1(){ return RPR32_1.getConector(); }
    public void setConectorRPR32_1(Cobolable conector){RPR32_1.setConector(conector); }
    public Cobolable getConectorRPR32_1_1(){ return RPR32_1_1.getConector(); }
    public void setConectorRPR32_1_1(Cobolable conector){RPR32_1_1.setConector(conector); }
    public Cobolable getConectorRPR32_1_2(){ return RPR32_1_2.getConector(); }
    public void setConectorRPR32_1_2(Cobolable conector){RPR32_1_2.setConector(conector); }
    public Cobolable getConectorRPR32_2(){ return RPR32_2.getConector(); }
    public void setConectorRPR32_2(Cobolable conector){RPR32_2.setConector(conector); }
    public Cobolable getConectorRPR32_3(){ return RPR32_3.getConector(); }
    public void setConectorRPR32_3(Cobolable conector){RPR32_3.setConector(conector); }
    public Cobolable getConectorRPR32_4(){ return RPR32_4.getConector(); }
    public void setConectorRPR32_4(Cobolable conector){RPR32_4.setConector(conector); }
    public Cobolable getConectorRPR32_5(){ return RPR32_5.getConector(); }
    public void setConectorRPR32_5(Cobolable conector){RPR32_5.setConector(conector); }
    public Cobolable getConectorRPR32_6(){ return RPR32_6.getConector(); }
    public void setConectorRPR32_6(Cobolable conector){RPR32_6.setConector(conector); }
    public String getAll(){ F("GETALL|@|"); return R();}
    public void flush(){
    	// For example, if getCache() returns "X", the command sent is "SRPR32|@|X|@|".
    	F("SRPR32"+"|@|"+getCache()+"|@|");
    }
    public String getRPR32(){ return RPR32.asString().trim(); }
    /**
     * Unlike the trimmed plain getter, this converts the raw text using the field's integer
     * digits, decimals and sign flag, with '.' as the decimal separator.
     */
    public String getSRPR32(){
        return OLDUtil.fromStringCOBOL(RPR32.asString(),RPR32.getEnteros(),RPR32.getDecimales(),RPR32.isConSigno(),'.');
    }
    public void setSRPR32(String s){
        // The inverse conversion is applied before storing, so callers pass ordinary numeric text
        // rather than the stored form.
        s = OLDUtil.toStringCOBOL(s,RPR32.getEnteros(),RPR32.getDecimales(),RPR32.isConSigno(),'.');
    	RPR32.set(s); }
    public void setRPR32(String s){ RPR32.set(s); }
    public void initRPR32(){ RPR32.init(); }
    public String getRPR32_1(){ return RPR32_1.asString().trim(); }
    public String getSRPR32_1(){
        return OLDUtil.fromStringCOBOL(RPR32_1.asString(),RPR32_1.getEnteros(),RPR32_1.getDecimales(),RPR32_1.isConSigno(),'.');
    }
    public void setSRPR32_1(String s){
        s = OLDUtil.toStringCOBOL(s,RPR32_1.getEnteros(),RPR32_1.getDecimales(),RPR32_1.isConSigno(),'.');
    	RPR32_1.set(s); }
    public void setRPR32_1(String s){ RPR32_1.set(s); }
    public void initRPR32_1(){ RPR32_1.init(); }
    public String getRPR32_1_1(){ return RPR32_1_1.asString().trim(); }
    public String getSRPR32_1_1(){
        return OLDUtil.fromStringCOBOL(RPR32_1_1.asString(),RPR32_1_1.getEnteros(),RPR32_1_1.getDecimales(),RPR32_1_1.isConSigno(),'.');
    }
    public void setSRPR32_1_1(String s){
        s = OLDUtil.toStringCOBOL(s,RPR32_1_1.getEnteros(),RPR32_1_1.getDecimales(),RPR32_1_1.isConSigno(),'.');
    	RPR32_1_1.set(s); }
    public void setRPR32_1_1(String s){ RPR32_1_1.set(s); }
    public void initRPR32_1_1(){ RPR32_1_1.init(); }
    public String getRPR32_1_2(){ return RPR32_1_2.asString().trim(); }
    public String getSRPR32_1_2(){
        return OLDUtil.fromStringCOBOL(RPR32_1_2.asString(),RPR32_1_2.getEnteros(),RPR32_1_2.getDecimales(),RPR32_1_2.isConSigno(),'.');
    }
    public void setSRPR32_1_2(String s){
        s = OLDUtil.toStringCOBOL(s,RPR32_1_2.getEnteros(),RPR32_1_2.getDecimales(),RPR32_1_2.isConSigno(),'.');
    	RPR32_1_2.set(s); }
    public void setRPR32_1_2(String s){ RPR32_1_2.set(s); }
    public void initRPR32_1_2(){ RPR32_1_2.init(); }
    public String getRPR32_2(){ return RPR32_2.asString().trim(); }
    public String getSRPR32_2(){
        return OLDUtil.fromStringCOBOL(RPR32_2.asString(),RPR32_2.getEnteros(),RPR32_2.getDecimales(),RPR32_2.isConSigno(),'.');
    }
    public void setSRPR32_2(String s){
        s = OLDUtil.toStringCOBOL(s,RPR32_2.getEnteros(),RPR32_2.getDecimales(),RPR32_2.isConSigno(),'.');
    	RPR32_2.set(s); }
    public void setRPR32_2(String s){ RPR32_2.set(s); }
    public void initRPR32_2(){ RPR32_2.init(); }
    public String getRPR32_3(){ return RPR32_3.asString().trim(); }
    public String getSRPR32_3(){
        return OLDUtil.fromStringCOBOL(RPR32_3.asString(),RPR32_3.getEnteros(),RPR32_3.getDecimales(),RPR32_3.isConSigno(),'.');
    }
    public void setSRPR32_3(String s){
        s = OLDUtil.toStringCOBOL(s,RPR32_3.getEnteros(),RPR32_3.getDecimales(),RPR32_3.isConSigno(),'.');
    	RPR32_3.set(s); }
    public void setRPR32_3(String s){ RPR32_3.set(s); }
    public void initRPR32_3(){ RPR32_3.init(); }
    public String getRPR32_4(){ return RPR32_4.asString().trim(); }
    public String getSRPR32_4(){
        return OLDUtil.fromStringCOBOL(RPR32_4.asString(),RPR32_4.getEnteros(),RPR32_4.getDecimales(),RPR32_4.isConSigno(),'.');
    }
    public void setSRPR32_4(String s){
        s = OLDUtil.toStringCOBOL(s,RPR32_4.getEnteros(),RPR32_4.getDecimales(),RPR32_4.isConSigno(),'.');
    	RPR32_4.set(s); }
    public void setRPR32_4(String s){ RPR32_4.set(s); }
    public void initRPR32_4(){ RPR32_4.init(); }
    public String getRPR32_5(){ return RPR32_5.asString().trim(); }
    public String getSRPR32_5(){
        return OLDUtil.fromStringCOBOL(RPR32_5.asString(),RPR32_5.getEnteros(),RPR32_5.getDecimales(),RPR32_5.isConSigno(),'.');
    }
    public void setSRPR32_5(String s){
        s = OLDUtil.toStringCOBOL(s,RPR32_5.getEnteros(),RPR32_5.getDecimales(),RPR32_5.isConSigno(),'.');
    	RPR32_5.set(s); }
    public void setRPR32_5(String s){ RPR32_5.set(s); }
    public void initRPR32_5(){ RPR32_5.init(); }
    public String getRPR32_6(){ return RPR32_6.asString().trim(); }
    public String getSRPR32_6(){
        return OLDUtil.fromStringCOBOL(RPR32_6.asString(),RPR32_6.getEnteros(),RPR32_6.getDecimales(),RPR32_6.isConSigno(),'.');
    }
    public void setSRPR32_6(String s){
        s = OLDUtil.toStringCOBOL(s,RPR32_6.getEnteros(),RPR32_6.getDecimales(),RPR32_6.isConSigno(),'.');
    	RPR32_6.set(s); }
    public void setRPR32_6(String s){ RPR32_6.set(s); }
    public void initRPR32_6(){ RPR32_6.init(); }
    /**
     * Returns the invalid-key flag, so true means no record; fields and the search box are
     * refreshed and leidoreg fires only on success.
     */
    public boolean READ(){
    	super.READ(); if (!getInvalidkey()) {
	    	traercambios();
	    	fireLeidoreg(new moviregEvent(this));
    	}
		return getInvalidkey();
    }
    /**
     * Edits go into the record before listeners see it, so agrabarreg observes the values about to
     * be written; r stays false when a listener vetoed.
     */
    public boolean WRITE(){
    	boolean r=false;
	    	if (!manual) llevarcambios();
	    	fireAgrabarreg(new moviregEvent(this));
	    	if (controlgraba) r=super.WRITE();
	    	setControlgraba(true);
	    	return r;
    }
    /**
     * Same sequence as WRITE, ending in the superclass REWRITE.
     */
    public boolean REWRITE(){
    	boolean r=false;
	    	if (!manual) llevarcambios();
	    	fireAgrabarreg(new moviregEvent(this));
	    	if (controlgraba) r=super.REWRITE();
	    	setControlgraba(true);
	    	return r;
   }
    /**
     * Same sequence again, firing aborrarreg before the superclass DELETE.
     */
    public boolean DELETE(){
    	boolean r=false;
		    	if (!manual) llevarcambios();
		    	fireAborrarreg(new moviregEvent(this));
		    	if (controlgraba) r=super.DELETE();
		    	setControlgraba(true);
		    	return r;
    }
    public void setControlgraba(boolean siono){controlgraba=siono;}
    /**
     * Also used by ctrsig to probe for a following record, so that probe refreshes the fields and
     * fires leidoreg whenever it lands on one.
     */
    public boolean NEXT(){
    	super.NEXT();
    	if (!getInvalidkey()) {
    		traercambios();
    		fireLeidoreg(new moviregEvent(this));
    	}
    	return getInvalidkey();
    }
    
    public boolean PREVIOUS(){
    	super.PREVIOUS();
    	if (!getInvalidkey()) {
    		traercambios();
    		fireLeidoreg(new moviregEvent(this));
    	}
    	return getInvalidkey();
    }
    /**
     * Besides the superclass refresh, copies the active key back into the search box so the text
     * matches the record now loaded.
     */
    public void traercambios(){
    	super.traercambios();
    	if (tn!=null) traetn();
    }
  /**
   * Pushes pending field edits first so the superclass comparison sees the values currently in the
   * fields.
   */
  public boolean hacambiado() {
    boolean cambiado=false;
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }
  
  public void initAll(){
    initRPR32();
  } 	
  void ckRPR32_1_seleccionado(KeysEvent e){
	  setCualkey(0);
  }
  public int getCualkey() {
  return cualkey;
}
  /**
   * Out-of-range values are ignored: for example, key 1 is rejected because nkeys is 1. A valid
   * key repositions forward, and jumps to the last record when enultimo is set.
   */
  public void setCualkey(int key) {
  if (key>-1&&key<nkeys) {
	  cualkey = key;
	  ctrsig();
	  if (enultimo) alultimo();
  }
}
private void llevatn(){
  // Only the text left of the caret is used: with "AB123" and the caret at 2, RPR32_1 becomes
  // "AB".
  String s = tn.getText().substring(0,tn.getSelectionStart());  
  switch (cualkey) {
	case 0:
	  			setRPR32_1(s);
	  			break;
  }
}
private void traetn(){
	  switch (cualkey) {
	  	case 0: tn.setText(getRPR32_1());
	  			break;
	  }
}
/**
 * Each edit in the search box becomes a partial key, and the cursor moves to the first record not
 * below it.
 */
void ckRPR32_1_textocambiado(KeysEvent e){
  llevatn();
  ctrsig();
  if (enultimo) alultimo();
}                                
public void alprimero() {
  switch (cualkey) {
  	// An empty key makes the forward start begin from the lowest key.
  	case 0: setRPR32_1("");
  			break;
  }
  ctrsig();
}
public void alultimo() {
  switch (cualkey) {
  	// Uses the value held in ultimo as the key and then probes backward.
  	case 0: setRPR32_1(ultimo.toString());
			break;
  }
  ctrant();
}
private void ctrant() {
  if (conectado) {
    enprimero = true;
    enultimo = true;
    switch (cualkey) {
    	// START_NO_MAYOR and PREVIOUS return true on an invalid key, and PREVIOUS runs only after
    	// a successful start. enprimero is cleared only when both succeed, that is, when a record
    	// exists before the position.
    	case 0: if (!(START_NO_MAYOR() || PREVIOUS())) enprimero=false;
    	  		break;
    }
  }
}
private void ctrsig() {
  if (conectado) {
    enprimero = true;
    enultimo = true;
    switch (cualkey) {
    	// The same pattern as ctrant, run forward: enultimo is cleared only when START_NO_MENOR
    	// and the following NEXT both succeed.
    	case 0: if (!(START_NO_MENOR() || NEXT())) enultimo=false;
    	  		break;
    }
  }
}
public synchronized void removemoviregListener(moviregListener l) {
	// Clones only when l is present, so removing an unknown listener leaves the list untouched.
	if (moviregListeners != null && moviregListeners.contains(l)) {
		Vector v = (Vector) moviregListeners.clone();
		v.removeElement(l);
		moviregListeners = v;
	}
}
public synchronized void addmoviregListener(moviregListener l) {
	Vector v = (moviregListeners == null) ? new Vector(2) : (Vector) moviregListeners.clone();
	// Duplicates are ignored, so a listener added twice is still notified once per event.
	if (!v.contains(l)) {
		v.addElement(l);
		moviregListeners = v;
	}
}
protected void fireLeidoreg(moviregEvent e) {
	if (moviregListeners != null) {
	// Takes a local reference, so a concurrent add or remove swaps the field without disturbing
	// this loop.
	Vector listeners = moviregListeners;
	int count = listeners.size();
	for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).leidoreg(e);
	}
}
protected void fireAgrabarreg(moviregEvent e) {
  if (moviregListeners != null) {
    Vector listeners = moviregListeners;
    int count = listeners.size();
    for (int i = 0; i < count; i++) {
      ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }
}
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
