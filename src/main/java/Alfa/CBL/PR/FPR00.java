/*
 * Wraps a 121-character record, registered as FPR00 with path dir/PR/FPR00, as a set of
 * fixed-position Campo fields, each with raw, COBOL-converted and init accessors. Reads run the
 * base FR operation first, then pull the record into the fields with traercambios and notify
 * moviregListeners. Writes and deletes push field edits out with llevarcambios first, and
 * controlgraba can skip the base operation. Two keys are declared, and cualkey picks which one
 * drives positioning through ctrsig and ctrant and which key field is mirrored into the
 * navigator's search box. tn stays null until setNavegador runs, so the search box is only linked
 * after that call.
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

public class FPR00 extends FR
{
	/**
	 * Index of the key that drives navigation: 0 selects RPR00_1 with START_NO_MENOR and
	 * START_NO_MAYOR, and 1 selects RPR00_2 with the KEY_IS_RPR00_2 commands; setCualkey keeps it
	 * below nkeys.
	 */
	private int cualkey=0;
	private int nkeys= 2 ;
	/**
	 * WRITE, REWRITE and DELETE read this after firing their listener event, so a listener can set
	 * it false to skip the base operation for that one call; each of those methods resets it to
	 * true afterwards.
	 */
	private boolean controlgraba=true;
	/**
	 * Search text box taken from the navigator; it is null until setNavegador runs, so
	 * traercambios checks it before mirroring a key into it.
	 */
	private JTextField tn;
	private CobolKey ckRPR00_1=new CobolKey("RPR00-1",null);
	private CobolKey ckRPR00_2=new CobolKey("RPR00-2",null);

	/**
	 * The seventh and eighth Campo arguments line up as start and length within the record:
	 * RPR00_2 starts at 3 with length 25, and 3+25 gives 28, where RPR00_3 starts. The last field,
	 * RPR00_10, ends at 85+8=93 of the 121 positions, and this field spans all 121 from 0.
	 */
	public Campo RPR00= new Campo(this,"RPR00",false,121,0,false,0,121,"");
	public Campo RPR00_1= new Campo(this,"RPR00_1",false,3,0,false,0,3,"");
	/**
	 * Covers the same positions 0 to 2 as RPR00_1, but with picture 9 and the third flag set, as
	 * on every picture-9 field here.
	 */
	public Campo RPR00_CO= new Campo(this,"RPR00_CO",true,3,0,false,0,3,"9");
	public Campo RPR00_2= new Campo(this,"RPR00_2",false,25,0,false,3,25,"X");
	public Campo RPR00_3= new Campo(this,"RPR00_3",false,1,0,false,28,1,"X");
	public Campo RPR00_41= new Campo(this,"RPR00_41",false,5,0,false,29,5,"X");
	public Campo RPR00_42= new Campo(this,"RPR00_42",false,5,0,false,34,5,"X");
	public Campo RPR00_5= new Campo(this,"RPR00_5",false,1,0,false,39,1,"X");
	public Campo RPR00_6= new Campo(this,"RPR00_6",false,14,0,false,40,14,"X");
	public Campo RPR00_7= new Campo(this,"RPR00_7",false,1,0,false,54,1,"X");
	public Campo RPR00_8= new Campo(this,"RPR00_8",true,8,0,false,55,8,"9");
	public Campo RPR00_9= new Campo(this,"RPR00_9",true,8,0,false,63,8,"9");
	public Campo RPR00_6_1= new Campo(this,"RPR00_6_1",false,14,0,false,71,14,"X");
	public Campo RPR00_10= new Campo(this,"RPR00_10",true,8,0,false,85,8,"9");	
	/**
	 * Copy-on-write list of moviregListener objects; it is transient, so it is not serialized with
	 * the bean, and it is null until the first listener is added.
	 */
	private transient Vector moviregListeners;
       

	/**
	 * Exceptions from jbInit are printed and swallowed, so construction completes even if the
	 * record name, length or keys were not registered.
	 */
	public FPR00(){
		try {
			jbInit();
			}
		catch(Exception ex) {
			ex.printStackTrace();
			}
		}

	private void jbInit() throws Exception
    {
		setQuien("FPR00");
		setNombre("dir/PR/FPR00");
		setLongitudRegistro(121);
		// Keys are added with RPR00_1 first and RPR00_2 second, the same order as cualkey 0 and 1.
		addClave(ckRPR00_1);
		addClave(ckRPR00_2);
		}

	/**
	 * Besides the base wiring, hands both keys to the navigator and attaches an adapter to each
	 * key for selection and text changes, then takes the navigator's search box as tn.
	 */
	public void setNavegador(Navegable navegador)
    {
    	super.setNavegador(navegador);

    	navegador.addCobolKey(ckRPR00_1);
    	ckRPR00_1.addKeysListener(new FPR00_ckRPR00_1_keysAdapter(this));
    	navegador.addCobolKey(ckRPR00_2);
    	ckRPR00_2.addKeysListener(new FPR00_ckRPR00_2_keysAdapter(this));
	   	tn=navegador.getPabuscar();
    	}

	/**
	 * Each getConector and setConector pair below only passes the Cobolable through to the
	 * matching Campo, with no conversion.
	 */
	public Cobolable getConectorRPR00()
    {
    	return(RPR00.getConector());
    	}
    public void setConectorRPR00(Cobolable conector)
    {
    	RPR00.setConector(conector);
    	}

	public Cobolable getConectorRPR00_1()
    {
    	return(RPR00_1.getConector());
    	}
    public void setConectorRPR00_1(Cobolable conector)
    {
    	RPR00_1.setConector(conector);
    	}

	public Cobolable getConectorRPR00_CO()
    {
    	return(RPR00_CO.getConector());
    	}
    public void setConectorRPR00_CO(Cobolable conector)
    {
    	RPR00_CO.setConector(conector);
    	}

	public Cobolable getConectorRPR00_2()
    {
    	return(RPR00_2.getConector());
    	}
    public void setConectorRPR00_2(Cobolable conector)
    {
    	RPR00_2.setConector(conector);
    	}

	public Cobolable getConectorRPR00_3()
    {
    	return(RPR00_3.getConector());
    	}
    public void setConectorRPR00_3(Cobolable conector)
    {
    	RPR00_3.setConector(conector);
    	}

	public Cobolable getConectorRPR00_41()
    {
    	return(RPR00_41.getConector());
    	}
    public void setConectorRPR00_41(Cobolable conector)
    {
    	RPR00_41.setConector(conector);
    	}

	public Cobolable getConectorRPR00_42()
    {
    	return(RPR00_42.getConector());
    	}
    public void setConectorRPR00_42(Cobolable conector)
    {
    	RPR00_42.setConector(conector);
    	}

	public Cobolable getConectorRPR00_5()
    {
    	return(RPR00_5.getConector());
    	}
    public void setConectorRPR00_5(Cobolable conector)
    {
    	RPR00_5.setConector(conector);
    	}

	public Cobolable getConectorRPR00_6()
    {
    	return(RPR00_6.getConector());
    	}
    public void setConectorRPR00_6(Cobolable conector)
    {
    	RPR00_6.setConector(conector);
    	}

	public Cobolable getConectorRPR00_7()
    {
    	return(RPR00_7.getConector());
    	}
    public void setConectorRPR00_7(Cobolable conector)
    {
    	RPR00_7.setConector(conector);
    	}

	public Cobolable getConectorRPR00_8()
    {
    	return(RPR00_8.getConector());
    	}
    public void setConectorRPR00_8(Cobolable conector)
    {
    	RPR00_8.setConector(conector);
    	}

	public Cobolable getConectorRPR00_9()
    {
    	return(RPR00_9.getConector());
    	}
    public void setConectorRPR00_9(Cobolable conector)
    {
    	RPR00_9.setConector(conector);
    	}

	public Cobolable getConectorRPR00_6_1()
    {
    	return(RPR00_6_1.getConector());
    	}
    public void setConectorRPR00_6_1(Cobolable conector)
    {
    	RPR00_6_1.setConector(conector);
    	}

	public Cobolable getConectorRPR00_10()
    {
    	return(RPR00_10.getConector());
    	}
    public void setConectorRPR00_10(Cobolable conector)
    {
    	RPR00_10.setConector(conector);
    	}

	/**
	 * Sends the GETALL command through F and returns whatever R() yields; READ_KEY_IS_RPR00_2
	 * stores that reply as the new cache.
	 */
	public String getAll()
    {
    	F("GETALL|@|");
        return(R());
    	}

	/**
	 * Sends SRPR00 followed by the current cache between |@| separators; each keyed read and START
	 * below calls this before its own command.
	 */
	public void flush()
    {
        F("SRPR00|@|"+getCache()+"|@|");
    	}


	/**
	 * Returns the raw field text with surrounding spaces trimmed, so a stored "7  " comes back as
	 * "7".
	 */
	public String getRPR00()
	{
     	return(RPR00.asString().trim());
    	}

	/**
	 * Converts the stored text through OLDUtil.fromStringCOBOL using the field's own integer
	 * digits, decimals and sign flag, with '.' as the decimal separator. setSRPR00 runs the
	 * reverse conversion before storing, and the same pattern repeats for every field below.
	 */
	public String getSRPR00()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00.asString(),RPR00.getEnteros(),RPR00.getDecimales(),RPR00.isConSigno(),'.'));
    	}
	public  void setSRPR00(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00.getEnteros(),RPR00.getDecimales(),RPR00.isConSigno(),'.');
		RPR00.set(s);
        }

	/**
	 * Stores the text unconverted, unlike setSRPR00.
	 */
	public void setRPR00(String s)
	{
		RPR00.set(s);
        }

     public void initRPR00()
     {
     	RPR00.init();
 		}
public String getRPR00_1()
	{
     	return(RPR00_1.asString().trim());
    	}

	public String getSRPR00_1()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_1.asString(),RPR00_1.getEnteros(),RPR00_1.getDecimales(),RPR00_1.isConSigno(),'.'));
    	}
	public  void setSRPR00_1(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_1.getEnteros(),RPR00_1.getDecimales(),RPR00_1.isConSigno(),'.');
		RPR00_1.set(s);
        }

	public void setRPR00_1(String s)
	{
		RPR00_1.set(s);
        }

     public void initRPR00_1()
     {
     	RPR00_1.init();
 		}
public String getRPR00_CO()
	{
     	return(RPR00_CO.asString().trim());
    	}

	public String getSRPR00_CO()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_CO.asString(),RPR00_CO.getEnteros(),RPR00_CO.getDecimales(),RPR00_CO.isConSigno(),'.'));
    	}
	public  void setSRPR00_CO(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_CO.getEnteros(),RPR00_CO.getDecimales(),RPR00_CO.isConSigno(),'.');
		RPR00_CO.set(s);
        }

	public void setRPR00_CO(String s)
	{
		RPR00_CO.set(s);
        }

     public void initRPR00_CO()
     {
     	RPR00_CO.init();
 		}
public String getRPR00_2()
	{
     	return(RPR00_2.asString().trim());
    	}

	public String getSRPR00_2()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_2.asString(),RPR00_2.getEnteros(),RPR00_2.getDecimales(),RPR00_2.isConSigno(),'.'));
    	}
	public  void setSRPR00_2(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_2.getEnteros(),RPR00_2.getDecimales(),RPR00_2.isConSigno(),'.');
		RPR00_2.set(s);
        }

	public void setRPR00_2(String s)
	{
		RPR00_2.set(s);
        }

     public void initRPR00_2()
     {
     	RPR00_2.init();
 		}
public String getRPR00_3()
	{
     	return(RPR00_3.asString().trim());
    	}

	public String getSRPR00_3()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_3.asString(),RPR00_3.getEnteros(),RPR00_3.getDecimales(),RPR00_3.isConSigno(),'.'));
    	}
	public  void setSRPR00_3(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_3.getEnteros(),RPR00_3.getDecimales(),RPR00_3.isConSigno(),'.');
		RPR00_3.set(s);
        }

	public void setRPR00_3(String s)
	{
		RPR00_3.set(s);
        }

     public void initRPR00_3()
     {
     	RPR00_3.init();
 		}
public String getRPR00_41()
	{
     	return(RPR00_41.asString().trim());
    	}

	public String getSRPR00_41()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_41.asString(),RPR00_41.getEnteros(),RPR00_41.getDecimales(),RPR00_41.isConSigno(),'.'));
    	}
	public  void setSRPR00_41(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_41.getEnteros(),RPR00_41.getDecimales(),RPR00_41.isConSigno(),'.');
		RPR00_41.set(s);
        }

	public void setRPR00_41(String s)
	{
		RPR00_41.set(s);
        }

     public void initRPR00_41()
     {
     	RPR00_41.init();
 		}
public String getRPR00_42()
	{
     	return(RPR00_42.asString().trim());
    	}

	public String getSRPR00_42()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_42.asString(),RPR00_42.getEnteros(),RPR00_42.getDecimales(),RPR00_42.isConSigno(),'.'));
    	}
	public  void setSRPR00_42(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_42.getEnteros(),RPR00_42.getDecimales(),RPR00_42.isConSigno(),'.');
		RPR00_42.set(s);
        }

	public void setRPR00_42(String s)
	{
		RPR00_42.set(s);
        }

     public void initRPR00_42()
     {
     	RPR00_42.init();
 		}
public String getRPR00_5()
	{
     	return(RPR00_5.asString().trim());
    	}

	public String getSRPR00_5()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_5.asString(),RPR00_5.getEnteros(),RPR00_5.getDecimales(),RPR00_5.isConSigno(),'.'));
    	}
	public  void setSRPR00_5(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_5.getEnteros(),RPR00_5.getDecimales(),RPR00_5.isConSigno(),'.');
		RPR00_5.set(s);
        }

	public void setRPR00_5(String s)
	{
		RPR00_5.set(s);
        }

     public void initRPR00_5()
     {
     	RPR00_5.init();
 		}
public String getRPR00_6()
	{
     	return(RPR00_6.asString().trim());
    	}

	public String getSRPR00_6()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_6.asString(),RPR00_6.getEnteros(),RPR00_6.getDecimales(),RPR00_6.isConSigno(),'.'));
    	}
	public  void setSRPR00_6(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_6.getEnteros(),RPR00_6.getDecimales(),RPR00_6.isConSigno(),'.');
		RPR00_6.set(s);
        }

	public void setRPR00_6(String s)
	{
		RPR00_6.set(s);
        }

     public void initRPR00_6()
     {
     	RPR00_6.init();
 		}
public String getRPR00_7()
	{
     	return(RPR00_7.asString().trim());
    	}

	public String getSRPR00_7()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_7.asString(),RPR00_7.getEnteros(),RPR00_7.getDecimales(),RPR00_7.isConSigno(),'.'));
    	}
	public  void setSRPR00_7(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_7.getEnteros(),RPR00_7.getDecimales(),RPR00_7.isConSigno(),'.');
		RPR00_7.set(s);
        }

	public void setRPR00_7(String s)
	{
		RPR00_7.set(s);
        }

     public void initRPR00_7()
     {
     	RPR00_7.init();
 		}
/**
 * RPR00_8, like RPR00_9 and RPR00_10, is an 8-position picture-9 field; this getter only trims its
 * digits, while getSRPR00_8 passes them through the COBOL conversion.
 */
public String getRPR00_8()
	{
     	return(RPR00_8.asString().trim());
    	}

	public String getSRPR00_8()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_8.asString(),RPR00_8.getEnteros(),RPR00_8.getDecimales(),RPR00_8.isConSigno(),'.'));
    	}
	public  void setSRPR00_8(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_8.getEnteros(),RPR00_8.getDecimales(),RPR00_8.isConSigno(),'.');
		RPR00_8.set(s);
        }

	public void setRPR00_8(String s)
	{
		RPR00_8.set(s);
        }

     public void initRPR00_8()
     {
     	RPR00_8.init();
 		}
public String getRPR00_9()
	{
     	return(RPR00_9.asString().trim());
    	}

	public String getSRPR00_9()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_9.asString(),RPR00_9.getEnteros(),RPR00_9.getDecimales(),RPR00_9.isConSigno(),'.'));
    	}
	public  void setSRPR00_9(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_9.getEnteros(),RPR00_9.getDecimales(),RPR00_9.isConSigno(),'.');
		RPR00_9.set(s);
        }

	public void setRPR00_9(String s)
	{
		RPR00_9.set(s);
        }

     public void initRPR00_9()
     {
     	RPR00_9.init();
 		}
public String getRPR00_6_1()
	{
     	return(RPR00_6_1.asString().trim());
    	}

	public String getSRPR00_6_1()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_6_1.asString(),RPR00_6_1.getEnteros(),RPR00_6_1.getDecimales(),RPR00_6_1.isConSigno(),'.'));
    	}
	public  void setSRPR00_6_1(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_6_1.getEnteros(),RPR00_6_1.getDecimales(),RPR00_6_1.isConSigno(),'.');
		RPR00_6_1.set(s);
        }

	public void setRPR00_6_1(String s)
	{
		RPR00_6_1.set(s);
        }

     public void initRPR00_6_1()
     {
     	RPR00_6_1.init();
 		}
public String getRPR00_10()
	{
     	return(RPR00_10.asString().trim());
    	}

	public String getSRPR00_10()
	{
    	return(OLDUtil.fromStringCOBOL(RPR00_10.asString(),RPR00_10.getEnteros(),RPR00_10.getDecimales(),RPR00_10.isConSigno(),'.'));
    	}
	public  void setSRPR00_10(String s)
	{
		s=OLDUtil.toStringCOBOL(s,RPR00_10.getEnteros(),RPR00_10.getDecimales(),RPR00_10.isConSigno(),'.');
		RPR00_10.set(s);
        }

	public void setRPR00_10(String s)
	{
		RPR00_10.set(s);
        }

     public void initRPR00_10()
     {
     	RPR00_10.init();
 		}


	/**
	 * Returns the invalid-key flag, so true means no record was read; the fields are refreshed and
	 * leidoreg is fired only on a hit.
	 */
	public boolean READ()
	{
		super.READ();
		if (!getInvalidkey())
		{
			traercambios();
			fireLeidoreg(new moviregEvent(this));
			}
		return(getInvalidkey());
		}

	/**
	 * Unless manual is set, field edits are pushed into the record before agrabarreg fires; r
	 * stays false when a listener cleared controlgraba.
	 */
	public boolean WRITE()
	{
		boolean r=false;
        if (!manual) llevarcambios();
    	fireAgrabarreg(new moviregEvent(this));
 		if (controlgraba)
			r=super.WRITE();
    	// The reset is unconditional, so a listener's veto lasts for this call only.
    	setControlgraba(true);
        return(r);
		}

	/**
	 * Same sequence as WRITE, but it calls the base REWRITE.
	 */
	public boolean REWRITE()
	{
		boolean r=false;
        if (!manual) llevarcambios();
    	fireAgrabarreg(new moviregEvent(this));
 		if (controlgraba)
			r=super.REWRITE();
    	setControlgraba(true);
        return(r);
		}

	/**
	 * Same sequence as WRITE, but it fires aborrarreg; the fields are still pushed first, and
	 * controlgraba also gates the base DELETE.
	 */
	public boolean DELETE()
	{
		boolean r=false;
        if (!manual) llevarcambios();
    	fireAborrarreg(new moviregEvent(this));
 		if (controlgraba)
			r=super.DELETE();
    	setControlgraba(true);
        return(r);
		}

    public void setControlgraba(boolean siono)
	{
		controlgraba=siono;
	}

	/**
	 * Same as READ, but it steps to the next record; PREVIOUS below steps back.
	 */
	public boolean NEXT()
	{
		super.NEXT();
		if (!getInvalidkey())
		{
	  		traercambios();
	        fireLeidoreg(new moviregEvent(this));
			}
		return(getInvalidkey());
		}
	public boolean PREVIOUS()
	{
		super.PREVIOUS();
		if (!getInvalidkey())
		{
	  		traercambios();
	        fireLeidoreg(new moviregEvent(this));
			}
		return(getInvalidkey());
		}

	/**
	 * Keyed read on RPR00_2: after flush, stob turns the REAKRPR00_2 reply into the invalid-key
	 * flag. On a hit, getAll fetches the full record into the cache and the buffer cache copies
	 * it; only then are the fields refreshed and leidoreg fired.
	 */
	public boolean READ_KEY_IS_RPR00_2()
	{
        flush();
    	F("REAKRPR00_2");
        setInvalidkey(stob(R()));
        registroActivo=!getInvalidkey();
        if (registroActivo)
        {
        	setCache(getAll());
	        setBufcache(getCache());
    	    }
		if (!getInvalidkey())
		{
	  		traercambios();
	        fireLeidoreg(new moviregEvent(this));
			}
        return(getInvalidkey());
    	}

	/**
	 * Positions relative to RPR00_2 without reading a record. The cache is not fetched again, only
	 * copied into the buffer cache, and no listener event fires. The four START variants differ
	 * only in the command sent.
	 */
	public boolean START_MENOR_KEY_IS_RPR00_2()
	{
        flush();
    	F("ST<KRPR00_2");
	    setInvalidkey(stob(R()));
        registroActivo=!getInvalidkey();
      	setBufcache(getCache());
        return(getInvalidkey());
    	}

	public boolean START_MAYOR_KEY_IS_RPR00_2()
	{
        flush();
    	F("ST>KRPR00_2");
	    setInvalidkey(stob(R()));
        registroActivo=!getInvalidkey();
      	setBufcache(getCache());

        return(getInvalidkey());
    	}

	public boolean START_NO_MENOR_KEY_IS_RPR00_2()
	{
        flush();
    	// ctrsig uses this for key 1.
    	F("STN<KRPR00_2");
	    setInvalidkey(stob(R()));
        registroActivo=!getInvalidkey();
      	setBufcache(getCache());
        return(getInvalidkey());
    	}

	public boolean START_NO_MAYOR_KEY_IS_RPR00_2()
	{
        flush();
    	// ctrant uses this for key 1.
    	F("STN>KRPR00_2");
	    setInvalidkey(stob(R()));
        registroActivo=!getInvalidkey();
      	setBufcache(getCache());
        return(getInvalidkey());
    	}


    /**
     * After the base refresh, mirrors the selected key's field into the search box when one is
     * linked.
     */
    public void traercambios()
    {
    	super.traercambios();
 	    if (tn!=null) traetn();
		}

   /**
    * Pushes field edits into the record before the base comparison, so a change made only in a
    * field still counts as a change.
    */
   public boolean hacambiado()
	    {
		boolean cambiado=false;
	    llevarcambios();
		cambiado=super.hacambiado();
        return(cambiado);
        }

	/**
	 * Initializes only the whole-record field RPR00 and calls no subfield init method.
	 */
	public void initAll()
    {
		initRPR00();
    	}

    /**
     * Selecting key RPR00_1 makes it the navigation key and repositions through setCualkey.
     */
    void ckRPR00_1_seleccionado(KeysEvent e)
    {
    	setCualkey(0);
        }
    void ckRPR00_2_seleccionado(KeysEvent e)
    {
    	setCualkey(1);
        }

   public int getCualkey()
    {
    	return cualkey;
    	}

    /**
     * Values outside 0 to nkeys-1 are ignored without repositioning; for example, 2 is ignored
     * when nkeys is 2. A valid key repositions at or after its current value, and alultimo is
     * called if ctrsig left enultimo true.
     */
    public void setCualkey(int key)
    {
    	if ((key>-1)&&(key<nkeys))
        {
        	cualkey=key;
    	    ctrsig();
    	    if (enultimo) alultimo();
        	}
		}

	// Copies the search text up to the cursor into the field of the selected key
	private void llevatn()
	{
   	// Uses the text before the selection start, so with "ABCD" and the caret after "AB" the key
   	// field gets "AB"; a caret at 0 gives an empty string.
   	String s=tn.getText().substring(0,tn.getSelectionStart());
    	switch (cualkey)
        {
	case 0:
		setRPR00_1(s);
	break;
	case 1:
		setRPR00_2(s);
	break;
		default:
			break;
 		}
 		}

    /**
     * Shows the trimmed value of the selected key field in the search box; for any other cualkey
     * the box is left unchanged.
     */
    private void traetn()
	{
    	switch (cualkey)
        {
	case 0:
		 tn.setText(getRPR00_1());
	break;
	case 1:
		 tn.setText(getRPR00_2());
	break;
		default:
			break;
 		}
 		}

	/**
	 * Each edit of the search text copies it into the key field and repositions at or after that
	 * value; it falls back to alultimo when ctrsig leaves enultimo true.
	 */
	void ckRPR00_1_textocambiado(KeysEvent e)
	{
    	llevatn();
    	ctrsig();
		if (enultimo) alultimo();
		}

	void ckRPR00_2_textocambiado(KeysEvent e)
	{
    	llevatn();
    	ctrsig();
		if (enultimo) alultimo();
		}

	/**
	 * Clears the selected key field and then positions at or after that empty value with ctrsig.
	 */
	public void alprimero()
	{
		switch (cualkey)
        {
	case 0:
		setRPR00_1("");
		break;
	case 1:
		setRPR00_2("");
		break;
		default:
			break;
 		}
 		ctrsig();
 		}

	/**
	 * Loads ultimo into the selected key field, then positions at or before it with ctrant.
	 */
	public void alultimo()
	{
		switch (cualkey)
        {
	case 0:
		setRPR00_1(ultimo.toString());
		break;
	case 1:
		setRPR00_2(ultimo.toString());
		break;
		default:
			break;
 		}
 		ctrant();
 		}

	// Positions at or before the current key value; enprimero stays true only if no record is found
	private void ctrant()
	{
		// When not connected, neither flag is touched.
		if (conectado)
        {
			enprimero=true;
			enultimo=true;
			switch (cualkey)
            {
	case 0:
		// START_NO_MAYOR returns false on a hit, and PREVIOUS then reads the record there;
		// enprimero is cleared only when both succeed, and ctrant itself leaves enultimo true.
		if (!START_NO_MAYOR()) if (!PREVIOUS())enprimero=false;
		break;
	case 1:
		if (!START_NO_MAYOR_KEY_IS_RPR00_2()) if (!PREVIOUS())enprimero=false;
		break;
			default:
				break;
 	    }
	    }
     }

	// Positions at or after the current key value; enultimo stays true only if no record is found
	private void ctrsig()
	{
		if (conectado)
        {
			enprimero=true;
			enultimo=true;
		    switch (cualkey)
            {
	case 0:
		// Mirrors ctrant: START_NO_MENOR then NEXT, clearing enultimo only when both succeed,
		// while enprimero is left true.
		if (!START_NO_MENOR()) if (!NEXT())enultimo=false;
		break;
	case 1:
		if (!START_NO_MENOR_KEY_IS_RPR00_2()) if (!NEXT())enultimo=false;
		break;
			default:
				break;
 			}
	    }
    }



  /**
   * Removal clones the list and swaps the reference, so a fire loop already running keeps
   * iterating its old snapshot; removing an absent listener does nothing.
   */
  public synchronized void removemoviregListener(moviregListener l)
  {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Adds to a clone, starting with capacity 2, and publishes it only when the listener is new, so
   * duplicates are ignored.
   */
  public synchronized void addmoviregListener(moviregListener l)
  {
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Not synchronized: it reads the current list once and iterates that snapshot, which add and
   * remove never modify in place.
   */
  protected void fireLeidoreg(moviregEvent e)
  {
    if (moviregListeners != null) 
    {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }
  /**
   * WRITE and REWRITE call this before their controlgraba check.
   */
  protected void fireAgrabarreg(moviregEvent e)
  {
    if (moviregListeners != null) 
    {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }
  /**
   * DELETE calls this before its controlgraba check.
   */
  protected void fireAborrarreg(moviregEvent e)
  {
    if (moviregListeners != null) 
    {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }
 
 }
