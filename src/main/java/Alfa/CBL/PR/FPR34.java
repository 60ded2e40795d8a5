/*
 * Maps one 136-character record, laid out by the Campo fields, onto typed accessors and drives
 * reads, writes and key navigation through the FR base class. Each field has connector accessors,
 * a trimmed getter, COBOL-converted S-prefixed get and set methods, and an init method, all
 * delegating to its Campo. A read that succeeds refreshes the fields, copies the key into the
 * navigator's search text field when one is set, and notifies movireg listeners. Unless manual is
 * set, writes and deletes first push field changes; they always notify listeners and run the base
 * operation only if no listener cleared controlgraba. The single key RPR34-1 positions the record
 * through ctrsig and ctrant, which set enprimero and enultimo.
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

public class FPR34 extends FR {

  /**
   * Index of the active key. setCualkey accepts only values from 0 to nkeys-1, and every switch on
   * it handles just case 0.
   */
  private int cualkey=0;
  /**
   * With nkeys at 1, the only accepted key index is 0, which matches the single key ckRPR34_1.
   */
  private int nkeys=1;
  /**
   * A listener can clear this during a write or delete event to skip the base-class operation.
   * WRITE, REWRITE and DELETE each set it back to true afterwards, so a veto lasts for one call.
   */
  private boolean controlgraba=true;
  /**
   * Search text field taken from the navigator. It is null until setNavegador runs, and
   * traercambios checks for that before calling traetn.
   */
  private JTextField tn;
  /**
   * This key is registered with the base class in jbInit and with the navigator in setNavegador.
   */
  private CobolKey ckRPR34_1 = new CobolKey("RPR34-1",null);
  /**
   * The seventh and eighth arguments tile the record as start and length. RPR34 spans 0 to 136,
   * which equals the record length set in jbInit, and RPR34_1 covers the first 24 characters,
   * which RPR34_1_1 through RPR34_1_4 subdivide.
   */
  public Campo RPR34 = new Campo(this,"RPR34",false,136,0,false,0,136,"");
  public Campo RPR34_1 = new Campo(this,"RPR34_1",false,24,0,false,0,24,"");
  public Campo RPR34_1_1 = new Campo(this,"RPR34_1_1",false,2,0,false,0,2,"X");
  public Campo RPR34_1_2 = new Campo(this,"RPR34_1_2",true,3,0,false,2,3,"9");
  /**
   * RPR34_4 starts at 5 with length 6 and overlaps its three 2-character parts at 5, 7 and 9. It
   * ends at 11, where RPR34_1_3 begins, and RPR34_1_4 then runs from 16 to 24, closing RPR34_1.
   */
  public Campo RPR34_4 = new Campo(this,"RPR34_4",false,6,0,false,5,6,"");
  public Campo RPR34_4_1 = new Campo(this,"RPR34_4_1",true,2,0,false,5,2,"9");
  public Campo RPR34_4_2 = new Campo(this,"RPR34_4_2",true,2,0,false,7,2,"9");
  public Campo RPR34_4_3 = new Campo(this,"RPR34_4_3",true,2,0,false,9,2,"9");
  public Campo RPR34_1_3 = new Campo(this,"RPR34_1_3",false,5,0,false,11,5,"X");
  public Campo RPR34_1_4 = new Campo(this,"RPR34_1_4",true,8,0,false,16,8,"9");
  /**
   * After the 24-character key area, fields follow end to end: 24+30 is 54, the four 12-character
   * fields reach 102, RPR34_10 reaches 112, and RPR34_12 and RPR34_13 finish at 136.
   */
  public Campo RPR34_5 = new Campo(this,"RPR34_5",false,30,0,false,24,30,"X");
  /**
   * Only the "S" fields have true in the sixth argument. Only the "X" and group fields have false
   * in the third.
   */
  public Campo RPR34_6 = new Campo(this,"RPR34_6",true,12,0,true,54,12,"S");
  public Campo RPR34_7 = new Campo(this,"RPR34_7",true,12,0,true,66,12,"S");
  public Campo RPR34_8 = new Campo(this,"RPR34_8",true,12,0,true,78,12,"S");
  public Campo RPR34_9 = new Campo(this,"RPR34_9",true,12,0,true,90,12,"S");
  public Campo RPR34_10 = new Campo(this,"RPR34_10",false,10,0,false,102,10,"X");
  public Campo RPR34_12 = new Campo(this,"RPR34_12",true,12,0,true,112,12,"S");
  public Campo RPR34_13 = new Campo(this,"RPR34_13",true,12,0,true,124,12,"S");

  // Constructor
  public FPR34() {
    // Any exception from jbInit is printed and swallowed, so the constructor still returns an
    // object even if record setup or key registration did not complete.
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  // Iniciar componentes
  private void jbInit() throws Exception{

    // Sets the record's name and its 136-character length, which equals RPR34's span, and
    // registers its one key with the base class.
    setQuien("FPR34");
    setNombre("dir/PR/FPR34");
    setLongitudRegistro(136);
    addClave(ckRPR34_1);
  }

  //Asocia el Navegador
  public void setNavegador(Navegable navegador) {
    // The base navigator wiring runs first. Then the key and an adapter listening on it are
    // registered with this navigator, and tn is captured last for traetn and llevatn to use.
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR34_1);
    ckRPR34_1.addKeysListener(
      new FPR34_ckRPR34_1_keysAdapter(this));
    tn=navegador.getPabuscar();
  }

  /**
   * Each connector pair only reads or replaces the Cobolable connector of one Campo. The same
   * pattern repeats for every field down to RPR34_13.
   */
  public Cobolable getConectorRPR34(){
    return RPR34.getConector();
  }
  public void setConectorRPR34(Cobolable conector){
    RPR34.setConector(conector);
  }

  public Cobolable getConectorRPR34_1(){
    return RPR34_1.getConector();
  }
  public void setConectorRPR34_1(Cobolable conector){
    RPR34_1.setConector(conector);
  }

  public Cobolable getConectorRPR34_1_1(){
    return RPR34_1_1.getConector();
  }
  public void setConectorRPR34_1_1(Cobolable conector){
    RPR34_1_1.setConector(conector);
  }

  public Cobolable getConectorRPR34_1_2(){
    return RPR34_1_2.getConector();
  }
  public void setConectorRPR34_1_2(Cobolable conector){
    RPR34_1_2.setConector(conector);
  }

  public Cobolable getConectorRPR34_4(){
    return RPR34_4.getConector();
  }
  public void setConectorRPR34_4(Cobolable conector){
    RPR34_4.setConector(conector);
  }

  public Cobolable getConectorRPR34_4_1(){
    return RPR34_4_1.getConector();
  }
  public void setConectorRPR34_4_1(Cobolable conector){
    RPR34_4_1.setConector(conector);
  }

  public Cobolable getConectorRPR34_4_2(){
    return RPR34_4_2.getConector();
  }
  public void setConectorRPR34_4_2(Cobolable conector){
    RPR34_4_2.setConector(conector);
  }

  public Cobolable getConectorRPR34_4_3(){
    return RPR34_4_3.getConector();
  }
  public void setConectorRPR34_4_3(Cobolable conector){
    RPR34_4_3.setConector(conector);
  }

  public Cobolable getConectorRPR34_1_3(){
    return RPR34_1_3.getConector();
  }
  public void setConectorRPR34_1_3(Cobolable conector){
    RPR34_1_3.setConector(conector);
  }

  public Cobolable getConectorRPR34_1_4(){
    return RPR34_1_4.getConector();
  }
  public void setConectorRPR34_1_4(Cobolable conector){
    RPR34_1_4.setConector(conector);
  }

  public Cobolable getConectorRPR34_5(){
    return RPR34_5.getConector();
  }
  public void setConectorRPR34_5(Cobolable conector){
    RPR34_5.setConector(conector);
  }

  public Cobolable getConectorRPR34_6(){
    return RPR34_6.getConector();
  }
  public void setConectorRPR34_6(Cobolable conector){
    RPR34_6.setConector(conector);
  }

  public Cobolable getConectorRPR34_7(){
    return RPR34_7.getConector();
  }
  public void setConectorRPR34_7(Cobolable conector){
    RPR34_7.setConector(conector);
  }

  public Cobolable getConectorRPR34_8(){
    return RPR34_8.getConector();
  }
  public void setConectorRPR34_8(Cobolable conector){
    RPR34_8.setConector(conector);
  }

  public Cobolable getConectorRPR34_9(){
    return RPR34_9.getConector();
  }
  public void setConectorRPR34_9(Cobolable conector){
    RPR34_9.setConector(conector);
  }

  public Cobolable getConectorRPR34_10(){
    return RPR34_10.getConector();
  }
  public void setConectorRPR34_10(Cobolable conector){
    RPR34_10.setConector(conector);
  }

  public Cobolable getConectorRPR34_12(){
    return RPR34_12.getConector();
  }
  public void setConectorRPR34_12(Cobolable conector){
    RPR34_12.setConector(conector);
  }

  public Cobolable getConectorRPR34_13(){
    return RPR34_13.getConector();
  }
  public void setConectorRPR34_13(Cobolable conector){
    RPR34_13.setConector(conector);
  }


  //Envia la orden GETALL y devuelve la respuesta
  public String getAll(){
    // Uses the same |@| delimiter that flush puts after the command name. The value returned is
    // whatever R yields right after the command string is passed to F.
    F("GETALL|@|");
    return R();
  }

  //Envia el contenido de la cache del registro
  public void flush() {
    // The cache goes out in one string, framed between SRPR34|@| and a trailing |@|.
    F("SRPR34|@|"+getCache()+"|@|");
  }

  //get function for RPR34

  public String getRPR34(){
    // The plain getter trims the stored text. The S-prefixed getter instead passes the untrimmed
    // text to OLDUtil.fromStringCOBOL, together with the field's integer digits, decimals, sign
    // flag and a '.' separator.
    return RPR34.asString().trim();
  }
  public String getSRPR34(){
    return OLDUtil.fromStringCOBOL(RPR34.asString(),RPR34.getEnteros(),RPR34.getDecimales(),RPR34.isConSigno(),'.');
  }
  //set function for RPR34
  public void setSRPR34(String cadena){
    // The S-prefixed setter converts the string through OLDUtil.toStringCOBOL with the same
    // digits, decimals, sign flag and '.' separator before storing it. setRPR34 stores the string
    // as given.
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34.getEnteros(),RPR34.getDecimales(),RPR34.isConSigno(),'.');
    RPR34.set(cadena);
  }
  public void setRPR34(String cadena){
    RPR34.set(cadena);
  }
  //init function for RPR34
  public void initRPR34(){
    // Initializes the whole-record field; initAll calls only this one.
    RPR34.init();
  }

  //get function for RPR34_1

  public String getRPR34_1(){
    // RPR34_1 is the key field. traetn, llevatn, alprimero and alultimo all go through these
    // accessors.
    return RPR34_1.asString().trim();
  }
  public String getSRPR34_1(){
    return OLDUtil.fromStringCOBOL(RPR34_1.asString(),RPR34_1.getEnteros(),RPR34_1.getDecimales(),RPR34_1.isConSigno(),'.');
  }
  //set function for RPR34_1
  public void setSRPR34_1(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_1.getEnteros(),RPR34_1.getDecimales(),RPR34_1.isConSigno(),'.');
    RPR34_1.set(cadena);
  }
  public void setRPR34_1(String cadena){
    RPR34_1.set(cadena);
  }
  //init function for RPR34_1
  public void initRPR34_1(){
    RPR34_1.init();
  }

  //get function for RPR34_1_1

  public String getRPR34_1_1(){
    return RPR34_1_1.asString().trim();
  }
  public String getSRPR34_1_1(){
    return OLDUtil.fromStringCOBOL(RPR34_1_1.asString(),RPR34_1_1.getEnteros(),RPR34_1_1.getDecimales(),RPR34_1_1.isConSigno(),'.');
  }
  //set function for RPR34_1_1
  public void setSRPR34_1_1(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_1_1.getEnteros(),RPR34_1_1.getDecimales(),RPR34_1_1.isConSigno(),'.');
    RPR34_1_1.set(cadena);
  }
  public void setRPR34_1_1(String cadena){
    RPR34_1_1.set(cadena);
  }
  //init function for RPR34_1_1
  public void initRPR34_1_1(){
    RPR34_1_1.init();
  }

  //get function for RPR34_1_2

  public String getRPR34_1_2(){
    return RPR34_1_2.asString().trim();
  }
  public String getSRPR34_1_2(){
    return OLDUtil.fromStringCOBOL(RPR34_1_2.asString(),RPR34_1_2.getEnteros(),RPR34_1_2.getDecimales(),RPR34_1_2.isConSigno(),'.');
  }
  //set function for RPR34_1_2
  public void setSRPR34_1_2(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_1_2.getEnteros(),RPR34_1_2.getDecimales(),RPR34_1_2.isConSigno(),'.');
    RPR34_1_2.set(cadena);
  }
  public void setRPR34_1_2(String cadena){
    RPR34_1_2.set(cadena);
  }
  //init function for RPR34_1_2
  public void initRPR34_1_2(){
    RPR34_1_2.init();
  }

  //get function for RPR34_4

  public String getRPR34_4(){
    return RPR34_4.asString().trim();
  }
  public String getSRPR34_4(){
    return OLDUtil.fromStringCOBOL(RPR34_4.asString(),RPR34_4.getEnteros(),RPR34_4.getDecimales(),RPR34_4.isConSigno(),'.');
  }
  //set function for RPR34_4
  public void setSRPR34_4(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_4.getEnteros(),RPR34_4.getDecimales(),RPR34_4.isConSigno(),'.');
    RPR34_4.set(cadena);
  }
  public void setRPR34_4(String cadena){
    RPR34_4.set(cadena);
  }
  //init function for RPR34_4
  public void initRPR34_4(){
    RPR34_4.init();
  }

  //get function for RPR34_4_1

  public String getRPR34_4_1(){
    return RPR34_4_1.asString().trim();
  }
  public String getSRPR34_4_1(){
    return OLDUtil.fromStringCOBOL(RPR34_4_1.asString(),RPR34_4_1.getEnteros(),RPR34_4_1.getDecimales(),RPR34_4_1.isConSigno(),'.');
  }
  //set function for RPR34_4_1
  public void setSRPR34_4_1(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_4_1.getEnteros(),RPR34_4_1.getDecimales(),RPR34_4_1.isConSigno(),'.');
    RPR34_4_1.set(cadena);
  }
  public void setRPR34_4_1(String cadena){
    RPR34_4_1.set(cadena);
  }
  //init function for RPR34_4_1
  public void initRPR34_4_1(){
    RPR34_4_1.init();
  }

  //get function for RPR34_4_2

  public String getRPR34_4_2(){
    return RPR34_4_2.asString().trim();
  }
  public String getSRPR34_4_2(){
    return OLDUtil.fromStringCOBOL(RPR34_4_2.asString(),RPR34_4_2.getEnteros(),RPR34_4_2.getDecimales(),RPR34_4_2.isConSigno(),'.');
  }
  //set function for RPR34_4_2
  public void setSRPR34_4_2(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_4_2.getEnteros(),RPR34_4_2.getDecimales(),RPR34_4_2.isConSigno(),'.');
    RPR34_4_2.set(cadena);
  }
  public void setRPR34_4_2(String cadena){
    RPR34_4_2.set(cadena);
  }
  //init function for RPR34_4_2
  public void initRPR34_4_2(){
    RPR34_4_2.init();
  }

  //get function for RPR34_4_3

  public String getRPR34_4_3(){
    return RPR34_4_3.asString().trim();
  }
  public String getSRPR34_4_3(){
    return OLDUtil.fromStringCOBOL(RPR34_4_3.asString(),RPR34_4_3.getEnteros(),RPR34_4_3.getDecimales(),RPR34_4_3.isConSigno(),'.');
  }
  //set function for RPR34_4_3
  public void setSRPR34_4_3(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_4_3.getEnteros(),RPR34_4_3.getDecimales(),RPR34_4_3.isConSigno(),'.');
    RPR34_4_3.set(cadena);
  }
  public void setRPR34_4_3(String cadena){
    RPR34_4_3.set(cadena);
  }
  //init function for RPR34_4_3
  public void initRPR34_4_3(){
    RPR34_4_3.init();
  }

  //get function for RPR34_1_3

  public String getRPR34_1_3(){
    return RPR34_1_3.asString().trim();
  }
  public String getSRPR34_1_3(){
    return OLDUtil.fromStringCOBOL(RPR34_1_3.asString(),RPR34_1_3.getEnteros(),RPR34_1_3.getDecimales(),RPR34_1_3.isConSigno(),'.');
  }
  //set function for RPR34_1_3
  public void setSRPR34_1_3(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_1_3.getEnteros(),RPR34_1_3.getDecimales(),RPR34_1_3.isConSigno(),'.');
    RPR34_1_3.set(cadena);
  }
  public void setRPR34_1_3(String cadena){
    RPR34_1_3.set(cadena);
  }
  //init function for RPR34_1_3
  public void initRPR34_1_3(){
    RPR34_1_3.init();
  }

  //get function for RPR34_1_4

  public String getRPR34_1_4(){
    return RPR34_1_4.asString().trim();
  }
  public String getSRPR34_1_4(){
    return OLDUtil.fromStringCOBOL(RPR34_1_4.asString(),RPR34_1_4.getEnteros(),RPR34_1_4.getDecimales(),RPR34_1_4.isConSigno(),'.');
  }
  //set function for RPR34_1_4
  public void setSRPR34_1_4(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_1_4.getEnteros(),RPR34_1_4.getDecimales(),RPR34_1_4.isConSigno(),'.');
    RPR34_1_4.set(cadena);
  }
  public void setRPR34_1_4(String cadena){
    RPR34_1_4.set(cadena);
  }
  //init function for RPR34_1_4
  public void initRPR34_1_4(){
    RPR34_1_4.init();
  }

  //get function for RPR34_5

  public String getRPR34_5(){
    return RPR34_5.asString().trim();
  }
  public String getSRPR34_5(){
    return OLDUtil.fromStringCOBOL(RPR34_5.asString(),RPR34_5.getEnteros(),RPR34_5.getDecimales(),RPR34_5.isConSigno(),'.');
  }
  //set function for RPR34_5
  public void setSRPR34_5(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_5.getEnteros(),RPR34_5.getDecimales(),RPR34_5.isConSigno(),'.');
    RPR34_5.set(cadena);
  }
  public void setRPR34_5(String cadena){
    RPR34_5.set(cadena);
  }
  //init function for RPR34_5
  public void initRPR34_5(){
    RPR34_5.init();
  }

  //get function for RPR34_6

  public String getRPR34_6(){
    return RPR34_6.asString().trim();
  }
  public String getSRPR34_6(){
    // For a signed 12-character field such as this one, the S-prefixed pair converts with
    // RPR34_6's own digit, decimal and sign settings rather than storing raw text.
    return OLDUtil.fromStringCOBOL(RPR34_6.asString(),RPR34_6.getEnteros(),RPR34_6.getDecimales(),RPR34_6.isConSigno(),'.');
  }
  //set function for RPR34_6
  public void setSRPR34_6(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_6.getEnteros(),RPR34_6.getDecimales(),RPR34_6.isConSigno(),'.');
    RPR34_6.set(cadena);
  }
  public void setRPR34_6(String cadena){
    RPR34_6.set(cadena);
  }
  //init function for RPR34_6
  public void initRPR34_6(){
    RPR34_6.init();
  }

  //get function for RPR34_7

  public String getRPR34_7(){
    return RPR34_7.asString().trim();
  }
  public String getSRPR34_7(){
    return OLDUtil.fromStringCOBOL(RPR34_7.asString(),RPR34_7.getEnteros(),RPR34_7.getDecimales(),RPR34_7.isConSigno(),'.');
  }
  //set function for RPR34_7
  public void setSRPR34_7(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_7.getEnteros(),RPR34_7.getDecimales(),RPR34_7.isConSigno(),'.');
    RPR34_7.set(cadena);
  }
  public void setRPR34_7(String cadena){
    RPR34_7.set(cadena);
  }
  //init function for RPR34_7
  public void initRPR34_7(){
    RPR34_7.init();
  }

  //get function for RPR34_8

  public String getRPR34_8(){
    return RPR34_8.asString().trim();
  }
  public String getSRPR34_8(){
    return OLDUtil.fromStringCOBOL(RPR34_8.asString(),RPR34_8.getEnteros(),RPR34_8.getDecimales(),RPR34_8.isConSigno(),'.');
  }
  //set function for RPR34_8
  public void setSRPR34_8(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_8.getEnteros(),RPR34_8.getDecimales(),RPR34_8.isConSigno(),'.');
    RPR34_8.set(cadena);
  }
  public void setRPR34_8(String cadena){
    RPR34_8.set(cadena);
  }
  //init function for RPR34_8
  public void initRPR34_8(){
    RPR34_8.init();
  }

  //get function for RPR34_9

  public String getRPR34_9(){
    return RPR34_9.asString().trim();
  }
  public String getSRPR34_9(){
    return OLDUtil.fromStringCOBOL(RPR34_9.asString(),RPR34_9.getEnteros(),RPR34_9.getDecimales(),RPR34_9.isConSigno(),'.');
  }
  //set function for RPR34_9
  public void setSRPR34_9(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_9.getEnteros(),RPR34_9.getDecimales(),RPR34_9.isConSigno(),'.');
    RPR34_9.set(cadena);
  }
  public void setRPR34_9(String cadena){
    RPR34_9.set(cadena);
  }
  //init function for RPR34_9
  public void initRPR34_9(){
    RPR34_9.init();
  }

  //get function for RPR34_10

  public String getRPR34_10(){
    return RPR34_10.asString().trim();
  }
  public String getSRPR34_10(){
    return OLDUtil.fromStringCOBOL(RPR34_10.asString(),RPR34_10.getEnteros(),RPR34_10.getDecimales(),RPR34_10.isConSigno(),'.');
  }
  //set function for RPR34_10
  public void setSRPR34_10(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_10.getEnteros(),RPR34_10.getDecimales(),RPR34_10.isConSigno(),'.');
    RPR34_10.set(cadena);
  }
  public void setRPR34_10(String cadena){
    RPR34_10.set(cadena);
  }
  //init function for RPR34_10
  public void initRPR34_10(){
    RPR34_10.init();
  }

  //get function for RPR34_12

  public String getRPR34_12(){
    return RPR34_12.asString().trim();
  }
  public String getSRPR34_12(){
    return OLDUtil.fromStringCOBOL(RPR34_12.asString(),RPR34_12.getEnteros(),RPR34_12.getDecimales(),RPR34_12.isConSigno(),'.');
  }
  //set function for RPR34_12
  public void setSRPR34_12(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_12.getEnteros(),RPR34_12.getDecimales(),RPR34_12.isConSigno(),'.');
    RPR34_12.set(cadena);
  }
  public void setRPR34_12(String cadena){
    RPR34_12.set(cadena);
  }
  //init function for RPR34_12
  public void initRPR34_12(){
    RPR34_12.init();
  }

  //get function for RPR34_13

  public String getRPR34_13(){
    return RPR34_13.asString().trim();
  }
  public String getSRPR34_13(){
    return OLDUtil.fromStringCOBOL(RPR34_13.asString(),RPR34_13.getEnteros(),RPR34_13.getDecimales(),RPR34_13.isConSigno(),'.');
  }
  //set function for RPR34_13
  public void setSRPR34_13(String cadena){
    cadena=OLDUtil.toStringCOBOL(cadena,RPR34_13.getEnteros(),RPR34_13.getDecimales(),RPR34_13.isConSigno(),'.');
    RPR34_13.set(cadena);
  }
  public void setRPR34_13(String cadena){
    RPR34_13.set(cadena);
  }
  //init function for RPR34_13
  public void initRPR34_13(){
    RPR34_13.init();
  }


//funciones propias de la clase
  public boolean READ() {
    // The base read runs first. Fields are refreshed and leidoreg fired only when the invalid-key
    // flag is clear afterwards, and the method returns that flag, so false means a record was
    // read.
    super.READ();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean WRITE() {
    boolean r=false;
    // Unless manual is set, field changes are pushed before listeners run, so agrabarreg sees the
    // values about to be written. If a listener calls setControlgraba(false), super.WRITE is
    // skipped and false is returned.
    if(!manual)llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)r=super.WRITE();
    // Reset here so that a veto from one listener round never carries into the next write, rewrite
    // or delete.
    setControlgraba(true);
    return r;
  }
  public boolean REWRITE() {
    boolean r=false;
    // Same sequence as WRITE, but the base REWRITE runs when no listener vetoed.
    if(!manual)llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
  public boolean DELETE() {
    boolean r=false;
    if(!manual)llevarcambios();
    // DELETE fires aborrarreg rather than agrabarreg, but it uses the same controlgraba veto and
    // reset.
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba)r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }
  public boolean NEXT() {
    // Same contract as READ: true comes back when the move leaves the invalid key set, and in that
    // case nothing is refreshed or fired. ctrsig also calls this.
    super.NEXT();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean PREVIOUS() {
    // Same contract as NEXT. ctrant calls this, so moving backward through the navigator also
    // refreshes the fields and fires leidoreg.
    super.PREVIOUS();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();

  }
  public void traercambios() {
    // The base refresh runs first, and then the search field is overwritten with the current key.
    // That second step is skipped until a navigator has supplied tn.
    super.traercambios();
    if(tn!=null)traetn();
  }
  public boolean hacambiado() {
    boolean cambiado=false;
    // Pending changes are pushed first even when manual is set, unlike the write methods, and then
    // the base class gives the answer.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  public void initAll() {
    // Only the whole-record field is initialized; its span covers the offsets of every other
    // field.
    initRPR34();
  }
//Funciones de evento ckRPR34_1

  void ckRPR34_1_seleccionado(KeysEvent e){
    //aqui el evento cuando se selecciona esta clave
    setCualkey(0);
  }

  public int getCualkey(){
    return cualkey;
  }
  public void setCualkey(int key){
    // Out-of-range values are ignored without error; with nkeys at 1, a key of 1 fails key<nkeys
    // and nothing changes. For an accepted key, ctrsig repositions forward, and if that left
    // enultimo set, alultimo moves to the last record.
    if(key>-1 && key<nkeys){
      cualkey=key;
      ctrsig();
      if(enultimo)alultimo();
    }
  }

  private void llevatn(){
    // Only the text before the selection start becomes the key. With text ABC123 and the selection
    // starting at 3, the key is set to ABC; with the selection at 0, it is set to an empty string.
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey){
    case 0: setRPR34_1(s); break;
    default:
    }
  }
  private void traetn(){
    switch(cualkey){
    // Writes the trimmed key back into the search field, the reverse of llevatn.
    case 0: tn.setText(getRPR34_1()); break;
    default:
    }
  }

  void ckRPR34_1_textocambiado(KeysEvent e){
    //aqui el evento cuando se cambia el Textfield
    llevatn();
    // The typed prefix has already been stored as the key, so ctrsig positions from it. If ctrsig
    // leaves enultimo set, alultimo moves to the last key.
    ctrsig();
    if(enultimo)alultimo();
  }

  public void alprimero(){
    //Lleva al primer registro segun la cualkey
    switch(cualkey){
    // An empty key is stored before ctrsig positions forward from it.
    case 0: setRPR34_1(""); break;
    default:
    }
    ctrsig();
  }
  public void alultimo(){
    //Lleva al ultimo registro segun la cualkey
    switch(cualkey){
    // ultimo comes from the base class and is converted to text to serve as the key. ctrant then
    // positions backward from it.
    case 0: setRPR34_1(ultimo.toString()); break;
    default:
    }
    ctrant();
  }
  private void ctrant(){
    // When not connected, nothing happens and enprimero and enultimo keep their old values.
    // Otherwise both start out true.
    if(conectado){
      enprimero=true;enultimo=true;
      switch(cualkey){
      // When START_NO_MAYOR returns false, PREVIOUS runs. enprimero is cleared only if PREVIOUS
      // also returns false, which in this class means the read succeeded and has already refreshed
      // the fields and fired leidoreg. enultimo always stays true here.
      case 0: if(!START_NO_MAYOR()){
                if(!PREVIOUS())enprimero=false;
              }
                break;
      default:
      }
    }
  }
  private void ctrsig(){
    if(conectado){
      enprimero=true;enultimo=true;
      switch(cualkey){
      // Mirror of ctrant. When START_NO_MENOR returns false, NEXT runs, and enultimo is cleared
      // only when NEXT succeeds. enprimero always stays true after ctrsig.
      case 0: if(!START_NO_MENOR()){
                if(!NEXT())enultimo=false;
              }
                break;
      default:
      }
    }
  }

  /**
   * Copy-on-write list: add and remove build a clone and swap the reference, so a fire loop that
   * already captured the old Vector is not disturbed. Being transient, the field is null after
   * deserialization, and add and every fire method handle null.
   */
  private transient Vector moviregListeners;
  public synchronized void removemoviregListener(moviregListener l) {
    // Removing a listener that was never added, or removing anything when none were added, changes
    // nothing.
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  public synchronized void addmoviregListener(moviregListener l) {
    // A listener already present is not added again, and in that case the field is left untouched.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // The reference and the size are captured once, so listeners added or removed during
      // dispatch take effect from the next event.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }
  /**
   * WRITE and REWRITE call this before the base operation, and this is where a listener can call
   * setControlgraba(false).
   */
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }
  /**
   * Only DELETE calls this, and it has the same veto window as fireAgrabarreg.
   */
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }

}
