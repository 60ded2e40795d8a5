/*
 * Maps a 256-character record onto named fields and adds keyed navigation and listener events
 * around the record operations inherited from FR. Each field is declared with numbers that place
 * it in the record: the seventh constructor argument of each field starts where the field before
 * it ends. Each field gets a raw getter and setter, a COBOL-converted getter and setter, and an
 * init. READ, NEXT and PREVIOUS copy a found record into the fields and notify listeners. WRITE,
 * REWRITE and DELETE notify listeners first, and a listener can cancel the call by clearing
 * controlgraba. A search text field from the navigator drives positioning on the single key
 * RPRAPO-CLA through setCualkey, ctrsig and ctrant.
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

public class FPRAPO04 extends FR {
	/**
	 * Index of the active key. It is only changed through setCualkey, which keeps it in
	 * 0..nkeys-1.
	 */
	private int cualkey = 0;
	/**
	 * Only one key is declared, so 0 is the only index setCualkey accepts and the only case
	 * handled by the key switches below.
	 */
	private int nkeys = 1;
	/**
	 * Lets a listener cancel one write, rewrite or delete. Each of those methods sets it back to
	 * true afterwards, so a false value lasts for a single call.
	 */
	private boolean controlgraba = true;
	/**
	 * Search text field taken from the navigator. It stays null until setNavegador runs, and
	 * traercambios checks for that before touching it.
	 */
	private JTextField tn;

	private CobolKey ckRPRAPO_CLA = new CobolKey("RPRAPO-CLA",null);
	/**
	 * Whole-record field: 256 positions, the same length jbInit passes to setLongitudRegistro.
	 */
	public Campo RPRAPO04 = new Campo(this,"RPRAPO04",false,256,0,false,0,256,"");
	/**
	 * Starts at 0 and is 45 long, which is exactly the span of EMP (0, 5), DNI (5, 10) and NOM
	 * (15, 30) together.
	 */
	public Campo RPRAPO_CLA = new Campo(this,"RPRAPO_CLA",false,45,0,false,0,45,"");
	public Campo RPRAPO_EMP = new Campo(this,"RPRAPO_EMP",false,5,0,false,0,5,"X");
	public Campo RPRAPO_DNI = new Campo(this,"RPRAPO_DNI",false,10,0,false,5,10,"X");
	public Campo RPRAPO_NOM = new Campo(this,"RPRAPO_NOM",false,30,0,false,15,30,"X");
	public Campo RPRAPO_SEL = new Campo(this,"RPRAPO_SEL",false,1,0,false,45,1,"X");
	public Campo RPRAPO_CL = new Campo(this,"RPRAPO_CL",false,2,0,false,46,2,"X");
	public Campo RPRAPO_DOM = new Campo(this,"RPRAPO_DOM",false,26,0,false,48,26,"X");
	public Campo RPRAPO_CAS = new Campo(this,"RPRAPO_CAS",false,4,0,false,74,4,"X");
	public Campo RPRAPO_ESC = new Campo(this,"RPRAPO_ESC",false,2,0,false,78,2,"X");
	public Campo RPRAPO_PLTA = new Campo(this,"RPRAPO_PLTA",false,2,0,false,80,2,"X");
	public Campo RPRAPO_PUE = new Campo(this,"RPRAPO_PUE",false,2,0,false,82,2,"X");
	/**
	 * One of only two fields declared with true as the third argument and picture "9" (FPO is the
	 * other); the rest use "X".
	 */
	public Campo RPRAPO_CPO = new Campo(this,"RPRAPO_CPO",true,5,0,false,84,5,"9");
	public Campo RPRAPO_MUN = new Campo(this,"RPRAPO_MUN",false,20,0,false,89,20,"X");
	public Campo RPRAPO_TEL = new Campo(this,"RPRAPO_TEL",false,10,0,false,109,10,"X");
	public Campo RPRAPO_TEL2 = new Campo(this,"RPRAPO_TEL2",false,10,0,false,119,10,"X");
	public Campo RPRAPO_FPO = new Campo(this,"RPRAPO_FPO",true,6,0,false,129,6,"9");
	public Campo RPRAPO_NOT = new Campo(this,"RPRAPO_NOT",false,30,0,false,135,30,"X");
	public Campo RPRAPO_PRO = new Campo(this,"RPRAPO_PRO",false,12,0,false,165,12,"X");
	/**
	 * The last field starts at 177 and is 10 long, so it ends at 187. Positions 187 to 255 of the
	 * 256 have no named field.
	 */
	public Campo RPRAPO_FAX = new Campo(this,"RPRAPO_FAX",false,10,0,false,177,10,"X");

	/**
	 * If jbInit throws, the stack trace is printed and the object is still built, possibly without
	 * its name, length or key set.
	 */
	public FPRAPO04() {
		try {
			jbInit();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Registers the identity, path, record length and key with FR. The key must be added here so
	 * FR knows about it before any positioning call.
	 */
	private void jbInit() throws Exception {
		setQuien("FPRAPO04");
		setNombre("dir/PR/FPRAPO04");
		setLongitudRegistro(256);
		addClave(ckRPRAPO_CLA);
	}


	/**
	 * Must run before key navigation is used. It hooks the key into the navigator, attaches the
	 * key listener adapter and takes the search field that llevatn and traetn read and write.
	 */
	public void setNavegador(Navegable navegador) {
		super.setNavegador(navegador);
		navegador.addCobolKey(ckRPRAPO_CLA);
		ckRPRAPO_CLA.addKeysListener(new FPRAPO04_ckRPRAPO_CLA_keysAdapter(this));
		tn = navegador.getPabuscar();
	}


	/**
	 * Each get/set pair below only passes the connector through to the matching Campo; the pairs
	 * differ only in which field they touch.
	 */
	public Cobolable getConectorRPRAPO04() {
		return RPRAPO04.getConector();
	}

	public void setConectorRPRAPO04(Cobolable conector) {
		RPRAPO04.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_CLA() {
		return RPRAPO_CLA.getConector();
	}

	public void setConectorRPRAPO_CLA(Cobolable conector) {
		RPRAPO_CLA.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_EMP() {
		return RPRAPO_EMP.getConector();
	}

	public void setConectorRPRAPO_EMP(Cobolable conector) {
		RPRAPO_EMP.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_DNI() {
		return RPRAPO_DNI.getConector();
	}

	public void setConectorRPRAPO_DNI(Cobolable conector) {
		RPRAPO_DNI.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_NOM() {
		return RPRAPO_NOM.getConector();
	}

	public void setConectorRPRAPO_NOM(Cobolable conector) {
		RPRAPO_NOM.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_SEL() {
		return RPRAPO_SEL.getConector();
	}

	public void setConectorRPRAPO_SEL(Cobolable conector) {
		RPRAPO_SEL.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_CL() {
		return RPRAPO_CL.getConector();
	}

	public void setConectorRPRAPO_CL(Cobolable conector) {
		RPRAPO_CL.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_DOM() {
		return RPRAPO_DOM.getConector();
	}

	public void setConectorRPRAPO_DOM(Cobolable conector) {
		RPRAPO_DOM.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_CAS() {
		return RPRAPO_CAS.getConector();
	}

	public void setConectorRPRAPO_CAS(Cobolable conector) {
		RPRAPO_CAS.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_ESC() {
		return RPRAPO_ESC.getConector();
	}

	public void setConectorRPRAPO_ESC(Cobolable conector) {
		RPRAPO_ESC.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_PLTA() {
		return RPRAPO_PLTA.getConector();
	}

	public void setConectorRPRAPO_PLTA(Cobolable conector) {
		RPRAPO_PLTA.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_PUE() {
		return RPRAPO_PUE.getConector();
	}

	public void setConectorRPRAPO_PUE(Cobolable conector) {
		RPRAPO_PUE.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_CPO() {
		return RPRAPO_CPO.getConector();
	}

	public void setConectorRPRAPO_CPO(Cobolable conector) {
		RPRAPO_CPO.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_MUN() {
		return RPRAPO_MUN.getConector();
	}

	public void setConectorRPRAPO_MUN(Cobolable conector) {
		RPRAPO_MUN.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_TEL() {
		return RPRAPO_TEL.getConector();
	}

	public void setConectorRPRAPO_TEL(Cobolable conector) {
		RPRAPO_TEL.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_TEL2() {
		return RPRAPO_TEL2.getConector();
	}

	public void setConectorRPRAPO_TEL2(Cobolable conector) {
		RPRAPO_TEL2.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_FPO() {
		return RPRAPO_FPO.getConector();
	}

	public void setConectorRPRAPO_FPO(Cobolable conector) {
		RPRAPO_FPO.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_NOT() {
		return RPRAPO_NOT.getConector();
	}

	public void setConectorRPRAPO_NOT(Cobolable conector) {
		RPRAPO_NOT.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_PRO() {
		return RPRAPO_PRO.getConector();
	}

	public void setConectorRPRAPO_PRO(Cobolable conector) {
		RPRAPO_PRO.setConector(conector);
	}

	public Cobolable getConectorRPRAPO_FAX() {
		return RPRAPO_FAX.getConector();
	}

	public void setConectorRPRAPO_FAX(Cobolable conector) {
		RPRAPO_FAX.setConector(conector);
	}

	/**
	 * Passes the command text GETALL|@| to F and returns whatever R() gives back afterwards.
	 */
	public String getAll() {
		F("GETALL|@|");
		return R();
	}
	public void flush() {
		// Builds the text SRPRAPO04|@| followed by getCache() and a closing |@|, then hands it to
		// F.
		F("SRPRAPO04"+"|@|"+getCache()+"|@|");
	}

	/**
	 * Raw getter: the field text with leading and trailing spaces removed. Every field below
	 * repeats this pattern.
	 */
	public String getRPRAPO04() {
		return RPRAPO04.asString().trim();
	}

	public String getSRPRAPO04() {
		// Converted getter: passes the raw text to OLDUtil.fromStringCOBOL along with the field's
		// integer digits, decimals and sign flag, using '.' as separator. Unlike the raw getter,
		// it does not trim.
		return OLDUtil.fromStringCOBOL(RPRAPO04.asString(),RPRAPO04.getEnteros(),RPRAPO04.getDecimales(),RPRAPO04.isConSigno(),'.');
	}

	public void setSRPRAPO04(String s) {
		// Converts the input to the field's COBOL layout with the same digit, decimal and sign
		// settings before storing it; setRPRAPO04 stores the text unconverted.
		s = OLDUtil.toStringCOBOL(s,RPRAPO04.getEnteros(),RPRAPO04.getDecimales(),RPRAPO04.isConSigno(),'.');
		RPRAPO04.set(s);
	}

	public void setRPRAPO04(String s) {
		RPRAPO04.set(s);
	}

	public void initRPRAPO04() {
		RPRAPO04.init();
	}

	public String getRPRAPO_CLA() {
		return RPRAPO_CLA.asString().trim();
	}

	public String getSRPRAPO_CLA() {
		return OLDUtil.fromStringCOBOL(RPRAPO_CLA.asString(),RPRAPO_CLA.getEnteros(),RPRAPO_CLA.getDecimales(),RPRAPO_CLA.isConSigno(),'.');
	}

	public void setSRPRAPO_CLA(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_CLA.getEnteros(),RPRAPO_CLA.getDecimales(),RPRAPO_CLA.isConSigno(),'.');
		RPRAPO_CLA.set(s);
	}

	public void setRPRAPO_CLA(String s) {
		RPRAPO_CLA.set(s);
	}

	public void initRPRAPO_CLA() {
		RPRAPO_CLA.init();
	}

	public String getRPRAPO_EMP() {
		return RPRAPO_EMP.asString().trim();
	}

	public String getSRPRAPO_EMP() {
		return OLDUtil.fromStringCOBOL(RPRAPO_EMP.asString(),RPRAPO_EMP.getEnteros(),RPRAPO_EMP.getDecimales(),RPRAPO_EMP.isConSigno(),'.');
	}

	public void setSRPRAPO_EMP(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_EMP.getEnteros(),RPRAPO_EMP.getDecimales(),RPRAPO_EMP.isConSigno(),'.');
		RPRAPO_EMP.set(s);
	}

	public void setRPRAPO_EMP(String s) {
		RPRAPO_EMP.set(s);
	}

	public void initRPRAPO_EMP() {
		RPRAPO_EMP.init();
	}

	public String getRPRAPO_DNI() {
		return RPRAPO_DNI.asString().trim();
	}

	public String getSRPRAPO_DNI() {
		return OLDUtil.fromStringCOBOL(RPRAPO_DNI.asString(),RPRAPO_DNI.getEnteros(),RPRAPO_DNI.getDecimales(),RPRAPO_DNI.isConSigno(),'.');
	}

	public void setSRPRAPO_DNI(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_DNI.getEnteros(),RPRAPO_DNI.getDecimales(),RPRAPO_DNI.isConSigno(),'.');
		RPRAPO_DNI.set(s);
	}

	public void setRPRAPO_DNI(String s) {
		RPRAPO_DNI.set(s);
	}

	public void initRPRAPO_DNI() {
		RPRAPO_DNI.init();
	}

	public String getRPRAPO_NOM() {
		return RPRAPO_NOM.asString().trim();
	}

	public String getSRPRAPO_NOM() {
		return OLDUtil.fromStringCOBOL(RPRAPO_NOM.asString(),RPRAPO_NOM.getEnteros(),RPRAPO_NOM.getDecimales(),RPRAPO_NOM.isConSigno(),'.');
	}

	public void setSRPRAPO_NOM(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_NOM.getEnteros(),RPRAPO_NOM.getDecimales(),RPRAPO_NOM.isConSigno(),'.');
		RPRAPO_NOM.set(s);
	}

	public void setRPRAPO_NOM(String s) {
		RPRAPO_NOM.set(s);
	}

	public void initRPRAPO_NOM() {
		RPRAPO_NOM.init();
	}

	public String getRPRAPO_SEL() {
		return RPRAPO_SEL.asString().trim();
	}

	public String getSRPRAPO_SEL() {
		return OLDUtil.fromStringCOBOL(RPRAPO_SEL.asString(),RPRAPO_SEL.getEnteros(),RPRAPO_SEL.getDecimales(),RPRAPO_SEL.isConSigno(),'.');
	}

	public void setSRPRAPO_SEL(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_SEL.getEnteros(),RPRAPO_SEL.getDecimales(),RPRAPO_SEL.isConSigno(),'.');
		RPRAPO_SEL.set(s);
	}

	public void setRPRAPO_SEL(String s) {
		RPRAPO_SEL.set(s);
	}

	public void initRPRAPO_SEL() {
		RPRAPO_SEL.init();
	}

	public String getRPRAPO_CL() {
		return RPRAPO_CL.asString().trim();
	}

	public String getSRPRAPO_CL() {
		return OLDUtil.fromStringCOBOL(RPRAPO_CL.asString(),RPRAPO_CL.getEnteros(),RPRAPO_CL.getDecimales(),RPRAPO_CL.isConSigno(),'.');
	}

	public void setSRPRAPO_CL(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_CL.getEnteros(),RPRAPO_CL.getDecimales(),RPRAPO_CL.isConSigno(),'.');
		RPRAPO_CL.set(s);
	}

	public void setRPRAPO_CL(String s) {
		RPRAPO_CL.set(s);
	}

	public void initRPRAPO_CL() {
		RPRAPO_CL.init();
	}

	public String getRPRAPO_DOM() {
		return RPRAPO_DOM.asString().trim();
	}

	public String getSRPRAPO_DOM() {
		return OLDUtil.fromStringCOBOL(RPRAPO_DOM.asString(),RPRAPO_DOM.getEnteros(),RPRAPO_DOM.getDecimales(),RPRAPO_DOM.isConSigno(),'.');
	}

	public void setSRPRAPO_DOM(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_DOM.getEnteros(),RPRAPO_DOM.getDecimales(),RPRAPO_DOM.isConSigno(),'.');
		RPRAPO_DOM.set(s);
	}

	public void setRPRAPO_DOM(String s) {
		RPRAPO_DOM.set(s);
	}

	public void initRPRAPO_DOM() {
		RPRAPO_DOM.init();
	}

	public String getRPRAPO_CAS() {
		return RPRAPO_CAS.asString().trim();
	}

	public String getSRPRAPO_CAS() {
		return OLDUtil.fromStringCOBOL(RPRAPO_CAS.asString(),RPRAPO_CAS.getEnteros(),RPRAPO_CAS.getDecimales(),RPRAPO_CAS.isConSigno(),'.');
	}

	public void setSRPRAPO_CAS(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_CAS.getEnteros(),RPRAPO_CAS.getDecimales(),RPRAPO_CAS.isConSigno(),'.');
		RPRAPO_CAS.set(s);
	}

	public void setRPRAPO_CAS(String s) {
		RPRAPO_CAS.set(s);
	}

	public void initRPRAPO_CAS() {
		RPRAPO_CAS.init();
	}

	public String getRPRAPO_ESC() {
		return RPRAPO_ESC.asString().trim();
	}

	public String getSRPRAPO_ESC() {
		return OLDUtil.fromStringCOBOL(RPRAPO_ESC.asString(),RPRAPO_ESC.getEnteros(),RPRAPO_ESC.getDecimales(),RPRAPO_ESC.isConSigno(),'.');
	}

	public void setSRPRAPO_ESC(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_ESC.getEnteros(),RPRAPO_ESC.getDecimales(),RPRAPO_ESC.isConSigno(),'.');
		RPRAPO_ESC.set(s);
	}

	public void setRPRAPO_ESC(String s) {
		RPRAPO_ESC.set(s);
	}

	public void initRPRAPO_ESC() {
		RPRAPO_ESC.init();
	}

	public String getRPRAPO_PLTA() {
		return RPRAPO_PLTA.asString().trim();
	}

	public String getSRPRAPO_PLTA() {
		return OLDUtil.fromStringCOBOL(RPRAPO_PLTA.asString(),RPRAPO_PLTA.getEnteros(),RPRAPO_PLTA.getDecimales(),RPRAPO_PLTA.isConSigno(),'.');
	}

	public void setSRPRAPO_PLTA(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_PLTA.getEnteros(),RPRAPO_PLTA.getDecimales(),RPRAPO_PLTA.isConSigno(),'.');
		RPRAPO_PLTA.set(s);
	}

	public void setRPRAPO_PLTA(String s) {
		RPRAPO_PLTA.set(s);
	}

	public void initRPRAPO_PLTA() {
		RPRAPO_PLTA.init();
	}

	public String getRPRAPO_PUE() {
		return RPRAPO_PUE.asString().trim();
	}

	public String getSRPRAPO_PUE() {
		return OLDUtil.fromStringCOBOL(RPRAPO_PUE.asString(),RPRAPO_PUE.getEnteros(),RPRAPO_PUE.getDecimales(),RPRAPO_PUE.isConSigno(),'.');
	}

	public void setSRPRAPO_PUE(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_PUE.getEnteros(),RPRAPO_PUE.getDecimales(),RPRAPO_PUE.isConSigno(),'.');
		RPRAPO_PUE.set(s);
	}

	public void setRPRAPO_PUE(String s) {
		RPRAPO_PUE.set(s);
	}

	public void initRPRAPO_PUE() {
		RPRAPO_PUE.init();
	}

	/**
	 * A getter on a numeric "9" field still returns text, trimmed the same way as the others.
	 */
	public String getRPRAPO_CPO() {
		return RPRAPO_CPO.asString().trim();
	}

	public String getSRPRAPO_CPO() {
		return OLDUtil.fromStringCOBOL(RPRAPO_CPO.asString(),RPRAPO_CPO.getEnteros(),RPRAPO_CPO.getDecimales(),RPRAPO_CPO.isConSigno(),'.');
	}

	/**
	 * For the numeric postal field, the digit count and sign flag from the Campo decide how
	 * toStringCOBOL lays out the input.
	 */
	public void setSRPRAPO_CPO(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_CPO.getEnteros(),RPRAPO_CPO.getDecimales(),RPRAPO_CPO.isConSigno(),'.');
		RPRAPO_CPO.set(s);
	}

	public void setRPRAPO_CPO(String s) {
		RPRAPO_CPO.set(s);
	}

	public void initRPRAPO_CPO() {
		RPRAPO_CPO.init();
	}

	public String getRPRAPO_MUN() {
		return RPRAPO_MUN.asString().trim();
	}

	public String getSRPRAPO_MUN() {
		return OLDUtil.fromStringCOBOL(RPRAPO_MUN.asString(),RPRAPO_MUN.getEnteros(),RPRAPO_MUN.getDecimales(),RPRAPO_MUN.isConSigno(),'.');
	}

	public void setSRPRAPO_MUN(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_MUN.getEnteros(),RPRAPO_MUN.getDecimales(),RPRAPO_MUN.isConSigno(),'.');
		RPRAPO_MUN.set(s);
	}

	public void setRPRAPO_MUN(String s) {
		RPRAPO_MUN.set(s);
	}

	public void initRPRAPO_MUN() {
		RPRAPO_MUN.init();
	}

	public String getRPRAPO_TEL() {
		return RPRAPO_TEL.asString().trim();
	}

	public String getSRPRAPO_TEL() {
		return OLDUtil.fromStringCOBOL(RPRAPO_TEL.asString(),RPRAPO_TEL.getEnteros(),RPRAPO_TEL.getDecimales(),RPRAPO_TEL.isConSigno(),'.');
	}

	public void setSRPRAPO_TEL(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_TEL.getEnteros(),RPRAPO_TEL.getDecimales(),RPRAPO_TEL.isConSigno(),'.');
		RPRAPO_TEL.set(s);
	}

	public void setRPRAPO_TEL(String s) {
		RPRAPO_TEL.set(s);
	}

	public void initRPRAPO_TEL() {
		RPRAPO_TEL.init();
	}

	public String getRPRAPO_TEL2() {
		return RPRAPO_TEL2.asString().trim();
	}

	public String getSRPRAPO_TEL2() {
		return OLDUtil.fromStringCOBOL(RPRAPO_TEL2.asString(),RPRAPO_TEL2.getEnteros(),RPRAPO_TEL2.getDecimales(),RPRAPO_TEL2.isConSigno(),'.');
	}

	public void setSRPRAPO_TEL2(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_TEL2.getEnteros(),RPRAPO_TEL2.getDecimales(),RPRAPO_TEL2.isConSigno(),'.');
		RPRAPO_TEL2.set(s);
	}

	public void setRPRAPO_TEL2(String s) {
		RPRAPO_TEL2.set(s);
	}

	public void initRPRAPO_TEL2() {
		RPRAPO_TEL2.init();
	}

	public String getRPRAPO_FPO() {
		return RPRAPO_FPO.asString().trim();
	}

	/**
	 * Numeric like CPO, so the converted forms differ from the raw text according to the field's
	 * own digit settings.
	 */
	public String getSRPRAPO_FPO() {
		return OLDUtil.fromStringCOBOL(RPRAPO_FPO.asString(),RPRAPO_FPO.getEnteros(),RPRAPO_FPO.getDecimales(),RPRAPO_FPO.isConSigno(),'.');
	}

	public void setSRPRAPO_FPO(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_FPO.getEnteros(),RPRAPO_FPO.getDecimales(),RPRAPO_FPO.isConSigno(),'.');
		RPRAPO_FPO.set(s);
	}

	public void setRPRAPO_FPO(String s) {
		RPRAPO_FPO.set(s);
	}

	public void initRPRAPO_FPO() {
		RPRAPO_FPO.init();
	}

	public String getRPRAPO_NOT() {
		return RPRAPO_NOT.asString().trim();
	}

	public String getSRPRAPO_NOT() {
		return OLDUtil.fromStringCOBOL(RPRAPO_NOT.asString(),RPRAPO_NOT.getEnteros(),RPRAPO_NOT.getDecimales(),RPRAPO_NOT.isConSigno(),'.');
	}

	public void setSRPRAPO_NOT(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_NOT.getEnteros(),RPRAPO_NOT.getDecimales(),RPRAPO_NOT.isConSigno(),'.');
		RPRAPO_NOT.set(s);
	}

	public void setRPRAPO_NOT(String s) {
		RPRAPO_NOT.set(s);
	}

	public void initRPRAPO_NOT() {
		RPRAPO_NOT.init();
	}

	public String getRPRAPO_PRO() {
		return RPRAPO_PRO.asString().trim();
	}

	public String getSRPRAPO_PRO() {
		return OLDUtil.fromStringCOBOL(RPRAPO_PRO.asString(),RPRAPO_PRO.getEnteros(),RPRAPO_PRO.getDecimales(),RPRAPO_PRO.isConSigno(),'.');
	}

	public void setSRPRAPO_PRO(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_PRO.getEnteros(),RPRAPO_PRO.getDecimales(),RPRAPO_PRO.isConSigno(),'.');
		RPRAPO_PRO.set(s);
	}

	public void setRPRAPO_PRO(String s) {
		RPRAPO_PRO.set(s);
	}

	public void initRPRAPO_PRO() {
		RPRAPO_PRO.init();
	}

	public String getRPRAPO_FAX() {
		return RPRAPO_FAX.asString().trim();
	}

	public String getSRPRAPO_FAX() {
		return OLDUtil.fromStringCOBOL(RPRAPO_FAX.asString(),RPRAPO_FAX.getEnteros(),RPRAPO_FAX.getDecimales(),RPRAPO_FAX.isConSigno(),'.');
	}

	public void setSRPRAPO_FAX(String s) {
		s = OLDUtil.toStringCOBOL(s,RPRAPO_FAX.getEnteros(),RPRAPO_FAX.getDecimales(),RPRAPO_FAX.isConSigno(),'.');
		RPRAPO_FAX.set(s);
	}

	public void setRPRAPO_FAX(String s) {
		RPRAPO_FAX.set(s);
	}

	public void initRPRAPO_FAX() {
		RPRAPO_FAX.init();
	}

	/**
	 * Returns the invalid-key flag, so true means no record was read. Fields and the search box
	 * are refreshed, and leidoreg is fired, only when a record was found.
	 */
	public boolean READ() {
		super.READ();
		if (!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	/**
	 * Unless manual is set, llevarcambios runs before listeners are told, so agrabarreg sees the
	 * record as it will be written. Returns false without calling super.WRITE when a listener has
	 * cleared controlgraba.
	 */
	public boolean WRITE() {
		boolean r= false;
		if (!manual) {
			llevarcambios();
		}
		fireAgrabarreg(new moviregEvent(this));
		if (controlgraba) {
			r= super.WRITE();
		}
		// Resets the cancel flag even when the write ran, so a cancel never carries over to the
		// next operation.
		setControlgraba(true);
		return r;
	}

	/**
	 * Same order as WRITE: sync, notify with agrabarreg, then rewrite only if no listener
	 * cancelled.
	 */
	public boolean REWRITE() {
		boolean r= false;
		if (!manual) {
			llevarcambios();
		}
		fireAgrabarreg(new moviregEvent(this));
		if (controlgraba) {
			r= super.REWRITE();
		}
		setControlgraba(true);
		return r;
	}

	/**
	 * Notifies with aborrarreg, not agrabarreg. A listener can still cancel the delete through
	 * setControlgraba(false).
	 */
	public boolean DELETE() {
		boolean r= false;
		if (!manual) {
			llevarcambios();
		}
		fireAborrarreg(new moviregEvent(this));
		if (controlgraba) {
			r= super.DELETE();
		}
		setControlgraba(true);
		return r;
	}

	/**
	 * Meant to be called from a listener during agrabarreg or aborrarreg. Setting false at any
	 * other time still cancels the next write, rewrite or delete.
	 */
	public void setControlgraba(boolean siono) {
		controlgraba = siono;
	}

	/**
	 * Same contract as READ. ctrsig relies on it: !NEXT() is true when a record after the position
	 * was read.
	 */
	public boolean NEXT() {
		super.NEXT();
		if (!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	/**
	 * Mirror of NEXT, used by ctrant to test whether a record exists before the position.
	 */
	public boolean PREVIOUS() {
		super.PREVIOUS();
		if (!getInvalidkey()) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	/**
	 * After the superclass refresh, copies the active key value back into the search box when one
	 * is attached.
	 */
	public void traercambios() {
		super.traercambios();
		if (tn!=null)  traetn();
	}

	/**
	 * Not a pure query: it runs llevarcambios first, so the superclass check happens after that
	 * step.
	 */
	public boolean hacambiado() {
		boolean cambiado = false;
		llevarcambios();
		cambiado = super.hacambiado();
		return cambiado;
	}

	/**
	 * Resets only the whole-record field RPRAPO04; the named fields are not initialised one by one
	 * here.
	 */
	public void initAll() {
		initRPRAPO04();
	}

	/**
	 * Selecting the key makes it the active one, which also repositions through setCualkey.
	 */
	void ckRPRAPO_CLA_seleccionado(KeysEvent e) {
	  	setCualkey(0);
	}

	public int getCualkey() {
		return cualkey;
	}

	/**
	 * Out-of-range indexes such as -1 or 1 are ignored without error. A valid index repositions at
	 * once, and if nothing follows the position, alultimo moves to the last key.
	 */
	public void setCualkey(int key) {
  	if (key>-1 && key<nkeys) {
    	cualkey=key;
		ctrsig();
		if (enultimo) alultimo();
	  }
	}

	// Copies the search text up to the caret into the active key field
	private void llevatn() {
		// Example: with text "ABC12" and the caret after "C", s is "ABC". Only the part before the
		// caret becomes the key.
		String s =tn.getText().substring(0,tn.getSelectionStart());
		switch (cualkey) {
	    	case 0:
	    		setRPRAPO_CLA(s);
	    		break;
	    }
	}

	private void traetn() {
		switch (cualkey) {
	    	case 0:
	    		// Writes the trimmed key into the search box, so the box shows the key of the
	    		// record just read.
	    		tn.setText(getRPRAPO_CLA());
	    		break;
	    }
	}

	/**
	 * Runs on each edit of the search text: copies the typed prefix into the key, then
	 * repositions. If nothing lies at or after that prefix, it falls back to the last key.
	 */
	void ckRPRAPO_CLA_textocambiado(KeysEvent e) {
	  	llevatn();
	  	ctrsig();
	  	if (enultimo) alultimo();
	}

	public void alprimero() {
		switch (cualkey) {
	    case 0:
	    	// An empty key makes the following START_NO_MENOR position at the first record at or
	    	// after it.
	    	setRPRAPO_CLA("");
	    	break;
	    }
	    ctrsig();
	}

	public void alultimo() {
		switch (cualkey) {
	    case 0:
	    	// ultimo comes from FR; its text becomes the key and ctrant then positions at or
	    	// before it.
	    	setRPRAPO_CLA(ultimo.toString());
	    	break;
	    }
	    ctrant();
	}

	// Positions at or before the current key and reads backwards to update enprimero
	private void ctrant() {
	  	if (conectado){
	    	// Both flags start true and are only cleared when a record is found. If nothing is
	    	// connected, they keep their old values.
	    	enprimero=true;
	    	enultimo=true;
	    	switch (cualkey) {
	      		case 0:
	      			if (!START_NO_MAYOR()) {
	      				// A successful PREVIOUS also loads that record into the fields and fires
	      				// leidoreg, because it is the overridden method above.
	      				if (!PREVIOUS()) enprimero=false;
	      			}
	      			break;
	    	}
		}
	}

	// Positions at or after the current key and reads forwards to update enultimo
	private void ctrsig() {
	  	if (conectado){
    		enprimero=true;
    		enultimo=true;
    		switch (cualkey) {
      			case 0:
      				// If the start fails, enultimo stays true. If the start works but NEXT finds
      				// nothing, enultimo also stays true.
      				if (!START_NO_MENOR()) {
      					// This read loads the found record and fires leidoreg, so each reposition
      					// is seen by listeners as a read.
      					if (!NEXT()) enultimo=false;
      				}
      				break;
    		}
		}
	}

  /**
   * Copy-on-write list: add and remove replace the Vector rather than changing it, so a fire loop
   * that already holds the old reference is unaffected. Being transient, it is not serialised.
   */
  private transient Vector moviregListeners;

  public synchronized void removemoviregListener(moviregListener l) {
    // Removing a listener that was never added, or removing when the list is null, leaves the list
    // unchanged.
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  public synchronized void addmoviregListener(moviregListener l) {
    // Starts with room for 2. A duplicate listener is not added a second time, and in that case
    // the list is left unreplaced.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // Takes one snapshot of the list; listeners added or removed during dispatch only take
      // effect on the next event.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }

  protected void fireAgrabarreg(moviregEvent e) {
     if (moviregListeners != null) {
       // Same snapshot dispatch, sent before write and rewrite so listeners can inspect the record
       // or cancel the call.
       Vector listeners = moviregListeners;
       int count = listeners.size();
       for (int i = 0; i < count; i++) {
              ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
       }
    }
  }

  protected void fireAborrarreg(moviregEvent e) {
     if (moviregListeners != null) {
       // Same snapshot dispatch, sent before a delete with the record already synced unless manual
       // is set.
       Vector listeners = moviregListeners;
       int count = listeners.size();
       for (int i = 0; i < count; i++) {
              ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
       }
    }
  }


}
