/*
 * Maps one 350-position record onto Campo fields and gives each field a connector pair, a trimmed
 * getter, a raw setter, a pair of accessors converted through OLDUtil, and an init. Overrides of
 * the inherited READ, NEXT and PREVIOUS call traercambios and notify moviregListener objects after
 * a successful read. Overrides of WRITE, REWRITE and DELETE call llevarcambios unless manual is
 * set, notify listeners, and let a listener skip the inherited call through setControlgraba. Two
 * keys are registered, with index 0 for ckRPRREPD_CLA and index 1 for ckRPRREPD_NOM. cualkey
 * selects which key feeds the navigator's search text field tn, which keyed command is sent
 * through F with its reply read from R, and how ctrsig and ctrant recompute enprimero and
 * enultimo. setNavegador must run before the search-text paths, because it is what fills tn.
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

public class FPRREPD extends FR
{
	/**
	 * Index of the key that drives navigation: 0 selects ckRPRREPD_CLA and 1 selects
	 * ckRPRREPD_NOM. This matches the addClave order in jbInit and every switch below, and
	 * setCualkey keeps it within 0..nkeys-1.
	 */
	private int cualkey=0;
	/**
	 * setCualkey accepts only values below this count, so adding a third key needs a larger count,
	 * a new case in each switch and another addClave.
	 */
	private int nkeys=2;
	/**
	 * One-shot permission for the inherited write, rewrite and delete. A listener notified just
	 * before the call can set it false through setControlgraba, and each of the three methods
	 * resets it to true afterwards, so a veto never carries over to the next operation.
	 */
	private boolean controlgraba=true;
	/**
	 * Set in setNavegador and null until then. traercambios checks for null before calling traetn,
	 * but llevatn reads it directly, so the text-changed handlers need setNavegador to have run.
	 */
	private JTextField tn;
	/**
	 * Registered with the base class in jbInit and with the navigator in setNavegador. The key
	 * names use hyphens, while the Campo names use underscores.
	 */
	private CobolKey ckRPRREPD_CLA = new CobolKey("RPRREPD-CLA",null);
	private CobolKey ckRPRREPD_NOM = new CobolKey("RPRREPD-NOM",null);
	/**
	 * Whole record; its length of 350 equals the value passed to setLongitudRegistro, and initAll
	 * initializes only this field.
	 */
	public Campo RPRREPD = new Campo(this,"RPRREPD",false,350,0,false,0,350,"");
	/**
	 * Read as start and length, the last two numbers lay the fields end to end: NOM starts at 14
	 * with length 40, so SEL starts at 54, CL at 55, DOM at 57, and so on. CLA and DNI are both
	 * declared at 0 with length 14, so they cover the same positions.
	 */
	public Campo RPRREPD_CLA = new Campo(this,"RPRREPD_CLA",false,14,0,false,0,14,"");
	public Campo RPRREPD_DNI = new Campo(this,"RPRREPD_DNI",false,14,0,false,0,14,"X");
	public Campo RPRREPD_NOM = new Campo(this,"RPRREPD_NOM",false,40,0,false,14,40,"X");
	public Campo RPRREPD_SEL = new Campo(this,"RPRREPD_SEL",false,1,0,false,54,1,"X");
	public Campo RPRREPD_CL = new Campo(this,"RPRREPD_CL",false,2,0,false,55,2,"X");
	public Campo RPRREPD_DOM = new Campo(this,"RPRREPD_DOM",false,60,0,false,57,60,"X");
	public Campo RPRREPD_CAS = new Campo(this,"RPRREPD_CAS",false,4,0,false,117,4,"X");
	public Campo RPRREPD_ESC = new Campo(this,"RPRREPD_ESC",false,2,0,false,121,2,"X");
	public Campo RPRREPD_PLTA = new Campo(this,"RPRREPD_PLTA",false,2,0,false,123,2,"X");
	public Campo RPRREPD_PUE = new Campo(this,"RPRREPD_PUE",false,2,0,false,125,2,"X");
	public Campo RPRREPD_LET = new Campo(this,"RPRREPD_LET",false,2,0,false,127,2,"X");
	/**
	 * CPO spans 129 to 133 and is covered again by CPO_1 (129, length 2) and CPO_2 (131, length
	 * 3), which together fill its 5 positions. Those two, CM, CPRO and PAIS pass true and picture
	 * 9, while the text fields use X.
	 */
	public Campo RPRREPD_CPO = new Campo(this,"RPRREPD_CPO",false,5,0,false,129,5,"");
	public Campo RPRREPD_CPO_1 = new Campo(this,"RPRREPD_CPO_1",true,2,0,false,129,2,"9");
	public Campo RPRREPD_CPO_2 = new Campo(this,"RPRREPD_CPO_2",true,3,0,false,131,3,"9");
	public Campo RPRREPD_CM = new Campo(this,"RPRREPD_CM",true,5,0,false,134,5,"9");
	public Campo RPRREPD_MUN = new Campo(this,"RPRREPD_MUN",false,20,0,false,139,20,"X");
	public Campo RPRREPD_TEL = new Campo(this,"RPRREPD_TEL",false,10,0,false,159,10,"X");
	public Campo RPRREPD_TEL2 = new Campo(this,"RPRREPD_TEL2",false,10,0,false,169,10,"X");
	public Campo RPRREPD_FAX = new Campo(this,"RPRREPD_FAX",false,10,0,false,179,10,"X");
	public Campo RPRREPD_CPRO = new Campo(this,"RPRREPD_CPRO",true,2,0,false,189,2,"9");
	public Campo RPRREPD_PRO = new Campo(this,"RPRREPD_PRO",false,20,0,false,191,20,"X");
	public Campo RPRREPD_CAR = new Campo(this,"RPRREPD_CAR",false,25,0,false,211,25,"X");
	public Campo RPRREPD_PAIS = new Campo(this,"RPRREPD_PAIS",true,3,0,false,236,3,"9");
	/**
	 * EMAIL runs from 239 for 30 positions and ends at 269, leaving the last 81 of the 350
	 * positions without a named field.
	 */
	public Campo RPRREPD_EMAIL = new Campo(this,"RPRREPD_EMAIL",false,30,0,false,239,30,"X");
/**
 * Replaced by a fresh copy on every add or remove, so the fire methods can loop over the reference
 * they read without locking. Being transient, it stays out of serialized state.
 */
private transient Vector moviregListeners;

	public FPRREPD()
	{
		 // An exception from jbInit is only printed, so the object is still constructed, possibly
		 // without its name, record length or keys set.
		 try
                {
                        jbInit();
                }
                catch(Exception ex)
                {
                        ex.printStackTrace();
                }
	}
	
	private void jbInit() throws Exception
	{
		setQuien("FPRREPD");
		setNombre("dir/PR/FPRREPD");
		setLongitudRegistro(350);
		// Registering CLA before NOM lines up with the cualkey indices 0 and 1 used by every
		// switch below.
		addClave(ckRPRREPD_CLA);
		addClave(ckRPRREPD_NOM);
	}

	public void setNavegador(Navegable navegador)
	{
		// The base class is set up first; then each key is added to the navigator and given a
		// listener adapter constructed with this object.
		super.setNavegador(navegador);
		navegador.addCobolKey(ckRPRREPD_CLA);
		ckRPRREPD_CLA.addKeysListener(new FPRREPD_ckRPRREPD_CLA_keysAdapter(this));
		navegador.addCobolKey(ckRPRREPD_NOM);
		ckRPRREPD_NOM.addKeysListener(new FPRREPD_ckRPRREPD_NOM_keysAdapter(this));
		// From here on tn is non-null, which enables traetn inside traercambios and is what
		// llevatn requires.
		tn=navegador.getPabuscar();
	}

	/**
	 * Each connector pair passes a Cobolable to or from the matching Campo. There is one pair per
	 * field, including the whole-record RPRREPD and the overlay fields CPO_1 and CPO_2.
	 */
	public Cobolable getConectorRPRREPD()
	{
		return RPRREPD.getConector();
	}
	public void setConectorRPRREPD(Cobolable conector)
	{
		RPRREPD.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_CLA()
	{
		return RPRREPD_CLA.getConector();
	}
	public void setConectorRPRREPD_CLA(Cobolable conector)
	{
		RPRREPD_CLA.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_DNI()
	{
		return RPRREPD_DNI.getConector();
	}
	public void setConectorRPRREPD_DNI(Cobolable conector)
	{
		RPRREPD_DNI.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_NOM()
	{
		return RPRREPD_NOM.getConector();
	}
	public void setConectorRPRREPD_NOM(Cobolable conector)
	{
		RPRREPD_NOM.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_SEL()
	{
		return RPRREPD_SEL.getConector();
	}
	public void setConectorRPRREPD_SEL(Cobolable conector)
	{
		RPRREPD_SEL.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_CL()
	{
		return RPRREPD_CL.getConector();
	}
	public void setConectorRPRREPD_CL(Cobolable conector)
	{
		RPRREPD_CL.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_DOM()
	{
		return RPRREPD_DOM.getConector();
	}
	public void setConectorRPRREPD_DOM(Cobolable conector)
	{
		RPRREPD_DOM.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_CAS()
	{
		return RPRREPD_CAS.getConector();
	}
	public void setConectorRPRREPD_CAS(Cobolable conector)
	{
		RPRREPD_CAS.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_ESC()
	{
		return RPRREPD_ESC.getConector();
	}
	public void setConectorRPRREPD_ESC(Cobolable conector)
	{
		RPRREPD_ESC.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_PLTA()
	{
		return RPRREPD_PLTA.getConector();
	}
	public void setConectorRPRREPD_PLTA(Cobolable conector)
	{
		RPRREPD_PLTA.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_PUE()
	{
		return RPRREPD_PUE.getConector();
	}
	public void setConectorRPRREPD_PUE(Cobolable conector)
	{
		RPRREPD_PUE.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_LET()
	{
		return RPRREPD_LET.getConector();
	}
	public void setConectorRPRREPD_LET(Cobolable conector)
	{
		RPRREPD_LET.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_CPO()
	{
		return RPRREPD_CPO.getConector();
	}
	public void setConectorRPRREPD_CPO(Cobolable conector)
	{
		RPRREPD_CPO.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_CPO_1()
	{
		return RPRREPD_CPO_1.getConector();
	}
	public void setConectorRPRREPD_CPO_1(Cobolable conector)
	{
		RPRREPD_CPO_1.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_CPO_2()
	{
		return RPRREPD_CPO_2.getConector();
	}
	public void setConectorRPRREPD_CPO_2(Cobolable conector)
	{
		RPRREPD_CPO_2.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_CM()
	{
		return RPRREPD_CM.getConector();
	}
	public void setConectorRPRREPD_CM(Cobolable conector)
	{
		RPRREPD_CM.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_MUN()
	{
		return RPRREPD_MUN.getConector();
	}
	public void setConectorRPRREPD_MUN(Cobolable conector)
	{
		RPRREPD_MUN.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_TEL()
	{
		return RPRREPD_TEL.getConector();
	}
	public void setConectorRPRREPD_TEL(Cobolable conector)
	{
		RPRREPD_TEL.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_TEL2()
	{
		return RPRREPD_TEL2.getConector();
	}
	public void setConectorRPRREPD_TEL2(Cobolable conector)
	{
		RPRREPD_TEL2.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_FAX()
	{
		return RPRREPD_FAX.getConector();
	}
	public void setConectorRPRREPD_FAX(Cobolable conector)
	{
		RPRREPD_FAX.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_CPRO()
	{
		return RPRREPD_CPRO.getConector();
	}
	public void setConectorRPRREPD_CPRO(Cobolable conector)
	{
		RPRREPD_CPRO.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_PRO()
	{
		return RPRREPD_PRO.getConector();
	}
	public void setConectorRPRREPD_PRO(Cobolable conector)
	{
		RPRREPD_PRO.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_CAR()
	{
		return RPRREPD_CAR.getConector();
	}
	public void setConectorRPRREPD_CAR(Cobolable conector)
	{
		RPRREPD_CAR.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_PAIS()
	{
		return RPRREPD_PAIS.getConector();
	}
	public void setConectorRPRREPD_PAIS(Cobolable conector)
	{
		RPRREPD_PAIS.setConector(conector);
	}
	public Cobolable getConectorRPRREPD_EMAIL()
	{
		return RPRREPD_EMAIL.getConector();
	}
	public void setConectorRPRREPD_EMAIL(Cobolable conector)
	{
		RPRREPD_EMAIL.setConector(conector);
	}
	/*			Cargar el cache		 */
	public String getAll()
	{
		// Sends the fixed command GETALL|@| through F and returns whatever R yields;
		// READ_KEY_IS_RPRREPD_NOM stores that result as the cache.
		F("GETALL|@|");
		return R();
	}

	public void flush()
	{
		// Wraps the current cache between SRPRREPD|@| and |@|, so a cache of ABC is sent as
		// SRPRREPD|@|ABC|@|. Every keyed READ and START below calls this before sending its own
		// command.
		F(new StringBuffer("SRPRREPD|@|")
			.append(getCache())
			.append("|@|")
			.toString());
	}
	//		Conjunto		RPRREPD
	//		Cadena				RPRREPD
	//	Cadena SRPRREPD
	public String getRPRREPD()
	{
		// Trims leading and trailing spaces from the stored text; the plain setters store their
		// argument without trimming or conversion.
		return RPRREPD.asString().trim();
	}

	public String getSRPRREPD()
	{
		// Converts the stored text through OLDUtil.fromStringCOBOL, using this field's integer
		// digits, decimals and sign flag plus the '.' character, whereas getRPRREPD only trims.
		return OLDUtil.fromStringCOBOL(RPRREPD.asString(),
			RPRREPD.getEnteros(),
			RPRREPD.getDecimales(),
			RPRREPD.isConSigno(),
			'.');
	}
	public void setSRPRREPD(String s)
	{
		// Works in the opposite direction: the incoming string passes through
		// OLDUtil.toStringCOBOL with the same field metrics before it is stored.
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD.getEnteros(),
			RPRREPD.getDecimales(),
			RPRREPD.isConSigno(),
			'.');
		RPRREPD.set(s);
	}

	public void setRPRREPD(String s)
	{
		RPRREPD.set(s);
	}

	public void initRPRREPD()
	{
		RPRREPD.init();
	}

	//		Alfanumerico, llamada por defecto.		RPRREPD		RPRREPD-CLA
	//		Cadena				RPRREPD_CLA
	//	Cadena SRPRREPD_CLA
	public String getRPRREPD_CLA()
	{
		// Example of the trim: a CLA holding A12 followed by 11 spaces in its 14 positions returns
		// A12.
		return RPRREPD_CLA.asString().trim();
	}

	public String getSRPRREPD_CLA()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_CLA.asString(),
			RPRREPD_CLA.getEnteros(),
			RPRREPD_CLA.getDecimales(),
			RPRREPD_CLA.isConSigno(),
			'.');
	}
	public void setSRPRREPD_CLA(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_CLA.getEnteros(),
			RPRREPD_CLA.getDecimales(),
			RPRREPD_CLA.isConSigno(),
			'.');
		RPRREPD_CLA.set(s);
	}

	public void setRPRREPD_CLA(String s)
	{
		// Called by llevatn, alprimero and alultimo to set the search value whenever cualkey is 0.
		RPRREPD_CLA.set(s);
	}

	public void initRPRREPD_CLA()
	{
		RPRREPD_CLA.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-DNI
	//		Cadena				RPRREPD_DNI
	//	Cadena SRPRREPD_DNI
	public String getRPRREPD_DNI()
	{
		return RPRREPD_DNI.asString().trim();
	}

	public String getSRPRREPD_DNI()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_DNI.asString(),
			RPRREPD_DNI.getEnteros(),
			RPRREPD_DNI.getDecimales(),
			RPRREPD_DNI.isConSigno(),
			'.');
	}
	public void setSRPRREPD_DNI(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_DNI.getEnteros(),
			RPRREPD_DNI.getDecimales(),
			RPRREPD_DNI.isConSigno(),
			'.');
		RPRREPD_DNI.set(s);
	}

	public void setRPRREPD_DNI(String s)
	{
		RPRREPD_DNI.set(s);
	}

	public void initRPRREPD_DNI()
	{
		RPRREPD_DNI.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-NOM
	//		Cadena				RPRREPD_NOM
	//	Cadena SRPRREPD_NOM
	public String getRPRREPD_NOM()
	{
		// Read by traetn when cualkey is 1, to refill the search text field after a record is
		// loaded.
		return RPRREPD_NOM.asString().trim();
	}

	public String getSRPRREPD_NOM()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_NOM.asString(),
			RPRREPD_NOM.getEnteros(),
			RPRREPD_NOM.getDecimales(),
			RPRREPD_NOM.isConSigno(),
			'.');
	}
	public void setSRPRREPD_NOM(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_NOM.getEnteros(),
			RPRREPD_NOM.getDecimales(),
			RPRREPD_NOM.isConSigno(),
			'.');
		RPRREPD_NOM.set(s);
	}

	public void setRPRREPD_NOM(String s)
	{
		// Called by llevatn, alprimero and alultimo to set the search value whenever cualkey is 1.
		RPRREPD_NOM.set(s);
	}

	public void initRPRREPD_NOM()
	{
		RPRREPD_NOM.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-SEL
	//		Cadena				RPRREPD_SEL
	//	Cadena SRPRREPD_SEL
	public String getRPRREPD_SEL()
	{
		return RPRREPD_SEL.asString().trim();
	}

	public String getSRPRREPD_SEL()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_SEL.asString(),
			RPRREPD_SEL.getEnteros(),
			RPRREPD_SEL.getDecimales(),
			RPRREPD_SEL.isConSigno(),
			'.');
	}
	public void setSRPRREPD_SEL(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_SEL.getEnteros(),
			RPRREPD_SEL.getDecimales(),
			RPRREPD_SEL.isConSigno(),
			'.');
		RPRREPD_SEL.set(s);
	}

	public void setRPRREPD_SEL(String s)
	{
		RPRREPD_SEL.set(s);
	}

	public void initRPRREPD_SEL()
	{
		RPRREPD_SEL.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-CL
	//		Cadena				RPRREPD_CL
	//	Cadena SRPRREPD_CL
	public String getRPRREPD_CL()
	{
		return RPRREPD_CL.asString().trim();
	}

	public String getSRPRREPD_CL()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_CL.asString(),
			RPRREPD_CL.getEnteros(),
			RPRREPD_CL.getDecimales(),
			RPRREPD_CL.isConSigno(),
			'.');
	}
	public void setSRPRREPD_CL(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_CL.getEnteros(),
			RPRREPD_CL.getDecimales(),
			RPRREPD_CL.isConSigno(),
			'.');
		RPRREPD_CL.set(s);
	}

	public void setRPRREPD_CL(String s)
	{
		RPRREPD_CL.set(s);
	}

	public void initRPRREPD_CL()
	{
		RPRREPD_CL.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-DOM
	//		Cadena				RPRREPD_DOM
	//	Cadena SRPRREPD_DOM
	public String getRPRREPD_DOM()
	{
		return RPRREPD_DOM.asString().trim();
	}

	public String getSRPRREPD_DOM()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_DOM.asString(),
			RPRREPD_DOM.getEnteros(),
			RPRREPD_DOM.getDecimales(),
			RPRREPD_DOM.isConSigno(),
			'.');
	}
	public void setSRPRREPD_DOM(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_DOM.getEnteros(),
			RPRREPD_DOM.getDecimales(),
			RPRREPD_DOM.isConSigno(),
			'.');
		RPRREPD_DOM.set(s);
	}

	public void setRPRREPD_DOM(String s)
	{
		RPRREPD_DOM.set(s);
	}

	public void initRPRREPD_DOM()
	{
		RPRREPD_DOM.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-CAS
	//		Cadena				RPRREPD_CAS
	//	Cadena SRPRREPD_CAS
	public String getRPRREPD_CAS()
	{
		return RPRREPD_CAS.asString().trim();
	}

	public String getSRPRREPD_CAS()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_CAS.asString(),
			RPRREPD_CAS.getEnteros(),
			RPRREPD_CAS.getDecimales(),
			RPRREPD_CAS.isConSigno(),
			'.');
	}
	public void setSRPRREPD_CAS(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_CAS.getEnteros(),
			RPRREPD_CAS.getDecimales(),
			RPRREPD_CAS.isConSigno(),
			'.');
		RPRREPD_CAS.set(s);
	}

	public void setRPRREPD_CAS(String s)
	{
		RPRREPD_CAS.set(s);
	}

	public void initRPRREPD_CAS()
	{
		RPRREPD_CAS.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-ESC
	//		Cadena				RPRREPD_ESC
	//	Cadena SRPRREPD_ESC
	public String getRPRREPD_ESC()
	{
		return RPRREPD_ESC.asString().trim();
	}

	public String getSRPRREPD_ESC()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_ESC.asString(),
			RPRREPD_ESC.getEnteros(),
			RPRREPD_ESC.getDecimales(),
			RPRREPD_ESC.isConSigno(),
			'.');
	}
	public void setSRPRREPD_ESC(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_ESC.getEnteros(),
			RPRREPD_ESC.getDecimales(),
			RPRREPD_ESC.isConSigno(),
			'.');
		RPRREPD_ESC.set(s);
	}

	public void setRPRREPD_ESC(String s)
	{
		RPRREPD_ESC.set(s);
	}

	public void initRPRREPD_ESC()
	{
		RPRREPD_ESC.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-PLTA
	//		Cadena				RPRREPD_PLTA
	//	Cadena SRPRREPD_PLTA
	public String getRPRREPD_PLTA()
	{
		return RPRREPD_PLTA.asString().trim();
	}

	public String getSRPRREPD_PLTA()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_PLTA.asString(),
			RPRREPD_PLTA.getEnteros(),
			RPRREPD_PLTA.getDecimales(),
			RPRREPD_PLTA.isConSigno(),
			'.');
	}
	public void setSRPRREPD_PLTA(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_PLTA.getEnteros(),
			RPRREPD_PLTA.getDecimales(),
			RPRREPD_PLTA.isConSigno(),
			'.');
		RPRREPD_PLTA.set(s);
	}

	public void setRPRREPD_PLTA(String s)
	{
		RPRREPD_PLTA.set(s);
	}

	public void initRPRREPD_PLTA()
	{
		RPRREPD_PLTA.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-PUE
	//		Cadena				RPRREPD_PUE
	//	Cadena SRPRREPD_PUE
	public String getRPRREPD_PUE()
	{
		return RPRREPD_PUE.asString().trim();
	}

	public String getSRPRREPD_PUE()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_PUE.asString(),
			RPRREPD_PUE.getEnteros(),
			RPRREPD_PUE.getDecimales(),
			RPRREPD_PUE.isConSigno(),
			'.');
	}
	public void setSRPRREPD_PUE(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_PUE.getEnteros(),
			RPRREPD_PUE.getDecimales(),
			RPRREPD_PUE.isConSigno(),
			'.');
		RPRREPD_PUE.set(s);
	}

	public void setRPRREPD_PUE(String s)
	{
		RPRREPD_PUE.set(s);
	}

	public void initRPRREPD_PUE()
	{
		RPRREPD_PUE.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-LET
	//		Cadena				RPRREPD_LET
	//	Cadena SRPRREPD_LET
	public String getRPRREPD_LET()
	{
		return RPRREPD_LET.asString().trim();
	}

	public String getSRPRREPD_LET()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_LET.asString(),
			RPRREPD_LET.getEnteros(),
			RPRREPD_LET.getDecimales(),
			RPRREPD_LET.isConSigno(),
			'.');
	}
	public void setSRPRREPD_LET(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_LET.getEnteros(),
			RPRREPD_LET.getDecimales(),
			RPRREPD_LET.isConSigno(),
			'.');
		RPRREPD_LET.set(s);
	}

	public void setRPRREPD_LET(String s)
	{
		RPRREPD_LET.set(s);
	}

	public void initRPRREPD_LET()
	{
		RPRREPD_LET.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-CPO
	//		Cadena				RPRREPD_CPO
	//	Cadena SRPRREPD_CPO
	public String getRPRREPD_CPO()
	{
		return RPRREPD_CPO.asString().trim();
	}

	public String getSRPRREPD_CPO()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_CPO.asString(),
			RPRREPD_CPO.getEnteros(),
			RPRREPD_CPO.getDecimales(),
			RPRREPD_CPO.isConSigno(),
			'.');
	}
	public void setSRPRREPD_CPO(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_CPO.getEnteros(),
			RPRREPD_CPO.getDecimales(),
			RPRREPD_CPO.isConSigno(),
			'.');
		RPRREPD_CPO.set(s);
	}

	public void setRPRREPD_CPO(String s)
	{
		RPRREPD_CPO.set(s);
	}

	public void initRPRREPD_CPO()
	{
		RPRREPD_CPO.init();
	}

	//		Num‚rico		RPRREPD		RPRREPD-CPO-1
	//		Cadena				RPRREPD_CPO_1
	//	Cadena SRPRREPD_CPO_1
	public String getRPRREPD_CPO_1()
	{
		return RPRREPD_CPO_1.asString().trim();
	}

	public String getSRPRREPD_CPO_1()
	{
		// The conversion receives CPO_1's own digit count, decimals and sign flag as read back
		// from its Campo, while getRPRREPD_CPO_1 returns the stored digits only trimmed.
		return OLDUtil.fromStringCOBOL(RPRREPD_CPO_1.asString(),
			RPRREPD_CPO_1.getEnteros(),
			RPRREPD_CPO_1.getDecimales(),
			RPRREPD_CPO_1.isConSigno(),
			'.');
	}
	public void setSRPRREPD_CPO_1(String s)
	{
		// The input is converted with CPO_1's metrics before it is stored. CPO_1 holds the first 2
		// of CPO's 5 positions and CPO_2 the remaining 3.
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_CPO_1.getEnteros(),
			RPRREPD_CPO_1.getDecimales(),
			RPRREPD_CPO_1.isConSigno(),
			'.');
		RPRREPD_CPO_1.set(s);
	}

	public void setRPRREPD_CPO_1(String s)
	{
		RPRREPD_CPO_1.set(s);
	}

	public void initRPRREPD_CPO_1()
	{
		RPRREPD_CPO_1.init();
	}

	//		Num‚rico		RPRREPD		RPRREPD-CPO-2
	//		Cadena				RPRREPD_CPO_2
	//	Cadena SRPRREPD_CPO_2
	public String getRPRREPD_CPO_2()
	{
		return RPRREPD_CPO_2.asString().trim();
	}

	public String getSRPRREPD_CPO_2()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_CPO_2.asString(),
			RPRREPD_CPO_2.getEnteros(),
			RPRREPD_CPO_2.getDecimales(),
			RPRREPD_CPO_2.isConSigno(),
			'.');
	}
	public void setSRPRREPD_CPO_2(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_CPO_2.getEnteros(),
			RPRREPD_CPO_2.getDecimales(),
			RPRREPD_CPO_2.isConSigno(),
			'.');
		RPRREPD_CPO_2.set(s);
	}

	public void setRPRREPD_CPO_2(String s)
	{
		RPRREPD_CPO_2.set(s);
	}

	public void initRPRREPD_CPO_2()
	{
		RPRREPD_CPO_2.init();
	}

	//		Num‚rico		RPRREPD		RPRREPD-CM
	//		Cadena				RPRREPD_CM
	//	Cadena SRPRREPD_CM
	public String getRPRREPD_CM()
	{
		return RPRREPD_CM.asString().trim();
	}

	public String getSRPRREPD_CM()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_CM.asString(),
			RPRREPD_CM.getEnteros(),
			RPRREPD_CM.getDecimales(),
			RPRREPD_CM.isConSigno(),
			'.');
	}
	public void setSRPRREPD_CM(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_CM.getEnteros(),
			RPRREPD_CM.getDecimales(),
			RPRREPD_CM.isConSigno(),
			'.');
		RPRREPD_CM.set(s);
	}

	public void setRPRREPD_CM(String s)
	{
		RPRREPD_CM.set(s);
	}

	public void initRPRREPD_CM()
	{
		RPRREPD_CM.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-MUN
	//		Cadena				RPRREPD_MUN
	//	Cadena SRPRREPD_MUN
	public String getRPRREPD_MUN()
	{
		return RPRREPD_MUN.asString().trim();
	}

	public String getSRPRREPD_MUN()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_MUN.asString(),
			RPRREPD_MUN.getEnteros(),
			RPRREPD_MUN.getDecimales(),
			RPRREPD_MUN.isConSigno(),
			'.');
	}
	public void setSRPRREPD_MUN(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_MUN.getEnteros(),
			RPRREPD_MUN.getDecimales(),
			RPRREPD_MUN.isConSigno(),
			'.');
		RPRREPD_MUN.set(s);
	}

	public void setRPRREPD_MUN(String s)
	{
		RPRREPD_MUN.set(s);
	}

	public void initRPRREPD_MUN()
	{
		RPRREPD_MUN.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-TEL
	//		Cadena				RPRREPD_TEL
	//	Cadena SRPRREPD_TEL
	public String getRPRREPD_TEL()
	{
		return RPRREPD_TEL.asString().trim();
	}

	public String getSRPRREPD_TEL()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_TEL.asString(),
			RPRREPD_TEL.getEnteros(),
			RPRREPD_TEL.getDecimales(),
			RPRREPD_TEL.isConSigno(),
			'.');
	}
	public void setSRPRREPD_TEL(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_TEL.getEnteros(),
			RPRREPD_TEL.getDecimales(),
			RPRREPD_TEL.isConSigno(),
			'.');
		RPRREPD_TEL.set(s);
	}

	public void setRPRREPD_TEL(String s)
	{
		RPRREPD_TEL.set(s);
	}

	public void initRPRREPD_TEL()
	{
		RPRREPD_TEL.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-TEL2
	//		Cadena				RPRREPD_TEL2
	//	Cadena SRPRREPD_TEL2
	public String getRPRREPD_TEL2()
	{
		return RPRREPD_TEL2.asString().trim();
	}

	public String getSRPRREPD_TEL2()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_TEL2.asString(),
			RPRREPD_TEL2.getEnteros(),
			RPRREPD_TEL2.getDecimales(),
			RPRREPD_TEL2.isConSigno(),
			'.');
	}
	public void setSRPRREPD_TEL2(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_TEL2.getEnteros(),
			RPRREPD_TEL2.getDecimales(),
			RPRREPD_TEL2.isConSigno(),
			'.');
		RPRREPD_TEL2.set(s);
	}

	public void setRPRREPD_TEL2(String s)
	{
		RPRREPD_TEL2.set(s);
	}

	public void initRPRREPD_TEL2()
	{
		RPRREPD_TEL2.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-FAX
	//		Cadena				RPRREPD_FAX
	//	Cadena SRPRREPD_FAX
	public String getRPRREPD_FAX()
	{
		return RPRREPD_FAX.asString().trim();
	}

	public String getSRPRREPD_FAX()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_FAX.asString(),
			RPRREPD_FAX.getEnteros(),
			RPRREPD_FAX.getDecimales(),
			RPRREPD_FAX.isConSigno(),
			'.');
	}
	public void setSRPRREPD_FAX(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_FAX.getEnteros(),
			RPRREPD_FAX.getDecimales(),
			RPRREPD_FAX.isConSigno(),
			'.');
		RPRREPD_FAX.set(s);
	}

	public void setRPRREPD_FAX(String s)
	{
		RPRREPD_FAX.set(s);
	}

	public void initRPRREPD_FAX()
	{
		RPRREPD_FAX.init();
	}

	//		Num‚rico		RPRREPD		RPRREPD-CPRO
	//		Cadena				RPRREPD_CPRO
	//	Cadena SRPRREPD_CPRO
	public String getRPRREPD_CPRO()
	{
		return RPRREPD_CPRO.asString().trim();
	}

	public String getSRPRREPD_CPRO()
	{
		// CPRO is a numeric field at 189 and is followed by the text field PRO at 191. For both,
		// the plain getter only trims and the S getter converts.
		return OLDUtil.fromStringCOBOL(RPRREPD_CPRO.asString(),
			RPRREPD_CPRO.getEnteros(),
			RPRREPD_CPRO.getDecimales(),
			RPRREPD_CPRO.isConSigno(),
			'.');
	}
	public void setSRPRREPD_CPRO(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_CPRO.getEnteros(),
			RPRREPD_CPRO.getDecimales(),
			RPRREPD_CPRO.isConSigno(),
			'.');
		RPRREPD_CPRO.set(s);
	}

	public void setRPRREPD_CPRO(String s)
	{
		RPRREPD_CPRO.set(s);
	}

	public void initRPRREPD_CPRO()
	{
		RPRREPD_CPRO.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-PRO
	//		Cadena				RPRREPD_PRO
	//	Cadena SRPRREPD_PRO
	public String getRPRREPD_PRO()
	{
		return RPRREPD_PRO.asString().trim();
	}

	public String getSRPRREPD_PRO()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_PRO.asString(),
			RPRREPD_PRO.getEnteros(),
			RPRREPD_PRO.getDecimales(),
			RPRREPD_PRO.isConSigno(),
			'.');
	}
	public void setSRPRREPD_PRO(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_PRO.getEnteros(),
			RPRREPD_PRO.getDecimales(),
			RPRREPD_PRO.isConSigno(),
			'.');
		RPRREPD_PRO.set(s);
	}

	public void setRPRREPD_PRO(String s)
	{
		RPRREPD_PRO.set(s);
	}

	public void initRPRREPD_PRO()
	{
		RPRREPD_PRO.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-CAR
	//		Cadena				RPRREPD_CAR
	//	Cadena SRPRREPD_CAR
	public String getRPRREPD_CAR()
	{
		return RPRREPD_CAR.asString().trim();
	}

	public String getSRPRREPD_CAR()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_CAR.asString(),
			RPRREPD_CAR.getEnteros(),
			RPRREPD_CAR.getDecimales(),
			RPRREPD_CAR.isConSigno(),
			'.');
	}
	public void setSRPRREPD_CAR(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_CAR.getEnteros(),
			RPRREPD_CAR.getDecimales(),
			RPRREPD_CAR.isConSigno(),
			'.');
		RPRREPD_CAR.set(s);
	}

	public void setRPRREPD_CAR(String s)
	{
		RPRREPD_CAR.set(s);
	}

	public void initRPRREPD_CAR()
	{
		RPRREPD_CAR.init();
	}

	//		Num‚rico		RPRREPD		RPRREPD-PAIS
	//		Cadena				RPRREPD_PAIS
	//	Cadena SRPRREPD_PAIS
	public String getRPRREPD_PAIS()
	{
		return RPRREPD_PAIS.asString().trim();
	}

	public String getSRPRREPD_PAIS()
	{
		return OLDUtil.fromStringCOBOL(RPRREPD_PAIS.asString(),
			RPRREPD_PAIS.getEnteros(),
			RPRREPD_PAIS.getDecimales(),
			RPRREPD_PAIS.isConSigno(),
			'.');
	}
	public void setSRPRREPD_PAIS(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_PAIS.getEnteros(),
			RPRREPD_PAIS.getDecimales(),
			RPRREPD_PAIS.isConSigno(),
			'.');
		RPRREPD_PAIS.set(s);
	}

	public void setRPRREPD_PAIS(String s)
	{
		RPRREPD_PAIS.set(s);
	}

	public void initRPRREPD_PAIS()
	{
		RPRREPD_PAIS.init();
	}

	//		Alfanumerico		RPRREPD		RPRREPD-EMAIL
	//		Cadena				RPRREPD_EMAIL
	//	Cadena SRPRREPD_EMAIL
	public String getRPRREPD_EMAIL()
	{
		return RPRREPD_EMAIL.asString().trim();
	}

	public String getSRPRREPD_EMAIL()
	{
		// EMAIL is the last named field, 30 positions starting at 239.
		return OLDUtil.fromStringCOBOL(RPRREPD_EMAIL.asString(),
			RPRREPD_EMAIL.getEnteros(),
			RPRREPD_EMAIL.getDecimales(),
			RPRREPD_EMAIL.isConSigno(),
			'.');
	}
	public void setSRPRREPD_EMAIL(String s)
	{
		s=OLDUtil.toStringCOBOL(s,
			RPRREPD_EMAIL.getEnteros(),
			RPRREPD_EMAIL.getDecimales(),
			RPRREPD_EMAIL.isConSigno(),
			'.');
		RPRREPD_EMAIL.set(s);
	}

	public void setRPRREPD_EMAIL(String s)
	{
		RPRREPD_EMAIL.set(s);
	}

	public void initRPRREPD_EMAIL()
	{
		RPRREPD_EMAIL.init();
	}

		/*--------------------------------------------------------------
		 * 					Otras sobrecargas
		 *--------------------------------------------------------------*/		
	public boolean READ()
	{
		// Returns getInvalidkey after the inherited read, so true means the read failed. Only on
		// success do traercambios and the leidoreg notification run; traercambios also refreshes
		// tn once setNavegador has supplied it.
		super.READ();
		if (!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	
	/*--------------------------------------------------------------
	 *  Sobrecargas para ayudar a gestionar las escrituras remotas
	 *--------------------------------------------------------------*/

	public boolean WRITE()
	{
		boolean r=false;
		// Unless manual is set, llevarcambios runs before any listener receives the agrabarreg
		// event.
		if(!manual)llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		// If a listener called setControlgraba(false), the inherited WRITE is skipped and the
		// method returns false. The flag is reset to true in either case.
		if(controlgraba)r=super.WRITE();
		setControlgraba(true);
		return r;
	}
		    
	public boolean REWRITE()
	{
		boolean r=false;
		// Follows the same sequence as WRITE, with the inherited REWRITE as the guarded call.
		if(!manual)llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		if(controlgraba)r=super.REWRITE();
		setControlgraba(true);
		return r;
	}
		    
	public boolean DELETE()
	{
		boolean r=false;
		if(!manual)llevarcambios();
		// Raises aborrarreg instead of agrabarreg; the llevarcambios step, the guarded call and
		// the reset work as in WRITE.
		fireAborrarreg(new moviregEvent(this));
		if(controlgraba)r=super.DELETE();
		setControlgraba(true);
		return r;
	}

	public void setControlgraba(boolean siono)
	{
		// Public so a listener can veto the pending write, rewrite or delete; each of those three
		// resets it to true after its guarded call.
		controlgraba=siono;
	}

	public boolean NEXT()
	{
		// Handles a successful read the same way READ does. ctrsig relies on this to read the
		// record after a START, which also rewrites tn through traetn.
		super.NEXT();
		if (!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	public boolean PREVIOUS()
	{		
		// Used by ctrant after a START; a true result means the read failed.
		super.PREVIOUS();
		if (!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	//  **********			  KEYS				  ***********


	/*--------------------------------------------------------------
	 *  Lecturas y start por la Key  "RPRREPD-NOM"
	 *--------------------------------------------------------------*/

	public boolean READ_KEY_IS_RPRREPD_NOM()
	{
		// The cache goes out through flush before REAKRPRREPD_NOM is sent; all five keyed methods
		// keep this order.
		flush();
		F("REAKRPRREPD_NOM");
		// stob turns R's reply into the invalid-key flag, and registroActivo is set to its
		// negation.
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		if (registroActivo)
		{
			// Only a found record reloads the cache from getAll and copies it into the buffer
			// cache; on failure both keep their previous contents.
			setCache(getAll());
			setBufcache(getCache());
		}
		if (!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}

	public boolean START_MENOR_KEY_IS_RPRREPD_NOM()
	{
		// Positions without reading a record. The buffer cache is copied from the current cache
		// whether the START succeeded or not, and no listener is notified.
		flush();
		F("ST<KRPRREPD_NOM");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}

	public boolean START_MAYOR_KEY_IS_RPRREPD_NOM()
	{
		flush();
		F("ST>KRPRREPD_NOM");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}

	public boolean START_NO_MENOR_KEY_IS_RPRREPD_NOM()
	{
		flush();
		// ctrsig uses this START for key 1, followed by NEXT.
		F("STN<KRPRREPD_NOM");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}

	public boolean START_NO_MAYOR_KEY_IS_RPRREPD_NOM()
	{
		flush();
		// ctrant uses this START for key 1, followed by PREVIOUS.
		F("STN>KRPRREPD_NOM");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	/*--------------------------------------------------------------
	 *  Sobrecargas propias de los FN
	 *--------------------------------------------------------------*/

	public void traercambios()
	{
		super.traercambios();
		// tn is refilled with the active key's value only after the inherited step and only once
		// setNavegador has run.
		if(tn!=null)traetn();
	}

	public boolean hacambiado()
	{
		boolean cambiado=false;
		// Unlike WRITE, this calls llevarcambios even when manual is set, so every call to
		// hacambiado carries changes before the inherited comparison.
		llevarcambios();
		cambiado=super.hacambiado();
		return cambiado;
	}

	public void initAll()
	{
		// Only the whole-record field is initialized; none of the per-field init methods are
		// called here.
		initRPRREPD();
	}

	/*--------------------------------------------------------------
	 *  			FUNCIONES RELACIONADAS CON LAS KEYS DEL FD
	 *--------------------------------------------------------------*/

	void ckRPRREPD_CLA_seleccionado(KeysEvent e)
	{
		setCualkey(0);
	}

	void ckRPRREPD_NOM_seleccionado(KeysEvent e)
	{
		setCualkey(1);
	}

	public int getCualkey()
	{
		return cualkey;
	}

	public void setCualkey(int key)
	{
		// Values outside 0..nkeys-1, such as -1 or 2, are ignored, leaving cualkey and both
		// position flags untouched. A valid choice repositions with ctrsig and calls alultimo if
		// enultimo is still true afterwards.
		if(key>-1 & key<nkeys)
		{
			cualkey=key;
			ctrsig();
			if (enultimo) alultimo();
		}                        
	}

	private void llevatn()
	{
		// Takes only the text before the selection: with GARCIA and the selection starting at 3,
		// the active key field receives GAR.
		String s=tn.getText().substring(0,tn.getSelectionStart());
		switch(cualkey)
		{
			case 0:
				setRPRREPD_CLA(s);
				break;
			case 1:
				setRPRREPD_NOM(s);
				break;
			default:
				break;
		}
	}

	private void traetn()
	{
		switch(cualkey)
		{
			case 0:
				// Shows the trimmed key value of the record just loaded; any cualkey other than 0
				// or 1 leaves tn unchanged.
				tn.setText(getRPRREPD_CLA());
				break;
			case 1:
				tn.setText(getRPRREPD_NOM());
				break;
			default:
				break;
		}
	}

	void ckRPRREPD_CLA_textocambiado(KeysEvent e)
	{
		// Each edit copies the typed prefix into the key field that cualkey selects, repositions
		// with ctrsig, and falls back to alultimo while enultimo stays set.
		llevatn();
		ctrsig();
		if (enultimo) alultimo();
	}

	void ckRPRREPD_NOM_textocambiado(KeysEvent e)
	{
		llevatn();
		ctrsig();
		if (enultimo) alultimo();
	}

	public void alprimero()
	{
		switch(cualkey)
		{
			case 0:
				// Stores an empty string as the active key value before ctrsig positions from it.
				setRPRREPD_CLA("");
				break;
			case 1:
				setRPRREPD_NOM("");
				break;
			default:
				break;
		}
		ctrsig();
	}

	public void alultimo()
	{
		switch(cualkey)
		{
			case 0:
				// Converts ultimo to text with toString and stores it as the active key value,
				// then ctrant positions from there.
				setRPRREPD_CLA(ultimo.toString());
				break;
			case 1:
				setRPRREPD_NOM(ultimo.toString());
				break;
			default:
				break;
		}
		ctrant();
	}

	private void ctrant()
	{
		// Without a connection nothing is sent, and enprimero and enultimo keep their previous
		// values.
		if(conectado)
		{
			enprimero=true;
			// Both flags start true on each connected call, and only enprimero can be cleared
			// here, so enultimo always ends true after this method.
			enultimo=true;
			switch(cualkey)
			{
				case 0:
					// Each call returns true on failure and && short-circuits, so PREVIOUS runs
					// only after a successful START. enprimero becomes false only when both
					// succeed; if the START fails, it stays true.
					if((!START_NO_MAYOR()) && (!PREVIOUS())) enprimero=false;
					break;
				case 1:
					if((!START_NO_MAYOR_KEY_IS_RPRREPD_NOM()) && (!PREVIOUS())) enprimero=false;
					break;
				default:
					break;
			}
		}
	}

	private void ctrsig()
	{
		if(conectado)
		{
			enprimero=true;
			enultimo=true;
			switch(cualkey)
			{
				case 0:
					// enultimo is cleared only when both the START and NEXT succeed. If the START
					// fails, NEXT is skipped and enultimo stays true, which makes setCualkey and
					// the text handlers call alultimo.
					if((!START_NO_MENOR()) && (!NEXT())) enultimo=false;
					break;
				case 1:
					if((!START_NO_MENOR_KEY_IS_RPRREPD_NOM()) && (!NEXT())) enultimo=false;
					break;
				default:
					break;
			}
		}
	}

public synchronized void removemoviregListener(moviregListener l) {
// Does nothing when there is no list yet or the listener is absent. Otherwise a copy without the
// listener replaces the list, so a loop already running over the old Vector finishes unchanged.
if (moviregListeners != null && moviregListeners.contains(l)) {
Vector v = (Vector) moviregListeners.clone();
v.removeElement(l);
moviregListeners = v;
}
}


public synchronized void addmoviregListener(moviregListener l) {
// The list is created with capacity 2 on first use. A listener already present is not added twice,
// and the reference changes only when something is added.
Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
if (!v.contains(l)) {
v.addElement(l);
moviregListeners = v;
}
}

protected void fireLeidoreg(moviregEvent e) {
if (moviregListeners != null) {
// The reference and its size are read once, so additions or removals made during dispatch apply
// from the next event. Listeners are called in insertion order.
Vector listeners = moviregListeners;
int count = listeners.size();
for (int i = 0; i < count; i++) {
((moviregListener) listeners.elementAt(i)).leidoreg(e);
}
}
}

protected void fireAgrabarreg(moviregEvent e) {
if (moviregListeners != null) {
// agrabarreg reaches each listener before the guarded write or rewrite, which is the last point
// where setControlgraba(false) can still skip it.
Vector listeners = moviregListeners;
int count = listeners.size();
for (int i = 0; i < count; i++) {
((moviregListener) listeners.elementAt(i)).agrabarreg(e);
}
}
}

protected void fireAborrarreg(moviregEvent e) {
if (moviregListeners != null) {
// Dispatches aborrarreg the same way; DELETE raises it before its guarded call.
Vector listeners = moviregListeners;
int count = listeners.size();
for (int i = 0; i < count; i++) {
((moviregListener) listeners.elementAt(i)).aborrarreg(e);
}
}
}

}
