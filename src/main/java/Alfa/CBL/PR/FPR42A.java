/*
 * Maps a 256-long record onto named fields and drives reading, writing and key-based browsing of
 * that record through the inherited FR operations. Each field gets plain and converted getters and
 * setters. READ, NEXT, PREVIOUS and the RPR42_NOM key read load the record with traercambios and
 * then notify listeners. WRITE, REWRITE and DELETE push field values out with llevarcambios,
 * notify listeners, and run the operation only while controlgraba is still true. Browsing keeps
 * cualkey, the chosen key index, in step with the navigator's search text field: typing copies the
 * typed prefix into the key field and repositions with ctrsig, and each successful read writes the
 * key value back into the text field.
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

public class FPR42A extends FR
{
	/**
	 * Index of the browse key: 0 selects RPR42_CLA and 1 selects RPR42_NOM in every switch below,
	 * and setCualkey keeps it between 0 and nkeys-1.
	 */
	private int cualkey = 0;
	/**
	 * Must stay equal to the number of cases in llevatn, traetn, alprimero, alultimo, ctrant and
	 * ctrsig, or setCualkey would accept an index that no switch handles.
	 */
	private int nkeys = 2;
	/**
	 * Gate for WRITE, REWRITE and DELETE. A listener can set it false during the agrabarreg or
	 * aborrarreg event to skip the operation, and each of those methods sets it back to true
	 * afterwards, so a veto covers one call only.
	 */
	private boolean controlgraba = true;
	/**
	 * Obtained in setNavegador and null until then; traercambios only writes to it when it is set.
	 */
	private JTextField tn;

	/**
	 * Added to the record in jbInit and to the navigator in setNavegador, CLA first and NOM
	 * second, matching key indexes 0 and 1.
	 */
	private CobolKey ckRPR42_CLA = new CobolKey("RPR42-CLA",null);
	private CobolKey ckRPR42_NOM = new CobolKey("RPR42-NOM",null);

	/**
	 * Spans 0 to 256, the full record length set in jbInit, so its range contains the range of
	 * every field below; initAll clears the record through this field alone.
	 */
	public Campo RPR42A = new Campo(this,"RPR42A",false,256,0,false,0,256,"");
	/**
	 * Shares the span 0 to 10 with RPR42_DNI; it is the field behind key index 0.
	 */
	public Campo RPR42_CLA = new Campo(this,"RPR42_CLA",false,10,0,false,0,10,"");
	public Campo RPR42_DNI = new Campo(this,"RPR42_DNI",false,10,0,false,0,10,"X");
	/**
	 * The seventh and eighth constructor arguments chain as start and length: each start equals
	 * the previous start plus its length, so NOM at 10 with length 30 puts SEL at 40.
	 */
	public Campo RPR42_NOM = new Campo(this,"RPR42_NOM",false,30,0,false,10,30,"X");
	public Campo RPR42_SEL = new Campo(this,"RPR42_SEL",false,1,0,false,40,1,"X");
	public Campo RPR42_CL = new Campo(this,"RPR42_CL",false,2,0,false,41,2,"X");
	public Campo RPR42_DOM = new Campo(this,"RPR42_DOM",false,26,0,false,43,26,"X");
	public Campo RPR42_CAS = new Campo(this,"RPR42_CAS",false,4,0,false,69,4,"X");
	public Campo RPR42_ESC = new Campo(this,"RPR42_ESC",false,2,0,false,73,2,"X");
	public Campo RPR42_PLTA = new Campo(this,"RPR42_PLTA",false,2,0,false,75,2,"X");
	public Campo RPR42_PUE = new Campo(this,"RPR42_PUE",false,2,0,false,77,2,"X");
	/**
	 * Overlaps its two parts: CPO covers 79 to 84, CPO_1 covers 79 to 81 and CPO_2 covers 81 to
	 * 84, after which MUN starts at 84. Only the parts carry true as the third argument and the
	 * "9" letter.
	 */
	public Campo RPR42_CPO = new Campo(this,"RPR42_CPO",false,5,0,false,79,5,"");
	public Campo RPR42_CPO_1 = new Campo(this,"RPR42_CPO_1",true,2,0,false,79,2,"9");
	public Campo RPR42_CPO_2 = new Campo(this,"RPR42_CPO_2",true,3,0,false,81,3,"9");
	public Campo RPR42_MUN = new Campo(this,"RPR42_MUN",false,20,0,false,84,20,"X");
	public Campo RPR42_TEL = new Campo(this,"RPR42_TEL",false,10,0,false,104,10,"X");
	public Campo RPR42_TEL2 = new Campo(this,"RPR42_TEL2",false,10,0,false,114,10,"X");
	public Campo RPR42_FAX = new Campo(this,"RPR42_FAX",false,10,0,false,124,10,"X");
	public Campo RPR42_PRO = new Campo(this,"RPR42_PRO",false,13,0,false,134,13,"X");
	public Campo RPR42_CAR = new Campo(this,"RPR42_CAR",false,25,0,false,147,25,"X");
	/**
	 * Ends at 172 + 3 = 175, so positions 175 to 256 are reached only through RPR42A.
	 */
	public Campo RPR42_PAIS = new Campo(this,"RPR42_PAIS",true,3,0,false,172,3,"9");

	/**
	 * Replaced with a fresh copy on every add or remove rather than edited in place, so the fire
	 * methods can loop over a reference taken once; transient keeps it out of serialized form.
	 */
	private transient Vector moviregListeners;

	/**
	*
	* Constructor del objeto FPR42A
	*
	*/
	
	public FPR42A()
	{
		super();

		// An exception from jbInit is printed and swallowed, so the object is still built,
		// possibly without its name, record length or keys.
		try
		{
			jbInit();
		}
		
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}


	/**
	*
	* Inicializamos todos los parametros del objeto FPR42A
	*
	*/

	private void jbInit() throws Exception
	{
		setQuien("FPR42A");
		setNombre("dir/PR/FPR42A");
		// Matches the 256 length given to RPR42A.
		setLongitudRegistro(256);
		addClave(this.ckRPR42_CLA);
		addClave(this.ckRPR42_NOM);
	}


	/**
	*
	* Preparado navegador
	*
	*/

	public void setNavegador(Navegable navegador)
	{
		// Each key is registered with the navigator and given a keys-listener adapter built with
		// this object; the same call captures the text field that llevatn and traetn use.
		super.setNavegador(navegador);

		navegador.addCobolKey(ckRPR42_CLA);
		ckRPR42_CLA.addKeysListener(new FPR42A_ckRPR42_CLA_keysAdapter(this));
		navegador.addCobolKey(ckRPR42_NOM);
		ckRPR42_NOM.addKeysListener(new FPR42A_ckRPR42_NOM_keysAdapter(this));

		this.tn=navegador.getPabuscar();
	}
	
	
	/**
	*
	* El cAmpo Conector RPR42A
	*
	*/
public Cobolable getConectorRPR42A()
{
 // Each connector getter and setter pair only forwards to its Campo; the pattern repeats unchanged
 // for every field below.
 return RPR42A.getConector();
}
public void setConectorRPR42A(Cobolable conector)
{
 RPR42A.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_CLA
	*
	*/
public Cobolable getConectorRPR42_CLA()
{
 return RPR42_CLA.getConector();
}
public void setConectorRPR42_CLA(Cobolable conector)
{
 RPR42_CLA.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_DNI
	*
	*/
public Cobolable getConectorRPR42_DNI()
{
 return RPR42_DNI.getConector();
}
public void setConectorRPR42_DNI(Cobolable conector)
{
 RPR42_DNI.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_NOM
	*
	*/
public Cobolable getConectorRPR42_NOM()
{
 return RPR42_NOM.getConector();
}
public void setConectorRPR42_NOM(Cobolable conector)
{
 RPR42_NOM.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_SEL
	*
	*/
public Cobolable getConectorRPR42_SEL()
{
 return RPR42_SEL.getConector();
}
public void setConectorRPR42_SEL(Cobolable conector)
{
 RPR42_SEL.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_CL
	*
	*/
public Cobolable getConectorRPR42_CL()
{
 return RPR42_CL.getConector();
}
public void setConectorRPR42_CL(Cobolable conector)
{
 RPR42_CL.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_DOM
	*
	*/
public Cobolable getConectorRPR42_DOM()
{
 return RPR42_DOM.getConector();
}
public void setConectorRPR42_DOM(Cobolable conector)
{
 RPR42_DOM.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_CAS
	*
	*/
public Cobolable getConectorRPR42_CAS()
{
 return RPR42_CAS.getConector();
}
public void setConectorRPR42_CAS(Cobolable conector)
{
 RPR42_CAS.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_ESC
	*
	*/
public Cobolable getConectorRPR42_ESC()
{
 return RPR42_ESC.getConector();
}
public void setConectorRPR42_ESC(Cobolable conector)
{
 RPR42_ESC.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_PLTA
	*
	*/
public Cobolable getConectorRPR42_PLTA()
{
 return RPR42_PLTA.getConector();
}
public void setConectorRPR42_PLTA(Cobolable conector)
{
 RPR42_PLTA.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_PUE
	*
	*/
public Cobolable getConectorRPR42_PUE()
{
 return RPR42_PUE.getConector();
}
public void setConectorRPR42_PUE(Cobolable conector)
{
 RPR42_PUE.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_CPO
	*
	*/
public Cobolable getConectorRPR42_CPO()
{
 return RPR42_CPO.getConector();
}
public void setConectorRPR42_CPO(Cobolable conector)
{
 RPR42_CPO.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_CPO_1
	*
	*/
public Cobolable getConectorRPR42_CPO_1()
{
 return RPR42_CPO_1.getConector();
}
public void setConectorRPR42_CPO_1(Cobolable conector)
{
 RPR42_CPO_1.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_CPO_2
	*
	*/
public Cobolable getConectorRPR42_CPO_2()
{
 return RPR42_CPO_2.getConector();
}
public void setConectorRPR42_CPO_2(Cobolable conector)
{
 RPR42_CPO_2.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_MUN
	*
	*/
public Cobolable getConectorRPR42_MUN()
{
 return RPR42_MUN.getConector();
}
public void setConectorRPR42_MUN(Cobolable conector)
{
 RPR42_MUN.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_TEL
	*
	*/
public Cobolable getConectorRPR42_TEL()
{
 return RPR42_TEL.getConector();
}
public void setConectorRPR42_TEL(Cobolable conector)
{
 RPR42_TEL.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_TEL2
	*
	*/
public Cobolable getConectorRPR42_TEL2()
{
 return RPR42_TEL2.getConector();
}
public void setConectorRPR42_TEL2(Cobolable conector)
{
 RPR42_TEL2.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_FAX
	*
	*/
public Cobolable getConectorRPR42_FAX()
{
 return RPR42_FAX.getConector();
}
public void setConectorRPR42_FAX(Cobolable conector)
{
 RPR42_FAX.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_PRO
	*
	*/
public Cobolable getConectorRPR42_PRO()
{
 return RPR42_PRO.getConector();
}
public void setConectorRPR42_PRO(Cobolable conector)
{
 RPR42_PRO.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_CAR
	*
	*/
public Cobolable getConectorRPR42_CAR()
{
 return RPR42_CAR.getConector();
}
public void setConectorRPR42_CAR(Cobolable conector)
{
 RPR42_CAR.setConector(conector);
}
	/**
	*
	* El cAmpo Conector RPR42_PAIS
	*
	*/
public Cobolable getConectorRPR42_PAIS()
{
 return RPR42_PAIS.getConector();
}
public void setConectorRPR42_PAIS(Cobolable conector)
{
 RPR42_PAIS.setConector(conector);
}
	/**
	*
	* EnvIa un getall al objeto del lado del servidor
	*
	*/
public String getAll()
{
 // Passes the GETALL command to F and returns R(); READ_KEY_IS_RPR42_NOM stores this result as the
 // new cache.
 F("GETALL|@|");
 return R();
}	/**
	*
	* EnvIa un flush
	*
	*/
public void flush()
{
 // Wraps the current cache between "|@|" separators: with cache "abc" the string is
 // "SRPR42A|@|abc|@|". Every key read and start method below calls this first.
 F("S"+"RPR42A"+"|@|"+getCache()+"|@|");
}
	/**
	*
	* @return String
	*/
public String getRPR42A()
{
 // Plain getters trim, so padding is dropped. The getS and setS variants pass the untrimmed text
 // or the input to OLDUtil together with the field's getEnteros, getDecimales and isConSigno
 // values and '.' as the last argument; the same pattern repeats for every field below.
 return RPR42A.asString().trim();
}
public String getSRPR42A()
{
 return OLDUtil.fromStringCOBOL(RPR42A.asString(),RPR42A.getEnteros(),RPR42A.getDecimales(),RPR42A.isConSigno(),'.');
}
public void setSRPR42A(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42A.getEnteros(),RPR42A.getDecimales(),RPR42A.isConSigno(),'.');
 RPR42A.set(s);
}
public void setRPR42A(String s)
{
 // Stores the string as given, with no OLDUtil conversion, unlike setSRPR42A.
 RPR42A.set(s);
}
public void initRPR42A()
{
 RPR42A.init();
}
/**
* @return String
*/
public String getRPR42_CLA()
{
	// Read by traetn while key 0 is active; written by llevatn, alprimero and alultimo.
	return RPR42_CLA.asString().trim();
}
public String getSRPR42_CLA()
{
 return OLDUtil.fromStringCOBOL(RPR42_CLA.asString(),RPR42_CLA.getEnteros(),RPR42_CLA.getDecimales(),RPR42_CLA.isConSigno(),'.');
}
public void setSRPR42_CLA(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_CLA.getEnteros(),RPR42_CLA.getDecimales(),RPR42_CLA.isConSigno(),'.');
 RPR42_CLA.set(s);
}
public void setRPR42_CLA(String s)
{
 RPR42_CLA.set(s);
}
public void initRPR42_CLA()
{
 RPR42_CLA.init();
}
/**
* @return String
*/
public String getRPR42_DNI()
{
	return RPR42_DNI.asString().trim();
}
public String getSRPR42_DNI()
{
 return OLDUtil.fromStringCOBOL(RPR42_DNI.asString(),RPR42_DNI.getEnteros(),RPR42_DNI.getDecimales(),RPR42_DNI.isConSigno(),'.');
}
public void setSRPR42_DNI(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_DNI.getEnteros(),RPR42_DNI.getDecimales(),RPR42_DNI.isConSigno(),'.');
 RPR42_DNI.set(s);
}
public void setRPR42_DNI(String s)
{
 RPR42_DNI.set(s);
}
public void initRPR42_DNI()
{
 RPR42_DNI.init();
}
/**
* @return String
*/
public String getRPR42_NOM()
{
	// Read by traetn while key 1 is active; written by llevatn, alprimero and alultimo.
	return RPR42_NOM.asString().trim();
}
public String getSRPR42_NOM()
{
 return OLDUtil.fromStringCOBOL(RPR42_NOM.asString(),RPR42_NOM.getEnteros(),RPR42_NOM.getDecimales(),RPR42_NOM.isConSigno(),'.');
}
public void setSRPR42_NOM(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_NOM.getEnteros(),RPR42_NOM.getDecimales(),RPR42_NOM.isConSigno(),'.');
 RPR42_NOM.set(s);
}
public void setRPR42_NOM(String s)
{
 RPR42_NOM.set(s);
}
public void initRPR42_NOM()
{
 RPR42_NOM.init();
}
/**
* @return String
*/
public String getRPR42_SEL()
{
	return RPR42_SEL.asString().trim();
}
public String getSRPR42_SEL()
{
 return OLDUtil.fromStringCOBOL(RPR42_SEL.asString(),RPR42_SEL.getEnteros(),RPR42_SEL.getDecimales(),RPR42_SEL.isConSigno(),'.');
}
public void setSRPR42_SEL(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_SEL.getEnteros(),RPR42_SEL.getDecimales(),RPR42_SEL.isConSigno(),'.');
 RPR42_SEL.set(s);
}
public void setRPR42_SEL(String s)
{
 RPR42_SEL.set(s);
}
public void initRPR42_SEL()
{
 RPR42_SEL.init();
}
/**
* @return String
*/
public String getRPR42_CL()
{
	return RPR42_CL.asString().trim();
}
public String getSRPR42_CL()
{
 return OLDUtil.fromStringCOBOL(RPR42_CL.asString(),RPR42_CL.getEnteros(),RPR42_CL.getDecimales(),RPR42_CL.isConSigno(),'.');
}
public void setSRPR42_CL(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_CL.getEnteros(),RPR42_CL.getDecimales(),RPR42_CL.isConSigno(),'.');
 RPR42_CL.set(s);
}
public void setRPR42_CL(String s)
{
 RPR42_CL.set(s);
}
public void initRPR42_CL()
{
 RPR42_CL.init();
}
/**
* @return String
*/
public String getRPR42_DOM()
{
	return RPR42_DOM.asString().trim();
}
public String getSRPR42_DOM()
{
 return OLDUtil.fromStringCOBOL(RPR42_DOM.asString(),RPR42_DOM.getEnteros(),RPR42_DOM.getDecimales(),RPR42_DOM.isConSigno(),'.');
}
public void setSRPR42_DOM(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_DOM.getEnteros(),RPR42_DOM.getDecimales(),RPR42_DOM.isConSigno(),'.');
 RPR42_DOM.set(s);
}
public void setRPR42_DOM(String s)
{
 RPR42_DOM.set(s);
}
public void initRPR42_DOM()
{
 RPR42_DOM.init();
}
/**
* @return String
*/
public String getRPR42_CAS()
{
	return RPR42_CAS.asString().trim();
}
public String getSRPR42_CAS()
{
 return OLDUtil.fromStringCOBOL(RPR42_CAS.asString(),RPR42_CAS.getEnteros(),RPR42_CAS.getDecimales(),RPR42_CAS.isConSigno(),'.');
}
public void setSRPR42_CAS(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_CAS.getEnteros(),RPR42_CAS.getDecimales(),RPR42_CAS.isConSigno(),'.');
 RPR42_CAS.set(s);
}
public void setRPR42_CAS(String s)
{
 RPR42_CAS.set(s);
}
public void initRPR42_CAS()
{
 RPR42_CAS.init();
}
/**
* @return String
*/
public String getRPR42_ESC()
{
	return RPR42_ESC.asString().trim();
}
public String getSRPR42_ESC()
{
 return OLDUtil.fromStringCOBOL(RPR42_ESC.asString(),RPR42_ESC.getEnteros(),RPR42_ESC.getDecimales(),RPR42_ESC.isConSigno(),'.');
}
public void setSRPR42_ESC(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_ESC.getEnteros(),RPR42_ESC.getDecimales(),RPR42_ESC.isConSigno(),'.');
 RPR42_ESC.set(s);
}
public void setRPR42_ESC(String s)
{
 RPR42_ESC.set(s);
}
public void initRPR42_ESC()
{
 RPR42_ESC.init();
}
/**
* @return String
*/
public String getRPR42_PLTA()
{
	return RPR42_PLTA.asString().trim();
}
public String getSRPR42_PLTA()
{
 return OLDUtil.fromStringCOBOL(RPR42_PLTA.asString(),RPR42_PLTA.getEnteros(),RPR42_PLTA.getDecimales(),RPR42_PLTA.isConSigno(),'.');
}
public void setSRPR42_PLTA(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_PLTA.getEnteros(),RPR42_PLTA.getDecimales(),RPR42_PLTA.isConSigno(),'.');
 RPR42_PLTA.set(s);
}
public void setRPR42_PLTA(String s)
{
 RPR42_PLTA.set(s);
}
public void initRPR42_PLTA()
{
 RPR42_PLTA.init();
}
/**
* @return String
*/
public String getRPR42_PUE()
{
	return RPR42_PUE.asString().trim();
}
public String getSRPR42_PUE()
{
 return OLDUtil.fromStringCOBOL(RPR42_PUE.asString(),RPR42_PUE.getEnteros(),RPR42_PUE.getDecimales(),RPR42_PUE.isConSigno(),'.');
}
public void setSRPR42_PUE(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_PUE.getEnteros(),RPR42_PUE.getDecimales(),RPR42_PUE.isConSigno(),'.');
 RPR42_PUE.set(s);
}
public void setRPR42_PUE(String s)
{
 RPR42_PUE.set(s);
}
public void initRPR42_PUE()
{
 RPR42_PUE.init();
}
/**
* @return String
*/
public String getRPR42_CPO()
{
	return RPR42_CPO.asString().trim();
}
public String getSRPR42_CPO()
{
 return OLDUtil.fromStringCOBOL(RPR42_CPO.asString(),RPR42_CPO.getEnteros(),RPR42_CPO.getDecimales(),RPR42_CPO.isConSigno(),'.');
}
public void setSRPR42_CPO(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_CPO.getEnteros(),RPR42_CPO.getDecimales(),RPR42_CPO.isConSigno(),'.');
 RPR42_CPO.set(s);
}
public void setRPR42_CPO(String s)
{
 RPR42_CPO.set(s);
}
public void initRPR42_CPO()
{
 RPR42_CPO.init();
}
/**
* @return String
*/
public String getRPR42_CPO_1()
{
	return RPR42_CPO_1.asString().trim();
}
public String getSRPR42_CPO_1()
{
 return OLDUtil.fromStringCOBOL(RPR42_CPO_1.asString(),RPR42_CPO_1.getEnteros(),RPR42_CPO_1.getDecimales(),RPR42_CPO_1.isConSigno(),'.');
}
public void setSRPR42_CPO_1(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_CPO_1.getEnteros(),RPR42_CPO_1.getDecimales(),RPR42_CPO_1.isConSigno(),'.');
 RPR42_CPO_1.set(s);
}
public void setRPR42_CPO_1(String s)
{
 RPR42_CPO_1.set(s);
}
public void initRPR42_CPO_1()
{
 RPR42_CPO_1.init();
}
/**
* @return String
*/
public String getRPR42_CPO_2()
{
	return RPR42_CPO_2.asString().trim();
}
public String getSRPR42_CPO_2()
{
 return OLDUtil.fromStringCOBOL(RPR42_CPO_2.asString(),RPR42_CPO_2.getEnteros(),RPR42_CPO_2.getDecimales(),RPR42_CPO_2.isConSigno(),'.');
}
public void setSRPR42_CPO_2(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_CPO_2.getEnteros(),RPR42_CPO_2.getDecimales(),RPR42_CPO_2.isConSigno(),'.');
 RPR42_CPO_2.set(s);
}
public void setRPR42_CPO_2(String s)
{
 RPR42_CPO_2.set(s);
}
public void initRPR42_CPO_2()
{
 RPR42_CPO_2.init();
}
/**
* @return String
*/
public String getRPR42_MUN()
{
	return RPR42_MUN.asString().trim();
}
public String getSRPR42_MUN()
{
 return OLDUtil.fromStringCOBOL(RPR42_MUN.asString(),RPR42_MUN.getEnteros(),RPR42_MUN.getDecimales(),RPR42_MUN.isConSigno(),'.');
}
public void setSRPR42_MUN(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_MUN.getEnteros(),RPR42_MUN.getDecimales(),RPR42_MUN.isConSigno(),'.');
 RPR42_MUN.set(s);
}
public void setRPR42_MUN(String s)
{
 RPR42_MUN.set(s);
}
public void initRPR42_MUN()
{
 RPR42_MUN.init();
}
/**
* @return String
*/
public String getRPR42_TEL()
{
	return RPR42_TEL.asString().trim();
}
public String getSRPR42_TEL()
{
 return OLDUtil.fromStringCOBOL(RPR42_TEL.asString(),RPR42_TEL.getEnteros(),RPR42_TEL.getDecimales(),RPR42_TEL.isConSigno(),'.');
}
public void setSRPR42_TEL(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_TEL.getEnteros(),RPR42_TEL.getDecimales(),RPR42_TEL.isConSigno(),'.');
 RPR42_TEL.set(s);
}
public void setRPR42_TEL(String s)
{
 RPR42_TEL.set(s);
}
public void initRPR42_TEL()
{
 RPR42_TEL.init();
}
/**
* @return String
*/
public String getRPR42_TEL2()
{
	return RPR42_TEL2.asString().trim();
}
public String getSRPR42_TEL2()
{
 return OLDUtil.fromStringCOBOL(RPR42_TEL2.asString(),RPR42_TEL2.getEnteros(),RPR42_TEL2.getDecimales(),RPR42_TEL2.isConSigno(),'.');
}
public void setSRPR42_TEL2(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_TEL2.getEnteros(),RPR42_TEL2.getDecimales(),RPR42_TEL2.isConSigno(),'.');
 RPR42_TEL2.set(s);
}
public void setRPR42_TEL2(String s)
{
 RPR42_TEL2.set(s);
}
public void initRPR42_TEL2()
{
 RPR42_TEL2.init();
}
/**
* @return String
*/
public String getRPR42_FAX()
{
	return RPR42_FAX.asString().trim();
}
public String getSRPR42_FAX()
{
 return OLDUtil.fromStringCOBOL(RPR42_FAX.asString(),RPR42_FAX.getEnteros(),RPR42_FAX.getDecimales(),RPR42_FAX.isConSigno(),'.');
}
public void setSRPR42_FAX(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_FAX.getEnteros(),RPR42_FAX.getDecimales(),RPR42_FAX.isConSigno(),'.');
 RPR42_FAX.set(s);
}
public void setRPR42_FAX(String s)
{
 RPR42_FAX.set(s);
}
public void initRPR42_FAX()
{
 RPR42_FAX.init();
}
/**
* @return String
*/
public String getRPR42_PRO()
{
	return RPR42_PRO.asString().trim();
}
public String getSRPR42_PRO()
{
 return OLDUtil.fromStringCOBOL(RPR42_PRO.asString(),RPR42_PRO.getEnteros(),RPR42_PRO.getDecimales(),RPR42_PRO.isConSigno(),'.');
}
public void setSRPR42_PRO(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_PRO.getEnteros(),RPR42_PRO.getDecimales(),RPR42_PRO.isConSigno(),'.');
 RPR42_PRO.set(s);
}
public void setRPR42_PRO(String s)
{
 RPR42_PRO.set(s);
}
public void initRPR42_PRO()
{
 RPR42_PRO.init();
}
/**
* @return String
*/
public String getRPR42_CAR()
{
	return RPR42_CAR.asString().trim();
}
public String getSRPR42_CAR()
{
 return OLDUtil.fromStringCOBOL(RPR42_CAR.asString(),RPR42_CAR.getEnteros(),RPR42_CAR.getDecimales(),RPR42_CAR.isConSigno(),'.');
}
public void setSRPR42_CAR(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_CAR.getEnteros(),RPR42_CAR.getDecimales(),RPR42_CAR.isConSigno(),'.');
 RPR42_CAR.set(s);
}
public void setRPR42_CAR(String s)
{
 RPR42_CAR.set(s);
}
public void initRPR42_CAR()
{
 RPR42_CAR.init();
}
/**
* @return String
*/
public String getRPR42_PAIS()
{
	return RPR42_PAIS.asString().trim();
}
public String getSRPR42_PAIS()
{
 return OLDUtil.fromStringCOBOL(RPR42_PAIS.asString(),RPR42_PAIS.getEnteros(),RPR42_PAIS.getDecimales(),RPR42_PAIS.isConSigno(),'.');
}
public void setSRPR42_PAIS(String s)
{
 s=OLDUtil.toStringCOBOL(s,RPR42_PAIS.getEnteros(),RPR42_PAIS.getDecimales(),RPR42_PAIS.isConSigno(),'.');
 RPR42_PAIS.set(s);
}
public void setRPR42_PAIS(String s)
{
 RPR42_PAIS.set(s);
}
public void initRPR42_PAIS()
{
 RPR42_PAIS.init();
}


	/**
	*
	* READ sin control
	*
	*/

	public boolean READ()
	{
		// super.READ sets the invalid-key flag. Fields are refreshed and leidoreg fired only on
		// success, so listeners never get this event for a failed read.
		super.READ();

		if (!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		// True means no record was read; ctrant and ctrsig rely on this inverted sense.
		return getInvalidkey();
	}
	
	
	/**
	*
	* WRITE con control 
	*
	*/

	public boolean WRITE()
	{
		boolean r=false;
		
		// Field values go out before the event unless manual is set, so listeners see current
		// values and may call setControlgraba(false) to cancel.
		if (!manual) llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		// When vetoed, super.WRITE is not called and r stays false.
		if (controlgraba) r=super.WRITE();
		// Reset on every call, so a veto never carries over to the next write, rewrite or delete.
		setControlgraba(true);
		
		return r;
	}


	/**
	*
	* REWRITE con control
	*
	*/

	public boolean REWRITE()
	{
		boolean r=false;
		
		// Same sequence as WRITE, ending in super.REWRITE.
		if (!manual) llevarcambios();
		fireAgrabarreg(new moviregEvent(this));
		if (controlgraba) r=super.REWRITE();
		setControlgraba(true);
		
		return r;
	}


	/**
	*
	* DELETE con control
	*
	*/

	public boolean DELETE()
	{
		
		boolean r=false;

		// DELETE also pushes field values first, but fires aborrarreg instead of agrabarreg; the
		// same controlgraba veto and reset apply.
		if (!manual) llevarcambios();
		fireAborrarreg(new moviregEvent(this));
		if (controlgraba) r=super.DELETE();
		setControlgraba(true);
		
		return r;
	}


	/**
	 * Setting false at any time before WRITE, REWRITE or DELETE reads the flag, including from a
	 * listener during their event, skips that single operation.
	 */
	public void setControlgraba(boolean siono)
	{
		controlgraba=siono;
	}	
	
	
	public boolean NEXT()
	{
		
		// Same pattern as READ; a successful step refreshes the text field and fires leidoreg,
		// which also happens while ctrsig repositions.
		super.NEXT();

		if (!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	
	public boolean PREVIOUS(){
		// Same pattern as NEXT, stepping backwards; ctrant calls it after a start.
		super.PREVIOUS();
		if (!getInvalidkey()){
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	
	
	public boolean READ_KEY_IS_RPR42_NOM(){
		// flush runs first, so the current cache contents are passed to F before the key-read
		// command.
		flush();
		F("REAKRPR42_NOM");
		// stob turns the reply from R into the invalid-key flag.
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		// On success the whole record comes from getAll, which makes its own F and R calls, and
		// becomes both the cache and the buffer copy.
		if (registroActivo){
			setCache(getAll());
			setBufcache(getCache());
		}
		// Same condition as registroActivo above, so traercambios runs only after the cache has
		// been refreshed.
		if (!getInvalidkey()){
			traercambios();
			fireLeidoreg(new moviregEvent(this));
		}
		return getInvalidkey();
	}
	
	
	public boolean START_MENOR_KEY_IS_RPR42_NOM(){
		flush();
		// The four start methods differ only in the prefix (ST<, ST>, STN<, STN>). None of them
		// fetches the record: the cache keeps its old contents, only the buffer copy is reset to
		// it, and no listener is told.
		F("ST<"+"KRPR42_NOM");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	
	
	public boolean START_MAYOR_KEY_IS_RPR42_NOM(){
		flush();
		F("ST>"+"KRPR42_NOM");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	
	
	public boolean START_NO_MENOR_KEY_IS_RPR42_NOM(){
		flush();
		F("STN<"+"KRPR42_NOM");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	
	
	public boolean START_NO_MAYOR_KEY_IS_RPR42_NOM(){
		flush();
		F("STN>"+"KRPR42_NOM");
		setInvalidkey(stob(R()));
		registroActivo=!getInvalidkey();
		setBufcache(getCache());
		return getInvalidkey();
	}
	

	public void traercambios(){
		// Besides the inherited refresh, writes the active key's value into the search field once
		// setNavegador has set it.
		super.traercambios();
		if (tn!=null) traetn();
	}
	
	
	public boolean hacambiado(){
		boolean cambiado=false;
		// llevarcambios runs first, so super.hacambiado judges the state after current field
		// values have been pushed.
		llevarcambios();
		cambiado=super.hacambiado();
		return cambiado;
	}

	public void initAll(){
		// One init is enough because RPR42A's range holds every other field.
		initRPR42A();
	}

	/**
	 * Selecting a key goes through setCualkey, which repositions the browse immediately.
	 */
	void ckRPR42_CLA_seleccionado(KeysEvent e){
		setCualkey(0);
	}
	void ckRPR42_NOM_seleccionado(KeysEvent e){
		setCualkey(1);
	}
	
	public int getCualkey(){
		return cualkey;
	}
	
	public void setCualkey(int key){
		// Out-of-range values such as -1 or 2 are ignored without repositioning. A valid key
		// triggers ctrsig; if that leaves enultimo true, meaning no record was found at or after
		// the key, alultimo jumps to the end.
		if (key>-1 && key<nkeys){
			this.cualkey=key;
			ctrsig();
			if (enultimo) alultimo();		
		}
	}
	
	private void llevatn(){
		// Keeps only the text before the selection: "GARCIA" with the selection starting at 3
		// gives "GAR", so an autocompleted, selected tail is not used as the key.
		String s=tn.getText().substring(0,tn.getSelectionStart());
		switch (cualkey){
			case 0:
				setRPR42_CLA(s);				
				break;
			case 1:
				setRPR42_NOM(s);				
				break;
		}
	}
	
	private void traetn(){
		// An index outside 0 and 1 leaves the field unchanged.
		switch (cualkey){
			case 0:
				tn.setText(getRPR42_CLA());
				break;
			case 1:
				tn.setText(getRPR42_NOM());
				break;
		}
	}
	void ckRPR42_CLA_textocambiado(KeysEvent e){
		// The typed prefix becomes the key value before ctrsig searches from it; the falling back
		// to alultimo works as in setCualkey.
		llevatn();
		ctrsig();
		if (enultimo) alultimo();		
	}
	void ckRPR42_NOM_textocambiado(KeysEvent e){
		llevatn();
		ctrsig();
		if (enultimo) alultimo();		
	}
	
	public void alprimero(){
		switch (cualkey){
			case 0:
				// Clears the active key, then ctrsig starts from that empty key value.
				setRPR42_CLA("");		
				break;
			case 1:
				setRPR42_NOM("");		
				break;
		}
		ctrsig();
	}
	public void alultimo(){
		switch (cualkey){
			case 0:
				// Loads ultimo into the active key and searches backwards with ctrant, not ctrsig,
				// so the enultimo fallback cannot loop back here.
				setRPR42_CLA(ultimo.toString());		
				break;
			case 1:
				setRPR42_NOM(ultimo.toString());		
				break;
		}
		ctrant();
	}
	
	
	private void ctrant(){
		// Does nothing unless conectado. Both flags start true; enprimero turns false only when
		// the not-greater start succeeds and PREVIOUS then finds a record, because each call
		// returns true on failure.
		if (conectado){
			enprimero=true;
			enultimo=true;
			switch (cualkey){
				case 0:
					// Key 0 uses the inherited start without a key suffix; key 1 uses the
					// RPR42_NOM start defined above.
					if (!START_NO_MAYOR()){
						if (!PREVIOUS()) enprimero=false;
					}
					break;
				case 1:
					if (!START_NO_MAYOR_KEY_IS_RPR42_NOM()){
						if (!PREVIOUS()) enprimero=false;
					}
					break;
			}
		}
	}
	
	
	private void ctrsig(){
		// Mirror of ctrant: enultimo turns false only when the not-less start succeeds and NEXT
		// reads a record. With an empty key and at least one record, the result is enprimero true
		// and enultimo false; with a key past every record, the start fails and enultimo stays
		// true.
		if (conectado){
			enprimero=true;
			enultimo=true;
			switch (cualkey){
				case 0:
					if (!START_NO_MENOR()){
						if (!NEXT()) enultimo=false;
					}
					break;
				case 1:
					if (!START_NO_MENOR_KEY_IS_RPR42_NOM()){
						if (!NEXT()) enultimo=false;
					}
					break;
			}
		}
	}

public synchronized void removemoviregListener(moviregListener l) {
        // Removing a listener that is absent, or removing one when none were ever added, changes
        // nothing.
        if (moviregListeners != null && moviregListeners.contains(l)) {
            Vector v = (Vector) moviregListeners.clone();
            v.removeElement(l);
            moviregListeners = v;
        }
    }
   public synchronized void addmoviregListener(moviregListener l) {
        // The first add creates a Vector of capacity 2; duplicates are ignored, and the list is
        // only replaced when something was actually added.
        Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            moviregListeners = v;
 	}
    }
	protected void fireLeidoreg(moviregEvent e) {
        if (moviregListeners != null) {
            // The reference is read once and that list is never edited, so listeners added or
            // removed during dispatch take effect only from the next event. The same holds for the
            // two fire methods below.
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
             ((moviregListener) listeners.elementAt(i)).leidoreg(e);
            }
        }
    }
	protected void fireAgrabarreg(moviregEvent e) {
        // Fired before controlgraba is checked, which is what lets a listener veto WRITE or
        // REWRITE.
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
              ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
            }
        }
    }
    protected void fireAborrarreg(moviregEvent e) {
        // Fired before controlgraba is checked, which is what lets a listener veto DELETE.
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
             ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
            }
        }
    }

}
