/*
 * Maps a 98-position record onto named fields and runs reads, writes, deletes and keyed starts on
 * it by sending command strings with F and reading the replies with R. Three keys, added in a
 * fixed order, are chosen by the index cualkey. Keyed READ and START calls flush the cached record
 * first. Successful reads copy the record into the fields, refresh the navigator's search box and
 * notify moviregListeners. Search-box handlers copy typed text into the active key field and
 * reposition with ctrsig or ctrant, which set enprimero and enultimo, and controlgraba lets a
 * listener cancel one write at a time.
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

public class FPRCTA extends FR {

	/**
	 * Index of the active key, 0 to nkeys-1, in the order the keys are added in jbInit: 0 for CLA,
	 * 1 for CTA and 2 for DESC; every switch on it ignores other values.
	 */
	private int cualkey=0;
	/**
	 * Upper bound checked by setCualkey; it has to match the number of addClave calls and of
	 * switch cases below.
	 */
	private int nkeys=3;
	/**
	 * When false, the next WRITE, REWRITE or DELETE still fires its event but skips the superclass
	 * call and returns false; each of them resets it to true, so one veto covers exactly one
	 * operation.
	 */
	private boolean controlgraba=true;

	/**
	 * Search text field taken from the navigator; it stays null until setNavegador runs, and
	 * traercambios skips it while null.
	 */
	private JTextField tn;

	private CobolKey ckRPRCTA_CLA=new CobolKey("RPRCTA-CLA",null);
	private CobolKey ckRPRCTA_CTA=new CobolKey("RPRCTA-CTA",null);
	private CobolKey ckRPRCTA_DESC=new CobolKey("RPRCTA-DESC",null);

	public Campo RPRCTA=new Campo(this,"RPRCTA",false,98,0,false,0,98,"");

	/**
	 * By their position and length arguments, EMPRE (0, 5) and ORDEN (5, 2) together span CLA's 7
	 * positions, and B (7, 4), S (11, 4), D (15, 2) and C (17, 10) span CTA's 20 positions from 7
	 * to 26, so setting a group field also changes its parts.
	 */
	public Campo RPRCTA_CLA=new Campo(this,"RPRCTA_CLA",false,7,0,false,0,7,"");
	public Campo RPRCTA_EMPRE=new Campo(this,"RPRCTA_EMPRE",false,5,0,false,0,5,"X");
	public Campo RPRCTA_ORDEN=new Campo(this,"RPRCTA_ORDEN",true,2,0,false,5,2,"9");
	public Campo RPRCTA_CTA=new Campo(this,"RPRCTA_CTA",false,20,0,false,7,20,"");
	public Campo RPRCTA_CTA_B=new Campo(this,"RPRCTA_CTA_B",true,4,0,false,7,4,"9");
	public Campo RPRCTA_CTA_S=new Campo(this,"RPRCTA_CTA_S",true,4,0,false,11,4,"9");
	public Campo RPRCTA_CTA_D=new Campo(this,"RPRCTA_CTA_D",true,2,0,false,15,2,"9");
	public Campo RPRCTA_CTA_C=new Campo(this,"RPRCTA_CTA_C",true,10,0,false,17,10,"9");
	/**
	 * DESC covers positions 27 to 56 and SEL position 57; the rest of the 98-position record has
	 * no named field.
	 */
	public Campo RPRCTA_DESC=new Campo(this,"RPRCTA_DESC",false,30,0,false,27,30,"X");
	public Campo RPRCTA_SEL=new Campo(this,"RPRCTA_SEL",false,1,0,false,57,1,"X");

	/**
	 * Exceptions from jbInit are only printed, so a failed setup still yields an object.
	 */
	public FPRCTA() {
		try {
			jbInit();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	private void jbInit() throws Exception	{
		setQuien("FPRCTA");
		setNombre("dir/PR/FPRCTA");

		setLongitudRegistro(98);
	
		// The order of these calls fixes the key indexes used by cualkey and by every switch
		// below.
		addClave(ckRPRCTA_CLA);
		addClave(ckRPRCTA_CTA);
		addClave(ckRPRCTA_DESC);
	}

	/**
	 * Each key is registered with the navigator and given an adapter for its key events; the
	 * search box is captured last, so traercambios mirrors into it only after this call.
	 */
	public void setNavegador(Navegable navegador) {
		super.setNavegador(navegador);
		
		navegador.addCobolKey(ckRPRCTA_CLA);
		ckRPRCTA_CLA.addKeysListener(new FPRCTA_ckRPRCTA_CLA_keysAdapter(this));
		navegador.addCobolKey(ckRPRCTA_CTA);
		ckRPRCTA_CTA.addKeysListener(new FPRCTA_ckRPRCTA_CTA_keysAdapter(this));
		navegador.addCobolKey(ckRPRCTA_DESC);
		ckRPRCTA_DESC.addKeysListener(new FPRCTA_ckRPRCTA_DESC_keysAdapter(this));
		
		tn=navegador.getPabuscar();
	}

	/**
	 * Connector accessors pass straight through to the matching field's own connector.
	 */
	public Cobolable getConectorRPRCTA()	{
		return RPRCTA.getConector();
	}

	public void setConectorRPRCTA(Cobolable conector)	{
		RPRCTA.setConector(conector);
	}

	public Cobolable getConectorRPRCTA_CLA()	{
		return RPRCTA_CLA.getConector();
	}

	public void setConectorRPRCTA_CLA(Cobolable conector)	{
		RPRCTA_CLA.setConector(conector);
	}

	public Cobolable getConectorRPRCTA_EMPRE()	{
		return RPRCTA_EMPRE.getConector();
	}

	public void setConectorRPRCTA_EMPRE(Cobolable conector)	{
		RPRCTA_EMPRE.setConector(conector);
	}

	public Cobolable getConectorRPRCTA_ORDEN()	{
		return RPRCTA_ORDEN.getConector();
	}

	public void setConectorRPRCTA_ORDEN(Cobolable conector)	{
		RPRCTA_ORDEN.setConector(conector);
	}

	public Cobolable getConectorRPRCTA_CTA()	{
		return RPRCTA_CTA.getConector();
	}

	public void setConectorRPRCTA_CTA(Cobolable conector)	{
		RPRCTA_CTA.setConector(conector);
	}

	public Cobolable getConectorRPRCTA_CTA_B()	{
		return RPRCTA_CTA_B.getConector();
	}

	public void setConectorRPRCTA_CTA_B(Cobolable conector)	{
		RPRCTA_CTA_B.setConector(conector);
	}

	public Cobolable getConectorRPRCTA_CTA_S()	{
		return RPRCTA_CTA_S.getConector();
	}

	public void setConectorRPRCTA_CTA_S(Cobolable conector)	{
		RPRCTA_CTA_S.setConector(conector);
	}

	public Cobolable getConectorRPRCTA_CTA_D()	{
		return RPRCTA_CTA_D.getConector();
	}

	public void setConectorRPRCTA_CTA_D(Cobolable conector)	{
		RPRCTA_CTA_D.setConector(conector);
	}

	public Cobolable getConectorRPRCTA_CTA_C()	{
		return RPRCTA_CTA_C.getConector();
	}

	public void setConectorRPRCTA_CTA_C(Cobolable conector)	{
		RPRCTA_CTA_C.setConector(conector);
	}

	public Cobolable getConectorRPRCTA_DESC()	{
		return RPRCTA_DESC.getConector();
	}

	public void setConectorRPRCTA_DESC(Cobolable conector)	{
		RPRCTA_DESC.setConector(conector);
	}

	public Cobolable getConectorRPRCTA_SEL()	{
		return RPRCTA_SEL.getConector();
	}

	public void setConectorRPRCTA_SEL(Cobolable conector)	{
		RPRCTA_SEL.setConector(conector);
	}

	/**
	 * Sends GETALL and returns the reply, which the keyed reads store as the whole cached record.
	 */
	public String getAll() {	
		F("GETALL"+"|@|");
		return R();
	}

	/**
	 * Sends the cached record tagged SRPRCTA, so the keyed command that follows works from it.
	 */
	public void flush() {	
		F("SRPRCTA"+"|@|"+getCache()+"|@|");
	}

	/**
	 * Plain getters return the field text trimmed; the S variants convert between the field's
	 * COBOL form and a string with '.' as decimal separator, using the field's integer, decimal
	 * and sign settings.
	 */
	public String getRPRCTA()	{
		return (RPRCTA.asString()).trim();
	}

	public String getSRPRCTA()	{
		return OLDUtil.fromStringCOBOL(RPRCTA.asString(),RPRCTA.getEnteros(),RPRCTA.getDecimales(),RPRCTA.isConSigno(),'.');
	}

	/**
	 * Converts s to the field's COBOL form before storing it, the inverse of getSRPRCTA.
	 */
	public void setSRPRCTA(String s)	{
		s=OLDUtil.toStringCOBOL(s,RPRCTA.getEnteros(),RPRCTA.getDecimales(),RPRCTA.isConSigno(),'.');
		RPRCTA.set(s);
	}

	public void setRPRCTA(String s)	{
		RPRCTA.set(s);
	}

	public void initRPRCTA()	{
		RPRCTA.init();
	}

	public String getRPRCTA_CLA()	{
		return (RPRCTA_CLA.asString()).trim();
	}

	public String getSRPRCTA_CLA()	{
		return OLDUtil.fromStringCOBOL(RPRCTA_CLA.asString(),RPRCTA_CLA.getEnteros(),RPRCTA_CLA.getDecimales(),RPRCTA_CLA.isConSigno(),'.');
	}

	public void setSRPRCTA_CLA(String s)	{
		s=OLDUtil.toStringCOBOL(s,RPRCTA_CLA.getEnteros(),RPRCTA_CLA.getDecimales(),RPRCTA_CLA.isConSigno(),'.');
		RPRCTA_CLA.set(s);
	}

	public void setRPRCTA_CLA(String s)	{
			RPRCTA_CLA.set(s);
	}

	public void initRPRCTA_CLA()	{
		RPRCTA_CLA.init();
	}

	public String getRPRCTA_EMPRE()	{
		return (RPRCTA_EMPRE.asString()).trim();
	}

	public String getSRPRCTA_EMPRE()	{
		return OLDUtil.fromStringCOBOL(RPRCTA_EMPRE.asString(),RPRCTA_EMPRE.getEnteros(),RPRCTA_EMPRE.getDecimales(),RPRCTA_EMPRE.isConSigno(),'.');
	}

	public void setSRPRCTA_EMPRE(String s)	{
		s=OLDUtil.toStringCOBOL(s,RPRCTA_EMPRE.getEnteros(),RPRCTA_EMPRE.getDecimales(),RPRCTA_EMPRE.isConSigno(),'.');
		RPRCTA_EMPRE.set(s);
	}

	public void setRPRCTA_EMPRE(String s)	{
		RPRCTA_EMPRE.set(s);
	}

	public void initRPRCTA_EMPRE()	{
		RPRCTA_EMPRE.init();
	}

	public String getRPRCTA_ORDEN()	{
		return (RPRCTA_ORDEN.asString()).trim();
	}

	public String getSRPRCTA_ORDEN()	{
		return OLDUtil.fromStringCOBOL(RPRCTA_ORDEN.asString(),RPRCTA_ORDEN.getEnteros(),RPRCTA_ORDEN.getDecimales(),RPRCTA_ORDEN.isConSigno(),'.');
	}

	public void setSRPRCTA_ORDEN(String s)	{
		s=OLDUtil.toStringCOBOL(s,RPRCTA_ORDEN.getEnteros(),RPRCTA_ORDEN.getDecimales(),RPRCTA_ORDEN.isConSigno(),'.');
		RPRCTA_ORDEN.set(s);
	}

	public void setRPRCTA_ORDEN(String s)	{
		RPRCTA_ORDEN.set(s);
	}

	public void initRPRCTA_ORDEN()	{
		RPRCTA_ORDEN.init();
	}

	public String getRPRCTA_CTA()	{
		return (RPRCTA_CTA.asString()).trim();
	}

	public String getSRPRCTA_CTA()	{
		return OLDUtil.fromStringCOBOL(RPRCTA_CTA.asString(),RPRCTA_CTA.getEnteros(),RPRCTA_CTA.getDecimales(),RPRCTA_CTA.isConSigno(),'.');
	}

	public void setSRPRCTA_CTA(String s)	{
		s=OLDUtil.toStringCOBOL(s,RPRCTA_CTA.getEnteros(),RPRCTA_CTA.getDecimales(),RPRCTA_CTA.isConSigno(),'.');
		RPRCTA_CTA.set(s);
	}

	public void setRPRCTA_CTA(String s)	{
			RPRCTA_CTA.set(s);
	}

	public void initRPRCTA_CTA()	{
		RPRCTA_CTA.init();
	}

	public String getRPRCTA_CTA_B()	{
		return (RPRCTA_CTA_B.asString()).trim();
	}

	public String getSRPRCTA_CTA_B()	{
		return OLDUtil.fromStringCOBOL(RPRCTA_CTA_B.asString(),RPRCTA_CTA_B.getEnteros(),RPRCTA_CTA_B.getDecimales(),RPRCTA_CTA_B.isConSigno(),'.');
	}

	public void setSRPRCTA_CTA_B(String s)	{
		s=OLDUtil.toStringCOBOL(s,RPRCTA_CTA_B.getEnteros(),RPRCTA_CTA_B.getDecimales(),RPRCTA_CTA_B.isConSigno(),'.');
		RPRCTA_CTA_B.set(s);
	}

	public void setRPRCTA_CTA_B(String s)	{
		RPRCTA_CTA_B.set(s);
	}

	public void initRPRCTA_CTA_B()	{
		RPRCTA_CTA_B.init();
	}

	public String getRPRCTA_CTA_S()	{
		return (RPRCTA_CTA_S.asString()).trim();
	}

	public String getSRPRCTA_CTA_S()	{
		return OLDUtil.fromStringCOBOL(RPRCTA_CTA_S.asString(),RPRCTA_CTA_S.getEnteros(),RPRCTA_CTA_S.getDecimales(),RPRCTA_CTA_S.isConSigno(),'.');
	}

	public void setSRPRCTA_CTA_S(String s)	{
		s=OLDUtil.toStringCOBOL(s,RPRCTA_CTA_S.getEnteros(),RPRCTA_CTA_S.getDecimales(),RPRCTA_CTA_S.isConSigno(),'.');
		RPRCTA_CTA_S.set(s);
	}

	public void setRPRCTA_CTA_S(String s)	{
		RPRCTA_CTA_S.set(s);
	}

	public void initRPRCTA_CTA_S()	{
		RPRCTA_CTA_S.init();
	}

	public String getRPRCTA_CTA_D()	{
		return (RPRCTA_CTA_D.asString()).trim();
	}

	public String getSRPRCTA_CTA_D()	{
		return OLDUtil.fromStringCOBOL(RPRCTA_CTA_D.asString(),RPRCTA_CTA_D.getEnteros(),RPRCTA_CTA_D.getDecimales(),RPRCTA_CTA_D.isConSigno(),'.');
	}

	public void setSRPRCTA_CTA_D(String s)	{
		s=OLDUtil.toStringCOBOL(s,RPRCTA_CTA_D.getEnteros(),RPRCTA_CTA_D.getDecimales(),RPRCTA_CTA_D.isConSigno(),'.');
		RPRCTA_CTA_D.set(s);
	}

	public void setRPRCTA_CTA_D(String s)	{
		RPRCTA_CTA_D.set(s);
	}

	public void initRPRCTA_CTA_D()	{
		RPRCTA_CTA_D.init();
	}

	public String getRPRCTA_CTA_C()	{
		return (RPRCTA_CTA_C.asString()).trim();
	}

	public String getSRPRCTA_CTA_C()	{
		return OLDUtil.fromStringCOBOL(RPRCTA_CTA_C.asString(),RPRCTA_CTA_C.getEnteros(),RPRCTA_CTA_C.getDecimales(),RPRCTA_CTA_C.isConSigno(),'.');
	}

	public void setSRPRCTA_CTA_C(String s)	{
		s=OLDUtil.toStringCOBOL(s,RPRCTA_CTA_C.getEnteros(),RPRCTA_CTA_C.getDecimales(),RPRCTA_CTA_C.isConSigno(),'.');
		RPRCTA_CTA_C.set(s);
	}

	public void setRPRCTA_CTA_C(String s)	{
		RPRCTA_CTA_C.set(s);
	}

	public void initRPRCTA_CTA_C()	{
		RPRCTA_CTA_C.init();
	}

	public String getRPRCTA_DESC()	{
		return (RPRCTA_DESC.asString()).trim();
	}

	public String getSRPRCTA_DESC()	{
		return OLDUtil.fromStringCOBOL(RPRCTA_DESC.asString(),RPRCTA_DESC.getEnteros(),RPRCTA_DESC.getDecimales(),RPRCTA_DESC.isConSigno(),'.');
	}

	public void setSRPRCTA_DESC(String s)	{
		s=OLDUtil.toStringCOBOL(s,RPRCTA_DESC.getEnteros(),RPRCTA_DESC.getDecimales(),RPRCTA_DESC.isConSigno(),'.');
		RPRCTA_DESC.set(s);
	}

	public void setRPRCTA_DESC(String s)	{
		RPRCTA_DESC.set(s);
	}

	public void initRPRCTA_DESC()	{
		RPRCTA_DESC.init();
	}

	public String getRPRCTA_SEL()	{
		return (RPRCTA_SEL.asString()).trim();
	}

	public String getSRPRCTA_SEL()	{
		return OLDUtil.fromStringCOBOL(RPRCTA_SEL.asString(),RPRCTA_SEL.getEnteros(),RPRCTA_SEL.getDecimales(),RPRCTA_SEL.isConSigno(),'.');
	}

	public void setSRPRCTA_SEL(String s)	{
		s=OLDUtil.toStringCOBOL(s,RPRCTA_SEL.getEnteros(),RPRCTA_SEL.getDecimales(),RPRCTA_SEL.isConSigno(),'.');
		RPRCTA_SEL.set(s);
	}

	public void setRPRCTA_SEL(String s)	{
		RPRCTA_SEL.set(s);
	}

	public void initRPRCTA_SEL()	{
		RPRCTA_SEL.init();
	}

	/**
	 * Returns true when the key was invalid; only a successful read copies the record into the
	 * fields and fires leidoreg.
	 */
	public boolean READ() {
		super.READ();
		if(!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	
	/**
	 * Unless manual is set, llevarcambios runs before listeners get agrabarreg, so a listener sees
	 * the data about to be written and can call setControlgraba(false) to cancel this one write.
	 */
	public boolean WRITE() {
		boolean r=false;
		
		if(!manual) {
			llevarcambios();
		}

		fireAgrabarreg(new moviregEvent(this));

		if(controlgraba) {
			r=super.WRITE();
		}
		// Reset even after a skipped write, so the next operation goes ahead by default.
		setControlgraba(true);
		return r;
	}
	
	public boolean REWRITE() {
		boolean r=false;
				
		if(!manual) {
			llevarcambios();
		}

		fireAgrabarreg(new moviregEvent(this));

		if(controlgraba) {
			r=super.REWRITE();
		}
		setControlgraba(true);
		return r;
	}
	
	/**
	 * Same veto sequence as WRITE, but listeners receive aborrarreg.
	 */
	public boolean DELETE() {
		boolean r=false;
		
		if(!manual) {
			llevarcambios();
		}
		
		fireAborrarreg(new moviregEvent(this));
		
		if(controlgraba) {
			r=super.DELETE();
		}
		setControlgraba(true);
		return r;
	}

	public void setControlgraba(boolean siono) {
		controlgraba=siono;
	}
	
	/**
	 * NEXT and PREVIOUS follow READ: true means nothing was read, and the fields and event are
	 * updated only on success.
	 */
	public boolean NEXT() {
		super.NEXT();
		if(!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	public boolean PREVIOUS() {
		super.PREVIOUS();

		if(!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	/**
	 * Flushes, sends the keyed read on CTA and sets invalidkey from the reply; on success GETALL
	 * fetches the record into both cache and bufcache before the fields are refreshed and leidoreg
	 * fires.
	 */
	public boolean READ_KEY_IS_RPRCTA_CTA() {
		flush();
		F("REAKRPRCTA_CTA");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		if(registroActivo){
			setCache(getAll());
			setBufcache(getCache());
		}
		if(!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();	
	}
	
	/**
	 * START only positions: invalidkey and registroActivo follow the reply, and bufcache is copied
	 * from the unchanged cache whether or not the start worked; no field is refreshed and no event
	 * fires.
	 */
	public boolean START_MENOR_KEY_IS_RPRCTA_CTA() {
		flush();
		F("ST<KRPRCTA_CTA");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	
	public boolean START_MAYOR_KEY_IS_RPRCTA_CTA() {
		flush();
		F("ST>KRPRCTA_CTA");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	
	public boolean START_NO_MENOR_KEY_IS_RPRCTA_CTA() {
		flush();
		F("STN<KRPRCTA_CTA");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}

	public boolean START_NO_MAYOR_KEY_IS_RPRCTA_CTA() {
		flush();
		F("STN>KRPRCTA_CTA");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}

	/**
	 * Same sequence as READ_KEY_IS_RPRCTA_CTA, on the DESC key.
	 */
	public boolean READ_KEY_IS_RPRCTA_DESC() {
		flush();
		F("REAKRPRCTA_DESC");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		if(registroActivo){
			setCache(getAll());
			setBufcache(getCache());
		}
		if(!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();	
	}
	
	public boolean START_MENOR_KEY_IS_RPRCTA_DESC() {
		flush();
		F("ST<KRPRCTA_DESC");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	
	public boolean START_MAYOR_KEY_IS_RPRCTA_DESC() {
		flush();
		F("ST>KRPRCTA_DESC");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	
	public boolean START_NO_MENOR_KEY_IS_RPRCTA_DESC() {
		flush();
		F("STN<KRPRCTA_DESC");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}

	public boolean START_NO_MAYOR_KEY_IS_RPRCTA_DESC() {
		flush();
		F("STN>KRPRCTA_DESC");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}

	/**
	 * After the superclass update, the search box shows the active key's value when a navigator is
	 * attached.
	 */
	public void traercambios() {
		super.traercambios();

		if(tn!=null) {
			traetn();
		}
	}
		
		/**
		 * llevarcambios runs first so the superclass comparison sees the current field values.
		 */
		public boolean hacambiado() {
		boolean cambiado=false;

		llevarcambios();
		cambiado=super.hacambiado();
		return cambiado;
	}

	/**
	 * Only the whole-record field is initialised here.
	 */
	public void initAll() {
		initRPRCTA();
	}

	void ckRPRCTA_CLA_seleccionado(KeysEvent e) {
		setCualkey(0);
	}

	void ckRPRCTA_CTA_seleccionado(KeysEvent e) {
		setCualkey(1);
	}

	void ckRPRCTA_DESC_seleccionado(KeysEvent e) {
		setCualkey(2);
	}
	
	public int getCualkey() {
		return cualkey;
	}

	/**
	 * Indexes outside 0 to 2 are ignored. A valid change repositions on the new key with ctrsig,
	 * and if nothing was found at or after the current value, so enultimo is still true, it falls
	 * back to the last record through alultimo.
	 */
	public void setCualkey(int key) {
		if(key>-1 && key<nkeys) {
			cualkey=key;

			ctrsig();
			if(enultimo) {
				alultimo();
			}
		}
	}

	// Copies the text typed up to the caret into the field of the active key
	private void llevatn() {
		// Only the text before the selection start is taken, so a selected tail is dropped: with
		// text ABCDE and the selection starting at 3, the key field gets ABC.
		String s=tn.getText().substring(0,tn.getSelectionStart());
				
		switch(cualkey) {
			case 0: setRPRCTA_CLA(s);break;
			case 1: setRPRCTA_CTA(s);break;
			case 2: setRPRCTA_DESC(s);break;
		}
	}

	/**
	 * Shows the active key's trimmed value in the search box, the reverse of llevatn.
	 */
	private void traetn() {
		switch(cualkey) {
			case 0: tn.setText(getRPRCTA_CLA());break;
			case 1: tn.setText(getRPRCTA_CTA());break;
			case 2: tn.setText(getRPRCTA_DESC());break;
		}
	}

	/**
	 * Each text change sets the active key from the typed prefix, seeks the first record not below
	 * it, and moves to the last record when the prefix lies past the end.
	 */
	void ckRPRCTA_CLA_textocambiado(KeysEvent e) {
		llevatn();
		ctrsig();
			
		if(enultimo) {
			alultimo();
		}
	}
	
	void ckRPRCTA_CTA_textocambiado(KeysEvent e) {
		llevatn();
		ctrsig();
			
		if(enultimo) {
			alultimo();
		}
	}
	
	void ckRPRCTA_DESC_textocambiado(KeysEvent e) {
		llevatn();
		ctrsig();
			
		if(enultimo) {
			alultimo();
		}
	}

	/**
	 * Clears the active key field, then repositions forward from that value with ctrsig.
	 */
	public void alprimero() {
		switch(cualkey) {
			case 0: setRPRCTA_CLA("");break;
			case 1: setRPRCTA_CTA("");break;
			case 2: setRPRCTA_DESC("");break;
		}
		ctrsig();

	}

	/**
	 * Loads ultimo into the active key field and positions backward with ctrant, onto the last
	 * record whose key is not above it.
	 */
	public void alultimo() {
		switch(cualkey) {
			case 0: setRPRCTA_CLA(ultimo.toString());break;
			case 1: setRPRCTA_CTA(ultimo.toString());break;
			case 2: setRPRCTA_DESC(ultimo.toString());break;
		}
		ctrant();
	}

	/**
	 * Does nothing while not conectado. Both flags start true; a successful START_NO_MAYOR
	 * followed by a successful PREVIOUS clears enprimero, meaning a record at or below the key was
	 * read. Case 0 uses the superclass start on the primary key.
	 */
	private void ctrant() {
		if(conectado) {
			enprimero=true;
			enultimo=true;
			switch(cualkey) {
				case 0: {
					if(!START_NO_MAYOR()) {
						if(!PREVIOUS()) enprimero=false;
					}
					break;
				}
				case 1: {
					if(!START_NO_MAYOR_KEY_IS_RPRCTA_CTA()) {
						if(!PREVIOUS()) enprimero=false;
					}
					break;
				}
				case 2: {
					if(!START_NO_MAYOR_KEY_IS_RPRCTA_DESC()) {
						if(!PREVIOUS()) enprimero=false;
					}
					break;
				}
			}
		}
	}

	/**
	 * Mirror of ctrant using START_NO_MENOR and NEXT: enultimo is cleared only when a record was
	 * read, and enprimero stays true. If the typed key is past every record, the start fails,
	 * enultimo stays true and the callers move to alultimo.
	 */
	private void ctrsig() {
		if(conectado) {
			enprimero=true;
			enultimo=true;
			switch(cualkey) {
				case 0: {
					if(!START_NO_MENOR()) {
						if(!NEXT()) enultimo=false;
					}
					break;
				}
				case 1: {
					if(!START_NO_MENOR_KEY_IS_RPRCTA_CTA()) {
						if(!NEXT()) enultimo=false;
					}
					break;
				}
				case 2: {
					if(!START_NO_MENOR_KEY_IS_RPRCTA_DESC()) {
						if(!NEXT()) enultimo=false;
					}
					break;
				}
			}
		}
	}

	/**
	 * Copy-on-write: a new Vector replaces the list, so a fire loop already walking the old one is
	 * unaffected; removing a listener that is absent does nothing.
	 */
	public synchronized void removemoviregListener(moviregListener l) {
		if (moviregListeners != null && moviregListeners.contains(l)) {
			Vector v = (Vector) moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}

	/**
	 * Duplicates are ignored, and the list is only replaced when something is added.
	 */
	public synchronized void addmoviregListener(moviregListener l) {
		Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			moviregListeners = v;
		}
	}

	/**
	 * Walks a reference taken once, so listeners added or removed during dispatch only affect
	 * later events; the fire methods below work the same way.
	 */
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

	/**
	 * Transient, so a serialised form carries no listeners and the field is null after
	 * deserialisation until one is added.
	 */
	private transient Vector moviregListeners;

}
