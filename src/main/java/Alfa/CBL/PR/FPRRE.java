/*
 * Maps a fixed 255-character record, split into nested Campo fields, onto a keyed file handled by
 * the FR base class, and browses that file by one of three keys. Each keyed read or start first
 * calls flush to pass the current cache to F, then turns the reply of R into the invalid-key flag.
 * Successful reads copy the record in with traercambios and notify the moviregListeners. The
 * selected key index cualkey is shared by the key-selection handlers, the search text field taken
 * from the navigator, and the ctrsig and ctrant probes that set enprimero and enultimo.
 */
package Alfa.CBL.PR;

import Alfa.Beans.Cobolable;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.Navegable;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import java.util.Vector;

public class FPRRE extends FR{
   /**
    * Index of the key used for browsing and search: 0 for RPRRE-01, 1 for RPRRE-02 and 2 for
    * RPRRE-03. This follows the order of addClave in jbInit and the switch cases below.
    */
   private int cualkey=0;
   /**
    * Upper bound for cualkey. setCualkey accepts only 0 to nkeys-1, so with 3 keys a request for 3
    * or -1 is ignored and the current key stays.
    */
   private int nkeys=3;
   /**
    * Gate for WRITE, REWRITE and DELETE. It is checked after the before-write or before-delete
    * event fires, so code run by a listener can call setControlgraba(false) to skip the base-class
    * operation. Each of those methods resets it to true afterwards, so a veto lasts for one call
    * only.
    */
   private boolean controlgraba=true;
   /**
    * Search text field obtained from the navigator in setNavegador. It stays null until then,
    * which is why traercambios checks it before calling traetn.
    */
   private javax.swing.JTextField tn;
   /**
    * Key descriptors registered with the file in jbInit and with the navigator in setNavegador.
    */
   private Alfa.Beans.CobolKey ckRPRRE_01 = new Alfa.Beans.CobolKey("RPRRE-01",null);
   private Alfa.Beans.CobolKey ckRPRRE_02 = new Alfa.Beans.CobolKey("RPRRE-02",null);
   private Alfa.Beans.CobolKey ckRPRRE_03 = new Alfa.Beans.CobolKey("RPRRE-03",null);
	
   /**
    * The seventh and eighth constructor arguments give start and length within the 255-character
    * buffer: RPRRE_02 starts at 5 = 0+5, right after RPRRE_01, and RPRRE_03 starts at 15 = 5+10.
    * Group fields overlap their parts. RPRRE_AL covers 45 to 92 (48 = 5+43) and holds RPRRE_04 at
    * 45 and RPRRE_05 at 50. The six subfields of RPRRE_05 end at 93, where RPRRE_06 begins. Only
    * the two '9'-typed parts of RPRRE_04 pass true as the third argument.
    */
   public Campo RPRRE = new Campo(this,"RPRRE",false,255, 0,false,  0,255,"")
   ,RPRRE_01 = new Campo(this,"RPRRE_01",false,  5, 0,false,  0,  5,"X")
   ,RPRRE_02 = new Campo(this,"RPRRE_02",false, 10, 0,false,  5, 10,"X")
   ,RPRRE_03 = new Campo(this,"RPRRE_03",false, 30, 0,false, 15, 30,"X")
   ,RPRRE_AL = new Campo(this,"RPRRE_AL",false, 48, 0,false, 45, 48,"")
   ,RPRRE_04 = new Campo(this,"RPRRE_04",false,  5, 0,false, 45,  5,"")
   ,RPRRE_04_01 = new Campo(this,"RPRRE_04_01",true,  2, 0,false, 45,  2,"9")
   ,RPRRE_04_02 = new Campo(this,"RPRRE_04_02",true,  3, 0,false, 47,  3,"9")
   ,RPRRE_05 = new Campo(this,"RPRRE_05",false, 43, 0,false, 50, 43,"")
   ,RPRRE_05_01 = new Campo(this,"RPRRE_05_01",false,  2, 0,false, 50,  2,"X")
   ,RPRRE_05_02 = new Campo(this,"RPRRE_05_02",false, 30, 0,false, 52, 30,"X")
   ,RPRRE_05_03 = new Campo(this,"RPRRE_05_03",false,  5, 0,false, 82,  5,"X")
   ,RPRRE_05_04 = new Campo(this,"RPRRE_05_04",false,  2, 0,false, 87,  2,"X")
   ,RPRRE_05_05 = new Campo(this,"RPRRE_05_05",false,  2, 0,false, 89,  2,"X")
   ,RPRRE_05_06 = new Campo(this,"RPRRE_05_06",false,  2, 0,false, 91,  2,"X")
   ,RPRRE_06 = new Campo(this,"RPRRE_06",false, 10, 0,false, 93, 10,"X")
   	;

  public FPRRE(){
    // A failure in jbInit is only printed, so the object is still built, possibly without its
    // name, record length or keys set.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception{
    setQuien("FPRRE");
    setNombre("dir/PR/"+"FPRRE");
    // Matches the 255 length given to the whole-record field RPRRE.
    setLongitudRegistro(255);
    // The order of the keys here fixes the index each key takes in cualkey.
    addClave(ckRPRRE_01);
    addClave(ckRPRRE_02);
    addClave(ckRPRRE_03);
  }
  public void setNavegador(Navegable navegador){
    // Base-class setup runs first. Then each key is registered with the navigator and given its
    // own adapter listener.
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRRE_01);
    ckRPRRE_01.addKeysListener(new  FPRRE_ckRPRRE_01_keysAdapter(this));
    navegador.addCobolKey(ckRPRRE_02);
    ckRPRRE_02.addKeysListener(new  FPRRE_ckRPRRE_02_keysAdapter(this));
    navegador.addCobolKey(ckRPRRE_03);
    ckRPRRE_03.addKeysListener(new  FPRRE_ckRPRRE_03_keysAdapter(this));
    // tn is set last, after the listeners are attached; traetn and llevatn both rely on it being
    // set.
    tn=navegador.getPabuscar();
  }
  /**
   * Connector accessors: each pair only forwards to the Campo of the same name.
   */
  public Cobolable getConectorRPRRE(){return RPRRE.getConector();}
  public void setConectorRPRRE(Cobolable conector){RPRRE.setConector(conector);}
  public Cobolable getConectorRPRRE_01(){return RPRRE_01.getConector();}
  public void setConectorRPRRE_01(Cobolable conector){RPRRE_01.setConector(conector);}
  public Cobolable getConectorRPRRE_02(){return RPRRE_02.getConector();}
  public void setConectorRPRRE_02(Cobolable conector){RPRRE_02.setConector(conector);}
  public Cobolable getConectorRPRRE_03(){return RPRRE_03.getConector();}
  public void setConectorRPRRE_03(Cobolable conector){RPRRE_03.setConector(conector);}
  public Cobolable getConectorRPRRE_AL(){return RPRRE_AL.getConector();}
  public void setConectorRPRRE_AL(Cobolable conector){RPRRE_AL.setConector(conector);}
  public Cobolable getConectorRPRRE_04(){return RPRRE_04.getConector();}
  public void setConectorRPRRE_04(Cobolable conector){RPRRE_04.setConector(conector);}
  public Cobolable getConectorRPRRE_04_01(){return RPRRE_04_01.getConector();}
  public void setConectorRPRRE_04_01(Cobolable conector){RPRRE_04_01.setConector(conector);}
  public Cobolable getConectorRPRRE_04_02(){return RPRRE_04_02.getConector();}
  public void setConectorRPRRE_04_02(Cobolable conector){RPRRE_04_02.setConector(conector);}
  public Cobolable getConectorRPRRE_05(){return RPRRE_05.getConector();}
  public void setConectorRPRRE_05(Cobolable conector){RPRRE_05.setConector(conector);}
  public Cobolable getConectorRPRRE_05_01(){return RPRRE_05_01.getConector();}
  public void setConectorRPRRE_05_01(Cobolable conector){RPRRE_05_01.setConector(conector);}
  public Cobolable getConectorRPRRE_05_02(){return RPRRE_05_02.getConector();}
  public void setConectorRPRRE_05_02(Cobolable conector){RPRRE_05_02.setConector(conector);}
  public Cobolable getConectorRPRRE_05_03(){return RPRRE_05_03.getConector();}
  public void setConectorRPRRE_05_03(Cobolable conector){RPRRE_05_03.setConector(conector);}
  public Cobolable getConectorRPRRE_05_04(){return RPRRE_05_04.getConector();}
  public void setConectorRPRRE_05_04(Cobolable conector){RPRRE_05_04.setConector(conector);}
  public Cobolable getConectorRPRRE_05_05(){return RPRRE_05_05.getConector();}
  public void setConectorRPRRE_05_05(Cobolable conector){RPRRE_05_05.setConector(conector);}
  public Cobolable getConectorRPRRE_05_06(){return RPRRE_05_06.getConector();}
  public void setConectorRPRRE_05_06(Cobolable conector){RPRRE_05_06.setConector(conector);}
  public Cobolable getConectorRPRRE_06(){return RPRRE_06.getConector();}
  public void setConectorRPRRE_06(Cobolable conector){RPRRE_06.setConector(conector);}
	/**
	 * Sends the GETALL command and returns the reply of R; keyed reads use this to refill the
	 * cache.
	 */
	public java.lang.String getAll() {
		F("GETALL|@|");
		return R();
	}
	/**
	 * Passes the current cache to F, framed by the SRPRRE tag and |@| separators. Every keyed READ
	 * and START below calls this before its own command.
	 */
	public void flush() {
		F("SRPRRE|@|" + getCache() + "|@|");
	}
	/**
	 * Plain getter pattern, repeated for each field: the field's raw text with surrounding spaces
	 * removed.
	 */
	public String getRPRRE() {
		return RPRRE.asString().trim();
	}
	/**
	 * The S-prefixed getters and setters convert through OLDUtil, using the field's getEnteros,
	 * getDecimales and isConSigno with '.' as the decimal separator. The unprefixed setter stores
	 * the text as given.
	 */
	public String getSRPRRE() {
		return OLDUtil.fromStringCOBOL(
			RPRRE.asString(),
			RPRRE.getEnteros(),
			RPRRE.getDecimales(),
			RPRRE.isConSigno(),
			'.');
	}
	public void setSRPRRE(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE.getEnteros(),
				RPRRE.getDecimales(),
				RPRRE.isConSigno(),
				'.');
		RPRRE.set(cad);
	}
	public void setRPRRE(String cad) {
		RPRRE.set(cad);
	}
	/**
	 * Resets only this field; initAll uses the whole-record version.
	 */
	public void initRPRRE() {
		RPRRE.init();
	}
	public String getRPRRE_01() {
		return RPRRE_01.asString().trim();
	}
	public String getSRPRRE_01() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_01.asString(),
			RPRRE_01.getEnteros(),
			RPRRE_01.getDecimales(),
			RPRRE_01.isConSigno(),
			'.');
	}
	public void setSRPRRE_01(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_01.getEnteros(),
				RPRRE_01.getDecimales(),
				RPRRE_01.isConSigno(),
				'.');
		RPRRE_01.set(cad);
	}
	public void setRPRRE_01(String cad) {
		RPRRE_01.set(cad);
	}
	public void initRPRRE_01() {
		RPRRE_01.init();
	}
	public String getRPRRE_02() {
		return RPRRE_02.asString().trim();
	}
	public String getSRPRRE_02() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_02.asString(),
			RPRRE_02.getEnteros(),
			RPRRE_02.getDecimales(),
			RPRRE_02.isConSigno(),
			'.');
	}
	public void setSRPRRE_02(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_02.getEnteros(),
				RPRRE_02.getDecimales(),
				RPRRE_02.isConSigno(),
				'.');
		RPRRE_02.set(cad);
	}
	public void setRPRRE_02(String cad) {
		RPRRE_02.set(cad);
	}
	public void initRPRRE_02() {
		RPRRE_02.init();
	}
	public String getRPRRE_03() {
		return RPRRE_03.asString().trim();
	}
	public String getSRPRRE_03() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_03.asString(),
			RPRRE_03.getEnteros(),
			RPRRE_03.getDecimales(),
			RPRRE_03.isConSigno(),
			'.');
	}
	public void setSRPRRE_03(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_03.getEnteros(),
				RPRRE_03.getDecimales(),
				RPRRE_03.isConSigno(),
				'.');
		RPRRE_03.set(cad);
	}
	public void setRPRRE_03(String cad) {
		RPRRE_03.set(cad);
	}
	public void initRPRRE_03() {
		RPRRE_03.init();
	}
	public String getRPRRE_AL() {
		return RPRRE_AL.asString().trim();
	}
	public String getSRPRRE_AL() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_AL.asString(),
			RPRRE_AL.getEnteros(),
			RPRRE_AL.getDecimales(),
			RPRRE_AL.isConSigno(),
			'.');
	}
	public void setSRPRRE_AL(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_AL.getEnteros(),
				RPRRE_AL.getDecimales(),
				RPRRE_AL.isConSigno(),
				'.');
		RPRRE_AL.set(cad);
	}
	public void setRPRRE_AL(String cad) {
		RPRRE_AL.set(cad);
	}
	public void initRPRRE_AL() {
		RPRRE_AL.init();
	}
	public String getRPRRE_04() {
		return RPRRE_04.asString().trim();
	}
	public String getSRPRRE_04() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_04.asString(),
			RPRRE_04.getEnteros(),
			RPRRE_04.getDecimales(),
			RPRRE_04.isConSigno(),
			'.');
	}
	public void setSRPRRE_04(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_04.getEnteros(),
				RPRRE_04.getDecimales(),
				RPRRE_04.isConSigno(),
				'.');
		RPRRE_04.set(cad);
	}
	public void setRPRRE_04(String cad) {
		RPRRE_04.set(cad);
	}
	public void initRPRRE_04() {
		RPRRE_04.init();
	}
	public String getRPRRE_04_01() {
		return RPRRE_04_01.asString().trim();
	}
	public String getSRPRRE_04_01() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_04_01.asString(),
			RPRRE_04_01.getEnteros(),
			RPRRE_04_01.getDecimales(),
			RPRRE_04_01.isConSigno(),
			'.');
	}
	public void setSRPRRE_04_01(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_04_01.getEnteros(),
				RPRRE_04_01.getDecimales(),
				RPRRE_04_01.isConSigno(),
				'.');
		RPRRE_04_01.set(cad);
	}
	public void setRPRRE_04_01(String cad) {
		RPRRE_04_01.set(cad);
	}
	public void initRPRRE_04_01() {
		RPRRE_04_01.init();
	}
	public String getRPRRE_04_02() {
		return RPRRE_04_02.asString().trim();
	}
	public String getSRPRRE_04_02() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_04_02.asString(),
			RPRRE_04_02.getEnteros(),
			RPRRE_04_02.getDecimales(),
			RPRRE_04_02.isConSigno(),
			'.');
	}
	public void setSRPRRE_04_02(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_04_02.getEnteros(),
				RPRRE_04_02.getDecimales(),
				RPRRE_04_02.isConSigno(),
				'.');
		RPRRE_04_02.set(cad);
	}
	public void setRPRRE_04_02(String cad) {
		RPRRE_04_02.set(cad);
	}
	public void initRPRRE_04_02() {
		RPRRE_04_02.init();
	}
	public String getRPRRE_05() {
		return RPRRE_05.asString().trim();
	}
	public String getSRPRRE_05() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_05.asString(),
			RPRRE_05.getEnteros(),
			RPRRE_05.getDecimales(),
			RPRRE_05.isConSigno(),
			'.');
	}
	public void setSRPRRE_05(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_05.getEnteros(),
				RPRRE_05.getDecimales(),
				RPRRE_05.isConSigno(),
				'.');
		RPRRE_05.set(cad);
	}
	public void setRPRRE_05(String cad) {
		RPRRE_05.set(cad);
	}
	public void initRPRRE_05() {
		RPRRE_05.init();
	}
	public String getRPRRE_05_01() {
		return RPRRE_05_01.asString().trim();
	}
	public String getSRPRRE_05_01() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_05_01.asString(),
			RPRRE_05_01.getEnteros(),
			RPRRE_05_01.getDecimales(),
			RPRRE_05_01.isConSigno(),
			'.');
	}
	public void setSRPRRE_05_01(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_05_01.getEnteros(),
				RPRRE_05_01.getDecimales(),
				RPRRE_05_01.isConSigno(),
				'.');
		RPRRE_05_01.set(cad);
	}
	public void setRPRRE_05_01(String cad) {
		RPRRE_05_01.set(cad);
	}
	public void initRPRRE_05_01() {
		RPRRE_05_01.init();
	}
	public String getRPRRE_05_02() {
		return RPRRE_05_02.asString().trim();
	}
	public String getSRPRRE_05_02() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_05_02.asString(),
			RPRRE_05_02.getEnteros(),
			RPRRE_05_02.getDecimales(),
			RPRRE_05_02.isConSigno(),
			'.');
	}
	public void setSRPRRE_05_02(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_05_02.getEnteros(),
				RPRRE_05_02.getDecimales(),
				RPRRE_05_02.isConSigno(),
				'.');
		RPRRE_05_02.set(cad);
	}
	public void setRPRRE_05_02(String cad) {
		RPRRE_05_02.set(cad);
	}
	public void initRPRRE_05_02() {
		RPRRE_05_02.init();
	}
	public String getRPRRE_05_03() {
		return RPRRE_05_03.asString().trim();
	}
	public String getSRPRRE_05_03() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_05_03.asString(),
			RPRRE_05_03.getEnteros(),
			RPRRE_05_03.getDecimales(),
			RPRRE_05_03.isConSigno(),
			'.');
	}
	public void setSRPRRE_05_03(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_05_03.getEnteros(),
				RPRRE_05_03.getDecimales(),
				RPRRE_05_03.isConSigno(),
				'.');
		RPRRE_05_03.set(cad);
	}
	public void setRPRRE_05_03(String cad) {
		RPRRE_05_03.set(cad);
	}
	public void initRPRRE_05_03() {
		RPRRE_05_03.init();
	}
	public String getRPRRE_05_04() {
		return RPRRE_05_04.asString().trim();
	}
	public String getSRPRRE_05_04() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_05_04.asString(),
			RPRRE_05_04.getEnteros(),
			RPRRE_05_04.getDecimales(),
			RPRRE_05_04.isConSigno(),
			'.');
	}
	public void setSRPRRE_05_04(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_05_04.getEnteros(),
				RPRRE_05_04.getDecimales(),
				RPRRE_05_04.isConSigno(),
				'.');
		RPRRE_05_04.set(cad);
	}
	public void setRPRRE_05_04(String cad) {
		RPRRE_05_04.set(cad);
	}
	public void initRPRRE_05_04() {
		RPRRE_05_04.init();
	}
	public String getRPRRE_05_05() {
		return RPRRE_05_05.asString().trim();
	}
	public String getSRPRRE_05_05() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_05_05.asString(),
			RPRRE_05_05.getEnteros(),
			RPRRE_05_05.getDecimales(),
			RPRRE_05_05.isConSigno(),
			'.');
	}
	public void setSRPRRE_05_05(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_05_05.getEnteros(),
				RPRRE_05_05.getDecimales(),
				RPRRE_05_05.isConSigno(),
				'.');
		RPRRE_05_05.set(cad);
	}
	public void setRPRRE_05_05(String cad) {
		RPRRE_05_05.set(cad);
	}
	public void initRPRRE_05_05() {
		RPRRE_05_05.init();
	}
	public String getRPRRE_05_06() {
		return RPRRE_05_06.asString().trim();
	}
	public String getSRPRRE_05_06() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_05_06.asString(),
			RPRRE_05_06.getEnteros(),
			RPRRE_05_06.getDecimales(),
			RPRRE_05_06.isConSigno(),
			'.');
	}
	public void setSRPRRE_05_06(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_05_06.getEnteros(),
				RPRRE_05_06.getDecimales(),
				RPRRE_05_06.isConSigno(),
				'.');
		RPRRE_05_06.set(cad);
	}
	public void setRPRRE_05_06(String cad) {
		RPRRE_05_06.set(cad);
	}
	public void initRPRRE_05_06() {
		RPRRE_05_06.init();
	}
	public String getRPRRE_06() {
		return RPRRE_06.asString().trim();
	}
	public String getSRPRRE_06() {
		return OLDUtil.fromStringCOBOL(
			RPRRE_06.asString(),
			RPRRE_06.getEnteros(),
			RPRRE_06.getDecimales(),
			RPRRE_06.isConSigno(),
			'.');
	}
	public void setSRPRRE_06(String cad) {
		cad =
			OLDUtil.toStringCOBOL(
				cad,
				RPRRE_06.getEnteros(),
				RPRRE_06.getDecimales(),
				RPRRE_06.isConSigno(),
				'.');
		RPRRE_06.set(cad);
	}
	public void setRPRRE_06(String cad) {
		RPRRE_06.set(cad);
	}
	public void initRPRRE_06() {
		RPRRE_06.init();
	}
   /**
    * Returns the invalid-key flag, so true means no record was read. Only on success is the record
    * copied in with traercambios and a leidoreg event sent.
    */
   public boolean READ(){
      super.READ();
      if(! getInvalidkey()){
        traercambios();
        fireLeidoreg(new moviregEvent(this));
      }
      return getInvalidkey();
   }
   public boolean WRITE(){
       boolean r=false;
       // With manual set, the record goes to the write without llevarcambios being run first.
       if(!manual){
         llevarcambios();
       }
       // The event fires before the controlgraba check, giving listeners a chance to veto the
       // write.
       fireAgrabarreg(new moviregEvent(this));
       // A vetoed write returns false, the initial value of r.
       if(controlgraba)r= super.WRITE();
       setControlgraba(true);
       return r;
   }
   public boolean REWRITE(){
       boolean r=false;
       if(!manual){
         llevarcambios();
       }
       fireAgrabarreg(new moviregEvent(this));
       if(controlgraba) r=super.REWRITE();
       setControlgraba(true);
       return r;
   }
   /**
    * Same flow as WRITE, but it fires aborrarreg; a vetoed delete returns false.
    */
   public boolean DELETE(){
       boolean r=false;
       if(!manual){
         llevarcambios();
       }
       fireAborrarreg(new moviregEvent(this));
       if(controlgraba) r=super.DELETE();
       setControlgraba(true);
       return r;
   }
   public void setControlgraba(boolean siono){
     controlgraba=siono;
   }
   /**
    * NEXT and PREVIOUS follow READ: they return the invalid-key flag, and listeners hear only of
    * records actually reached.
    */
   public boolean NEXT(){
      super.NEXT();
      if(! getInvalidkey()){
        traercambios();
        fireLeidoreg(new moviregEvent(this));
      }
      return getInvalidkey();
   }
   public boolean PREVIOUS(){
      super.PREVIOUS();
      if(! getInvalidkey()){
        traercambios();
        fireLeidoreg(new moviregEvent(this));
      }
      return getInvalidkey();
   }
   /**
    * Random read by the RPRRE-02 key: flush first, then the command, then stob turns the reply of
    * R into the invalid-key flag.
    */
   public boolean READ_KEY_IS_RPRRE_02(){
      flush();
      F("REAKRPRRE_02");
      setInvalidkey(stob(R()));
      registroActivo=!getInvalidkey();
      // Only a found record refreshes the cache from getAll and copies it into the buffer cache;
      // on failure both keep their old content.
      if(registroActivo){
        setCache(getAll());
        setBufcache(getCache());
      }
      if(! getInvalidkey()){
        traercambios();
        fireLeidoreg(new moviregEvent(this));
      }
      return  getInvalidkey();
    }
  /**
   * The START variants position by RPRRE-02 without reading a record, so there is no traercambios
   * and no event. The buffer cache is set from the current cache even when the start fails.
   */
  public boolean START_MENOR_KEY_IS_RPRRE_02(){
    flush();
    F("ST<KRPRRE_02");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_MAYOR_KEY_IS_RPRRE_02() {
    flush();
    F("ST>KRPRRE_02");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MENOR_KEY_IS_RPRRE_02() {
    flush();
    F("STN<KRPRRE_02");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MAYOR_KEY_IS_RPRRE_02() {
    flush();
    F("STN>KRPRRE_02");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
   /**
    * Same as READ_KEY_IS_RPRRE_02, using the RPRRE-03 key.
    */
   public boolean READ_KEY_IS_RPRRE_03(){
      flush();
      F("REAKRPRRE_03");
      setInvalidkey(stob(R()));
      registroActivo=!getInvalidkey();
      if(registroActivo){
        setCache(getAll());
        setBufcache(getCache());
      }
      if(! getInvalidkey()){
        traercambios();
        fireLeidoreg(new moviregEvent(this));
      }
      return  getInvalidkey();
    }
  /**
   * START variants for RPRRE-03, mirroring those for RPRRE-02.
   */
  public boolean START_MENOR_KEY_IS_RPRRE_03(){
    flush();
    F("ST<KRPRRE_03");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_MAYOR_KEY_IS_RPRRE_03() {
    flush();
    F("ST>KRPRRE_03");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MENOR_KEY_IS_RPRRE_03() {
    flush();
    F("STN<KRPRRE_03");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MAYOR_KEY_IS_RPRRE_03() {
    flush();
    F("STN>KRPRRE_03");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  /**
   * After the base copy, the search field shows the current key's value, but only once
   * setNavegador has set tn.
   */
  public void traercambios(){
    super.traercambios();
    if(tn!=null)traetn();
  }
  /**
   * llevarcambios runs before the base check, so calling hacambiado has side effects on the
   * record.
   */
  public boolean hacambiado(){
    boolean cambiado=false;
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
   /**
    * Resets only the whole-record field RPRRE, not each subfield by its own init.
    */
   public void initAll() {
      initRPRRE();
   }
  /**
   * The key-selection handlers map RPRRE-01, -02 and -03 to indices 0, 1 and 2.
   */
  void ckRPRRE_01_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  void ckRPRRE_02_seleccionado(KeysEvent e) {
    setCualkey(1);
  }
  void ckRPRRE_03_seleccionado(KeysEvent e) {
    setCualkey(2);
  }
  public int getCualkey(){return cualkey;}
  /**
   * Out-of-range values are ignored. A valid key triggers ctrsig, which probes forward on the new
   * key and reads the next record. If no record was found, enultimo stays true and alultimo
   * positions at the end instead.
   */
  public void setCualkey(int key){
    if(key>-1 & key<nkeys){
      cualkey=key;
      ctrsig();
      if(enultimo){
        alultimo();
      }
    }
  }
  /**
   * Copies the search text up to the selection start into the current key's field. With text ABCDE
   * and the selection starting at 3, the key field gets ABC, and the text from the selection
   * onward is left out.
   */
  private void llevatn() {
    String s=tn.getText().substring(0,tn.getSelectionStart());
    // There is no case for other values, but setCualkey keeps cualkey within 0 to 2.
    switch(cualkey){
     case 0:setRPRRE_01(s);
     break;
     case 1:setRPRRE_02(s);
     break;
     case 2:setRPRRE_03(s);
     break;
    }
  }
  /**
   * Reverse of llevatn: shows the current key field's trimmed value in the search field.
   */
  private void traetn() {
    switch(cualkey){
     case 0:tn.setText(getRPRRE_01());
     break;
     case 1:tn.setText(getRPRRE_02());
     break;
     case 2:tn.setText(getRPRRE_03());
     break;
    }
  }
  /**
   * On each change of search text, the typed prefix becomes the key value and ctrsig tries to read
   * forward from it. If nothing was found at or after it, alultimo moves to the end.
   */
  void ckRPRRE_01_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo){
      alultimo();
    }
  }
  void ckRPRRE_02_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo){
      alultimo();
    }
  }
  void ckRPRRE_03_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo){
      alultimo();
    }
  }
  /**
   * Empties the current key field and probes forward from there with ctrsig.
   */
  public void alprimero(){
    switch(cualkey){
     case 0:setRPRRE_01("");
     break;
     case 1:setRPRRE_02("");
     break;
     case 2:setRPRRE_03("");
     break;
    }
    ctrsig();
  }
  /**
   * Sets the current key field from ultimo and probes backward with ctrant.
   */
  public void alultimo(){
    switch(cualkey){
     case 0:setRPRRE_01(ultimo.toString());
     break;
     case 1:setRPRRE_02(ultimo.toString());
     break;
     case 2:setRPRRE_03(ultimo.toString());
     break;
    }
    ctrant();
  }
  /**
   * Runs only when conectado. Both flags start true, then a not-greater start on the current key
   * is tried. PREVIOUS is read only if that start succeeds, and enprimero becomes false only when
   * that read finds a record; enultimo is left true.
   */
  private void ctrant() {
    if (conectado){
      enprimero = true;
      enultimo = true;
      switch(cualkey){
        // Key 0 uses the base class's START_NO_MAYOR, while keys 1 and 2 use the keyed starts of
        // this class.
        case 0:if(!START_NO_MAYOR()){
          if(!PREVIOUS()){
            enprimero=false;
          }
        }
        break;
        case 1:if(!START_NO_MAYOR_KEY_IS_RPRRE_02()){
          if(!PREVIOUS()){
            enprimero=false;
          }
        }
        break;
        case 2:if(!START_NO_MAYOR_KEY_IS_RPRRE_03()){
          if(!PREVIOUS()){
            enprimero=false;
          }
        }
        break;
      }
    }
  }
  /**
   * Mirror of ctrant: a not-less start, then NEXT. enultimo ends false only when a record is read,
   * so true afterwards means the start failed or no record followed. That successful NEXT also
   * runs traercambios and fires leidoreg.
   */
  private void ctrsig() {
    if (conectado){
      enprimero=true;
      enultimo=true;
      switch(cualkey){
        case 0:if(!START_NO_MENOR()){
          if(!NEXT()){
            enultimo=false;
          }
        }
        break;
        case 1:if(!START_NO_MENOR_KEY_IS_RPRRE_02()){
          if(!NEXT()){
            enultimo=false;
          }
        }
        break;
        case 2:if(!START_NO_MENOR_KEY_IS_RPRRE_03()){
          if(!NEXT()){
            enultimo=false;
          }
        }
        break;
      }
    }
  }
  /**
   * The listener list is copy-on-write: add and remove swap in a modified clone under the lock. A
   * fire loop therefore keeps iterating the snapshot it read, even if listeners change meanwhile.
   * The field is transient, so it is not serialized.
   */
  private transient Vector moviregListeners;
  public synchronized  void removemoviregListener(moviregListener l) {
    // Removing an absent listener, or removing when no list exists yet, does nothing.
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  public synchronized  void addmoviregListener(moviregListener l) {
    // A listener already present is not added twice; the first add creates the list with capacity
    // 2.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector)moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  /**
   * Reads the list reference once and calls each listener in order of addition; with no listeners
   * added it does nothing.
   */
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener)listeners.elementAt(i)).leidoreg(e);
    }
  }
  /**
   * Sent before a write or rewrite, ahead of the controlgraba check.
   */
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener)listeners.elementAt(i)).agrabarreg(e);
    }
  }
  /**
   * Sent before a delete, also ahead of the controlgraba check.
   */
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener)listeners.elementAt(i)).aborrarreg(e);
    }
  }
}
