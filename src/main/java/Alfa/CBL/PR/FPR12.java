/*
 * Maps one 170-character record onto named Campo views and runs its reads, writes and key
 * navigation on top of FR. The constructor sets the record name and length and registers the
 * single key ckRPR12_1. setNavegador must then be called to hand that key to a navigator and to
 * pick up the navigator's search text field. Each field has a raw getter and setter, a pair that
 * goes through OLDUtil's COBOL string conversion, an init, and connector accessors that pass
 * straight through to its Campo. READ, NEXT and PREVIOUS call traercambios and notify
 * moviregListeners only when the key was valid. WRITE, REWRITE and DELETE call llevarcambios,
 * notify listeners (which may cancel the operation through setControlgraba), and then reach FR;
 * the navigation helpers keep enprimero and enultimo current by probing around the active key.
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

public class FPR12 extends FR {
  /**
   * Index of the active key. setCualkey accepts only 0 <= key < nkeys, and every switch on it in
   * this class handles only case 0.
   */
  private int cualkey = 0;
  /**
   * Number of keys. With the value 1, the only index setCualkey accepts is 0.
   */
  private int nkeys = 1;
  /**
   * Gate read by WRITE, REWRITE and DELETE after their listener event fires. If it is false, the
   * super call is skipped, and each of those methods sets it back to true afterwards.
   */
  private boolean controlgraba = true;
  /**
   * Search field taken from the navigator in setNavegador and null before that. traercambios
   * touches it only when it is set; llevatn and traetn read and write it.
   */
  private javax.swing.JTextField tn;


  //Declaraciones  
  private CobolKey ckRPR12_1=new CobolKey("RPR12-1",null);
  
  /**
   * Whole-record view at offset 0 with length 170, the same figure passed to setLongitudRegistro.
   * Every other field below lies inside this range.
   */
  public Campo RPR12=new Campo(this,"RPR12",false,170,0,false,0,170,"");
  /**
   * Key view over positions 0–9. SERIE_12 (position 0), RPR12_1_1 (1–5), RPR12_1_A (6–7) and
   * RPR12_1_2 (8–9) cover the same ten positions, since 1+5+2+2 = 10.
   */
  public Campo RPR12_1=new Campo(this,"RPR12_1",false,10,0,false,0,10,"");
  public Campo SERIE_12=new Campo(this,"SERIE_12",false,1,0,false,0,1,"X");
  public Campo RPR12_1_1=new Campo(this,"RPR12_1_1",false,5,0,false,1,5,"X");
  public Campo RPR12_1_A=new Campo(this,"RPR12_1_A",true,2,0,false,6,2,"9");
  public Campo RPR12_1_2=new Campo(this,"RPR12_1_2",true,2,0,false,8,2,"9");
  public Campo RPR12_2=new Campo(this,"RPR12_2",true,8,0,false,10,8,"9");
  /**
   * The fields with "S" as their last argument are exactly the ones built with the sixth argument
   * true. RPR12_3 starts at 18 and RPR12_4 at 31, each 12 long.
   */
  public Campo RPR12_3=new Campo(this,"RPR12_3",true,12,0,true,18,12,"S");
  public Campo RPR12_4=new Campo(this,"RPR12_4",true,12,0,true,31,12,"S");
  public Campo RPR12_5=new Campo(this,"RPR12_5",true,12,0,true,43,12,"S");
  public Campo RPR12_6=new Campo(this,"RPR12_6",true,12,0,true,55,12,"S");
  /**
   * From here on, each offset is the previous offset plus the previous length; for example 67+4
   * gives 71 for RPR12_8.
   */
  public Campo RPR12_7=new Campo(this,"RPR12_7",true,4,0,false,67,4,"9");
  public Campo RPR12_8=new Campo(this,"RPR12_8",true,8,0,false,71,8,"9");
  public Campo RPR12_9=new Campo(this,"RPR12_9",true,8,0,false,79,8,"9");
  public Campo RPR12_10=new Campo(this,"RPR12_10",true,8,0,false,87,8,"9");
  /**
   * RPR12_11 spans positions 95–100 and is split into three two-character parts at 95, 97 and 99,
   * so 2+2+2 matches its length of 6.
   */
  public Campo RPR12_11=new Campo(this,"RPR12_11",false,6,0,false,95,6,"");
  public Campo RPR12_11_1=new Campo(this,"RPR12_11_1",true,2,0,false,95,2,"9");
  public Campo RPR12_11_2=new Campo(this,"RPR12_11_2",true,2,0,false,97,2,"9");
  public Campo RPR12_11_3=new Campo(this,"RPR12_11_3",true,2,0,false,99,2,"9");
  public Campo RPR12_12=new Campo(this,"RPR12_12",false,1,0,false,101,1,"X");
  public Campo RPR12_13=new Campo(this,"RPR12_13",false,1,0,false,102,1,"X");
  public Campo RPR12_14=new Campo(this,"RPR12_14",false,4,0,false,103,4,"X");
  public Campo RPR12_15=new Campo(this,"RPR12_15",true,12,0,true,107,12,"S");
  /**
   * The named fields end with RPR12_16 at position 119, so positions 120–169 can be reached only
   * through RPR12.
   */
  public Campo RPR12_16=new Campo(this,"RPR12_16",false,1,0,false,119,1,"X");
  
  
  public FPR12() {
    try  {
      // Any exception from jbInit is printed and swallowed, so construction never fails. An object
      // whose jbInit threw part way through may lack its identity, length or key.
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

 private void jbInit() throws Exception
 {
   setQuien("FPR12");
   setNombre("dir/PR/FPR12");
   // Length 170 matches the RPR12 field that spans the whole record.
   setLongitudRegistro(170);

   // Registers the key with FR. The navigator learns of it only later, in setNavegador.
   addClave(ckRPR12_1);
  }

  public void setNavegador(Navegable navegador) {
    // The navigator is stored in FR first; the key is then registered with it and the key adapter
    // attached. Key-driven navigation therefore depends on this call having been made after
    // construction.
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR12_1);
    ckRPR12_1.addKeysListener(new FPR12_ckRPR12_1_keysAdapter(this));
    // Until this runs, tn is null and traercambios leaves the search field alone.
    tn=navegador.getPabuscar();
  }
  
//Gets y Sets de Conector
  public Cobolable getConectorRPR12(){
    // Pass-through to the Campo's own connector; every getConector and setConector pair below
    // follows this pattern for its field.
    return RPR12.getConector();
  }
  public void setConectorRPR12(Cobolable conector){
    RPR12.setConector(conector);
  }
  public Cobolable getConectorRPR12_1(){
    return RPR12_1.getConector();
  }
  public void setConectorRPR12_1(Cobolable conector){
    RPR12_1.setConector(conector);
  }
  public Cobolable getConectorSERIE_12(){
    return SERIE_12.getConector();
  }
  public void setConectorSERIE_12(Cobolable conector){
    SERIE_12.setConector(conector);
  }
  public Cobolable getConectorRPR12_1_1(){
    return RPR12_1_1.getConector();
  }
  public void setConectorRPR12_1_1(Cobolable conector){
    RPR12_1_1.setConector(conector);
  }
  public Cobolable getConectorRPR12_1_A(){
    return RPR12_1_A.getConector();
  }
  public void setConectorRPR12_1_A(Cobolable conector){
    RPR12_1_A.setConector(conector);
  }
  public Cobolable getConectorRPR12_1_2(){
    return RPR12_1_2.getConector();
  }
  public void setConectorRPR12_1_2(Cobolable conector){
    RPR12_1_2.setConector(conector);
  }
  public Cobolable getConectorRPR12_2(){
    return RPR12_2.getConector();
  }
  public void setConectorRPR12_2(Cobolable conector){
    RPR12_2.setConector(conector);
  }
  public Cobolable getConectorRPR12_3(){
    return RPR12_3.getConector();
  }
  public void setConectorRPR12_3(Cobolable conector){
    RPR12_3.setConector(conector);
  }
  public Cobolable getConectorRPR12_4(){
    return RPR12_4.getConector();
  }
  public void setConectorRPR12_4(Cobolable conector){
    RPR12_4.setConector(conector);
  }
  public Cobolable getConectorRPR12_5(){
    return RPR12_5.getConector();
  }
  public void setConectorRPR12_5(Cobolable conector){
    RPR12_5.setConector(conector);
  }
  public Cobolable getConectorRPR12_6(){
    return RPR12_6.getConector();
  }
  public void setConectorRPR12_6(Cobolable conector){
    RPR12_6.setConector(conector);
  }
  public Cobolable getConectorRPR12_7(){
    return RPR12_7.getConector();
  }
  public void setConectorRPR12_7(Cobolable conector){
    RPR12_7.setConector(conector);
  }
  public Cobolable getConectorRPR12_8(){
    return RPR12_8.getConector();
  }
  public void setConectorRPR12_8(Cobolable conector){
    RPR12_8.setConector(conector);
  }
  public Cobolable getConectorRPR12_9(){
    return RPR12_9.getConector();
  }
  public void setConectorRPR12_9(Cobolable conector){
    RPR12_9.setConector(conector);
  }
  public Cobolable getConectorRPR12_10(){
    return RPR12_10.getConector();
  }
  public void setConectorRPR12_10(Cobolable conector){
    RPR12_10.setConector(conector);
  }
  public Cobolable getConectorRPR12_11(){
    return RPR12_11.getConector();
  }
  public void setConectorRPR12_11(Cobolable conector){
    RPR12_11.setConector(conector);
  }
  public Cobolable getConectorRPR12_11_1(){
    return RPR12_11_1.getConector();
  }
  public void setConectorRPR12_11_1(Cobolable conector){
    RPR12_11_1.setConector(conector);
  }
  public Cobolable getConectorRPR12_11_2(){
    return RPR12_11_2.getConector();
  }
  public void setConectorRPR12_11_2(Cobolable conector){
    RPR12_11_2.setConector(conector);
  }
  public Cobolable getConectorRPR12_11_3(){
    return RPR12_11_3.getConector();
  }
  public void setConectorRPR12_11_3(Cobolable conector){
    RPR12_11_3.setConector(conector);
  }
  public Cobolable getConectorRPR12_12(){
    return RPR12_12.getConector();
  }
  public void setConectorRPR12_12(Cobolable conector){
    RPR12_12.setConector(conector);
  }
  public Cobolable getConectorRPR12_13(){
    return RPR12_13.getConector();
  }
  public void setConectorRPR12_13(Cobolable conector){
    RPR12_13.setConector(conector);
  }
  public Cobolable getConectorRPR12_14(){
    return RPR12_14.getConector();
  }
  public void setConectorRPR12_14(Cobolable conector){
    RPR12_14.setConector(conector);
  }
  public Cobolable getConectorRPR12_15(){
    return RPR12_15.getConector();
  }
  public void setConectorRPR12_15(Cobolable conector){
    RPR12_15.setConector(conector);
  }
  public Cobolable getConectorRPR12_16(){
    return RPR12_16.getConector();
  }
  public void setConectorRPR12_16(Cobolable conector){
    RPR12_16.setConector(conector);
  }
  
//Gets y Sets de Campo

  public String getAll(){
    // Passes the fixed string "GETALL|@|" to F and returns R(); no field values are part of the
    // string.
    F("GETALL|@|");
    return R();
  }
  
  public void flush(){
    // Builds "S" + record name + "|@|" + getCache() + "|@|". For example, a cache of "abc" gives
    // "SRPR12|@|abc|@|".
    F("S"+"RPR12"+"|@|"+getCache()+"|@|");
  }
  
  public String getRPR12(){
    // Trims both ends of the raw text, so padding blanks are lost. getSRPR12 returns the converted
    // form instead.
    return RPR12.asString().trim();
  }
  
   public String getSRPR12(){
    // Converts the raw text using this field's integer-digit count, decimal-digit count and sign
    // flag, with '.' as the decimal separator; setSRPR12 applies the inverse conversion.
    return OLDUtil.fromStringCOBOL(RPR12.asString(),RPR12.getEnteros(),RPR12.getDecimales(),RPR12.isConSigno(),'.');
  }
  
  public void setSRPR12(String valor){
    // The input is converted to this field's COBOL layout before it is stored, whereas setRPR12
    // stores it as given.
    valor=OLDUtil.toStringCOBOL(valor,RPR12.getEnteros(),RPR12.getDecimales(),RPR12.isConSigno(),'.');
    RPR12.set(valor);
  }
  
  public void setRPR12(String valor)
  {RPR12.set(valor);
  }
  
  public void initRPR12(){RPR12.init();}
  
  public String getRPR12_1(){
    // Trimmed raw value of the ten-character key; traetn copies this into the search field.
    return RPR12_1.asString().trim();
  }
  
   public String getSRPR12_1(){
    // Same conversion as getSRPR12, driven by the key's own digit counts and sign flag rather than
    // the whole record's.
    return OLDUtil.fromStringCOBOL(RPR12_1.asString(),RPR12_1.getEnteros(),RPR12_1.getDecimales(),RPR12_1.isConSigno(),'.');
  }
  
  public void setSRPR12_1(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_1.getEnteros(),RPR12_1.getDecimales(),RPR12_1.isConSigno(),'.');
    RPR12_1.set(valor);
  }
  
  public void setRPR12_1(String valor)
  {RPR12_1.set(valor);
  }
  
  public void initRPR12_1(){RPR12_1.init();}
  
  public String getSERIE_12(){
    return SERIE_12.asString().trim();
  }
  
   public String getSSERIE_12(){
    // Single-character field at position 0, converted with its own length and flags.
    return OLDUtil.fromStringCOBOL(SERIE_12.asString(),SERIE_12.getEnteros(),SERIE_12.getDecimales(),SERIE_12.isConSigno(),'.');
  }
  
  public void setSSERIE_12(String valor){
    valor=OLDUtil.toStringCOBOL(valor,SERIE_12.getEnteros(),SERIE_12.getDecimales(),SERIE_12.isConSigno(),'.');
    SERIE_12.set(valor);
  }
  
  public void setSERIE_12(String valor)
  {SERIE_12.set(valor);
  }
  
  public void initSERIE_12(){SERIE_12.init();}
  
  public String getRPR12_1_1(){
    return RPR12_1_1.asString().trim();
  }
  
   public String getSRPR12_1_1(){
    return OLDUtil.fromStringCOBOL(RPR12_1_1.asString(),RPR12_1_1.getEnteros(),RPR12_1_1.getDecimales(),RPR12_1_1.isConSigno(),'.');
  }
  
  public void setSRPR12_1_1(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_1_1.getEnteros(),RPR12_1_1.getDecimales(),RPR12_1_1.isConSigno(),'.');
    RPR12_1_1.set(valor);
  }
  
  public void setRPR12_1_1(String valor)
  {RPR12_1_1.set(valor);
  }
  
  public void initRPR12_1_1(){RPR12_1_1.init();}
  
  public String getRPR12_1_A(){
    return RPR12_1_A.asString().trim();
  }
  
   public String getSRPR12_1_A(){
    return OLDUtil.fromStringCOBOL(RPR12_1_A.asString(),RPR12_1_A.getEnteros(),RPR12_1_A.getDecimales(),RPR12_1_A.isConSigno(),'.');
  }
  
  public void setSRPR12_1_A(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_1_A.getEnteros(),RPR12_1_A.getDecimales(),RPR12_1_A.isConSigno(),'.');
    RPR12_1_A.set(valor);
  }
  
  public void setRPR12_1_A(String valor)
  {RPR12_1_A.set(valor);
  }
  
  public void initRPR12_1_A(){RPR12_1_A.init();}
  
  public String getRPR12_1_2(){
    return RPR12_1_2.asString().trim();
  }
  
   public String getSRPR12_1_2(){
    return OLDUtil.fromStringCOBOL(RPR12_1_2.asString(),RPR12_1_2.getEnteros(),RPR12_1_2.getDecimales(),RPR12_1_2.isConSigno(),'.');
  }
  
  public void setSRPR12_1_2(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_1_2.getEnteros(),RPR12_1_2.getDecimales(),RPR12_1_2.isConSigno(),'.');
    RPR12_1_2.set(valor);
  }
  
  public void setRPR12_1_2(String valor)
  {RPR12_1_2.set(valor);
  }
  
  public void initRPR12_1_2(){RPR12_1_2.init();}
  
  public String getRPR12_2(){
    return RPR12_2.asString().trim();
  }
  
   public String getSRPR12_2(){
    return OLDUtil.fromStringCOBOL(RPR12_2.asString(),RPR12_2.getEnteros(),RPR12_2.getDecimales(),RPR12_2.isConSigno(),'.');
  }
  
  public void setSRPR12_2(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_2.getEnteros(),RPR12_2.getDecimales(),RPR12_2.isConSigno(),'.');
    RPR12_2.set(valor);
  }
  
  public void setRPR12_2(String valor)
  {RPR12_2.set(valor);
  }
  
  public void initRPR12_2(){RPR12_2.init();}
  
  public String getRPR12_3(){
    return RPR12_3.asString().trim();
  }
  
   public String getSRPR12_3(){
    // RPR12_3 is one of the fields built with the sixth argument true, and isConSigno is read from
    // the Campo here rather than fixed in this class.
    return OLDUtil.fromStringCOBOL(RPR12_3.asString(),RPR12_3.getEnteros(),RPR12_3.getDecimales(),RPR12_3.isConSigno(),'.');
  }
  
  public void setSRPR12_3(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_3.getEnteros(),RPR12_3.getDecimales(),RPR12_3.isConSigno(),'.');
    RPR12_3.set(valor);
  }
  
  public void setRPR12_3(String valor)
  {RPR12_3.set(valor);
  }
  
  public void initRPR12_3(){RPR12_3.init();}
  
  public String getRPR12_4(){
    return RPR12_4.asString().trim();
  }
  
   public String getSRPR12_4(){
    return OLDUtil.fromStringCOBOL(RPR12_4.asString(),RPR12_4.getEnteros(),RPR12_4.getDecimales(),RPR12_4.isConSigno(),'.');
  }
  
  public void setSRPR12_4(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_4.getEnteros(),RPR12_4.getDecimales(),RPR12_4.isConSigno(),'.');
    RPR12_4.set(valor);
  }
  
  public void setRPR12_4(String valor)
  {RPR12_4.set(valor);
  }
  
  public void initRPR12_4(){RPR12_4.init();}
  
  public String getRPR12_5(){
    return RPR12_5.asString().trim();
  }
  
   public String getSRPR12_5(){
    return OLDUtil.fromStringCOBOL(RPR12_5.asString(),RPR12_5.getEnteros(),RPR12_5.getDecimales(),RPR12_5.isConSigno(),'.');
  }
  
  public void setSRPR12_5(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_5.getEnteros(),RPR12_5.getDecimales(),RPR12_5.isConSigno(),'.');
    RPR12_5.set(valor);
  }
  
  public void setRPR12_5(String valor)
  {RPR12_5.set(valor);
  }
  
  public void initRPR12_5(){RPR12_5.init();}
  
  public String getRPR12_6(){
    return RPR12_6.asString().trim();
  }
  
   public String getSRPR12_6(){
    return OLDUtil.fromStringCOBOL(RPR12_6.asString(),RPR12_6.getEnteros(),RPR12_6.getDecimales(),RPR12_6.isConSigno(),'.');
  }
  
  public void setSRPR12_6(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_6.getEnteros(),RPR12_6.getDecimales(),RPR12_6.isConSigno(),'.');
    RPR12_6.set(valor);
  }
  
  public void setRPR12_6(String valor)
  {RPR12_6.set(valor);
  }
  
  public void initRPR12_6(){RPR12_6.init();}
  
  public String getRPR12_7(){
    // Four-character field at offset 67; the conversion uses whatever integer and decimal counts
    // its Campo reports.
    return RPR12_7.asString().trim();
  }
  
   public String getSRPR12_7(){
    return OLDUtil.fromStringCOBOL(RPR12_7.asString(),RPR12_7.getEnteros(),RPR12_7.getDecimales(),RPR12_7.isConSigno(),'.');
  }
  
  public void setSRPR12_7(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_7.getEnteros(),RPR12_7.getDecimales(),RPR12_7.isConSigno(),'.');
    RPR12_7.set(valor);
  }
  
  public void setRPR12_7(String valor)
  {RPR12_7.set(valor);
  }
  
  public void initRPR12_7(){RPR12_7.init();}
  
  public String getRPR12_8(){
    return RPR12_8.asString().trim();
  }
  
   public String getSRPR12_8(){
    return OLDUtil.fromStringCOBOL(RPR12_8.asString(),RPR12_8.getEnteros(),RPR12_8.getDecimales(),RPR12_8.isConSigno(),'.');
  }
  
  public void setSRPR12_8(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_8.getEnteros(),RPR12_8.getDecimales(),RPR12_8.isConSigno(),'.');
    RPR12_8.set(valor);
  }
  
  public void setRPR12_8(String valor)
  {RPR12_8.set(valor);
  }
  
  public void initRPR12_8(){RPR12_8.init();}
  
  public String getRPR12_9(){
    return RPR12_9.asString().trim();
  }
  
   public String getSRPR12_9(){
    return OLDUtil.fromStringCOBOL(RPR12_9.asString(),RPR12_9.getEnteros(),RPR12_9.getDecimales(),RPR12_9.isConSigno(),'.');
  }
  
  public void setSRPR12_9(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_9.getEnteros(),RPR12_9.getDecimales(),RPR12_9.isConSigno(),'.');
    RPR12_9.set(valor);
  }
  
  public void setRPR12_9(String valor)
  {RPR12_9.set(valor);
  }
  
  public void initRPR12_9(){RPR12_9.init();}
  
  public String getRPR12_10(){
    return RPR12_10.asString().trim();
  }
  
   public String getSRPR12_10(){
    return OLDUtil.fromStringCOBOL(RPR12_10.asString(),RPR12_10.getEnteros(),RPR12_10.getDecimales(),RPR12_10.isConSigno(),'.');
  }
  
  public void setSRPR12_10(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_10.getEnteros(),RPR12_10.getDecimales(),RPR12_10.isConSigno(),'.');
    RPR12_10.set(valor);
  }
  
  public void setRPR12_10(String valor)
  {RPR12_10.set(valor);
  }
  
  public void initRPR12_10(){RPR12_10.init();}
  
  public String getRPR12_11(){
    // Whole six-character group; the three parts RPR12_11_1 to RPR12_11_3 are read through their
    // own getters.
    return RPR12_11.asString().trim();
  }
  
   public String getSRPR12_11(){
    return OLDUtil.fromStringCOBOL(RPR12_11.asString(),RPR12_11.getEnteros(),RPR12_11.getDecimales(),RPR12_11.isConSigno(),'.');
  }
  
  public void setSRPR12_11(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_11.getEnteros(),RPR12_11.getDecimales(),RPR12_11.isConSigno(),'.');
    RPR12_11.set(valor);
  }
  
  public void setRPR12_11(String valor)
  {RPR12_11.set(valor);
  }
  
  public void initRPR12_11(){RPR12_11.init();}
  
  public String getRPR12_11_1(){
    return RPR12_11_1.asString().trim();
  }
  
   public String getSRPR12_11_1(){
    return OLDUtil.fromStringCOBOL(RPR12_11_1.asString(),RPR12_11_1.getEnteros(),RPR12_11_1.getDecimales(),RPR12_11_1.isConSigno(),'.');
  }
  
  public void setSRPR12_11_1(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_11_1.getEnteros(),RPR12_11_1.getDecimales(),RPR12_11_1.isConSigno(),'.');
    RPR12_11_1.set(valor);
  }
  
  public void setRPR12_11_1(String valor)
  {RPR12_11_1.set(valor);
  }
  
  public void initRPR12_11_1(){RPR12_11_1.init();}
  
  public String getRPR12_11_2(){
    return RPR12_11_2.asString().trim();
  }
  
   public String getSRPR12_11_2(){
    return OLDUtil.fromStringCOBOL(RPR12_11_2.asString(),RPR12_11_2.getEnteros(),RPR12_11_2.getDecimales(),RPR12_11_2.isConSigno(),'.');
  }
  
  public void setSRPR12_11_2(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_11_2.getEnteros(),RPR12_11_2.getDecimales(),RPR12_11_2.isConSigno(),'.');
    RPR12_11_2.set(valor);
  }
  
  public void setRPR12_11_2(String valor)
  {RPR12_11_2.set(valor);
  }
  
  public void initRPR12_11_2(){RPR12_11_2.init();}
  
  public String getRPR12_11_3(){
    return RPR12_11_3.asString().trim();
  }
  
   public String getSRPR12_11_3(){
    return OLDUtil.fromStringCOBOL(RPR12_11_3.asString(),RPR12_11_3.getEnteros(),RPR12_11_3.getDecimales(),RPR12_11_3.isConSigno(),'.');
  }
  
  public void setSRPR12_11_3(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_11_3.getEnteros(),RPR12_11_3.getDecimales(),RPR12_11_3.isConSigno(),'.');
    RPR12_11_3.set(valor);
  }
  
  public void setRPR12_11_3(String valor)
  {RPR12_11_3.set(valor);
  }
  
  public void initRPR12_11_3(){RPR12_11_3.init();}
  
  public String getRPR12_12(){
    return RPR12_12.asString().trim();
  }
  
   public String getSRPR12_12(){
    return OLDUtil.fromStringCOBOL(RPR12_12.asString(),RPR12_12.getEnteros(),RPR12_12.getDecimales(),RPR12_12.isConSigno(),'.');
  }
  
  public void setSRPR12_12(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_12.getEnteros(),RPR12_12.getDecimales(),RPR12_12.isConSigno(),'.');
    RPR12_12.set(valor);
  }
  
  public void setRPR12_12(String valor)
  {RPR12_12.set(valor);
  }
  
  public void initRPR12_12(){RPR12_12.init();}
  
  public String getRPR12_13(){
    return RPR12_13.asString().trim();
  }
  
   public String getSRPR12_13(){
    return OLDUtil.fromStringCOBOL(RPR12_13.asString(),RPR12_13.getEnteros(),RPR12_13.getDecimales(),RPR12_13.isConSigno(),'.');
  }
  
  public void setSRPR12_13(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_13.getEnteros(),RPR12_13.getDecimales(),RPR12_13.isConSigno(),'.');
    RPR12_13.set(valor);
  }
  
  public void setRPR12_13(String valor)
  {RPR12_13.set(valor);
  }
  
  public void initRPR12_13(){RPR12_13.init();}
  
  public String getRPR12_14(){
    return RPR12_14.asString().trim();
  }
  
   public String getSRPR12_14(){
    return OLDUtil.fromStringCOBOL(RPR12_14.asString(),RPR12_14.getEnteros(),RPR12_14.getDecimales(),RPR12_14.isConSigno(),'.');
  }
  
  public void setSRPR12_14(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_14.getEnteros(),RPR12_14.getDecimales(),RPR12_14.isConSigno(),'.');
    RPR12_14.set(valor);
  }
  
  public void setRPR12_14(String valor)
  {RPR12_14.set(valor);
  }
  
  public void initRPR12_14(){RPR12_14.init();}
  
  public String getRPR12_15(){
    // Twelve-character field at offset 107, the last of those built with "S".
    return RPR12_15.asString().trim();
  }
  
   public String getSRPR12_15(){
    return OLDUtil.fromStringCOBOL(RPR12_15.asString(),RPR12_15.getEnteros(),RPR12_15.getDecimales(),RPR12_15.isConSigno(),'.');
  }
  
  public void setSRPR12_15(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_15.getEnteros(),RPR12_15.getDecimales(),RPR12_15.isConSigno(),'.');
    RPR12_15.set(valor);
  }
  
  public void setRPR12_15(String valor)
  {RPR12_15.set(valor);
  }
  
  public void initRPR12_15(){RPR12_15.init();}
  
  public String getRPR12_16(){
    return RPR12_16.asString().trim();
  }
  
   public String getSRPR12_16(){
    // Last named field, at position 119; the same conversion pattern applies.
    return OLDUtil.fromStringCOBOL(RPR12_16.asString(),RPR12_16.getEnteros(),RPR12_16.getDecimales(),RPR12_16.isConSigno(),'.');
  }
  
  public void setSRPR12_16(String valor){
    valor=OLDUtil.toStringCOBOL(valor,RPR12_16.getEnteros(),RPR12_16.getDecimales(),RPR12_16.isConSigno(),'.');
    RPR12_16.set(valor);
  }
  
  public void setRPR12_16(String valor)
  {RPR12_16.set(valor);
  }
  
  public void initRPR12_16(){RPR12_16.init();}
  
  
//Funciones adicionales de navegación

//Leer registro
  public boolean READ() {
    // The result of super.READ is ignored; the outcome is taken from getInvalidkey().
    super.READ();
    // Only a successful read runs traercambios and notifies listeners, so on an invalid key no
    // leidoreg event is sent.
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    // Returns true when the key was invalid, so false means a record was read. ctrant and ctrsig
    // depend on this through NEXT and PREVIOUS.
    return getInvalidkey();
  }

//Grabar registro
//Write
  public boolean WRITE() {
    boolean r=false;
    // In manual mode llevarcambios is skipped and the record goes to FR as it is currently held.
    if(!manual) {
      llevarcambios();
    }
    // Fired before the controlgraba check, so a listener can cancel this write by calling
    // setControlgraba(false).
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) {
      // r stays false when the write was cancelled, so a caller cannot tell a cancellation from a
      // false result returned by FR.
      r=super.WRITE();
    }
    // Resetting the gate here means a cancellation applies to this one call only.
    setControlgraba(true);
    return r;
  }

  //ReWrite
  public boolean REWRITE() {
    boolean r=false;
    if(!manual) {
      llevarcambios();
    }
    // Same listener event as WRITE, so listeners cannot tell a rewrite from a write by the event
    // alone.
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) {
      r=super.REWRITE();
    }
    setControlgraba(true);
    return r;
  }

  //Delete
  public boolean DELETE() {
    boolean r=false;
    if(!manual) {
      llevarcambios();
    }
    // Delete fires aborrarreg rather than agrabarreg, but it also runs llevarcambios first and
    // honours the same gate.
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba) {
      r=super.DELETE();
    }
    setControlgraba(true);
    return r;
  }

  public void setControlgraba(boolean siono) {
    // Public so that listeners, which receive only the event, can cancel the pending write,
    // rewrite or delete.
    controlgraba=siono;
  }

  //Leer registro
  public boolean NEXT() {
    // Same pattern as READ: move forward, then run traercambios and notify listeners only if the
    // key was valid. ctrsig calls this while probing.
    super.NEXT();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean PREVIOUS() {
    // Mirror of NEXT in the backward direction; ctrant calls this while probing.
    super.PREVIOUS();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  //Control de posición en TextField
  public void traercambios() {
    // FR's part runs first, then the active key's value is mirrored into the search field when one
    // is present.
    super.traercambios();
    if(tn!=null) {
      traetn();
    }
  }

  //Control si cambia el campo que esta siendo editado en un textField
  public boolean hacambiado() {
    boolean cambiado=false;
    // llevarcambios runs before the comparison so that edits not yet collected are counted.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }


  public void initAll() {
// Only the whole-record field is initialised here; none of the sub-field init methods is called.
initRPR12();
  }


  
  void ckRPR12_1_seleccionado(KeysEvent e) {
    // Selecting the only key sets index 0, which also re-probes the position through setCualkey.
    setCualkey(0);
  }

    
//Elección de campo clave

  public int getCualkey() {
    return cualkey;
  }

  public void setCualkey(int key) {
    // Out-of-range values are ignored silently; for example, setCualkey(1) with nkeys 1 changes
    // nothing and triggers no probe.
    if(key>-1&&key<nkeys) {
      cualkey=key;
      //Control de acceso al siguiente después de cambiar la clave
      ctrsig();
      // If the forward probe left enultimo true, the position jumps to the last key through
      // alultimo, which then probes backward.
      if(enultimo) {
        alultimo();
      }
    }
  }

  //Control de campo en TextField de navegación
  private void llevatn() {
    // Takes only the text to the left of the selection start. For example, "A1234" with the caret
    // at 3 gives "A12", so the key holds the prefix typed so far.
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case 0:
        setRPR12_1(s);
        break;
    }
  }

  private void traetn() {
    switch(cualkey) {
      case 0:
        // The value comes through getRPR12_1, so it is trimmed before being shown.
        tn.setText(getRPR12_1());
        break;
    }
  }

  
  void ckRPR12_1_textocambiado(KeysEvent e) {
    // Copies the typed prefix into the key first, so that the forward probe starts from what the
    // user has entered.
    llevatn();
    ctrsig();
    if(enultimo) {
      alultimo();
    }
  }
  

  //Cargar primer clave
  public void alprimero() {
    switch(cualkey) {
      case 0:
        // Clears the key field, then ctrsig probes forward from it.
        setRPR12_1("");
        break;
    }
    ctrsig();
  }

  //Cargar última clave
  public void alultimo() {
    switch(cualkey) {
      case 0:
        // ultimo comes from FR and is turned into text for the key; ctrant then probes backward
        // from it.
        setRPR12_1(ultimo.toString());
        break;
    }
    ctrant();
  }

  private void ctrant() {
    // When not conectado, enprimero and enultimo are left unchanged.
    if(conectado) {
      // Both flags start true, and only enprimero can be cleared in this method.
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          // PREVIOUS runs only if START_NO_MAYOR returns false. Because PREVIOUS returns the
          // invalid-key flag, a false result means an earlier record was read and enprimero
          // becomes false. That read also runs traercambios and fires leidoreg, replacing the
          // loaded values.
          if(!START_NO_MAYOR()&&!PREVIOUS()) {
            enprimero=false;
          }
          break;
      }
    }
  }

  private void ctrsig() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          // Mirror of ctrant: NEXT returning false means a later record was read, which clears
          // enultimo, and that read has the same side effects on loaded values and listeners.
          if(!START_NO_MENOR()&&!NEXT()) {
            enultimo=false;
          }
          break;
      }
    }
  }

 //Funciones para moviregListeners  
  private transient Vector moviregListeners;
  public synchronized void removemoviregListener(moviregListener l) {
    // A null list or an unregistered listener makes this a no-op.
    if(moviregListeners != null && moviregListeners.contains(l)) {
      // Copy-on-write: the list is cloned, changed and swapped, so a fire loop already holding the
      // old list is not affected.
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  public synchronized void addmoviregListener(moviregListener l) {
    // The list is null until the first add and starts with capacity 2. The field is transient, so
    // registered listeners are not serialized with the object.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    // Adding the same listener twice has no effect.
    if(!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  protected void fireLeidoreg(moviregEvent e) {
    if(moviregListeners != null) {
      // Works on the list captured at this point; a listener added or removed during dispatch
      // replaces the list instead of changing it, so this round is unaffected.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }

  protected void fireAgrabarreg(moviregEvent e) {
    if(moviregListeners != null) {
      Vector listeners = moviregListeners;
      // Same loop for agrabarreg. An exception thrown by one listener leaves the loop, so the
      // remaining listeners are not called.
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }

  protected void fireAborrarreg(moviregEvent e) {
    if(moviregListeners != null) {
      Vector listeners = moviregListeners;
      // Same loop for aborrarreg, fired only from DELETE.
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }
}
