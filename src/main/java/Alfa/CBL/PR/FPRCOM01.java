/*
 * Maps a 15-character record with two keys, COMISIONISTA and MINUTA, onto named Campo fields, and
 * runs reads, key-based starts and writes through the FR superclass. Getters and setters expose
 * each field either raw or converted through OLDUtil. When a READ, NEXT, PREVIOUS or
 * READ_KEY_IS_MINUTA finds a record, traercambios runs, which also copies the active key into the
 * navigator's search box, and leidoreg is fired to listeners. Typing in that box or picking a key
 * moves the file through ctrsig and ctrant, which set enprimero and enultimo. Writes and deletes
 * fire their event first, so a listener can skip the superclass call.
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

public class FPRCOM01 extends FR {

	/**
	 * Index of the active key: 0 is COMISIONISTA and 1 is MINUTA. nkeys is the exclusive upper
	 * bound that setCualkey checks.
	 */
	private int cualkey=0;
	private int nkeys=2;
	/**
	 * A listener clears this through setControlgraba(false) to skip the superclass call of the
	 * next WRITE, REWRITE or DELETE. Each of those resets it to true.
	 */
	private boolean controlgraba=true;
	
	/**
	 * Search box taken from the navigator; it stays null until setNavegador runs.
	 */
	private JTextField tn;
	private CobolKey ckCOMISIONISTA=new CobolKey("COMISIONISTA",null);
	private CobolKey ckMINUTA=new CobolKey("MINUTA",null);
	/**
	 * Any exception from jbInit is printed and swallowed, so a failed setup still yields an
	 * object.
	 */
	public FPRCOM01(){
		try{
			jbInit();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * The keys are added in the same order as cualkey values 0 and 1. The length 15 matches the
	 * end of PORCENTAJE, which starts at 12 and is 3 long.
	 */
	private void jbInit() throws Exception{
		setQuien("FPRCOM01");
		setNombre("dir/PR/FPRCOM01");
		setLongitudRegistro(15);
		addClave(ckCOMISIONISTA);
		addClave(ckMINUTA);
		
	}

	/**
	 * The key adapters are registered only here, so the text-change handlers that read tn cannot
	 * fire before tn is set.
	 */
	public void setNavegador(Navegable navegador){
			super.setNavegador(navegador);
			navegador.addCobolKey(ckCOMISIONISTA);
			ckCOMISIONISTA.addKeysListener(new FPRCOM01_ckCOMISIONISTA_keysAdapter(this));
			navegador.addCobolKey(ckMINUTA);
			ckMINUTA.addKeysListener(new FPRCOM01_ckMINUTA_keysAdapter(this));
			tn=navegador.getPabuscar();
	}

	public Cobolable getConectorFDRCOM01(){return FDRCOM01.getConector();}
	public void setConectorFDRCOM01(Cobolable conector){FDRCOM01.setConector(conector);}

	public Cobolable getConectorCOMISIONISTA(){return COMISIONISTA.getConector();}
	public void setConectorCOMISIONISTA(Cobolable conector){COMISIONISTA.setConector(conector);}

	public Cobolable getConectorCOM_COMI(){return COM_COMI.getConector();}
	public void setConectorCOM_COMI(Cobolable conector){COM_COMI.setConector(conector);}

	public Cobolable getConectorCOM_MINU(){return COM_MINU.getConector();}
	public void setConectorCOM_MINU(Cobolable conector){COM_MINU.setConector(conector);}

	public Cobolable getConectorMINUTA(){return MINUTA.getConector();}
	public void setConectorMINUTA(Cobolable conector){MINUTA.setConector(conector);}

	public Cobolable getConectorMIN_MINU(){return MIN_MINU.getConector();}
	public void setConectorMIN_MINU(Cobolable conector){MIN_MINU.setConector(conector);}

	public Cobolable getConectorMIN_COMI(){return MIN_COMI.getConector();}
	public void setConectorMIN_COMI(Cobolable conector){MIN_COMI.setConector(conector);}

	public Cobolable getConectorPORCENTAJE(){return PORCENTAJE.getConector();}
	public void setConectorPORCENTAJE(Cobolable conector){PORCENTAJE.setConector(conector);}

	public String getAll(){
		F("GETALL|@|");
		return R();
	}
	/**
	 * Passes the current cache framed by |@| separators. Each MINUTA read and start calls this
	 * before issuing its own command.
	 */
	public void flush(){F("SFDRCOM01"+"|@|"+getCache()+"|@|");}

	public String getFDRCOM01(){return FDRCOM01.asString().trim();}
	/**
	 * The S variants run the raw text through OLDUtil using the field's integer digits, decimals
	 * and sign flag; the plain getters only trim.
	 */
	public String getSFDRCOM01(){return OLDUtil.fromStringCOBOL(FDRCOM01.asString(),FDRCOM01.getEnteros(),FDRCOM01.getDecimales(),FDRCOM01.isConSigno(),'.');}
	public void setSFDRCOM01(String s){
		s=OLDUtil.toStringCOBOL(s,FDRCOM01.getEnteros(),FDRCOM01.getDecimales(),FDRCOM01.isConSigno(),'.');
		FDRCOM01.set(s);
	}
	public void setFDRCOM01(String s){FDRCOM01.set(s);}
	public void initFDRCOM01(){FDRCOM01.init();}

	public String getCOMISIONISTA(){return COMISIONISTA.asString().trim();}
	public String getSCOMISIONISTA(){return OLDUtil.fromStringCOBOL(COMISIONISTA.asString(),COMISIONISTA.getEnteros(),COMISIONISTA.getDecimales(),COMISIONISTA.isConSigno(),'.');}
	public void setSCOMISIONISTA(String s){
		s=OLDUtil.toStringCOBOL(s,COMISIONISTA.getEnteros(),COMISIONISTA.getDecimales(),COMISIONISTA.isConSigno(),'.');
		COMISIONISTA.set(s);
	}
	public void setCOMISIONISTA(String s){COMISIONISTA.set(s);}
	public void initCOMISIONISTA(){COMISIONISTA.init();}

	public String getCOM_COMI(){return COM_COMI.asString().trim();}
	public String getSCOM_COMI(){return OLDUtil.fromStringCOBOL(COM_COMI.asString(),COM_COMI.getEnteros(),COM_COMI.getDecimales(),COM_COMI.isConSigno(),'.');}
	public void setSCOM_COMI(String s){
		s=OLDUtil.toStringCOBOL(s,COM_COMI.getEnteros(),COM_COMI.getDecimales(),COM_COMI.isConSigno(),'.');
		COM_COMI.set(s);
	}
	public void setCOM_COMI(String s){COM_COMI.set(s);}
	public void initCOM_COMI(){COM_COMI.init();}

	public String getCOM_MINU(){return COM_MINU.asString().trim();}
	public String getSCOM_MINU(){return OLDUtil.fromStringCOBOL(COM_MINU.asString(),COM_MINU.getEnteros(),COM_MINU.getDecimales(),COM_MINU.isConSigno(),'.');}
	public void setSCOM_MINU(String s){
		s=OLDUtil.toStringCOBOL(s,COM_MINU.getEnteros(),COM_MINU.getDecimales(),COM_MINU.isConSigno(),'.');
		COM_MINU.set(s);
	}
	public void setCOM_MINU(String s){COM_MINU.set(s);}
	public void initCOM_MINU(){COM_MINU.init();}

	public String getMINUTA(){return MINUTA.asString().trim();}
	public String getSMINUTA(){return OLDUtil.fromStringCOBOL(MINUTA.asString(),MINUTA.getEnteros(),MINUTA.getDecimales(),MINUTA.isConSigno(),'.');}
	public void setSMINUTA(String s){
		s=OLDUtil.toStringCOBOL(s,MINUTA.getEnteros(),MINUTA.getDecimales(),MINUTA.isConSigno(),'.');
		MINUTA.set(s);
	}
	public void setMINUTA(String s){MINUTA.set(s);}
	public void initMINUTA(){MINUTA.init();}

	public String getMIN_MINU(){return MIN_MINU.asString().trim();}
	public String getSMIN_MINU(){return OLDUtil.fromStringCOBOL(MIN_MINU.asString(),MIN_MINU.getEnteros(),MIN_MINU.getDecimales(),MIN_MINU.isConSigno(),'.');}
	public void setSMIN_MINU(String s){
		s=OLDUtil.toStringCOBOL(s,MIN_MINU.getEnteros(),MIN_MINU.getDecimales(),MIN_MINU.isConSigno(),'.');
		MIN_MINU.set(s);
	}
	public void setMIN_MINU(String s){MIN_MINU.set(s);}
	public void initMIN_MINU(){MIN_MINU.init();}

	public String getMIN_COMI(){return MIN_COMI.asString().trim();}
	public String getSMIN_COMI(){return OLDUtil.fromStringCOBOL(MIN_COMI.asString(),MIN_COMI.getEnteros(),MIN_COMI.getDecimales(),MIN_COMI.isConSigno(),'.');}
	public void setSMIN_COMI(String s){
		s=OLDUtil.toStringCOBOL(s,MIN_COMI.getEnteros(),MIN_COMI.getDecimales(),MIN_COMI.isConSigno(),'.');
		MIN_COMI.set(s);
	}
	public void setMIN_COMI(String s){MIN_COMI.set(s);}
	public void initMIN_COMI(){MIN_COMI.init();}

	public String getPORCENTAJE(){return PORCENTAJE.asString().trim();}
	public String getSPORCENTAJE(){return OLDUtil.fromStringCOBOL(PORCENTAJE.asString(),PORCENTAJE.getEnteros(),PORCENTAJE.getDecimales(),PORCENTAJE.isConSigno(),'.');}
	public void setSPORCENTAJE(String s){
		s=OLDUtil.toStringCOBOL(s,PORCENTAJE.getEnteros(),PORCENTAJE.getDecimales(),PORCENTAJE.isConSigno(),'.');
		PORCENTAJE.set(s);
	}
	public void setPORCENTAJE(String s){PORCENTAJE.set(s);}
	public void initPORCENTAJE(){PORCENTAJE.init();}

	/**
	 * Returns the invalid-key flag, so true means no record was read. Listeners and the search box
	 * are updated only on success.
	 */
	public boolean READ(){
		super.READ();
		if(!getInvalidkey()){
			traercambios();
			fireLeidoreg(new moviregEvent(this));
			}

		return getInvalidkey();}

	/**
	 * Pending changes are carried over unless manual is set. Listeners then get agrabarreg before
	 * the controlgraba check, so one can veto the write; a vetoed write returns false.
	 */
	public boolean WRITE(){
		boolean r=false;

		if(!manual) llevarcambios();

		fireAgrabarreg(new moviregEvent(this));
 
		if(controlgraba) r=super.WRITE();
		setControlgraba(true);
		return r;
		}
 
	public boolean REWRITE(){ 
		boolean r=false;
		if(!manual) llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		if(controlgraba) r=super.REWRITE();
		setControlgraba(true);
		return r;}

	public boolean DELETE(){ 
		boolean r=false;
		if(!manual) llevarcambios();
		fireAborrarreg(new moviregEvent(this));
		if(controlgraba) r=super.DELETE();
		setControlgraba(true);
		return r;}

	public void setControlgraba(boolean siono){controlgraba=siono;}

	public boolean NEXT(){
		super.NEXT();
		if(!getInvalidkey()){
			traercambios();
			fireLeidoreg(new moviregEvent(this));
			}
		return getInvalidkey();
		}
	public boolean PREVIOUS(){
		super.PREVIOUS();
		if(!getInvalidkey()){
			traercambios();
			fireLeidoreg(new moviregEvent(this));
			}
		return getInvalidkey();
		}

	/**
	 * Unlike the START variants, a hit refreshes the cache from getAll and copies it to bufcache.
	 * It then loads the fields and notifies listeners as READ does.
	 */
	public boolean READ_KEY_IS_MINUTA(){
		flush();
		F("REAKMINUTA");
		setInvalidkey(stob(R()));
		registroActivo=(!getInvalidkey());
		if(registroActivo){
			setCache(getAll());
			setBufcache(getCache());
			}
		
		if(!getInvalidkey()){
			traercambios();
			fireLeidoreg(new moviregEvent(this));
			}
		return getInvalidkey();
		}

	/**
	 * Positions without reading: bufcache takes the current cache unchanged and no listeners fire.
	 * The other three START variants follow the same steps.
	 */
	public boolean START_MENOR_KEY_IS_MINUTA(){
		flush();
		F("ST<KMINUTA");
		setInvalidkey(stob(R()));
		registroActivo=(!getInvalidkey());
		setBufcache(getCache());
		return getInvalidkey();
		}

	public boolean START_MAYOR_KEY_IS_MINUTA(){
		flush();
		F("ST>KMINUTA");
		setInvalidkey(stob(R()));
		registroActivo=(!getInvalidkey());
		setBufcache(getCache());
		return getInvalidkey();
		}

	public boolean START_NO_MENOR_KEY_IS_MINUTA(){
		flush();
		F("STN<KMINUTA");
		setInvalidkey(stob(R()));
		registroActivo=(!getInvalidkey());
		setBufcache(getCache());
		return getInvalidkey();
		}

	public boolean START_NO_MAYOR_KEY_IS_MINUTA(){
		flush();
		F("STN>KMINUTA");
		setInvalidkey(stob(R()));
		registroActivo=(!getInvalidkey());
		setBufcache(getCache());
		return getInvalidkey();
		}

	/**
	 * Adds a refresh of the search box with the active key's value, but only when a navigator has
	 * supplied tn.
	 */
	public void traercambios(){
		super.traercambios();
		if(tn!=null) traetn();
		}

	/**
	 * Carries pending changes over first, so the superclass check sees the state left by
	 * llevarcambios.
	 */
	public boolean hacambiado(){
		boolean cambiado=false;
		llevarcambios();
		cambiado=super.hacambiado();
		return cambiado;
		}

	/**
	 * FDRCOM01 spans offsets 0 to 14, the range covered by every other field.
	 */
	public void initAll(){
		initFDRCOM01();
	}

	/**
	 * Selecting a key also repositions the file, because setCualkey calls ctrsig.
	 */
	void ckCOMISIONISTA_seleccionado(KeysEvent e) {
		setCualkey(0);
	}

	/**
	 * Uses the typed prefix as the key and moves to the first record not below it. It falls back
	 * to alultimo when ctrsig leaves enultimo true.
	 */
	void ckCOMISIONISTA_textocambiado(KeysEvent e) {
		llevatn();
		ctrsig();
		if(enultimo) alultimo();
	}
	void ckMINUTA_seleccionado(KeysEvent e) {
		setCualkey(1);
	}

	void ckMINUTA_textocambiado(KeysEvent e) {
		llevatn();
		ctrsig();
		if(enultimo) alultimo();
	}

	public int getCualkey(){return cualkey;}
	/**
	 * Out-of-range values are ignored without repositioning; for example, setCualkey(2) keeps the
	 * current key because nkeys is 2.
	 */
	public void setCualkey(int key){
		if(key>-1 && key<nkeys){
			cualkey=key;
			ctrsig();
			if(enultimo) alultimo();
		}
	}
	private void llevatn(){
		// Only the text before the selection start is used. With text ABC123 and the selection
		// starting at 3, the key becomes ABC.
		String s=tn.getText().substring(0,tn.getSelectionStart());
		switch(cualkey){
			case 0: setCOMISIONISTA(s);break;
			case 1: setMINUTA(s);break;
		}
	}
	private void traetn(){
		switch(cualkey){
			case 0: tn.setText(getCOMISIONISTA());break;
			case 1: tn.setText(getMINUTA());break;
		}
	}

	public void alprimero(){
		switch(cualkey){
			case 0: setCOMISIONISTA("");break;
			case 1: setMINUTA("");break;
		}
		ctrsig();
	}
	public void alultimo(){
		switch(cualkey){
			case 0: setCOMISIONISTA(ultimo.toString());break;
			case 1: setMINUTA(ultimo.toString());break;
		}
		ctrant();
	}

	/**
	 * START_NO_MAYOR and PREVIOUS return true on an invalid key. So enprimero is cleared only when
	 * both succeed and a record has been read; if either fails it stays true.
	 */
	private void ctrant(){
		if(conectado){
			enprimero=true;
			enultimo=true;
			switch(cualkey){
				case 0:
					if(START_NO_MAYOR() || PREVIOUS());
					else enprimero=false;
					break;
				case 1:
					if(START_NO_MAYOR_KEY_IS_MINUTA() || PREVIOUS());
					else enprimero=false;
					break;
			}
		}
	}

	/**
	 * enultimo is cleared only when the START_NO_MENOR positioning and the NEXT after it both
	 * succeed. Otherwise it stays true, which makes the callers move to alultimo.
	 */
	private void ctrsig(){
		if(conectado){
			enprimero=true;
			enultimo=true;
			switch(cualkey){
				case 0:
					if(START_NO_MENOR() || NEXT());
					else enultimo=false;
					break;
				case 1:
					if(START_NO_MENOR_KEY_IS_MINUTA() || NEXT());
					else enultimo=false;
					break;
			}
		}
	}

	/**
	 * The vector is replaced by a copy on every add or remove, so the fire methods loop over a
	 * snapshot that may change during dispatch. Being transient keeps it out of serialization.
	 */
	private transient Vector moviregListeners;
	public synchronized void removemoviregListener(moviregListener l){
		if(moviregListeners!=null && moviregListeners.contains(l)){
			Vector v=(Vector)moviregListeners.clone();
			v.removeElement(l);
			moviregListeners=v;
		}
	}
	/**
	 * Duplicates are ignored; the first add creates the vector.
	 */
	public synchronized void addmoviregListener(moviregListener l){
		Vector v=moviregListeners==null?new Vector(2):(Vector)moviregListeners.clone();
		if(!v.contains(l)){
			v.addElement(l);
			moviregListeners=v;
		}
	}
	protected void fireLeidoreg(moviregEvent e){
		if(moviregListeners!=null){
			Vector listeners=moviregListeners;
			int count=listeners.size();
			for(int i=0;i<count;i++){
				((moviregListener)listeners.elementAt(i)).leidoreg(e);
			}
		}
	}
	protected void fireAgrabarreg(moviregEvent e){
		if(moviregListeners!=null){
			Vector listeners=moviregListeners;
			int count=listeners.size();
			for(int i=0;i<count;i++){
				((moviregListener)listeners.elementAt(i)).agrabarreg(e);
			}
		}
	}
	protected void fireAborrarreg(moviregEvent e){
		if(moviregListeners!=null){
			Vector listeners=moviregListeners;
			int count=listeners.size();
			for(int i=0;i<count;i++){
				((moviregListener)listeners.elementAt(i)).aborrarreg(e);
			}
		}
	}

	/**
	 * The seventh and eighth arguments lay out each field in the record: COMISIONISTA (0,6) splits
	 * into COM_COMI and COM_MINU, MINUTA (6,6) into MIN_MINU and MIN_COMI, and PORCENTAJE takes
	 * offsets 12 to 14.
	 */
	public Campo FDRCOM01 = new Campo(this,"FDRCOM01",false,15,0,false,0,15,"");
	public Campo COMISIONISTA = new Campo(this,"COMISIONISTA",false,6,0,false,0,6,"");
	public Campo COM_COMI = new Campo(this,"COM_COMI",false,3,0,false,0,3,"X");
	public Campo COM_MINU = new Campo(this,"COM_MINU",true,3,0,false,3,3,"9");
	public Campo MINUTA = new Campo(this,"MINUTA",false,6,0,false,6,6,"");
	public Campo MIN_MINU = new Campo(this,"MIN_MINU",true,3,0,false,6,3,"9");
	public Campo MIN_COMI = new Campo(this,"MIN_COMI",false,3,0,false,9,3,"X");
	public Campo PORCENTAJE = new Campo(this,"PORCENTAJE",true,3,0,false,12,3,"9");
}
