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

/** Base de datos que guarda el nombre de los entornos.
 * Clave primaria F98-01: 5 Bytes. X (5)
 */
public class FPR98 extends FR{ 
   /** uso interno: indice de la clave seleccionada */
   private int cualkey=0;
   /** uso interno: nº de keys definidas */
   private int nkeys=1;
   /** uso interno: true si se están usando
   * los métodos de FR para llevar a cabo
   * las operaciones.
   */

   private boolean controlgraba=true;
   /** el textField asociado si hay un navegador*/
   private JTextField tn;
    /**
     * Single key, so nkeys is 1 and cualkey can only be 0.
     */
    private CobolKey ckF98_01=new CobolKey("F98-01",null);
   /** Registro de: Base de datos que guarda el nombre 
      * de los entornos.
      Longitud = 64.
      */

 public Campo FD98=new Campo(this,"FD98",false,64,0,false,0,64,"");

/** Identificacion de cada entorno existente. */

     public Campo F98_01=new Campo(this,"F98_01",false,5,0,false,0,5,"X");
/** Nombre del entorno */

     public Campo F98_02=new Campo(this,"F98_02",false,30,0,false,5,30,"X");
   

/**
 * Copy-on-write list: add and remove replace the Vector with a clone, so the fire methods iterate
 * a stable snapshot.
 */
private transient Vector moviregListeners;
/** Constructor sin parámetros*/

   public FPR98() {
      try {
         // Any failure during setup is only printed; the bean still exists, possibly without its
         // key.
         jbInit();
      }
      catch(Exception e) {
         e.printStackTrace();
      }
   }
   private void jbInit() throws Exception {

    this.setQuien("FPR98");
    this.setNombre("dir/PR/FPR98");
    this.setLongitudRegistro(64);
    this.addClave(ckF98_01);

   }
    public void setNavegador(Navegable navegador){
        super.setNavegador(navegador);
        navegador.addCobolKey(ckF98_01);
        ckF98_01.addKeysListener(new FPR98_ckF98_01_keysAdapter(this));
        // tn stays null until this call; llevatn uses it without a null check.
        tn=navegador.getPabuscar();


     }


   /**
    * GET y SET de Campos
    */

    public Cobolable getConectorFD98() {
       return FD98.getConector();
   }
    public void setConectorFD98(Cobolable conector) {
   		FD98.setConector(conector);
   }

/** Identificacion de cada entorno existente. */
    public Cobolable getConectorF98_01() {
       return F98_01.getConector();
   }
    public void setConectorF98_01(Cobolable conector) {
   		F98_01.setConector(conector);
   }
/** Nombre del entorno */
    public Cobolable getConectorF98_02() {
       return F98_02.getConector();
   }
    public void setConectorF98_02(Cobolable conector) {
   		F98_02.setConector(conector);
   }

	/**GET todos los datos*/ 	
    public String getAll(){
		F("GETALL|@|");
		return R();
	}
	/**SEND todo los datos del cache*/
    public void flush(){
		// Sends the whole cached record framed by the "|@|" separator.
		F("SFD98|@|"+this.getCache()+"|@|");
	}

/** Get y SET de FD98 como única cadena */

	public String getFD98(){
		return (FD98.asString().trim());
	}

	public String getSFD98(){
		String s;
		s=OLDUtil.fromStringCOBOL(FD98.asString(),FD98.getEnteros(),FD98.
		getDecimales(),FD98.isConSigno(),'.');
		return s;
	}

    public void setSFD98(String s){
		s=OLDUtil.toStringCOBOL(s,FD98.getEnteros(),FD98.
		getDecimales(),FD98.isConSigno(),'.');
		FD98.set(s);
	}

	public void setFD98(String s){
		FD98.set(s);
	}

	public void initFD98(){
		FD98.init();
	}
/** Get y SET de F98_01 como única cadena */

	public String getF98_01(){
		return (F98_01.asString().trim());
	}

	public String getSF98_01(){
		String s;
		s=OLDUtil.fromStringCOBOL(F98_01.asString(),F98_01.getEnteros(),F98_01.
		getDecimales(),F98_01.isConSigno(),'.');
		return s;
	}

    public void setSF98_01(String s){
		s=OLDUtil.toStringCOBOL(s,F98_01.getEnteros(),F98_01.
		getDecimales(),F98_01.isConSigno(),'.');
		F98_01.set(s);
	}

	public void setF98_01(String s){
		F98_01.set(s);
	}

	public void initF98_01(){
		F98_01.init();
	}
/** Get y SET de F98_02 como única cadena */

	public String getF98_02(){
		return (F98_02.asString().trim());
	}

	public String getSF98_02(){
		String s;
		s=OLDUtil.fromStringCOBOL(F98_02.asString(),F98_02.getEnteros(),F98_02.
		getDecimales(),F98_02.isConSigno(),'.');
		return s;
	}

    public void setSF98_02(String s){
		s=OLDUtil.toStringCOBOL(s,F98_02.getEnteros(),F98_02.
		getDecimales(),F98_02.isConSigno(),'.');
		F98_02.set(s);
	}

	public void setF98_02(String s){
		F98_02.set(s);
	}

	public void initF98_02(){
		F98_02.init();
	}

   /** lee y trae los datos al cache 
       * sea cual sea la clave actualmente seleccionada.
       * @return verdadero si error.
       */
	public boolean READ(){
		// Cache and listeners are updated only when the key was found.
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
	 // In manual mode the cache is already filled, so the text values are not copied.
	 if (!manual){	
             this.llevarcambios();
             }
	 // A listener may call setControlgraba(false) to cancel the write; the flag always resets to
	 // true, and the cancelled call still returns false.
	 this.fireAgrabarreg(new moviregEvent(this));
	 if (controlgraba) r=super.WRITE();
	 this.setControlgraba(true);
	 return (r);

	}
          /** Reescribe un registro en el fichero con los datos del cache.
             *  @return verdadero si error.
             */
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
	   // Text edits are pushed into the cache first, so the comparison sees them.
	   this.llevarcambios();
	   cambiado=super.hacambiado();
	   return cambiado;
        }
        public void initAll(){
 		// Resetting the whole record also clears both sub-fields it contains.
 		initFD98();
        }

        void ckF98_01_seleccionado(KeysEvent e){
                this.setCualkey(0);
        }

        public int getCualkey(){
                  return cualkey;
        }

	public void setCualkey(int key){
                // Invalid indexes are ignored. A valid index positions at or after the current
                // key, falling back to the last record if none follows.
                if (key>-1&&key<nkeys){
                        cualkey=key;
                        ctrsig();
                      if (enultimo) this.alultimo();
                }
        }

 	/**Lleva del tn al Campo
    * de la parte visible al valor Cobol.*/
 	 private void llevatn(){
		String s;
		// Only the text before the caret is used. For example, "ENT01" with the caret at 3 gives
		// the key "ENT".
		s=tn.getText().substring(0,tn.getSelectionStart());
		switch(cualkey){
			case 0:
			    this.setF98_01(s);
		            break;
		}
	}
 	/**Trae del Campo al tn
    * parte visible.*/
	private void traetn(){
		switch(cualkey){
			case 0:
			tn.setText(this.getF98_01());
		        break;
		}
	}

	void ckF98_01_textocambiado(KeysEvent e){
		 llevatn();
		 ctrsig();
                 if (enultimo) this.alultimo();
         }

       public void alprimero(){
		switch(cualkey){
			case 0:
				 // An empty key sorts lowest, so ctrsig then reaches the first record.
				 this.setF98_01("");
		                 
                                break;
		}
	    ctrsig();
	 }

       public void alultimo(){
		switch(cualkey){
			case 0:
                                 // ultimo is assumed to hold the highest key, so START_NO_MAYOR
                                 // lands on the last record.
                                 this.setF98_01(ultimo.toString());

		                 
                                break;
                }

               ctrant();
	  }
	private void ctrant(){

		if (conectado){
			enprimero=true;
			enultimo=true;
			switch(cualkey){
				case 0:
			                // Positions at the greatest key less than or equal to the current one;
			                // enprimero is cleared only when the PREVIOUS read succeeds.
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
			                // Positions at the least key greater than or equal to the current one;
			                // enultimo is cleared only when NEXT finds a record.
			                if (!(this.START_NO_MENOR())){
			                      if (!(this.NEXT())) enultimo=false;
                                        }
		                  break;

			}
		}
	}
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
