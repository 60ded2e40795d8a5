/*
 * Client-side handle on a record file whose operations run on a server. Each COBOL-style verb
 * (OPEN, READ, WRITE, REWRITE, DELETE, START, NEXT, PREVIOUS, CLOSE) goes out as a text command
 * through F, and its reply comes back through R, over either an Enlazable link or a Conector's
 * line streams. The record lives in two fixed-length character arrays: cache is the working copy
 * and bufcache is the copy last read or written. A list of CobolCampo fields says where each value
 * sits, and analizarCampos turns that list into a tree. Replies go through stob and controlerror,
 * and a "9D" status makes each verb's loop send its command again. traercambios and llevarcambios
 * copy values to and from screen components, the navigator buttons drive reading, and further
 * methods export and import XML and pick fields for a report.
 */
package Alfa.CBL;

import Alfa.Beans.CobolDateField;
import Alfa.Beans.CobolFecha;
import Alfa.Beans.CobolKey;
import Alfa.Beans.CobolTextFieldE;
import Alfa.Beans.Cobolable;
import Alfa.Beans.FR_navegador_pulsosAdapter;
import Alfa.Beans.Navegable;
import Alfa.Beans.OLDUtil;
import Alfa.Beans.XMLFile;
import Alfa.Beans.pulsosEvent;
import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;
import Alfa.Comunicacion.Escribible;
import Alfa.Comunicacion.Etiqueta;
import Alfa.Comunicacion.Legible;

import es.talrelor.cobol.Enlazable;
import es.talrelor.cobol.KeyCobol;
import es.talrelor.cobol.Registrable;
import es.talrelor.usuarios.NodoMenu;

import java.awt.Container;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import usuarios.Origen;

public abstract class FR implements FRable {

	/**
	 * Subclasses supply getAll, whose text READ, NEXT and PREVIOUS copy into both record arrays.
	 * They also supply flush, which READ, WRITE, REWRITE, DELETE, every START form, definir and
	 * EXISTE call before sending their command.
	 */
	public abstract String getAll();

	public abstract void flush();

	/**
	 * Holds true while the last READ, NEXT, PREVIOUS or keyed START found a record, and DELETE
	 * clears it. The unkeyed START forms and EXISTE leave it unchanged.
	 */
	public boolean registroActivo = false;
	/**
	 * The highest key value (COBOL HIGH-VALUES), as long as the longest record made so far: alultimo
	 * sets a key to it so that START_NO_MAYOR and then PREVIOUS land on the last record.
	 */
	public static StringBuffer ultimo = new StringBuffer();
	// Establece la longitud del registro y por tanto inicializa su texto.
	public void setLongitudRegistro(int longitudregistro) {
		// Both arrays are replaced, so any record text held before is discarded. The fields must
		// already have been added with addCampo, because analizarCampos below reads that list.
		longitudRegistro = longitudregistro;
		bufcache = new char[longitudRegistro];
		cache = new char[longitudRegistro];
		while (ultimo.length() < longitudRegistro) ultimo.append('\u00FF');
		int j = 0; 
		for (j = 0; j < longitudRegistro; j++)
			cache[j] = (char)32;
		// The tree must exist before initAll runs. cache is blank-filled first, so any position
		// that initAll leaves untouched holds a space.
		analizarCampos();	
		initAll();	
		// bufcache becomes an exact copy of whatever initAll left in cache, so a new record starts
		// with both copies equal.
		for (j = 0; j < longitudRegistro; j++)
			bufcache[j] = cache[j];
	   cacheModificado = true;
	}
		
	public int getLongitudRegistro() {
		return longitudRegistro;
	}


	/**
	 * Linear search by exact, case-sensitive name that returns the first match. It returns null
	 * when no field has that name, and importarDe relies on that null to skip unknown names.
	 */
	public CobolCampo getCampo(String elnombre){
		
		for(int clave=0;clave<campos.size();clave++) {
			if ((((CobolCampo)campos.get(clave)).getNombre()).equals(elnombre)) return (CobolCampo)campos.get(clave);
		}
		return null;
	}

	/**
	 * Builds the field tree from positions alone. For each field it walks back through the earlier
	 * ones and takes the nearest field whose span inicio..inicio+longitud contains its own, then
	 * sets itself one level deeper under that parent. Example: A at 0 length 10, B at 0 length 4,
	 * C at 4 length 6. B nests in A at level 2. C skips B, because 4+6 is more than 0+4, and nests
	 * in A, so A ends with hijos 2, primerHijo 1 and ultimoHijo 2. A field with no container keeps
	 * its nivel and padre, except the first field, which is set to level 1.
	 */
	public void analizarCampos(){
		for(int clave0=0;clave0<campos.size();clave0++) {
			CobolCampo actual=(CobolCampo)campos.get(clave0);
			if(clave0!=0){
				for(int ind=clave0-1;ind>=0;ind--){
					CobolCampo probado=(CobolCampo)campos.get(ind);
					// A field with the same span as an earlier one counts as contained, so it
					// becomes that field's child.
					if(actual.inicio>=probado.inicio&&(actual.inicio+ actual.longitud<=probado.inicio+ probado.longitud)) {
						actual.nivel=probado.nivel+1;
						probado.hijos++;
						if(probado.primerHijo==-1) probado.primerHijo=clave0;
						probado.ultimoHijo=clave0;
						actual.padre=probado;
						break;
					}
				}
			} else actual.nivel=1;
		}
	
	}

	/**
	 * Keys in the order they were added. The int START forms treat index 0 as the unkeyed case and
	 * look the others up here by position.
	 */
	private Vector claves;
	/**
	 * Fields in record order. analizarCampos, hacambiado, traercambios, llevarcambios, exportarA
	 * and the report code all walk this list.
	 */
	private Vector campos;
	private int longitudRegistro;
	/**
	 * Working copy of the record, exactly longitudRegistro characters long. Every setter pads with
	 * spaces or truncates, so the length never changes.
	 */
	private char[] cache = null;
	public boolean cacheModificado = false;
	/**
	 * Copy of the record as last read or written. The verbs resync it from cache unless manual is
	 * on.
	 */
	private char[] bufcache = null;
	private transient Vector moviregListeners;
	private boolean mirar=true;
	/**
	 * When true, bufcache is frozen: both setBufcache forms return at once, the verbs skip their
	 * resync, and hacambiado always answers false.
	 */
	protected boolean manual=false;
	/**
	 * A one-shot request: the next hacambiado call returns true and resets it.
	 */
	private boolean forzar=false;
	/**
	 * Gate for hacambiado's field scan. setCambiado sets it, and the whole-record setBufcache
	 * clears it.
	 */
	private boolean cambiado=false;
	/**
	 * When true, F sends nothing over the connector. The link path ignores this flag.
	 */
	public boolean comprueba=false;
	/**
	 * When false, READ and NEXT do not copy getAll into the record. PREVIOUS and the conditional
	 * NEXT and PREVIOUS copy regardless.
	 */
	public boolean total=true;
	private String reportXML="";
	private DataOutputStream fichXML;
	/**
	 * Fields chosen for the report. queValor and creaXML look only at these.
	 */
	private Vector xml_campos;
	/**
	 * When true, controlerror shows no dialogs and throws for every status except two spaces.
	 */
	private boolean g_error=false;
	/**
	 * With listado on, traercambios refreshes the screen only once every hundred calls, and
	 * cuantos counts the calls in between.
	 */
	private boolean listado=false;
	private int cuantos=0;
	/**
	 * Component that the "9D" dialog is shown over. It is taken from the selected tab on the first
	 * "9D" status and cleared by an empty status or by any other error.
	 */
	private Object panel;
	private int modo=0;
	
        
	/**
	 * Copies valor into bufcache, truncating a longer string and padding a shorter one with
	 * spaces. It needs setLongitudRegistro to have run. It clears cambiado, so a freshly loaded
	 * record counts as unchanged.
	 */
	public void setBufcache(String valor) {
		if(manual)return;
		for(int clave=0;clave<bufcache.length;clave++){
			if(clave >= valor.length()) bufcache[clave] = (char)32;
			else bufcache[clave] = valor.charAt(clave);
		}
        cambiado=false;
	}
	/**
	 * Same copy rule as setBufcache, into cache, and it marks the cache as modified. It also needs
	 * setLongitudRegistro to have run.
	 */
	public void setCache(String valor) {
		for(int clave=0;clave<cache.length;clave++){
			if(clave >= valor.length()) cache[clave] = (char)32;
			else cache[clave] = valor.charAt(clave);
			cacheModificado = true;
		}
	}
	
	/**
	 * Writes valor into positions inicio up to fin-1, padding the rest of that range with spaces
	 * and dropping extra characters. Example: "AB" with inicio 3 and fin 6 writes 'A', 'B' and a
	 * space at positions 3, 4 and 5. Unlike the whole-record form it leaves cambiado alone, and it
	 * does nothing before the array exists.
	 */
	public void setBufcache(String valor,int inicio,int fin) {
		
		if(manual)return;
		if( bufcache != null) {
			for(int caracter1=inicio,clave=0;caracter1<fin;caracter1++,clave++){
			
				if(clave < valor.length() ) bufcache[caracter1] = valor.charAt(clave);
				else bufcache[caracter1] = (char)32;
			}
		}
	}

	/**
	 * Same range rule as setBufcache(String,int,int), writing into cache. Before the array exists
	 * it does nothing and does not mark the cache as modified.
	 */
	public void setCache(String valor,int inicio,int fin) {
		if(cache != null) {
			for(int caracter1 = inicio,clave = 0; caracter1 < fin;caracter1++,clave++){
			
				if(clave < valor.length() ) cache[caracter1] = valor.charAt(clave);
				else cache[caracter1] = (char)32;
			}

			cacheModificado = true;
		}
	}
	/**
	 * Returns fin-inicio characters starting at inicio, or null before setLongitudRegistro has
	 * run. The no-argument forms below have no such null check.
	 */
	public String getCache(int inicio,int fin) {
		if(cache != null) {
			return new String(cache, inicio, fin - inicio);
		} else return null;
	}
	
	public String getBufcache(int inicio,int fin) {
		if(bufcache != null) {
			return new String(bufcache, inicio, fin - inicio);
		} else return null;
	}

	public String getCache() {
		return new String(cache);
	}
	
	public String getBufcache() {
		return new String(bufcache);
	}


	public void addClave(CobolKey cobolkey) {
		if (cobolkey != null)
			claves.add(cobolkey);
	}

	public void removeClave(CobolKey cobolkey) {
		if (cobolkey != null)
			claves.remove(cobolkey);
	}

	public void addCampo(CobolCampo campo) {
		if (campo != null)
			campos.add(campo);
	}

	public void removeCampo(CobolCampo campo) {
		if (campo != null)
			campos.remove(campo);
	}

	public Vector getCampos(){
		return campos;
	}
	
	/**
	 * Any index outside the list gives null rather than an exception.
	 */
	public CobolKey getClave(int i) {
		if (i > -1 && i < claves.size())
			return (CobolKey) claves.elementAt(i);
		else
			return null;
	}

	/**
	 * getCualkey is fixed at -1 here, so this returns null unless a subclass overrides it.
	 */
	public CobolKey getClaveActual() {
		int i = getCualkey();
		if (i > -1 && i < claves.size())
			return (CobolKey) claves.elementAt(i);
		else
			return null;
	}

	
	public int getClavesCount() {
		return claves.size();
	}

	private NodoMenu mantenimiento;

	public void setMantenimiento(NodoMenu nodomenu) {
		mantenimiento = nodomenu;
	}

	public NodoMenu getMantenimiento() {
		return this.mantenimiento;
	}

	/**
	 * jbInit creates the three empty lists. Any exception it throws is only printed.
	 */
	public FR() {
		try {
			
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	private void jbInit() throws Exception {

		claves = new Vector();
		campos = new Vector();
		xml_campos = new Vector();
	}
	
	private Legible entrada;
	private Escribible orden;
	protected boolean invalidkey;
	/**
	 * Sent to the server as SIL 1 or SIL 0 each time ponerlosset runs, which happens on every new
	 * connection.
	 */
	private boolean ignorelock = true;
	private Conector conector;
	private HayB haybloqueo = new HayB();
	private HayE hayerror = new HayE();
	/**
	 * quien names the file in dialogs and exceptions. suien is the name sent in the LLA line
	 * before every command.
	 */
	private String quien;
	private String suien;
	protected boolean conectado = false;
	private String nombre;
	/**
	 * Set by controlerror on a "9D" status and cleared by stob on the next reply that is not "2".
	 * Every verb's do-while loop sends its command again while this flag holds.
	 */
	private boolean tamosbloqueaos = false;

	public boolean getIgnorelock() {
		return ignorelock;
	}

	/**
	 * The setting is sent at once through F. With neither a link nor a connector, F sends nothing,
	 * so only the field changes.
	 */
	public void setIgnorelock(boolean newIgnorelock) {
		ignorelock = newIgnorelock;
		if(ignorelock) F("SIL|@|1|@|");
		else F("SIL|@|0|@|");
	}

	public Conector getConector() {
		return conector;
	}

	/**
	 * Passing null detaches the old connector and leaves the file without one.
	 */
	public void setConector(Conector newConector) {
		if (newConector == null && conector != null)
			conector.removeFichero(this);
		conector = newConector;
		if (conector == null)
			return;
		conector.addFichero(this);
		conector.addConexionListener(new FR_conector_conexionAdapter(this));
		// When the connector is already connected, the streams are taken and the settings resent
		// here. These are the same steps conector_conectado takes when a later connection is
		// reported.
		if (conector.isConectado()) {
			conectado = true;
			entrada = conector.getEntrada();
			orden = conector.getOrden();
			ponerlosset();
		}
	}

	public boolean getInvalidkey() {
		return invalidkey;
	}

		public void setInvalidkey(boolean newInvalidkey) {
		invalidkey = newInvalidkey;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String newNombre) {
		nombre = newNombre;
		F("SNO|@|" + nombre + "|@|");
	}

	public String getQuien() {
		return quien;
	}

	/**
	 * suien is quien with its first character replaced by S, so "P123" gives "S123". An empty or
	 * null quien throws an exception here.
	 */
	protected void setQuien(String newQuien) {
		this.quien = newQuien;
		suien = "S" + quien.substring(1);
	}

	/**
	 * Empty here, and getCualkey below always returns -1, so getClaveActual returns null unless a
	 * subclass overrides both.
	 */
	public void setCualkey(int cualkey) {
	}

	public int getCualkey() {
		return -1;
	}

	/**
	 * Sends GER and returns the reply line as the status. Without a live connector or link it
	 * returns "xx", which controlerror handles as an error because the status does not start with
	 * "0".
	 */
	public String getErrores(){
		if (conectado || enlace != null){
			F("GER|@|");
			return R();
		} else return "xx";
	}

	/**
	 * Writes straight to the connector's stream, bypassing F, so CAN goes out with suien but with
	 * no LLA line. It needs orden to be set, and the link path is never used here.
	 */
	public synchronized void CANCEL() {
		try {
			orden.println("CAN|@|" + suien + "|@|");
			orden.flush();
		} catch (IOException ioe) {
			System.out.println(ioe);
		}
	}
	private boolean abierto = false;
	
	public boolean isAbierto() {
		return abierto;
	}
	

	/**
	 * Only a status of exactly "00" marks the file open. Any status is then passed to
	 * controlerror, which may show a dialog or throw.
	 */
	public synchronized void OPEN_INPUT() throws Exception  {
		F("OIN|@|");
		String errores=getErrores();
		if (errores.equals("00")) abierto = true;
		controlerror(errores);
		
	}

	/**
	 * A "37" status falls back to OPEN_INPUT, whose own status then decides abierto and the error
	 * handling.
	 */
	public synchronized void OPEN_I_O() throws Exception  {
		F("OIO|@|");
		String errores=getErrores();
		if (errores.compareTo("37") == 0) {
			OPEN_INPUT();
		} else {
			if (errores.equals("00")) abierto = true;
			controlerror(errores);
		}
	}

	public synchronized void OPEN_EXTEND() throws Exception  {
		F("OEX|@|");
		String errores=getErrores();
		if (errores.equals("00")) abierto = true;
		controlerror(errores);
	}

	public synchronized void OPEN_OUTPUT() throws Exception  {
		F("OOU|@|");
		String errores=getErrores();
		if (errores.equals("00")) abierto = true;
		controlerror(errores);
	}

	/**
	 * The loop sends REA again for as long as stob keeps tamosbloqueaos set. It stores the reply
	 * as the invalid-key flag, which is also the return value.
	 */
	public synchronized boolean READ() {
		flush();
		do {
			F("REA|@|");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		// When the record was found and total is on, getAll's text fills both arrays. Otherwise
		// bufcache is reset from cache, so the two still match.
		registroActivo = !getInvalidkey();
		if(registroActivo&&total){
			String tmp = getAll();
			if(!manual) setBufcache(tmp);
			setCache(tmp);
		}
		else if(!manual) setBufcache(getCache());
		return getInvalidkey();
	}
	public void ajustarCampos(){};
	/**
	 * ajustarCampos is a hook for subclasses, called before flush. After a successful write,
	 * bufcache takes the written cache text.
	 */
	public synchronized boolean WRITE() {
		ajustarCampos();
		flush();
		do {
			F("WRI|@|");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		if(!manual&&(!getInvalidkey()))setBufcache(getCache());
		return getInvalidkey();
	}


	public synchronized boolean REWRITE() {
		ajustarCampos();
		flush();
		do {
			F("REW|@|");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		if(!manual&&(!getInvalidkey()))setBufcache(getCache());
		return getInvalidkey();
	}

	/**
	 * registroActivo is cleared whatever the reply, and bufcache is resynced even when the delete
	 * fails.
	 */
	public synchronized boolean DELETE() {
		flush();
		do {
			F("DEL");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		registroActivo = false;
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}

	/**
	 * Sends ST< with no key name and returns the invalid-key flag. Like the other three unkeyed
	 * STARTs, it leaves registroActivo as it was.
	 */
	public synchronized boolean START_MENOR() {
		flush();
		do {
			F("ST<|@|");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}
	
	public synchronized boolean START_MAYOR() {
		flush();
		do {
			F("ST>|@|");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}
	
	public synchronized boolean START_NO_MENOR() {
		flush();
		do {
			F("STN<|@|");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}
	
	public synchronized boolean START_NO_MAYOR() {
		flush();
		do {
			F("STN>|@|");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}
	
		/**
		 * Index 0 delegates to the unkeyed form. Any other index sends ST<K followed by that key's
		 * getCampo, and an index outside claves throws from elementAt.
		 */
		public synchronized boolean START_MENOR(int clave) {
		flush();
		if (clave == 0) return START_MENOR();
		do {
			F("ST<K" + ((CobolKey) claves.elementAt(clave)).getCampo());
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		registroActivo = !getInvalidkey();
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}

	public synchronized boolean START_MAYOR(int clave) {
		flush();
		if (clave == 0) return START_MAYOR();
		do {
			F("ST>K" + ((CobolKey) claves.elementAt(clave)).getCampo());
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		registroActivo = !getInvalidkey();
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}

	public synchronized boolean START_NO_MENOR(int clave) {
		flush();
		if (clave == 0) return START_NO_MENOR();
		do {
			F("STN<K" + ((CobolKey) claves.elementAt(clave)).getCampo());
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		registroActivo = !getInvalidkey();
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}

	public synchronized boolean START_NO_MAYOR(int clave) {
		flush();
		if (clave == 0) return START_NO_MAYOR();
		do {
			F("STN>K" + ((CobolKey) claves.elementAt(clave)).getCampo());
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		registroActivo = !getInvalidkey();
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}
	
    		/**
    		 * Sends the caller's key text as given, with no lookup in claves.
    		 */
    		public synchronized boolean START_MENOR(String clave) {
		flush();
		do {
			F("ST<K" + clave);
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		registroActivo = !getInvalidkey();
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}

	public synchronized boolean START_MAYOR(String clave) {
		flush();
		do {
			F("ST>K" + clave);
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		registroActivo = !getInvalidkey();
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}

	public synchronized boolean START_NO_MENOR(String clave) {
		flush();
		do {
			F("STN<K" + clave);
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		registroActivo = !getInvalidkey();
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}

	public synchronized boolean START_NO_MAYOR(String clave) {
		flush();
		do {
			F("STN>K" + clave);
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		registroActivo = !getInvalidkey();
		if(!manual)setBufcache(getCache());
		return getInvalidkey();
	}
		
	
	/**
	 * Sends G plus funcion and returns the reply line, so get("NOM") sends "GNOM|@|".
	 */
	public synchronized String get(String funcion) {
		F("G" + funcion + "|@|");
		return R();
	}
	public void init(String funcion) {
		F("I" + funcion + "|@|");
	}
	public void initAll(){};
	
	/**
	 * Sends S plus funcion and then the value. The index forms put comma-separated indexes before
	 * the value, so set("X",2,3,"V") sends "SX|@|2,3,V|@|".
	 */
	public void set(String funcion, String valor) {
		F("S" + funcion + "|@|" + valor + "|@|");
	}
	
	public void set(String funcion,int ind1, String valor) {
		F("S" + funcion + "|@|"+ind1+","+valor+"|@|");
	}
	
	public void set(String funcion,int ind1,int ind2, String valor) {
		F("S" + funcion + "|@|"+ind1+","+ind2+","+valor+"|@|");
	}
	
	public void set(String funcion,int ind1,int ind2,int ind3, String valor) {
		F("S" + funcion + "|@|"+ind1+","+ind2+","+ind3+","+valor+"|@|");
	}

	/**
	 * Unlike READ, this sends no flush first. The record is copied only when found and total is
	 * on; on a failed read both arrays keep their previous text.
	 */
	public synchronized boolean NEXT() {
		do {
			F("NEX|@|");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		registroActivo = !getInvalidkey();
		if(registroActivo&&total){
			String tmp = getAll();
			if(!manual) setBufcache(tmp);
			setCache(tmp);
		}
		return getInvalidkey();
	}

	/**
	 * Copies the found record whatever total is, unlike NEXT.
	 */
	public synchronized boolean PREVIOUS() {
		do {
			F("PRE|@|");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos);
		registroActivo = !getInvalidkey();
		if(registroActivo){
			String tmp = getAll();
			if(!manual) setBufcache(tmp);
			setCache(tmp);
		}
		return getInvalidkey();
	}
	
	/**
	 * An empty condition falls back to plain NEXT, and a null one throws. Otherwise the condition
	 * is sent between NEXC and a |BUS| marker, so "A>1" gives "NEXC|@|A>1|BUS||@|".
	 */
	public synchronized boolean NEXT(String condicion){
		if(condicion.equals("")) return NEXT();
		do {
			F("NEXC|@|"+condicion+"|BUS|"+"|@|");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos); 
		registroActivo = !getInvalidkey();
		if(registroActivo){
			String tmp = getAll();
			if(!manual) setBufcache(tmp);
			setCache(tmp);
		}
		return getInvalidkey();
	}
	
	public synchronized boolean PREVIOUS(String condicion){
		if(condicion.equals("")) return PREVIOUS();
		do {
			F("PREC|@|"+condicion+"|BUS|"+"|@|");
			setInvalidkey(stob(R()));
		} while (tamosbloqueaos); 
		registroActivo = !getInvalidkey();
		if(registroActivo){
			String tmp = getAll();
			if(!manual) setBufcache(tmp);
			setCache(tmp);
		}
		return getInvalidkey();
	}
	
	/**
	 * The status goes through Integer.parseInt first. A status that is not a plain number, such as
	 * "9D" or "xx", throws NumberFormatException out of CLOSE before controlerror sees it.
	 */
	public synchronized void CLOSE() throws Exception  {
		F("CLO|@|");
		String errores=getErrores();
		if (Integer.parseInt(errores) == 0) abierto = false;
		controlerror(errores);
	}

	/**
	 * Errors from controlerror are printed here, not thrown to the caller.
	 */
	public synchronized void UNLOCK() {
		F("UNL|@|");
		try{
			controlerror(getErrores());
		}
		catch(Exception e){
		e.printStackTrace();}
	}


	/**
	 * Routes a command. With a link set, enviar sends the LLA line and the command through it.
	 * Otherwise conecta is called on the connector, conectado is forced true, and the two lines
	 * are written to orden unless comprueba is on. With neither a link nor a connector, nothing is
	 * sent.
	 */
	public synchronized void F(String fun) {
		if(enlace!=null){
			try{
				enviar(fun);
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
		else{
			if (conector != null) {
				conector.conecta();
				conectado = true;
				if (conectado&&!comprueba) {
					try {
						// Every command is preceded by its own LLA line that names suien.
						orden.println("LLA|@|" + suien + "|@|");
						orden.println(fun);
					} catch (IOException ioe) {
						System.out.println(ioe);
					}
				}
			}
		}
	}

	/**
	 * Returns "" when there is neither a link nor a connector. A failed read on the connector
	 * returns "1", which stob takes as an invalid key.
	 */
	public synchronized String R() {
		String vuelta = "";
		if(enlace!=null){
			try{
				vuelta=recibir();
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
		else{
			if (conector != null) {
				conector.conecta();
				conectado = true;
				if (conectado) {
					try {
						vuelta = entrada.readLine();
					} catch (IOException ioe) {
						vuelta = "1";
					}
				}
			}
		}
		return vuelta;
	}

	/**
	 * Success is an empty status or one starting with "0", and two spaces also passes without
	 * action. With g_error off, a "9D" status shows the haybloqueo dialog and sets tamosbloqueaos
	 * so the caller's loop sends again. Any other status shows hayerror and then calls
	 * System.exit(1). A one-character status other than "0" throws from substring(0, 2).
	 */
	protected void controlerror(String er) throws Exception {
		if(!g_error){
			if(er.length()>0) {
				if(!er.substring(0, 1).equals("0")) {
					if(er.substring(0, 2).equals("9D")) {
						// The panel is looked up only once and kept while further "9D" statuses
						// arrive.
						if(panel==null) {
							try{
								// Any failure finding the selected tab, including a container that
								// is not a JTabbedPane, leaves panel null.
								Container pestanyas=Origen.getContenedor().getPestanyas();
								panel=((JTabbedPane)pestanyas).getSelectedComponent();
							}
							catch(Exception e){
								panel=null;
							}
						}
						
						haybloqueo.setElerror(er.substring(0, 2));
						haybloqueo.setElnombredelfichero(quien);
						
						// The dialog gets whatever follows the two status characters, so "9Dxyz"
						// passes "xyz".
						haybloqueo.setEntrada(er.substring(2));
						haybloqueo.setConector(conector);
		    			haybloqueo.setPanel((JComponent)panel);
						haybloqueo.show();
						tamosbloqueaos = true;
						
					} else {
						panel=null;
						if(er.compareTo("  ")!=0) {
							hayerror.setElerror(er);
							hayerror.setElnombredelfichero(quien);
							hayerror.setElvalor(getNombre());
							hayerror.setConector(conector);
							hayerror.show();
							System.exit(1);
							throw (new Exception("Error " + er + " en el Fichero " + quien));
						}
					}
				}
			}
			else panel=null;
		}
		else{
			if(er.compareTo("  ")!=0) {
				throw (new Exception("Error " + er + " en el Fichero " + quien));
			}
			}
		}


	/**
	 * Maps a reply to the invalid-key flag: "1" gives true and any other reply gives false, so a
	 * "2" also returns false. A "2" first fetches and judges the status, which can set
	 * tamosbloqueaos. Any other reply hides an open dialog and clears tamosbloqueaos, which ends
	 * the verb's loop. A null reply throws NullPointerException.
	 */
	protected boolean stob(String entrada) {
		boolean sino = false;
		if (entrada.equalsIgnoreCase("2")){
			try{
				controlerror(getErrores());
			}
		catch(Exception e){
		e.printStackTrace();}
		} else
			if (tamosbloqueaos) {
				haybloqueo.hide();
				tamosbloqueaos = false;
			}
		if (entrada.equalsIgnoreCase("1"))
			sino = true;
		return sino;
	}

	/**
	 * Run through the adapter when the connector reports a connection. It takes fresh streams and
	 * resends the ignorelock setting and the name.
	 */
	void conector_conectado(ConexionEvent e) {
		conectado = true;
		entrada = conector.getEntrada();
		orden = conector.getOrden();
		ponerlosset();
	}

	/**
	 * Drops both streams and clears conectado, so the navigator's move buttons do nothing until F
	 * or R set conectado again.
	 */
	void conector_terminado(ConexionEvent e) {
		conectado = false;
		entrada = null;
		orden = null;
	}

	void ponerlosset() {
		setIgnorelock(ignorelock);
		setNombre(nombre);
	}

	protected Navegable navegador;

	public Navegable getNavegador() {
		return navegador;
	}

	/**
	 * A null navigator throws NullPointerException when the adapter is registered.
	 */
	public void setNavegador(Navegable newNavegador) {
		navegador = newNavegador;

		navegador.addpulsosListener(new FR_navegador_pulsosAdapter(this));
	}

	/**
	 * Kept by alanterior and alsiguiente. Each flag is set when a read in its direction returns an
	 * invalid key, and cleared by a successful read in the other direction.
	 */
	protected boolean enprimero = true;
	protected boolean enultimo = false;

	/**
	 * Manual mode always answers false, and a pending forzar answers true once. Otherwise the
	 * fields are scanned only while cambiado is set. The scan clears cambiado and each flagged
	 * field's own flag, and stops at the first field whose hacambiado confirms a change. Fields
	 * after that one keep their flags for the next call.
	 */
	public boolean hacambiado(){
		if(manual) return false;
		if(forzar){
			forzar=false;
			return true;
		}
		if(!cambiado) return false;
		cambiado=false;
		int i;
		boolean sino=false;
		CobolCampo temporal;
		for(i=0;i<campos.size();i++){
			temporal=(CobolCampo)campos.get(i);
			switch (temporal.niveles){
				case 0: temporal=(Campo)temporal;break;
				case 1: temporal=(Matriz1)temporal;break;
				case 2: temporal=(Matriz2)temporal;break;
				case 3: temporal=(Matriz3)temporal;break;
				}
			if (temporal.isCambiado()) {
				temporal.setCambiado(false);
				if(temporal.hacambiado()){
					sino=true;
					break;
				}
			}
		}
		return sino;
	}

/**
 * Pushes each field's text into its screen component: a plain field once, and a table once per
 * occurrence, with indexes running from 1 up to the occurrence counts. Fields without a component
 * are skipped.
 */
public void traercambios() {
	// cuantos++ hands back its old value. On the first call it is 0, so the refresh runs and
	// cuantos becomes 1. Calls 2 to 100 return early, the last of them resetting cuantos from 100
	// to 0, so call 101 refreshes again. With listado off, every call refreshes.
	if (listado&&cuantos++!=0){
		if(cuantos>=100) cuantos=0;
		return;
	}
	if (!listado) cuantos=0;
	for (int cont = 0; cont < getCampos().size(); cont++) {
		CobolCampo trabajo=(CobolCampo)getCampos().get(cont);
		if(trabajo instanceof Campo){
			Campo m=(Campo)trabajo;
			if (m.getConector() != null)
				m.getConector().setCobolText(m.asString());
		}
		if(trabajo instanceof Matriz1){
			Matriz1 m1=(Matriz1)trabajo;
			for (int clave1 = 1; clave1 <= m1.getOcurrencias1(); clave1++) {
				if (m1.getConector(clave1) != null)
					m1.getConector(clave1).setCobolText(m1.asString(clave1));
			} 
		} 
		if(trabajo instanceof Matriz2){
			Matriz2 m2=(Matriz2)trabajo;
			for (int clave1 = 1; clave1 <= m2.getOcurrencias1(); clave1++) {
				for (int clave2 = 1; clave2 <= m2.getOcurrencias2(); clave2++) {
					if (m2.getConector(clave1, clave2) != null)
						m2.getConector(clave1, clave2).setCobolText(m2.asString(clave1, clave2));
				}
			} 
			} 
		if(trabajo instanceof Matriz3){
			Matriz3 m3=(Matriz3)trabajo;
			for (int clave1 = 1; clave1 <= m3.getOcurrencias1(); clave1++) {
				for (int clave2 = 1; clave2 <= m3.getOcurrencias2(); clave2++) {
					for (int clave3 = 1; clave3 <= m3.getOcurrencias3(); clave3++) {
						if (m3.getConector(clave1, clave2, clave3) != null)
							m3.getConector(clave1, clave2, clave3).setCobolText(m3.asString(clave1, clave2, clave3));
					}
				}
			} 
			}
	}
	}

	/**
	 * The reverse of traercambios: reads each component's text back into its field or occurrence,
	 * using the same 1-based indexes, and skips fields without a component.
	 */
	public void llevarcambios() {
	for (int cont = 0; cont < getCampos().size(); cont++) {
		CobolCampo trabajo=(CobolCampo)getCampos().get(cont);
		if(trabajo instanceof Campo){
			Campo m=(Campo)trabajo;
			if (m.getConector() != null)
				m.set(m.getConector().getCobolText());
		}
		if(trabajo instanceof Matriz1){
			Matriz1 m1=(Matriz1)trabajo;
			for (int clave1 = 1; clave1 <= m1.getOcurrencias1(); clave1++) {
				if (m1.getConector(clave1) != null)
					m1.set(clave1, m1.getConector(clave1).getCobolText());
			}
		} 
		if(trabajo instanceof Matriz2){
			Matriz2 m2=(Matriz2)trabajo;
			for (int clave1 = 1; clave1 <= m2.getOcurrencias1(); clave1++) {
				for (int clave2 = 1; clave2 <= m2.getOcurrencias2(); clave2++) {
					if (m2.getConector(clave1, clave2) != null)
						m2.set(clave1, clave2, m2.getConector(clave1, clave2).getCobolText());
				}
			} 
		} 
		if(trabajo instanceof Matriz3){
			Matriz3 m3=(Matriz3)trabajo;
			for (int clave1 = 1; clave1 <= m3.getOcurrencias1(); clave1++) {
				for (int clave2 = 1; clave2 <= m3.getOcurrencias2(); clave2++) {
					for (int clave3 = 1; clave3 <= m3.getOcurrencias3(); clave3++) {
						if (m3.getConector(clave1, clave2, clave3) != null)
							m3.set(clave1, clave2, clave3, m3.getConector(clave1, clave2, clave3).getCobolText());
					}
				}
			} 
		}
	} 
}
		
	public synchronized String definir(String campo){
		flush();
		F("DEF|@|" + campo + "|@|");
		return R();
	}

	/**
	 * Takes the on-screen values first, then sends a single read with no loop for a "9D" status.
	 * Nothing is copied into the record, and invalidkey, registroActivo and bufcache stay as they
	 * were. It returns true unless the reply is "1".
	 */
	public synchronized boolean EXISTE() {
		llevarcambios();
	    flush();
		F("REA|@|");
		return !stob(R());
	}

		
	/**
	 * Detaches every field from its screen component, so traercambios and llevarcambios then skip
	 * them all.
	 */
	public void desconectar() {
		for (int i = 0; i < campos.size(); i++) {
			((CobolCampo) campos.get(i)).setConector(null);
		}
	}

	/**
	 * Every navigator action checks this first. It returns true here, and a subclass override that
	 * returns false blocks the move.
	 */
	public boolean previsor(){ return true;}

	public void alprimero(){
}

	/**
	 * While enprimero is set, nothing is read. When PREVIOUS returns true, enprimero is set before
	 * alsiguiente is called. If that call's NEXT also returns true, it sets enultimo and calls
	 * back here, where enprimero stops the recursion. When PREVIOUS succeeds, enultimo is cleared.
	 */
	public void alanterior(){
		if(!enprimero) {
			if(PREVIOUS()) {
				enprimero = true;
				alsiguiente();
			} else {
				enultimo = false;
			} 
		}
	}

	/**
	 * Mirror of alanterior. A true NEXT sets enultimo and then calls alanterior, and a successful
	 * NEXT clears enprimero.
	 */
	public void alsiguiente(){
		if(!enultimo) {
			if(NEXT()) {
				enultimo = true;
				alanterior();
			} else {
				enprimero = false;
			}
		}
	}
	
	/**
	 * Empty here, like alprimero, so the first and last buttons move nothing unless a subclass
	 * fills these in.
	 */
	public void alultimo(){
		
	}

	/**
	 * Deletes only after the user answers yes, then resets the record with initAll and pushes it
	 * to the screen. Unlike the move buttons, it does not check conectado.
	 */
	public void navegador_botonborrar(pulsosEvent e) {
		if(JOptionPane.showConfirmDialog(Origen.getContenedor().getDesktop(),"¿ Seguro que quiere borrarlo ?","¡ATENCION!",JOptionPane.YES_NO_OPTION,JOptionPane.ERROR_MESSAGE)==JOptionPane.YES_OPTION){
			DELETE();
			initAll();	
			traercambios();
		}
	}


    /**
     * Writes every record read sequentially as registro/valor elements. Only fields with no
     * children are written, so groups are never duplicated. A table field is written once for each
     * occurrence, with its indexes as indice1, indice2 and indice3.
     */
    public void exportarA(String fichero) {
		File f=new File(fichero);
		Document document = null;
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			// If no builder can be made, document stays null and the createElement call below
			// throws NullPointerException.
			document = builder.newDocument(); //Create from whole cloth
		} catch (Exception exc) {
		}
		Element root =
	    document.createElement("registros");
		document.appendChild(root);
		try {
			// Opens the file itself, then reads with NEXT until NEXT returns true, writing one
			// registro element per record read.
			OPEN_INPUT();
			while(!NEXT()){
				Element regi =
		    	 document.createElement("registro");
				Vector campos_tmp=getCampos();
				for(int indi=0;indi<campos_tmp.size();indi++) {
					CobolCampo campo=(CobolCampo)campos_tmp.get(indi);
					if(campo.getHijos()==0){
						if(campo instanceof Campo){
							Element elemento=document.createElement("valor");
							campo=(CobolCampo)campos_tmp.get(indi);
							elemento.setAttribute("campo",campo.getNombre());
							// Values are trimmed, so leading and trailing spaces are not kept in
							// the file.
							elemento.appendChild(document.createTextNode(((Campo)campo).asString().trim()));
							regi.appendChild(elemento);
						}
						if(campo instanceof Matriz1){
							int tope=1;
							CobolCampo temp=null;
							int indh=indi+1;
							temp=indh<campos_tmp.size()?(CobolCampo)campos_tmp.get(indh):null;
							// Skips past the children that lie inside the first occurrence; the
							// result is not used afterwards, and the walk stops at the last field.
							while(temp!=null&&temp.getInicio()<(campo.getInicio()+campo.cadaA)) {
								temp=indh<campos_tmp.size()?(CobolCampo)campos_tmp.get(indh++):null;
							}
							// Occurrence indexes are written 1-based, matching what Matriz1.set
							// receives in importarDe.
							for(int ind1=1;ind1<=campo.ocurrencias1;ind1++) {
								Element elemento=document.createElement("valor");
								elemento.setAttribute("campo",campo.getNombre());
								elemento.setAttribute("indice1",Integer.toString(ind1));
								elemento.appendChild(document.createTextNode(((Matriz1)campo).asString(ind1).trim()));
								regi.appendChild(elemento);
							}
						}
						if(campo instanceof Matriz2){
							for(int ind1=1;ind1<=campo.ocurrencias1;ind1++) {
								for(int ind2=1;ind2<=campo.ocurrencias2;ind2++) {
									Element elemento=document.createElement("valor");
									elemento.setAttribute("campo",campo.getNombre());
									elemento.setAttribute("indice1",Integer.toString(ind1));
									elemento.setAttribute("indice2",Integer.toString(ind2));
									elemento.appendChild(document.createTextNode(((Matriz2)campo).asString(ind1,ind2).trim()));
									regi.appendChild(elemento);
								}
							}
						}
						if(campo instanceof Matriz3){
							for(int ind1=1;ind1<=campo.ocurrencias1;ind1++) {
								for(int ind2=1;ind2<=campo.ocurrencias2;ind2++) {
									for(int ind3=1;ind3<=campo.ocurrencias3;ind3++) {
										Element elemento=document.createElement("valor");
										elemento.setAttribute("campo",campo.getNombre());
										elemento.setAttribute("indice1",Integer.toString(ind1));
										elemento.setAttribute("indice2",Integer.toString(ind2));
										elemento.setAttribute("indice3",Integer.toString(ind3));
										elemento.appendChild(document.createTextNode(((Matriz3)campo).asString(ind1,ind2,ind3).trim()));
										regi.appendChild(elemento);
									}
								}
							}
						}
					}
				}
				root.appendChild(regi);
			}
			CLOSE();
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure the file is closed if it is still open, and no output file is
			// written.
			try { if (isAbierto()) CLOSE(); } catch (Exception ec) { ec.printStackTrace(); }
			return;
		}
		
		try{
			TransformerFactory tFactory =
			TransformerFactory.newInstance();
			Transformer transformer = null;
			transformer=tFactory.newTransformer();
			// Se crea la fuente de los datos.
			DOMSource source = new DOMSource(document);
			// Se indica donde escribir la salida.
			StreamResult result = new StreamResult(f);
			// Establecer propiedades de la cabecera.
			transformer.setOutputProperty(OutputKeys.VERSION, "1.0");
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			// The DOCTYPE names fichero.dtd as both its public and its system identifier.
			transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC,"fichero.dtd");
			transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM,"fichero.dtd");
			// Se transforma o trata el documento XML, y el resultado
			// se almacena en el flujo de salida indicado.
			transformer.transform(source, result);
		}catch(Exception ex){ex.printStackTrace();}
	}


/**
 * Reads a file shaped like exportarA's output. For each registro it resets the fields with
 * initAll, sets each valor by name and indexes, then tries WRITE; when WRITE reports an invalid
 * key, REWRITE stores the record instead. If parsing fails, the error is printed and the
 * getDocumentElement call throws NullPointerException out of the method.
 */
public void importarDe(String fichero) {
		File f=new File(fichero);
		Document document = null;

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Sin entidades ni DTD externas
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = 
					factory.newDocumentBuilder();
			document = builder.parse(f);

		} catch (Exception exc) {
			exc.printStackTrace();
		}
		Element root = document.getDocumentElement();
		NodeList regs=root.getChildNodes();
		try{
					OPEN_I_O();
						// Children of the root that are not elements, such as the whitespace text
						// nodes between records in an indented file, are skipped.
						for(int indi=0;indi<regs.getLength();indi++){
							if(!(regs.item(indi) instanceof Element)) continue;
							Element regi=(Element)regs.item(indi);
							NodeList valores=regi.getChildNodes();
							initAll();
							for(int ind=0;ind<valores.getLength();ind++){
								if(!(valores.item(ind) instanceof Element)) continue;
								Element poner=(Element)valores.item(ind);		
								// A valor with no child node, as an empty value is written, is
								// skipped, so that field keeps what initAll gave it.
								if(poner.hasChildNodes()){
									CobolCampo campotmp=getCampo(poner.getAttribute("campo"));
									if(campotmp instanceof Campo) ((Campo)campotmp).set(poner.getFirstChild().getNodeValue());
									// A missing or non-numeric index throws NumberFormatException,
									// which ends the whole import in the outer catch without
									// reaching CLOSE.
									if(campotmp instanceof Matriz1) ((Matriz1)campotmp).set(Integer.parseInt(poner.getAttribute("indice1")),poner.getFirstChild().getNodeValue());
									if(campotmp instanceof Matriz2) ((Matriz2)campotmp).set(Integer.parseInt(poner.getAttribute("indice1")),Integer.parseInt(poner.getAttribute("indice2")),poner.getFirstChild().getNodeValue());
									if(campotmp instanceof Matriz3) ((Matriz3)campotmp).set(Integer.parseInt(poner.getAttribute("indice1")),Integer.parseInt(poner.getAttribute("indice2")),Integer.parseInt(poner.getAttribute("indice3")),poner.getFirstChild().getNodeValue());
								}else continue;
							}
							// WRITE returns the invalid-key flag, so true sends a REWRITE of the
							// same record.
							if(WRITE()){
								REWRITE();
							}
						}
					CLOSE();
			}catch(Exception eco){
		eco.printStackTrace();}
}

	public void navegador_botonguardar(pulsosEvent e) {
	}

	/**
	 * Does nothing if another listener has consumed the event. Otherwise it resets the record,
	 * makes bufcache match cache, and shows the result.
	 */
	public void navegador_botonnuevo(pulsosEvent e) {
		if(!e.isConsumed()){
			if(previsor() ) {
				initAll();	  
				if(!manual) setBufcache(getCache());
				traercambios();
			}
		}
	}


	/**
	 * Each of the four move buttons acts only while connected and when previsor agrees.
	 */
	public void navegador_botonprimero(pulsosEvent e) {
		if(conectado) {
			if(previsor()) {
				alprimero();
			}
		} 
	}

	public void navegador_botonanterior(pulsosEvent e) {
		if(conectado) {
			if(previsor()) {
				alanterior();	
			} 
		}
	}

	public void navegador_botonsiguiente(pulsosEvent e) {
		if(conectado) {
			if(previsor()) {
				alsiguiente();
			} 
		}
	}

	public void navegador_botonultimo(pulsosEvent e) {
		if(conectado) {
			if(previsor()) {
				alultimo();
			}
		}
	}

	/**
	 * Remove a moviregListener
	 */
	public synchronized void removemoviregListener(moviregListener l) {
		if (moviregListeners != null && moviregListeners.contains(l)) {
			// The listener list is replaced rather than changed in place, so a fire loop already
			// running over the old Vector is not disturbed by an add or a remove.
			Vector v = (Vector) moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}

	/**
	 * Add a moviregListener
	 */
	public synchronized void addmoviregListener(moviregListener l) {
		Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			moviregListeners = v;
		}
	}

	/**
	 * Firemoviregevents
	 */
	protected void fireLeidoreg(moviregEvent e) {
		if (moviregListeners != null) {
			// The local reference fixes the list for the whole loop, even if a listener adds or
			// removes others while it runs.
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

	protected void fireAborrarreg(moviregEvent e) {
		if (moviregListeners != null) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).aborrarreg(e);
		}
	}

	public void setMirar(boolean newMirar) {
		mirar = newMirar;
	}

	public boolean isMirar() {
		return mirar;
	}

	public void navegador_botonsalir(pulsosEvent e) {}
	public void navegador_botonbuscar(pulsosEvent e) {}

	public boolean isManual() {
		return manual;
	}

	public void setManual(boolean newManual) {
		manual = newManual;
	}

	public boolean isForzar() {
		return forzar;
	}

	public void setForzar(boolean newForzar) {
		forzar = newForzar;
	}

	public boolean isCambiado() {
		return cambiado;
	}
	public void setCambiado(boolean c) {
		cambiado=c;
	}
	/**
	 * Calls UNLOCK, then writes one LLA line naming PRUPARJ with archivo@parametros directly to
	 * the connector's stream, bypassing F and the link. Reply lines are joined with no separator
	 * until one equals "|FIN|", which stays at the end of the result. With no connector, the
	 * exception is printed and "" is returned.
	 */
	public String procesar(String archivo,String parametros){
		String resultado="";
		Conector conector=getConector();
		try{
			UNLOCK();
			conector.getOrden().println("LLA|@|PRUPARJ|@|"+archivo+"@"+parametros);
			conector.getOrden().flush();
			String valor="";
			do{
				valor=conector.getEntrada().readLine();
				resultado+=valor;
			}while(!valor.equals("|FIN|"));
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return resultado; 
	}
	
	
	/**
	 * The "|FIN|" end marker is removed and the decimal comma is turned into a point before
	 * parsing. Anything that fails to parse returns 0.
	 */
	public double procesarD(String archivo,String parametros){
		String tmp=procesar(archivo,parametros);
		tmp=tmp.replace("|FIN|","");
		tmp=OLDUtil.replaceAll(tmp,",",".");		
		double resultado=0;
		try{
			resultado=Double.parseDouble(tmp);
		}
		catch(Exception e){}
		return resultado;
	}
/**
 * Same as procesarD but without the comma replacement, and parsed as a long, so a reply such as
 * "12.5" gives 0.
 */
public long procesarL(String archivo,String parametros){
	String tmp=procesar(archivo,parametros);
	tmp=tmp.replace("|FIN|","");
	long resultado=0; 
	try{
		resultado=Long.parseLong(tmp);
	}
	catch(Exception e){}
	return resultado;
}
public void setModo(int modo){
	this.modo=modo;
}
public int getModo(){
	return modo;
}
public DataOutputStream getFichXML(){
	return this.fichXML;
}
public void setFichXML(DataOutputStream fich){
	this.fichXML=fich;
}
public String getReportXML(){
	return this.reportXML;
}

/**
 * Stores the path and adds fields to xml_campos. It returns false when no file exists at the path,
 * and in that case every field is added.
 */
public boolean setReportXML(String cad){
	this.reportXML=cad;
	return rellenaXMLCampos();
}
public Object queValor(String campo){
	return queValor(campo,"java.lang.String");
}
/**
 * Searches only xml_campos. A plain field matches by name, and a table occurrence by name plus _i,
 * _i_j or _i_j_k with 0-based indexes, so "IMP_0_2" is occurrence 0,2 of two-level table IMP.
 * Numbers come back as the boxed type named by tipo, or as text. Formatting a number as text
 * attaches a new CobolTextFieldE as the field's component, replacing any it had. An unknown name
 * gives null, and an unhandled tipo gives "".
 */
public Object queValor(String campo,String tipo){
	int num=0;
	for(num=0;num<xml_campos.size();num++){
		CobolCampo cobcamp=(CobolCampo)xml_campos.elementAt(num);
		if(cobcamp instanceof Campo){
			if(cobcamp.getNombre().equals(campo)){
				Campo tmp=(Campo)cobcamp;
				String cad="";
				if(tmp.isNumerico()){
					if(tipo.equals("java.lang.String")){
						Cobolable conector=tmp.getConector();
						if((conector instanceof CobolFecha)||(conector instanceof CobolDateField)){
							// A field whose component is a CobolFecha or CobolDateField gets date
							// text from OLDUtil.fechaMedia. The flag passed is whether
							// getFormatoFecha is 1.
							cad=OLDUtil.fechaMedia(tmp.asString(),((CobolFecha)conector).getFormatoFecha()==1);
						}
						else{
							CobolTextFieldE formato=new CobolTextFieldE();
							tmp.setConector(formato);
							formato.setCobolText(tmp.asString());
							cad=formato.getText();						
						}
					}
					else if(tipo.equals("java.util.Date")){
						// The year comes from characters 0-3, the month from 4-5 (made 0-based for
						// Date) and the day from 6-7.
						Date fecha=new Date();
						fecha.setYear(OLDUtil.Entero(tmp.asString().substring(0,4))-1900);
						fecha.setMonth(OLDUtil.Entero(tmp.asString().substring(4,6))-1);
						fecha.setDate(OLDUtil.Entero(tmp.asString().substring(6,8)));
						return fecha;
					}
					else if(tipo.equals("java.lang.Integer")) return new Integer((int)tmp.asDouble());
					else if(tipo.equals("java.lang.Double")) return new Double(tmp.asDouble());
					else if(tipo.equals("java.lang.Float")) return new Float((float)tmp.asDouble());
					else if(tipo.equals("java.lang.Long")) return new Long(tmp.asLong());
				}
				else{
					Cobolable conector=tmp.getConector();
					if((conector instanceof CobolFecha)||(conector instanceof CobolDateField)){
						cad=OLDUtil.fechaMedia(tmp.asString(),((CobolFecha)conector).getFormatoFecha()==1);
					}
					else{
						// Only reached when the component is not a date component. A Date is then
						// built from the raw text in the same way as the numeric branch above.
						if(tipo.equals("java.util.Date")){
							Date fecha=new Date();
							fecha.setYear(OLDUtil.Entero(tmp.asString().substring(0,4))-1900);
							fecha.setMonth(OLDUtil.Entero(tmp.asString().substring(4,6))-1);
							fecha.setDate(OLDUtil.Entero(tmp.asString().substring(6,8)));
							return fecha;
						}
						cad=tmp.asString();
					}				
				}
				return cad;
			}
		}
		else if(cobcamp instanceof Matriz1){
			Matriz1 tmp=(Matriz1)cobcamp;
			// The table branches pass 0-based indexes to asString, asDouble and asLong, while
			// traercambios and exportarA use indexes from 1.
			for(int i=0;i<tmp.getOcurrencias1();i++){
				String nombre=cobcamp.getNombre()+"_"+i;
				if(nombre.equals(campo)){
					String cad="";
					if(tmp.isNumerico()){
						if(tipo.equals("java.lang.String")){
							CobolTextFieldE formato=new CobolTextFieldE();
							tmp.setConector(formato);
							formato.setCobolText(tmp.asString(i));
							cad=formato.getText();
						}
						else if(tipo.equals("java.lang.Integer")) return new Integer((int)tmp.asDouble(i));
						else if(tipo.equals("java.lang.Double")) return new Double(tmp.asDouble(i));
						else if(tipo.equals("java.lang.Float")) return new Float((float)tmp.asDouble(i));
						else if(tipo.equals("java.lang.Long")) return new Long(tmp.asLong(i));
					}
					else{
						Cobolable conector=tmp.getConector(i);
						if((conector instanceof CobolFecha)||(conector instanceof CobolDateField)){
							cad=OLDUtil.fechaMedia(tmp.asString(i),((CobolFecha)conector).getFormatoFecha()==1);
						}
						else cad=tmp.asString(i);
					}
					return cad;
				}
			}
		}
		else if(cobcamp instanceof Matriz2){
			Matriz2 tmp=(Matriz2)cobcamp;
			for(int i=0;i<tmp.getOcurrencias1();i++)
				for(int j=0;j<tmp.getOcurrencias2();j++){
					String nombre=cobcamp.getNombre()+"_"+i+"_"+j;
					if(nombre.equals(campo)){
						String cad="";
						if(tmp.isNumerico()){
							if(tipo.equals("java.lang.String")){
								CobolTextFieldE formato=new CobolTextFieldE();
								tmp.setConector(formato);
								formato.setCobolText(tmp.asString(i,j));
								cad=formato.getText();
							}
						else if(tipo.equals("java.lang.Integer")) return new Integer((int)tmp.asDouble(i,j));
						else if(tipo.equals("java.lang.Double")) return new Double(tmp.asDouble(i,j));
							else if(tipo.equals("java.lang.Float")) return new Float((float)tmp.asDouble(i,j));
						else if(tipo.equals("java.lang.Long")) return new Long(tmp.asLong(i,j));
						}
						else{
							Cobolable conector=tmp.getConector(i,j);
							if((conector instanceof CobolFecha)||(conector instanceof CobolDateField)){
								cad=OLDUtil.fechaMedia(tmp.asString(i,j),((CobolFecha)conector).getFormatoFecha()==1);
							}
							else cad=tmp.asString(i,j);
						}
						return cad;
					}
				}
		}
		else if(cobcamp instanceof Matriz3){
			Matriz3 tmp=(Matriz3)cobcamp;
			for(int i=0;i<tmp.getOcurrencias1();i++)
				for(int j=0;j<tmp.getOcurrencias2();j++)
					for(int k=0;k<tmp.getOcurrencias3();k++){
						String nombre=cobcamp.getNombre()+"_"+i+"_"+j+"_"+k;
						if(nombre.equals(campo)){
							String cad="";
							if(tmp.isNumerico()){
								if(tipo.equals("java.lang.String")){
									CobolTextFieldE formato=new CobolTextFieldE();
									tmp.setConector(formato);
									formato.setCobolText(tmp.asString(i,j,k));
									cad=formato.getText();
								}
						else if(tipo.equals("java.lang.Integer")) return new Integer((int)tmp.asDouble(i,j,k));
						else if(tipo.equals("java.lang.Double")) return new Double(tmp.asDouble(i,j,k));
							 else if(tipo.equals("java.lang.Float")) return new Float((float)tmp.asDouble(i,j,k));
						 else if(tipo.equals("java.lang.Long")) return new Long(tmp.asLong(i,j,k));
								}
								else{
									Cobolable conector=tmp.getConector(i,j,k);
									if((conector instanceof CobolFecha)||(conector instanceof CobolDateField)){
										cad=OLDUtil.fechaMedia(tmp.asString(i,j,k),((CobolFecha)conector).getFormatoFecha()==1);
									}
									else cad=tmp.asString(i,j,k);
								}
						return cad;
						}
						
				}
		}
	}
	return null;
}
public boolean isCacheable(){
return total;
}
/**
 * Writes one line per chosen field or occurrence to fichXML as a tag holding a CDATA section,
 * indented six spaces and ended with CR LF. Table tags use the same _i, _i_j and _i_j_k names as
 * queValor. fichXML must be set first. Any IOException other than UnsupportedEncodingException
 * ends the whole write in the outer catch.
 */
public void creaXML(){
	int num=0;
	try{
		for(num=0;num<xml_campos.size();num++){
			CobolCampo cobcamp=(CobolCampo)xml_campos.elementAt(num);
			if(cobcamp instanceof Campo){
				Campo tmp=(Campo)cobcamp;
				String cad="";
				if(tmp.isNumerico()){
					// Numbers go out as String.valueOf of a double, so 12 becomes "12.0".
					cad=String.valueOf(tmp.asDouble());
				}
				else {
					cad=tmp.asString();
				}
				String eti="      <"+cobcamp.nombre+">"+"<![CDATA["+cad+"]]>"+"</"+cobcamp.nombre+">";
				try{
					// writeBytes keeps only the low byte of each char.
					fichXML.writeBytes(eti);
					fichXML.writeByte('\r');
					fichXML.writeByte('\n');
				}
				catch(UnsupportedEncodingException ue){}
			}
			if(cobcamp instanceof Matriz1){
				Matriz1 tmp=(Matriz1)cobcamp;
				for(int i=0;i<tmp.getOcurrencias1();i++){
					String cad="";
					if(tmp.isNumerico()){
						cad=String.valueOf(tmp.asDouble(i));
					}
					else {
						cad=tmp.asString(i);
					}
					String eti="      <"+tmp.getNombre()+"_"+i+">"+"<![CDATA["+cad+"]]>"+"</"+tmp.getNombre()+"_"+i+">";
					try{
						fichXML.writeBytes(eti);
						fichXML.writeByte('\r');
						fichXML.writeByte('\n');
					}
					catch(UnsupportedEncodingException ue){}
				}
			}
			if(cobcamp instanceof Matriz2){
				Matriz2 tmp=(Matriz2)cobcamp;
				for(int i=0;i<tmp.getOcurrencias1();i++){
					for(int j=0;j<tmp.getOcurrencias2();j++){
						String cad="";
						if(tmp.isNumerico()){
							cad=String.valueOf(tmp.asDouble(i,j));
						}
						else {
							cad=tmp.asString(i,j);
						}
						String eti="      <"+tmp.getNombre()+"_"+i+"_"+j+">"+"<![CDATA["+cad+"]]>"+"</"+tmp.getNombre()+"_"+i+"_"+j+">";
						try{
							fichXML.writeBytes(eti);
							fichXML.writeByte('\r');
							fichXML.writeByte('\n');
						}
						catch(UnsupportedEncodingException ue){}
					}
				}
			}
			if(cobcamp instanceof Matriz3){
				Matriz3 tmp=(Matriz3)cobcamp;
				for(int i=0;i<tmp.getOcurrencias1();i++){
					for(int j=0;j<tmp.getOcurrencias2();j++){
						for(int k=0;k<tmp.getOcurrencias3();k++){
							String cad="";
							if(tmp.isNumerico()){
								cad=String.valueOf(tmp.asDouble(i,j,k));
							}
							else {
								cad=tmp.asString(i,j,k);
							}
							String eti="      <"+tmp.getNombre()+"_"+i+"_"+j+"_"+k+">"+"<![CDATA["+cad+"]]>"+"</"+tmp.getNombre()+"_"+i+"_"+j+"_"+k+">";
							try{
								fichXML.writeBytes(eti);
								fichXML.writeByte('\r');
								fichXML.writeByte('\n');
							}
							catch(UnsupportedEncodingException ue){}
						}
					}
				}
			}
		}
	}
	catch(Exception e){
		e.printStackTrace();
	}
	}

/**
 * Makes xml_campos the very Vector that campos holds, not a copy, so every field is chosen and
 * later changes to either list show in both.
 */
public void rellenaXMLCampos(boolean todos){
		xml_campos=campos;
	}
	
/**
 * Appends to whatever xml_campos already holds, keeping campos order, for each field that
 * buscarCampo matches by name.
 */
public void rellenaXMLCampos(Vector nombres){
	int num=0;
	try{
		for(num=0;num<campos.size();num++){
			CobolCampo campo=(CobolCampo)campos.elementAt(num);
			if(buscarCampo(campo,nombres)){
				xml_campos.add(campo);
			}
		}
	}
	catch(Exception e){e.printStackTrace();}
}

/**
 * If the report file is missing, every field goes in and false is returned. Otherwise fields are
 * matched against the report's fieldDescription values. When the report has a subreportExpression,
 * the path built from it is passed to setReportXML, which runs this again and adds the subreport's
 * fields too.
 */
private boolean rellenaXMLCampos(){
	XMLFile par=new XMLFile();
	int num=0;
	File fich=new File(getReportXML());
	if(!fich.exists()){
		for(num=0;num<campos.size();num++){
			CobolCampo campo=(CobolCampo)campos.elementAt(num);
			if(campo instanceof Campo||campo instanceof Matriz1||campo instanceof Matriz2||campo instanceof Matriz3){
					xml_campos.add(campo);
			}
		}	
		return false;
	}
	par.setNombrefichero(getReportXML());
	Etiqueta eti=new Etiqueta(par.getAcceso());
	eti.setNombre("fieldDescription");
	try{
		for(num=0;num<campos.size();num++){
			CobolCampo campo=(CobolCampo)campos.elementAt(num);
			if(buscarCampo(campo,eti)){ 
					xml_campos.add(campo);
				}
	
	}}
	catch(Exception e){e.printStackTrace();}
	eti.setNombre("subreportExpression");
	eti.setIndice(0);
	if(!eti.getValor().equals("")){
		// Turns the expression into a path: "jasper" becomes "jrxml" and double quotes are
		// removed, so "\"sub.jasper\"" gives sub.jrxml.
		String nombre=eti.getValor().replaceAll("jasper","jrxml");
		nombre=nombre.replaceAll("\"","");
		setReportXML(nombre.trim());
	}
	return true;
}
	
/**
 * True when any name in the list equals the field's name. For a table, the name must equal one of
 * its occurrence names with 0-based _i, _i_j or _i_j_k suffixes.
 */
private boolean buscarCampo(CobolCampo campo,Vector nombres){
	int i=0;
	for(i=0;i<nombres.size();i++){
		String nombre=(String)nombres.elementAt(i);
		if(campo instanceof Campo&&nombre.equals(campo.getNombre())) return true;
		if(campo instanceof Matriz1){
			for(int h=0;h<campo.getOcurrencias1();h++){
				String nombre1=campo.getNombre()+"_"+h;
				if(nombre.equals(nombre1)) return true;
			}
		}
		if(campo instanceof Matriz2){
			for(int h=0;h<campo.getOcurrencias1();h++){
				for(int j=0;j<campo.getOcurrencias2();j++){
				String nombre1=campo.getNombre()+"_"+h+"_"+j;
				if(nombre.equals(nombre1)) return true;
				}
			}
		}
		if(campo instanceof Matriz3){
			for(int h=0;h<campo.getOcurrencias1();h++){
				for(int j=0;j<campo.getOcurrencias2();j++){
					for(int v=0;v<campo.getOcurrencias3();v++){
				String nombre1=campo.getNombre()+"_"+h+"_"+j+"_"+v;
				if(nombre.equals(nombre1)) return true;
					}
				}
			}
		}
		
	}
	return false;
}

/**
 * Walks the tag's values by index from 0 until one is empty, using the same matching as the Vector
 * form. The tag's index is left wherever the search stopped.
 */
private boolean buscarCampo(CobolCampo campo,Etiqueta nombres){
	int i=0;
	nombres.setIndice(i++);
	while(!nombres.getValor().equals("")){
		if(campo instanceof Campo&&nombres.getValor().equals(campo.getNombre())) return true;
		if(campo instanceof Matriz1){
			for(int h=0;h<campo.getOcurrencias1();h++){
				String nombre=campo.getNombre()+"_"+h;
				if(nombres.getValor().equals(nombre)) return true;
			}
		}
		if(campo instanceof Matriz2){
			for(int h=0;h<campo.getOcurrencias1();h++){
				for(int j=0;j<campo.getOcurrencias2();j++){
				String nombre=campo.getNombre()+"_"+h+"_"+j;
				if(nombres.getValor().equals(nombre)) return true;
				}
			}
		}
		if(campo instanceof Matriz3){
			for(int h=0;h<campo.getOcurrencias1();h++){
				for(int j=0;j<campo.getOcurrencias2();j++){
					for(int v=0;v<campo.getOcurrencias3();v++){
				String nombre=campo.getNombre()+"_"+h+"_"+j+"_"+v;
				if(nombres.getValor().equals(nombre)) return true;
					}
				}
			}
		}
		nombres.setIndice(i++);
	}
	return false;
}
public boolean isG_error() {
	return g_error;
}
public void setG_error(boolean b) {
	g_error = b;
}
public boolean isListado(){
	return listado;
}
public void setListado(boolean tmp){
	this.listado=tmp;
}
public Object getPanel() {
	return panel;
}
public void setPanel(Object panel) {
	this.panel = panel;
}

//Comunicaciones en otro modo
private Enlazable enlace;
/**
 * Returns the connector when one is set, which requires Conector to be an Enlazable, and otherwise
 * returns the link.
 */
public Enlazable getEnlace(){
	Enlazable ret=enlace;
	if(conector!=null) ret=conector;
	return ret;
}
public void setEnlace(Enlazable tmp){
	this.enlace=tmp;
}
/**
 * Sends the LLA line and the command as two separate sends, the same pair F writes to the
 * connector stream.
 */
private void enviar(String cad) throws Exception{
	enlace.enviar("LLA|@|" + suien + "|@|");
	enlace.enviar(cad);
}

private String recibir() throws Exception{
	return enlace.recibir();
}

	public String getProgramaServidor() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public String getNombreInterno() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void setNombreExterno(String nombre) throws Exception {
		// Same as setNombre, so it also sends SNO to the server.
		this.setNombre(nombre);
	}

	@Override
	public String getNombreExterno() {
		return this.getNombre();
	}

	@Override
	public boolean isInvalidkey() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void setBloquear(boolean bloquear) throws Exception {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean isBloquear() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean READ_KEY_IS(KeyCobol clave) throws Exception {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean START_MENOR_KEY_IS(KeyCobol clave) throws Exception {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean START_MAYOR_KEY_IS(KeyCobol clave) throws Exception {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean START_NO_MENOR_KEY_IS(KeyCobol clave) throws Exception {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean START_NO_MAYOR_KEY_IS(KeyCobol clave) throws Exception {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public Registrable getRegistro() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	//Dentro de la clase
	class FR_conector_conexionAdapter implements ConexionListener {
		FR adaptee;

		/**
		 * Forwards the connector's events to the file: conectado goes to conector_conectado, and
		 * both terminado and diciendo go to conector_terminado.
		 */
		public FR_conector_conexionAdapter(FR adaptee) {
			this.adaptee = adaptee;
		}

		public void conectado(ConexionEvent e) {
			adaptee.conector_conectado(e);
		}

		public void terminado(ConexionEvent e) {
			adaptee.conector_terminado(e);
		}

		public void diciendo(ConexionEvent e) {
			adaptee.conector_terminado(e);
		}
	}

}
