/*
 * Maps a 128-character fixed-width record onto named Campo fields, each given an offset and a
 * length, and runs record reads, writes and deletes through the FR base. After a successful READ,
 * NEXT or PREVIOUS it copies the record into the form with traercambios and notifies
 * moviregListeners. Before WRITE, REWRITE or DELETE it pulls form edits back with llevarcambios
 * unless manual is set, and fires an event. The base operation then runs only if controlgraba is
 * still true. A single key, ckRPR45_CLA, drives navigation: ctrsig and ctrant probe the file to
 * set enprimero and enultimo, and the navigator's search text field tn is kept in step with the
 * key field. setNavegador must run before any path that reaches llevatn, because tn is only
 * assigned there.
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

public class FPR45 extends FR
{
    /**
     * Index of the active key. setCualkey accepts only 0 to nkeys-1, and every switch below
     * handles only case 0.
     */
    private int cualkey=0;
    /**
     * Number of keys. It is the exclusive upper bound that setCualkey checks against.
     */
    private int nkeys=1;
    /**
     * When this is false, the next WRITE, REWRITE or DELETE skips the base operation. Each of
     * those methods resets it to true afterwards, so a false value affects one call only.
     */
    private boolean controlgraba=true;
    /**
     * Search text field taken from the navigator in setNavegador. It stays null until then.
     * traercambios checks for null, but llevatn reads it without a check.
     */
    private JTextField tn;

    /**
     * The only key. jbInit registers it with the base via addClave, and setNavegador registers it
     * with the navigator.
     */
    private CobolKey ckRPR45_CLA=new CobolKey("RPR45-CLA",null);


  /**
   * Covers the whole record, offset 0 and length 128, which matches setLongitudRegistro(128). In
   * every declaration here the fourth and fifth arguments add up to the length given as the last
   * integer.
   */
  public Campo RPR45=new Campo(this,"RPR45",false,128,0,false,0,128,"");
  /**
   * Sits at offset 0 with length 9. That is the same range of positions as RPR45_EMP (0 to 4) and
   * RPR45_NAC (5 to 8) together.
   */
  public Campo RPR45_CLA=new Campo(this,"RPR45_CLA",false,9,0,false,0,9,"");
  public Campo RPR45_EMP=new Campo(this,"RPR45_EMP",false,5,0,false,0,5,"X");
  /**
   * First field declared with true as the third argument and format "9". The other "9" fields
   * follow the same pattern.
   */
  public Campo RPR45_NAC=new Campo(this,"RPR45_NAC",true,4,0,false,5,4,"9");
  public Campo RPR45_TAC=new Campo(this,"RPR45_TAC",false,1,0,false,9,1,"X");
  public Campo RPR45_AGR=new Campo(this,"RPR45_AGR",false,1,0,false,10,1,"X");
  public Campo RPR45_EPI=new Campo(this,"RPR45_EPI",false,8,0,false,11,8,"X");
  public Campo RPR45_CAC=new Campo(this,"RPR45_CAC",true,4,0,false,19,4,"9");
  public Campo RPR45_TEX=new Campo(this,"RPR45_TEX",false,30,0,false,23,30,"X");
  public Campo RPR45_NDO=new Campo(this,"RPR45_NDO",true,2,0,false,53,2,"9");
  public Campo RPR45_CNAE=new Campo(this,"RPR45_CNAE",false,7,0,false,55,7,"X");
  public Campo RPR45_LIC=new Campo(this,"RPR45_LIC",false,10,0,false,62,10,"X");
  /**
   * Six positions split as 3 and 3. getSRPR45_RTO1 and setSRPR45_RTO1 therefore pass 3 and 3 as
   * the digit counts to the OLDUtil conversions. RTO2, CTA1, CTA2, PCT, RTO3 and RTO5 are declared
   * the same way.
   */
  public Campo RPR45_RTO1=new Campo(this,"RPR45_RTO1",true,3,3,false,72,6,"9");
  public Campo RPR45_RTO2=new Campo(this,"RPR45_RTO2",true,3,3,false,78,6,"9");
  public Campo RPR45_CTA1=new Campo(this,"RPR45_CTA1",true,3,3,false,84,6,"9");
  public Campo RPR45_CTA2=new Campo(this,"RPR45_CTA2",true,3,3,false,90,6,"9");
  public Campo RPR45_SEL=new Campo(this,"RPR45_SEL",false,1,0,false,96,1,"X");
  public Campo RPR45_PCT=new Campo(this,"RPR45_PCT",true,3,3,false,97,6,"9");
  public Campo RPR45_300=new Campo(this,"RPR45_300",false,1,0,false,103,1,"X");
  public Campo RPR45_RTO3=new Campo(this,"RPR45_RTO3",true,3,3,false,104,6,"9");
  /**
   * Last field, ending at position 116 (offset 110 plus length 6). Positions 116 to 127 of the
   * 128-character record belong to no named field.
   */
  public Campo RPR45_RTO5=new Campo(this,"RPR45_RTO5",true,3,3,false,110,6,"9");


  /**
   * Any exception from jbInit is printed and swallowed. If setup fails partway, the object is
   * still returned, without its name, length or key.
   */
  public FPR45()
  {
    try
    {
      jbInit();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  /**
   * Sets the identity, path and record length, and registers the key with the base before any
   * navigator is attached.
   */
  private void jbInit() throws Exception
  {
    setQuien("FPR45");
    setNombre("dir/PR/FPR45");
    setLongitudRegistro(128) ;

    addClave(ckRPR45_CLA);
  }


  /**
   * Calls the base first, then adds the key to the navigator and attaches the key listener
   * adapter. It captures the navigator's search field last, so traetn and llevatn have nothing to
   * work on before this call.
   */
  public void setNavegador(Navegable navegador)
  {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR45_CLA);
    ckRPR45_CLA.addKeysListener(new FPR45_ckRPR45_CLA_keysAdapter(this));

      tn=navegador.getPabuscar();



  }


  /**
   * Each get/setConector pair delegates directly to the matching Campo. The same pattern repeats
   * for every field down to RPR45_RTO5.
   */
  public Cobolable getConectorRPR45()
  {
    return RPR45.getConector();
  }
  public void setConectorRPR45(Cobolable conector)
  {
    RPR45.setConector(conector);
  }

  public Cobolable getConectorRPR45_CLA()
  {
    return RPR45_CLA.getConector();
  }
  public void setConectorRPR45_CLA(Cobolable conector)
  {
    RPR45_CLA.setConector(conector);
  }

  public Cobolable getConectorRPR45_EMP()
  {
    return RPR45_EMP.getConector();
  }
  public void setConectorRPR45_EMP(Cobolable conector)
  {
    RPR45_EMP.setConector(conector);
  }

  public Cobolable getConectorRPR45_NAC()
  {
    return RPR45_NAC.getConector();
  }
  public void setConectorRPR45_NAC(Cobolable conector)
  {
    RPR45_NAC.setConector(conector);
  }

  public Cobolable getConectorRPR45_TAC()
  {
    return RPR45_TAC.getConector();
  }
  public void setConectorRPR45_TAC(Cobolable conector)
  {
    RPR45_TAC.setConector(conector);
  }

  public Cobolable getConectorRPR45_AGR()
  {
    return RPR45_AGR.getConector();
  }
  public void setConectorRPR45_AGR(Cobolable conector)
  {
    RPR45_AGR.setConector(conector);
  }

  public Cobolable getConectorRPR45_EPI()
  {
    return RPR45_EPI.getConector();
  }
  public void setConectorRPR45_EPI(Cobolable conector)
  {
    RPR45_EPI.setConector(conector);
  }

  public Cobolable getConectorRPR45_CAC()
  {
    return RPR45_CAC.getConector();
  }
  public void setConectorRPR45_CAC(Cobolable conector)
  {
    RPR45_CAC.setConector(conector);
  }

  public Cobolable getConectorRPR45_TEX()
  {
    return RPR45_TEX.getConector();
  }
  public void setConectorRPR45_TEX(Cobolable conector)
  {
    RPR45_TEX.setConector(conector);
  }

  public Cobolable getConectorRPR45_NDO()
  {
    return RPR45_NDO.getConector();
  }
  public void setConectorRPR45_NDO(Cobolable conector)
  {
    RPR45_NDO.setConector(conector);
  }

  public Cobolable getConectorRPR45_CNAE()
  {
    return RPR45_CNAE.getConector();
  }
  public void setConectorRPR45_CNAE(Cobolable conector)
  {
    RPR45_CNAE.setConector(conector);
  }

  public Cobolable getConectorRPR45_LIC()
  {
    return RPR45_LIC.getConector();
  }
  public void setConectorRPR45_LIC(Cobolable conector)
  {
    RPR45_LIC.setConector(conector);
  }

  public Cobolable getConectorRPR45_RTO1()
  {
    return RPR45_RTO1.getConector();
  }
  public void setConectorRPR45_RTO1(Cobolable conector)
  {
    RPR45_RTO1.setConector(conector);
  }

  public Cobolable getConectorRPR45_RTO2()
  {
    return RPR45_RTO2.getConector();
  }
  public void setConectorRPR45_RTO2(Cobolable conector)
  {
    RPR45_RTO2.setConector(conector);
  }

  public Cobolable getConectorRPR45_CTA1()
  {
    return RPR45_CTA1.getConector();
  }
  public void setConectorRPR45_CTA1(Cobolable conector)
  {
    RPR45_CTA1.setConector(conector);
  }

  public Cobolable getConectorRPR45_CTA2()
  {
    return RPR45_CTA2.getConector();
  }
  public void setConectorRPR45_CTA2(Cobolable conector)
  {
    RPR45_CTA2.setConector(conector);
  }

  public Cobolable getConectorRPR45_SEL()
  {
    return RPR45_SEL.getConector();
  }
  public void setConectorRPR45_SEL(Cobolable conector)
  {
    RPR45_SEL.setConector(conector);
  }

  public Cobolable getConectorRPR45_PCT()
  {
    return RPR45_PCT.getConector();
  }
  public void setConectorRPR45_PCT(Cobolable conector)
  {
    RPR45_PCT.setConector(conector);
  }

  public Cobolable getConectorRPR45_300()
  {
    return RPR45_300.getConector();
  }
  public void setConectorRPR45_300(Cobolable conector)
  {
    RPR45_300.setConector(conector);
  }

  public Cobolable getConectorRPR45_RTO3()
  {
    return RPR45_RTO3.getConector();
  }
  public void setConectorRPR45_RTO3(Cobolable conector)
  {
    RPR45_RTO3.setConector(conector);
  }

  public Cobolable getConectorRPR45_RTO5()
  {
    return RPR45_RTO5.getConector();
  }
  public void setConectorRPR45_RTO5(Cobolable conector)
  {
    RPR45_RTO5.setConector(conector);
  }


  /**
   * Passes the literal text "GETALL|@|" to F, then returns the result of R().
   */
  public String getAll()
  {
    F("GETALL|@|");
    return R();
  }


  /**
   * Surrounds the getCache() value with the "SRPR45|@|" prefix and a trailing "|@|", and passes
   * the result to F. It returns nothing.
   */
  public void flush()
  {
    F("SRPR45|@|"+getCache()+"|@|");
  }



  /**
   * Each field has five accessors. The plain getter returns the raw text trimmed. The S getter
   * converts the untrimmed raw text with fromStringCOBOL, using the field's digit counts, its sign
   * flag and '.' as the decimal separator. The S setter converts with toStringCOBOL before
   * storing, while the plain setter stores its argument unchanged. init delegates to Campo.init.
   */
  public String getRPR45()
  {
  return RPR45.asString().trim();
  }

  public String getSRPR45()
  {
    return OLDUtil.fromStringCOBOL(RPR45.asString(),RPR45.getEnteros(),RPR45.getDecimales(),RPR45.isConSigno(),'.');
  }
  public void setSRPR45(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45.getEnteros(),RPR45.getDecimales(),RPR45.isConSigno(),'.');
    RPR45.set(s);

  }

  public void setRPR45(String s)
  {
     RPR45.set(s);
  }

  public void initRPR45()
  {
     RPR45.init();

  }

  /**
   * The key text is trimmed here, so traetn shows the key in tn without trailing padding.
   */
  public String getRPR45_CLA()
  {
  return RPR45_CLA.asString().trim();
  }

  public String getSRPR45_CLA()
  {
    return OLDUtil.fromStringCOBOL(RPR45_CLA.asString(),RPR45_CLA.getEnteros(),RPR45_CLA.getDecimales(),RPR45_CLA.isConSigno(),'.');
  }
  public void setSRPR45_CLA(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_CLA.getEnteros(),RPR45_CLA.getDecimales(),RPR45_CLA.isConSigno(),'.');
    RPR45_CLA.set(s);

  }

  /**
   * llevatn and alprimero call this plain setter, so a typed prefix or an empty string is stored
   * without any COBOL conversion.
   */
  public void setRPR45_CLA(String s)
  {
     RPR45_CLA.set(s);
  }

  public void initRPR45_CLA()
  {
    RPR45_CLA.init();
  }

  public String getRPR45_EMP()
  {
  return RPR45_EMP.asString().trim();
  }

  public String getSRPR45_EMP()
  {
    return OLDUtil.fromStringCOBOL(RPR45_EMP.asString(),RPR45_EMP.getEnteros(),RPR45_EMP.getDecimales(),RPR45_EMP.isConSigno(),'.');
  }
  public void setSRPR45_EMP(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_EMP.getEnteros(),RPR45_EMP.getDecimales(),RPR45_EMP.isConSigno(),'.');
    RPR45_EMP.set(s);

  }

  public void setRPR45_EMP(String s)
  {
     RPR45_EMP.set(s);
  }

  public void initRPR45_EMP()
  {
    RPR45_EMP.init();
  }

  /**
   * RPR45_NAC is declared with digit counts 4 and 0. The S variants therefore convert using four
   * integer digits and no decimals.
   */
  public String getRPR45_NAC()
  {
  return RPR45_NAC.asString().trim();
  }

  public String getSRPR45_NAC()
  {
    return OLDUtil.fromStringCOBOL(RPR45_NAC.asString(),RPR45_NAC.getEnteros(),RPR45_NAC.getDecimales(),RPR45_NAC.isConSigno(),'.');
  }
  public void setSRPR45_NAC(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_NAC.getEnteros(),RPR45_NAC.getDecimales(),RPR45_NAC.isConSigno(),'.');
    RPR45_NAC.set(s);

  }

  public void setRPR45_NAC(String s)
  {
     RPR45_NAC.set(s);
  }

  public void initRPR45_NAC()
  {
    RPR45_NAC.init();
  }

  public String getRPR45_TAC()
  {
  return RPR45_TAC.asString().trim();
  }

  public String getSRPR45_TAC()
  {
    return OLDUtil.fromStringCOBOL(RPR45_TAC.asString(),RPR45_TAC.getEnteros(),RPR45_TAC.getDecimales(),RPR45_TAC.isConSigno(),'.');
  }
  public void setSRPR45_TAC(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_TAC.getEnteros(),RPR45_TAC.getDecimales(),RPR45_TAC.isConSigno(),'.');
    RPR45_TAC.set(s);

  }

  public void setRPR45_TAC(String s)
  {
     RPR45_TAC.set(s);
  }

  public void initRPR45_TAC()
  {
    RPR45_TAC.init();
  }

  public String getRPR45_AGR()
  {
  return RPR45_AGR.asString().trim();
  }

  public String getSRPR45_AGR()
  {
    return OLDUtil.fromStringCOBOL(RPR45_AGR.asString(),RPR45_AGR.getEnteros(),RPR45_AGR.getDecimales(),RPR45_AGR.isConSigno(),'.');
  }
  public void setSRPR45_AGR(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_AGR.getEnteros(),RPR45_AGR.getDecimales(),RPR45_AGR.isConSigno(),'.');
    RPR45_AGR.set(s);

  }

  public void setRPR45_AGR(String s)
  {
     RPR45_AGR.set(s);
  }

  public void initRPR45_AGR()
  {
    RPR45_AGR.init();
  }

  public String getRPR45_EPI()
  {
  return RPR45_EPI.asString().trim();
  }

  public String getSRPR45_EPI()
  {
    return OLDUtil.fromStringCOBOL(RPR45_EPI.asString(),RPR45_EPI.getEnteros(),RPR45_EPI.getDecimales(),RPR45_EPI.isConSigno(),'.');
  }
  public void setSRPR45_EPI(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_EPI.getEnteros(),RPR45_EPI.getDecimales(),RPR45_EPI.isConSigno(),'.');
    RPR45_EPI.set(s);

  }

  public void setRPR45_EPI(String s)
  {
     RPR45_EPI.set(s);
  }

  public void initRPR45_EPI()
  {
    RPR45_EPI.init();
  }

  public String getRPR45_CAC()
  {
  return RPR45_CAC.asString().trim();
  }

  public String getSRPR45_CAC()
  {
    return OLDUtil.fromStringCOBOL(RPR45_CAC.asString(),RPR45_CAC.getEnteros(),RPR45_CAC.getDecimales(),RPR45_CAC.isConSigno(),'.');
  }
  public void setSRPR45_CAC(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_CAC.getEnteros(),RPR45_CAC.getDecimales(),RPR45_CAC.isConSigno(),'.');
    RPR45_CAC.set(s);

  }

  public void setRPR45_CAC(String s)
  {
     RPR45_CAC.set(s);
  }

  public void initRPR45_CAC()
  {
    RPR45_CAC.init();
  }

  public String getRPR45_TEX()
  {
  return RPR45_TEX.asString().trim();
  }

  public String getSRPR45_TEX()
  {
    return OLDUtil.fromStringCOBOL(RPR45_TEX.asString(),RPR45_TEX.getEnteros(),RPR45_TEX.getDecimales(),RPR45_TEX.isConSigno(),'.');
  }
  public void setSRPR45_TEX(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_TEX.getEnteros(),RPR45_TEX.getDecimales(),RPR45_TEX.isConSigno(),'.');
    RPR45_TEX.set(s);

  }

  public void setRPR45_TEX(String s)
  {
     RPR45_TEX.set(s);
  }

  public void initRPR45_TEX()
  {
    RPR45_TEX.init();
  }

  public String getRPR45_NDO()
  {
  return RPR45_NDO.asString().trim();
  }

  public String getSRPR45_NDO()
  {
    return OLDUtil.fromStringCOBOL(RPR45_NDO.asString(),RPR45_NDO.getEnteros(),RPR45_NDO.getDecimales(),RPR45_NDO.isConSigno(),'.');
  }
  public void setSRPR45_NDO(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_NDO.getEnteros(),RPR45_NDO.getDecimales(),RPR45_NDO.isConSigno(),'.');
    RPR45_NDO.set(s);

  }

  public void setRPR45_NDO(String s)
  {
     RPR45_NDO.set(s);
  }

  public void initRPR45_NDO()
  {
    RPR45_NDO.init();
  }

  public String getRPR45_CNAE()
  {
  return RPR45_CNAE.asString().trim();
  }

  public String getSRPR45_CNAE()
  {
    return OLDUtil.fromStringCOBOL(RPR45_CNAE.asString(),RPR45_CNAE.getEnteros(),RPR45_CNAE.getDecimales(),RPR45_CNAE.isConSigno(),'.');
  }
  public void setSRPR45_CNAE(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_CNAE.getEnteros(),RPR45_CNAE.getDecimales(),RPR45_CNAE.isConSigno(),'.');
    RPR45_CNAE.set(s);

  }

  public void setRPR45_CNAE(String s)
  {
     RPR45_CNAE.set(s);
  }

  public void initRPR45_CNAE()
  {
    RPR45_CNAE.init();
  }

  public String getRPR45_LIC()
  {
  return RPR45_LIC.asString().trim();
  }

  public String getSRPR45_LIC()
  {
    return OLDUtil.fromStringCOBOL(RPR45_LIC.asString(),RPR45_LIC.getEnteros(),RPR45_LIC.getDecimales(),RPR45_LIC.isConSigno(),'.');
  }
  public void setSRPR45_LIC(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_LIC.getEnteros(),RPR45_LIC.getDecimales(),RPR45_LIC.isConSigno(),'.');
    RPR45_LIC.set(s);

  }

  public void setRPR45_LIC(String s)
  {
     RPR45_LIC.set(s);
  }

  public void initRPR45_LIC()
  {
    RPR45_LIC.init();
  }

  public String getRPR45_RTO1()
  {
  return RPR45_RTO1.asString().trim();
  }

  public String getSRPR45_RTO1()
  {
    return OLDUtil.fromStringCOBOL(RPR45_RTO1.asString(),RPR45_RTO1.getEnteros(),RPR45_RTO1.getDecimales(),RPR45_RTO1.isConSigno(),'.');
  }
  public void setSRPR45_RTO1(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_RTO1.getEnteros(),RPR45_RTO1.getDecimales(),RPR45_RTO1.isConSigno(),'.');
    RPR45_RTO1.set(s);

  }

  public void setRPR45_RTO1(String s)
  {
     RPR45_RTO1.set(s);
  }

  public void initRPR45_RTO1()
  {
    RPR45_RTO1.init();
  }

  public String getRPR45_RTO2()
  {
  return RPR45_RTO2.asString().trim();
  }

  public String getSRPR45_RTO2()
  {
    return OLDUtil.fromStringCOBOL(RPR45_RTO2.asString(),RPR45_RTO2.getEnteros(),RPR45_RTO2.getDecimales(),RPR45_RTO2.isConSigno(),'.');
  }
  public void setSRPR45_RTO2(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_RTO2.getEnteros(),RPR45_RTO2.getDecimales(),RPR45_RTO2.isConSigno(),'.');
    RPR45_RTO2.set(s);

  }

  public void setRPR45_RTO2(String s)
  {
     RPR45_RTO2.set(s);
  }

  public void initRPR45_RTO2()
  {
    RPR45_RTO2.init();
  }

  public String getRPR45_CTA1()
  {
  return RPR45_CTA1.asString().trim();
  }

  public String getSRPR45_CTA1()
  {
    return OLDUtil.fromStringCOBOL(RPR45_CTA1.asString(),RPR45_CTA1.getEnteros(),RPR45_CTA1.getDecimales(),RPR45_CTA1.isConSigno(),'.');
  }
  public void setSRPR45_CTA1(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_CTA1.getEnteros(),RPR45_CTA1.getDecimales(),RPR45_CTA1.isConSigno(),'.');
    RPR45_CTA1.set(s);

  }

  public void setRPR45_CTA1(String s)
  {
     RPR45_CTA1.set(s);
  }

  public void initRPR45_CTA1()
  {
    RPR45_CTA1.init();
  }

  public String getRPR45_CTA2()
  {
  return RPR45_CTA2.asString().trim();
  }

  public String getSRPR45_CTA2()
  {
    return OLDUtil.fromStringCOBOL(RPR45_CTA2.asString(),RPR45_CTA2.getEnteros(),RPR45_CTA2.getDecimales(),RPR45_CTA2.isConSigno(),'.');
  }
  public void setSRPR45_CTA2(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_CTA2.getEnteros(),RPR45_CTA2.getDecimales(),RPR45_CTA2.isConSigno(),'.');
    RPR45_CTA2.set(s);

  }

  public void setRPR45_CTA2(String s)
  {
     RPR45_CTA2.set(s);
  }

  public void initRPR45_CTA2()
  {
    RPR45_CTA2.init();
  }

  public String getRPR45_SEL()
  {
  return RPR45_SEL.asString().trim();
  }

  public String getSRPR45_SEL()
  {
    return OLDUtil.fromStringCOBOL(RPR45_SEL.asString(),RPR45_SEL.getEnteros(),RPR45_SEL.getDecimales(),RPR45_SEL.isConSigno(),'.');
  }
  public void setSRPR45_SEL(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_SEL.getEnteros(),RPR45_SEL.getDecimales(),RPR45_SEL.isConSigno(),'.');
    RPR45_SEL.set(s);

  }

  public void setRPR45_SEL(String s)
  {
     RPR45_SEL.set(s);
  }

  public void initRPR45_SEL()
  {
    RPR45_SEL.init();
  }

  /**
   * For RPR45_PCT, the S variants convert using 3 integer and 3 decimal digits, the same as the
   * RTO and CTA fields.
   */
  public String getRPR45_PCT()
  {
  return RPR45_PCT.asString().trim();
  }

  public String getSRPR45_PCT()
  {
    return OLDUtil.fromStringCOBOL(RPR45_PCT.asString(),RPR45_PCT.getEnteros(),RPR45_PCT.getDecimales(),RPR45_PCT.isConSigno(),'.');
  }
  public void setSRPR45_PCT(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_PCT.getEnteros(),RPR45_PCT.getDecimales(),RPR45_PCT.isConSigno(),'.');
    RPR45_PCT.set(s);

  }

  public void setRPR45_PCT(String s)
  {
     RPR45_PCT.set(s);
  }

  public void initRPR45_PCT()
  {
    RPR45_PCT.init();
  }

  public String getRPR45_300()
  {
  return RPR45_300.asString().trim();
  }

  public String getSRPR45_300()
  {
    return OLDUtil.fromStringCOBOL(RPR45_300.asString(),RPR45_300.getEnteros(),RPR45_300.getDecimales(),RPR45_300.isConSigno(),'.');
  }
  public void setSRPR45_300(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_300.getEnteros(),RPR45_300.getDecimales(),RPR45_300.isConSigno(),'.');
    RPR45_300.set(s);

  }

  public void setRPR45_300(String s)
  {
     RPR45_300.set(s);
  }

  public void initRPR45_300()
  {
    RPR45_300.init();
  }

  public String getRPR45_RTO3()
  {
  return RPR45_RTO3.asString().trim();
  }

  public String getSRPR45_RTO3()
  {
    return OLDUtil.fromStringCOBOL(RPR45_RTO3.asString(),RPR45_RTO3.getEnteros(),RPR45_RTO3.getDecimales(),RPR45_RTO3.isConSigno(),'.');
  }
  public void setSRPR45_RTO3(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_RTO3.getEnteros(),RPR45_RTO3.getDecimales(),RPR45_RTO3.isConSigno(),'.');
    RPR45_RTO3.set(s);

  }

  public void setRPR45_RTO3(String s)
  {
     RPR45_RTO3.set(s);
  }

  public void initRPR45_RTO3()
  {
    RPR45_RTO3.init();
  }

  public String getRPR45_RTO5()
  {
  return RPR45_RTO5.asString().trim();
  }

  public String getSRPR45_RTO5()
  {
    return OLDUtil.fromStringCOBOL(RPR45_RTO5.asString(),RPR45_RTO5.getEnteros(),RPR45_RTO5.getDecimales(),RPR45_RTO5.isConSigno(),'.');
  }
  public void setSRPR45_RTO5(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPR45_RTO5.getEnteros(),RPR45_RTO5.getDecimales(),RPR45_RTO5.isConSigno(),'.');
    RPR45_RTO5.set(s);

  }

  public void setRPR45_RTO5(String s)
  {
     RPR45_RTO5.set(s);
  }

  public void initRPR45_RTO5()
  {
    RPR45_RTO5.init();
  }

/////////////////////////////////////////
// fin de operaciones de CAMPOS /////////
/////////////////////////////////////////



    public boolean READ()
    {
      // Runs the base read first. Only when getInvalidkey() is false is the record copied to the
      // form and leidoreg fired. The return value is the invalid-key flag, so true means the read
      // failed.
      super.READ();
      if(!getInvalidkey())
      {
        traercambios();
        fireLeidoreg(new moviregEvent(this));
      }
      return getInvalidkey();
    }

    public boolean WRITE()
    {
      boolean r=false;
      // Unless manual is set, form values are copied into the record first, so listeners and the
      // base write see the current edits.
      if(!manual) llevarcambios();
      // agrabarreg listeners run before the base write. A listener holding the event can call
      // setControlgraba(false) to suppress this one write.
      fireAgrabarreg(new moviregEvent(this));
      if(controlgraba) r=super.WRITE();
      // Resets the flag whether or not the write ran, so a suppression never carries over to a
      // later call.
      setControlgraba(true);
      return r;
    }

    public boolean REWRITE()
    {
      boolean r=false;
      // Same sequence as WRITE: copy edits, notify agrabarreg, run the base REWRITE only if
      // controlgraba is true, then reset the flag.
      if(!manual) llevarcambios();
      fireAgrabarreg(new moviregEvent(this));
      if(controlgraba) r=super.REWRITE();
      setControlgraba(true);
      return r;
    }

    public boolean DELETE()
    {
      boolean r=false;
      // Follows the same order as WRITE but fires aborrarreg. A listener can still cancel the
      // delete through setControlgraba(false).
      if(!manual) llevarcambios();
      fireAborrarreg(new moviregEvent(this));
      if(controlgraba) r=super.DELETE();
      setControlgraba(true);
      return r;
    }

    /**
     * Affects only the next WRITE, REWRITE or DELETE, because each of them sets the flag back to
     * true.
     */
    public void setControlgraba(boolean siono)
    {
      controlgraba=siono;
    }

    public boolean NEXT()
    {
      // Follows the same pattern as READ. A successful move refreshes the form and fires leidoreg,
      // and the method returns true when there is no next record.
      super.NEXT();
      if(!getInvalidkey())
      {
        traercambios();
        fireLeidoreg(new moviregEvent(this));
      }
      return getInvalidkey();
    }

    public boolean PREVIOUS()
    {
      // Mirror of NEXT. ctrant calls this as a probe, so probing also refreshes the form and
      // notifies listeners.
      super.PREVIOUS();
      if(!getInvalidkey())
      {
        traercambios();
        fireLeidoreg(new moviregEvent(this));
      }
      return getInvalidkey();
    }

    public void traercambios()
    {
      // After the base copies the record to the form, the active key value is also shown in tn.
      // The null check lets this run before setNavegador.
      super.traercambios();
      if(tn!=null) traetn();
    }

    public boolean hacambiado()
    {
      boolean cambiado=false;
      // Pushes form values into the record before asking the base, so the comparison includes
      // edits not yet written.
      llevarcambios();
      cambiado=super.hacambiado();
      return cambiado;
    }


  /**
   * Only initRPR45 is called, for the field that spans the whole 128-character record. The other
   * fields are not initialised one by one here.
   */
  public void initAll()
  {
      initRPR45();

  }

    /**
     * Selecting the key sets key 0. Through setCualkey this repositions the navigation at once.
     */
    void ckRPR45_CLA_seleccionado(KeysEvent e)
    {
      setCualkey(0);

    }





    public int getCualkey()
    {
      return cualkey;
    }

    /**
     * An out-of-range key is ignored without effect; with nkeys at 1, setCualkey(1) does nothing.
     * For a valid key, ctrsig probes forward. If enultimo is still true after that probe, the
     * position moves to the last record.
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
     * Takes tn's text only up to the selection start, so the key holds what was typed before the
     * caret. For example, text "ABC123" with selection start 3 gives the key "ABC". tn must
     * already be set.
     */
    private void llevatn()
    {
      String s=tn.getText().substring(0,tn.getSelectionStart());
      switch(cualkey)
      {
        case 0:
          setRPR45_CLA(s);
        break;

      }
    }
    /**
     * Copies the trimmed key into tn, the reverse of llevatn. It runs only from traercambios,
     * which guards against null.
     */
    private void traetn()
    {
      switch(cualkey)
      {
        case 0:
          tn.setText(getRPR45_CLA());
        break;

      }

    }


    /**
     * Each text change copies the typed prefix into the key and probes forward. As in setCualkey,
     * if enultimo stays true the position moves to the last record.
     */
    void ckRPR45_CLA_textocambiado(KeysEvent e)
    {
      llevatn();
      ctrsig();
      if(enultimo) alultimo();
    }

    /**
     * An empty key is the lowest search value. ctrsig then probes forward from the start.
     */
    public void alprimero()
    {
      switch(cualkey)
      {
        case 0:
          setRPR45_CLA("");
        break;

      }
      ctrsig();
    }

    /**
     * Sets the key to ultimo's string form and probes backward with ctrant instead of forward.
     */
    public void alultimo()
    {
      switch(cualkey)
      {
        case 0:
          setRPR45_CLA(ultimo.toString());
        break;

      }
      ctrant();
    }

    /**
     * Does nothing unless conectado is true. Both flags start as true. Only the backward probe can
     * clear enprimero; enultimo stays true here.
     */
    private void ctrant()
    {
      if(conectado)
      {
        enprimero=true;
        enultimo=true;
        switch(cualkey)
        {
          case 0:
            // Because of the short-circuit, PREVIOUS runs only when START_NO_MAYOR returns false.
            // enprimero becomes false only when both return false. PREVIOUS returns false on a
            // successful read, which also refreshes the form and fires leidoreg.
            if(!START_NO_MAYOR() && !PREVIOUS()) enprimero=false;

          break;

        }
      }
    }
    /**
     * Forward counterpart of ctrant. It can clear only enultimo, and enprimero stays true.
     */
    private void ctrsig()
    {
      if(conectado)
      {
        enprimero=true;
        enultimo=true;
        switch(cualkey)
        {
          case 0:
            // NEXT runs only if START_NO_MENOR returns false. enultimo becomes false only when
            // both calls return false, meaning a record was read after the start.
            if(!START_NO_MENOR()&& !NEXT()) enultimo=false;

          break;

        }
      }
    }

    /**
     * Copy-on-write listener list: it is replaced, never changed in place, so a fire loop already
     * running keeps iterating its own snapshot. As a transient field it is not serialized.
     */
    private transient Vector moviregListeners;
    /**
     * Clones the list, removes the listener from the clone and swaps the clone in. A listener that
     * is not registered leaves the list untouched.
     */
    public synchronized void removemoviregListener(moviregListener l)
    {
      if (moviregListeners != null && moviregListeners.contains(l))
      {
        Vector v = (Vector) moviregListeners.clone();
        v.removeElement(l);
        moviregListeners = v;
      }
    }
    public synchronized void addmoviregListener(moviregListener l)
    {
    // Creates the list lazily with capacity 2. A duplicate listener is ignored, and the field is
    // reassigned only when something was actually added.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l))
    {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  protected void fireLeidoreg(moviregEvent e)
  {
    if (moviregListeners != null)
    {

      // Keeps a local reference and a fixed count, so adds or removes made during the loop do not
      // change which listeners receive this event.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ( (moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }

  /**
   * Called by WRITE and REWRITE before the base operation, so each listener here runs before the
   * write is attempted.
   */
  protected void fireAgrabarreg(moviregEvent e)
  {
    if (moviregListeners != null)
    {

      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ( (moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }

  /**
   * Called only by DELETE, before the base delete, so a listener can still cancel the delete
   * through setControlgraba(false).
   */
  protected void fireAborrarreg(moviregEvent e)
  {
    if (moviregListeners != null)
    {

      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ( (moviregListener) listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }


}
