/*
 * Holds one 353-character record in Campo fields (code, description, declaration flag, period,
 * image) and reaches it through two keys, code and description. Reads and positioning go through
 * FR; on success traercambios runs and leidoreg listeners are told. Writes, rewrites and deletes
 * first run llevarcambios unless manual is set, then notify listeners, and reach FR only while
 * controlgraba is true. After setNavegador has wired both CobolKey objects to a navigator, the
 * adapters route key events back here: cualkey selects the active key, typed text is copied into
 * that key field, and ctrsig and ctrant reposition the file and update enprimero and enultimo.
 */
package Alfa.CBL.RU;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.Navegable;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import java.util.Vector;

import javax.swing.JTextField;

public class FRUDEFMOD extends FR {
	/**
	 * Active key index: 0 for the code key, 1 for the description key, the order jbInit adds them
	 * in; every switch on it ignores other values.
	 */
	private int cualkey=0;
	/**
	 * Upper bound checked by setCualkey; must match the number of keys added in jbInit and the
	 * cases of the switches below.
	 */
	private int nkeys=2;
	/**
	 * Cleared by setControlgraba(false) to skip the next write, rewrite or delete; each of those
	 * resets it to true afterwards, so one clear affects one operation only.
	 */
	private boolean controlgraba=true;
	/**
	 * Search field taken from the navigator in setNavegador; null until then, which traercambios
	 * checks.
	 */
	private JTextField tn;
	//definicion de cada una de las claves
	private CobolKey ckRRUDEFMOD_CODIGO=new CobolKey("RRUDEFMOD-CODIGO",null);
	private CobolKey ckRRUDEFMOD_DESC=new CobolKey("RRUDEFMOD-DESC",null);

	//definicion de cada uno de los campos
	public Campo RRUDEFMOD = new Campo(this,"RRUDEFMOD",false,353,0,false,0,353,"");
	/**
	 * Each field's seventh argument equals the previous field's seventh plus eighth (0, 20, 120,
	 * 121, 123), and IMAGEN's reaches 153; a new or resized field has to keep this chain.
	 */
	public Campo RRUDEFMOD_CODIGO = new Campo(this,"RRUDEFMOD_CODIGO",false,20,0,false,0,20,"X");
	public Campo RRUDEFMOD_DESC = new Campo(this,"RRUDEFMOD_DESC",false,100,0,false,20,100,"X");
	public Campo RRUDEFMOD_DECLARA = new Campo(this,"RRUDEFMOD_DECLARA",false,1,0,false,120,1,"X");
	public Campo RRUDEFMOD_PERIODO = new Campo(this,"RRUDEFMOD_PERIODO",false,2,0,false,121,2,"X");
	public Campo RRUDEFMOD_IMAGEN = new Campo(this,"RRUDEFMOD_IMAGEN",false,30,0,false,123,30,"X");


	//constructor
	public FRUDEFMOD() {
		super();
		try {
			jbInit();
		}
		catch (Exception ex) {
			// An exception from jbInit is only printed, so construction still succeeds, possibly
			// without name, record length or keys set.
			ex.printStackTrace();
		}
	}

	//configura nombre, claves y longitud fichero
	private void jbInit() throws Exception {
		this.setQuien("FRUDEFMOD");
		this.setNombre("dir/RU/FRUDEFMOD");
		this.setLongitudRegistro(353);
		//definicion de cada una de las claves
		this.addClave(ckRRUDEFMOD_CODIGO);
		this.addClave(ckRRUDEFMOD_DESC);
	}

	//ajusta claves con el navegador e indica el TextField de busqueda
	public void setNavegador(Navegable navegador) {
		// Keys are registered with the navigator in the same 0/1 order, with adapters that call
		// the seleccionado and textocambiado methods below; tn is taken last, and the text
		// handlers read it, so this call must come first.
		super.setNavegador(navegador);
		navegador.addCobolKey(ckRRUDEFMOD_CODIGO);
		ckRRUDEFMOD_CODIGO.addKeysListener(new FRUDEFMOD_ckRRUDEFMOD_CODIGO_keysAdapter(this));
		navegador.addCobolKey(ckRRUDEFMOD_DESC);
		ckRRUDEFMOD_DESC.addKeysListener(new FRUDEFMOD_ckRRUDEFMOD_DESC_keysAdapter(this));
		tn=navegador.getPabuscar();
	}

	//define los conectores de cada uno de los campos
	public Cobolable getConectorRRUDEFMOD(){
		// Every connector getter and setter delegates to the Campo of the same name; RRUDEFMOD
		// covers the whole record, the others its parts.
		return RRUDEFMOD.getConector();
	}
	public void setConectorRRUDEFMOD(Cobolable conector){
		RRUDEFMOD.setConector(conector);
	}
	public Cobolable getConectorRRUDEFMOD_CODIGO(){
		return RRUDEFMOD_CODIGO.getConector();
	}
	public void setConectorRRUDEFMOD_CODIGO(Cobolable conector){
		RRUDEFMOD_CODIGO.setConector(conector);
	}
	public Cobolable getConectorRRUDEFMOD_DESC(){
		return RRUDEFMOD_DESC.getConector();
	}
	public void setConectorRRUDEFMOD_DESC(Cobolable conector){
		RRUDEFMOD_DESC.setConector(conector);
	}
	public Cobolable getConectorRRUDEFMOD_DECLARA(){
		return RRUDEFMOD_DECLARA.getConector();
	}
	public void setConectorRRUDEFMOD_DECLARA(Cobolable conector){
		RRUDEFMOD_DECLARA.setConector(conector);
	}
	public Cobolable getConectorRRUDEFMOD_PERIODO(){
		return RRUDEFMOD_PERIODO.getConector();
	}
	public void setConectorRRUDEFMOD_PERIODO(Cobolable conector){
		RRUDEFMOD_PERIODO.setConector(conector);
	}
	public Cobolable getConectorRRUDEFMOD_IMAGEN(){
		return RRUDEFMOD_IMAGEN.getConector();
	}
	public void setConectorRRUDEFMOD_IMAGEN(Cobolable conector){
		RRUDEFMOD_IMAGEN.setConector(conector);
	}

	//leer estado CACHE del fichero del servidor
	public String getAll() {
		// Requests use "|@|" between parts; this one sends GETALL through F and returns what R
		// yields, which READ_KEY_IS_RRUDEFMOD_DESC stores as the cache.
		F("GETALL|@|");
		return R();
	}

	//envia el buffer del CACHE al servidor
	public void flush() {
		// The current cache sits between the "SRRUDEFMOD|@|" prefix and a closing "|@|"; each
		// keyed read and start below calls this first.
		F("SRRUDEFMOD|@|"+getCache()+"|@|");
	}

	//definicion de metodos para cada uno de los campos
	public String getRRUDEFMOD() {
		// Plain getters trim the text, so a code holding "A1" followed by 18 spaces comes back as
		// "A1".
		return RRUDEFMOD.asString().trim();
	}
	public String getSRRUDEFMOD() {
		// The S variants convert through OLDUtil with the field's own integer digits, decimals,
		// sign flag and '.' as separator; the same pattern repeats for every field below.
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RRUDEFMOD.asString(),RRUDEFMOD.getEnteros(),RRUDEFMOD.getDecimales(),RRUDEFMOD.isConSigno(),'.');
	}
	public void setSRRUDEFMOD(String s) {
		s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RRUDEFMOD.getEnteros(),RRUDEFMOD.getDecimales(),RRUDEFMOD.isConSigno(),'.');
		RRUDEFMOD.set(s);
	}
	public void setRRUDEFMOD(String s) {
		RRUDEFMOD.set(s);
	}
	public void initRRUDEFMOD() {
		RRUDEFMOD.init();
	}
	public String getRRUDEFMOD_CODIGO() {
		return RRUDEFMOD_CODIGO.asString().trim();
	}
	public String getSRRUDEFMOD_CODIGO() {
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RRUDEFMOD_CODIGO.asString(),RRUDEFMOD_CODIGO.getEnteros(),RRUDEFMOD_CODIGO.getDecimales(),RRUDEFMOD_CODIGO.isConSigno(),'.');
	}
	public void setSRRUDEFMOD_CODIGO(String s) {
		s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RRUDEFMOD_CODIGO.getEnteros(),RRUDEFMOD_CODIGO.getDecimales(),RRUDEFMOD_CODIGO.isConSigno(),'.');
		RRUDEFMOD_CODIGO.set(s);
	}
	public void setRRUDEFMOD_CODIGO(String s) {
		RRUDEFMOD_CODIGO.set(s);
	}
	public void initRRUDEFMOD_CODIGO() {
		RRUDEFMOD_CODIGO.init();
	}
	public String getRRUDEFMOD_DESC() {
		return RRUDEFMOD_DESC.asString().trim();
	}
	public String getSRRUDEFMOD_DESC() {
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RRUDEFMOD_DESC.asString(),RRUDEFMOD_DESC.getEnteros(),RRUDEFMOD_DESC.getDecimales(),RRUDEFMOD_DESC.isConSigno(),'.');
	}
	public void setSRRUDEFMOD_DESC(String s) {
		s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RRUDEFMOD_DESC.getEnteros(),RRUDEFMOD_DESC.getDecimales(),RRUDEFMOD_DESC.isConSigno(),'.');
		RRUDEFMOD_DESC.set(s);
	}
	public void setRRUDEFMOD_DESC(String s) {
		RRUDEFMOD_DESC.set(s);
	}
	public void initRRUDEFMOD_DESC() {
		RRUDEFMOD_DESC.init();
	}
	public String getRRUDEFMOD_DECLARA() {
		return RRUDEFMOD_DECLARA.asString().trim();
	}
	public String getSRRUDEFMOD_DECLARA() {
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RRUDEFMOD_DECLARA.asString(),RRUDEFMOD_DECLARA.getEnteros(),RRUDEFMOD_DECLARA.getDecimales(),RRUDEFMOD_DECLARA.isConSigno(),'.');
	}
	public void setSRRUDEFMOD_DECLARA(String s) {
		s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RRUDEFMOD_DECLARA.getEnteros(),RRUDEFMOD_DECLARA.getDecimales(),RRUDEFMOD_DECLARA.isConSigno(),'.');
		RRUDEFMOD_DECLARA.set(s);
	}
	public void setRRUDEFMOD_DECLARA(String s) {
		RRUDEFMOD_DECLARA.set(s);
	}
	public void initRRUDEFMOD_DECLARA() {
		RRUDEFMOD_DECLARA.init();
	}
	public String getRRUDEFMOD_PERIODO() {
		return RRUDEFMOD_PERIODO.asString().trim();
	}
	public String getSRRUDEFMOD_PERIODO() {
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RRUDEFMOD_PERIODO.asString(),RRUDEFMOD_PERIODO.getEnteros(),RRUDEFMOD_PERIODO.getDecimales(),RRUDEFMOD_PERIODO.isConSigno(),'.');
	}
	public void setSRRUDEFMOD_PERIODO(String s) {
		s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RRUDEFMOD_PERIODO.getEnteros(),RRUDEFMOD_PERIODO.getDecimales(),RRUDEFMOD_PERIODO.isConSigno(),'.');
		RRUDEFMOD_PERIODO.set(s);
	}
	public void setRRUDEFMOD_PERIODO(String s) {
		RRUDEFMOD_PERIODO.set(s);
	}
	public void initRRUDEFMOD_PERIODO() {
		RRUDEFMOD_PERIODO.init();
	}
	public String getRRUDEFMOD_IMAGEN() {
		return RRUDEFMOD_IMAGEN.asString().trim();
	}
	public String getSRRUDEFMOD_IMAGEN() {
		return Alfa.Beans.OLDUtil.fromStringCOBOL(RRUDEFMOD_IMAGEN.asString(),RRUDEFMOD_IMAGEN.getEnteros(),RRUDEFMOD_IMAGEN.getDecimales(),RRUDEFMOD_IMAGEN.isConSigno(),'.');
	}
	public void setSRRUDEFMOD_IMAGEN(String s) {
		s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RRUDEFMOD_IMAGEN.getEnteros(),RRUDEFMOD_IMAGEN.getDecimales(),RRUDEFMOD_IMAGEN.isConSigno(),'.');
		RRUDEFMOD_IMAGEN.set(s);
	}
	public void setRRUDEFMOD_IMAGEN(String s) {
		RRUDEFMOD_IMAGEN.set(s);
	}
	public void initRRUDEFMOD_IMAGEN() {
		RRUDEFMOD_IMAGEN.init();
	}


	//metodos de acceso al fichero
	//lectura por clave primaria
	public boolean READ(){
		// Like NEXT and PREVIOUS, returns the invalid-key flag, so false means a record was read;
		// only then do traercambios and the leidoreg listeners run.
		super.READ();
		if(!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		} //fin if invalidkey
		return getInvalidkey();
	}

	public boolean WRITE(){
		boolean r=false;
		// manual is inherited; when set, llevarcambios is skipped.
		if(!manual) {
			llevarcambios();
		} //fin if manual
		// Listeners run before the controlgraba check, so an agrabarreg handler can call
		// setControlgraba(false) to stop this write, and r then stays false.
		fireAgrabarreg(new moviregEvent(this));
		if(controlgraba) r=super.WRITE();
		// Resetting here limits a veto to this one call.
		setControlgraba(true);
		return r;
	}

	public boolean REWRITE(){
		boolean r=false;
		if(!manual) {
			llevarcambios();
		} //fin if manual
		fireAgrabarreg(new moviregEvent(this));
		if (this.controlgraba) r=super.REWRITE();
		setControlgraba(true);
		return r;
	}

	public boolean DELETE(){
		boolean r=false;
		if(!manual) {
			llevarcambios();
		} //fin if manual
		// Deleting also runs llevarcambios first, and aborrarreg listeners can stop it the same
		// way.
		fireAborrarreg(new moviregEvent(this));
		if (this.controlgraba) r=super.DELETE();
		setControlgraba(true);
		return r;
	}

	public void setControlgraba(boolean siono) {
		controlgraba=siono;
	}

	public boolean NEXT(){
		super.NEXT();
		if(!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		} //fin if invalidkey
		return getInvalidkey();
	}

	public boolean PREVIOUS(){
		super.PREVIOUS();
		if(!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		} //fin if invalidkey
		return getInvalidkey();
	}

	public boolean READ_KEY_IS_RRUDEFMOD_DESC(){
		flush();
		F("REAKRRUDEFMOD_DESC");
		// stob converts the reply from R into the invalid-key flag, and registroActivo is set to
		// its negation.
		setInvalidkey(stob(this.R()));
		registroActivo=!getInvalidkey();
		if (registroActivo) {
			// Only a successful keyed read fetches the record through getAll into the cache;
			// setBufcache then receives the same content.
			setCache(getAll());
			setBufcache(getCache());
		} //fin if registroActivo
		if(!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		} //fin if invalidkey
		return getInvalidkey();
	}
	public boolean START_MENOR_KEY_IS_RRUDEFMOD_DESC(){
		flush();
		F("ST<KRRUDEFMOD_DESC");
		setInvalidkey(stob(this.R()));
		registroActivo=!getInvalidkey();
		// Start operations only position: they fetch no record and hand setBufcache the cache as
		// it already is.
		setBufcache(getCache());
		return getInvalidkey();
	}
	public boolean START_MAYOR_KEY_IS_RRUDEFMOD_DESC(){
		flush();
		F("ST>KRRUDEFMOD_DESC");
		setInvalidkey(stob(this.R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	public boolean START_NO_MENOR_KEY_IS_RRUDEFMOD_DESC(){
		flush();
		F("STN<KRRUDEFMOD_DESC");
		setInvalidkey(stob(this.R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	public boolean START_NO_MAYOR_KEY_IS_RRUDEFMOD_DESC(){
		flush();
		F("STN>KRRUDEFMOD_DESC");
		setInvalidkey(stob(this.R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}

	public void traercambios() {
		// After the inherited copy, the active key's value is shown in tn, once setNavegador has
		// supplied it.
		super.traercambios();
		if (this.tn!=null) {
			this.traetn();
		} //fin if tn
	}

	public boolean hacambiado() {
		boolean cambiado=false;
		// llevarcambios runs before the inherited test, as WRITE does when manual is off.
		llevarcambios();
		cambiado=super.hacambiado();
		return cambiado;
	}

	public void initAll() {
		// Only the whole-record field is initialised; the per-field init methods are not called.
		this.initRRUDEFMOD();
	} //fin initAll

	//eventos de teclas nombre
	void ckRRUDEFMOD_CODIGO_seleccionado(KeysEvent e) {
		setCualkey(0);
	} //fin seleccionado

	void ckRRUDEFMOD_DESC_seleccionado(KeysEvent e) {
		setCualkey(1);
	} //fin seleccionado

	public int getCualkey() {
		return cualkey;
	}

	//indicador de la clave actual
	public void setCualkey(int key){
		// Values outside 0..nkeys-1, such as 2 or -1, are ignored with no repositioning; a valid
		// key repositions through ctrsig and, if that leaves enultimo true, moves on to alultimo.
		if (key>-1 && key<this.nkeys) {
			cualkey=key;
			ctrsig();
			if (this.enultimo) {
				this.alultimo();
			} //fin if
		} //fin if key
	} //fin setCualkey

	//lleva campos nombre
	private void llevatn() {
		// Only text before the selection start is used: with "ABCDE" and the selection starting at
		// 3, "ABC" goes into the active key field.
		String s=tn.getText().substring(0,tn.getSelectionStart());
		switch(this.cualkey){
			case 0:
				setRRUDEFMOD_CODIGO(s);
				break;
			case 1:
				setRRUDEFMOD_DESC(s);
				break;
		} //fin switch
	} //fin llevatn

	//trae campos nombre
	private void traetn(){
		// Copies the active key field of the current record into tn; a cualkey other than 0 or 1
		// leaves tn unchanged.
		switch(this.cualkey){
			case 0:
				tn.setText(this.getRRUDEFMOD_CODIGO());
				break;
			case 1:
				tn.setText(this.getRRUDEFMOD_DESC());
				break;
		} //fin switch
	} //fin traetn

	//eventos de cambio de texto en tn
	void ckRRUDEFMOD_CODIGO_textocambiado(KeysEvent e) {
		// The typed prefix goes into the key field and the file is repositioned from it; when
		// ctrsig leaves enultimo true, alultimo takes over.
		llevatn();
		ctrsig();
		if (this.enultimo) {
			this.alultimo();
		} //fin if
	} //fin textocambiado

	void ckRRUDEFMOD_DESC_textocambiado(KeysEvent e) {
		llevatn();
		ctrsig();
		if (this.enultimo) {
			this.alultimo();
		} //fin if
	} //fin textocambiado

	//primero
	public void alprimero() {
		// Empties the active key field so ctrsig starts from an empty key value.
		switch(this.cualkey){
			case 0:
				setRRUDEFMOD_CODIGO("");
				break;
			case 1:
				setRRUDEFMOD_DESC("");
				break;
		} //fin switch
		ctrsig();
	} //fin alprimero

	//ultimo
	public void alultimo() {
		switch(this.cualkey){
			case 0:
				// The value comes from the inherited ultimo; ctrant then positions backwards from
				// it.
				setRRUDEFMOD_CODIGO(this.ultimo.toString());
				break;
			case 1:
				setRRUDEFMOD_DESC(this.ultimo.toString());
				break;
		} //fin switch
		ctrant();
	} //fin alultimo

	//controles de anterior
	private void ctrant(){
		// Without a connection nothing changes. Both flags start true; each call returns the
		// invalid-key flag, so enprimero is cleared only when START_NO_MAYOR and then PREVIOUS
		// both succeed, and PREVIOUS, which also loads the record, is skipped if the start fails.
		if (conectado) {
			enprimero=true;
			enultimo=true;
			switch(this.cualkey){
				case 0:
					if (!START_NO_MAYOR() && !this.PREVIOUS()) {
						enprimero=false;
					} //fin if
					break;
				case 1:
					if (!START_NO_MAYOR_KEY_IS_RRUDEFMOD_DESC() && !this.PREVIOUS()) {
						enprimero=false;
					} //fin if
					break;
			} //fin switch
		} //fin if conectado
	} //fin ctrant

	//controles de siguiente
	private void ctrsig(){
		// Mirror of ctrant: enultimo is cleared only when the start and then NEXT both succeed,
		// and a successful NEXT loads that record through traercambios and leidoreg.
		if (conectado) {
			enprimero=true;
			enultimo=true;
			switch(this.cualkey){
				case 0:
					if (!START_NO_MENOR() && !this.NEXT()) {
						enultimo=false;
					} //fin if
					break;
				case 1:
					if (!START_NO_MENOR_KEY_IS_RRUDEFMOD_DESC() && !this.NEXT()) {
						enultimo=false;
					} //fin if
					break;
			} //fin switch
		} //fin if conectado
	} //fin ctrsig


	//moviregListener
	transient private Vector moviregListeners;

	/**
	 * The listener list is copy-on-write: add and remove build a new Vector and swap the
	 * reference, and it stays null until the first add.
	 */
	public synchronized void removemoviregListener(moviregListener l) {
		// Removing a listener that is not registered does nothing.
		if (moviregListeners != null && moviregListeners.contains(l)) {
			Vector v = (Vector) moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}

	public synchronized void addmoviregListener(moviregListener l) {
		Vector v = moviregListeners == null ? new Vector(2) :
				(Vector) moviregListeners.clone();
		// Duplicates are ignored, so a listener added twice is notified once.
		if (!v.contains(l)) {
			v.addElement(l);
			moviregListeners = v;
		}
	}

	protected void fireLeidoreg(moviregEvent e) {
		if (moviregListeners != null) {
			// Each fire method reads the reference once, so listeners added or removed during
			// dispatch do not change the loop in progress.
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).leidoreg(e);
		}
	}
	protected void fireAgrabarreg(moviregEvent e) {
		if (moviregListeners != null) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).agrabarreg(e);
		}
	}
	/**
	 * Fired only by DELETE, before its controlgraba check.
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
