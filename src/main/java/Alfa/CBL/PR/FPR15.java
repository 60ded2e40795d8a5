/*
 * Maps one 239-character record of the file named dir/PR/FPR15 onto Campo fields, and runs reads,
 * writes and keyed positioning on top of FR. The plain READ, NEXT, PREVIOUS, WRITE, REWRITE and
 * DELETE defer to FR. The operations on key RPR15_2 send a command string with F and turn the
 * reply from R into the invalid-key flag. A successful read copies the record into the fields with
 * traercambios and notifies moviregListeners, while writes and deletes push field values back
 * first and fire an event that can cancel them through setControlgraba. Two keys, selected by
 * cualkey, steer the navigation helpers, which reposition on each key change and mirror the active
 * key into a search text box taken from the navigator.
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

/**
 * <p>Title: Clase para conexión a /dir/PR/FPR15</p>
 * <p>Description: Conexión al fichero /dir/PR/FPR15</p>
 * @see Navegable
 * @see Cobolable
 */
public class FPR15 extends FR {
  /**
   * Index of the active key: in every switch of this class 0 means RPR15_1 and 1 means RPR15_2,
   * and setCualkey keeps it within 0..nkeys-1.
   */
  private int cualkey = 0;
  /**
   * Number of keys; setCualkey ignores any index that is not below this count.
   */
  private int nkeys = 2;
  /**
   * Gate for WRITE, REWRITE and DELETE: when it is false at the moment of the call the superclass
   * operation is skipped, and each of those methods sets it back to true afterwards.
   */
  private boolean controlgraba = true;
  /**
   * Search text box taken from the navigator in setNavegador; it stays null until then, and
   * traercambios only mirrors the key into it once it is set.
   */
  private javax.swing.JTextField tn;
  /**
   * Key registered both with the file through addClave and with the navigator; selecting it maps
   * to cualkey 0.
   */
  private CobolKey ckRPR15_1 = new CobolKey("RPR15-1", null);
  /**
   * Second key, mapped to cualkey 1 and to the *_KEY_IS_RPR15_2 methods.
   */
  private CobolKey ckRPR15_2 = new CobolKey("RPR15-2", null);
//_inicio_gets_publicset
  public Campo RPR15 = new Campo(this, "RPR15", false, 239, 0, false, 0, 239, "");
/**
 * Group over positions 0 to 29 holding RPR15_1_1 through RPR15_1_6; it is the field the navigation
 * helpers set when cualkey is 0.
 */
public Campo RPR15_1 = new Campo(this, "RPR15_1", false, 30, 0, false, 0, 30, "");
public Campo RPR15_1_1 = new Campo(this, "RPR15_1_1", false, 1, 0, false, 0, 1, "X");
public Campo RPR15_1_2 = new Campo(this, "RPR15_1_2", false, 5, 0, false, 1, 5, "X");
/**
 * Six-position group over 6 to 11, split into three two-digit numeric parts starting at 6, 8 and
 * 10.
 */
public Campo RPR15_1_3 = new Campo(this, "RPR15_1_3", false, 6, 0, false, 6, 6, "");
public Campo RPR15_1_3_1 = new Campo(this, "RPR15_1_3_1", true, 2, 0, false, 6, 2, "9");
public Campo RPR15_1_3_2 = new Campo(this, "RPR15_1_3_2", true, 2, 0, false, 8, 2, "9");
public Campo RPR15_1_3_3 = new Campo(this, "RPR15_1_3_3", true, 2, 0, false, 10, 2, "9");
/**
 * Eight-digit numeric part at 12 to 19, followed by another 2+2+2 group at 20 to 25 and a
 * four-digit part ending at 29.
 */
public Campo RPR15_1_4 = new Campo(this, "RPR15_1_4", true, 8, 0, false, 12, 8, "9");
public Campo RPR15_1_5 = new Campo(this, "RPR15_1_5", false, 6, 0, false, 20, 6, "");
public Campo RPR15_1_5_1 = new Campo(this, "RPR15_1_5_1", true, 2, 0, false, 20, 2, "9");
public Campo RPR15_1_5_2 = new Campo(this, "RPR15_1_5_2", true, 2, 0, false, 22, 2, "9");
public Campo RPR15_1_5_3 = new Campo(this, "RPR15_1_5_3", true, 2, 0, false, 24, 2, "9");
public Campo RPR15_1_6 = new Campo(this, "RPR15_1_6", true, 4, 0, false, 26, 4, "9");
/**
 * Ten-character field at 30 to 39; the navigation helpers set it when cualkey is 1.
 */
public Campo RPR15_2 = new Campo(this, "RPR15_2", false, 10, 0, false, 30, 10, "X");
public Campo RPR15_3 = new Campo(this, "RPR15_3", true, 3, 0, false, 40, 3, "9");
public Campo RPR15_4 = new Campo(this, "RPR15_4", false, 10, 0, false, 43, 10, "X");
public Campo RPR15_5 = new Campo(this, "RPR15_5", false, 80, 0, false, 53, 80, "X");
public Campo RPR15_6 = new Campo(this, "RPR15_6", true, 5, 0, false, 133, 5, "9");
/**
 * The S-typed 12-digit fields (this one and RPR15_8, _11, _12, _13 and _15) are the only ones
 * built with the sixth argument true.
 */
public Campo RPR15_7 = new Campo(this, "RPR15_7", true, 12, 0, true, 138, 12, "S");
public Campo RPR15_8 = new Campo(this, "RPR15_8", true, 12, 0, true, 150, 12, "S");
public Campo RPR15_9 = new Campo(this, "RPR15_9", true, 2, 0, false, 162, 2, "9");
public Campo RPR15_10 = new Campo(this, "RPR15_10", true, 2, 0, false, 164, 2, "9");
public Campo RPR15_11 = new Campo(this, "RPR15_11", true, 12, 0, true, 166, 12, "S");
public Campo RPR15_12 = new Campo(this, "RPR15_12", true, 12, 0, true, 178, 12, "S");
public Campo RPR15_13 = new Campo(this, "RPR15_13", true, 12, 0, true, 190, 12, "S");
public Campo RPR15_14 = new Campo(this, "RPR15_14", false, 1, 0, false, 202, 1, "X");
public Campo RPR15_15 = new Campo(this, "RPR15_15", true, 12, 0, true, 203, 12, "S");
public Campo RPR15_16 = new Campo(this, "RPR15_16", false, 4, 0, false, 215, 4, "X");
//_final_

  private transient java.util.Vector moviregListeners;

  /**
   * Setup errors never abort construction: any exception from jbInit is printed and swallowed,
   * which can leave a partly configured instance.
   */
  public FPR15() {
    try{
      jbInit();
    }
    catch(Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Sets the file identity and record length, then registers both keys; cualkey 0 and 1 in the
   * switches below refer to these two keys in this same order.
   */
  private void jbInit() throws Exception{
    this.setQuien("FPR15");
    this.setNombre("dir/PR/FPR15");
    this.setLongitudRegistro(239);
    addClave(ckRPR15_1);
    addClave(ckRPR15_2);
  }

  /**
   * Redefinición del método, para añadir los CobolKey de la clase al Navegador.
   * Se añade el listener necesario(por si queremos usar Pabuscar)
   */
  public void setNavegador(Navegable navegador){
    // The superclass is wired first; then both keys are handed to the navigator with adapters
    // built on this instance.
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR15_1);
    ckRPR15_1.addKeysListener(new FPR15_ckRPR15_1_keysAdapter(this));
    navegador.addCobolKey(ckRPR15_2);
    ckRPR15_2.addKeysListener(new FPR15_ckRPR15_2_keysAdapter(this));
    // tn is fetched last, so traercambios starts mirroring the key into the search box only after
    // this method has run.
    tn = navegador.getPabuscar();
  }

//_inicio_gets_conectorset
  public Cobolable getConectorRPR15(){return RPR15.getConector();}
/**
 * Each connector getter and setter pair only forwards to the matching Campo, so a connector
 * follows exactly one field.
 */
public void setConectorRPR15(Cobolable conector){RPR15.setConector(conector);}
public Cobolable getConectorRPR15_1(){return RPR15_1.getConector();}
public void setConectorRPR15_1(Cobolable conector){RPR15_1.setConector(conector);}
public Cobolable getConectorRPR15_1_1(){return RPR15_1_1.getConector();}
public void setConectorRPR15_1_1(Cobolable conector){RPR15_1_1.setConector(conector);}
public Cobolable getConectorRPR15_1_2(){return RPR15_1_2.getConector();}
public void setConectorRPR15_1_2(Cobolable conector){RPR15_1_2.setConector(conector);}
public Cobolable getConectorRPR15_1_3(){return RPR15_1_3.getConector();}
public void setConectorRPR15_1_3(Cobolable conector){RPR15_1_3.setConector(conector);}
public Cobolable getConectorRPR15_1_3_1(){return RPR15_1_3_1.getConector();}
public void setConectorRPR15_1_3_1(Cobolable conector){RPR15_1_3_1.setConector(conector);}
public Cobolable getConectorRPR15_1_3_2(){return RPR15_1_3_2.getConector();}
public void setConectorRPR15_1_3_2(Cobolable conector){RPR15_1_3_2.setConector(conector);}
public Cobolable getConectorRPR15_1_3_3(){return RPR15_1_3_3.getConector();}
public void setConectorRPR15_1_3_3(Cobolable conector){RPR15_1_3_3.setConector(conector);}
public Cobolable getConectorRPR15_1_4(){return RPR15_1_4.getConector();}
public void setConectorRPR15_1_4(Cobolable conector){RPR15_1_4.setConector(conector);}
public Cobolable getConectorRPR15_1_5(){return RPR15_1_5.getConector();}
public void setConectorRPR15_1_5(Cobolable conector){RPR15_1_5.setConector(conector);}
public Cobolable getConectorRPR15_1_5_1(){return RPR15_1_5_1.getConector();}
public void setConectorRPR15_1_5_1(Cobolable conector){RPR15_1_5_1.setConector(conector);}
public Cobolable getConectorRPR15_1_5_2(){return RPR15_1_5_2.getConector();}
public void setConectorRPR15_1_5_2(Cobolable conector){RPR15_1_5_2.setConector(conector);}
public Cobolable getConectorRPR15_1_5_3(){return RPR15_1_5_3.getConector();}
public void setConectorRPR15_1_5_3(Cobolable conector){RPR15_1_5_3.setConector(conector);}
public Cobolable getConectorRPR15_1_6(){return RPR15_1_6.getConector();}
public void setConectorRPR15_1_6(Cobolable conector){RPR15_1_6.setConector(conector);}
public Cobolable getConectorRPR15_2(){return RPR15_2.getConector();}
public void setConectorRPR15_2(Cobolable conector){RPR15_2.setConector(conector);}
public Cobolable getConectorRPR15_3(){return RPR15_3.getConector();}
public void setConectorRPR15_3(Cobolable conector){RPR15_3.setConector(conector);}
public Cobolable getConectorRPR15_4(){return RPR15_4.getConector();}
public void setConectorRPR15_4(Cobolable conector){RPR15_4.setConector(conector);}
public Cobolable getConectorRPR15_5(){return RPR15_5.getConector();}
public void setConectorRPR15_5(Cobolable conector){RPR15_5.setConector(conector);}
public Cobolable getConectorRPR15_6(){return RPR15_6.getConector();}
public void setConectorRPR15_6(Cobolable conector){RPR15_6.setConector(conector);}
public Cobolable getConectorRPR15_7(){return RPR15_7.getConector();}
public void setConectorRPR15_7(Cobolable conector){RPR15_7.setConector(conector);}
public Cobolable getConectorRPR15_8(){return RPR15_8.getConector();}
public void setConectorRPR15_8(Cobolable conector){RPR15_8.setConector(conector);}
public Cobolable getConectorRPR15_9(){return RPR15_9.getConector();}
public void setConectorRPR15_9(Cobolable conector){RPR15_9.setConector(conector);}
public Cobolable getConectorRPR15_10(){return RPR15_10.getConector();}
public void setConectorRPR15_10(Cobolable conector){RPR15_10.setConector(conector);}
public Cobolable getConectorRPR15_11(){return RPR15_11.getConector();}
public void setConectorRPR15_11(Cobolable conector){RPR15_11.setConector(conector);}
public Cobolable getConectorRPR15_12(){return RPR15_12.getConector();}
public void setConectorRPR15_12(Cobolable conector){RPR15_12.setConector(conector);}
public Cobolable getConectorRPR15_13(){return RPR15_13.getConector();}
public void setConectorRPR15_13(Cobolable conector){RPR15_13.setConector(conector);}
public Cobolable getConectorRPR15_14(){return RPR15_14.getConector();}
public void setConectorRPR15_14(Cobolable conector){RPR15_14.setConector(conector);}
public Cobolable getConectorRPR15_15(){return RPR15_15.getConector();}
public void setConectorRPR15_15(Cobolable conector){RPR15_15.setConector(conector);}
public Cobolable getConectorRPR15_16(){return RPR15_16.getConector();}
public void setConectorRPR15_16(Cobolable conector){RPR15_16.setConector(conector);}
//_final_

  public String getAll(){
    // Requests the whole current record with the GETALL command and returns the raw reply from R;
    // READ_KEY_IS_RPR15_2 stores this reply as the new cache.
    F("GETALL|@|");
    return R();
  }

  public void flush(){
    // Sends the current cache framed as SRPR15|@|cache|@|; every key-2 read and start calls this
    // before its own command.
    F("SRPR15|@|"+getCache()+"|@|");
  }

//_inicio_alfa_innumericos
  
  public String getRPR15(){return RPR15.asString().trim();} 
  /**
   * The plain getter trims the stored text. The S getter converts the untrimmed text with
   * OLDUtil.fromStringCOBOL, using the field's integer digits, decimals and sign flag, with '.' as
   * the decimal character.
   */
  public String getSRPR15(){return OLDUtil.fromStringCOBOL(RPR15.asString(),RPR15.getEnteros(),RPR15.getDecimales(),RPR15.isConSigno(),'.');} 
  public void setSRPR15(String valor){
    // The S setter runs the reverse conversion with the same field settings before storing; the
    // plain setter below stores the text exactly as given.
    valor = OLDUtil.toStringCOBOL(valor,RPR15.getEnteros(),RPR15.getDecimales(),RPR15.isConSigno(),'.');
    RPR15.set(valor);
  }
  public void setRPR15(String valor){
    RPR15.set(valor);
  }
  /**
   * Resets the whole-record group through Campo.init; initAll calls only this one.
   */
  public void initRPR15(){RPR15.init();}
  
  /**
   * Every field below repeats the same five methods; only the Campo that each method touches
   * differs.
   */
  public String getRPR15_1(){return RPR15_1.asString().trim();} 
  public String getSRPR15_1(){return OLDUtil.fromStringCOBOL(RPR15_1.asString(),RPR15_1.getEnteros(),RPR15_1.getDecimales(),RPR15_1.isConSigno(),'.');} 
  public void setSRPR15_1(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1.getEnteros(),RPR15_1.getDecimales(),RPR15_1.isConSigno(),'.');
    RPR15_1.set(valor);
  }
  public void setRPR15_1(String valor){
    RPR15_1.set(valor);
  }
  public void initRPR15_1(){RPR15_1.init();}
  
  public String getRPR15_1_1(){return RPR15_1_1.asString().trim();} 
  public String getSRPR15_1_1(){return OLDUtil.fromStringCOBOL(RPR15_1_1.asString(),RPR15_1_1.getEnteros(),RPR15_1_1.getDecimales(),RPR15_1_1.isConSigno(),'.');} 
  public void setSRPR15_1_1(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_1.getEnteros(),RPR15_1_1.getDecimales(),RPR15_1_1.isConSigno(),'.');
    RPR15_1_1.set(valor);
  }
  public void setRPR15_1_1(String valor){
    RPR15_1_1.set(valor);
  }
  public void initRPR15_1_1(){RPR15_1_1.init();}
  
  public String getRPR15_1_2(){return RPR15_1_2.asString().trim();} 
  public String getSRPR15_1_2(){return OLDUtil.fromStringCOBOL(RPR15_1_2.asString(),RPR15_1_2.getEnteros(),RPR15_1_2.getDecimales(),RPR15_1_2.isConSigno(),'.');} 
  public void setSRPR15_1_2(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_2.getEnteros(),RPR15_1_2.getDecimales(),RPR15_1_2.isConSigno(),'.');
    RPR15_1_2.set(valor);
  }
  public void setRPR15_1_2(String valor){
    RPR15_1_2.set(valor);
  }
  public void initRPR15_1_2(){RPR15_1_2.init();}
  
  public String getRPR15_1_3(){return RPR15_1_3.asString().trim();} 
  public String getSRPR15_1_3(){return OLDUtil.fromStringCOBOL(RPR15_1_3.asString(),RPR15_1_3.getEnteros(),RPR15_1_3.getDecimales(),RPR15_1_3.isConSigno(),'.');} 
  public void setSRPR15_1_3(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_3.getEnteros(),RPR15_1_3.getDecimales(),RPR15_1_3.isConSigno(),'.');
    RPR15_1_3.set(valor);
  }
  public void setRPR15_1_3(String valor){
    RPR15_1_3.set(valor);
  }
  public void initRPR15_1_3(){RPR15_1_3.init();}
  
  public String getRPR15_1_3_1(){return RPR15_1_3_1.asString().trim();} 
  public String getSRPR15_1_3_1(){return OLDUtil.fromStringCOBOL(RPR15_1_3_1.asString(),RPR15_1_3_1.getEnteros(),RPR15_1_3_1.getDecimales(),RPR15_1_3_1.isConSigno(),'.');} 
  public void setSRPR15_1_3_1(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_3_1.getEnteros(),RPR15_1_3_1.getDecimales(),RPR15_1_3_1.isConSigno(),'.');
    RPR15_1_3_1.set(valor);
  }
  public void setRPR15_1_3_1(String valor){
    RPR15_1_3_1.set(valor);
  }
  public void initRPR15_1_3_1(){RPR15_1_3_1.init();}
  
  public String getRPR15_1_3_2(){return RPR15_1_3_2.asString().trim();} 
  public String getSRPR15_1_3_2(){return OLDUtil.fromStringCOBOL(RPR15_1_3_2.asString(),RPR15_1_3_2.getEnteros(),RPR15_1_3_2.getDecimales(),RPR15_1_3_2.isConSigno(),'.');} 
  public void setSRPR15_1_3_2(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_3_2.getEnteros(),RPR15_1_3_2.getDecimales(),RPR15_1_3_2.isConSigno(),'.');
    RPR15_1_3_2.set(valor);
  }
  public void setRPR15_1_3_2(String valor){
    RPR15_1_3_2.set(valor);
  }
  public void initRPR15_1_3_2(){RPR15_1_3_2.init();}
  
  public String getRPR15_1_3_3(){return RPR15_1_3_3.asString().trim();} 
  public String getSRPR15_1_3_3(){return OLDUtil.fromStringCOBOL(RPR15_1_3_3.asString(),RPR15_1_3_3.getEnteros(),RPR15_1_3_3.getDecimales(),RPR15_1_3_3.isConSigno(),'.');} 
  public void setSRPR15_1_3_3(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_3_3.getEnteros(),RPR15_1_3_3.getDecimales(),RPR15_1_3_3.isConSigno(),'.');
    RPR15_1_3_3.set(valor);
  }
  public void setRPR15_1_3_3(String valor){
    RPR15_1_3_3.set(valor);
  }
  public void initRPR15_1_3_3(){RPR15_1_3_3.init();}
  
  public String getRPR15_1_4(){return RPR15_1_4.asString().trim();} 
  public String getSRPR15_1_4(){return OLDUtil.fromStringCOBOL(RPR15_1_4.asString(),RPR15_1_4.getEnteros(),RPR15_1_4.getDecimales(),RPR15_1_4.isConSigno(),'.');} 
  public void setSRPR15_1_4(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_4.getEnteros(),RPR15_1_4.getDecimales(),RPR15_1_4.isConSigno(),'.');
    RPR15_1_4.set(valor);
  }
  public void setRPR15_1_4(String valor){
    RPR15_1_4.set(valor);
  }
  public void initRPR15_1_4(){RPR15_1_4.init();}
  
  public String getRPR15_1_5(){return RPR15_1_5.asString().trim();} 
  public String getSRPR15_1_5(){return OLDUtil.fromStringCOBOL(RPR15_1_5.asString(),RPR15_1_5.getEnteros(),RPR15_1_5.getDecimales(),RPR15_1_5.isConSigno(),'.');} 
  public void setSRPR15_1_5(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_5.getEnteros(),RPR15_1_5.getDecimales(),RPR15_1_5.isConSigno(),'.');
    RPR15_1_5.set(valor);
  }
  public void setRPR15_1_5(String valor){
    RPR15_1_5.set(valor);
  }
  public void initRPR15_1_5(){RPR15_1_5.init();}
  
  public String getRPR15_1_5_1(){return RPR15_1_5_1.asString().trim();} 
  public String getSRPR15_1_5_1(){return OLDUtil.fromStringCOBOL(RPR15_1_5_1.asString(),RPR15_1_5_1.getEnteros(),RPR15_1_5_1.getDecimales(),RPR15_1_5_1.isConSigno(),'.');} 
  public void setSRPR15_1_5_1(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_5_1.getEnteros(),RPR15_1_5_1.getDecimales(),RPR15_1_5_1.isConSigno(),'.');
    RPR15_1_5_1.set(valor);
  }
  public void setRPR15_1_5_1(String valor){
    RPR15_1_5_1.set(valor);
  }
  public void initRPR15_1_5_1(){RPR15_1_5_1.init();}
  
  public String getRPR15_1_5_2(){return RPR15_1_5_2.asString().trim();} 
  public String getSRPR15_1_5_2(){return OLDUtil.fromStringCOBOL(RPR15_1_5_2.asString(),RPR15_1_5_2.getEnteros(),RPR15_1_5_2.getDecimales(),RPR15_1_5_2.isConSigno(),'.');} 
  public void setSRPR15_1_5_2(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_5_2.getEnteros(),RPR15_1_5_2.getDecimales(),RPR15_1_5_2.isConSigno(),'.');
    RPR15_1_5_2.set(valor);
  }
  public void setRPR15_1_5_2(String valor){
    RPR15_1_5_2.set(valor);
  }
  public void initRPR15_1_5_2(){RPR15_1_5_2.init();}
  
  public String getRPR15_1_5_3(){return RPR15_1_5_3.asString().trim();} 
  public String getSRPR15_1_5_3(){return OLDUtil.fromStringCOBOL(RPR15_1_5_3.asString(),RPR15_1_5_3.getEnteros(),RPR15_1_5_3.getDecimales(),RPR15_1_5_3.isConSigno(),'.');} 
  public void setSRPR15_1_5_3(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_5_3.getEnteros(),RPR15_1_5_3.getDecimales(),RPR15_1_5_3.isConSigno(),'.');
    RPR15_1_5_3.set(valor);
  }
  public void setRPR15_1_5_3(String valor){
    RPR15_1_5_3.set(valor);
  }
  public void initRPR15_1_5_3(){RPR15_1_5_3.init();}
  
  public String getRPR15_1_6(){return RPR15_1_6.asString().trim();} 
  public String getSRPR15_1_6(){return OLDUtil.fromStringCOBOL(RPR15_1_6.asString(),RPR15_1_6.getEnteros(),RPR15_1_6.getDecimales(),RPR15_1_6.isConSigno(),'.');} 
  public void setSRPR15_1_6(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_1_6.getEnteros(),RPR15_1_6.getDecimales(),RPR15_1_6.isConSigno(),'.');
    RPR15_1_6.set(valor);
  }
  public void setRPR15_1_6(String valor){
    RPR15_1_6.set(valor);
  }
  public void initRPR15_1_6(){RPR15_1_6.init();}
  
  public String getRPR15_2(){return RPR15_2.asString().trim();} 
  public String getSRPR15_2(){return OLDUtil.fromStringCOBOL(RPR15_2.asString(),RPR15_2.getEnteros(),RPR15_2.getDecimales(),RPR15_2.isConSigno(),'.');} 
  public void setSRPR15_2(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_2.getEnteros(),RPR15_2.getDecimales(),RPR15_2.isConSigno(),'.');
    RPR15_2.set(valor);
  }
  public void setRPR15_2(String valor){
    RPR15_2.set(valor);
  }
  public void initRPR15_2(){RPR15_2.init();}
  
  public String getRPR15_3(){return RPR15_3.asString().trim();} 
  public String getSRPR15_3(){return OLDUtil.fromStringCOBOL(RPR15_3.asString(),RPR15_3.getEnteros(),RPR15_3.getDecimales(),RPR15_3.isConSigno(),'.');} 
  public void setSRPR15_3(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_3.getEnteros(),RPR15_3.getDecimales(),RPR15_3.isConSigno(),'.');
    RPR15_3.set(valor);
  }
  public void setRPR15_3(String valor){
    RPR15_3.set(valor);
  }
  public void initRPR15_3(){RPR15_3.init();}
  
  public String getRPR15_4(){return RPR15_4.asString().trim();} 
  public String getSRPR15_4(){return OLDUtil.fromStringCOBOL(RPR15_4.asString(),RPR15_4.getEnteros(),RPR15_4.getDecimales(),RPR15_4.isConSigno(),'.');} 
  public void setSRPR15_4(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_4.getEnteros(),RPR15_4.getDecimales(),RPR15_4.isConSigno(),'.');
    RPR15_4.set(valor);
  }
  public void setRPR15_4(String valor){
    RPR15_4.set(valor);
  }
  public void initRPR15_4(){RPR15_4.init();}
  
  public String getRPR15_5(){return RPR15_5.asString().trim();} 
  public String getSRPR15_5(){return OLDUtil.fromStringCOBOL(RPR15_5.asString(),RPR15_5.getEnteros(),RPR15_5.getDecimales(),RPR15_5.isConSigno(),'.');} 
  public void setSRPR15_5(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_5.getEnteros(),RPR15_5.getDecimales(),RPR15_5.isConSigno(),'.');
    RPR15_5.set(valor);
  }
  public void setRPR15_5(String valor){
    RPR15_5.set(valor);
  }
  public void initRPR15_5(){RPR15_5.init();}
  
  public String getRPR15_6(){return RPR15_6.asString().trim();} 
  public String getSRPR15_6(){return OLDUtil.fromStringCOBOL(RPR15_6.asString(),RPR15_6.getEnteros(),RPR15_6.getDecimales(),RPR15_6.isConSigno(),'.');} 
  public void setSRPR15_6(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_6.getEnteros(),RPR15_6.getDecimales(),RPR15_6.isConSigno(),'.');
    RPR15_6.set(valor);
  }
  public void setRPR15_6(String valor){
    RPR15_6.set(valor);
  }
  public void initRPR15_6(){RPR15_6.init();}
  
  public String getRPR15_7(){return RPR15_7.asString().trim();} 
  public String getSRPR15_7(){return OLDUtil.fromStringCOBOL(RPR15_7.asString(),RPR15_7.getEnteros(),RPR15_7.getDecimales(),RPR15_7.isConSigno(),'.');} 
  public void setSRPR15_7(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_7.getEnteros(),RPR15_7.getDecimales(),RPR15_7.isConSigno(),'.');
    RPR15_7.set(valor);
  }
  public void setRPR15_7(String valor){
    RPR15_7.set(valor);
  }
  public void initRPR15_7(){RPR15_7.init();}
  
  public String getRPR15_8(){return RPR15_8.asString().trim();} 
  public String getSRPR15_8(){return OLDUtil.fromStringCOBOL(RPR15_8.asString(),RPR15_8.getEnteros(),RPR15_8.getDecimales(),RPR15_8.isConSigno(),'.');} 
  public void setSRPR15_8(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_8.getEnteros(),RPR15_8.getDecimales(),RPR15_8.isConSigno(),'.');
    RPR15_8.set(valor);
  }
  public void setRPR15_8(String valor){
    RPR15_8.set(valor);
  }
  public void initRPR15_8(){RPR15_8.init();}
  
  public String getRPR15_9(){return RPR15_9.asString().trim();} 
  public String getSRPR15_9(){return OLDUtil.fromStringCOBOL(RPR15_9.asString(),RPR15_9.getEnteros(),RPR15_9.getDecimales(),RPR15_9.isConSigno(),'.');} 
  public void setSRPR15_9(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_9.getEnteros(),RPR15_9.getDecimales(),RPR15_9.isConSigno(),'.');
    RPR15_9.set(valor);
  }
  public void setRPR15_9(String valor){
    RPR15_9.set(valor);
  }
  public void initRPR15_9(){RPR15_9.init();}
  
  public String getRPR15_10(){return RPR15_10.asString().trim();} 
  public String getSRPR15_10(){return OLDUtil.fromStringCOBOL(RPR15_10.asString(),RPR15_10.getEnteros(),RPR15_10.getDecimales(),RPR15_10.isConSigno(),'.');} 
  public void setSRPR15_10(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_10.getEnteros(),RPR15_10.getDecimales(),RPR15_10.isConSigno(),'.');
    RPR15_10.set(valor);
  }
  public void setRPR15_10(String valor){
    RPR15_10.set(valor);
  }
  public void initRPR15_10(){RPR15_10.init();}
  
  public String getRPR15_11(){return RPR15_11.asString().trim();} 
  public String getSRPR15_11(){return OLDUtil.fromStringCOBOL(RPR15_11.asString(),RPR15_11.getEnteros(),RPR15_11.getDecimales(),RPR15_11.isConSigno(),'.');} 
  public void setSRPR15_11(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_11.getEnteros(),RPR15_11.getDecimales(),RPR15_11.isConSigno(),'.');
    RPR15_11.set(valor);
  }
  public void setRPR15_11(String valor){
    RPR15_11.set(valor);
  }
  public void initRPR15_11(){RPR15_11.init();}
  
  public String getRPR15_12(){return RPR15_12.asString().trim();} 
  public String getSRPR15_12(){return OLDUtil.fromStringCOBOL(RPR15_12.asString(),RPR15_12.getEnteros(),RPR15_12.getDecimales(),RPR15_12.isConSigno(),'.');} 
  public void setSRPR15_12(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_12.getEnteros(),RPR15_12.getDecimales(),RPR15_12.isConSigno(),'.');
    RPR15_12.set(valor);
  }
  public void setRPR15_12(String valor){
    RPR15_12.set(valor);
  }
  public void initRPR15_12(){RPR15_12.init();}
  
  public String getRPR15_13(){return RPR15_13.asString().trim();} 
  public String getSRPR15_13(){return OLDUtil.fromStringCOBOL(RPR15_13.asString(),RPR15_13.getEnteros(),RPR15_13.getDecimales(),RPR15_13.isConSigno(),'.');} 
  public void setSRPR15_13(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_13.getEnteros(),RPR15_13.getDecimales(),RPR15_13.isConSigno(),'.');
    RPR15_13.set(valor);
  }
  public void setRPR15_13(String valor){
    RPR15_13.set(valor);
  }
  public void initRPR15_13(){RPR15_13.init();}
  
  public String getRPR15_14(){return RPR15_14.asString().trim();} 
  public String getSRPR15_14(){return OLDUtil.fromStringCOBOL(RPR15_14.asString(),RPR15_14.getEnteros(),RPR15_14.getDecimales(),RPR15_14.isConSigno(),'.');} 
  public void setSRPR15_14(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_14.getEnteros(),RPR15_14.getDecimales(),RPR15_14.isConSigno(),'.');
    RPR15_14.set(valor);
  }
  public void setRPR15_14(String valor){
    RPR15_14.set(valor);
  }
  public void initRPR15_14(){RPR15_14.init();}
  
  public String getRPR15_15(){return RPR15_15.asString().trim();} 
  public String getSRPR15_15(){return OLDUtil.fromStringCOBOL(RPR15_15.asString(),RPR15_15.getEnteros(),RPR15_15.getDecimales(),RPR15_15.isConSigno(),'.');} 
  public void setSRPR15_15(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_15.getEnteros(),RPR15_15.getDecimales(),RPR15_15.isConSigno(),'.');
    RPR15_15.set(valor);
  }
  public void setRPR15_15(String valor){
    RPR15_15.set(valor);
  }
  public void initRPR15_15(){RPR15_15.init();}
  
  public String getRPR15_16(){return RPR15_16.asString().trim();} 
  public String getSRPR15_16(){return OLDUtil.fromStringCOBOL(RPR15_16.asString(),RPR15_16.getEnteros(),RPR15_16.getDecimales(),RPR15_16.isConSigno(),'.');} 
  public void setSRPR15_16(String valor){
    valor = OLDUtil.toStringCOBOL(valor,RPR15_16.getEnteros(),RPR15_16.getDecimales(),RPR15_16.isConSigno(),'.');
    RPR15_16.set(valor);
  }
  public void setRPR15_16(String valor){
    RPR15_16.set(valor);
  }
  public void initRPR15_16(){RPR15_16.init();}
//_final_

  public boolean READ(){
    // READ, NEXT and PREVIOUS return the invalid-key flag, so true means no record was found. Only
    // on success are the fields refreshed with traercambios and leidoreg sent, so listeners see
    // the fields already filled.
    super.READ();
    if(!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean WRITE(){
    // Stays false when controlgraba skips the write.
    boolean r=false;
    // Unless manual is set, field values are pushed with llevarcambios before any listener is
    // told.
    if(!manual){llevarcambios();}
    // A listener can call setControlgraba(false) here to skip the write. The reset two lines down
    // always restores true, so a skip covers only this call: with the flag false, super.WRITE is
    // not called, false is returned, and the next WRITE proceeds normally.
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba){r= super.WRITE();}
    setControlgraba(true);
    return r;
  }

  public boolean REWRITE(){
    // Same sequence as WRITE, ending in super.REWRITE.
    boolean r=false;
    if(!manual){llevarcambios();}
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba){r= super.REWRITE();}
    setControlgraba(true);
    return r;
  }

  public boolean DELETE(){
    boolean r=false;
    if(!manual){llevarcambios();}
    // Deletion fires aborrarreg instead of agrabarreg, but the same controlgraba gate and reset
    // apply.
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba){r= super.DELETE();}
    setControlgraba(true);
    return r;
  }

  /**
   * Public, so any holder of this instance can cancel the next WRITE, REWRITE or DELETE by passing
   * false.
   */
  public void setControlgraba(boolean siono){controlgraba=siono;}
  public boolean NEXT(){
    // Same shape as READ: the superclass moves, then fields are refreshed and leidoreg is fired
    // only when a record was found.
    super.NEXT();
    if(!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean PREVIOUS(){
    super.PREVIOUS();
    if(!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Reads by key RPR15_2: the cache goes out first, then the REAKRPR15_2 command, and stob turns
   * the reply into the invalid-key flag.
   */
  public boolean READ_KEY_IS_RPR15_2(){
    flush();
    F("REAKRPR15_2");
    setInvalidkey(stob(this.R()));
    // registroActivo follows the flag. Only when a record is current is the full record fetched
    // with getAll and stored as both cache and bufcache, before traercambios copies it into the
    // fields.
    registroActivo=!getInvalidkey();
    if(registroActivo){
      setCache(getAll());
      setBufcache(getCache()); 
    }
    if(!getInvalidkey()){
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * START variants only position. They set the invalid-key flag and registroActivo and copy cache
   * into bufcache even on failure, but fetch no record and fire no event; ctrsig and ctrant follow
   * them with NEXT or PREVIOUS.
   */
  public boolean START_MENOR_KEY_IS_RPR15_2(){
    flush();
    // The command text pairs with the method name: ST< for MENOR, ST> for MAYOR, STN< for NO_MENOR
    // and STN> for NO_MAYOR.
    F("ST<KRPR15_2");
    setInvalidkey(stob(this.R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_MAYOR_KEY_IS_RPR15_2(){
    flush();
    F("ST>KRPR15_2");
    setInvalidkey(stob(this.R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPR15_2(){
    flush();
    F("STN<KRPR15_2");
    setInvalidkey(stob(this.R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPR15_2(){
    flush();
    F("STN>KRPR15_2");
    setInvalidkey(stob(this.R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * Refreshes fields through the superclass, then copies the active key into the search box so
   * that it shows the value of the record just reached.
   */
  public void traercambios(){
    super.traercambios();
    if(tn!=null) traetn();
  }

  public boolean hacambiado(){
    boolean cambiado=false;
    // Field values are pushed first so that the superclass comparison works on the current field
    // contents rather than on those of the last read.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  public void initAll(){
    initRPR15();
  }

  /**
   * Handlers taking the KeysEvent type used by the key listeners added in setNavegador; each maps
   * its key to index 0 or 1.
   */
  void ckRPR15_1_seleccionado(KeysEvent e) {setCualkey(0);}
  void ckRPR15_2_seleccionado(KeysEvent e) {setCualkey(1);}
  public int getCualkey(){return cualkey;}
  public void setCualkey(int key){
    // Out-of-range indexes such as -1 or 2 are ignored without repositioning. A valid one
    // repositions with ctrsig from the current key value, and if ctrsig leaves enultimo true,
    // alultimo jumps to the end.
    if(key > -1 && key < nkeys){
      cualkey=key;
      ctrsig();
      if(enultimo) alultimo();
    }
  }

  private void llevatn(){
    // Takes only the text before the selection start: with text ABC12 and the caret after C, the
    // key becomes ABC. It needs tn, which setNavegador sets.
    String s = tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey){
		case 0: setRPR15_1(s); break;
		case 1: setRPR15_2(s); break;

    }
  }

  private void traetn(){
    switch(cualkey){
		// Writes the trimmed key field back into the box; traercambios calls this on every
		// successful read while tn is set.
		case 0: tn.setText(getRPR15_1()); break;
		case 1: tn.setText(getRPR15_2()); break;

	}
  }

  /**
   * On each text change the prefix before the caret becomes the key, ctrsig starts not-less-than
   * it and reads forward, and if enultimo is still true afterwards alultimo moves to the end.
   */
  void ckRPR15_1_textocambiado(KeysEvent e) {llevatn();ctrsig();if(enultimo) alultimo();}
  void ckRPR15_2_textocambiado(KeysEvent e) {llevatn();ctrsig();if(enultimo) alultimo();}

  /**
   * Clears the active key field and repositions forward with ctrsig.
   */
  public void alprimero(){
    switch(cualkey){
      case 0: setRPR15_1(""); break;
      case 1: setRPR15_2(""); break;
    }
    ctrsig();
  }

  /**
   * Loads the inherited ultimo value into the active key field and repositions backward with
   * ctrant.
   */
  public void alultimo(){
    switch(cualkey){
      case 0: setRPR15_1(ultimo.toString()); break;
      case 1: setRPR15_2(ultimo.toString()); break;
    }
    ctrant();
  }

  /**
   * Nothing happens while not conectado. Both flags start true, and the && short-circuit runs
   * PREVIOUS only if the not-greater start succeeded. enprimero turns false only when both calls
   * return false, meaning a record was read.
   */
  private void ctrant(){
    if(conectado){
      enprimero=true;
      enultimo=true;
      switch(cualkey){
          case 0: if(!START_NO_MAYOR() && !PREVIOUS()) enprimero=false; break;
          case 1: if(!START_NO_MAYOR_KEY_IS_RPR15_2() && !PREVIOUS()) enprimero=false; break;
      }
    }
  }

  /**
   * Mirror of ctrant. If the not-less start returns false and NEXT returns false, enultimo becomes
   * false. If the start returns true, NEXT is skipped and enultimo stays true. enprimero is reset
   * to true here as well.
   */
  private void ctrsig(){
    if(conectado){
      enprimero=true;
      enultimo=true;
      switch(cualkey){
        case 0: if(!START_NO_MENOR() && !NEXT()) enultimo=false; break;
        case 1: if(!START_NO_MENOR_KEY_IS_RPR15_2() && !NEXT()) enultimo=false; break;
      }
    }
  }

  /**
   * Copy-on-write: a new Vector replaces the old one, so a fire loop that already holds the old
   * reference is not disturbed. Removing a listener that is absent, or removing one before any was
   * added, does nothing.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      java.util.Vector v = (java.util.Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Creates the list on first use with capacity 2; a listener already present is not added twice.
   */
  public synchronized void addmoviregListener(moviregListener l) {
    java.util.Vector v = moviregListeners == null ? new java.util.Vector(2) : (java.util.Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Dispatch walks a reference taken once, so listeners added or removed during delivery take
   * effect from the next event. An exception thrown by a listener ends delivery to the ones after
   * it.
   */
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }

  /**
   * Fired by WRITE and REWRITE before the superclass call, so handlers can still cancel it with
   * setControlgraba(false).
   */
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }

  /**
   * Fired by DELETE before the superclass call, with the same chance to cancel it through
   * controlgraba.
   */
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }
}
