/*
 * Maps one 69-position record onto named Campo fields and connects it to the FR file layer and to
 * a navigator. Each field has a trimmed plain getter, an S getter and setter pair converted
 * through OLDUtil, a raw setter and an init method. READ, NEXT and PREVIOUS call the superclass
 * and, only when a record was read, pull it into the fields and fire leidoreg. WRITE, REWRITE and
 * DELETE push field changes unless manual is set, then fire a listener event that can veto the
 * superclass call through controlgraba. Text typed in the navigator's search field reaches
 * RPR961_1 through the key adapter, and ctrsig and ctrant probe the neighbouring records to set
 * enprimero and enultimo.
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

public class FPR961 extends FR{

    /**
     * Index of the active key; setCualkey keeps it within 0..nkeys-1, and every switch on it
     * handles only case 0.
     */
    private int cualkey = 0 ;
    /**
     * With a value of 1, setCualkey accepts only key 0.
     */
    private int nkeys   = 1 ;
    /**
     * A listener can clear this during a write, rewrite or delete event to skip the superclass
     * call; each of those methods sets it back to true afterwards, so one veto covers one
     * operation.
     */
    private boolean controlgraba=true;
    /** Control de cursor alfanumerico */
    private JTextField tn;
    
    //Those which corresponds to chave parametro 
    private CobolKey ckRPR961_1     =new CobolKey("RPR961-1",null); 
    
    //Mapa do Registro (Fisico)
    public Campo RPR961  	= new Campo(this,"RPR961",false,69,0,false,0,69,"");
    /**
     * RPR961_1 (19 positions at 0) is the key field; RPR961_2 (10 at 0), RPR961_3 (3 at 10) and
     * RPR961_4 (6 at 13) fill it, and RPR961_5 to _7 split RPR961_4 into three 2-position numeric
     * parts at 13, 15 and 17.
     */
    public Campo RPR961_1 	= new Campo(this,"RPR961_1",false,19,0,false,0,19,"");
    public Campo RPR961_2 	= new Campo(this,"RPR961_2",false,10,0,false,0,10,"X");
    public Campo RPR961_3 	= new Campo(this,"RPR961_3",false,3,0,false,10,3,"X");
    public Campo RPR961_4 	= new Campo(this,"RPR961_4",false,6,0,false,13,6,"");
    public Campo RPR961_5 	= new Campo(this,"RPR961_5",true,2,0,false,13,2,"9");
    public Campo RPR961_6 	= new Campo(this,"RPR961_6",true,2,0,false,15,2,"9");
    public Campo RPR961_7 	= new Campo(this,"RPR961_7",true,2,0,false,17,2,"9");
    /**
     * Ends at position 49, so positions 49 to 68 of the 69-long record belong to no subfield
     * declared here.
     */
    public Campo RPR961_8 	= new Campo(this,"RPR961_8",false,30,0,false,19,30,"X");

    //Constructor   
    public FPR961() {
	// Exceptions from setup are only printed, so the object is still returned even when the name,
	// length or key were not registered.
	try {
	    jbInit();
	} catch(Exception ex) {
	    ex.printStackTrace();
	}
    }
    
    private void jbInit() throws Exception {

    setQuien("FPR961");
	setNombre("dir/PR/FPR961");
	// Matches the 69 positions given to RPR961.
	setLongitudRegistro(69);
	addClave(ckRPR961_1);
    }
    /**
     * Besides the superclass setup, it registers the key with the navigator and attaches the
     * adapter that drives setCualkey and the search-field copy; tn is assigned here, and
     * traercambios skips traetn while tn is still null.
     */
    public void setNavegador(Navegable navegador){
	super.setNavegador(navegador);
	navegador.addCobolKey(ckRPR961_1);
	ckRPR961_1.addKeysListener(new FPR961_ckRPR961_1_keysAdapter(this));

	//Campo Editable asociado al navegador para el jumpby
	tn = navegador.getPabuscar();
    }

    //Getter/Setter methods for fields
    public Cobolable getConectorRPR961(){
	return RPR961.getConector();
    }
    public void setConectorRPR961(Cobolable conector){
	RPR961.setConector(conector);
    }
    public Cobolable getConectorRPR961_1(){
	return RPR961_1.getConector();
    }
    public void setConectorRPR961_1(Cobolable conector){
	RPR961_1.setConector(conector);
    }
    public Cobolable getConectorRPR961_2(){
	return RPR961_2.getConector();
    }
    public void setConectorRPR961_2(Cobolable conector){
	RPR961_2.setConector(conector);
    }
    public Cobolable getConectorRPR961_3(){
	return RPR961_3.getConector();
    }
    public void setConectorRPR961_3(Cobolable conector){
	RPR961_3.setConector(conector);
    }
    public Cobolable getConectorRPR961_4(){
	return RPR961_4.getConector();
    }
    public void setConectorRPR961_4(Cobolable conector){
	RPR961_4.setConector(conector);
    }
    public Cobolable getConectorRPR961_5(){
	return RPR961_5.getConector();
    }
    public void setConectorRPR961_5(Cobolable conector){
	RPR961_5.setConector(conector);
    }
    public Cobolable getConectorRPR961_6(){
	return RPR961_6.getConector();
    }
    public void setConectorRPR961_6(Cobolable conector){
	RPR961_6.setConector(conector);
    }
    public Cobolable getConectorRPR961_7(){
	return RPR961_7.getConector();
    }
    public void setConectorRPR961_7(Cobolable conector){
	RPR961_7.setConector(conector);
    }
    public Cobolable getConectorRPR961_8(){
	return RPR961_8.getConector();
    }
    public void setConectorRPR961_8(Cobolable conector){
	RPR961_8.setConector(conector);
    }
	//Custom methods
	public String getAll(){
		// Sends a GETALL request through F and returns R()'s reply.
		F("GETALL|@|");
		return R();
	}
	public void flush(){
		// Sends the cached record under the SRPR961 tag, framed by |@| separators.
		F("SRPR961|@|"+getCache()+"|@|");
	}
    /**
     * Plain getters trim the field text, while the S getters convert it through
     * OLDUtil.fromStringCOBOL using the field's integer digits, decimals and sign flag, with '.'
     * passed as the separator character.
     */
    public String  getRPR961(){
	return RPR961.asString().trim();
    }
    public String getSRPR961(){
	return OLDUtil.fromStringCOBOL(RPR961.asString(),RPR961.getEnteros(),RPR961.getDecimales(),RPR961.isConSigno(),'.');
    }
    public void setSRPR961(String valor){
	// The value is converted to the field's COBOL form before it is stored; the plain setters
	// store the text unchanged.
	valor = OLDUtil.toStringCOBOL(valor,RPR961.getEnteros(),RPR961.getDecimales(),RPR961.isConSigno(),'.');
	RPR961.set(valor);
    }
    public void setRPR961(String valor){
	RPR961.set(valor);
    }
    public void initRPR961(){
	RPR961.init();
    }
    public String  getRPR961_1(){
	return RPR961_1.asString().trim();
    }
    public String getSRPR961_1(){
	return OLDUtil.fromStringCOBOL(RPR961_1.asString(),RPR961_1.getEnteros(),RPR961_1.getDecimales(),RPR961_1.isConSigno(),'.');
    }
    public void setSRPR961_1(String valor){
	valor = OLDUtil.toStringCOBOL(valor,RPR961_1.getEnteros(),RPR961_1.getDecimales(),RPR961_1.isConSigno(),'.');
	RPR961_1.set(valor);
    }
    public void setRPR961_1(String valor){
	RPR961_1.set(valor);
    }
    public void initRPR961_1(){
	RPR961_1.init();
    }
    public String  getRPR961_2(){
	return RPR961_2.asString().trim();
    }
    public String getSRPR961_2(){
	return OLDUtil.fromStringCOBOL(RPR961_2.asString(),RPR961_2.getEnteros(),RPR961_2.getDecimales(),RPR961_2.isConSigno(),'.');
    }
    public void setSRPR961_2(String valor){
	valor = OLDUtil.toStringCOBOL(valor,RPR961_2.getEnteros(),RPR961_2.getDecimales(),RPR961_2.isConSigno(),'.');
	RPR961_2.set(valor);
    }
    public void setRPR961_2(String valor){
	RPR961_2.set(valor);
    }
    public void initRPR961_2(){
	RPR961_2.init();
    }
    public String  getRPR961_3(){
	return RPR961_3.asString().trim();
    }
    public String getSRPR961_3(){
	return OLDUtil.fromStringCOBOL(RPR961_3.asString(),RPR961_3.getEnteros(),RPR961_3.getDecimales(),RPR961_3.isConSigno(),'.');
    }
    public void setSRPR961_3(String valor){
	valor = OLDUtil.toStringCOBOL(valor,RPR961_3.getEnteros(),RPR961_3.getDecimales(),RPR961_3.isConSigno(),'.');
	RPR961_3.set(valor);
    }
    public void setRPR961_3(String valor){
	RPR961_3.set(valor);
    }
    public void initRPR961_3(){
	RPR961_3.init();
    }
    public String  getRPR961_4(){
	return RPR961_4.asString().trim();
    }
    public String getSRPR961_4(){
	return OLDUtil.fromStringCOBOL(RPR961_4.asString(),RPR961_4.getEnteros(),RPR961_4.getDecimales(),RPR961_4.isConSigno(),'.');
    }
    public void setSRPR961_4(String valor){
	valor = OLDUtil.toStringCOBOL(valor,RPR961_4.getEnteros(),RPR961_4.getDecimales(),RPR961_4.isConSigno(),'.');
	RPR961_4.set(valor);
    }
    public void setRPR961_4(String valor){
	RPR961_4.set(valor);
    }
    public void initRPR961_4(){
	RPR961_4.init();
    }
    public String  getRPR961_5(){
	return RPR961_5.asString().trim();
    }
    public String getSRPR961_5(){
	return OLDUtil.fromStringCOBOL(RPR961_5.asString(),RPR961_5.getEnteros(),RPR961_5.getDecimales(),RPR961_5.isConSigno(),'.');
    }
    public void setSRPR961_5(String valor){
	valor = OLDUtil.toStringCOBOL(valor,RPR961_5.getEnteros(),RPR961_5.getDecimales(),RPR961_5.isConSigno(),'.');
	RPR961_5.set(valor);
    }
    public void setRPR961_5(String valor){
	RPR961_5.set(valor);
    }
    public void initRPR961_5(){
	RPR961_5.init();
    }
    public String  getRPR961_6(){
	return RPR961_6.asString().trim();
    }
    public String getSRPR961_6(){
	return OLDUtil.fromStringCOBOL(RPR961_6.asString(),RPR961_6.getEnteros(),RPR961_6.getDecimales(),RPR961_6.isConSigno(),'.');
    }
    public void setSRPR961_6(String valor){
	valor = OLDUtil.toStringCOBOL(valor,RPR961_6.getEnteros(),RPR961_6.getDecimales(),RPR961_6.isConSigno(),'.');
	RPR961_6.set(valor);
    }
    public void setRPR961_6(String valor){
	RPR961_6.set(valor);
    }
    public void initRPR961_6(){
	RPR961_6.init();
    }
    public String  getRPR961_7(){
	return RPR961_7.asString().trim();
    }
    public String getSRPR961_7(){
	return OLDUtil.fromStringCOBOL(RPR961_7.asString(),RPR961_7.getEnteros(),RPR961_7.getDecimales(),RPR961_7.isConSigno(),'.');
    }
    public void setSRPR961_7(String valor){
	valor = OLDUtil.toStringCOBOL(valor,RPR961_7.getEnteros(),RPR961_7.getDecimales(),RPR961_7.isConSigno(),'.');
	RPR961_7.set(valor);
    }
    public void setRPR961_7(String valor){
	RPR961_7.set(valor);
    }
    public void initRPR961_7(){
	RPR961_7.init();
    }
    public String  getRPR961_8(){
	return RPR961_8.asString().trim();
    }
    public String getSRPR961_8(){
	return OLDUtil.fromStringCOBOL(RPR961_8.asString(),RPR961_8.getEnteros(),RPR961_8.getDecimales(),RPR961_8.isConSigno(),'.');
    }
    public void setSRPR961_8(String valor){
	valor = OLDUtil.toStringCOBOL(valor,RPR961_8.getEnteros(),RPR961_8.getDecimales(),RPR961_8.isConSigno(),'.');
	RPR961_8.set(valor);
    }
    public void setRPR961_8(String valor){
	RPR961_8.set(valor);
    }
    public void initRPR961_8(){
	RPR961_8.init();
    }

    //In/Out methods
    public boolean READ(){
	super.READ();
	// A true invalid-key flag means nothing was read; fields and listeners are updated only on
	// success, and the flag itself is returned, so true means failure.
	if (!getInvalidkey()){
	    traercambios();
	    fireLeidoreg(new moviregEvent(this));
	}
	return getInvalidkey();
	
    }    
    public boolean WRITE(){
	boolean r = false;
	// When manual is set, field values are not pushed with llevarcambios before the event and the
	// write.
	if (!manual)
	    llevarcambios();
	// Listeners run before the superclass write and can veto it with setControlgraba(false), in
	// which case r stays false.
	fireAgrabarreg(new moviregEvent(this));
	if(controlgraba)
	   r =  super.WRITE();
	// Reset so that the next operation runs unless a listener clears the flag again.
	setControlgraba(true);
	return r;
    }
    public boolean REWRITE(){
	boolean r = false;
	if (!manual)
	    llevarcambios();
	fireAgrabarreg(new moviregEvent(this));
	// As in WRITE, a setControlgraba(false) during agrabarreg skips the rewrite and makes it
	// return false.
	if(controlgraba)
	   r = super.REWRITE();
	setControlgraba(true);
	return r;
     }
     public boolean DELETE(){
	 boolean r = false;
	 if (!manual)
	     llevarcambios();
	 // Fires aborrarreg instead of agrabarreg; the veto and reset follow WRITE.
	 fireAborrarreg(new moviregEvent(this));
	 if(controlgraba)
	    r = super.DELETE();
	 setControlgraba(true);
	 return r;
     }
    public void setControlgraba(boolean siono){
	controlgraba=siono;
    }
     public boolean NEXT(){
	super.NEXT();
	// As in READ, true is returned when no record was fetched.
	if (!getInvalidkey()){
	    traercambios();
	    fireLeidoreg(new moviregEvent(this));
	}
	return getInvalidkey();
	
    }     
    public boolean PREVIOUS(){
	super.PREVIOUS();
	// Same success handling as READ and NEXT, stepping backward.
	if (!getInvalidkey()){
	    traercambios();
	    fireLeidoreg(new moviregEvent(this));
	}
	return getInvalidkey();
    }  

    //Eventos registros
    public void traercambios(){
	super.traercambios();
	// The search field shows the current key only once the navigator has supplied it.
	if(tn !=null) traetn();
    }
   public boolean hacambiado(){
      boolean cambiado=false;
      // Field values are pushed before super.hacambiado() is asked, so its answer reflects the
      // current fields.
      llevarcambios();
      cambiado=super.hacambiado();
   return cambiado;
   }
    public void initAll(){
	// Initialises the whole-record field RPR961 only.
	initRPR961();
    }

    void ckRPR961_1_seleccionado(KeysEvent e) {
	setCualkey(0);
    }
    
    public int getCualkey(){
	return cualkey;
    }
    public void setCualkey(int key){
	// Values outside 0..nkeys-1 are ignored, leaving cualkey and the navigation flags unchanged;
	// with nkeys at 1, setCualkey(1) does nothing.
	if (key > -1 && key < nkeys) {
	    cualkey = key ;
            // Recomputes the position flags for the new key and, if no next record was found,
            // jumps to the last key value.
            ctrsig();
            if(enultimo)
                alultimo();
	}
    }
    //textfields asociados a keys
    private void llevatn(){
	// Only the text before the selection start is used: with "ABCDE" and the selection starting at
	// 3, RPR961_1 becomes "ABC".
	String s = tn.getText().substring(0,tn.getSelectionStart());
	switch (cualkey){
	case 0:
	    setRPR961_1(s);
	    break;
	}
    }
    private void traetn(){
	switch(cualkey){
	case 0:
	    // Copies the trimmed key of the record just read into the search field.
	    tn.setText(getRPR961_1());
	    break;
	}
    }
    void ckRPR961_1_textocambiado(KeysEvent e) {
	// The typed prefix becomes the key, then the same probe as in setCualkey runs.
	llevatn();
        ctrsig();
        if(enultimo)
            alultimo();
    }
    public void alprimero(){
	switch (cualkey){
		case 0:
		    // Clears the key, then ctrsig probes forward from it.
		    setRPR961_1("");
		    break;
	}
	ctrsig();
    }
    public void alultimo(){
	switch (cualkey){
		case 0:
	    	// The text of the superclass's ultimo becomes the key before ctrant probes backward.
	    	setRPR961_1(ultimo.toString());
	    	break;
	}
    ctrant();
    }
    private void ctrant(){
	// Nothing is probed and no flag changes while not connected.
	if(conectado){
	    enprimero=true;
	    enultimo=true;
	    switch (cualkey){
		case 0:
		    // PREVIOUS runs only when START_NO_MAYOR returns false; enprimero is cleared only if
		    // PREVIOUS then returns false, meaning it read a record, which also loads the fields
		    // and fires leidoreg, while enultimo stays true.
		    if (START_NO_MAYOR()||PREVIOUS()){
			    
		    }else{
			    enprimero=false;
		    }
		    break;
		}      
	}
    }
    private void ctrsig(){
        if(conectado){
            enprimero=true;     // comprobamos si estamos en el principio
            enultimo=true;      // comprobamos si estamos al final
		switch (cualkey){
		case 0:
    		    // NEXT runs only when START_NO_MENOR returns false; enultimo ends false only when
    		    // NEXT then reads a record, which also loads the fields, refreshes tn and fires
    		    // leidoreg, while enprimero stays true.
    		    if (START_NO_MENOR()||NEXT()){
    		    }else{
                enultimo=false;
            }   
            break;
	    }
    	}
	}
    /**
     * Add and remove replace the Vector with an edited copy instead of changing it, so a fire loop
     * that already holds the old reference sees no change made by a listener.
     */
    private transient Vector moviregListeners;
    public synchronized void removemoviregListener(moviregListener l) {
        // Removing an absent listener, or removing from an empty list, changes nothing.
        if (moviregListeners != null && moviregListeners.contains(l)) {
            Vector v = (Vector) moviregListeners.clone();
            v.removeElement(l);
            moviregListeners = v;
        }
    }
    public synchronized void addmoviregListener(moviregListener l) {
        // The first add creates a Vector of capacity 2; a listener already present is not added
        // twice.
        Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            moviregListeners = v;
        }
    }
    protected void fireLeidoreg(moviregEvent e) {
        if (moviregListeners != null) {
            // The reference is read once; the fire methods are not synchronized and rely on the
            // copy-on-write replacement.
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((moviregListener) listeners.elementAt(i)).leidoreg(e);
            }
        }
    }
    protected void fireAgrabarreg(moviregEvent e) {
        if (moviregListeners != null) {
            // Same dispatch as fireLeidoreg, calling agrabarreg on each listener.
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
            }
        }
    }
    protected void fireAborrarreg(moviregEvent e) {
        if (moviregListeners != null) {
            // Same dispatch again, calling aborrarreg.
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
            }
        }
    }

}
