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

/**
 * Record-file binding for RPRCNAE: a 224-character record with two keys, CODIGO (index 0) and DESC
 * (index 1), where every disk operation is sent through F(...) as a text command and read back
 * with R().
 */
public class FPRCNAE extends FR {
	/**
	 * Index of the active key, which is 0 for CODIGO and 1 for DESC, and it must stay below nkeys.
	 */
	private int cualkey = 0;
	/**
	 * The upper bound for setCualkey; it has to match the number of addClave calls in jbInit and
	 * the cases in the key switches.
	 */
	private int nkeys = 2;
	/**
	 * When false, the next WRITE, REWRITE or DELETE fires its event but skips the disk call, and
	 * then the flag goes back to true, so one veto covers one operation.
	 */
	private boolean controlgraba = true;
	
	private JTextField tn;
	private CobolKey ckRPRCNAE_CODIGO = new CobolKey("RPRCNAE-CODIGO",null);
	private CobolKey ckRPRCNAE_DESC = new CobolKey("RPRCNAE-DESC",null);
	/**
	 * The whole record is 224 characters, which is 4 for CODIGO plus 200 for DESC, with the
	 * remaining 20 past offset 204 not mapped by any field.
	 */
	public Campo RPRCNAE = new Campo(this,"RPRCNAE",false,224,0,false,0,224,"");
	/**
	 * CODIGO covers offsets 0 to 3 and is split into COD_1 (offsets 0 to 1), COD_2 (offset 2) and
	 * COD_3 (offset 3), so writing one of them changes the others.
	 */
	public Campo RPRCNAE_CODIGO = new Campo(this,"RPRCNAE_CODIGO",false,4,0,false,0,4,"");
	public Campo RPRCNAE_COD_1 = new Campo(this,"RPRCNAE_COD_1",false,2,0,false,0,2,"X");
	public Campo RPRCNAE_COD_2 = new Campo(this,"RPRCNAE_COD_2",false,1,0,false,2,1,"X");
	public Campo RPRCNAE_COD_3 = new Campo(this,"RPRCNAE_COD_3",false,1,0,false,3,1,"X");
	/**
	 * DESC starts at offset 4, just after the 4 characters of CODIGO.
	 */
	public Campo RPRCNAE_DESC = new Campo(this,"RPRCNAE_DESC",false,200,0,false,4,200,"X");
	
	/**
	 * Copy-on-write list, where add and remove swap in a clone, so the fire methods can walk it
	 * without locking while listeners are being registered.
	 */
	private transient Vector moviregListeners;
	
	/** Constructor. */
	public FPRCNAE() {
		try {
			jbInit();
		}catch (Exception ex) {ex.printStackTrace();}
	}
	/* Inicialización */
	private void jbInit() throws Exception{
		// The file name and record length are set before the keys, so they are already there when
		// addClave runs.
		setQuien("FPRCNAE");
		setNombre("dir/PR/FPRCNAE");
		
		setLongitudRegistro(224);
		
		// Keys are added in the same order as the cualkey numbers, with CODIGO first at 0 and DESC
		// second at 1.
		addClave(ckRPRCNAE_CODIGO);
		addClave(ckRPRCNAE_DESC);
		
	}
	/** Define el navegador que maneja el fichero. */
	public void setNavegador(Navegable navegador){
		super.setNavegador(navegador);
		
		navegador.addCobolKey(ckRPRCNAE_CODIGO);
		ckRPRCNAE_CODIGO.addKeysListener(new FPRCNAE_ckRPRCNAE_CODIGO_keysAdapter(this));
		navegador.addCobolKey(ckRPRCNAE_DESC);
		ckRPRCNAE_DESC.addKeysListener(new FPRCNAE_ckRPRCNAE_DESC_keysAdapter(this));
		
		// This may be null, and traercambios checks for it before copying a key value into the
		// search box.
		tn = navegador.getPabuscar();
		
	}
	/** Devuelve el conector para el componente RPRCNAE
	*@return Conector correspondiente. */
	public Cobolable getConectorRPRCNAE(){
		return RPRCNAE.getConector();
	}
	/** Define el conector para el componente RPRCNAE
	* @param conector que manejara el componente. */
	public void setConectorRPRCNAE(Cobolable conector){
		RPRCNAE.setConector(conector);
	}
	/** Devuelve el conector para el componente RPRCNAE_CODIGO
	*@return Conector correspondiente. */
	public Cobolable getConectorRPRCNAE_CODIGO(){
		return RPRCNAE_CODIGO.getConector();
	}
	/** Define el conector para el componente RPRCNAE_CODIGO
	* @param conector que manejara el componente. */
	public void setConectorRPRCNAE_CODIGO(Cobolable conector){
		RPRCNAE_CODIGO.setConector(conector);
	}
	/** Devuelve el conector para el componente RPRCNAE_COD_1
	*@return Conector correspondiente. */
	public Cobolable getConectorRPRCNAE_COD_1(){
		return RPRCNAE_COD_1.getConector();
	}
	/** Define el conector para el componente RPRCNAE_COD_1
	* @param conector que manejara el componente. */
	public void setConectorRPRCNAE_COD_1(Cobolable conector){
		RPRCNAE_COD_1.setConector(conector);
	}
	/** Devuelve el conector para el componente RPRCNAE_COD_2
	*@return Conector correspondiente. */
	public Cobolable getConectorRPRCNAE_COD_2(){
		return RPRCNAE_COD_2.getConector();
	}
	/** Define el conector para el componente RPRCNAE_COD_2
	* @param conector que manejara el componente. */
	public void setConectorRPRCNAE_COD_2(Cobolable conector){
		RPRCNAE_COD_2.setConector(conector);
	}
	/** Devuelve el conector para el componente RPRCNAE_COD_3
	*@return Conector correspondiente. */
	public Cobolable getConectorRPRCNAE_COD_3(){
		return RPRCNAE_COD_3.getConector();
	}
	/** Define el conector para el componente RPRCNAE_COD_3
	* @param conector que manejara el componente. */
	public void setConectorRPRCNAE_COD_3(Cobolable conector){
		RPRCNAE_COD_3.setConector(conector);
	}
	/** Devuelve el conector para el componente RPRCNAE_DESC
	*@return Conector correspondiente. */
	public Cobolable getConectorRPRCNAE_DESC(){
		return RPRCNAE_DESC.getConector();
	}
	/** Define el conector para el componente RPRCNAE_DESC
	* @param conector que manejara el componente. */
	public void setConectorRPRCNAE_DESC(Cobolable conector){
		RPRCNAE_DESC.setConector(conector);
	}
	/** Devuelve todos las componentes del registro
	 * @returns Todas las componentes en una sola cadena. */
	public String getAll(){
		F("GETALL|@|");
        return R();
	}
	/** Envia todos los datos al servidor. */
	public void flush(){
		// Sends the cached record before each key command, so the server works on the current
		// buffer.
		F("SRPRCNAE|@|"+getCache()+"|@|");
	}
	// *** RELATION RPRCNAE Start ***
	
	public String getRPRCNAE(){
		// Padding is trimmed, so a blank field comes back as "".
		return RPRCNAE.asString().trim();
	}
	public String getSRPRCNAE() {
		return OLDUtil.fromStringCOBOL(RPRCNAE.asString(),RPRCNAE.getEnteros(),RPRCNAE.getDecimales(),RPRCNAE.isConSigno(),'.');
	}
	public void setSRPRCNAE(String val) {
		// Turns the value into the fixed COBOL layout of the field before storing it, while
		// setRPRCNAE stores the text unchanged.
		val = OLDUtil.toStringCOBOL(val,RPRCNAE.getEnteros(),RPRCNAE.getDecimales(),RPRCNAE.isConSigno(),'.');
		RPRCNAE.set(val);
	}
	public void setRPRCNAE(String val){
		RPRCNAE.set(val);
	}
	public void initRPRCNAE(){
		RPRCNAE.init();
	}
	public String getRPRCNAE_CODIGO(){
		return RPRCNAE_CODIGO.asString().trim();
	}
	public String getSRPRCNAE_CODIGO() {
		return OLDUtil.fromStringCOBOL(RPRCNAE_CODIGO.asString(),RPRCNAE_CODIGO.getEnteros(),RPRCNAE_CODIGO.getDecimales(),RPRCNAE_CODIGO.isConSigno(),'.');
	}
	public void setSRPRCNAE_CODIGO(String val) {
		val = OLDUtil.toStringCOBOL(val,RPRCNAE_CODIGO.getEnteros(),RPRCNAE_CODIGO.getDecimales(),RPRCNAE_CODIGO.isConSigno(),'.');
		RPRCNAE_CODIGO.set(val);
	}
	public void setRPRCNAE_CODIGO(String val){
		RPRCNAE_CODIGO.set(val);
	}
	public void initRPRCNAE_CODIGO(){
		RPRCNAE_CODIGO.init();
	}
	public String getRPRCNAE_COD_1(){
		return RPRCNAE_COD_1.asString().trim();
	}
	public String getSRPRCNAE_COD_1() {
		return OLDUtil.fromStringCOBOL(RPRCNAE_COD_1.asString(),RPRCNAE_COD_1.getEnteros(),RPRCNAE_COD_1.getDecimales(),RPRCNAE_COD_1.isConSigno(),'.');
	}
	public void setSRPRCNAE_COD_1(String val) {
		val = OLDUtil.toStringCOBOL(val,RPRCNAE_COD_1.getEnteros(),RPRCNAE_COD_1.getDecimales(),RPRCNAE_COD_1.isConSigno(),'.');
		RPRCNAE_COD_1.set(val);
	}
	public void setRPRCNAE_COD_1(String val){
		RPRCNAE_COD_1.set(val);
	}
	public void initRPRCNAE_COD_1(){
		RPRCNAE_COD_1.init();
	}
	public String getRPRCNAE_COD_2(){
		return RPRCNAE_COD_2.asString().trim();
	}
	public String getSRPRCNAE_COD_2() {
		return OLDUtil.fromStringCOBOL(RPRCNAE_COD_2.asString(),RPRCNAE_COD_2.getEnteros(),RPRCNAE_COD_2.getDecimales(),RPRCNAE_COD_2.isConSigno(),'.');
	}
	public void setSRPRCNAE_COD_2(String val) {
		val = OLDUtil.toStringCOBOL(val,RPRCNAE_COD_2.getEnteros(),RPRCNAE_COD_2.getDecimales(),RPRCNAE_COD_2.isConSigno(),'.');
		RPRCNAE_COD_2.set(val);
	}
	public void setRPRCNAE_COD_2(String val){
		RPRCNAE_COD_2.set(val);
	}
	public void initRPRCNAE_COD_2(){
		RPRCNAE_COD_2.init();
	}
	public String getRPRCNAE_COD_3(){
		return RPRCNAE_COD_3.asString().trim();
	}
	public String getSRPRCNAE_COD_3() {
		return OLDUtil.fromStringCOBOL(RPRCNAE_COD_3.asString(),RPRCNAE_COD_3.getEnteros(),RPRCNAE_COD_3.getDecimales(),RPRCNAE_COD_3.isConSigno(),'.');
	}
	public void setSRPRCNAE_COD_3(String val) {
		val = OLDUtil.toStringCOBOL(val,RPRCNAE_COD_3.getEnteros(),RPRCNAE_COD_3.getDecimales(),RPRCNAE_COD_3.isConSigno(),'.');
		RPRCNAE_COD_3.set(val);
	}
	public void setRPRCNAE_COD_3(String val){
		RPRCNAE_COD_3.set(val);
	}
	public void initRPRCNAE_COD_3(){
		RPRCNAE_COD_3.init();
	}
	public String getRPRCNAE_DESC(){
		return RPRCNAE_DESC.asString().trim();
	}
	public String getSRPRCNAE_DESC() {
		return OLDUtil.fromStringCOBOL(RPRCNAE_DESC.asString(),RPRCNAE_DESC.getEnteros(),RPRCNAE_DESC.getDecimales(),RPRCNAE_DESC.isConSigno(),'.');
	}
	public void setSRPRCNAE_DESC(String val) {
		val = OLDUtil.toStringCOBOL(val,RPRCNAE_DESC.getEnteros(),RPRCNAE_DESC.getDecimales(),RPRCNAE_DESC.isConSigno(),'.');
		RPRCNAE_DESC.set(val);
	}
	public void setRPRCNAE_DESC(String val){
		RPRCNAE_DESC.set(val);
	}
	public void initRPRCNAE_DESC(){
		RPRCNAE_DESC.init();
	}
	// *** RELATION RPRCNAE End ***
	
	
	// *** KEYS Starts ***
	/** Lee un registro del disco.
	 * Si no es invalidkey:
	 * 1) traercambios()
	 * 2) fireLeidoreg() <--- se puede escuchar para que avise a quien quiera.
	 * @return si invalidkey. */
	public boolean READ(){
		super.READ();
        if (!getInvalidkey()){
        	traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
		return getInvalidkey();
	}
	/** Escribe un registro en disco.
	 * @return si invalidkey. */
	public boolean WRITE(){
		boolean r=false;
		// Unless this is manual mode, the screen values go into the record first, so listeners see
		// what will be written.
		if (!manual) llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		if (controlgraba) r = super.WRITE();
		// Switches back on even when a listener turned it off, so the veto lasts only for this
		// call.
		setControlgraba(true);
		return r;
	}
	/** ReEscribe un registro en disco.
	 * return si invalidkey. */
	public boolean REWRITE(){
		boolean r=false;
		if (!manual) llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		if (controlgraba) r = super.REWRITE();
		setControlgraba(true);
		return r;		
	}
	/** Borra un registro en disco.
	 * return si invalidkey. */
	public boolean DELETE(){
		boolean r=false;
		if (!manual) llevarcambios();
		fireAborrarreg(new moviregEvent(this));
		if (controlgraba) r = super.DELETE();
		setControlgraba(true);
		return r;		
	}
	public void setControlgraba(boolean siono){
		controlgraba = siono;
	}
	/** Lee el siguiente registro.
	* Si no es invalidkey:
	* 1) traercambios()
	* 2) fireLeidoreg() <--- se puede escuchar para que avise a quien quiera.
	* @return si invalidkey. */
	public boolean NEXT(){
		super.NEXT();
	    if (!getInvalidkey()){
	       traercambios();
	       fireLeidoreg(new moviregEvent(this));
	    }
		return getInvalidkey();
	}
	/** Lee el anterior registro. 
	* Si no es invalidkey:
	* 1) traercambios()
	* 2) fireLeidoreg() <--- se puede escuchar para que avise a quien quiera.
	* @return si invalidkey. */
	public boolean PREVIOUS(){
		super.PREVIOUS();
	    if (!getInvalidkey()){
	       traercambios();
	       fireLeidoreg(new moviregEvent(this));
	    }
		return getInvalidkey();
	}
	// *** KEYS Ends ***
	// *** FRIs Starts ***
	
	public boolean READ_KEY_IS_RPRCNAE_DESC(){
		// Sends pending changes first, since the DESC read takes its key value from the current
		// record.
		flush();
		F("REAKRPRCNAE_DESC");
		setInvalidkey(stob(R()));
		// After a failed read there is no active record, and the cache keeps its old contents.
		registroActivo = !getInvalidkey();
		if (registroActivo){
			setCache(getAll());
			setBufcache(getCache());
		}
		if (!getInvalidkey()){
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	public boolean START_MENOR_KEY_IS_RPRCNAE_DESC(){
		flush();
		F("ST<KRPRCNAE_DESC");
		setInvalidkey(stob(R()));
		registroActivo = !getInvalidkey();
		// A START only places the file position and loads no record, so the cache holds the key
		// that was sent.
		setBufcache(getCache());
		return getInvalidkey();
	}
	public boolean START_MAYOR_KEY_IS_RPRCNAE_DESC(){
		flush();
		F("ST>KRPRCNAE_DESC");
		setInvalidkey(stob(R()));
		registroActivo = !getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	public boolean START_NO_MENOR_KEY_IS_RPRCNAE_DESC(){
		flush();
		F("STN<KRPRCNAE_DESC");
		setInvalidkey(stob(R()));
		registroActivo = !getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	public boolean START_NO_MAYOR_KEY_IS_RPRCNAE_DESC(){
		flush();
		F("STN>KRPRCNAE_DESC");
		setInvalidkey(stob(R()));
		registroActivo = !getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	// *** FRIs End ***

	public void traercambios(){
		super.traercambios();
		if (tn != null) traetn();
	}
	public boolean hacambiado(){
		boolean cambiado = false;
		// Screen values are copied into the record first, so the comparison includes edits that
		// have not been saved.
		llevarcambios();
		cambiado = super.hacambiado();
		return cambiado;
	}
	public void initAll(){
		initRPRCNAE();
	}
	void ckRPRCNAE_CODIGO_seleccionado(KeysEvent e) {
		setCualkey(0);
	}
	void ckRPRCNAE_DESC_seleccionado(KeysEvent e) {
		setCualkey(1);
	}
	public int getCualkey() {
		return cualkey;
	}
	public void setCualkey(int key) {
		// An index out of range is ignored, so cualkey and the position do not change.
		if (key>-1 && key<nkeys) {
			cualkey = key;
    		ctrsig();
    		// When the positioning landed past the end, it moves to the last record instead.
    		if (enultimo) alultimo();
		}
	}
	private void llevatn() {
		// Only the text before the caret is used, so typing "AB|CD" with the caret after B
		// searches for "AB".
		String s = tn.getText().substring(0,tn.getSelectionStart());
		switch(cualkey) {
			case 0:
				setRPRCNAE_CODIGO(s);
				break;
			case 1:
				setRPRCNAE_DESC(s);
				break;
			default:
				break;
		}
	}
	private void traetn() {
		switch(cualkey) {
			case 0:
				tn.setText(getRPRCNAE_CODIGO());
				break;
			case 1:
				tn.setText(getRPRCNAE_DESC());
				break;
			default:
				break;
		}
	}
	void ckRPRCNAE_CODIGO_textocambiado(KeysEvent e) {
		llevatn();
    	ctrsig();
    	if (enultimo) alultimo();
	}
	void ckRPRCNAE_DESC_textocambiado(KeysEvent e) {
		llevatn();
    	ctrsig();
    	if (enultimo) alultimo();
	}
	public void alprimero() {
		switch(cualkey) {
			case 0:
				setRPRCNAE_CODIGO("");
				break;
			case 1:
				setRPRCNAE_DESC("");
				break;
			default:
				break;
		}
		ctrsig();
	}
	public void alultimo() {
		switch(cualkey) {
			case 0:
				// The value from ultimo is used as the key for a START NO MAYOR, which lands on
				// the last record.
				setRPRCNAE_CODIGO(ultimo.toString());
				break;
			case 1:
				setRPRCNAE_DESC(ultimo.toString());
				break;
			default:
				break;
		}
		ctrant();
	}
	private void ctrant() {
	    if (conectado) {
	      // Both flags start out true and only enprimero can be cleared here; it becomes false
	      // when either the START or the PREVIOUS returns false.
	      enprimero = true;enultimo = true;
	      switch(cualkey) {
		      case 0:
		          if (!START_NO_MAYOR() && !PREVIOUS())
		              enprimero = false;
		          break;
		      case 1:
		          if (!START_NO_MAYOR_KEY_IS_RPRCNAE_DESC() && !PREVIOUS())
		              enprimero = false;
		          break;
				default:
					break;
	      }
	    }
	}
	private void ctrsig() {
	    if (conectado) {
	      // Both flags start out true and only enultimo can be cleared here; it becomes false when
	      // either the START or the NEXT returns false.
	      enprimero = true;enultimo = true;
	      switch(cualkey) {
		      case 0:
		          if (!START_NO_MENOR() && !NEXT())
		              enultimo = false;
		          break;
		      case 1:
		          if (!START_NO_MENOR_KEY_IS_RPRCNAE_DESC() && !NEXT())
		              enultimo = false;
		          break;
				default:
					break;
	      }
	    }
	}
	// *** listener para eventos de movimiento de registro //
	public synchronized void removemoviregListener(moviregListener l) {
		if (moviregListeners != null && moviregListeners.contains(l)) {
			// The vector is cloned, not changed in place, so a fire loop already running keeps a
			// stable snapshot.
			Vector v = (Vector) moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}
	public synchronized void addmoviregListener(moviregListener l) {
		// Duplicates are ignored, and the first add creates the vector with room for 2.
		Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			moviregListeners = v;
		}
	}
	protected void fireLeidoreg(moviregEvent e) {
		if (moviregListeners != null) {
			// Uses the current snapshot, so listeners added or removed during the loop count only
			// from the next event.
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((moviregListener) listeners.elementAt(i)).leidoreg(e);
			}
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
