/*
 * Maps a fixed-length record with key CLA-PER and fields CLA_PER, NOMBRE_R and PORCEN onto FR.
 * Each field gets plain, COBOL-converted and init accessors plus a pluggable connector. Reads copy
 * data in with traercambios and notify moviregListeners. Writes and deletes push changes, notify
 * listeners (who may veto through setControlgraba), then call the superclass. After setNavegador,
 * text typed in the navigator's search field becomes the key, and ctrsig/ctrant probe forward or
 * back to set enprimero and enultimo.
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

public class FPRCOM02 extends FR {

    /**
     * Index of the active key; setCualkey keeps it within 0..nkeys-1, and every switch below
     * handles only case 0.
     */
    private int  cualkey=0;
    private int  nkeys=1;
    /**
     * Copy-on-write list: add and remove swap in a modified clone, so a fire loop iterating the
     * old reference is never disturbed by registration changes.
     */
    private transient java.util.Vector moviregListeners;
    /**
     * A listener notified before a write, rewrite or delete can set this false to skip the
     * superclass call; each of those operations resets it to true afterwards.
     */
    private boolean controlgraba=true;
    /**
     * Search field taken from the navigator; it stays null until setNavegador runs, which is why
     * traercambios checks it.
     */
    private javax.swing.JTextField tn;
    private CobolKey ckCLA_PER=new CobolKey("CLA-PER",null);

    public Campo FDRCOM02 =new Campo(this,"FDRCOM02",false,36,0,false,0,36,"");
      public Campo CLA_PER =new Campo(this,"CLA_PER",false,3,0,false,0,3,"X");
      public Campo NOMBRE_R =new Campo(this,"NOMBRE_R",false,30,0,false,3,30,"X");
      public Campo PORCEN =new Campo(this,"PORCEN",true,3,0,false,33,3,"9");

    public FPRCOM02() {
	try {
	    jbInit();
	}
	catch(Exception ex) {
	    ex.printStackTrace();
	}
    }

    private void jbInit() throws Exception  {
	setQuien("FPRCOM02");
	setNombre("dir/PR/FPRCOM02");

	setLongitudRegistro(36);
	addClave(ckCLA_PER);
    }

    /*-------------- Gestión de la clase ------------------*/


    public void setNavegador(Navegable navegador) {
	super.setNavegador(navegador);
	navegador.addCobolKey(ckCLA_PER);
	ckCLA_PER.addKeysListener(new Alfa.CBL.PR.FPRCOM02_ckCLA_PER_keysAdapter(this));
	tn=navegador.getPabuscar();
    }

    public Cobolable getConectorFDRCOM02() {
	return FDRCOM02.getConector();
    }

    public void setConectorFDRCOM02(Cobolable conector) {
	FDRCOM02.setConector(conector);
    }

    public Cobolable getConectorCLA_PER() {
	return CLA_PER.getConector();
    }

    public void setConectorCLA_PER(Cobolable conector) {
	CLA_PER.setConector(conector);
    }

    public Cobolable getConectorNOMBRE_R() {
	return NOMBRE_R.getConector();
    }

    public void setConectorNOMBRE_R(Cobolable conector) {
	NOMBRE_R.setConector(conector);
    }

    public Cobolable getConectorPORCEN() {
	return PORCEN.getConector();
    }

    public void setConectorPORCEN(Cobolable conector) {
	PORCEN.setConector(conector);
    }


    public String getAll() {
	F("GETALL|@|");
	return R();
    }

    public void flush() {
	// Sends the cache framed as "SFDRCOM02|@|" + cache + "|@|" through F.
	F("SFDRCOM02|@|"+getCache() +"|@|");
    }

    /*-------------- Metodos get/set/init --------------*/

    public String getFDRCOM02(){
	return FDRCOM02.asString().trim();
    }

    public String getSFDRCOM02(){
	// The S variants convert between display text and the field's COBOL form using its integer and
	// decimal digit counts, sign flag and '.' as separator.
	return OLDUtil.fromStringCOBOL(FDRCOM02.asString(),FDRCOM02.getEnteros(),FDRCOM02.getDecimales(),FDRCOM02.isConSigno(),'.');
    }

    public void setSFDRCOM02(String s){
	s=OLDUtil.toStringCOBOL(s,FDRCOM02.getEnteros(),FDRCOM02.getDecimales(),FDRCOM02.isConSigno(),'.');
	FDRCOM02.set(s);
    }

    public void setFDRCOM02(String s){
	FDRCOM02.set(s);
    }

    public void initFDRCOM02(){
	    FDRCOM02.init();
    }

    public String getCLA_PER(){
	return CLA_PER.asString().trim();
    }

    public String getSCLA_PER(){
	return OLDUtil.fromStringCOBOL(CLA_PER.asString(),CLA_PER.getEnteros(),CLA_PER.getDecimales(),CLA_PER.isConSigno(),'.');
    }

    public void setSCLA_PER(String s){
	s=OLDUtil.toStringCOBOL(s,CLA_PER.getEnteros(),CLA_PER.getDecimales(),CLA_PER.isConSigno(),'.');
	CLA_PER.set(s);
    }

    public void setCLA_PER(String s){
	CLA_PER.set(s);
    }

    public void initCLA_PER(){
	    CLA_PER.init();
    }

    public String getNOMBRE_R(){
	return NOMBRE_R.asString().trim();
    }

    public String getSNOMBRE_R(){
	return OLDUtil.fromStringCOBOL(NOMBRE_R.asString(),NOMBRE_R.getEnteros(),NOMBRE_R.getDecimales(),NOMBRE_R.isConSigno(),'.');
    }

    public void setSNOMBRE_R(String s){
	s=OLDUtil.toStringCOBOL(s,NOMBRE_R.getEnteros(),NOMBRE_R.getDecimales(),NOMBRE_R.isConSigno(),'.');
	NOMBRE_R.set(s);
    }

    public void setNOMBRE_R(String s){
	NOMBRE_R.set(s);
    }

    public void initNOMBRE_R(){
	    NOMBRE_R.init();
    }

    public String getPORCEN(){
	return PORCEN.asString().trim();
    }

    public String getSPORCEN(){
	return OLDUtil.fromStringCOBOL(PORCEN.asString(),PORCEN.getEnteros(),PORCEN.getDecimales(),PORCEN.isConSigno(),'.');
    }

    public void setSPORCEN(String s){
	s=OLDUtil.toStringCOBOL(s,PORCEN.getEnteros(),PORCEN.getDecimales(),PORCEN.isConSigno(),'.');
	PORCEN.set(s);
    }

    public void setPORCEN(String s){
	PORCEN.set(s);
    }

    public void initPORCEN(){
	    PORCEN.init();
    }


    /*------------- Operaciones sobre registros ----------*/
	public boolean READ() {
		// Returns the invalid-key flag, so true means the read failed; only a successful read
		// refreshes fields and notifies listeners.
		super.READ();
		if(!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	public boolean WRITE() {
		boolean r=false;
		// In manual mode the caller is expected to have pushed changes already, so llevarcambios
		// is skipped.
		if(!manual) llevarcambios();
		// Listeners run before the superclass write so they can still veto it through
		// setControlgraba(false); r then stays false.
		this.fireAgrabarreg(new moviregEvent(this));
		if(controlgraba)
			r=super.WRITE();
		setControlgraba(true);
		return r;
	}
	
	public boolean REWRITE() {
		boolean r=false;
		if(!manual) llevarcambios();
		this.fireAgrabarreg(new moviregEvent(this));
		if(controlgraba)
			r=super.REWRITE();
		setControlgraba(true);
		return r;
	}
	
	public boolean DELETE() {
		boolean r=false;
		if(!manual) llevarcambios();
		this.fireAborrarreg(new moviregEvent(this));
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
		if(tn!=null) traetn();
	}

	public boolean hacambiado() {
		boolean cambiado=false;
		// Pushes current changes first so the superclass comparison sees up-to-date values.
		llevarcambios();
		cambiado=super.hacambiado();
		return cambiado;
	}
	
	public void initAll() {
		// Only the whole-record field is reset.
		this.initFDRCOM02();

	}

    /*------------ Control de teclas con eventos ----------*/


    void ckCLA_PER_seleccionado(KeysEvent e) {
	setCualkey(0);
    }

    public int getCualkey() {
	return cualkey;
    }

    public void setCualkey(int key) {
	// Out-of-range keys are ignored: with nkeys=1, setCualkey(1) leaves cualkey at 0 and does not
	// reposition.
	if((key>-1)&&(key<nkeys)) {
	    cualkey=key;
	    ctrsig();
	    if(this.enultimo)
		this.alultimo();
	}
    }

    private void llevatn() {
	// Uses only the text before the selection start, e.g. "AB|C" with the caret at 2 sets CLA_PER
	// to "AB".
	String s=tn.getText().substring(0,tn.getSelectionStart());
	switch (cualkey) {
	case 0:
	    setCLA_PER(s);
	    break;
	}
    }

    private void traetn() {
	switch (cualkey) {
	case 0:
	    tn.setText(getCLA_PER());
	    break;
	}
    }

    void ckCLA_PER_textocambiado(KeysEvent e) {
	llevatn();
	ctrsig();
	if(this.enultimo)
	    this.alultimo();
    }

    public void alprimero() {
	switch (cualkey) {
	case 0:
	    // An empty key makes ctrsig start from the lowest key value.
	    this.setCLA_PER("");
	    break;
	}
	ctrsig();
    }

    public void alultimo() {
	switch (cualkey) {
	case 0:
	    // Positions on the stored last key, then ctrant checks whether anything precedes it.
	    this.setCLA_PER(ultimo.toString());
	    break;
	}
	ctrant();
    }

    private void ctrant() {
	if(conectado) {
	    enprimero=true;
	    enultimo=true;
	    switch (cualkey) {
	    case 0:
		// Both flags start true. PREVIOUS runs only when START_NO_MAYOR returns false. enprimero
		// becomes false only when PREVIOUS also returns false, meaning an earlier record was read.
		if(START_NO_MAYOR()||PREVIOUS());
		else
		    enprimero=false;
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
		// Same probing as ctrant but forward: enultimo becomes false only when START_NO_MENOR and
		// then NEXT both return false.
		if(START_NO_MENOR()||NEXT());
		else
		    enultimo=false;
		break;
	    }
	}
    }

    public synchronized void removemoviregListener(moviregListener l) {
	if ((moviregListeners != null) && moviregListeners.contains(l)) {
	    java.util.Vector v = (java.util.Vector) moviregListeners.clone();
	    v.removeElement(l);
	    moviregListeners = v;
	}
    }

    public synchronized void addmoviregListener(moviregListener l) {
	java.util.Vector v = moviregListeners == null ? new java.util.Vector(2) : (java.util.Vector) moviregListeners.clone();
	if (!v.contains(l)) {
	    v.addElement(l);
	    moviregListeners = v;
	}
    }

    protected void fireLeidoreg(
	moviregEvent e) {
	    if (moviregListeners != null) {
		// Reads the list reference once, so listeners added or removed during dispatch take effect
		// only on the next event.
		java.util.Vector listeners = moviregListeners;
		int count = listeners.size();
		for (int i = 0; i < count; i++)
		    ((moviregListener) listeners.elementAt(i)).leidoreg(e);
	    }
    }

    protected void fireAgrabarreg(
	moviregEvent e) {
	    if (moviregListeners != null) {
		java.util.Vector listeners = moviregListeners;
		int count = listeners.size();
		for (int i = 0; i < count; i++)
		    ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
	    }
    }

    protected void fireAborrarreg(
	moviregEvent e) {
	    if (moviregListeners != null) {
		java.util.Vector listeners = moviregListeners;
		int count = listeners.size();
		for (int i = 0; i < count; i++)
		    ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
	    }
    }

}
