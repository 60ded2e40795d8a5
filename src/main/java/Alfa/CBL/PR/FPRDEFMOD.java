/*
 * Maps a 364-byte record onto named Campo fields and runs record operations through the FR
 * superclass, telling registered moviregListeners about reads, writes and deletes. Two keys, CLAVE
 * and DESC, are registered, and cualkey picks which one navigation uses. The navigator's text
 * field tn mirrors the active key's value: typed text is copied into the key field, then ctrsig
 * positions on the first record not less than it. Successful reads refresh the fields through
 * traercambios and fire leidoreg. Writes and deletes push field values through llevarcambios
 * unless manual is set, fire their event, and then run only if controlgraba is true.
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

public class FPRDEFMOD extends FR {

	/**
	 * cualkey is the index of the active key, 0 for CLAVE and 1 for DESC; every switch in this
	 * class follows that numbering, and setCualkey only accepts values from 0 to nkeys minus 1.
	 */
	private int cualkey = 0,nkeys=2;
	/**
	 * When false, the next WRITE, REWRITE or DELETE still fires its listener event but skips the
	 * superclass operation and returns false; each of those calls resets it to true, so setting it
	 * to false affects a single operation.
	 */
	private boolean controlgraba=true;
	/**
	 * Null until setNavegador runs; traercambios checks for null, but llevatn uses it without a
	 * check, so the text-change handlers need setNavegador to have run first.
	 */
	private JTextField tn;
	/**
	 * Declared in the same order as addClave and as the cualkey cases: CLAVE is key 0, DESC is key
	 * 1.
	 */
	private CobolKey
		ckRPRDEFMOD_CLAVE= new CobolKey("RPRDEFMOD-CLAVE",null),
		ckRPRDEFMOD_DESC= new CobolKey("RPRDEFMOD-DESC",null);
	/**
	 * The whole record: offset 0, length 364, matching setLongitudRegistro in jbInit.
	 */
	public Campo RPRDEFMOD= new Campo(this,"RPRDEFMOD",false,364,0,false,0,364,"");
	/**
	 * CLAVE spans offsets 0 to 24, the same positions as EMPRESA (0 to 4, length 5) plus CODIGO (5
	 * to 24, length 20); the 5 + 20 adds up to its 25.
	 */
	public Campo RPRDEFMOD_CLAVE= new Campo(this,"RPRDEFMOD_CLAVE",false,25,0,false,0,25,"");
	public Campo RPRDEFMOD_EMPRESA= new Campo(this,"RPRDEFMOD_EMPRESA",false,5,0,false,0,5,"X");
	public Campo RPRDEFMOD_CODIGO= new Campo(this,"RPRDEFMOD_CODIGO",false,20,0,false,5,20,"X");
	/**
	 * The positions run on without gaps: DESC 25 to 124, DECLARA 125, PERIODO 126 to 127, IMAGEN
	 * 128 to 157, then three 2-byte fields, so the named fields end at offset 164 of the 364-byte
	 * record.
	 */
	public Campo RPRDEFMOD_DESC= new Campo(this,"RPRDEFMOD_DESC",false,100,0,false,25,100,"X");
	public Campo RPRDEFMOD_DECLARA= new Campo(this,"RPRDEFMOD_DECLARA",false,1,0,false,125,1,"X");
	public Campo RPRDEFMOD_PERIODO= new Campo(this,"RPRDEFMOD_PERIODO",false,2,0,false,126,2,"X");
	public Campo RPRDEFMOD_IMAGEN= new Campo(this,"RPRDEFMOD_IMAGEN",false,30,0,false,128,30,"X");
	/**
	 * DOMICILIO, CUENTA and COPIAS are the only fields with picture "9", and the only ones passed
	 * true as the second argument.
	 */
	public Campo RPRDEFMOD_DOMICILIO= new Campo(this,"RPRDEFMOD_DOMICILIO",true,2,0,false,158,2,"9");
	public Campo RPRDEFMOD_CUENTA= new Campo(this,"RPRDEFMOD_CUENTA",true,2,0,false,160,2,"9");
	public Campo RPRDEFMOD_COPIAS= new Campo(this,"RPRDEFMOD_COPIAS",true,2,0,false,162,2,"9");

	/**
	 * Registro de listeners correspondientes
	 */
	private transient Vector moviregListeners;

    public FPRDEFMOD() {
        try {
            // Any exception from setup is printed and swallowed, so construction always returns an
            // object, even if name, length or keys were not set.
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
    	setQuien("FPRDEFMOD");
        setNombre("dir/PR/FPRDEFMOD");
        /**
         * Tamaño del registro
         */
        setLongitudRegistro(364);
        /**
         * Claves
         */
        addClave(ckRPRDEFMOD_CLAVE);
        // Registration order fixes each key's index, which must stay in step with the cualkey
        // switches.
        addClave(ckRPRDEFMOD_DESC);
    }

    public void setNavegador(Navegable navegador) {
	    // Runs the superclass setup first, then registers both keys with the navigator and
	    // attaches adapters that route key selection and text changes to the ckRPRDEFMOD_* methods
	    // further down.
	    super.setNavegador(navegador);
	    navegador.addCobolKey(ckRPRDEFMOD_CLAVE);
	    ckRPRDEFMOD_CLAVE.addKeysListener(new Alfa.CBL.PR.FPRDEFMOD_ckRPRDEFMOD_CLAVE_keysAdapter(this));
	    navegador.addCobolKey(ckRPRDEFMOD_DESC);
	    ckRPRDEFMOD_DESC.addKeysListener(new Alfa.CBL.PR.FPRDEFMOD_ckRPRDEFMOD_DESC_keysAdapter(this));
	    // From here on, tn lets traercambios show the active key and llevatn read the typed text.
	    tn = navegador.getPabuscar();
    }

    public Cobolable getConectorRPRDEFMOD(){
    	return RPRDEFMOD.getConector();
    }

    public void setConectorRPRDEFMOD(Cobolable conector){
    	RPRDEFMOD.setConector(conector);
    }

    public Cobolable getConectorRPRDEFMOD_CLAVE(){
    	return RPRDEFMOD_CLAVE.getConector();
    }

    public void setConectorRPRDEFMOD_CLAVE(Cobolable conector){
    	RPRDEFMOD_CLAVE.setConector(conector);
    }

    public Cobolable getConectorRPRDEFMOD_EMPRESA(){
    	return RPRDEFMOD_EMPRESA.getConector();
    }

    public void setConectorRPRDEFMOD_EMPRESA(Cobolable conector){
    	RPRDEFMOD_EMPRESA.setConector(conector);
    }

    public Cobolable getConectorRPRDEFMOD_CODIGO(){
    	return RPRDEFMOD_CODIGO.getConector();
    }

    public void setConectorRPRDEFMOD_CODIGO(Cobolable conector){
    	RPRDEFMOD_CODIGO.setConector(conector);
    }

    public Cobolable getConectorRPRDEFMOD_DESC(){
    	return RPRDEFMOD_DESC.getConector();
    }

    public void setConectorRPRDEFMOD_DESC(Cobolable conector){
    	RPRDEFMOD_DESC.setConector(conector);
    }

    public Cobolable getConectorRPRDEFMOD_DECLARA(){
    	return RPRDEFMOD_DECLARA.getConector();
    }

    public void setConectorRPRDEFMOD_DECLARA(Cobolable conector){
    	RPRDEFMOD_DECLARA.setConector(conector);
    }

    public Cobolable getConectorRPRDEFMOD_PERIODO(){
    	return RPRDEFMOD_PERIODO.getConector();
    }

    public void setConectorRPRDEFMOD_PERIODO(Cobolable conector){
    	RPRDEFMOD_PERIODO.setConector(conector);
    }

    public Cobolable getConectorRPRDEFMOD_IMAGEN(){
    	return RPRDEFMOD_IMAGEN.getConector();
    }

    public void setConectorRPRDEFMOD_IMAGEN(Cobolable conector){
    	RPRDEFMOD_IMAGEN.setConector(conector);
    }

    public Cobolable getConectorRPRDEFMOD_DOMICILIO(){
    	return RPRDEFMOD_DOMICILIO.getConector();
    }

    public void setConectorRPRDEFMOD_DOMICILIO(Cobolable conector){
    	RPRDEFMOD_DOMICILIO.setConector(conector);
    }

    public Cobolable getConectorRPRDEFMOD_CUENTA(){
    	return RPRDEFMOD_CUENTA.getConector();
    }

    public void setConectorRPRDEFMOD_CUENTA(Cobolable conector){
    	RPRDEFMOD_CUENTA.setConector(conector);
    }

    public Cobolable getConectorRPRDEFMOD_COPIAS(){
    	return RPRDEFMOD_COPIAS.getConector();
    }

    public void setConectorRPRDEFMOD_COPIAS(Cobolable conector){
    	RPRDEFMOD_COPIAS.setConector(conector);
    }

    /**
     * Sends the GETALL command through F and returns the reply from R; READ_KEY_IS_RPRDEFMOD_DESC
     * uses it to refill the cache after a successful read.
     */
    public String getAll(){
		F("GETALL"+"|@|");
		return R();
	}

	public void flush(){
		// Sends "S", the record name and the current cache, with "|@|" after each part, for
		// example "SRPRDEFMOD|@|<cache>|@|". Every keyed READ and START on DESC calls this first,
		// so the command acts on the current field values.
		F("S"+"RPRDEFMOD"+"|@|"+getCache()+"|@|");
	}

	public String getRPRDEFMOD(){
		// The plain getters return trimmed text. The S getters and setters convert through OLDUtil
		// using the field's integer digits, decimals and sign, with '.' as the decimal mark. Every
		// field below repeats this pattern.
		return RPRDEFMOD.asString().trim();
	}

	public String getSRPRDEFMOD(){
		return OLDUtil.fromStringCOBOL(RPRDEFMOD.asString(), RPRDEFMOD.getEnteros(), RPRDEFMOD.getDecimales(), RPRDEFMOD.isConSigno(), '.');
	}

	public void setSRPRDEFMOD(String sRPRDEFMOD){
		sRPRDEFMOD = OLDUtil.toStringCOBOL(sRPRDEFMOD, RPRDEFMOD.getEnteros(), RPRDEFMOD.getDecimales(), RPRDEFMOD.isConSigno(), '.');
		RPRDEFMOD.set(sRPRDEFMOD);
	}

	public void setRPRDEFMOD(String RPRDEFMOD){
		this.RPRDEFMOD.set(RPRDEFMOD);
	}

	public void initRPRDEFMOD(){
		RPRDEFMOD.init();
	}

	public String getRPRDEFMOD_CLAVE(){
		return RPRDEFMOD_CLAVE.asString().trim();
	}

	public String getSRPRDEFMOD_CLAVE(){
		return OLDUtil.fromStringCOBOL(RPRDEFMOD_CLAVE.asString(), RPRDEFMOD_CLAVE.getEnteros(), RPRDEFMOD_CLAVE.getDecimales(), RPRDEFMOD_CLAVE.isConSigno(), '.');
	}

	public void setSRPRDEFMOD_CLAVE(String sRPRDEFMOD_CLAVE){
		sRPRDEFMOD_CLAVE = OLDUtil.toStringCOBOL(sRPRDEFMOD_CLAVE, RPRDEFMOD_CLAVE.getEnteros(), RPRDEFMOD_CLAVE.getDecimales(), RPRDEFMOD_CLAVE.isConSigno(), '.');
		RPRDEFMOD_CLAVE.set(sRPRDEFMOD_CLAVE);
	}

	public void setRPRDEFMOD_CLAVE(String RPRDEFMOD_CLAVE){
		this.RPRDEFMOD_CLAVE.set(RPRDEFMOD_CLAVE);
	}

	public void initRPRDEFMOD_CLAVE(){
		RPRDEFMOD_CLAVE.init();
	}

	public String getRPRDEFMOD_EMPRESA(){
		return RPRDEFMOD_EMPRESA.asString().trim();
	}

	public String getSRPRDEFMOD_EMPRESA(){
		return OLDUtil.fromStringCOBOL(RPRDEFMOD_EMPRESA.asString(), RPRDEFMOD_EMPRESA.getEnteros(), RPRDEFMOD_EMPRESA.getDecimales(), RPRDEFMOD_EMPRESA.isConSigno(), '.');
	}

	public void setSRPRDEFMOD_EMPRESA(String sRPRDEFMOD_EMPRESA){
		sRPRDEFMOD_EMPRESA = OLDUtil.toStringCOBOL(sRPRDEFMOD_EMPRESA, RPRDEFMOD_EMPRESA.getEnteros(), RPRDEFMOD_EMPRESA.getDecimales(), RPRDEFMOD_EMPRESA.isConSigno(), '.');
		RPRDEFMOD_EMPRESA.set(sRPRDEFMOD_EMPRESA);
	}

	public void setRPRDEFMOD_EMPRESA(String RPRDEFMOD_EMPRESA){
		this.RPRDEFMOD_EMPRESA.set(RPRDEFMOD_EMPRESA);
	}

	public void initRPRDEFMOD_EMPRESA(){
		RPRDEFMOD_EMPRESA.init();
	}

	public String getRPRDEFMOD_CODIGO(){
		return RPRDEFMOD_CODIGO.asString().trim();
	}

	public String getSRPRDEFMOD_CODIGO(){
		return OLDUtil.fromStringCOBOL(RPRDEFMOD_CODIGO.asString(), RPRDEFMOD_CODIGO.getEnteros(), RPRDEFMOD_CODIGO.getDecimales(), RPRDEFMOD_CODIGO.isConSigno(), '.');
	}

	public void setSRPRDEFMOD_CODIGO(String sRPRDEFMOD_CODIGO){
		sRPRDEFMOD_CODIGO = OLDUtil.toStringCOBOL(sRPRDEFMOD_CODIGO, RPRDEFMOD_CODIGO.getEnteros(), RPRDEFMOD_CODIGO.getDecimales(), RPRDEFMOD_CODIGO.isConSigno(), '.');
		RPRDEFMOD_CODIGO.set(sRPRDEFMOD_CODIGO);
	}

	public void setRPRDEFMOD_CODIGO(String RPRDEFMOD_CODIGO){
		this.RPRDEFMOD_CODIGO.set(RPRDEFMOD_CODIGO);
	}

	public void initRPRDEFMOD_CODIGO(){
		RPRDEFMOD_CODIGO.init();
	}

	public String getRPRDEFMOD_DESC(){
		return RPRDEFMOD_DESC.asString().trim();
	}

	public String getSRPRDEFMOD_DESC(){
		return OLDUtil.fromStringCOBOL(RPRDEFMOD_DESC.asString(), RPRDEFMOD_DESC.getEnteros(), RPRDEFMOD_DESC.getDecimales(), RPRDEFMOD_DESC.isConSigno(), '.');
	}

	public void setSRPRDEFMOD_DESC(String sRPRDEFMOD_DESC){
		sRPRDEFMOD_DESC = OLDUtil.toStringCOBOL(sRPRDEFMOD_DESC, RPRDEFMOD_DESC.getEnteros(), RPRDEFMOD_DESC.getDecimales(), RPRDEFMOD_DESC.isConSigno(), '.');
		RPRDEFMOD_DESC.set(sRPRDEFMOD_DESC);
	}

	public void setRPRDEFMOD_DESC(String RPRDEFMOD_DESC){
		this.RPRDEFMOD_DESC.set(RPRDEFMOD_DESC);
	}

	public void initRPRDEFMOD_DESC(){
		RPRDEFMOD_DESC.init();
	}

	public String getRPRDEFMOD_DECLARA(){
		return RPRDEFMOD_DECLARA.asString().trim();
	}

	public String getSRPRDEFMOD_DECLARA(){
		return OLDUtil.fromStringCOBOL(RPRDEFMOD_DECLARA.asString(), RPRDEFMOD_DECLARA.getEnteros(), RPRDEFMOD_DECLARA.getDecimales(), RPRDEFMOD_DECLARA.isConSigno(), '.');
	}

	public void setSRPRDEFMOD_DECLARA(String sRPRDEFMOD_DECLARA){
		sRPRDEFMOD_DECLARA = OLDUtil.toStringCOBOL(sRPRDEFMOD_DECLARA, RPRDEFMOD_DECLARA.getEnteros(), RPRDEFMOD_DECLARA.getDecimales(), RPRDEFMOD_DECLARA.isConSigno(), '.');
		RPRDEFMOD_DECLARA.set(sRPRDEFMOD_DECLARA);
	}

	public void setRPRDEFMOD_DECLARA(String RPRDEFMOD_DECLARA){
		this.RPRDEFMOD_DECLARA.set(RPRDEFMOD_DECLARA);
	}

	public void initRPRDEFMOD_DECLARA(){
		RPRDEFMOD_DECLARA.init();
	}

	public String getRPRDEFMOD_PERIODO(){
		return RPRDEFMOD_PERIODO.asString().trim();
	}

	public String getSRPRDEFMOD_PERIODO(){
		return OLDUtil.fromStringCOBOL(RPRDEFMOD_PERIODO.asString(), RPRDEFMOD_PERIODO.getEnteros(), RPRDEFMOD_PERIODO.getDecimales(), RPRDEFMOD_PERIODO.isConSigno(), '.');
	}

	public void setSRPRDEFMOD_PERIODO(String sRPRDEFMOD_PERIODO){
		sRPRDEFMOD_PERIODO = OLDUtil.toStringCOBOL(sRPRDEFMOD_PERIODO, RPRDEFMOD_PERIODO.getEnteros(), RPRDEFMOD_PERIODO.getDecimales(), RPRDEFMOD_PERIODO.isConSigno(), '.');
		RPRDEFMOD_PERIODO.set(sRPRDEFMOD_PERIODO);
	}

	public void setRPRDEFMOD_PERIODO(String RPRDEFMOD_PERIODO){
		this.RPRDEFMOD_PERIODO.set(RPRDEFMOD_PERIODO);
	}

	public void initRPRDEFMOD_PERIODO(){
		RPRDEFMOD_PERIODO.init();
	}

	public String getRPRDEFMOD_IMAGEN(){
		return RPRDEFMOD_IMAGEN.asString().trim();
	}

	public String getSRPRDEFMOD_IMAGEN(){
		return OLDUtil.fromStringCOBOL(RPRDEFMOD_IMAGEN.asString(), RPRDEFMOD_IMAGEN.getEnteros(), RPRDEFMOD_IMAGEN.getDecimales(), RPRDEFMOD_IMAGEN.isConSigno(), '.');
	}

	public void setSRPRDEFMOD_IMAGEN(String sRPRDEFMOD_IMAGEN){
		sRPRDEFMOD_IMAGEN = OLDUtil.toStringCOBOL(sRPRDEFMOD_IMAGEN, RPRDEFMOD_IMAGEN.getEnteros(), RPRDEFMOD_IMAGEN.getDecimales(), RPRDEFMOD_IMAGEN.isConSigno(), '.');
		RPRDEFMOD_IMAGEN.set(sRPRDEFMOD_IMAGEN);
	}

	public void setRPRDEFMOD_IMAGEN(String RPRDEFMOD_IMAGEN){
		this.RPRDEFMOD_IMAGEN.set(RPRDEFMOD_IMAGEN);
	}

	public void initRPRDEFMOD_IMAGEN(){
		RPRDEFMOD_IMAGEN.init();
	}

	public String getRPRDEFMOD_DOMICILIO(){
		return RPRDEFMOD_DOMICILIO.asString().trim();
	}

	public String getSRPRDEFMOD_DOMICILIO(){
		return OLDUtil.fromStringCOBOL(RPRDEFMOD_DOMICILIO.asString(), RPRDEFMOD_DOMICILIO.getEnteros(), RPRDEFMOD_DOMICILIO.getDecimales(), RPRDEFMOD_DOMICILIO.isConSigno(), '.');
	}

	public void setSRPRDEFMOD_DOMICILIO(String sRPRDEFMOD_DOMICILIO){
		sRPRDEFMOD_DOMICILIO = OLDUtil.toStringCOBOL(sRPRDEFMOD_DOMICILIO, RPRDEFMOD_DOMICILIO.getEnteros(), RPRDEFMOD_DOMICILIO.getDecimales(), RPRDEFMOD_DOMICILIO.isConSigno(), '.');
		RPRDEFMOD_DOMICILIO.set(sRPRDEFMOD_DOMICILIO);
	}

	public void setRPRDEFMOD_DOMICILIO(String RPRDEFMOD_DOMICILIO){
		this.RPRDEFMOD_DOMICILIO.set(RPRDEFMOD_DOMICILIO);
	}

	public void initRPRDEFMOD_DOMICILIO(){
		RPRDEFMOD_DOMICILIO.init();
	}

	public String getRPRDEFMOD_CUENTA(){
		return RPRDEFMOD_CUENTA.asString().trim();
	}

	public String getSRPRDEFMOD_CUENTA(){
		return OLDUtil.fromStringCOBOL(RPRDEFMOD_CUENTA.asString(), RPRDEFMOD_CUENTA.getEnteros(), RPRDEFMOD_CUENTA.getDecimales(), RPRDEFMOD_CUENTA.isConSigno(), '.');
	}

	public void setSRPRDEFMOD_CUENTA(String sRPRDEFMOD_CUENTA){
		sRPRDEFMOD_CUENTA = OLDUtil.toStringCOBOL(sRPRDEFMOD_CUENTA, RPRDEFMOD_CUENTA.getEnteros(), RPRDEFMOD_CUENTA.getDecimales(), RPRDEFMOD_CUENTA.isConSigno(), '.');
		RPRDEFMOD_CUENTA.set(sRPRDEFMOD_CUENTA);
	}

	public void setRPRDEFMOD_CUENTA(String RPRDEFMOD_CUENTA){
		this.RPRDEFMOD_CUENTA.set(RPRDEFMOD_CUENTA);
	}

	public void initRPRDEFMOD_CUENTA(){
		RPRDEFMOD_CUENTA.init();
	}

	public String getRPRDEFMOD_COPIAS(){
		return RPRDEFMOD_COPIAS.asString().trim();
	}

	public String getSRPRDEFMOD_COPIAS(){
		return OLDUtil.fromStringCOBOL(RPRDEFMOD_COPIAS.asString(), RPRDEFMOD_COPIAS.getEnteros(), RPRDEFMOD_COPIAS.getDecimales(), RPRDEFMOD_COPIAS.isConSigno(), '.');
	}

	public void setSRPRDEFMOD_COPIAS(String sRPRDEFMOD_COPIAS){
		sRPRDEFMOD_COPIAS = OLDUtil.toStringCOBOL(sRPRDEFMOD_COPIAS, RPRDEFMOD_COPIAS.getEnteros(), RPRDEFMOD_COPIAS.getDecimales(), RPRDEFMOD_COPIAS.isConSigno(), '.');
		RPRDEFMOD_COPIAS.set(sRPRDEFMOD_COPIAS);
	}

	public void setRPRDEFMOD_COPIAS(String RPRDEFMOD_COPIAS){
		this.RPRDEFMOD_COPIAS.set(RPRDEFMOD_COPIAS);
	}

	public void initRPRDEFMOD_COPIAS(){
		RPRDEFMOD_COPIAS.init();
	}

	public boolean READ(){
		// Returns the invalid-key flag, so true means failure; fields, tn and listeners are only
		// updated when the read succeeds. NEXT and PREVIOUS follow the same pattern.
		super.READ();
		if (!getInvalidkey()){
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return(getInvalidkey());
	}

	public boolean WRITE(){
		boolean r=false;
		// Unless manual is set, the field values are pushed into the record before listeners see
		// the agrabarreg event, so listeners see the values about to be written.
		if (! manual) llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		// A listener can call setControlgraba(false) during the event to skip the superclass
		// write; r then stays false.
		if (controlgraba) r =  super.WRITE();
		// Resets the veto so that the next operation runs unless it is vetoed again.
		setControlgraba(true);
		return r;
	}

	public boolean REWRITE(){
		boolean r=false;
		if (! manual) llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		if (controlgraba) r =  super.REWRITE();
		setControlgraba(true);
		return r;
	}

	public boolean DELETE(){
		boolean r=false;
		if (! manual) llevarcambios();
		// Listeners get aborrarreg before the delete, and the same one-shot controlgraba veto
		// applies.
		fireAborrarreg(new moviregEvent(this));
		if (controlgraba) r =  super.DELETE();
		setControlgraba(true);
		return r;
	}

	public void setControlgraba(boolean siono){
		controlgraba=siono;
	}

	public boolean NEXT(){
		super.NEXT();
		if (!getInvalidkey()){
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return(getInvalidkey());
	}

	public boolean PREVIOUS(){
		super.PREVIOUS();
		if (!getInvalidkey()){
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return(getInvalidkey());
	}

	public boolean READ_KEY_IS_RPRDEFMOD_DESC(){
		// Sends the current record, issues the keyed read on DESC, then sets registroActivo to the
		// opposite of the invalid-key flag derived from R's reply.
		flush();
		F("REAKRPRDEFMOD_DESC");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		// After a successful read, the cache is refilled from getAll and copied to bufcache, so
		// both hold the newly read record.
		if (registroActivo) {setCache(getAll());setBufcache(getCache());}
		if (!getInvalidkey()){
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return(getInvalidkey());
	}

	/**
	 * The START variants only position on the DESC key: they do not fill fields or fire events,
	 * and they copy the current cache to bufcache. The command suffixes are "<", ">", "N<" and
	 * "N>".
	 */
	public boolean START_MENOR_KEY_IS_RPRDEFMOD_DESC(){
		flush();
		F("ST<KRPRDEFMOD_DESC");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return(getInvalidkey());
	}

	public boolean START_MAYOR_KEY_IS_RPRDEFMOD_DESC(){
		flush();
		F("ST>KRPRDEFMOD_DESC");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return(getInvalidkey());
	}

	public boolean START_NO_MENOR_KEY_IS_RPRDEFMOD_DESC(){
		flush();
		F("STN<KRPRDEFMOD_DESC");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return(getInvalidkey());
	}

	public boolean START_NO_MAYOR_KEY_IS_RPRDEFMOD_DESC(){
		flush();
		F("STN>KRPRDEFMOD_DESC");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return(getInvalidkey());
	}

	public void traercambios(){
        super.traercambios();
        // Keeps the navigator field showing the active key's value after every successful read.
        if (tn!=null) traetn();
    }

    public boolean hacambiado(){
        boolean cambiado=false;
        // Pushes the latest field values into the record first, so the superclass comparison
        // includes edits not yet copied.
        llevarcambios();
        cambiado=super.hacambiado();
        return cambiado;
    }

	public void initAll(){
		// Initializing RPRDEFMOD, which covers the whole record, is the only reset done here; no
		// individual field is initialized separately.
		initRPRDEFMOD();
	}

	void ckRPRDEFMOD_CLAVE_seleccionado(KeysEvent e) {
		// Called through the key adapter when the user picks CLAVE in the navigator.
		setCualkey(0);
	}

	void ckRPRDEFMOD_DESC_seleccionado(KeysEvent e) {
		setCualkey(1);
	}

  	public int getCualkey() {
    	return cualkey;
  	}

  	public void setCualkey(int key) {
  		// Out-of-range values such as -1 or 2 are ignored, with no repositioning. A valid key
  		// repositions with ctrsig, and moves to the last record if enultimo is true.
  		if (key>-1 && key<nkeys){
  			cualkey = key;
    		ctrsig();
  			if (enultimo) alultimo();
  		}
  	}

  	private void llevatn(){
    	// Takes the text up to the start of the selection or caret. For example, "ABCDE" with the
    	// caret at 3 yields "ABC", which becomes the active key value, so the search runs on the
    	// typed prefix.
    	String s=tn.getText().substring(0,tn.getSelectionStart());
    	switch (cualkey){
    	case 0:setRPRDEFMOD_CLAVE(s);break;
    	case 1:setRPRDEFMOD_DESC(s);break;
    	default:
    	}
  	}

  	private void traetn(){
    	switch (cualkey){
    	// Copies the trimmed value of the active key back into the navigator field.
    	case 0:tn.setText(getRPRDEFMOD_CLAVE());break;
    	case 1:tn.setText(getRPRDEFMOD_DESC());break;
    	default:
    	}
  	}

  	void ckRPRDEFMOD_CLAVE_textocambiado(KeysEvent e) {
    	// Copies the typed prefix into the key, repositions at the first record not less than it,
    	// and jumps to the last record if enultimo is true. The DESC handler below does the same.
    	llevatn();
    	ctrsig();
    	if (enultimo) alultimo();
  	}

  	void ckRPRDEFMOD_DESC_textocambiado(KeysEvent e) {
    	llevatn();
    	ctrsig();
    	if (enultimo) alultimo();
  	}

  	public void alprimero(){
	    switch (cualkey){
		// A blank key followed by ctrsig positions at the first record not less than blank.
		case 0:setRPRDEFMOD_CLAVE("");break;
		case 1:setRPRDEFMOD_DESC("");break;
		default:
	    }
	    ctrsig();
	}

	public void alultimo(){
		switch (cualkey){
		// Sets the key from ultimo, then ctrant positions at the last record not greater than it.
		case 0:setRPRDEFMOD_CLAVE(ultimo.toString());break;
		case 1:setRPRDEFMOD_DESC(ultimo.toString());break;
		default:
    	}
    	ctrant();
  	}

  	private void ctrant(){
    	// Only acts when conectado is true. Both flags start as true, and enprimero becomes false
    	// only when START_NO_MAYOR succeeds (returns false) and PREVIOUS then reads a record (also
    	// returns false). enultimo is left true.
    	if (conectado){
      		enprimero=true;
      		enultimo=true;
	      	switch (cualkey){
	        case 0:if(! START_NO_MAYOR()) if (!PREVIOUS()) enprimero=false;break;
	        case 1:if(! START_NO_MAYOR_KEY_IS_RPRDEFMOD_DESC()) if (!PREVIOUS()) enprimero=false;break;
	        default:
	      	}
	    }
  	}

  	private void ctrsig(){
    	// The mirror of ctrant: enultimo becomes false only when START_NO_MENOR succeeds and NEXT
    	// then reads a record. enprimero is left true.
    	if (conectado){
      		enprimero=true;
      		enultimo=true;
    		switch (cualkey){
        	case 0:if (!START_NO_MENOR()) if (!NEXT()) enultimo=false;break;
        	case 1:if (!START_NO_MENOR_KEY_IS_RPRDEFMOD_DESC()) if (!NEXT()) enultimo=false;break;
        	default:
      		}
    	}
  	}

 	public synchronized void removemoviregListener(moviregListener l) {
		// Copy-on-write: the listener vector is replaced by an edited clone, never changed in
		// place, so a fire loop already iterating the old vector is unaffected. Removing a
		// listener that is not registered does nothing.
		if (moviregListeners != null && moviregListeners.contains(l)) {
	    	Vector v = (Vector) moviregListeners.clone();
	    	v.removeElement(l);
	    	moviregListeners = v;
		}
    }

    public synchronized void addmoviregListener(moviregListener l) {
		// Starts with a 2-slot vector the first time. A duplicate listener is ignored and leaves
		// the current vector in place.
		Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    	if (!v.contains(l)) {
    	    v.addElement(l);
	        moviregListeners = v;
		}
    }

    protected void fireLeidoreg(moviregEvent e) {
 		if (moviregListeners != null) {
	    	// Takes a local reference to the current vector and reads its size once, so listeners
	    	// added or removed during dispatch are not seen until the next event.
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
