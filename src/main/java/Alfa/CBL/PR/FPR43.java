package Alfa.CBL.PR;

import Alfa.CBL.FR;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

/**
 * The record is 132 characters long. RPR43_CLA covers offsets 0 to 18, which is the same bytes as
 * RPR43_EMP (5 at offset 0) followed by RPR43_DNI (14 at offset 5). Setting the key therefore
 * rewrites both of those fields. RPR43_FPO (6 at offset 19) and RPR43_NOT (30 at offset 25) end at
 * offset 55.
 */
public class FPR43 extends FR {


	private int cualkey=0;
	private int nkeys=1;

	private boolean controlgraba=true;
	private javax.swing.JTextField tn;


	private Alfa.Beans.CobolKey ckRPR43_CLA= new Alfa.Beans.CobolKey("RPR43-CLA",null);
	public Alfa.CBL.Campo RPR43=new Alfa.CBL.Campo(this,"RPR43",false,132,0,false,0,132,"");
	public Alfa.CBL.Campo RPR43_CLA=new Alfa.CBL.Campo(this,"RPR43_CLA",false,19,0,false,0,19,"");
	public Alfa.CBL.Campo RPR43_EMP=new Alfa.CBL.Campo(this,"RPR43_EMP",false,5,0,false,0,5,"X");
	public Alfa.CBL.Campo RPR43_DNI=new Alfa.CBL.Campo(this,"RPR43_DNI",false,14,0,false,5,14,"X");
	public Alfa.CBL.Campo RPR43_FPO=new Alfa.CBL.Campo(this,"RPR43_FPO",true,6,0,false,19,6,"9");
	public Alfa.CBL.Campo RPR43_NOT=new Alfa.CBL.Campo(this,"RPR43_NOT",false,30,0,false,25,30,"X");
	// Constructor
	public FPR43() {
		super();
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// Definicion del entorno del Objeto
	private void jbInit() throws Exception {
		this.setQuien("FPR43");
		this.setNombre("dir/PR/FPR43");

		this.setLongitudRegistro(132);

		this.addClave(ckRPR43_CLA);
	}


	// Set del Objeto Navegador para el objeto
	public void setNavegador(Alfa.Beans.Navegable navegador){
		super.setNavegador(navegador);
		navegador.addCobolKey(ckRPR43_CLA);
		// Key changes from the navigator are routed back through the adapter to
		// ckRPR43_CLA_seleccionado and ckRPR43_CLA_textocambiado.
		ckRPR43_CLA.addKeysListener(new FPR43_ckRPR43_CLA_keysAdapter(this));

		this.tn=navegador.getPabuscar();
	}


	public Alfa.Beans.Cobolable getConectorRPR43() {
		return this.RPR43.getConector();
	}

	public void setConectorRPR43(Alfa.Beans.Cobolable conector) {
		RPR43.setConector(conector);
	}

	public Alfa.Beans.Cobolable getConectorRPR43_CLA() {
		return this.RPR43_CLA.getConector();
	}

	public void setConectorRPR43_CLA(Alfa.Beans.Cobolable conector) {
		RPR43_CLA.setConector(conector);
	}

	public Alfa.Beans.Cobolable getConectorRPR43_EMP() {
		return this.RPR43_EMP.getConector();
	}

	public void setConectorRPR43_EMP(Alfa.Beans.Cobolable conector) {
		RPR43_EMP.setConector(conector);
	}

	public Alfa.Beans.Cobolable getConectorRPR43_DNI() {
		return this.RPR43_DNI.getConector();
	}

	public void setConectorRPR43_DNI(Alfa.Beans.Cobolable conector) {
		RPR43_DNI.setConector(conector);
	}

	public Alfa.Beans.Cobolable getConectorRPR43_FPO() {
		return this.RPR43_FPO.getConector();
	}

	public void setConectorRPR43_FPO(Alfa.Beans.Cobolable conector) {
		RPR43_FPO.setConector(conector);
	}

	public Alfa.Beans.Cobolable getConectorRPR43_NOT() {
		return this.RPR43_NOT.getConector();
	}

	public void setConectorRPR43_NOT(Alfa.Beans.Cobolable conector) {
		RPR43_NOT.setConector(conector);
	}


	public String getAll(){
		this.F("GETALL|@|");
		return this.R();
	}

	public void flush(){
		// Sends the cached record contents to the server, tagged with this file's name.
		this.F("SRPR43|@|"+this.getCache()+"|@|");
	}



	/**
	Getter de RPR43 como alfanumerico
	*/
	public String getRPR43(){
		return RPR43.asString().trim();
	}
	/**
	Getter de RPR43 desde el servidor.
	*/
	public String getSRPR43(){
		// Formats the field for the server using its integer and decimal digit counts and its sign
		// flag, with '.' as the decimal separator.
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR43.asString(),RPR43.getEnteros(),RPR43.getDecimales(),RPR43.isConSigno(),'.');
	}
	/**
	Setter de RPR43 desde el servidor.
	*/
	public void setSRPR43(String valor){
		// Values coming from the server are converted back into the fixed-width field format
		// before they are stored.
		valor=Alfa.Beans.OLDUtil.toStringCOBOL(valor,RPR43.getEnteros(),RPR43.getDecimales(),RPR43.isConSigno(),'.');
	RPR43.set(valor);
	}
	/**
	Setter de RPR43.
	*/
	public void setRPR43(String valor){
		RPR43.set(valor);
	}
	/**
	Iniciar RPR43.
	*/
	public void initRPR43(){
		RPR43.init();
	}
	/**
	Getter de RPR43_CLA como alfanumerico
	*/
	public String getRPR43_CLA(){
		return RPR43_CLA.asString().trim();
	}
	/**
	Getter de RPR43_CLA desde el servidor.
	*/
	public String getSRPR43_CLA(){
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR43_CLA.asString(),RPR43_CLA.getEnteros(),RPR43_CLA.getDecimales(),RPR43_CLA.isConSigno(),'.');
	}
	/**
	Setter de RPR43_CLA desde el servidor.
	*/
	public void setSRPR43_CLA(String valor){
		valor=Alfa.Beans.OLDUtil.toStringCOBOL(valor,RPR43_CLA.getEnteros(),RPR43_CLA.getDecimales(),RPR43_CLA.isConSigno(),'.');
	RPR43_CLA.set(valor);
	}
	/**
	Setter de RPR43_CLA.
	*/
	public void setRPR43_CLA(String valor){
		RPR43_CLA.set(valor);
	}
	/**
	Iniciar RPR43_CLA.
	*/
	public void initRPR43_CLA(){
		RPR43_CLA.init();
	}
	/**
	Getter de RPR43_EMP como alfanumerico
	*/
	public String getRPR43_EMP(){
		return RPR43_EMP.asString().trim();
	}
	/**
	Getter de RPR43_EMP desde el servidor.
	*/
	public String getSRPR43_EMP(){
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR43_EMP.asString(),RPR43_EMP.getEnteros(),RPR43_EMP.getDecimales(),RPR43_EMP.isConSigno(),'.');
	}
	/**
	Setter de RPR43_EMP desde el servidor.
	*/
	public void setSRPR43_EMP(String valor){
		valor=Alfa.Beans.OLDUtil.toStringCOBOL(valor,RPR43_EMP.getEnteros(),RPR43_EMP.getDecimales(),RPR43_EMP.isConSigno(),'.');
	RPR43_EMP.set(valor);
	}
	/**
	Setter de RPR43_EMP.
	*/
	public void setRPR43_EMP(String valor){
		RPR43_EMP.set(valor);
	}
	/**
	Iniciar RPR43_EMP.
	*/
	public void initRPR43_EMP(){
		RPR43_EMP.init();
	}
	/**
	Getter de RPR43_DNI como alfanumerico
	*/
	public String getRPR43_DNI(){
		return RPR43_DNI.asString().trim();
	}
	/**
	Getter de RPR43_DNI desde el servidor.
	*/
	public String getSRPR43_DNI(){
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR43_DNI.asString(),RPR43_DNI.getEnteros(),RPR43_DNI.getDecimales(),RPR43_DNI.isConSigno(),'.');
	}
	/**
	Setter de RPR43_DNI desde el servidor.
	*/
	public void setSRPR43_DNI(String valor){
		valor=Alfa.Beans.OLDUtil.toStringCOBOL(valor,RPR43_DNI.getEnteros(),RPR43_DNI.getDecimales(),RPR43_DNI.isConSigno(),'.');
	RPR43_DNI.set(valor);
	}
	/**
	Setter de RPR43_DNI.
	*/
	public void setRPR43_DNI(String valor){
		RPR43_DNI.set(valor);
	}
	/**
	Iniciar RPR43_DNI.
	*/
	public void initRPR43_DNI(){
		RPR43_DNI.init();
	}
	/**
	Getter de RPR43_FPO como alfanumerico
	*/
	public String getRPR43_FPO(){
		return RPR43_FPO.asString().trim();
	}
	/**
	Getter de RPR43_FPO desde el servidor.
	*/
	public String getSRPR43_FPO(){
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR43_FPO.asString(),RPR43_FPO.getEnteros(),RPR43_FPO.getDecimales(),RPR43_FPO.isConSigno(),'.');
	}
	/**
	Setter de RPR43_FPO desde el servidor.
	*/
	public void setSRPR43_FPO(String valor){
		valor=Alfa.Beans.OLDUtil.toStringCOBOL(valor,RPR43_FPO.getEnteros(),RPR43_FPO.getDecimales(),RPR43_FPO.isConSigno(),'.');
	RPR43_FPO.set(valor);
	}
	/**
	Setter de RPR43_FPO.
	*/
	public void setRPR43_FPO(String valor){
		RPR43_FPO.set(valor);
	}
	/**
	Iniciar RPR43_FPO.
	*/
	public void initRPR43_FPO(){
		RPR43_FPO.init();
	}
	/**
	Getter de RPR43_NOT como alfanumerico
	*/
	public String getRPR43_NOT(){
		return RPR43_NOT.asString().trim();
	}
	/**
	Getter de RPR43_NOT desde el servidor.
	*/
	public String getSRPR43_NOT(){
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR43_NOT.asString(),RPR43_NOT.getEnteros(),RPR43_NOT.getDecimales(),RPR43_NOT.isConSigno(),'.');
	}
	/**
	Setter de RPR43_NOT desde el servidor.
	*/
	public void setSRPR43_NOT(String valor){
		valor=Alfa.Beans.OLDUtil.toStringCOBOL(valor,RPR43_NOT.getEnteros(),RPR43_NOT.getDecimales(),RPR43_NOT.isConSigno(),'.');
	RPR43_NOT.set(valor);
	}
	/**
	Setter de RPR43_NOT.
	*/
	public void setRPR43_NOT(String valor){
		RPR43_NOT.set(valor);
	}
	/**
	Iniciar RPR43_NOT.
	*/
	public void initRPR43_NOT(){
		RPR43_NOT.init();
	}



	// mensajes a los hijos //

	public boolean READ() {
		super.READ();
		if (!getInvalidkey()) {
			// Screen fields are refreshed only after a successful read, so a failed read leaves
			// the previous values on screen.
			traercambios();
			/* Avisamos a los oyentes */
			this.fireLeidoreg(new moviregEvent(this));
		}
		// The return value is the invalid-key flag, so true means nothing was read. Listeners are
		// only told about records that were actually read.
		return getInvalidkey();
	}

	public boolean WRITE() {
		boolean r=false;
		// When manual is set, the screen values are not pulled in, and the record is written
		// exactly as the code filled it.
		if(!manual) {
			/*Notificamos los cambios */
			// Recuperamos los cambios           //
			// que la interface visual ha        //
			// llevado a los campos              //
			// logicos                           //
			llevarcambios();
		}
		/* Avisamos a los oyentes */
		this.fireAgrabarreg(new moviregEvent(this));
		// A listener run by fireAgrabarreg may call setControlgraba(false) to skip the inherited
		// write. In that case the method returns false without touching the file.
		if (controlgraba) {
			r=super.WRITE();
		}
		// The veto is reset on every call, even when the write was skipped. A listener has to veto
		// again on each operation it wants to block.
		setControlgraba(true);
		return r;
	}

	public boolean REWRITE() {
		boolean r=false;
		if(!manual) {
			/*Notificamos los cambios */
			// Recuperamos los cambios           //
			// que la interface visual ha        //
			// llevado a los campos              //
			// logicos                           //
			llevarcambios();
		}
		/* Avisamos a los oyentes */
		this.fireAgrabarreg(new moviregEvent(this));
		if (controlgraba) {
			r=super.REWRITE();
		}
		setControlgraba(true);
		return r;
	}

	public boolean DELETE() {
		boolean r=false;
		if(!manual) {
			/*Notificamos los cambios */
			// Recuperamos los cambios           //
			// que la interface visual ha        //
			// llevado a los campos              //
			// logicos                           //
			llevarcambios();
		}
		/* Avisamos a los oyentes */
		this.fireAborrarreg(new moviregEvent(this));
		// As in WRITE, an aborrarreg listener can stop the delete. The flag is re-armed
		// afterwards.
		if (controlgraba) {
			r=super.DELETE();
		}
		setControlgraba(true);
		return r;
	}
	//permite que no haga el write del metodo write heredado
	public void setControlgraba(boolean siono) {
		controlgraba=siono;
	}


	public boolean NEXT() {
		super.NEXT();
		if (!getInvalidkey()) {
			traercambios();
			/* Avisamos a los oyentes */
			this.fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	public boolean PREVIOUS() {
		super.PREVIOUS();
		if (!getInvalidkey()) {
			traercambios();
			/* Avisamos a los oyentes */
			this.fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	public void traercambios() {
		super.traercambios();
		// tn stays null until setNavegador has run. Before that, only the logical fields are
		// refreshed.
		if (tn!=null) { this.traetn(); }
	}

	public boolean hacambiado() {
		boolean cambiado=false;
		// Recuperamos los cambios que la interface visual //
		// ha llevado a los campos logicos                 //
		llevarcambios();
		cambiado=super.hacambiado();
		return cambiado;
	}

	public void initAll(){
		// Only the whole-record field is initialised. The sub-fields share its bytes, so they are
		// covered by the same call.
		initRPR43();
	}

	void ckRPR43_CLA_seleccionado(Alfa.Beans.KeysEvent e){
		setCualkey(0);
	}
	public int getCualkey(){
		return (cualkey);
	}
	public void setCualkey(int key){
		// Only indices 0 to nkeys-1 are accepted; with nkeys=1 that is 0 alone. Any other value is
		// ignored without an error, and the position does not change.
		if ((key>-1) && (key<nkeys)){
			cualkey=key;
			ctrsig();
			if (enultimo){
				this.alultimo();
			}
		}
	}
	private void llevatn() {
            // Only the text before the caret or selection start is used, so a partial entry serves
            // as the key prefix for positioning.
            String s=tn.getText().substring(0, tn.getSelectionStart());
            switch (cualkey){
                    case 0: this.setRPR43_CLA(s);break;
    }
	}

	private void traetn() {
            switch (cualkey){
                    case 0 : tn.setText(this.getRPR43_CLA());break;
    }
	}
	void ckRPR43_CLA_textocambiado(Alfa.Beans.KeysEvent e){
		// Each keystroke copies the typed prefix into the key, repositions forward, and jumps to
		// the last record when nothing lies beyond it.
		this.llevatn();
		this.ctrsig();
		if (this.enultimo){
			this.alultimo();
		}
	}

	/** Vamos al primer registro (START MENOR) */
	public void alprimero(){
    	switch (cualkey){
    		// The key is cleared before ctrsig, so the forward start begins from the lowest key
    		// value.
    		case 0: this.setRPR43_CLA(""); break;
    }
		this.ctrsig();
	}

	/** Vamos al ultimo registro con la misma clave (empleado en digitar)*/

	public void alultimo(){
		// Obtenemos la ultima clave pulsando el objeto Cobolkey
    	switch (cualkey){
    		// Copies the last key held by the navigator into the key field, then ctrant positions
    		// backwards from it.
    		case 0: this.setRPR43_CLA (ultimo.toString()); break;
    }
		//Movemos las id's de los controles
		// al principio.
		this.ctrant();
	}

	private void ctrant() {
		if (conectado){
			enprimero=true;
			enultimo=true;
    		switch (cualkey){
    			case 0:
			// This mirrors ctrsig, starting not greater than the key and stepping back. A PREVIOUS
			// that returns false clears enprimero.
			if(!START_NO_MAYOR()) {
				if(!PREVIOUS()) { enprimero=false; }
    			}break;
    }
		}
	}

	private void ctrsig() {
		if (conectado){
			enprimero=true;
			enultimo=true;
    		switch (cualkey){
    			case 0:
			// START_NO_MENOR positions on the first key not lower than the current one. NEXT is
			// only tried when the start returns false. If that NEXT also returns false, enultimo
			// is cleared, which stops setCualkey and the text handler from jumping to alultimo.
			if(!START_NO_MENOR()) {
				if(!NEXT()) { enultimo=false; }
    			}break;
    }
		}
	}




	transient private java.util.Vector moviregListeners;

	/**
	* Elimina un oyente (Listener) de la lista de oyentes para este bean
	* @see addmoviregListener
	*/
	public synchronized void removemoviregListener(moviregListener l) {
		if (moviregListeners != null && moviregListeners.contains(l)) {
			// Copy-on-write means each change builds a new Vector, so the fire methods can iterate
			// over a snapshot without holding the lock.
			java.util.Vector v = (java.util.Vector) moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}

	/**
	* Anade un oyente (Listener) a la lista de oyentes para este bean
	* @see removemoviregListener
	*/
	public synchronized void addmoviregListener(moviregListener l) {
		// The listener is only added once, and re-adding an existing listener has no effect.
		java.util.Vector v = moviregListeners == null ? new java.util.Vector(2) : (java.util.Vector) moviregListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			moviregListeners = v;
		}
	}

	/**
	* Notifica el evento a todos los oyentes que esten registrados mediante sus metodos leidoreg.
	*/
	protected void fireLeidoreg(moviregEvent e) {
		if (moviregListeners != null) {
			// This takes a local snapshot. A listener that adds or removes listeners during
			// notification only affects later events.
			java.util.Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((moviregListener)listeners.elementAt(i)).leidoreg(e);
			}
		}
	}

	/**
	* Notifica el evento a todos los oyentes que esten registrados mediante sus metodos agrabarreg.
	*/
	protected void fireAgrabarreg(moviregEvent e) {
		if (moviregListeners != null) {
			java.util.Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((moviregListener)listeners.elementAt(i)).agrabarreg(e);
			}
		}
	}	

	/**
	* Notifica el evento a todos los oyentes que esten registrados mediante sus metodos aborrarreg.
	*/
	protected void fireAborrarreg(moviregEvent e) {
		if (moviregListeners != null) {
			java.util.Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((moviregListener)listeners.elementAt(i)).aborrarreg(e);
			}
		}
	}


}
