/*
 * Maps a 256-byte record onto named Campo and Matriz1 fields, and gives each field connector
 * accessors, trimmed and COBOL-converted getters and setters, and an init method. The inherited
 * READ, NEXT and PREVIOUS are wrapped so that each successful read pulls the record into the
 * fields and the search text, then notifies moviregListener subscribers. WRITE, REWRITE and DELETE
 * are wrapped so that, unless manual is set, field values are first pushed into the record.
 * Listeners then get a chance to cancel the operation through setControlgraba. A single key,
 * RPR44_CLA, is registered with both the record and the navigator, and its text is kept in step
 * with the navigator's search field. ctrsig and ctrant probe forward and backward from the current
 * key to update the inherited enprimero and enultimo flags.
 */
package Alfa.CBL.PR;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.Navegable;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;
import Alfa.CBL.Matriz1;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import java.util.Vector;

import javax.swing.JTextField;

public class FPR44A extends FR {
	/**
	 * Index of the active key used by the navigation switches; setCualkey accepts only values
	 * below nkeys, and with nkeys at 1 the only possible value is 0.
	 */
	private int cualkey= 0;
	private int nkeys= 1;
	/**
	 * Gate for WRITE, REWRITE and DELETE: a listener notified before the operation may set it to
	 * false to skip the inherited call, and each of those methods resets it to true afterwards, so
	 * one veto covers exactly one call.
	 */
	private boolean controlgraba= true;
	/**
	 * Search text field obtained from the navigator in setNavegador; it stays null before that,
	 * and traercambios skips the copy into it while it is null.
	 */
	private JTextField tn;
	/**
	 * The only record key; jbInit adds it to the record and setNavegador adds the same instance to
	 * the navigator.
	 */
	private CobolKey ckRPR44_CLA= new CobolKey("RPR44-CLA",null);
	/**
	 * Whole-record field covering the 256 positions set by setLongitudRegistro; the seventh and
	 * eighth arguments of the fields below line up as start position and width inside it.
	 */
	public Campo RPR44A= new Campo(this,"RPR44A",false,256,0,false,0,256,"");
	/**
	 * Key field of width 7 from position 0, which exactly covers RPR44_EMP (0, width 5) and
	 * RPR44_COD (5, width 2): 0+5=5 and 5+2=7.
	 */
	public Campo RPR44_CLA= new Campo(this,"RPR44_CLA",false,7,0,false,0,7,"");
	public Campo RPR44_EMP= new Campo(this,"RPR44_EMP",false,5,0,false,0,5,"X");
	/**
	 * Four fields are passed true as third argument (COD, CPO_1, CPO_2 and CMU), and they are
	 * exactly the fields with picture "9".
	 */
	public Campo RPR44_COD= new Campo(this,"RPR44_COD",true,2,0,false,5,2,"9");
	public Campo RPR44_SEL= new Campo(this,"RPR44_SEL",false,1,0,false,7,1,"X");
	public Campo RPR44_DNI= new Campo(this,"RPR44_DNI",false,10,0,false,8,10,"X");
	public Campo RPR44_NOM= new Campo(this,"RPR44_NOM",false,30,0,false,18,30,"X");
	public Campo RPR44_CL= new Campo(this,"RPR44_CL",false,2,0,false,48,2,"X");
	public Campo RPR44_DOM= new Campo(this,"RPR44_DOM",false,26,0,false,50,26,"X");
	public Campo RPR44_CAS= new Campo(this,"RPR44_CAS",false,4,0,false,76,4,"X");
	public Campo RPR44_ESC= new Campo(this,"RPR44_ESC",false,2,0,false,80,2,"X");
	public Campo RPR44_PLTA= new Campo(this,"RPR44_PLTA",false,2,0,false,82,2,"X");
	public Campo RPR44_PUE= new Campo(this,"RPR44_PUE",false,2,0,false,84,2,"X");
	/**
	 * Postal code group of width 5 at 86, split by RPR44_CPO_1 (86, width 2) and RPR44_CPO_2 (88,
	 * width 3); 86+2=88 and 88+3=91, which is where RPR44_MUN starts.
	 */
	public Campo RPR44_CPO= new Campo(this,"RPR44_CPO",false,5,0,false,86,5,"");
	public Campo RPR44_CPO_1= new Campo(this,"RPR44_CPO_1",true,2,0,false,86,2,"9");
	public Campo RPR44_CPO_2= new Campo(this,"RPR44_CPO_2",true,3,0,false,88,3,"9");
	public Campo RPR44_MUN= new Campo(this,"RPR44_MUN",false,20,0,false,91,20,"X");
	public Campo RPR44_CMU= new Campo(this,"RPR44_CMU",true,4,0,false,111,4,"9");
	/**
	 * Repeated field starting at 115 with trailing arguments 3 and 10; RPR44_ATE starts at 145 =
	 * 115 + 3*10, so three occurrences of width 10 fill the gap.
	 */
	public Matriz1 RPR44_TEL= new Matriz1(this,"RPR44_TEL",false,10,0,false,115,10,"",3,10);
	/**
	 * Same start, width and occurrence counts as RPR44_TEL, differing only in picture "X", so both
	 * names address the same positions.
	 */
	public Matriz1 RPR44_TELEFONO= new Matriz1(this,"RPR44_TELEFONO",false,10,0,false,115,10,"X",3,10);
	public Campo RPR44_ATE= new Campo(this,"RPR44_ATE",false,30,0,false,145,30,"X");
	public Campo RPR44_PRO= new Campo(this,"RPR44_PRO",false,13,0,false,175,13,"X");
	public Campo RPR44_FAX= new Campo(this,"RPR44_FAX",false,10,0,false,188,10,"X");
	public Campo RPR44_MOD= new Campo(this,"RPR44_MOD",false,10,0,false,198,10,"X");
	/**
	 * The last mapped field ends at 208+45=253, so positions 253 to 255 of the 256-byte record
	 * carry no named field.
	 */
	public Campo RPR44_RA_FRA= new Campo(this,"RPR44_RA_FRA",false,45,0,false,208,45,"X");
	
	/**
	 * Exceptions from jbInit are printed and swallowed, so the object is still built if setup
	 * stopped partway.
	 */
	public FPR44A() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Names the record, fixes its length at 256 and registers the key; this must happen before any
	 * record operation uses the key.
	 */
	private void jbInit() throws Exception {
		setQuien("FPR44A");
		setNombre("dir/PR/FPR44A");
		setLongitudRegistro(256);
		addClave(ckRPR44_CLA);
	}
	/**
	 * After the inherited setup, registers the same key with the navigator, attaches the key's
	 * listener adapter bound to this record, and caches the navigator's search field in tn so
	 * later reads can show the key there.
	 */
	public void setNavegador(Navegable navegador) {
		super.setNavegador(navegador);
		navegador.addCobolKey(ckRPR44_CLA);
		ckRPR44_CLA.addKeysListener(new FPR44A_ckRPR44_CLA_keysAdapter(this));
		tn= navegador.getPabuscar();
	}
	/**
	 * Each connector pair hands the Cobolable link straight to or from its field; the indexed
	 * pairs for the repeated fields pass the occurrence index through unchanged.
	 */
	public Cobolable getConectorRPR44A() {
		return RPR44A.getConector();
	}
	public void setConectorRPR44A(Cobolable conector) {
		RPR44A.setConector(conector);
	}
	public Cobolable getConectorRPR44_CLA() {
		return RPR44_CLA.getConector();
	}
	public void setConectorRPR44_CLA(Cobolable conector) {
		RPR44_CLA.setConector(conector);
	}
	public Cobolable getConectorRPR44_EMP() {
		return RPR44_EMP.getConector();
	}
	public void setConectorRPR44_EMP(Cobolable conector) {
		RPR44_EMP.setConector(conector);
	}
	public Cobolable getConectorRPR44_COD() {
		return RPR44_COD.getConector();
	}
	public void setConectorRPR44_COD(Cobolable conector) {
		RPR44_COD.setConector(conector);
	}
	public Cobolable getConectorRPR44_SEL() {
		return RPR44_SEL.getConector();
	}
	public void setConectorRPR44_SEL(Cobolable conector) {
		RPR44_SEL.setConector(conector);
	}
	public Cobolable getConectorRPR44_DNI() {
		return RPR44_DNI.getConector();
	}
	public void setConectorRPR44_DNI(Cobolable conector) {
		RPR44_DNI.setConector(conector);
	}
	public Cobolable getConectorRPR44_NOM() {
		return RPR44_NOM.getConector();
	}
	public void setConectorRPR44_NOM(Cobolable conector) {
		RPR44_NOM.setConector(conector);
	}
	public Cobolable getConectorRPR44_CL() {
		return RPR44_CL.getConector();
	}
	public void setConectorRPR44_CL(Cobolable conector) {
		RPR44_CL.setConector(conector);
	}
	public Cobolable getConectorRPR44_DOM() {
		return RPR44_DOM.getConector();
	}
	public void setConectorRPR44_DOM(Cobolable conector) {
		RPR44_DOM.setConector(conector);
	}
	public Cobolable getConectorRPR44_CAS() {
		return RPR44_CAS.getConector();
	}
	public void setConectorRPR44_CAS(Cobolable conector) {
		RPR44_CAS.setConector(conector);
	}
	public Cobolable getConectorRPR44_ESC() {
		return RPR44_ESC.getConector();
	}
	public void setConectorRPR44_ESC(Cobolable conector) {
		RPR44_ESC.setConector(conector);
	}
	public Cobolable getConectorRPR44_PLTA() {
		return RPR44_PLTA.getConector();
	}
	public void setConectorRPR44_PLTA(Cobolable conector) {
		RPR44_PLTA.setConector(conector);
	}
	public Cobolable getConectorRPR44_PUE() {
		return RPR44_PUE.getConector();
	}
	public void setConectorRPR44_PUE(Cobolable conector) {
		RPR44_PUE.setConector(conector);
	}
	public Cobolable getConectorRPR44_CPO() {
		return RPR44_CPO.getConector();
	}
	public void setConectorRPR44_CPO(Cobolable conector) {
		RPR44_CPO.setConector(conector);
	}
	public Cobolable getConectorRPR44_CPO_1() {
		return RPR44_CPO_1.getConector();
	}
	public void setConectorRPR44_CPO_1(Cobolable conector) {
		RPR44_CPO_1.setConector(conector);
	}
	public Cobolable getConectorRPR44_CPO_2() {
		return RPR44_CPO_2.getConector();
	}
	public void setConectorRPR44_CPO_2(Cobolable conector) {
		RPR44_CPO_2.setConector(conector);
	}
	public Cobolable getConectorRPR44_MUN() {
		return RPR44_MUN.getConector();
	}
	public void setConectorRPR44_MUN(Cobolable conector) {
		RPR44_MUN.setConector(conector);
	}
	public Cobolable getConectorRPR44_CMU() {
		return RPR44_CMU.getConector();
	}
	public void setConectorRPR44_CMU(Cobolable conector) {
		RPR44_CMU.setConector(conector);
	}
	public Cobolable getConectorRPR44_TEL(int indice) {
		return RPR44_TEL.getConector(indice);
	}
	public void setConectorRPR44_TEL(int indice,Cobolable conector) {
		RPR44_TEL.setConector(indice,conector);
	}
	public Cobolable getConectorRPR44_TELEFONO(int indice) {
		return RPR44_TELEFONO.getConector(indice);
	}
	public void setConectorRPR44_TELEFONO(int indice,Cobolable conector) {
		RPR44_TELEFONO.setConector(indice,conector);
	}
	public Cobolable getConectorRPR44_ATE() {
		return RPR44_ATE.getConector();
	}
	public void setConectorRPR44_ATE(Cobolable conector) {
		RPR44_ATE.setConector(conector);
	}
	public Cobolable getConectorRPR44_PRO() {
		return RPR44_PRO.getConector();
	}
	public void setConectorRPR44_PRO(Cobolable conector) {
		RPR44_PRO.setConector(conector);
	}
	public Cobolable getConectorRPR44_FAX() {
		return RPR44_FAX.getConector();
	}
	public void setConectorRPR44_FAX(Cobolable conector) {
		RPR44_FAX.setConector(conector);
	}
	public Cobolable getConectorRPR44_MOD() {
		return RPR44_MOD.getConector();
	}
	public void setConectorRPR44_MOD(Cobolable conector) {
		RPR44_MOD.setConector(conector);
	}
	public Cobolable getConectorRPR44_RA_FRA() {
		return RPR44_RA_FRA.getConector();
	}
	public void setConectorRPR44_RA_FRA(Cobolable conector) {
		RPR44_RA_FRA.setConector(conector);
	}
	/**
	 * Sends the GETALL command through F and returns whatever R yields afterwards, so R must be
	 * read right after the command.
	 */
	public String getAll() {
		F("GETALL|@|");
		return R();
	}
	/**
	 * Sends the current cache framed by "|@|" separators; with a cache of "abc" the command is
	 * "SRPR44A|@|abc|@|".
	 */
	public void flush() {
		F("SRPR44A|@|"+getCache()+"|@|");
	}
	/**
	 * Plain getters trim surrounding blanks from the field text. The S getters instead pass the
	 * untrimmed text to OLDUtil.fromStringCOBOL with the field's integer digits, decimals and sign
	 * flag, using '.' as the decimal separator.
	 */
	public String getRPR44A() {
		return RPR44A.asString().trim();
	}
	public String getSRPR44A() {
		return OLDUtil.fromStringCOBOL(RPR44A.asString(),RPR44A.getEnteros(),RPR44A.getDecimales(),RPR44A.isConSigno(),'.');
	}
	/**
	 * Converts the incoming text with OLDUtil.toStringCOBOL under the field's own digit, decimal
	 * and sign settings before storing it, whereas setRPR44A stores the text as given.
	 */
	public void setSRPR44A(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44A.getEnteros(),RPR44A.getDecimales(),RPR44A.isConSigno(),'.');
		RPR44A.set(valor);
	}
	public void setRPR44A(String valor) {
		RPR44A.set(valor);
	}
	public void initRPR44A() {
		RPR44A.init();
	}
	/**
	 * Key text, trimmed; traetn shows this value in the search field, and llevatn writes into it
	 * through setRPR44_CLA.
	 */
	public String getRPR44_CLA() {
		return RPR44_CLA.asString().trim();
	}
	public String getSRPR44_CLA() {
		return OLDUtil.fromStringCOBOL(RPR44_CLA.asString(),RPR44_CLA.getEnteros(),RPR44_CLA.getDecimales(),RPR44_CLA.isConSigno(),'.');
	}
	public void setSRPR44_CLA(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_CLA.getEnteros(),RPR44_CLA.getDecimales(),RPR44_CLA.isConSigno(),'.');
		RPR44_CLA.set(valor);
	}
	public void setRPR44_CLA(String valor) {
		RPR44_CLA.set(valor);
	}
	public void initRPR44_CLA() {
		RPR44_CLA.init();
	}
	public String getRPR44_EMP() {
		return RPR44_EMP.asString().trim();
	}
	public String getSRPR44_EMP() {
		return OLDUtil.fromStringCOBOL(RPR44_EMP.asString(),RPR44_EMP.getEnteros(),RPR44_EMP.getDecimales(),RPR44_EMP.isConSigno(),'.');
	}
	public void setSRPR44_EMP(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_EMP.getEnteros(),RPR44_EMP.getDecimales(),RPR44_EMP.isConSigno(),'.');
		RPR44_EMP.set(valor);
	}
	public void setRPR44_EMP(String valor) {
		RPR44_EMP.set(valor);
	}
	public void initRPR44_EMP() {
		RPR44_EMP.init();
	}
	/**
	 * One of the picture-"9" fields, so its S getter and setter run the COBOL conversion with this
	 * field's digit settings instead of using the raw text.
	 */
	public String getRPR44_COD() {
		return RPR44_COD.asString().trim();
	}
	public String getSRPR44_COD() {
		return OLDUtil.fromStringCOBOL(RPR44_COD.asString(),RPR44_COD.getEnteros(),RPR44_COD.getDecimales(),RPR44_COD.isConSigno(),'.');
	}
	public void setSRPR44_COD(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_COD.getEnteros(),RPR44_COD.getDecimales(),RPR44_COD.isConSigno(),'.');
		RPR44_COD.set(valor);
	}
	public void setRPR44_COD(String valor) {
		RPR44_COD.set(valor);
	}
	public void initRPR44_COD() {
		RPR44_COD.init();
	}
	public String getRPR44_SEL() {
		return RPR44_SEL.asString().trim();
	}
	public String getSRPR44_SEL() {
		return OLDUtil.fromStringCOBOL(RPR44_SEL.asString(),RPR44_SEL.getEnteros(),RPR44_SEL.getDecimales(),RPR44_SEL.isConSigno(),'.');
	}
	public void setSRPR44_SEL(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_SEL.getEnteros(),RPR44_SEL.getDecimales(),RPR44_SEL.isConSigno(),'.');
		RPR44_SEL.set(valor);
	}
	public void setRPR44_SEL(String valor) {
		RPR44_SEL.set(valor);
	}
	public void initRPR44_SEL() {
		RPR44_SEL.init();
	}
	public String getRPR44_DNI() {
		return RPR44_DNI.asString().trim();
	}
	public String getSRPR44_DNI() {
		return OLDUtil.fromStringCOBOL(RPR44_DNI.asString(),RPR44_DNI.getEnteros(),RPR44_DNI.getDecimales(),RPR44_DNI.isConSigno(),'.');
	}
	public void setSRPR44_DNI(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_DNI.getEnteros(),RPR44_DNI.getDecimales(),RPR44_DNI.isConSigno(),'.');
		RPR44_DNI.set(valor);
	}
	public void setRPR44_DNI(String valor) {
		RPR44_DNI.set(valor);
	}
	public void initRPR44_DNI() {
		RPR44_DNI.init();
	}
	public String getRPR44_NOM() {
		return RPR44_NOM.asString().trim();
	}
	public String getSRPR44_NOM() {
		return OLDUtil.fromStringCOBOL(RPR44_NOM.asString(),RPR44_NOM.getEnteros(),RPR44_NOM.getDecimales(),RPR44_NOM.isConSigno(),'.');
	}
	public void setSRPR44_NOM(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_NOM.getEnteros(),RPR44_NOM.getDecimales(),RPR44_NOM.isConSigno(),'.');
		RPR44_NOM.set(valor);
	}
	public void setRPR44_NOM(String valor) {
		RPR44_NOM.set(valor);
	}
	public void initRPR44_NOM() {
		RPR44_NOM.init();
	}
	public String getRPR44_CL() {
		return RPR44_CL.asString().trim();
	}
	public String getSRPR44_CL() {
		return OLDUtil.fromStringCOBOL(RPR44_CL.asString(),RPR44_CL.getEnteros(),RPR44_CL.getDecimales(),RPR44_CL.isConSigno(),'.');
	}
	public void setSRPR44_CL(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_CL.getEnteros(),RPR44_CL.getDecimales(),RPR44_CL.isConSigno(),'.');
		RPR44_CL.set(valor);
	}
	public void setRPR44_CL(String valor) {
		RPR44_CL.set(valor);
	}
	public void initRPR44_CL() {
		RPR44_CL.init();
	}
	public String getRPR44_DOM() {
		return RPR44_DOM.asString().trim();
	}
	public String getSRPR44_DOM() {
		return OLDUtil.fromStringCOBOL(RPR44_DOM.asString(),RPR44_DOM.getEnteros(),RPR44_DOM.getDecimales(),RPR44_DOM.isConSigno(),'.');
	}
	public void setSRPR44_DOM(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_DOM.getEnteros(),RPR44_DOM.getDecimales(),RPR44_DOM.isConSigno(),'.');
		RPR44_DOM.set(valor);
	}
	public void setRPR44_DOM(String valor) {
		RPR44_DOM.set(valor);
	}
	public void initRPR44_DOM() {
		RPR44_DOM.init();
	}
	public String getRPR44_CAS() {
		return RPR44_CAS.asString().trim();
	}
	public String getSRPR44_CAS() {
		return OLDUtil.fromStringCOBOL(RPR44_CAS.asString(),RPR44_CAS.getEnteros(),RPR44_CAS.getDecimales(),RPR44_CAS.isConSigno(),'.');
	}
	public void setSRPR44_CAS(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_CAS.getEnteros(),RPR44_CAS.getDecimales(),RPR44_CAS.isConSigno(),'.');
		RPR44_CAS.set(valor);
	}
	public void setRPR44_CAS(String valor) {
		RPR44_CAS.set(valor);
	}
	public void initRPR44_CAS() {
		RPR44_CAS.init();
	}
	public String getRPR44_ESC() {
		return RPR44_ESC.asString().trim();
	}
	public String getSRPR44_ESC() {
		return OLDUtil.fromStringCOBOL(RPR44_ESC.asString(),RPR44_ESC.getEnteros(),RPR44_ESC.getDecimales(),RPR44_ESC.isConSigno(),'.');
	}
	public void setSRPR44_ESC(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_ESC.getEnteros(),RPR44_ESC.getDecimales(),RPR44_ESC.isConSigno(),'.');
		RPR44_ESC.set(valor);
	}
	public void setRPR44_ESC(String valor) {
		RPR44_ESC.set(valor);
	}
	public void initRPR44_ESC() {
		RPR44_ESC.init();
	}
	public String getRPR44_PLTA() {
		return RPR44_PLTA.asString().trim();
	}
	public String getSRPR44_PLTA() {
		return OLDUtil.fromStringCOBOL(RPR44_PLTA.asString(),RPR44_PLTA.getEnteros(),RPR44_PLTA.getDecimales(),RPR44_PLTA.isConSigno(),'.');
	}
	public void setSRPR44_PLTA(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_PLTA.getEnteros(),RPR44_PLTA.getDecimales(),RPR44_PLTA.isConSigno(),'.');
		RPR44_PLTA.set(valor);
	}
	public void setRPR44_PLTA(String valor) {
		RPR44_PLTA.set(valor);
	}
	public void initRPR44_PLTA() {
		RPR44_PLTA.init();
	}
	public String getRPR44_PUE() {
		return RPR44_PUE.asString().trim();
	}
	public String getSRPR44_PUE() {
		return OLDUtil.fromStringCOBOL(RPR44_PUE.asString(),RPR44_PUE.getEnteros(),RPR44_PUE.getDecimales(),RPR44_PUE.isConSigno(),'.');
	}
	public void setSRPR44_PUE(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_PUE.getEnteros(),RPR44_PUE.getDecimales(),RPR44_PUE.isConSigno(),'.');
		RPR44_PUE.set(valor);
	}
	public void setRPR44_PUE(String valor) {
		RPR44_PUE.set(valor);
	}
	public void initRPR44_PUE() {
		RPR44_PUE.init();
	}
	/**
	 * Reads the whole five-position group that RPR44_CPO_1 and RPR44_CPO_2 address in two parts.
	 */
	public String getRPR44_CPO() {
		return RPR44_CPO.asString().trim();
	}
	public String getSRPR44_CPO() {
		return OLDUtil.fromStringCOBOL(RPR44_CPO.asString(),RPR44_CPO.getEnteros(),RPR44_CPO.getDecimales(),RPR44_CPO.isConSigno(),'.');
	}
	public void setSRPR44_CPO(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_CPO.getEnteros(),RPR44_CPO.getDecimales(),RPR44_CPO.isConSigno(),'.');
		RPR44_CPO.set(valor);
	}
	public void setRPR44_CPO(String valor) {
		RPR44_CPO.set(valor);
	}
	public void initRPR44_CPO() {
		RPR44_CPO.init();
	}
	public String getRPR44_CPO_1() {
		return RPR44_CPO_1.asString().trim();
	}
	public String getSRPR44_CPO_1() {
		return OLDUtil.fromStringCOBOL(RPR44_CPO_1.asString(),RPR44_CPO_1.getEnteros(),RPR44_CPO_1.getDecimales(),RPR44_CPO_1.isConSigno(),'.');
	}
	public void setSRPR44_CPO_1(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_CPO_1.getEnteros(),RPR44_CPO_1.getDecimales(),RPR44_CPO_1.isConSigno(),'.');
		RPR44_CPO_1.set(valor);
	}
	public void setRPR44_CPO_1(String valor) {
		RPR44_CPO_1.set(valor);
	}
	public void initRPR44_CPO_1() {
		RPR44_CPO_1.init();
	}
	public String getRPR44_CPO_2() {
		return RPR44_CPO_2.asString().trim();
	}
	public String getSRPR44_CPO_2() {
		return OLDUtil.fromStringCOBOL(RPR44_CPO_2.asString(),RPR44_CPO_2.getEnteros(),RPR44_CPO_2.getDecimales(),RPR44_CPO_2.isConSigno(),'.');
	}
	public void setSRPR44_CPO_2(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_CPO_2.getEnteros(),RPR44_CPO_2.getDecimales(),RPR44_CPO_2.isConSigno(),'.');
		RPR44_CPO_2.set(valor);
	}
	public void setRPR44_CPO_2(String valor) {
		RPR44_CPO_2.set(valor);
	}
	public void initRPR44_CPO_2() {
		RPR44_CPO_2.init();
	}
	public String getRPR44_MUN() {
		return RPR44_MUN.asString().trim();
	}
	public String getSRPR44_MUN() {
		return OLDUtil.fromStringCOBOL(RPR44_MUN.asString(),RPR44_MUN.getEnteros(),RPR44_MUN.getDecimales(),RPR44_MUN.isConSigno(),'.');
	}
	public void setSRPR44_MUN(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_MUN.getEnteros(),RPR44_MUN.getDecimales(),RPR44_MUN.isConSigno(),'.');
		RPR44_MUN.set(valor);
	}
	public void setRPR44_MUN(String valor) {
		RPR44_MUN.set(valor);
	}
	public void initRPR44_MUN() {
		RPR44_MUN.init();
	}
	public String getRPR44_CMU() {
		return RPR44_CMU.asString().trim();
	}
	public String getSRPR44_CMU() {
		return OLDUtil.fromStringCOBOL(RPR44_CMU.asString(),RPR44_CMU.getEnteros(),RPR44_CMU.getDecimales(),RPR44_CMU.isConSigno(),'.');
	}
	public void setSRPR44_CMU(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_CMU.getEnteros(),RPR44_CMU.getDecimales(),RPR44_CMU.isConSigno(),'.');
		RPR44_CMU.set(valor);
	}
	public void setRPR44_CMU(String valor) {
		RPR44_CMU.set(valor);
	}
	public void initRPR44_CMU() {
		RPR44_CMU.init();
	}
	/**
	 * Unlike the single-field getters, the indexed getters return the occurrence text without
	 * trimming it.
	 */
	public String getRPR44_TEL(int indice) {
		return RPR44_TEL.asString(indice);
	}
	public String getSRPR44_TEL(int indice) {
		return OLDUtil.fromStringCOBOL(RPR44_TEL.asString(indice),RPR44_TEL.getEnteros(),RPR44_TEL.getDecimales(),RPR44_TEL.isConSigno(),'.');
	}
	public void setSRPR44_TEL(int indice,String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_TEL.getEnteros(),RPR44_TEL.getDecimales(),RPR44_TEL.isConSigno(),'.');
		RPR44_TEL.set(indice,valor);
	}
	public void setRPR44_TEL(int indice,String valor) {
		RPR44_TEL.set(indice,valor);
	}
	public void initRPR44_TEL(int indice) {
		RPR44_TEL.init(indice);
	}
	public String getRPR44_TELEFONO(int indice) {
		return RPR44_TELEFONO.asString(indice);
	}
	public String getSRPR44_TELEFONO(int indice) {
		return OLDUtil.fromStringCOBOL(RPR44_TELEFONO.asString(indice),RPR44_TELEFONO.getEnteros(),RPR44_TELEFONO.getDecimales(),RPR44_TELEFONO.isConSigno(),'.');
	}
	public void setSRPR44_TELEFONO(int indice,String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_TELEFONO.getEnteros(),RPR44_TELEFONO.getDecimales(),RPR44_TELEFONO.isConSigno(),'.');
		RPR44_TELEFONO.set(indice,valor);
	}
	public void setRPR44_TELEFONO(int indice,String valor) {
		RPR44_TELEFONO.set(indice,valor);
	}
	public void initRPR44_TELEFONO(int indice) {
		RPR44_TELEFONO.init(indice);
	}
	public String getRPR44_ATE() {
		return RPR44_ATE.asString().trim();
	}
	public String getSRPR44_ATE() {
		return OLDUtil.fromStringCOBOL(RPR44_ATE.asString(),RPR44_ATE.getEnteros(),RPR44_ATE.getDecimales(),RPR44_ATE.isConSigno(),'.');
	}
	public void setSRPR44_ATE(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_ATE.getEnteros(),RPR44_ATE.getDecimales(),RPR44_ATE.isConSigno(),'.');
		RPR44_ATE.set(valor);
	}
	public void setRPR44_ATE(String valor) {
		RPR44_ATE.set(valor);
	}
	public void initRPR44_ATE() {
		RPR44_ATE.init();
	}
	public String getRPR44_PRO() {
		return RPR44_PRO.asString().trim();
	}
	public String getSRPR44_PRO() {
		return OLDUtil.fromStringCOBOL(RPR44_PRO.asString(),RPR44_PRO.getEnteros(),RPR44_PRO.getDecimales(),RPR44_PRO.isConSigno(),'.');
	}
	public void setSRPR44_PRO(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_PRO.getEnteros(),RPR44_PRO.getDecimales(),RPR44_PRO.isConSigno(),'.');
		RPR44_PRO.set(valor);
	}
	public void setRPR44_PRO(String valor) {
		RPR44_PRO.set(valor);
	}
	public void initRPR44_PRO() {
		RPR44_PRO.init();
	}
	public String getRPR44_FAX() {
		return RPR44_FAX.asString().trim();
	}
	public String getSRPR44_FAX() {
		return OLDUtil.fromStringCOBOL(RPR44_FAX.asString(),RPR44_FAX.getEnteros(),RPR44_FAX.getDecimales(),RPR44_FAX.isConSigno(),'.');
	}
	public void setSRPR44_FAX(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_FAX.getEnteros(),RPR44_FAX.getDecimales(),RPR44_FAX.isConSigno(),'.');
		RPR44_FAX.set(valor);
	}
	public void setRPR44_FAX(String valor) {
		RPR44_FAX.set(valor);
	}
	public void initRPR44_FAX() {
		RPR44_FAX.init();
	}
	public String getRPR44_MOD() {
		return RPR44_MOD.asString().trim();
	}
	public String getSRPR44_MOD() {
		return OLDUtil.fromStringCOBOL(RPR44_MOD.asString(),RPR44_MOD.getEnteros(),RPR44_MOD.getDecimales(),RPR44_MOD.isConSigno(),'.');
	}
	public void setSRPR44_MOD(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_MOD.getEnteros(),RPR44_MOD.getDecimales(),RPR44_MOD.isConSigno(),'.');
		RPR44_MOD.set(valor);
	}
	public void setRPR44_MOD(String valor) {
		RPR44_MOD.set(valor);
	}
	public void initRPR44_MOD() {
		RPR44_MOD.init();
	}
	public String getRPR44_RA_FRA() {
		return RPR44_RA_FRA.asString().trim();
	}
	public String getSRPR44_RA_FRA() {
		return OLDUtil.fromStringCOBOL(RPR44_RA_FRA.asString(),RPR44_RA_FRA.getEnteros(),RPR44_RA_FRA.getDecimales(),RPR44_RA_FRA.isConSigno(),'.');
	}
	public void setSRPR44_RA_FRA(String valor) {
		valor= OLDUtil.toStringCOBOL(valor,RPR44_RA_FRA.getEnteros(),RPR44_RA_FRA.getDecimales(),RPR44_RA_FRA.isConSigno(),'.');
		RPR44_RA_FRA.set(valor);
	}
	public void setRPR44_RA_FRA(String valor) {
		RPR44_RA_FRA.set(valor);
	}
	public void initRPR44_RA_FRA() {
		RPR44_RA_FRA.init();
	}
	/**
	 * Returns the invalid-key flag, so true means no record was read. Only on success are the
	 * values pulled into the fields and search text and leidoreg fired, so listeners always see
	 * the newly read values.
	 */
	public boolean READ() {
		super.READ();
		if ( !getInvalidkey() ) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	/**
	 * Pushes field values unless manual is set, then fires agrabarreg so listeners can veto with
	 * setControlgraba(false). It returns false when vetoed and the inherited result otherwise, and
	 * re-arms the gate in both cases.
	 */
	public boolean WRITE() {
		boolean r= false;
		if ( !manual ) {
			llevarcambios();
		}
		fireAgrabarreg(new moviregEvent(this));
		if ( controlgraba ) {
			r= super.WRITE();
		}
		setControlgraba(true);
		return r;
	}
	/**
	 * Same sequence as WRITE, ending in the inherited REWRITE.
	 */
	public boolean REWRITE() {
		boolean r= false;
		if ( !manual ) {
			llevarcambios();
		}
		fireAgrabarreg(new moviregEvent(this));
		if ( controlgraba ) {
			r= super.REWRITE();
		}
		setControlgraba(true);
		return r;
	}
	/**
	 * Same gating as WRITE, but listeners receive aborrarreg before the inherited DELETE.
	 */
	public boolean DELETE() {
		boolean r= false;
		if ( !manual ) {
			llevarcambios();
		}
		fireAborrarreg(new moviregEvent(this));
		if ( controlgraba ) {
			r= super.DELETE();
		}
		setControlgraba(true);
		return r;
	}
	/**
	 * Meant to be called from an agrabarreg or aborrarreg handler; a false set at any other time
	 * holds until the next WRITE, REWRITE or DELETE consumes it and resets it.
	 */
	public void setControlgraba(boolean siono) {
		controlgraba= siono;
	}
	/**
	 * Same contract as READ. Because ctrsig calls this while probing, a probe also loads the next
	 * record into the fields and fires leidoreg.
	 */
	public boolean NEXT() {
		super.NEXT();
		if ( !getInvalidkey() ) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	/**
	 * Same contract as READ; ctrant calls it while probing backward, with the same load and notify
	 * side effects.
	 */
	public boolean PREVIOUS() {
		super.PREVIOUS();
		if ( !getInvalidkey() ) {
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	/**
	 * After the inherited copy, mirrors the active key into the search field; this is skipped
	 * until setNavegador has supplied one.
	 */
	public void traercambios() {
		super.traercambios();
		if ( tn != null ) {
			traetn();
		}
	}
	/**
	 * Pushes the current field values first, so the inherited comparison sees the edited values
	 * rather than the last ones pulled in.
	 */
	public boolean hacambiado() {
		boolean cambiado= false;
		llevarcambios();
		cambiado= super.hacambiado();
		return cambiado;
	}
	/**
	 * Initializes only the whole-record field RPR44A, not each named field separately.
	 */
	public void initAll() {
		initRPR44A();
	}
	/**
	 * Any selection on the key makes key 0 active, which also repositions through setCualkey.
	 */
	void ckRPR44_CLA_seleccionado(KeysEvent e) {
		setCualkey(0);
	}
	public int getCualkey() {
		return cualkey;
	}
	/**
	 * Out-of-range values are ignored without repositioning, so with nkeys at 1, setCualkey(0)
	 * proceeds and setCualkey(1) does nothing. A valid value re-runs ctrsig and, if enultimo is
	 * still true, moves to the end with alultimo.
	 */
	public void setCualkey(int clave) {
		if ( clave>-1&&clave<nkeys ) {
			cualkey= clave;
			ctrsig();
			if ( enultimo )
				alultimo();
		}
	}
	/**
	 * Copies only the text before the selection start into the key: with "ABC12" shown and the
	 * selection starting at index 3, the key becomes "ABC".
	 */
	private void llevatn() {
		String s= tn.getText().substring(0,tn.getSelectionStart());
		switch(cualkey) {
			case 0:
				setRPR44_CLA(s);
				break;
		}
	}
	private void traetn() {
		switch(cualkey) {
			case 0:
				tn.setText(getRPR44_CLA());
				break;
		}
	}
	/**
	 * Order matters here: the typed prefix must be in the key before ctrsig probes from it. If the
	 * probe leaves enultimo true, the view moves to the last key.
	 */
	void ckRPR44_CLA_textocambiado(KeysEvent e) {
		llevatn();
		ctrsig();
		if ( enultimo )
			alultimo();
	}
	/**
	 * Clears the key for the active index and probes forward from the blank key with ctrsig.
	 */
	public void alprimero() {
		switch(cualkey) {
			case 0:
				setRPR44_CLA("");
				break;
		}
		ctrsig();
	}
	/**
	 * Uses the text of the inherited ultimo value as the key and probes backward from it with
	 * ctrant.
	 */
	public void alultimo() {
		switch(cualkey) {
			case 0:
				setRPR44_CLA(ultimo.toString());
				break;
		}
		ctrant();
	}
	/**
	 * Acts only while conectado. Both flags are first set true, and enprimero is cleared only when
	 * START_NO_MAYOR returns false and PREVIOUS then also returns false, meaning a preceding
	 * record was read. Because || short-circuits, PREVIOUS is skipped when START_NO_MAYOR returns
	 * true. enultimo is never cleared here.
	 */
	private void ctrant() {
		if ( conectado ) {
			enprimero= true;
			enultimo= true;
			switch(cualkey) {
				case 0:
					if (  !( START_NO_MAYOR()||PREVIOUS() ) ) enprimero= false;
					break;
			}
		}
	}
	/**
	 * Mirror of ctrant: enultimo is cleared only when START_NO_MENOR returns false and NEXT then
	 * reads a record, while enprimero stays true. The NEXT call loads that record into the fields
	 * and fires leidoreg as a side effect.
	 */
	private void ctrsig() {
		if ( conectado ) {
			enprimero= true;
			enultimo= true;
			switch(cualkey) {
				case 0:
					if (  !( START_NO_MENOR()||NEXT() ) ) enultimo= false;
					break;
			}
		}
	}

	/**
	 * Copy-on-write list: add and remove replace the reference with a modified clone, so a running
	 * fire loop keeps iterating the list it captured. Being transient, the list is null after
	 * deserialization until listeners are added again.
	 */
	private transient Vector moviregListeners;

	/**
	 * Does nothing when no list exists yet or the listener is not in it; otherwise it swaps in a
	 * clone without that listener.
	 */
	synchronized public void removemoviregListener(moviregListener l) {
		if ( moviregListeners != null&&moviregListeners.contains(l) ) {
			Vector v= (Vector)moviregListeners.clone();
			v.removeElement(l);
			moviregListeners= v;
		}
	}
	/**
	 * The first list starts with capacity 2. A listener already present is not added twice, and
	 * the reference is replaced only when something was actually added.
	 */
	synchronized public void addmoviregListener(moviregListener l) {
		Vector v= moviregListeners==null ? new Vector(2):(Vector)moviregListeners.clone();
		if ( !v.contains(l) ) {
			v.addElement(l);
			moviregListeners= v;
		}
	}
	/**
	 * Calls leidoreg on each listener in registration order. The size is read once from the
	 * captured list, so listeners added or removed during dispatch take effect from the next
	 * event.
	 */
	protected void fireLeidoreg(moviregEvent e) {
		if ( moviregListeners != null ) {
			Vector listeners= moviregListeners;
			int count= listeners.size();
			for (int i= 0; i<count; i++ ) {
				( (moviregListener)listeners.elementAt(i)).leidoreg(e);
			}
		}
	}
	/**
	 * Dispatched before the inherited write or rewrite; this is the only window in which
	 * setControlgraba(false) cancels the pending operation.
	 */
	protected void fireAgrabarreg(moviregEvent e) {
		if ( moviregListeners != null ) {
			Vector listeners= moviregListeners;
			int count= listeners.size();
			for (int i= 0; i<count; i++ ) {
				( (moviregListener)listeners.elementAt(i)).agrabarreg(e);
			}
		}
	}
	/**
	 * Dispatched before the inherited DELETE, with the same cancellation window through
	 * setControlgraba.
	 */
	protected void fireAborrarreg(moviregEvent e) {
		if ( moviregListeners != null ) {
			Vector listeners= moviregListeners;
			int count= listeners.size();
			for (int i= 0; i<count; i++ ) {
				( (moviregListener)listeners.elementAt(i)).aborrarreg(e);
			}
		}
	}
}
