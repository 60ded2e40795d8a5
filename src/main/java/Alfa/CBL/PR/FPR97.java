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
 * Ficheros de Preproduccion.
 * Clave primaria RPR97-1: 3 Bytes. X (3)
 */
public class FPR97 extends FR{
    /** uso interno: indice de la clave seleccionada.
     */ 
    private int cualkey=0;
    /** uso interno: nº de keys definidas.
     */ 
    private int nkeys=1;
    /** uso interno: true si se están usando
     * los métodos de FR para llevar a cabo
     * las operaciones.
     */
    private boolean controlgraba=true;
    /** el textField asociado si hay un navegador */
    private JTextField tn;

    /**
     * Single key, so nkeys is 1 and cualkey can only be 0; setCualkey rejects any other index.
     */
    private CobolKey ckRPR97_1=new CobolKey("RPR97-1",null);
    /** Registro de Ficheros de Preproduccion.
      * Registro del fichero general de los ficheros de datos 
      * de un subárbol de Preproducción, donde se guardan 
      * los nombres de los Ficheros de Datos para acceder a ellos.
        Longitud = 64.
      */
    public Campo RPR97=new Campo(this,"RPR97",false,64,0,false,0,64,"");
/** Identificacion de los ficheros de datos.
*/
    public Campo RPR97_1=new Campo(this,"RPR97_1",false,3,0,false,0,3,"X");
/** Ejercicio del archivo de datos al que pertenece, correspondiente
* al último posible (en caso de archivos anuales)
*/
    public Campo RPR97_2=new Campo(this,"RPR97_2",false,1,0,false,3,1,"X");
/** Nombre del archivo de datos
*/
    public Campo RPR97_3=new Campo(this,"RPR97_3",false,30,0,false,4,30,"X");

    /**
     * Copy-on-write list: add and remove always replace the Vector with a fresh clone, so the fire
     * methods can iterate a snapshot without locking.
     */
    private transient Vector moviregListeners;
/**
 * Constructor sin parametros usado al instanciar el javabean.
  */
    public FPR97() {
        try {
            // Any failure during setup is only printed; the bean is still created, possibly
            // without its key registered.
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        this.setQuien("FPR97");
        this.setNombre("dir/PR/FPR97");
        this.setLongitudRegistro(64);
        // The key must be registered here, before any START or READ, since navigation in ctrsig
        // and ctrant depends on it.
        this.addClave(ckRPR97_1);

    }
    /**GET y SET principales*/ 

    /**
    * Define qué Navegador se usa para movernos 
    * por los registros de este FR.
    * Se define la clave usada para navegar.
    */
    public void setNavegador(Navegable navegador){
        super.setNavegador(navegador);
        // The key is attached to the navigator after super so the navigator is already set when
        // the listener below can fire.
        navegador.addCobolKey(this.ckRPR97_1);
        this.ckRPR97_1.addKeysListener(new FPR97_ckRPR97_1_keysAdapter(this));
        // tn stays null until a navigator is set; traercambios checks for null, but llevatn does
        // not, so textocambiado must only arrive through a navigator.
        tn=navegador.getPabuscar();
    }

/**GET y SET de Campos */ 

    /** Registro de Ficheros de Preproduccion. Longitud = 64.
      */
    public Cobolable getConectorRPR97() {
       return this.RPR97.getConector();
    }
    public void setConectorRPR97(Cobolable conector) {
       this.RPR97.setConector(conector);
    }

/** Identificacion de los ficheros de datos
*/
    public Cobolable getConectorRPR97_1() {
       return this.RPR97_1.getConector();
    }
    public void setConectorRPR97_1(Cobolable conector) {
       this.RPR97_1.setConector(conector);
    }
/** Ejercicio del archivo de datos al que pertenece, correspondiente
* al último posible (en caso de archivos anuales)
*/
    public Cobolable getConectorRPR97_2() {
       return this.RPR97_2.getConector();
    }
    public void setConectorRPR97_2(Cobolable conector) {
       this.RPR97_2.setConector(conector);
    }
/** Nombre del archivo de datos
*/
    public Cobolable getConectorRPR97_3() {
       return this.RPR97_3.getConector();
    }
    public void setConectorRPR97_3(Cobolable conector) {
       this.RPR97_3.setConector(conector);
    }

	/**GET todos los datos*/ 	
    public String getAll(){
		this.F("GETALL|@|");
		return R();
	}
	/**SEND todo los datos del cache*/
    public void flush(){
		// Sends the whole cached record as one string framed by the "|@|" separator used in
		// getAll.
		this.F("SRPR97|@|"+this.getCache()+"|@|");
	}

/** Get y SET de RPR97 como unica cadena */

	public String getRPR97(){
		return (this.RPR97.asString().trim());
	}

	public String getSRPR97(){
		String s;
// Converts the raw COBOL picture text into a readable form using the field's integer digits,
// decimals and sign, with '.' as the decimal point.
s=OLDUtil.fromStringCOBOL(this.RPR97.asString(),this.RPR97.getEnteros(),
        this.RPR97.getDecimales(),this.RPR97.isConSigno(),'.');
		return s;
	}

    public void setSRPR97(String s){
		// Reverse of getSRPR97: formats the input to the field's COBOL picture before storing it.
		s=OLDUtil.toStringCOBOL(s,this.RPR97.getEnteros(),
        this.RPR97.getDecimales(),this.RPR97.isConSigno(),'.');
		RPR97.set(s);
	}

	public void setRPR97(String s){
		RPR97.set(s);
	}

	public void initRPR97(){
		RPR97.init();
	}

/** Get y SET de RPR97_1 como unica cadena */

	public String getRPR97_1(){
		return (this.RPR97_1.asString().trim());
	}

	public String getSRPR97_1(){
		String s;
s=OLDUtil.fromStringCOBOL(this.RPR97_1.asString(),this.RPR97_1.getEnteros(),
        this.RPR97_1.getDecimales(),this.RPR97_1.isConSigno(),'.');
		return s;
	}

    public void setSRPR97_1(String s){
		s=OLDUtil.toStringCOBOL(s,this.RPR97_1.getEnteros(),
        this.RPR97_1.getDecimales(),this.RPR97_1.isConSigno(),'.');
		RPR97_1.set(s);
	}

	public void setRPR97_1(String s){
		RPR97_1.set(s);
	}

	public void initRPR97_1(){
		RPR97_1.init();
	}
/** Get y SET de RPR97_2 como unica cadena */

	public String getRPR97_2(){
		return (this.RPR97_2.asString().trim());
	}

	public String getSRPR97_2(){
		String s;
s=OLDUtil.fromStringCOBOL(this.RPR97_2.asString(),this.RPR97_2.getEnteros(),
        this.RPR97_2.getDecimales(),this.RPR97_2.isConSigno(),'.');
		return s;
	}

    public void setSRPR97_2(String s){
		s=OLDUtil.toStringCOBOL(s,this.RPR97_2.getEnteros(),
        this.RPR97_2.getDecimales(),this.RPR97_2.isConSigno(),'.');
		RPR97_2.set(s);
	}

	public void setRPR97_2(String s){
		RPR97_2.set(s);
	}

	public void initRPR97_2(){
		RPR97_2.init();
	}
/** Get y SET de RPR97_3 como unica cadena */

	public String getRPR97_3(){
		return (this.RPR97_3.asString().trim());
	}

	public String getSRPR97_3(){
		String s;
s=OLDUtil.fromStringCOBOL(this.RPR97_3.asString(),this.RPR97_3.getEnteros(),
        this.RPR97_3.getDecimales(),this.RPR97_3.isConSigno(),'.');
		return s;
	}

    public void setSRPR97_3(String s){
		s=OLDUtil.toStringCOBOL(s,this.RPR97_3.getEnteros(),
        this.RPR97_3.getDecimales(),this.RPR97_3.isConSigno(),'.');
		RPR97_3.set(s);
	}

	public void setRPR97_3(String s){
		RPR97_3.set(s);
	}

	public void initRPR97_3(){
		RPR97_3.init();
	}

    /** lee y trae los datos al cache 
        * sea cual sea la clave actualmente seleccionada.
        * @return verdadero si error.
        */
	public boolean READ(){
		// Fields and listeners are updated only on a successful read; on an invalid key the cache
		// keeps its previous contents.
		super.READ();
		if (!this.getInvalidkey()){
			this.traercambios();
			this.fireLeidoreg(new moviregEvent(this));
		}
		return this.getInvalidkey();
	}

    /** lleva del cache al registro y escribe
        *  @return verdadero si error.
        */
	public boolean WRITE(){
		boolean r=false;
		// In manual mode the caller has already loaded the cache, so the text values are not
		// copied in again.
		if (!manual){
		    this.llevarcambios();
            }
		// Listeners run before the write and may call setControlgraba(false) to cancel it; the
		// flag is reset to true afterwards, so a cancel affects only this one operation.
		this.fireAgrabarreg(new moviregEvent(this));
		if (controlgraba) r=super.WRITE();
		this.setControlgraba(true);
		// Returns false when a listener cancelled the write, the same as a successful write.
		return r;
	}

   	public boolean REWRITE(){
		boolean r=false;
		if (!manual){
		    this.llevarcambios();
            }
		this.fireAgrabarreg(new moviregEvent(this));
		if (controlgraba) r=super.REWRITE();
		this.setControlgraba(true);
		return r;
	}

   	public boolean DELETE(){
		boolean r=false;
		if (!manual){
		    this.llevarcambios();
            }
		this.fireAborrarreg(new moviregEvent(this));
		if (controlgraba) r=super.DELETE();
		this.setControlgraba(true);
		return r;
	}

	public void setControlgraba(boolean siono){
		controlgraba=siono;
	}

    /** READ NEXT
        * @return verdadero si error.
        */
	public boolean NEXT(){
		super.NEXT();
		if (!this.getInvalidkey()){
			 this.traercambios();
			this.fireLeidoreg(new moviregEvent(this));
		}
		return this.getInvalidkey();
	}

    /** READ PREVIOUS
        * @return verdadero si error.
        */
	public boolean PREVIOUS(){
		super.PREVIOUS();
		if (!this.getInvalidkey()){
			 this.traercambios();
			this.fireLeidoreg(new moviregEvent(this));
		}

		return this.getInvalidkey();
	}

    /**traer los Campos desde el Cache a los text
    * De cada Campo, lleva a su text  la parte visible
    * del valor Cobol.
	*/
    public void traercambios(){
        super.traercambios();
		if (tn!=null) this.traetn();
    }

        public boolean hacambiado(){
   	   boolean cambiado=false;
	   // Text values are pushed into the cache first, so the comparison in super sees the latest
	   // edits.
	   this.llevarcambios();
	   cambiado=super.hacambiado();
	   return cambiado;
        }
        public void initAll(){
 		// Only the whole record is reset; as it covers all three sub-fields, they are cleared as
 		// well.
 		initRPR97();
        }

	void ckRPR97_1_seleccionado(KeysEvent e){
          this.setCualkey(0);
        }

	public int getCualkey(){
	  return cualkey;
	}

	public void setCualkey(int key){
 		// Out-of-range indexes are ignored silently. On a valid index it positions at or after the
 		// current key value; if nothing follows, it jumps to the last record.
 		if(key>-1&&key<nkeys){
			cualkey=key;
			ctrsig();
            if (enultimo) this.alultimo();
		}
	}

    /**Lleva del tn al Campo
    * de la parte visible al valor Cobol.*/
	private void llevatn(){
		String s;
		// Only the text before the caret is used as the search prefix. For example, with "ABCDE"
		// and the caret at 2, the key becomes "AB".
		s=tn.getText().substring(0,tn.getSelectionStart());
		switch(cualkey){
			case 0:
				this.setRPR97_1(s);
				break;
		}
	}
    /**Trae del Campo al tn
    * parte visible.*/
	private void traetn(){
		switch(cualkey){
			case 0:
			tn.setText(this.getRPR97_1());
				break;
		}
	}

	void ckRPR97_1_textocambiado(KeysEvent e){
		llevatn();
		ctrsig();
        if (enultimo) this.alultimo();
    }

	public void alprimero(){
		switch(cualkey){
			case 0:
				 // An empty key is taken as the lowest value, so the following START_NO_MENOR
				 // lands on the first record.
				 this.setRPR97_1("");
				break;
		}
    		ctrsig();
	}

	public void alultimo(){
		switch(cualkey){
			case 0:
    				 // ultimo is assumed to hold the highest key; START_NO_MAYOR then positions on
    				 // the last record.
    				 this.setRPR97_1(ultimo.toString());
				break;
        }
		ctrant();
	}

	private void ctrant(){

		if (conectado){
			// Both flags start true and are only cleared when the read succeeds, so a failed START
			// or read leaves them marked as being at both ends.
			enprimero=true;
			enultimo=true;
			switch(cualkey){
				case 0:
   					// Positions at the greatest key less than or equal to the current one, then
   					// reads back to confirm that a record exists.
   					if (!(this.START_NO_MAYOR())){
						if (!(this.PREVIOUS())) enprimero=false;
                    }
						break;

			}
		}
	}

	private void ctrsig(){

		if (conectado){
			enprimero=true;
			enultimo=true;
			switch(cualkey){
				case 0:
   					// Positions at the least key greater than or equal to the current one; a
   					// successful NEXT means there is at least one record from here on.
   					if (!(this.START_NO_MENOR())){
						if (!(this.NEXT())) enultimo=false;
                    }
						break;

			}
		}
	}
   	/**Manejo listeners **/
    public synchronized void removemoviregListener(moviregListener l) {
		if (moviregListeners != null && moviregListeners.contains(l)) {
			Vector v = (Vector) moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}
    public synchronized void addmoviregListener(moviregListener l) {
        Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();

        if (!v.contains(l)) {
			v.addElement(l);
			moviregListeners = v;
		}
	}

	protected void fireLeidoreg(moviregEvent e) {
		if (moviregListeners != null) {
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
