/*
 * Maps one fixed-length text record of 343 characters onto named fields, five-element arrays and a
 * twelve-element table, each reached through a connector pair and get, formatted get, set,
 * formatted set and init accessors. The record reaches FR through the overridden READ, NEXT,
 * PREVIOUS, WRITE, REWRITE and DELETE, which copy changes between fields and bound state with
 * traercambios and llevarcambios, then notify moviregListener objects. Browsing runs on the one
 * key RPR012_1. Its value is kept in step with the navigator's search text field, so typing there
 * repositions the file and reading puts the found key back into the field.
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

/**
 * Builds on FR, whose manual, conectado, enprimero, enultimo and ultimo members are read and set
 * here but are not declared in this class.
 */
public class FPR012 extends FR{
 /**
  * Copy-on-write listener list, null until the first add. Add and remove each install a fresh
  * clone, so a fire method iterating an older Vector is never changed under it. Being transient,
  * it is skipped by Java serialization.
  */
 private transient Vector moviregListeners;
 /**
  * Index of the key that drives browsing; each switch below has only case 0, so any other value
  * would make them do nothing.
  */
 private int cualkey=0;
 /**
  * Exclusive upper bound that setCualkey checks; with 1 here, 0 is the only accepted key index.
  */
 private int nkeys=1;
 /**
  * Gate read by WRITE, REWRITE and DELETE right after their listeners run; a listener that sets it
  * to false stops that one storage call.
  */
 private boolean controlgraba=true;
 /**
  * Search text field taken from the navigator in setNavegador; null before that, which
  * traercambios allows for but llevatn does not.
  */
 private JTextField tn;
 /**
  * The single key of this record, registered with FR in jbInit and with the navigator in
  * setNavegador.
  */
 private CobolKey ckRPR012_1=new CobolKey("RPR012-1",null);
 /**
  * The whole record; its last two numbers, 0 and 343, match the 343 given to setLongitudRegistro
  * in jbInit.
  */
 public Campo RPR012=new Campo(this,"RPR012",false,343,0,false,0,343,"");
 /**
  * Key area of 16 characters at the start of the record, split below into a 5-character part and
  * an 11-character part starting at 5.
  */
 public Campo RPR012_1=new Campo(this,"RPR012_1",false,16,0,false,0,16,"");
 public Campo RPR012_1_1=new Campo(this,"RPR012_1_1",false,5,0,false,0,5,"X");
 /**
  * The 11 characters from position 5 are split in turn into 2, 7 and 2 at starts 5, 7 and 14:
  * 5+2=7, 7+7=14 and 14+2=16, which closes the 16-character key.
  */
 public Campo RPR012_1_2=new Campo(this,"RPR012_1_2",false,11,0,false,5,11,"");
 public Campo RPR012_1_2_1=new Campo(this,"RPR012_1_2_1",true,2,0,false,5,2,"9");
 public Campo RPR012_1_2_2=new Campo(this,"RPR012_1_2_2",true,7,0,false,7,7,"9");
 public Campo RPR012_1_2_3=new Campo(this,"RPR012_1_2_3",true,2,0,false,14,2,"9");
 /**
  * RPR012_ENFESH and the ENFESH group below give the same start 16, length 9 and shape 5,9, so the
  * two names describe the same characters.
  */
 public Matriz1 RPR012_ENFESH=new Matriz1(this,"RPR012_ENFESH",false,9,0,false,16,9,"",5,9);
 public Matriz1 RPR012_COENSH=new Matriz1(this,"RPR012_COENSH",false,1,0,false,16,1,"X",5,9);
 /**
  * Each 9-character element splits as 1 character at 16, 5 at 17 (3 plus 2, the two counts given
  * here) and 3 at 22: 1+5+3=9.
  */
 public Matriz1 RPR012_POENSH=new Matriz1(this,"RPR012_POENSH",true,3,2,false,17,5,"9",5,9);
 public Matriz1 RPR012_DIENSH=new Matriz1(this,"RPR012_DIENSH",true,3,0,false,22,3,"9",5,9);
 public Matriz1 ENFESH=new Matriz1(this,"ENFESH",false,9,0,false,16,9,"",5,9);
 public Matriz1 COENSH=new Matriz1(this,"COENSH",false,1,0,false,16,1,"X",5,9);
 public Matriz1 POENSH=new Matriz1(this,"POENSH",true,3,2,false,17,5,"9",5,9);
 public Matriz1 DIENSH=new Matriz1(this,"DIENSH",true,3,0,false,22,3,"9",5,9);
 /**
  * Each five-by-nine group spans 5*9=45 characters, so groups start at 16, 61, 106, 151, 196 and
  * 241, and the last ends at 241+45=286 where the flags begin.
  */
 public Matriz1 ENFECH=new Matriz1(this,"ENFECH",false,9,0,false,61,9,"",5,9);
 public Matriz1 COENCH=new Matriz1(this,"COENCH",false,1,0,false,61,1,"X",5,9);
 public Matriz1 POENCH=new Matriz1(this,"POENCH",true,3,2,false,62,5,"9",5,9);
 public Matriz1 DIENCH=new Matriz1(this,"DIENCH",true,3,0,false,67,3,"9",5,9);
 public Matriz1 ACCISH=new Matriz1(this,"ACCISH",false,9,0,false,106,9,"",5,9);
 public Matriz1 COACSH=new Matriz1(this,"COACSH",false,1,0,false,106,1,"X",5,9);
 public Matriz1 POACSH=new Matriz1(this,"POACSH",true,3,2,false,107,5,"9",5,9);
 public Matriz1 DIACSH=new Matriz1(this,"DIACSH",true,3,0,false,112,3,"9",5,9);
 public Matriz1 ACCICH=new Matriz1(this,"ACCICH",false,9,0,false,151,9,"",5,9);
 public Matriz1 COACCH=new Matriz1(this,"COACCH",false,1,0,false,151,1,"X",5,9);
 public Matriz1 POACCH=new Matriz1(this,"POACCH",true,3,2,false,152,5,"9",5,9);
 public Matriz1 DIACCH=new Matriz1(this,"DIACCH",true,3,0,false,157,3,"9",5,9);
 public Matriz1 MATESH=new Matriz1(this,"MATESH",false,9,0,false,196,9,"",5,9);
 public Matriz1 COMTSH=new Matriz1(this,"COMTSH",false,1,0,false,196,1,"X",5,9);
 public Matriz1 POMTSH=new Matriz1(this,"POMTSH",true,3,2,false,197,5,"9",5,9);
 public Matriz1 DIMTSH=new Matriz1(this,"DIMTSH",true,3,0,false,202,3,"9",5,9);
 public Matriz1 MATECH=new Matriz1(this,"MATECH",false,9,0,false,241,9,"",5,9);
 public Matriz1 COMTCH=new Matriz1(this,"COMTCH",false,1,0,false,241,1,"X",5,9);
 public Matriz1 POMTCH=new Matriz1(this,"POMTCH",true,3,2,false,242,5,"9",5,9);
 public Matriz1 DIMTCH=new Matriz1(this,"DIMTCH",true,3,0,false,247,3,"9",5,9);
 /**
  * Six one-character fields at 286 to 291, one for each of the six array groups in order, followed
  * by DIA68E at 292.
  */
 public Campo INENSH=new Campo(this,"INENSH",false,1,0,false,286,1,"X");
 public Campo INENCH=new Campo(this,"INENCH",false,1,0,false,287,1,"X");
 public Campo INACSH=new Campo(this,"INACSH",false,1,0,false,288,1,"X");
 public Campo INACCH=new Campo(this,"INACCH",false,1,0,false,289,1,"X");
 public Campo INMASH=new Campo(this,"INMASH",false,1,0,false,290,1,"X");
 public Campo INMACH=new Campo(this,"INMACH",false,1,0,false,291,1,"X");
 public Campo DIA68E=new Campo(this,"DIA68E",false,1,0,false,292,1,"X");
 /**
  * Whole 36-character table as one field; TAB_EXC below views the same characters as 12 numeric
  * elements of 3, and 12*3=36.
  */
 public Campo TABLA_EXCLUIDOS=new Campo(this,"TABLA_EXCLUIDOS",false,36,0,false,293,36,"");
 public Matriz1 TAB_EXC=new Matriz1(this,"TAB_EXC",true,3,0,false,293,3,"9",12,3);
 /**
  * Follows the table: 293+36=329. DIAS_MAX_A starts at 329+3=332 and GAR_DIAS_PA at 332+3=335.
  */
 public Campo DIAS_MAX_E=new Campo(this,"DIAS_MAX_E",true,3,0,false,329,3,"9");
 public Campo DIAS_MAX_A=new Campo(this,"DIAS_MAX_A",true,3,0,false,332,3,"9");
 public Campo GAR_DIAS_PA=new Campo(this,"GAR_DIAS_PA",false,1,0,false,335,1,"X");
/**
 * An exception from jbInit is only printed, so the object is still built even if its name, length
 * or key were not all set.
 */
public FPR012() {
try {
jbInit();
} catch (Exception e) {
e.printStackTrace();
}
}
/**
 * Gives FR this record's identity, path and length, and adds the key; this must run before any
 * file call that uses the key.
 */
private void jbInit() throws Exception
  {
    setQuien("FPR012");
    setNombre("dir/PR/FPR012");
    setLongitudRegistro(343);
    addClave(ckRPR012_1);
  }
/**
 * super runs first so FR holds the navigator before the key is registered. The key then gets a
 * keys listener built around this object, and the search field is stored for llevatn and traetn.
 */
public void setNavegador(Navegable navegador)
{
super.setNavegador(navegador);
navegador.addCobolKey(ckRPR012_1);
 ckRPR012_1.addKeysListener(new FPR012_ckRPR012_1_keysAdapter(this));
 tn=navegador.getPabuscar();
 }
 /**
  * Connector pair for the whole record. Every field below has the same pass-through pair to its
  * Campo or, for arrays, to element i of its Matriz1.
  */
 public Cobolable getConectorRPR012()
 {
 return RPR012.getConector();
 }
 public void setConectorRPR012(Cobolable conector)
 {
 RPR012.setConector(conector);
 }
 public Cobolable getConectorRPR012_1()
 {
 return RPR012_1.getConector();
 }
 public void setConectorRPR012_1(Cobolable conector)
 {
 RPR012_1.setConector(conector);
 }
 public Cobolable getConectorRPR012_1_1()
 {
 return RPR012_1_1.getConector();
 }
 public void setConectorRPR012_1_1(Cobolable conector)
 {
 RPR012_1_1.setConector(conector);
 }
 public Cobolable getConectorRPR012_1_2()
 {
 return RPR012_1_2.getConector();
 }
 public void setConectorRPR012_1_2(Cobolable conector)
 {
 RPR012_1_2.setConector(conector);
 }
 public Cobolable getConectorRPR012_1_2_1()
 {
 return RPR012_1_2_1.getConector();
 }
 public void setConectorRPR012_1_2_1(Cobolable conector)
 {
 RPR012_1_2_1.setConector(conector);
 }
 public Cobolable getConectorRPR012_1_2_2()
 {
 return RPR012_1_2_2.getConector();
 }
 public void setConectorRPR012_1_2_2(Cobolable conector)
 {
 RPR012_1_2_2.setConector(conector);
 }
 public Cobolable getConectorRPR012_1_2_3()
 {
 return RPR012_1_2_3.getConector();
 }
 public void setConectorRPR012_1_2_3(Cobolable conector)
 {
 RPR012_1_2_3.setConector(conector);
 }
 /**
  * Indexed form: the connector belongs to one array element, chosen by i, and is passed straight
  * to Matriz1 with no range check here.
  */
 public Cobolable getConectorRPR012_ENFESH(int i)
 {
 return RPR012_ENFESH.getConector(i);
 }
 public void setConectorRPR012_ENFESH(int i,Cobolable conector)
 {
 RPR012_ENFESH.setConector(i,conector);
 }
 public Cobolable getConectorRPR012_COENSH(int i)
 {
 return RPR012_COENSH.getConector(i);
 }
 public void setConectorRPR012_COENSH(int i,Cobolable conector)
 {
 RPR012_COENSH.setConector(i,conector);
 }
 public Cobolable getConectorRPR012_POENSH(int i)
 {
 return RPR012_POENSH.getConector(i);
 }
 public void setConectorRPR012_POENSH(int i,Cobolable conector)
 {
 RPR012_POENSH.setConector(i,conector);
 }
 public Cobolable getConectorRPR012_DIENSH(int i)
 {
 return RPR012_DIENSH.getConector(i);
 }
 public void setConectorRPR012_DIENSH(int i,Cobolable conector)
 {
 RPR012_DIENSH.setConector(i,conector);
 }
 public Cobolable getConectorENFESH(int i)
 {
 return ENFESH.getConector(i);
 }
 public void setConectorENFESH(int i,Cobolable conector)
 {
 ENFESH.setConector(i,conector);
 }
 public Cobolable getConectorCOENSH(int i)
 {
 return COENSH.getConector(i);
 }
 public void setConectorCOENSH(int i,Cobolable conector)
 {
 COENSH.setConector(i,conector);
 }
 public Cobolable getConectorPOENSH(int i)
 {
 return POENSH.getConector(i);
 }
 public void setConectorPOENSH(int i,Cobolable conector)
 {
 POENSH.setConector(i,conector);
 }
 public Cobolable getConectorDIENSH(int i)
 {
 return DIENSH.getConector(i);
 }
 public void setConectorDIENSH(int i,Cobolable conector)
 {
 DIENSH.setConector(i,conector);
 }
 public Cobolable getConectorENFECH(int i)
 {
 return ENFECH.getConector(i);
 }
 public void setConectorENFECH(int i,Cobolable conector)
 {
 ENFECH.setConector(i,conector);
 }
 public Cobolable getConectorCOENCH(int i)
 {
 return COENCH.getConector(i);
 }
 public void setConectorCOENCH(int i,Cobolable conector)
 {
 COENCH.setConector(i,conector);
 }
 public Cobolable getConectorPOENCH(int i)
 {
 return POENCH.getConector(i);
 }
 public void setConectorPOENCH(int i,Cobolable conector)
 {
 POENCH.setConector(i,conector);
 }
 public Cobolable getConectorDIENCH(int i)
 {
 return DIENCH.getConector(i);
 }
 public void setConectorDIENCH(int i,Cobolable conector)
 {
 DIENCH.setConector(i,conector);
 }
 public Cobolable getConectorACCISH(int i)
 {
 return ACCISH.getConector(i);
 }
 public void setConectorACCISH(int i,Cobolable conector)
 {
 ACCISH.setConector(i,conector);
 }
 public Cobolable getConectorCOACSH(int i)
 {
 return COACSH.getConector(i);
 }
 public void setConectorCOACSH(int i,Cobolable conector)
 {
 COACSH.setConector(i,conector);
 }
 public Cobolable getConectorPOACSH(int i)
 {
 return POACSH.getConector(i);
 }
 public void setConectorPOACSH(int i,Cobolable conector)
 {
 POACSH.setConector(i,conector);
 }
 public Cobolable getConectorDIACSH(int i)
 {
 return DIACSH.getConector(i);
 }
 public void setConectorDIACSH(int i,Cobolable conector)
 {
 DIACSH.setConector(i,conector);
 }
 public Cobolable getConectorACCICH(int i)
 {
 return ACCICH.getConector(i);
 }
 public void setConectorACCICH(int i,Cobolable conector)
 {
 ACCICH.setConector(i,conector);
 }
 public Cobolable getConectorCOACCH(int i)
 {
 return COACCH.getConector(i);
 }
 public void setConectorCOACCH(int i,Cobolable conector)
 {
 COACCH.setConector(i,conector);
 }
 public Cobolable getConectorPOACCH(int i)
 {
 return POACCH.getConector(i);
 }
 public void setConectorPOACCH(int i,Cobolable conector)
 {
 POACCH.setConector(i,conector);
 }
 public Cobolable getConectorDIACCH(int i)
 {
 return DIACCH.getConector(i);
 }
 public void setConectorDIACCH(int i,Cobolable conector)
 {
 DIACCH.setConector(i,conector);
 }
 public Cobolable getConectorMATESH(int i)
 {
 return MATESH.getConector(i);
 }
 public void setConectorMATESH(int i,Cobolable conector)
 {
 MATESH.setConector(i,conector);
 }
 public Cobolable getConectorCOMTSH(int i)
 {
 return COMTSH.getConector(i);
 }
 public void setConectorCOMTSH(int i,Cobolable conector)
 {
 COMTSH.setConector(i,conector);
 }
 public Cobolable getConectorPOMTSH(int i)
 {
 return POMTSH.getConector(i);
 }
 public void setConectorPOMTSH(int i,Cobolable conector)
 {
 POMTSH.setConector(i,conector);
 }
 public Cobolable getConectorDIMTSH(int i)
 {
 return DIMTSH.getConector(i);
 }
 public void setConectorDIMTSH(int i,Cobolable conector)
 {
 DIMTSH.setConector(i,conector);
 }
 public Cobolable getConectorMATECH(int i)
 {
 return MATECH.getConector(i);
 }
 public void setConectorMATECH(int i,Cobolable conector)
 {
 MATECH.setConector(i,conector);
 }
 public Cobolable getConectorCOMTCH(int i)
 {
 return COMTCH.getConector(i);
 }
 public void setConectorCOMTCH(int i,Cobolable conector)
 {
 COMTCH.setConector(i,conector);
 }
 public Cobolable getConectorPOMTCH(int i)
 {
 return POMTCH.getConector(i);
 }
 public void setConectorPOMTCH(int i,Cobolable conector)
 {
 POMTCH.setConector(i,conector);
 }
 public Cobolable getConectorDIMTCH(int i)
 {
 return DIMTCH.getConector(i);
 }
 public void setConectorDIMTCH(int i,Cobolable conector)
 {
 DIMTCH.setConector(i,conector);
 }
 public Cobolable getConectorINENSH()
 {
 return INENSH.getConector();
 }
 public void setConectorINENSH(Cobolable conector)
 {
 INENSH.setConector(conector);
 }
 public Cobolable getConectorINENCH()
 {
 return INENCH.getConector();
 }
 public void setConectorINENCH(Cobolable conector)
 {
 INENCH.setConector(conector);
 }
 public Cobolable getConectorINACSH()
 {
 return INACSH.getConector();
 }
 public void setConectorINACSH(Cobolable conector)
 {
 INACSH.setConector(conector);
 }
 public Cobolable getConectorINACCH()
 {
 return INACCH.getConector();
 }
 public void setConectorINACCH(Cobolable conector)
 {
 INACCH.setConector(conector);
 }
 public Cobolable getConectorINMASH()
 {
 return INMASH.getConector();
 }
 public void setConectorINMASH(Cobolable conector)
 {
 INMASH.setConector(conector);
 }
 public Cobolable getConectorINMACH()
 {
 return INMACH.getConector();
 }
 public void setConectorINMACH(Cobolable conector)
 {
 INMACH.setConector(conector);
 }
 public Cobolable getConectorDIA68E()
 {
 return DIA68E.getConector();
 }
 public void setConectorDIA68E(Cobolable conector)
 {
 DIA68E.setConector(conector);
 }
 public Cobolable getConectorTABLA_EXCLUIDOS()
 {
 return TABLA_EXCLUIDOS.getConector();
 }
 public void setConectorTABLA_EXCLUIDOS(Cobolable conector)
 {
 TABLA_EXCLUIDOS.setConector(conector);
 }
 public Cobolable getConectorTAB_EXC(int i)
 {
 return TAB_EXC.getConector(i);
 }
 public void setConectorTAB_EXC(int i,Cobolable conector)
 {
 TAB_EXC.setConector(i,conector);
 }
 public Cobolable getConectorDIAS_MAX_E()
 {
 return DIAS_MAX_E.getConector();
 }
 public void setConectorDIAS_MAX_E(Cobolable conector)
 {
 DIAS_MAX_E.setConector(conector);
 }
 public Cobolable getConectorDIAS_MAX_A()
 {
 return DIAS_MAX_A.getConector();
 }
 public void setConectorDIAS_MAX_A(Cobolable conector)
 {
 DIAS_MAX_A.setConector(conector);
 }
 public Cobolable getConectorGAR_DIAS_PA()
 {
 return GAR_DIAS_PA.getConector();
 }
 public void setConectorGAR_DIAS_PA(Cobolable conector)
 {
 GAR_DIAS_PA.setConector(conector);
 }
 /**
  * Passes the GETALL|@| text to F and returns whatever R() then gives back.
  */
 public String getAll()
 {
 F("GETALL|@|");
 return R();
 }
 /**
  * Hands F a text made of SRPR012, the |@| separator, the value from getCache() and a closing |@|.
  */
 public void flush()
 {
 F("SRPR012|@|"+getCache()+"|@|");
 }
 /**
  * Plain getter. The raw text is trimmed, so a field holding only spaces returns "".
  */
 public String getRPR012()
 {
 return RPR012.asString().trim();
 }
 /**
  * Formatted getter: converts the raw text with OLDUtil.fromStringCOBOL, passing the field's own
  * integer count, decimal count, sign flag and '.' as separator. The same shape repeats for every
  * field.
  */
 public String getSRPR012()
 {
 return OLDUtil.fromStringCOBOL(RPR012.asString(),RPR012.getEnteros(),RPR012.getDecimales(),RPR012.isConSigno(),'.');
 }
 /**
  * Formatted setter: OLDUtil.toStringCOBOL turns the given value into raw form using the same
  * digit counts, sign flag and '.' separator before storing it. Plain setters store the text as
  * given.
  */
 public void setSRPR012(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,RPR012.getEnteros(),RPR012.getDecimales(),RPR012.isConSigno(),'.');
  RPR012.set(valor);
 }
 public void setRPR012(String valor)
 {
 RPR012.set(valor);
 }
 /**
  * Resets the field through Campo.init; initAll relies on this for the whole record.
  */
 public void initRPR012()
 {
 RPR012.init();
 }
 public String getRPR012_1()
 {
 return RPR012_1.asString().trim();
 }
 public String getSRPR012_1()
 {
 return OLDUtil.fromStringCOBOL(RPR012_1.asString(),RPR012_1.getEnteros(),RPR012_1.getDecimales(),RPR012_1.isConSigno(),'.');
 }
 public void setSRPR012_1(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,RPR012_1.getEnteros(),RPR012_1.getDecimales(),RPR012_1.isConSigno(),'.');
  RPR012_1.set(valor);
 }
 public void setRPR012_1(String valor)
 {
 RPR012_1.set(valor);
 }
 public void initRPR012_1()
 {
 RPR012_1.init();
 }
 public String getRPR012_1_1()
 {
 return RPR012_1_1.asString().trim();
 }
 public String getSRPR012_1_1()
 {
 return OLDUtil.fromStringCOBOL(RPR012_1_1.asString(),RPR012_1_1.getEnteros(),RPR012_1_1.getDecimales(),RPR012_1_1.isConSigno(),'.');
 }
 public void setSRPR012_1_1(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,RPR012_1_1.getEnteros(),RPR012_1_1.getDecimales(),RPR012_1_1.isConSigno(),'.');
  RPR012_1_1.set(valor);
 }
 public void setRPR012_1_1(String valor)
 {
 RPR012_1_1.set(valor);
 }
 public void initRPR012_1_1()
 {
 RPR012_1_1.init();
 }
 public String getRPR012_1_2()
 {
 return RPR012_1_2.asString().trim();
 }
 public String getSRPR012_1_2()
 {
 return OLDUtil.fromStringCOBOL(RPR012_1_2.asString(),RPR012_1_2.getEnteros(),RPR012_1_2.getDecimales(),RPR012_1_2.isConSigno(),'.');
 }
 public void setSRPR012_1_2(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,RPR012_1_2.getEnteros(),RPR012_1_2.getDecimales(),RPR012_1_2.isConSigno(),'.');
  RPR012_1_2.set(valor);
 }
 public void setRPR012_1_2(String valor)
 {
 RPR012_1_2.set(valor);
 }
 public void initRPR012_1_2()
 {
 RPR012_1_2.init();
 }
 public String getRPR012_1_2_1()
 {
 return RPR012_1_2_1.asString().trim();
 }
 public String getSRPR012_1_2_1()
 {
 return OLDUtil.fromStringCOBOL(RPR012_1_2_1.asString(),RPR012_1_2_1.getEnteros(),RPR012_1_2_1.getDecimales(),RPR012_1_2_1.isConSigno(),'.');
 }
 public void setSRPR012_1_2_1(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,RPR012_1_2_1.getEnteros(),RPR012_1_2_1.getDecimales(),RPR012_1_2_1.isConSigno(),'.');
  RPR012_1_2_1.set(valor);
 }
 public void setRPR012_1_2_1(String valor)
 {
 RPR012_1_2_1.set(valor);
 }
 public void initRPR012_1_2_1()
 {
 RPR012_1_2_1.init();
 }
 public String getRPR012_1_2_2()
 {
 return RPR012_1_2_2.asString().trim();
 }
 public String getSRPR012_1_2_2()
 {
 return OLDUtil.fromStringCOBOL(RPR012_1_2_2.asString(),RPR012_1_2_2.getEnteros(),RPR012_1_2_2.getDecimales(),RPR012_1_2_2.isConSigno(),'.');
 }
 public void setSRPR012_1_2_2(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,RPR012_1_2_2.getEnteros(),RPR012_1_2_2.getDecimales(),RPR012_1_2_2.isConSigno(),'.');
  RPR012_1_2_2.set(valor);
 }
 public void setRPR012_1_2_2(String valor)
 {
 RPR012_1_2_2.set(valor);
 }
 public void initRPR012_1_2_2()
 {
 RPR012_1_2_2.init();
 }
 public String getRPR012_1_2_3()
 {
 return RPR012_1_2_3.asString().trim();
 }
 public String getSRPR012_1_2_3()
 {
 return OLDUtil.fromStringCOBOL(RPR012_1_2_3.asString(),RPR012_1_2_3.getEnteros(),RPR012_1_2_3.getDecimales(),RPR012_1_2_3.isConSigno(),'.');
 }
 public void setSRPR012_1_2_3(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,RPR012_1_2_3.getEnteros(),RPR012_1_2_3.getDecimales(),RPR012_1_2_3.isConSigno(),'.');
  RPR012_1_2_3.set(valor);
 }
 public void setRPR012_1_2_3(String valor)
 {
 RPR012_1_2_3.set(valor);
 }
 public void initRPR012_1_2_3()
 {
 RPR012_1_2_3.init();
 }
 /**
  * Array getters return element i untrimmed, unlike the single-field getters that trim.
  */
 public String getRPR012_ENFESH(int i)
 {
 return RPR012_ENFESH.asString(i);
 }
 public String getSRPR012_ENFESH(int i)
 {
 return OLDUtil.fromStringCOBOL(RPR012_ENFESH.asString(i),RPR012_ENFESH.getEnteros(),RPR012_ENFESH.getDecimales(),RPR012_ENFESH.isConSigno(),'.');
 }
 /**
  * Converts with the array's shared digit counts and sign flag, then stores into element i only.
  */
 public void setSRPR012_ENFESH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,RPR012_ENFESH.getEnteros(),RPR012_ENFESH.getDecimales(),RPR012_ENFESH.isConSigno(),'.');
 RPR012_ENFESH.set(i,valor);
 }
 public void setRPR012_ENFESH(int i,String valor)
 {
 RPR012_ENFESH.set(i,valor);
 }
 public void initRPR012_ENFESH(int i)
 {
 RPR012_ENFESH.init(i);
 }
 public String getRPR012_COENSH(int i)
 {
 return RPR012_COENSH.asString(i);
 }
 public String getSRPR012_COENSH(int i)
 {
 return OLDUtil.fromStringCOBOL(RPR012_COENSH.asString(i),RPR012_COENSH.getEnteros(),RPR012_COENSH.getDecimales(),RPR012_COENSH.isConSigno(),'.');
 }
 public void setSRPR012_COENSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,RPR012_COENSH.getEnteros(),RPR012_COENSH.getDecimales(),RPR012_COENSH.isConSigno(),'.');
 RPR012_COENSH.set(i,valor);
 }
 public void setRPR012_COENSH(int i,String valor)
 {
 RPR012_COENSH.set(i,valor);
 }
 public void initRPR012_COENSH(int i)
 {
 RPR012_COENSH.init(i);
 }
 public String getRPR012_POENSH(int i)
 {
 return RPR012_POENSH.asString(i);
 }
 public String getSRPR012_POENSH(int i)
 {
 return OLDUtil.fromStringCOBOL(RPR012_POENSH.asString(i),RPR012_POENSH.getEnteros(),RPR012_POENSH.getDecimales(),RPR012_POENSH.isConSigno(),'.');
 }
 public void setSRPR012_POENSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,RPR012_POENSH.getEnteros(),RPR012_POENSH.getDecimales(),RPR012_POENSH.isConSigno(),'.');
 RPR012_POENSH.set(i,valor);
 }
 public void setRPR012_POENSH(int i,String valor)
 {
 RPR012_POENSH.set(i,valor);
 }
 public void initRPR012_POENSH(int i)
 {
 RPR012_POENSH.init(i);
 }
 public String getRPR012_DIENSH(int i)
 {
 return RPR012_DIENSH.asString(i);
 }
 public String getSRPR012_DIENSH(int i)
 {
 return OLDUtil.fromStringCOBOL(RPR012_DIENSH.asString(i),RPR012_DIENSH.getEnteros(),RPR012_DIENSH.getDecimales(),RPR012_DIENSH.isConSigno(),'.');
 }
 public void setSRPR012_DIENSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,RPR012_DIENSH.getEnteros(),RPR012_DIENSH.getDecimales(),RPR012_DIENSH.isConSigno(),'.');
 RPR012_DIENSH.set(i,valor);
 }
 public void setRPR012_DIENSH(int i,String valor)
 {
 RPR012_DIENSH.set(i,valor);
 }
 public void initRPR012_DIENSH(int i)
 {
 RPR012_DIENSH.init(i);
 }
 public String getENFESH(int i)
 {
 return ENFESH.asString(i);
 }
 public String getSENFESH(int i)
 {
 return OLDUtil.fromStringCOBOL(ENFESH.asString(i),ENFESH.getEnteros(),ENFESH.getDecimales(),ENFESH.isConSigno(),'.');
 }
 public void setSENFESH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,ENFESH.getEnteros(),ENFESH.getDecimales(),ENFESH.isConSigno(),'.');
 ENFESH.set(i,valor);
 }
 public void setENFESH(int i,String valor)
 {
 ENFESH.set(i,valor);
 }
 public void initENFESH(int i)
 {
 ENFESH.init(i);
 }
 public String getCOENSH(int i)
 {
 return COENSH.asString(i);
 }
 public String getSCOENSH(int i)
 {
 return OLDUtil.fromStringCOBOL(COENSH.asString(i),COENSH.getEnteros(),COENSH.getDecimales(),COENSH.isConSigno(),'.');
 }
 public void setSCOENSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,COENSH.getEnteros(),COENSH.getDecimales(),COENSH.isConSigno(),'.');
 COENSH.set(i,valor);
 }
 public void setCOENSH(int i,String valor)
 {
 COENSH.set(i,valor);
 }
 public void initCOENSH(int i)
 {
 COENSH.init(i);
 }
 public String getPOENSH(int i)
 {
 return POENSH.asString(i);
 }
 /**
  * For the decimal arrays such as POENSH, the '.' passed here is the separator the converter uses
  * between integer and decimal digits.
  */
 public String getSPOENSH(int i)
 {
 return OLDUtil.fromStringCOBOL(POENSH.asString(i),POENSH.getEnteros(),POENSH.getDecimales(),POENSH.isConSigno(),'.');
 }
 public void setSPOENSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,POENSH.getEnteros(),POENSH.getDecimales(),POENSH.isConSigno(),'.');
 POENSH.set(i,valor);
 }
 public void setPOENSH(int i,String valor)
 {
 POENSH.set(i,valor);
 }
 public void initPOENSH(int i)
 {
 POENSH.init(i);
 }
 public String getDIENSH(int i)
 {
 return DIENSH.asString(i);
 }
 public String getSDIENSH(int i)
 {
 return OLDUtil.fromStringCOBOL(DIENSH.asString(i),DIENSH.getEnteros(),DIENSH.getDecimales(),DIENSH.isConSigno(),'.');
 }
 public void setSDIENSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,DIENSH.getEnteros(),DIENSH.getDecimales(),DIENSH.isConSigno(),'.');
 DIENSH.set(i,valor);
 }
 public void setDIENSH(int i,String valor)
 {
 DIENSH.set(i,valor);
 }
 public void initDIENSH(int i)
 {
 DIENSH.init(i);
 }
 public String getENFECH(int i)
 {
 return ENFECH.asString(i);
 }
 public String getSENFECH(int i)
 {
 return OLDUtil.fromStringCOBOL(ENFECH.asString(i),ENFECH.getEnteros(),ENFECH.getDecimales(),ENFECH.isConSigno(),'.');
 }
 public void setSENFECH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,ENFECH.getEnteros(),ENFECH.getDecimales(),ENFECH.isConSigno(),'.');
 ENFECH.set(i,valor);
 }
 public void setENFECH(int i,String valor)
 {
 ENFECH.set(i,valor);
 }
 public void initENFECH(int i)
 {
 ENFECH.init(i);
 }
 public String getCOENCH(int i)
 {
 return COENCH.asString(i);
 }
 public String getSCOENCH(int i)
 {
 return OLDUtil.fromStringCOBOL(COENCH.asString(i),COENCH.getEnteros(),COENCH.getDecimales(),COENCH.isConSigno(),'.');
 }
 public void setSCOENCH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,COENCH.getEnteros(),COENCH.getDecimales(),COENCH.isConSigno(),'.');
 COENCH.set(i,valor);
 }
 public void setCOENCH(int i,String valor)
 {
 COENCH.set(i,valor);
 }
 public void initCOENCH(int i)
 {
 COENCH.init(i);
 }
 public String getPOENCH(int i)
 {
 return POENCH.asString(i);
 }
 public String getSPOENCH(int i)
 {
 return OLDUtil.fromStringCOBOL(POENCH.asString(i),POENCH.getEnteros(),POENCH.getDecimales(),POENCH.isConSigno(),'.');
 }
 public void setSPOENCH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,POENCH.getEnteros(),POENCH.getDecimales(),POENCH.isConSigno(),'.');
 POENCH.set(i,valor);
 }
 public void setPOENCH(int i,String valor)
 {
 POENCH.set(i,valor);
 }
 public void initPOENCH(int i)
 {
 POENCH.init(i);
 }
 public String getDIENCH(int i)
 {
 return DIENCH.asString(i);
 }
 public String getSDIENCH(int i)
 {
 return OLDUtil.fromStringCOBOL(DIENCH.asString(i),DIENCH.getEnteros(),DIENCH.getDecimales(),DIENCH.isConSigno(),'.');
 }
 public void setSDIENCH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,DIENCH.getEnteros(),DIENCH.getDecimales(),DIENCH.isConSigno(),'.');
 DIENCH.set(i,valor);
 }
 public void setDIENCH(int i,String valor)
 {
 DIENCH.set(i,valor);
 }
 public void initDIENCH(int i)
 {
 DIENCH.init(i);
 }
 public String getACCISH(int i)
 {
 return ACCISH.asString(i);
 }
 public String getSACCISH(int i)
 {
 return OLDUtil.fromStringCOBOL(ACCISH.asString(i),ACCISH.getEnteros(),ACCISH.getDecimales(),ACCISH.isConSigno(),'.');
 }
 public void setSACCISH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,ACCISH.getEnteros(),ACCISH.getDecimales(),ACCISH.isConSigno(),'.');
 ACCISH.set(i,valor);
 }
 public void setACCISH(int i,String valor)
 {
 ACCISH.set(i,valor);
 }
 public void initACCISH(int i)
 {
 ACCISH.init(i);
 }
 public String getCOACSH(int i)
 {
 return COACSH.asString(i);
 }
 public String getSCOACSH(int i)
 {
 return OLDUtil.fromStringCOBOL(COACSH.asString(i),COACSH.getEnteros(),COACSH.getDecimales(),COACSH.isConSigno(),'.');
 }
 public void setSCOACSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,COACSH.getEnteros(),COACSH.getDecimales(),COACSH.isConSigno(),'.');
 COACSH.set(i,valor);
 }
 public void setCOACSH(int i,String valor)
 {
 COACSH.set(i,valor);
 }
 public void initCOACSH(int i)
 {
 COACSH.init(i);
 }
 public String getPOACSH(int i)
 {
 return POACSH.asString(i);
 }
 public String getSPOACSH(int i)
 {
 return OLDUtil.fromStringCOBOL(POACSH.asString(i),POACSH.getEnteros(),POACSH.getDecimales(),POACSH.isConSigno(),'.');
 }
 public void setSPOACSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,POACSH.getEnteros(),POACSH.getDecimales(),POACSH.isConSigno(),'.');
 POACSH.set(i,valor);
 }
 public void setPOACSH(int i,String valor)
 {
 POACSH.set(i,valor);
 }
 public void initPOACSH(int i)
 {
 POACSH.init(i);
 }
 public String getDIACSH(int i)
 {
 return DIACSH.asString(i);
 }
 public String getSDIACSH(int i)
 {
 return OLDUtil.fromStringCOBOL(DIACSH.asString(i),DIACSH.getEnteros(),DIACSH.getDecimales(),DIACSH.isConSigno(),'.');
 }
 public void setSDIACSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,DIACSH.getEnteros(),DIACSH.getDecimales(),DIACSH.isConSigno(),'.');
 DIACSH.set(i,valor);
 }
 public void setDIACSH(int i,String valor)
 {
 DIACSH.set(i,valor);
 }
 public void initDIACSH(int i)
 {
 DIACSH.init(i);
 }
 public String getACCICH(int i)
 {
 return ACCICH.asString(i);
 }
 public String getSACCICH(int i)
 {
 return OLDUtil.fromStringCOBOL(ACCICH.asString(i),ACCICH.getEnteros(),ACCICH.getDecimales(),ACCICH.isConSigno(),'.');
 }
 public void setSACCICH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,ACCICH.getEnteros(),ACCICH.getDecimales(),ACCICH.isConSigno(),'.');
 ACCICH.set(i,valor);
 }
 public void setACCICH(int i,String valor)
 {
 ACCICH.set(i,valor);
 }
 public void initACCICH(int i)
 {
 ACCICH.init(i);
 }
 public String getCOACCH(int i)
 {
 return COACCH.asString(i);
 }
 public String getSCOACCH(int i)
 {
 return OLDUtil.fromStringCOBOL(COACCH.asString(i),COACCH.getEnteros(),COACCH.getDecimales(),COACCH.isConSigno(),'.');
 }
 public void setSCOACCH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,COACCH.getEnteros(),COACCH.getDecimales(),COACCH.isConSigno(),'.');
 COACCH.set(i,valor);
 }
 public void setCOACCH(int i,String valor)
 {
 COACCH.set(i,valor);
 }
 public void initCOACCH(int i)
 {
 COACCH.init(i);
 }
 public String getPOACCH(int i)
 {
 return POACCH.asString(i);
 }
 public String getSPOACCH(int i)
 {
 return OLDUtil.fromStringCOBOL(POACCH.asString(i),POACCH.getEnteros(),POACCH.getDecimales(),POACCH.isConSigno(),'.');
 }
 public void setSPOACCH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,POACCH.getEnteros(),POACCH.getDecimales(),POACCH.isConSigno(),'.');
 POACCH.set(i,valor);
 }
 public void setPOACCH(int i,String valor)
 {
 POACCH.set(i,valor);
 }
 public void initPOACCH(int i)
 {
 POACCH.init(i);
 }
 public String getDIACCH(int i)
 {
 return DIACCH.asString(i);
 }
 public String getSDIACCH(int i)
 {
 return OLDUtil.fromStringCOBOL(DIACCH.asString(i),DIACCH.getEnteros(),DIACCH.getDecimales(),DIACCH.isConSigno(),'.');
 }
 public void setSDIACCH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,DIACCH.getEnteros(),DIACCH.getDecimales(),DIACCH.isConSigno(),'.');
 DIACCH.set(i,valor);
 }
 public void setDIACCH(int i,String valor)
 {
 DIACCH.set(i,valor);
 }
 public void initDIACCH(int i)
 {
 DIACCH.init(i);
 }
 public String getMATESH(int i)
 {
 return MATESH.asString(i);
 }
 public String getSMATESH(int i)
 {
 return OLDUtil.fromStringCOBOL(MATESH.asString(i),MATESH.getEnteros(),MATESH.getDecimales(),MATESH.isConSigno(),'.');
 }
 public void setSMATESH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,MATESH.getEnteros(),MATESH.getDecimales(),MATESH.isConSigno(),'.');
 MATESH.set(i,valor);
 }
 public void setMATESH(int i,String valor)
 {
 MATESH.set(i,valor);
 }
 public void initMATESH(int i)
 {
 MATESH.init(i);
 }
 public String getCOMTSH(int i)
 {
 return COMTSH.asString(i);
 }
 public String getSCOMTSH(int i)
 {
 return OLDUtil.fromStringCOBOL(COMTSH.asString(i),COMTSH.getEnteros(),COMTSH.getDecimales(),COMTSH.isConSigno(),'.');
 }
 public void setSCOMTSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,COMTSH.getEnteros(),COMTSH.getDecimales(),COMTSH.isConSigno(),'.');
 COMTSH.set(i,valor);
 }
 public void setCOMTSH(int i,String valor)
 {
 COMTSH.set(i,valor);
 }
 public void initCOMTSH(int i)
 {
 COMTSH.init(i);
 }
 public String getPOMTSH(int i)
 {
 return POMTSH.asString(i);
 }
 public String getSPOMTSH(int i)
 {
 return OLDUtil.fromStringCOBOL(POMTSH.asString(i),POMTSH.getEnteros(),POMTSH.getDecimales(),POMTSH.isConSigno(),'.');
 }
 public void setSPOMTSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,POMTSH.getEnteros(),POMTSH.getDecimales(),POMTSH.isConSigno(),'.');
 POMTSH.set(i,valor);
 }
 public void setPOMTSH(int i,String valor)
 {
 POMTSH.set(i,valor);
 }
 public void initPOMTSH(int i)
 {
 POMTSH.init(i);
 }
 public String getDIMTSH(int i)
 {
 return DIMTSH.asString(i);
 }
 public String getSDIMTSH(int i)
 {
 return OLDUtil.fromStringCOBOL(DIMTSH.asString(i),DIMTSH.getEnteros(),DIMTSH.getDecimales(),DIMTSH.isConSigno(),'.');
 }
 public void setSDIMTSH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,DIMTSH.getEnteros(),DIMTSH.getDecimales(),DIMTSH.isConSigno(),'.');
 DIMTSH.set(i,valor);
 }
 public void setDIMTSH(int i,String valor)
 {
 DIMTSH.set(i,valor);
 }
 public void initDIMTSH(int i)
 {
 DIMTSH.init(i);
 }
 public String getMATECH(int i)
 {
 return MATECH.asString(i);
 }
 public String getSMATECH(int i)
 {
 return OLDUtil.fromStringCOBOL(MATECH.asString(i),MATECH.getEnteros(),MATECH.getDecimales(),MATECH.isConSigno(),'.');
 }
 public void setSMATECH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,MATECH.getEnteros(),MATECH.getDecimales(),MATECH.isConSigno(),'.');
 MATECH.set(i,valor);
 }
 public void setMATECH(int i,String valor)
 {
 MATECH.set(i,valor);
 }
 public void initMATECH(int i)
 {
 MATECH.init(i);
 }
 public String getCOMTCH(int i)
 {
 return COMTCH.asString(i);
 }
 public String getSCOMTCH(int i)
 {
 return OLDUtil.fromStringCOBOL(COMTCH.asString(i),COMTCH.getEnteros(),COMTCH.getDecimales(),COMTCH.isConSigno(),'.');
 }
 public void setSCOMTCH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,COMTCH.getEnteros(),COMTCH.getDecimales(),COMTCH.isConSigno(),'.');
 COMTCH.set(i,valor);
 }
 public void setCOMTCH(int i,String valor)
 {
 COMTCH.set(i,valor);
 }
 public void initCOMTCH(int i)
 {
 COMTCH.init(i);
 }
 public String getPOMTCH(int i)
 {
 return POMTCH.asString(i);
 }
 public String getSPOMTCH(int i)
 {
 return OLDUtil.fromStringCOBOL(POMTCH.asString(i),POMTCH.getEnteros(),POMTCH.getDecimales(),POMTCH.isConSigno(),'.');
 }
 public void setSPOMTCH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,POMTCH.getEnteros(),POMTCH.getDecimales(),POMTCH.isConSigno(),'.');
 POMTCH.set(i,valor);
 }
 public void setPOMTCH(int i,String valor)
 {
 POMTCH.set(i,valor);
 }
 public void initPOMTCH(int i)
 {
 POMTCH.init(i);
 }
 public String getDIMTCH(int i)
 {
 return DIMTCH.asString(i);
 }
 public String getSDIMTCH(int i)
 {
 return OLDUtil.fromStringCOBOL(DIMTCH.asString(i),DIMTCH.getEnteros(),DIMTCH.getDecimales(),DIMTCH.isConSigno(),'.');
 }
 public void setSDIMTCH(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,DIMTCH.getEnteros(),DIMTCH.getDecimales(),DIMTCH.isConSigno(),'.');
 DIMTCH.set(i,valor);
 }
 public void setDIMTCH(int i,String valor)
 {
 DIMTCH.set(i,valor);
 }
 public void initDIMTCH(int i)
 {
 DIMTCH.init(i);
 }
 /**
  * One-character flag read trimmed; a blank flag comes back as "".
  */
 public String getINENSH()
 {
 return INENSH.asString().trim();
 }
 public String getSINENSH()
 {
 return OLDUtil.fromStringCOBOL(INENSH.asString(),INENSH.getEnteros(),INENSH.getDecimales(),INENSH.isConSigno(),'.');
 }
 public void setSINENSH(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,INENSH.getEnteros(),INENSH.getDecimales(),INENSH.isConSigno(),'.');
  INENSH.set(valor);
 }
 public void setINENSH(String valor)
 {
 INENSH.set(valor);
 }
 public void initINENSH()
 {
 INENSH.init();
 }
 public String getINENCH()
 {
 return INENCH.asString().trim();
 }
 public String getSINENCH()
 {
 return OLDUtil.fromStringCOBOL(INENCH.asString(),INENCH.getEnteros(),INENCH.getDecimales(),INENCH.isConSigno(),'.');
 }
 public void setSINENCH(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,INENCH.getEnteros(),INENCH.getDecimales(),INENCH.isConSigno(),'.');
  INENCH.set(valor);
 }
 public void setINENCH(String valor)
 {
 INENCH.set(valor);
 }
 public void initINENCH()
 {
 INENCH.init();
 }
 public String getINACSH()
 {
 return INACSH.asString().trim();
 }
 public String getSINACSH()
 {
 return OLDUtil.fromStringCOBOL(INACSH.asString(),INACSH.getEnteros(),INACSH.getDecimales(),INACSH.isConSigno(),'.');
 }
 public void setSINACSH(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,INACSH.getEnteros(),INACSH.getDecimales(),INACSH.isConSigno(),'.');
  INACSH.set(valor);
 }
 public void setINACSH(String valor)
 {
 INACSH.set(valor);
 }
 public void initINACSH()
 {
 INACSH.init();
 }
 public String getINACCH()
 {
 return INACCH.asString().trim();
 }
 public String getSINACCH()
 {
 return OLDUtil.fromStringCOBOL(INACCH.asString(),INACCH.getEnteros(),INACCH.getDecimales(),INACCH.isConSigno(),'.');
 }
 public void setSINACCH(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,INACCH.getEnteros(),INACCH.getDecimales(),INACCH.isConSigno(),'.');
  INACCH.set(valor);
 }
 public void setINACCH(String valor)
 {
 INACCH.set(valor);
 }
 public void initINACCH()
 {
 INACCH.init();
 }
 public String getINMASH()
 {
 return INMASH.asString().trim();
 }
 public String getSINMASH()
 {
 return OLDUtil.fromStringCOBOL(INMASH.asString(),INMASH.getEnteros(),INMASH.getDecimales(),INMASH.isConSigno(),'.');
 }
 public void setSINMASH(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,INMASH.getEnteros(),INMASH.getDecimales(),INMASH.isConSigno(),'.');
  INMASH.set(valor);
 }
 public void setINMASH(String valor)
 {
 INMASH.set(valor);
 }
 public void initINMASH()
 {
 INMASH.init();
 }
 public String getINMACH()
 {
 return INMACH.asString().trim();
 }
 public String getSINMACH()
 {
 return OLDUtil.fromStringCOBOL(INMACH.asString(),INMACH.getEnteros(),INMACH.getDecimales(),INMACH.isConSigno(),'.');
 }
 public void setSINMACH(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,INMACH.getEnteros(),INMACH.getDecimales(),INMACH.isConSigno(),'.');
  INMACH.set(valor);
 }
 public void setINMACH(String valor)
 {
 INMACH.set(valor);
 }
 public void initINMACH()
 {
 INMACH.init();
 }
 public String getDIA68E()
 {
 return DIA68E.asString().trim();
 }
 public String getSDIA68E()
 {
 return OLDUtil.fromStringCOBOL(DIA68E.asString(),DIA68E.getEnteros(),DIA68E.getDecimales(),DIA68E.isConSigno(),'.');
 }
 public void setSDIA68E(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,DIA68E.getEnteros(),DIA68E.getDecimales(),DIA68E.isConSigno(),'.');
  DIA68E.set(valor);
 }
 public void setDIA68E(String valor)
 {
 DIA68E.set(valor);
 }
 public void initDIA68E()
 {
 DIA68E.init();
 }
 /**
  * Returns the table's 36 characters as one trimmed string; to read a single entry, use getTAB_EXC
  * with its index.
  */
 public String getTABLA_EXCLUIDOS()
 {
 return TABLA_EXCLUIDOS.asString().trim();
 }
 public String getSTABLA_EXCLUIDOS()
 {
 return OLDUtil.fromStringCOBOL(TABLA_EXCLUIDOS.asString(),TABLA_EXCLUIDOS.getEnteros(),TABLA_EXCLUIDOS.getDecimales(),TABLA_EXCLUIDOS.isConSigno(),'.');
 }
 public void setSTABLA_EXCLUIDOS(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,TABLA_EXCLUIDOS.getEnteros(),TABLA_EXCLUIDOS.getDecimales(),TABLA_EXCLUIDOS.isConSigno(),'.');
  TABLA_EXCLUIDOS.set(valor);
 }
 public void setTABLA_EXCLUIDOS(String valor)
 {
 TABLA_EXCLUIDOS.set(valor);
 }
 public void initTABLA_EXCLUIDOS()
 {
 TABLA_EXCLUIDOS.init();
 }
 /**
  * One 3-character entry of the excluded table, untrimmed.
  */
 public String getTAB_EXC(int i)
 {
 return TAB_EXC.asString(i);
 }
 public String getSTAB_EXC(int i)
 {
 return OLDUtil.fromStringCOBOL(TAB_EXC.asString(i),TAB_EXC.getEnteros(),TAB_EXC.getDecimales(),TAB_EXC.isConSigno(),'.');
 }
 public void setSTAB_EXC(int i,String valor)
 {
 valor=OLDUtil.toStringCOBOL(valor,TAB_EXC.getEnteros(),TAB_EXC.getDecimales(),TAB_EXC.isConSigno(),'.');
 TAB_EXC.set(i,valor);
 }
 public void setTAB_EXC(int i,String valor)
 {
 TAB_EXC.set(i,valor);
 }
 public void initTAB_EXC(int i)
 {
 TAB_EXC.init(i);
 }
 /**
  * Numeric field of three characters; getSDIAS_MAX_E gives it in converted form.
  */
 public String getDIAS_MAX_E()
 {
 return DIAS_MAX_E.asString().trim();
 }
 public String getSDIAS_MAX_E()
 {
 return OLDUtil.fromStringCOBOL(DIAS_MAX_E.asString(),DIAS_MAX_E.getEnteros(),DIAS_MAX_E.getDecimales(),DIAS_MAX_E.isConSigno(),'.');
 }
 public void setSDIAS_MAX_E(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,DIAS_MAX_E.getEnteros(),DIAS_MAX_E.getDecimales(),DIAS_MAX_E.isConSigno(),'.');
  DIAS_MAX_E.set(valor);
 }
 public void setDIAS_MAX_E(String valor)
 {
 DIAS_MAX_E.set(valor);
 }
 public void initDIAS_MAX_E()
 {
 DIAS_MAX_E.init();
 }
 public String getDIAS_MAX_A()
 {
 return DIAS_MAX_A.asString().trim();
 }
 public String getSDIAS_MAX_A()
 {
 return OLDUtil.fromStringCOBOL(DIAS_MAX_A.asString(),DIAS_MAX_A.getEnteros(),DIAS_MAX_A.getDecimales(),DIAS_MAX_A.isConSigno(),'.');
 }
 public void setSDIAS_MAX_A(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,DIAS_MAX_A.getEnteros(),DIAS_MAX_A.getDecimales(),DIAS_MAX_A.isConSigno(),'.');
  DIAS_MAX_A.set(valor);
 }
 public void setDIAS_MAX_A(String valor)
 {
 DIAS_MAX_A.set(valor);
 }
 public void initDIAS_MAX_A()
 {
 DIAS_MAX_A.init();
 }
 public String getGAR_DIAS_PA()
 {
 return GAR_DIAS_PA.asString().trim();
 }
 public String getSGAR_DIAS_PA()
 {
 return OLDUtil.fromStringCOBOL(GAR_DIAS_PA.asString(),GAR_DIAS_PA.getEnteros(),GAR_DIAS_PA.getDecimales(),GAR_DIAS_PA.isConSigno(),'.');
 }
 public void setSGAR_DIAS_PA(String valor)
 {
  valor=OLDUtil.toStringCOBOL(valor,GAR_DIAS_PA.getEnteros(),GAR_DIAS_PA.getDecimales(),GAR_DIAS_PA.isConSigno(),'.');
  GAR_DIAS_PA.set(valor);
 }
 public void setGAR_DIAS_PA(String valor)
 {
 GAR_DIAS_PA.set(valor);
 }
 public void initGAR_DIAS_PA()
 {
 GAR_DIAS_PA.init();
 }
 /**
  * Returns the invalid-key flag left by super.READ: true means no record was read.
  */
 public boolean READ()
 {
 super.READ();
  // Only a successful read copies the record into bound state and tells listeners, so a failed
  // read leaves both as they were.
  if(!getInvalidkey())
   {
   traercambios();
    fireLeidoreg(new moviregEvent(this));
   }
   return getInvalidkey();
 }
 /**
  * Returns false without touching storage when a listener vetoes through setControlgraba(false);
  * otherwise returns what super.WRITE returns.
  */
 public boolean WRITE()
 {
 boolean r=false;
  // Unless FR's manual flag is set, bound values are copied into the record first, so listeners
  // see what would be written.
  if(!manual) llevarcambios();
  // Listeners run before the write and may still change fields or clear controlgraba.
  fireAgrabarreg(new moviregEvent(this));
  if(controlgraba)r=super.WRITE();
  // Resets the gate so a veto covers this call only.
  setControlgraba(true);
 return r;
 }
 /**
  * Same order as WRITE: copy changes, notify agrabarreg, then rewrite only if not vetoed, then
  * reset the gate.
  */
 public boolean REWRITE()
 {
 boolean r=false;
  if(!manual) llevarcambios();
  fireAgrabarreg(new moviregEvent(this));
  if(controlgraba)r=super.REWRITE();
  setControlgraba(true);
 return r;
 }
 /**
  * Uses the same gate as WRITE but fires aborrarreg; changes are still copied in first so
  * listeners see the current values.
  */
 public boolean DELETE()
 {
 boolean r=false;
    if(!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba)r=super.DELETE();
    setControlgraba(true);
return r;
}
/**
 * Public so a moviregListener can veto the pending write, rewrite or delete from inside its
 * callback.
 */
public void setControlgraba(boolean siono)
{
controlgraba=siono;
}
 /**
  * Same contract as READ: true means no next record, and only a found record is synced and
  * announced. ctrsig also calls this, so its probing fires leidoreg too.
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
  * Mirror of NEXT, also called by ctrant while testing for an earlier record.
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
 * After super copies the record out, the current key is also written into the search field; the
 * null check allows calls made before setNavegador.
 */
public void traercambios()
 {
  super.traercambios();
   if(tn!=null)traetn();
 }
/**
 * llevarcambios runs first so super.hacambiado judges the record after bound values have been
 * copied in.
 */
public boolean hacambiado()
 {
   boolean cambiado=false; 
   llevarcambios(); 
   cambiado=super.hacambiado();
 return cambiado;
 }
 /**
  * Resetting the whole-record field covers every field, as all of them lie inside its 343
  * characters.
  */
 public void initAll()
 {
 initRPR012();
 }
 /**
  * Selecting this key makes it the active one, which repositions the file as setCualkey does.
  */
 void ckRPR012_1_seleccionado(KeysEvent e)
{
 setCualkey(0);
}
public int getCualkey()
{
 return cualkey;
}
/**
 * Out-of-range values are ignored with no repositioning: with nkeys 1, setCualkey(1) fails 1<1 and
 * does nothing.
 */
public void setCualkey(int key)
{
 if(key>-1 && key<nkeys) 
 {
 cualkey=key;
  // ctrsig refreshes enprimero and enultimo for the new key before the enultimo test below.
  ctrsig();
  // When nothing follows the current key, jump to the last record.
  if(enultimo)alultimo();
 }
}
/**
 * Needs setNavegador to have run, since tn is used without a null check.
 */
private void llevatn()
{
 // Keeps only the text before the selection start: with "12345" in the field and the selection
 // starting at 3, the key is set to "123".
 String s=tn.getText().substring(0,tn.getSelectionStart());
  switch(cualkey)
 {
  case 0:setRPR012_1(s);break;
  }
}
/**
 * Writes the active key into the search field; traercambios calls this after each successful read.
 */
private void traetn()
{
 switch(cualkey)
  {
case 0:tn.setText(getRPR012_1());break;
}
}
 /**
  * Search text edits move the key to the typed prefix and reposition. If ctrsig's NEXT finds a
  * record, traercambios overwrites the field with that record's key.
  */
 void ckRPR012_1_textocambiado(KeysEvent e)
{
 llevatn();
 ctrsig();
 if(enultimo)alultimo();
}
 /**
  * An empty key value goes before the other keys, and ctrsig then reads forward from it.
  */
 public void alprimero()
 {
  switch(cualkey)
  {
  case 0:setRPR012_1("");break;
 }
 ctrsig();
 }
 /**
  * Uses FR's ultimo value as the key, then reads backward from it with ctrant.
  */
 public void alultimo()
 {
  switch(cualkey)
  {
    case 0:setRPR012_1(ultimo.toString());break;
  }
  ctrant();
 }
/**
 * Only acts while FR reports conectado; otherwise enprimero and enultimo keep their old values.
 */
private void ctrant()
{
if(conectado)
 {
  // Both flags start true, and only a record found backward clears enprimero; enultimo stays true
  // after this method.
  enprimero=true;enultimo=true;
  switch(cualkey)
   {
    case 0:
    // PREVIOUS runs only when START_NO_MAYOR returns false, and enprimero is cleared only when
    // both return false.
    if(!START_NO_MAYOR() && !PREVIOUS())enprimero=false;break;
    }
 }
}
/**
 * Forward counterpart of ctrant, used by setCualkey, alprimero and text changes.
 */
private void ctrsig()
{
if(conectado)
 {
  enprimero=true;enultimo=true;
  switch(cualkey)
   {
  case 0:
  // NEXT runs only when START_NO_MENOR returns false; both returning false clears enultimo.
  // enprimero stays true here.
  if(!START_NO_MENOR() && !NEXT()) enultimo=false;break;
    }
  }
}
/**
 * Removing a listener that is absent, or removing before any add, changes nothing.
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
/**
 * Duplicates are refused through Vector.contains, which compares with equals. A repeated add
 * leaves the existing list in place.
 */
public synchronized void addmoviregListener(moviregListener l) 
{
 Vector v=moviregListeners== null ? new Vector(2) : (Vector)moviregListeners.clone();
 if (!v.contains(l))
  {
  v.addElement(l);
  moviregListeners = v;
  }
}
/**
 * Calls leidoreg on every listener in registration order; with no listener ever added it does
 * nothing.
 */
protected void fireLeidoreg(moviregEvent e)
{
 if(moviregListeners != null)
  {
  // The list reference and size are read once, so adds or removes during dispatch only affect
  // later events.
  Vector listeners=moviregListeners;int count=listeners.size();
  for(int i=0;i<count;i++)
    ((moviregListener)listeners.elementAt(i)).leidoreg(e);
  }
}
/**
 * Same dispatch as fireLeidoreg, calling agrabarreg; WRITE and REWRITE use it before storing.
 */
protected void fireAgrabarreg(moviregEvent e)
{
 if(moviregListeners != null)
 {
  Vector listeners=moviregListeners;int count=listeners.size();
  for(int i=0;i<count;i++)
    ((moviregListener)listeners.elementAt(i)).agrabarreg(e);
  }
}
/**
 * Same dispatch, calling aborrarreg; DELETE uses it before its gated super.DELETE.
 */
protected void fireAborrarreg(moviregEvent e)
{
 if(moviregListeners != null)
 {
  Vector listeners=moviregListeners;int count=listeners.size();
  for(int i=0;i<count;i++)
    ((moviregListener)listeners.elementAt(i)).aborrarreg(e);
  }
}
}
