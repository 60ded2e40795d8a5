/*
 * Maps one record of length 297 onto named Campo fields. It adds key navigation, a link to a
 * search text field, and change events on top of the record operations inherited from FR. Every
 * field has a pass-through connector pair and plain, converting and init accessors, all delegating
 * to its Campo. READ, NEXT and PREVIOUS call FR first, then refresh through traercambios and
 * notify listeners only when getInvalidkey() is false. WRITE, REWRITE and DELETE notify listeners
 * before deciding whether to call FR at all. Navigation state lives in cualkey and the inherited
 * flags enprimero and enultimo, which ctrsig and ctrant recompute around the single key ckRPR11_1.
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

public class FPR11 extends FR
{
  /**
   * Index of the active key. Every switch in this class handles only case 0, so any other value
   * would make key positioning and the search-text sync do nothing; setCualkey keeps it inside
   * 0..nkeys-1.
   */
  private int cualkey=0;
  /**
   * Exclusive upper bound for cualkey. With 1, setCualkey accepts only 0, so setCualkey(1) is
   * ignored.
   */
  private int nkeys=1;
  /**
   * When false, the next WRITE, REWRITE or DELETE skips the FR call and returns false. Each of
   * those methods sets it back to true, so one veto covers one operation only.
   */
  private boolean controlgraba=true;
  /**
   * Search text field taken from the navigator in setNavegador, and null before that. traercambios
   * checks for null; llevatn does not, so it needs setNavegador to have run.
   */
  private JTextField tn;
  
  /**
   * The only key of this record. It is added as a clave in jbInit and registered with the
   * navigator in setNavegador.
   */
  private CobolKey ckRPR11_1=new CobolKey("RPR11-1",null);
  /**
   * Whole-record field whose width 297 matches setLongitudRegistro(297). initAll initializes only
   * this field.
   */
  public Campo RPR11     =new Campo(this,"RPR11",false,297,0  ,false,0       ,297,"");
  /**
   * Key group of width 20. Its parts SERIE_11 (1), RPR11_1_1 (5), RPR11_1_A (2), RPR11_1_2 (2),
   * RPR11_1_3 (6) and RPR11_1_4 (4) add up to 20. Each part's seventh argument is the previous
   * part's seventh argument plus its width: 0, 1, 6, 8, 10, 16.
   */
  public Campo RPR11_1   =new Campo(this,"RPR11_1",false,20  ,0  ,false,0   ,20,"");
  public Campo SERIE_11   =new Campo(this,"SERIE_11",false,1  ,0  ,false,0   ,1,"X");
  public Campo RPR11_1_1 =new Campo(this,"RPR11_1_1",false,5   ,0  ,false,1    ,5,"X");
  public Campo RPR11_1_A =new Campo(this,"RPR11_1_A",true,2   ,0  ,false,6  ,2,"9");
  public Campo RPR11_1_2 =new Campo(this,"RPR11_1_2",true,2   ,0  ,false,8    ,2,"9");
  /**
   * Spans 10 to 16 and shares its start with RPR11_1_3_1, whose three 2-wide parts sit at 10, 12
   * and 14.
   */
  public Campo RPR11_1_3 =new Campo(this,"RPR11_1_3",false,6  ,0  ,false,10   ,6,"");
  public Campo RPR11_1_3_1=new Campo(this,"RPR11_1_3_1",true,2  ,0  ,false,10   ,2 ,"9");
  public Campo RPR11_1_3_2=new Campo(this,"RPR11_1_3_2",true,2  ,0  ,false,12   ,2    ,"9");
  public Campo RPR11_1_3_3=new Campo(this,"RPR11_1_3_3",true,2  ,0  ,false,14   ,2    ,"9");
  public Campo RPR11_1_4=new Campo(this,"RPR11_1_4",true,4  ,0  ,false,16 ,4   ,"9");
  /**
   * Top-level fields continue after the 20-wide key group: 20+3 gives 23 for RPR11_3, 23+10 gives
   * 33, and 33+80 gives 113 for RPR11_5.
   */
  public Campo RPR11_2   =new Campo(this,"RPR11_2",true,3  ,0  ,false,20     ,3,"9");
  public Campo RPR11_3   =new Campo(this,"RPR11_3",false,10  ,0  ,false,23     ,10,"X");
  public Campo RPR11_4   =new Campo(this,"RPR11_4",false,80  ,0  ,false,33     ,80,"X");
  public Campo RPR11_5   =new Campo(this,"RPR11_5",true ,5  ,0  ,false,113     ,5 ,"9");
  /**
   * RPR11_6, RPR11_7 and RPR11_10 to RPR11_13 are the only fields built with the sixth argument
   * true and the picture "S".
   */
  public Campo RPR11_6   =new Campo(this,"RPR11_6",true ,12  ,0,true,118    ,12,"S");
  public Campo RPR11_7   =new Campo(this,"RPR11_7",true ,12  ,0,true,130    ,12,"S");
  public Campo RPR11_8 =new Campo(this,"RPR11_8",true ,2 ,0  ,false,142  ,2,"9");
  public Campo RPR11_9 =new Campo(this,"RPR11_9",true ,2  ,0  ,false,144 ,2,"9");
  public Campo RPR11_10 =new Campo(this,"RPR11_10",true ,12  ,0,true,146    ,12,"S");
  public Campo RPR11_11 =new Campo(this,"RPR11_11",true ,12  ,0,true,158    ,12,"S");
  public Campo RPR11_12 =new Campo(this,"RPR11_12",true ,12  ,0,true,170    ,12,"S");
  public Campo RPR11_13 =new Campo(this,"RPR11_13",true ,12  ,0,true,182    ,12,"S");
  /**
   * The last named field: 194+8 ends at 202, so positions 202 to 296 of RPR11 have no field of
   * their own.
   */
  public Campo RPR11_14 =new Campo(this,"RPR11_14",true ,8  ,0  ,false,194   ,8,"9");
  
	/**
	 * jbInit's exception is printed and swallowed, so construction still completes even if the
	 * name, length or key were not set.
	 */
	public FPR11()
  {
	  try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
	
	/**
	 * Identifies the file, fixes the record length and adds the key. Setting the length before
	 * addClave keeps the order shown here.
	 */
	private void jbInit() throws Exception
  {
	  setQuien("FPR11"); 
	  setNombre("dir/PR/FPR11");
	  setLongitudRegistro(297);
   addClave(ckRPR11_1);
  }
	
	/**
	 * super.setNavegador runs first. The key is then registered with the navigator, a keys adapter
	 * bound to this instance is attached, and the navigator's search field is kept in tn for
	 * traetn and llevatn.
	 */
	public void setNavegador(Navegable navegador)
  {
	  super.setNavegador(navegador);
   navegador.addCobolKey(ckRPR11_1);
   ckRPR11_1.addKeysListener(new FPR11_ckRPR11_1_keysAdapter(this));
   tn=navegador.getPabuscar();
  }

  /**
   * Each getConector/setConector pair from here down only forwards to the matching Campo's
   * connector and adds no logic of its own.
   */
  public Cobolable getConectorRPR11()
  {
	  return RPR11.getConector();
  }
  
  public void setConectorRPR11(Cobolable conector)
  {
	  RPR11.setConector(conector);
  }
  
  public Cobolable getConectorRPR11_1()
  {
	  return RPR11_1.getConector();
  }
  
  public void setConectorRPR11_1(Cobolable conector)
  {
	  RPR11_1.setConector(conector);
  }
  
  public Cobolable getConectorSERIE_11()
  {
	  return SERIE_11.getConector();
  }
  
  public void setConectorSERIE_11(Cobolable conector)
  {
	  SERIE_11.setConector(conector);
  }
  
  
  public Cobolable getConectorRPR11_1_1()
  {
	  return RPR11_1_1.getConector();
  }
  
  public void setConectorRPR11_1_1(Cobolable conector)
  {
	  RPR11_1_1.setConector(conector);
  }
  
  public Cobolable getConectorRPR11_1_A()
  {
	  return RPR11_1_A.getConector();
  }
  
  public void setConectorRPR11_1_A(Cobolable conector)
  {
	  RPR11_1_A.setConector(conector);
  }
  
  public Cobolable getConectorRPR11_1_2()
  {
	  return RPR11_1_2.getConector();
  }
  
  public void setConectorRPR11_1_2(Cobolable conector)
  {
	  RPR11_1_2.setConector(conector);
  }
  
  public Cobolable getConectorRPR11_1_3()
  {
	  return RPR11_1_3.getConector();
  }
  
  public void setConectorRPR11_1_3(Cobolable conector)
  {
	  RPR11_1_3.setConector(conector);
  }
  
  public Cobolable getConectorRPR11_1_3_1()
  {
	  return RPR11_1_3_1.getConector();
  }
  
  public void setConectorRPR11_1_3_1(Cobolable conector)
  {
	  RPR11_1_3_1.setConector(conector);
  }
  
  public Cobolable getConectorRPR11_1_3_2()
  {
	  return RPR11_1_3_2.getConector();
  }
  
  public void setConectorRPR11_1_3_2(Cobolable conector)
  {
	  RPR11_1_3_2.setConector(conector);
  }
  
  public Cobolable getConectorRPR11_1_3_3()
  {
	  return RPR11_1_3_3.getConector();
  }
  
  public void setConectorRPR11_1_3_3(Cobolable conector)
  {
	  RPR11_1_3_3.setConector(conector);
  }
  public Cobolable getConectorRPR11_1_4()
  {
	  return RPR11_1_4.getConector();
  }
  
  public void setConectorRPR11_1_4(Cobolable conector)
  {
	  RPR11_1_4.setConector(conector);
  }
  
  public Cobolable getConectorRPR11_2()
  {
	  return RPR11_2.getConector();
  }
  
  public void setConectorRPR11_2(Cobolable conector)
  {
	  RPR11_2.setConector(conector);
  }
  public Cobolable getConectorRPR11_3()
  {
	  return RPR11_3.getConector();
  }
  
  public void setConectorRPR11_3(Cobolable conector)
  {
	  RPR11_3.setConector(conector);
  }
  
  public Cobolable getConectorRPR11_4()
  {
	  return RPR11_4.getConector();
  }
  
  public void setConectorRPR11_4(Cobolable conector)
  {
	  RPR11_4.setConector(conector);
  }
  
  public Cobolable getConectorRPR11_5()
  {
	  return RPR11_5.getConector();
  }
  
  public void setConectorRPR11_5(Cobolable conector)
  {
	  RPR11_5.setConector(conector);
  }
  
  
  public Cobolable getConectorRPR11_6()
  {
	  return RPR11_6.getConector();
  }
  
  public void setConectorRPR11_6(Cobolable conector)
  {
	  RPR11_6.setConector(conector);
  }
  
  
  public Cobolable getConectorRPR11_7()
  {
	  return RPR11_7.getConector();
  }
  
  public void setConectorRPR11_7(Cobolable conector)
  {
	  RPR11_7.setConector(conector);
  }
  
  
  
   public Cobolable getConectorRPR11_8()
  {
	  return RPR11_8.getConector();
  }
  
  public void setConectorRPR11_8(Cobolable conector)
  {
	  RPR11_8.setConector(conector);
  }
  
  
   public Cobolable getConectorRPR11_9()
  {
	  return RPR11_9.getConector();
  }
  
  public void setConectorRPR11_9(Cobolable conector)
  {
	  RPR11_9.setConector(conector);
  }
  
  
   public Cobolable getConectorRPR11_10()
  {
	  return RPR11_10.getConector();
  }
  
  public void setConectorRPR11_10(Cobolable conector)
  {
	  RPR11_10.setConector(conector);
  }
  
  
   public Cobolable getConectorRPR11_11()
  {
	  return RPR11_11.getConector();
  }
  
  public void setConectorRPR11_11(Cobolable conector)
  {
	  RPR11_11.setConector(conector);
  }
  
  
   public Cobolable getConectorRPR11_12()
  {
	  return RPR11_12.getConector();
  }
  
  public void setConectorRPR11_12(Cobolable conector)
  {
	  RPR11_12.setConector(conector);
  }
  
  
   public Cobolable getConectorRPR11_13()
  {
	  return RPR11_13.getConector();
  }
  
  public void setConectorRPR11_13(Cobolable conector)
  {
	  RPR11_13.setConector(conector);
  }
  
   public Cobolable getConectorRPR11_14()
  {
	  return RPR11_14.getConector();
  }
  
  public void setConectorRPR11_14(Cobolable conector)
  {
	  RPR11_14.setConector(conector);
  }
  
  /**
   * Passes the literal "GETALL|@|" to F and returns whatever R() then yields.
   */
  public String getAll()
  {
   F("GETALL|@|");
   return R();
  }

  /**
   * Builds the string "SRPR11|@|" + getCache() + "|@|" and passes it to F. For example, a cache of
   * "abc" gives "SRPR11|@|abc|@|".
   */
  public void flush()
  {
   F("SRPR11|@|"+getCache()+"|@|");
  }

  /**
   * Trims both ends of asString(). If the Campo yields "AB   ", the result is "AB".
   */
  public String getRPR11()
  {
	  return RPR11.asString().trim();
  }
  /**
   * The S variant does not trim. It passes the raw asString() together with the field's
   * getEnteros(), getDecimales() and isConSigno() to OLDUtil.fromStringCOBOL, with '.' as the
   * separator argument.
   */
  public String getSRPR11()
  {
   return OLDUtil.fromStringCOBOL(RPR11.asString(),RPR11.getEnteros(),RPR11.getDecimales(),RPR11.isConSigno(),'.');
  }
  /**
   * The reverse of getSRPR11: the input goes through OLDUtil.toStringCOBOL with the same field
   * parameters before set() stores it.
   */
  public void setSRPR11(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11.getEnteros(),RPR11.getDecimales(),RPR11.isConSigno(),'.');
   RPR11.set(s);
  }

  /**
   * Stores the string as given, with no conversion; compare setSRPR11.
   */
  public void setRPR11(String s)
  {
	  RPR11.set(s);
  }
  
  public void initRPR11()
  {
	  RPR11.init();
  }
  
  public String getRPR11_1()
  {
	  return RPR11_1.asString().trim();
  }
  public String getSRPR11_1()
  {
   return OLDUtil.fromStringCOBOL(RPR11_1.asString(),RPR11_1.getEnteros(),RPR11_1.getDecimales(),RPR11_1.isConSigno(),'.');
  }
  public void setSRPR11_1(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_1.getEnteros(),RPR11_1.getDecimales(),RPR11_1.isConSigno(),'.');
   RPR11_1.set(s);
  }

  public void setRPR11_1(String s)
  {
	  RPR11_1.set(s);
  }
  
  public void initRPR11_1()
  {
	  RPR11_1.init();
  }
  public String getSERIE_11()
  {
	  return SERIE_11.asString().trim();
  }
  public String getSSERIE_11()
  {
   return OLDUtil.fromStringCOBOL(SERIE_11.asString(),SERIE_11.getEnteros(),SERIE_11.getDecimales(),SERIE_11.isConSigno(),'.');
  }
  public void setSSERIE_11(String s)
  {
   s=OLDUtil.toStringCOBOL(s,SERIE_11.getEnteros(),SERIE_11.getDecimales(),SERIE_11.isConSigno(),'.');
   SERIE_11.set(s);
  }

  public void setSERIE_11(String s)
  {
	  SERIE_11.set(s);
  }
  
  public void initSERIE_11()
  {
	  SERIE_11.init();
  }
  
  /**
   * The same get, getS, setS, set and init pattern repeats for every field below, with each call
   * using only its own Campo's digit counts and sign flag.
   */
  public String getRPR11_1_1()
  {
	  return RPR11_1_1.asString().trim();
  }
  public String getSRPR11_1_1()
  {
   return OLDUtil.fromStringCOBOL(RPR11_1_1.asString(),RPR11_1_1.getEnteros(),RPR11_1_1.getDecimales(),RPR11_1_1.isConSigno(),'.');
  }
  public void setSRPR11_1_1(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_1_1.getEnteros(),RPR11_1_1.getDecimales(),RPR11_1_1.isConSigno(),'.');
   RPR11_1_1.set(s);
  }

  public void setRPR11_1_1(String s)
  {
	  RPR11_1_1.set(s);
  }
  
  public void initRPR11_1_1()
  {
	  RPR11_1_1.init();
  }
  
  
  /**
   * RPR11_1_A is built with the third argument true and the picture "9", so its getS and setS
   * conversions use that field's own getEnteros, getDecimales and isConSigno values.
   */
  public String getRPR11_1_A()
  {
	  return RPR11_1_A.asString().trim();
  }
  public String getSRPR11_1_A()
  {
   return OLDUtil.fromStringCOBOL(RPR11_1_A.asString(),RPR11_1_A.getEnteros(),RPR11_1_A.getDecimales(),RPR11_1_A.isConSigno(),'.');
  }
  public void setSRPR11_1_A(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_1_A.getEnteros(),RPR11_1_A.getDecimales(),RPR11_1_A.isConSigno(),'.');
   RPR11_1_A.set(s);
  }

  public void setRPR11_1_A(String s)
  {
	  RPR11_1_A.set(s);
  }
  
  public void initRPR11_1_A()
  {
	  RPR11_1_A.init();
  }
  
  public String getRPR11_1_2()
  {
	  return RPR11_1_2.asString().trim();
  }
  public String getSRPR11_1_2()
  {
   return OLDUtil.fromStringCOBOL(RPR11_1_2.asString(),RPR11_1_2.getEnteros(),RPR11_1_2.getDecimales(),RPR11_1_2.isConSigno(),'.');
  }
  public void setSRPR11_1_2(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_1_2.getEnteros(),RPR11_1_2.getDecimales(),RPR11_1_2.isConSigno(),'.');
   RPR11_1_2.set(s);
  }

  public void setRPR11_1_2(String s)
  {
	  RPR11_1_2.set(s);
  }
  
  public void initRPR11_1_2()
  {
	  RPR11_1_2.init();
  }
  
  public String getRPR11_1_3()
  {
	  return RPR11_1_3.asString().trim();
  }
  public String getSRPR11_1_3()
  {
   return OLDUtil.fromStringCOBOL(RPR11_1_3.asString(),RPR11_1_3.getEnteros(),RPR11_1_3.getDecimales(),RPR11_1_3.isConSigno(),'.');
  }
  public void setSRPR11_1_3(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_1_3.getEnteros(),RPR11_1_3.getDecimales(),RPR11_1_3.isConSigno(),'.');
   RPR11_1_3.set(s);
  }

  public void setRPR11_1_3(String s)
  {
	  RPR11_1_3.set(s);
  }
  
  public void initRPR11_1_3()
  {
	  RPR11_1_3.init();
  }
  
  
  public String getRPR11_1_3_1()
  {
	  return RPR11_1_3_1.asString().trim();
  }
  public String getSRPR11_1_3_1()
  {
   return OLDUtil.fromStringCOBOL(RPR11_1_3_1.asString(),RPR11_1_3_1.getEnteros(),RPR11_1_3_1.getDecimales(),RPR11_1_3_1.isConSigno(),'.');
  }
  public void setSRPR11_1_3_1(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_1_3_1.getEnteros(),RPR11_1_3_1.getDecimales(),RPR11_1_3_1.isConSigno(),'.');
   RPR11_1_3_1.set(s);
  }

  public void setRPR11_1_3_1(String s)
  {
	  RPR11_1_3_1.set(s);
  }
  
  public void initRPR11_1_3_1()
  {
	  RPR11_1_3_1.init();
  }
  
  public String getRPR11_1_3_2()
  {
	  return RPR11_1_3_2.asString().trim();
  }
  public String getSRPR11_1_3_2()
  {
   return OLDUtil.fromStringCOBOL(RPR11_1_3_2.asString(),RPR11_1_3_2.getEnteros(),RPR11_1_3_2.getDecimales(),RPR11_1_3_2.isConSigno(),'.');
  }
  public void setSRPR11_1_3_2(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_1_3_2.getEnteros(),RPR11_1_3_2.getDecimales(),RPR11_1_3_2.isConSigno(),'.');
   RPR11_1_3_2.set(s);
  }

  public void setRPR11_1_3_2(String s)
  {
	  RPR11_1_3_2.set(s);
  }
  
  public void initRPR11_1_3_2()
  {
	  RPR11_1_3_2.init();
  }
  
  public String getRPR11_1_3_3()
  {
	  return RPR11_1_3_3.asString().trim();
  }
  public String getSRPR11_1_3_3()
  {
   return OLDUtil.fromStringCOBOL(RPR11_1_3_3.asString(),RPR11_1_3_3.getEnteros(),RPR11_1_3_3.getDecimales(),RPR11_1_3_3.isConSigno(),'.');
  }
  public void setSRPR11_1_3_3(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_1_3_3.getEnteros(),RPR11_1_3_3.getDecimales(),RPR11_1_3_3.isConSigno(),'.');
   RPR11_1_3_3.set(s);
  }

  public void setRPR11_1_3_3(String s)
  {
	  RPR11_1_3_3.set(s);
  }
  
  public void initRPR11_1_3_3()
  {
	  RPR11_1_3_3.init();
  }
  
  
  public String getRPR11_1_4()
  {
	  return RPR11_1_4.asString().trim();
  }
  public String getSRPR11_1_4()
  {
   return OLDUtil.fromStringCOBOL(RPR11_1_4.asString(),RPR11_1_4.getEnteros(),RPR11_1_4.getDecimales(),RPR11_1_4.isConSigno(),'.');
  }
  public void setSRPR11_1_4(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_1_4.getEnteros(),RPR11_1_4.getDecimales(),RPR11_1_4.isConSigno(),'.');
   RPR11_1_4.set(s);
  }

  public void setRPR11_1_4(String s)
  {
	  RPR11_1_4.set(s);
  }
  
  public void initRPR11_1_4()
  {
	  RPR11_1_4.init();
  }
  
  
  
  
  public String getRPR11_2()
  {
	  return RPR11_2.asString().trim();
  }
  public String getSRPR11_2()
  {
   return OLDUtil.fromStringCOBOL(RPR11_2.asString(),RPR11_2.getEnteros(),RPR11_2.getDecimales(),RPR11_2.isConSigno(),'.');
  }
  public void setSRPR11_2(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_2.getEnteros(),RPR11_2.getDecimales(),RPR11_2.isConSigno(),'.');
   RPR11_2.set(s);
  }

  public void setRPR11_2(String s)
  {
	  RPR11_2.set(s);
  }
  
  public void initRPR11_2()
  {
	  RPR11_2.init();
  }
  
  
  public String getRPR11_3()
  {
	  return RPR11_3.asString().trim();
  }
  public String getSRPR11_3()
  {
   return OLDUtil.fromStringCOBOL(RPR11_3.asString(),RPR11_3.getEnteros(),RPR11_3.getDecimales(),RPR11_3.isConSigno(),'.');
  }
  public void setSRPR11_3(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_3.getEnteros(),RPR11_3.getDecimales(),RPR11_3.isConSigno(),'.');
   RPR11_3.set(s);
  }

  public void setRPR11_3(String s)
  {
	  RPR11_3.set(s);
  }
  
  public void initRPR11_3()
  {
	  RPR11_3.init();
  }
  
  
  public String getRPR11_4()
  {
	  return RPR11_4.asString().trim();
  }
  public String getSRPR11_4()
  {
   return OLDUtil.fromStringCOBOL(RPR11_4.asString(),RPR11_4.getEnteros(),RPR11_4.getDecimales(),RPR11_4.isConSigno(),'.');
  }
  public void setSRPR11_4(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_4.getEnteros(),RPR11_4.getDecimales(),RPR11_4.isConSigno(),'.');
   RPR11_4.set(s);
  }
  
  public void setRPR11_4(String s)
  {
	  RPR11_4.set(s);
  }
  
  public void initRPR11_4()
  {
	  RPR11_4.init();
  }

  public String getRPR11_5()
  {
	  return RPR11_5.asString().trim();
  }
  public String getSRPR11_5()
  {
   return OLDUtil.fromStringCOBOL(RPR11_5.asString(),RPR11_5.getEnteros(),RPR11_5.getDecimales(),RPR11_5.isConSigno(),'.');
  }
  public void setSRPR11_5(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_5.getEnteros(),RPR11_5.getDecimales(),RPR11_5.isConSigno(),'.');
   RPR11_5.set(s);
  }

  public void setRPR11_5(String s)
  {
	  RPR11_5.set(s);
  }
  
  public void initRPR11_5()
  {
	  RPR11_5.init();
  }
  
  /**
   * RPR11_6 is one of the fields built with the sixth argument true, so the isConSigno() passed in
   * the S methods comes from that setting in its Campo.
   */
  public String getRPR11_6()
  {
	  return RPR11_6.asString().trim();
  }
  public String getSRPR11_6()
  {
   return OLDUtil.fromStringCOBOL(RPR11_6.asString(),RPR11_6.getEnteros(),RPR11_6.getDecimales(),RPR11_6.isConSigno(),'.');
  }
  public void setSRPR11_6(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_6.getEnteros(),RPR11_6.getDecimales(),RPR11_6.isConSigno(),'.');
   RPR11_6.set(s);
  }

  public void setRPR11_6(String s)
  {
	  RPR11_6.set(s);
  }
  
  public void initRPR11_6()
  {
	  RPR11_6.init();
  }
  
  public String getRPR11_7()
  {
	  return RPR11_7.asString().trim();
  }
  public String getSRPR11_7()
  {
   return OLDUtil.fromStringCOBOL(RPR11_7.asString(),RPR11_7.getEnteros(),RPR11_7.getDecimales(),RPR11_7.isConSigno(),'.');
  }
  public void setSRPR11_7(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_7.getEnteros(),RPR11_7.getDecimales(),RPR11_7.isConSigno(),'.');
   RPR11_7.set(s);
  }

  public void setRPR11_7(String s)
  {
      RPR11_7.set(s);
  }

  public void initRPR11_7()
  {
      RPR11_7.init();
  }
  
  
  public String getRPR11_8()
  {
	  return RPR11_8.asString().trim();
  }
  public String getSRPR11_8()
  {
   return OLDUtil.fromStringCOBOL(RPR11_8.asString(),RPR11_8.getEnteros(),RPR11_8.getDecimales(),RPR11_8.isConSigno(),'.');
  }
  public void setSRPR11_8(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_8.getEnteros(),RPR11_8.getDecimales(),RPR11_8.isConSigno(),'.');
   RPR11_8.set(s);
  }

  public void setRPR11_8(String s)
  {
      RPR11_8.set(s);
  }

  public void initRPR11_8()
  {
      RPR11_8.init();
  }
  
  
   public String getRPR11_9()
  {
	  return RPR11_9.asString().trim();
  }
  public String getSRPR11_9()
  {
   return OLDUtil.fromStringCOBOL(RPR11_9.asString(),RPR11_9.getEnteros(),RPR11_9.getDecimales(),RPR11_9.isConSigno(),'.');
  }
  public void setSRPR11_9(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_9.getEnteros(),RPR11_9.getDecimales(),RPR11_9.isConSigno(),'.');
   RPR11_9.set(s);
  }

  public void setRPR11_9(String s)
  {
      RPR11_9.set(s);
  }

  public void initRPR11_9()
  {
      RPR11_9.init();
  }
  
   

   public String getRPR11_10()
  {
	  return RPR11_10.asString().trim();
  }
  public String getSRPR11_10()
  {
   return OLDUtil.fromStringCOBOL(RPR11_10.asString(),RPR11_10.getEnteros(),RPR11_10.getDecimales(),RPR11_10.isConSigno(),'.');
  }
  public void setSRPR11_10(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_10.getEnteros(),RPR11_10.getDecimales(),RPR11_10.isConSigno(),'.');
   RPR11_10.set(s);
  }

  public void setRPR11_10(String s)
  {
      RPR11_10.set(s);
  }

  public void initRPR11_10()
  {
      RPR11_10.init();
  }
  
  
   public String getRPR11_11()
  {
	  return RPR11_11.asString().trim();
  }
  public String getSRPR11_11()
  {
   return OLDUtil.fromStringCOBOL(RPR11_11.asString(),RPR11_11.getEnteros(),RPR11_11.getDecimales(),RPR11_11.isConSigno(),'.');
  }
  public void setSRPR11_11(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_11.getEnteros(),RPR11_11.getDecimales(),RPR11_11.isConSigno(),'.');
   RPR11_11.set(s);
  }

  public void setRPR11_11(String s)
  {
      RPR11_11.set(s);
  }

  public void initRPR11_11()
  {
      RPR11_11.init();
  }
  
   public String getRPR11_12()
  {
	  return RPR11_12.asString().trim();
  }
  public String getSRPR11_12()
  {
   return OLDUtil.fromStringCOBOL(RPR11_12.asString(),RPR11_12.getEnteros(),RPR11_12.getDecimales(),RPR11_12.isConSigno(),'.');
  }
  public void setSRPR11_12(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_12.getEnteros(),RPR11_12.getDecimales(),RPR11_12.isConSigno(),'.');
   RPR11_12.set(s);
  }

  public void setRPR11_12(String s)
  {
      RPR11_12.set(s);
  }

  public void initRPR11_12()
  {
      RPR11_12.init();
  }
  
  
   public String getRPR11_13()
  {
	  return RPR11_13.asString().trim();
  }
  public String getSRPR11_13()
  {
   return OLDUtil.fromStringCOBOL(RPR11_13.asString(),RPR11_13.getEnteros(),RPR11_13.getDecimales(),RPR11_13.isConSigno(),'.');
  }
  public void setSRPR11_13(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_13.getEnteros(),RPR11_13.getDecimales(),RPR11_13.isConSigno(),'.');
   RPR11_13.set(s);
  }

  public void setRPR11_13(String s)
  {
      RPR11_13.set(s);
  }

  public void initRPR11_13()
  {
      RPR11_13.init();
  }
  
  

   public String getRPR11_14()
  {
	  return RPR11_14.asString().trim();
  }
  public String getSRPR11_14()
  {
   return OLDUtil.fromStringCOBOL(RPR11_14.asString(),RPR11_14.getEnteros(),RPR11_14.getDecimales(),RPR11_14.isConSigno(),'.');
  }
  public void setSRPR11_14(String s)
  {
   s=OLDUtil.toStringCOBOL(s,RPR11_14.getEnteros(),RPR11_14.getDecimales(),RPR11_14.isConSigno(),'.');
   RPR11_14.set(s);
  }

  public void setRPR11_14(String s)
  {
      RPR11_14.set(s);
  }

  public void initRPR11_14()
  {
      RPR11_14.init();
  }
  
  
  /**
   * Returns getInvalidkey(), so true means the read failed. traercambios and leidoreg listeners
   * run only after a successful read.
   */
  public boolean READ()
  {
   super.READ();
   if(!getInvalidkey())
   {
    traercambios();
    fireLeidoreg(new moviregEvent(this));
   }   
   return getInvalidkey();
  }
  /**
   * Unless manual is set, llevarcambios runs before listeners see the event. A listener in
   * agrabarreg may call setControlgraba(false) to stop super.WRITE; r then stays false.
   */
  public boolean WRITE()
  {
   boolean r=false;
   if(!manual) llevarcambios();
   fireAgrabarreg(new moviregEvent(this));
   if(controlgraba) r=super.WRITE();
   // Resets the veto whatever happened, so a false set by a listener never carries over to the
   // next operation.
   setControlgraba(true);
   return r;
  }
  
  /**
   * Same sequence as WRITE: llevarcambios unless manual, then the agrabarreg event, then
   * super.REWRITE only if controlgraba is still true.
   */
  public boolean REWRITE()
  {
   boolean r=false;
   if(!manual) llevarcambios();
   fireAgrabarreg(new moviregEvent(this));
   if(controlgraba) r=super.REWRITE();
   setControlgraba(true);
   return r;
  }
    
  /**
   * Listeners get aborrarreg rather than agrabarreg, but the veto through controlgraba and its
   * reset work exactly as in WRITE.
   */
  public boolean DELETE()
  {
   boolean r=false;
   if(!manual) llevarcambios();
   fireAborrarreg(new moviregEvent(this));
   if(controlgraba) r=super.DELETE();
   setControlgraba(true);
   return r;
  }
  
  /**
   * Public so that a listener handling agrabarreg or aborrarreg can cancel the pending operation.
   */
  public void setControlgraba(boolean siono)
  {
   controlgraba=siono;
  }
  
  /**
   * Like READ, this returns getInvalidkey(). ctrsig relies on that: a false from NEXT() means a
   * record was read.
   */
  public boolean NEXT()
  {
   super.NEXT();
   if(!getInvalidkey())
   {
    traercambios();
    fireLeidoreg(new moviregEvent(this));
   }   
   return getInvalidkey();
  }
  
  /**
   * Mirrors NEXT. ctrant treats a false return as a successful step backward.
   */
  public boolean PREVIOUS()
  {
   super.PREVIOUS();
   if(!getInvalidkey())
   {
    traercambios();
    fireLeidoreg(new moviregEvent(this));
   }   
   return getInvalidkey();
  }
  
  /**
   * After the inherited refresh, the current RPR11_1 value is copied into the search field, but
   * only once setNavegador has supplied tn.
   */
  public void traercambios()
  {
   super.traercambios();
   if(tn!=null) traetn();
  }
  
  /**
   * The result comes entirely from super.hacambiado(). llevarcambios runs first on every call, so
   * calling this method always has llevarcambios' side effects, even when manual is set.
   */
  public boolean hacambiado()
  {
   boolean cambiado=false;
   llevarcambios();
   cambiado=super.hacambiado();
   return cambiado;
  }
  
  /**
   * Initializes only the whole-record field RPR11; none of the per-field init methods are called.
   */
  public void initAll()
  {
   initRPR11();
  }
  
  /**
   * Re-selecting key 0 always runs setCualkey, which repositions through ctrsig even when cualkey
   * is already 0. The event argument is ignored.
   */
  void ckRPR11_1_seleccionado(KeysEvent e)
  {
   setCualkey(0);
  }
  
  public int getCualkey()
  {
   return cualkey;
  }
  
  /**
   * Out-of-range values such as -1 or nkeys are ignored without repositioning. Accepted values
   * update cualkey, run ctrsig and, if enultimo is still set afterward, fall back to alultimo.
   */
  public void setCualkey(int key)
  {
   if(key>-1 && key<nkeys)
   {
    cualkey=key;
    ctrsig();
    if(enultimo) alultimo();
   }     
  }
  
  /**
   * Takes the text before the selection start (or caret) as the partial key. With text "ABC12" and
   * the selection starting at 3, RPR11_1 becomes "ABC".
   */
  private void llevatn()
  {
   String s=tn.getText().substring(0,tn.getSelectionStart());
   switch(cualkey)
   {
    case 0:setRPR11_1(s);
           break;
                    }         
  }
  
  /**
   * Inverse of llevatn: writes the full trimmed RPR11_1 into the search field.
   */
  private void traetn()
  {
   switch(cualkey)
   {
    case 0:tn.setText(getRPR11_1());
           break;      
                    }         
  }
  
  /**
   * Each text change moves the typed prefix into the key and positions forward from it. If ctrsig
   * leaves enultimo set, positioning falls back to alultimo.
   */
  void ckRPR11_1_textocambiado(KeysEvent e)
  {
   llevatn();
   ctrsig(); 
   if(enultimo) alultimo();
  }
  
  /**
   * An empty key is set for key 0 before ctrsig positions forward from it.
   */
  public void alprimero()
  {
   switch(cualkey)
   {
    case 0:setRPR11_1("");
           break;
                    }         
   ctrsig();
  }
  
  /**
   * Loads the inherited ultimo value as the key through toString() and then positions backward
   * with ctrant.
   */
  public void alultimo()
  {
   switch(cualkey)
            {
             case 0:setRPR11_1(ultimo.toString());
                    break;
                    }         
   ctrant();
  }
  
  /**
   * Does nothing unless conectado. Both flags start true; only enprimero can then be cleared, and
   * enultimo stays true.
   */
  private void ctrant()
  {
   if(conectado)
   {
    enprimero=true;
    enultimo=true;
    switch(cualkey)
		      {
		       // enprimero is cleared only when START_NO_MAYOR() returns false and PREVIOUS() then
		       // also returns false, meaning the step backward read a record.
		       case 0:if(!START_NO_MAYOR()) if(!PREVIOUS()) enprimero=false;
        	      break;
		      }         
   }
  }
  
  /**
   * Mirror of ctrant. Once conectado, enprimero always ends up true and only enultimo can be
   * cleared.
   */
  private void ctrsig()
  {
   if(conectado)
   {
    enprimero=true;
    enultimo=true; 
    switch(cualkey)
		      {
		       // enultimo is cleared only when START_NO_MENOR() returns false and NEXT() then
		       // returns false. If it stays true, setCualkey and ckRPR11_1_textocambiado call
		       // alultimo.
		       case 0:if(!START_NO_MENOR()) if(!NEXT()) enultimo=false;
        	      break;
		      }         
   }
  }
  
  /**
   * Copy-on-write: the shared Vector is cloned, edited and swapped, so a fire method looping over
   * the old reference is not disturbed. Removing an absent listener or removing from a null list
   * changes nothing.
   */
  public synchronized void removemoviregListener(moviregListener l)
  {
   if(moviregListeners!=null && moviregListeners.contains(l))
   {
    Vector v=(Vector)moviregListeners.clone();
    v.removeElement(l);
    moviregListeners=v;
   }  
  }

  /**
   * The list is created lazily with capacity 2 on the first add. A duplicate listener is not
   * added, and in that case the cloned copy is discarded without replacing the field.
   */
  public synchronized void addmoviregListener(moviregListener l)
  {
   Vector v=moviregListeners==null?new Vector(2):(Vector)moviregListeners.clone();
   if(!v.contains(l))
   {
    v.addElement(l);
    moviregListeners=v; 
   }
  }
  
  /**
   * Reads the field once into a local and fixes the count before looping, so it always walks one
   * consistent snapshot even if a listener adds or removes during delivery. This method is
   * unsynchronized and does nothing while the list is null.
   */
  protected void fireLeidoreg(moviregEvent e)
  {
   if(moviregListeners!=null) { Vector listeners=moviregListeners; int count=listeners.size(); for(int i=0; i<count; i++) ((moviregListener)listeners.elementAt(i)).leidoreg(e); }
  }
       
  /**
   * Same snapshot loop, calling agrabarreg. WRITE and REWRITE call it before deciding, from
   * controlgraba, whether to call FR.
   */
  protected void fireAgrabarreg(moviregEvent e)
  {
   if(moviregListeners!=null) { Vector listeners=moviregListeners; int count=listeners.size(); for(int i=0; i<count; i++) ((moviregListener)listeners.elementAt(i)).agrabarreg(e); }
  }
  
  /**
   * Same snapshot loop, calling aborrarreg. DELETE calls it before its own controlgraba check.
   */
  protected void fireAborrarreg(moviregEvent e)
  {
   if(moviregListeners!=null) { Vector listeners=moviregListeners; int count=listeners.size(); for(int i=0; i<count; i++) ((moviregListener)listeners.elementAt(i)).aborrarreg(e); }
  }
  
  /**
   * Null until addmoviregListener first runs. Being transient, it is left out of Java
   * serialization, so a deserialized instance has no listeners.
   */
  private transient Vector moviregListeners;
  
}
