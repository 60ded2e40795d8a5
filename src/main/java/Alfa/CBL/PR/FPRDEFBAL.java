/*
 * Binds an 85-character record with the single key RPRDEFBAL-CLAVE to a set of Campo fields and
 * wraps the record operations inherited from FR. READ, NEXT and PREVIOUS load the record into the
 * fields with traercambios and then notify the moviregListeners. WRITE, REWRITE and DELETE first
 * push the field values with llevarcambios and then notify the listeners. They run the inherited
 * operation only if controlgraba is still true at that point. The navigator given to setNavegador
 * supplies a search text field: its text becomes the key, and each key change repositions the file
 * through ctrsig. ctrant and ctrsig set the inherited enprimero and enultimo flags.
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

public class FPRDEFBAL extends FR {
	/**
	 * cualkey selects the active key; nkeys is 1, so setCualkey accepts only 0.
	 */
	private int cualkey=0,nkeys=1;
	/**
	 * Reset to true after every WRITE, REWRITE and DELETE, so a listener's setControlgraba(false)
	 * skips only the one pending operation.
	 */
	private boolean controlgraba=true;
	/**
	 * Search field taken from the navigator; it stays null until setNavegador runs, and llevatn
	 * needs it set.
	 */
	private JTextField tn;
	private CobolKey ckRPRDEFBAL_CLAVE=new CobolKey("RPRDEFBAL-CLAVE",null);
	/**
	 * Whole-record field, 85 wide like setLongitudRegistro(85); the subfields below have seventh
	 * arguments 0, 5, 10, 60, 61 and 73 with widths 5, 5, 50, 1, 12 and 12, which tile those 85
	 * positions, and CLAVE spans the first 10, covering EMP and LIN.
	 */
	public Campo RPRDEFBAL=new Campo(this,"RPRDEFBAL",false,85,0,false,0,85,"");
	public Campo RPRDEFBAL_CLAVE=new Campo(this,"RPRDEFBAL_CLAVE",false,10,0,false,0,10,"");
	public Campo RPRDEFBAL_EMP=new Campo(this,"RPRDEFBAL_EMP",false,5,0,false,0,5,"X");
	public Campo RPRDEFBAL_LIN=new Campo(this,"RPRDEFBAL_LIN",true,5,0,false,5,5,"9");
	public Campo RPRDEFBAL_DEF=new Campo(this,"RPRDEFBAL_DEF",false,50,0,false,10,50,"X");
	public Campo RPRDEFBAL_SEL=new Campo(this,"RPRDEFBAL_SEL",false,1,0,false,60,1,"X");
	public Campo RPRDEFBAL_CUENINI=new Campo(this,"RPRDEFBAL_CUENINI",false,12,0,false,61,12,"X");
	public Campo RPRDEFBAL_CUENFIN=new Campo(this,"RPRDEFBAL_CUENFIN",false,12,0,false,73,12,"X");
	/**
	 * Copy-on-write listener list, transient so serialization skips it.
	 */
	private transient Vector moviregListeners;
	/**
	 * Exceptions from jbInit are printed and swallowed, so construction returns an object even if
	 * setup stopped partway.
	 */
	public FPRDEFBAL() {
	    try  {
	        jbInit();
	    }
	    catch(Exception e) {
	        e.printStackTrace();
	    }
	}

	/**
	 * Names the file, sets the 85-character record length and registers the one key with the
	 * inherited FR.
	 */
	private void jbInit()  throws Exception {
	    setQuien("FPRDEFBAL");
	    setNombre("dir/PR/FPRDEFBAL");
	    setLongitudRegistro(85);
	    addClave(ckRPRDEFBAL_CLAVE);
	}

	/**
	 * Must run before key events or traercambios can reach the search field; it registers the key
	 * with the navigator, routes its selection and text-change events here through the adapter,
	 * and keeps the navigator's search field.
	 */
	public void setNavegador(Navegable navegador) {
	    super.setNavegador(navegador);
	    navegador.addCobolKey(ckRPRDEFBAL_CLAVE);
	    ckRPRDEFBAL_CLAVE.addKeysListener(new FPRDEFBAL_ckRPRDEFBAL_CLAVE_keysAdapter(this));
	    tn=navegador.getPabuscar();
	}

	public Cobolable getConectorRPRDEFBAL() {
	    return RPRDEFBAL.getConector();
	}

	public void setConectorRPRDEFBAL(Cobolable conector) {
	    RPRDEFBAL.setConector(conector);
	}

	public Cobolable getConectorRPRDEFBAL_CLAVE() {
	    return RPRDEFBAL_CLAVE.getConector();
	}

	public void setConectorRPRDEFBAL_CLAVE(Cobolable conector) {
	    RPRDEFBAL_CLAVE.setConector(conector);
	}

	public Cobolable getConectorRPRDEFBAL_EMP() {
	    return RPRDEFBAL_EMP.getConector();
	}

	public void setConectorRPRDEFBAL_EMP(Cobolable conector) {
	    RPRDEFBAL_EMP.setConector(conector);
	}

	public Cobolable getConectorRPRDEFBAL_LIN() {
	    return RPRDEFBAL_LIN.getConector();
	}

	public void setConectorRPRDEFBAL_LIN(Cobolable conector) {
	    RPRDEFBAL_LIN.setConector(conector);
	}

	public Cobolable getConectorRPRDEFBAL_DEF() {
	    return RPRDEFBAL_DEF.getConector();
	}

	public void setConectorRPRDEFBAL_DEF(Cobolable conector) {
	    RPRDEFBAL_DEF.setConector(conector);
	}

	public Cobolable getConectorRPRDEFBAL_SEL() {
	    return RPRDEFBAL_SEL.getConector();
	}

	public void setConectorRPRDEFBAL_SEL(Cobolable conector) {
	    RPRDEFBAL_SEL.setConector(conector);
	}

	public Cobolable getConectorRPRDEFBAL_CUENINI() {
	    return RPRDEFBAL_CUENINI.getConector();
	}

	public void setConectorRPRDEFBAL_CUENINI(Cobolable conector) {
	    RPRDEFBAL_CUENINI.setConector(conector);
	}

	public Cobolable getConectorRPRDEFBAL_CUENFIN() {
	    return RPRDEFBAL_CUENFIN.getConector();
	}

	public void setConectorRPRDEFBAL_CUENFIN(Cobolable conector) {
	    RPRDEFBAL_CUENFIN.setConector(conector);
	}

	/**
	 * Sends a GETALL command through F and returns what R yields.
	 */
	public String getAll() {
	    F("GETALL|@|");
	    return R();
	}

	/**
	 * Sends SRPRDEFBAL followed by getCache(), each followed by the "|@|" delimiter.
	 */
	public void flush() {
	    F("SRPRDEFBAL|@|"+getCache()+"|@|");
	}

	/**
	 * Plain getters return the field text trimmed; the S getters pass it untrimmed to
	 * OLDUtil.fromStringCOBOL with the field's integer digits, decimals and sign flag and '.' as
	 * separator.
	 */
	public String getRPRDEFBAL() {
	    return RPRDEFBAL.asString().trim();
	}

	public String getSRPRDEFBAL() {
	    return OLDUtil.fromStringCOBOL(RPRDEFBAL.asString(),RPRDEFBAL.getEnteros(),RPRDEFBAL.getDecimales(),RPRDEFBAL.isConSigno(),'.');
	}

	/**
	 * The S setters convert with toStringCOBOL using the same field settings before storing.
	 */
	public void setSRPRDEFBAL(String s) {
	    s=OLDUtil.toStringCOBOL(s,RPRDEFBAL.getEnteros(),RPRDEFBAL.getDecimales(),RPRDEFBAL.isConSigno(),'.');
	    RPRDEFBAL.set(s);
	}

	public void setRPRDEFBAL(String s) {
	    RPRDEFBAL.set(s);
	}

	public void initRPRDEFBAL() {
	    RPRDEFBAL.init();
	}

	public String getRPRDEFBAL_CLAVE() {
	    return RPRDEFBAL_CLAVE.asString().trim();
	}

	public String getSRPRDEFBAL_CLAVE() {
	    return OLDUtil.fromStringCOBOL(RPRDEFBAL_CLAVE.asString(),RPRDEFBAL_CLAVE.getEnteros(),RPRDEFBAL_CLAVE.getDecimales(),RPRDEFBAL_CLAVE.isConSigno(),'.');
	}

	public void setSRPRDEFBAL_CLAVE(String s) {
	    s=OLDUtil.toStringCOBOL(s,RPRDEFBAL_CLAVE.getEnteros(),RPRDEFBAL_CLAVE.getDecimales(),RPRDEFBAL_CLAVE.isConSigno(),'.');
	    RPRDEFBAL_CLAVE.set(s);
	}

	public void setRPRDEFBAL_CLAVE(String s) {
	    RPRDEFBAL_CLAVE.set(s);
	}

	public void initRPRDEFBAL_CLAVE() {
	    RPRDEFBAL_CLAVE.init();
	}

	public String getRPRDEFBAL_EMP() {
	    return RPRDEFBAL_EMP.asString().trim();
	}

	public String getSRPRDEFBAL_EMP() {
	    return OLDUtil.fromStringCOBOL(RPRDEFBAL_EMP.asString(),RPRDEFBAL_EMP.getEnteros(),RPRDEFBAL_EMP.getDecimales(),RPRDEFBAL_EMP.isConSigno(),'.');
	}

	public void setSRPRDEFBAL_EMP(String s) {
	    s=OLDUtil.toStringCOBOL(s,RPRDEFBAL_EMP.getEnteros(),RPRDEFBAL_EMP.getDecimales(),RPRDEFBAL_EMP.isConSigno(),'.');
	    RPRDEFBAL_EMP.set(s);
	}

	public void setRPRDEFBAL_EMP(String s) {
	    RPRDEFBAL_EMP.set(s);
	}

	public void initRPRDEFBAL_EMP() {
	    RPRDEFBAL_EMP.init();
	}

	public String getRPRDEFBAL_LIN() {
	    return RPRDEFBAL_LIN.asString().trim();
	}

	public String getSRPRDEFBAL_LIN() {
	    return OLDUtil.fromStringCOBOL(RPRDEFBAL_LIN.asString(),RPRDEFBAL_LIN.getEnteros(),RPRDEFBAL_LIN.getDecimales(),RPRDEFBAL_LIN.isConSigno(),'.');
	}

	public void setSRPRDEFBAL_LIN(String s) {
	    s=OLDUtil.toStringCOBOL(s,RPRDEFBAL_LIN.getEnteros(),RPRDEFBAL_LIN.getDecimales(),RPRDEFBAL_LIN.isConSigno(),'.');
	    RPRDEFBAL_LIN.set(s);
	}

	public void setRPRDEFBAL_LIN(String s) {
	    RPRDEFBAL_LIN.set(s);
	}

	public void initRPRDEFBAL_LIN() {
	    RPRDEFBAL_LIN.init();
	}

	public String getRPRDEFBAL_DEF() {
	    return RPRDEFBAL_DEF.asString().trim();
	}

	public String getSRPRDEFBAL_DEF() {
	    return OLDUtil.fromStringCOBOL(RPRDEFBAL_DEF.asString(),RPRDEFBAL_DEF.getEnteros(),RPRDEFBAL_DEF.getDecimales(),RPRDEFBAL_DEF.isConSigno(),'.');
	}

	public void setSRPRDEFBAL_DEF(String s) {
	    s=OLDUtil.toStringCOBOL(s,RPRDEFBAL_DEF.getEnteros(),RPRDEFBAL_DEF.getDecimales(),RPRDEFBAL_DEF.isConSigno(),'.');
	    RPRDEFBAL_DEF.set(s);
	}

	public void setRPRDEFBAL_DEF(String s) {
	    RPRDEFBAL_DEF.set(s);
	}

	public void initRPRDEFBAL_DEF() {
	    RPRDEFBAL_DEF.init();
	}

	public String getRPRDEFBAL_SEL() {
	    return RPRDEFBAL_SEL.asString().trim();
	}

	public String getSRPRDEFBAL_SEL() {
	    return OLDUtil.fromStringCOBOL(RPRDEFBAL_SEL.asString(),RPRDEFBAL_SEL.getEnteros(),RPRDEFBAL_SEL.getDecimales(),RPRDEFBAL_SEL.isConSigno(),'.');
	}

	public void setSRPRDEFBAL_SEL(String s) {
	    s=OLDUtil.toStringCOBOL(s,RPRDEFBAL_SEL.getEnteros(),RPRDEFBAL_SEL.getDecimales(),RPRDEFBAL_SEL.isConSigno(),'.');
	    RPRDEFBAL_SEL.set(s);
	}

	public void setRPRDEFBAL_SEL(String s) {
	    RPRDEFBAL_SEL.set(s);
	}

	public void initRPRDEFBAL_SEL() {
	    RPRDEFBAL_SEL.init();
	}

	public String getRPRDEFBAL_CUENINI() {
	    return RPRDEFBAL_CUENINI.asString().trim();
	}

	public String getSRPRDEFBAL_CUENINI() {
	    return OLDUtil.fromStringCOBOL(RPRDEFBAL_CUENINI.asString(),RPRDEFBAL_CUENINI.getEnteros(),RPRDEFBAL_CUENINI.getDecimales(),RPRDEFBAL_CUENINI.isConSigno(),'.');
	}

	public void setSRPRDEFBAL_CUENINI(String s) {
	    s=OLDUtil.toStringCOBOL(s,RPRDEFBAL_CUENINI.getEnteros(),RPRDEFBAL_CUENINI.getDecimales(),RPRDEFBAL_CUENINI.isConSigno(),'.');
	    RPRDEFBAL_CUENINI.set(s);
	}

	public void setRPRDEFBAL_CUENINI(String s) {
	    RPRDEFBAL_CUENINI.set(s);
	}

	public void initRPRDEFBAL_CUENINI() {
	    RPRDEFBAL_CUENINI.init();
	}

	public String getRPRDEFBAL_CUENFIN() {
	    return RPRDEFBAL_CUENFIN.asString().trim();
	}

	public String getSRPRDEFBAL_CUENFIN() {
	    return OLDUtil.fromStringCOBOL(RPRDEFBAL_CUENFIN.asString(),RPRDEFBAL_CUENFIN.getEnteros(),RPRDEFBAL_CUENFIN.getDecimales(),RPRDEFBAL_CUENFIN.isConSigno(),'.');
	}

	public void setSRPRDEFBAL_CUENFIN(String s) {
	    s=OLDUtil.toStringCOBOL(s,RPRDEFBAL_CUENFIN.getEnteros(),RPRDEFBAL_CUENFIN.getDecimales(),RPRDEFBAL_CUENFIN.isConSigno(),'.');
	    RPRDEFBAL_CUENFIN.set(s);
	}

	public void setRPRDEFBAL_CUENFIN(String s) {
	    RPRDEFBAL_CUENFIN.set(s);
	}

	public void initRPRDEFBAL_CUENFIN() {
	    RPRDEFBAL_CUENFIN.init();
	}

	/**
	 * Returns getInvalidkey(), so true means failure; only on success are the fields refreshed and
	 * then leidoreg fired, so listeners see the new values.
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
	 * llevarcambios is skipped when the inherited manual flag is set. agrabarreg fires before the
	 * controlgraba check, so a listener can call setControlgraba(false) to skip the write, leaving
	 * r false.
	 */
	public boolean WRITE() {
	    boolean r=false;
	    if (!manual) llevarcambios();
	    fireAgrabarreg(new moviregEvent(this));
	    if (controlgraba) r=super.WRITE();
	    setControlgraba(true);
	    return r;
	}

	public boolean REWRITE() {
	    boolean r=false;
	    if (!manual) llevarcambios();
	    fireAgrabarreg(new moviregEvent(this));
	    if (controlgraba) r=super.REWRITE();
	    setControlgraba(true);
	    return r;
	}

	/**
	 * Same veto path as WRITE, but aborrarreg is fired.
	 */
	public boolean DELETE() {
	    boolean r=false;
	    if (!manual) llevarcambios();
	    fireAborrarreg(new moviregEvent(this));
	    if (controlgraba) r=super.DELETE();
	    setControlgraba(true);
	    return r;
	}

	public void setControlgraba(boolean siono) {
	    controlgraba=siono;
	}

	/**
	 * Like READ: fields are refreshed and listeners notified only when no invalid key was
	 * reported.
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
	    if (!getInvalidkey()) {
	        traercambios();
	        fireLeidoreg(new moviregEvent(this));
	    }
	    return getInvalidkey();
	}

	/**
	 * Also copies the active key of the loaded record into the search field when one is attached.
	 */
	public void traercambios() {
	    super.traercambios();
	    if (tn!=null) traetn();
	}

	/**
	 * Pushes the current field values first so the inherited comparison sees edits not yet moved
	 * into the record.
	 */
	public boolean hacambiado() {
	    boolean cambiado=false;
	    llevarcambios();
	    cambiado=super.hacambiado();
	    return cambiado;
	}

	/**
	 * Only the whole-record field is initialised.
	 */
	public void initAll() {
	    initRPRDEFBAL();
	}

	void ckRPRDEFBAL_CLAVE_seleccionado(KeysEvent e) {
	    setCualkey(0);
	}

	public int getCualkey() {
	    return cualkey;
	}

	/**
	 * Keys outside 0..nkeys-1 are ignored. For a valid key it repositions forward, and if either
	 * the start or the following NEXT reported an invalid key, enultimo stays true and alultimo
	 * runs.
	 */
	public void setCualkey(int key) {
	    if (key>-1 && key<nkeys) {
	        cualkey=key;
	        ctrsig();
	        if (enultimo) alultimo();
	    }
	}

	/**
	 * Takes only the text left of the selection start, for example "ABC12" with the selection
	 * starting at 3 gives "ABC".
	 */
	private void llevatn() {
	    String s=tn.getText().substring(0,tn.getSelectionStart());
	    switch (cualkey) {
	        case 0:
	            setRPRDEFBAL_CLAVE(s);
	            break;
	    }
	}

	/**
	 * Shows the trimmed key of the record just read.
	 */
	private void traetn() {
	    switch (cualkey) {
	        case 0:
	            tn.setText(getRPRDEFBAL_CLAVE());
	            break;
	    }
	}

	/**
	 * A text edit copies that prefix into the key, then repositions forward from it and falls back
	 * to alultimo when ctrsig leaves enultimo true.
	 */
	void ckRPRDEFBAL_CLAVE_textocambiado(KeysEvent e) {
	    llevatn();
	    ctrsig();
	    if (enultimo) alultimo();
	}

	/**
	 * Empties the key before ctrsig repositions forward from it.
	 */
	public void alprimero() {
	    switch (cualkey) {
	        case 0:
	            setRPRDEFBAL_CLAVE("");
	            break;
	    }
	    ctrsig();
	}

	/**
	 * Loads the inherited ultimo value as the key and moves backward with ctrant.
	 */
	public void alultimo() {
	    switch (cualkey) {
	        case 0:
	            setRPRDEFBAL_CLAVE(ultimo.toString());
	            break;
	    }
	    ctrant();
	}

	/**
	 * Does nothing while conectado is false. Both flags start true, and enprimero is cleared only
	 * when START_NO_MAYOR and the following PREVIOUS both return false, the same
	 * false-means-success convention READ uses.
	 */
	private void ctrant() {
	    if (conectado) {
	        enprimero=true;
	        enultimo=true;
	        switch (cualkey) {
	            case 0:
	                if (!START_NO_MAYOR() && !PREVIOUS()) enprimero=false;
	                break;
	        }
	    }
	}

	/**
	 * Mirror of ctrant going forward; the NEXT call also loads the record, updates the search
	 * field and fires leidoreg.
	 */
	private void ctrsig() {
	    if (conectado) {
	        enprimero=true;
	        enultimo=true;
	        switch (cualkey) {
	            case 0:
	                if (!START_NO_MENOR() && !NEXT()) enultimo=false;
	                break;
	        }
	    }
	}

	/**
	 * Replaces the list with an edited copy rather than changing it in place, so a fire loop
	 * already holding the old Vector is unaffected; removing an absent listener does nothing.
	 */
	public synchronized void removemoviregListener(moviregListener l) {
	    if(moviregListeners != null && moviregListeners.contains(l)) {
	        Vector v = (Vector) moviregListeners.clone();
	        v.removeElement(l);
	        moviregListeners = v;
	    }
	}

	/**
	 * Duplicates are ignored; the first add creates a Vector with capacity 2.
	 */
	public synchronized void addmoviregListener(moviregListener l) {
	    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
	    if(!v.contains(l)) {
	        v.addElement(l);
	        moviregListeners = v;
	    }
	}

	/**
	 * Iterates a local reference captured before the loop, so listeners added or removed during
	 * dispatch take effect from the next event.
	 */
	protected void fireLeidoreg(moviregEvent e) {
	    if (moviregListeners != null) {
	        Vector listeners = moviregListeners;
	        int count = listeners.size();
	        for (int i = 0; i < count; i++)
	            ((moviregListener) listeners.elementAt(i)).leidoreg(e);
	    }
	}

	/**
	 * Called before the controlgraba check in WRITE and REWRITE, which lets a listener veto the
	 * pending write.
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
	 * Called before the controlgraba check in DELETE, which lets a listener veto the delete.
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
