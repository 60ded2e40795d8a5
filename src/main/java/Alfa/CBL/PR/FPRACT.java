/*
 * Declares one 128-character record as a tree of Campo fields and exposes each field through get,
 * converted get, set, converted set and init accessors. Reads and moves (READ, NEXT, PREVIOUS, the
 * RPRACT_TEX key variants) set an invalid-key flag. Only when that flag is clear do they copy
 * values in with traercambios, refresh the navigator's search field and fire leidoreg. Writes and
 * deletes first push pending values out with llevarcambios (unless manual is set) and notify
 * listeners. Then they run the superclass operation only while controlgraba is true. The cualkey
 * index picks which of the two keys drives search typing and positioning through ctrsig and
 * ctrant.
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

public class FPRACT extends FR     {

  /**
   * Index of the key used for search and positioning: 0 selects RPRACT_CLA and 1 selects
   * RPRACT_TEX in every switch below.
   */
  private int cualkey=0;
  /**
   * Count of valid cualkey values; setCualkey accepts only 0 to nkeys-1, so adding a key means
   * raising this and adding a case to each switch.
   */
  private int nkeys=2;
  /**
   * One-shot gate for WRITE, REWRITE and DELETE. When it is false, the next such call skips the
   * superclass operation and returns false. Each of those calls resets it to true afterwards.
   */
  private boolean controlgraba = true;

  /**
   * Search text field taken from the navigator in setNavegador. It stays null until then, and
   * traercambios skips the field refresh while it is null.
   */
  private JTextField tn;

  /**
   * Key objects for the two access paths. They are registered with the superclass in jbInit and
   * with the navigator in setNavegador.
   */
  private CobolKey ckRPRACT_CLA = new CobolKey("RPRACT-CLA", null);
  private CobolKey ckRPRACT_TEX = new CobolKey("RPRACT-TEX", null);

  /**
   * Whole-record field. Its 128 matches setLongitudRegistro(128), and initAll resets the record
   * through this field alone.
   */
  public Campo RPRACT = new Campo(this,"RPRACT",false,128,0,false,0,128,"");
  /**
   * RPRACT_CLA starts at the same seventh argument, 0, as RPRACT_EMP. Its width of 9 equals EMP's
   * 5 plus NAC's 4, so it spans both of those fields.
   */
  public Campo RPRACT_CLA = new Campo(this,"RPRACT_CLA",false,9,0,false,0,9,"");
  /**
   * For the sub-fields, each seventh argument equals the previous field's seventh plus eighth:
   * 0+5=5, 5+4=9, 9+1=10, 10+1=11, 11+8=19, 19+4=23, 23+30=53, 53+2=55.
   */
  public Campo RPRACT_EMP = new Campo(this,"RPRACT_EMP",false,5,0,false,0,5,"X");
  public Campo RPRACT_NAC = new Campo(this,"RPRACT_NAC",true,4,0,false,5,4,"9");
  public Campo RPRACT_TAC = new Campo(this,"RPRACT_TAC",false,1,0,false,9,1,"X");
  public Campo RPRACT_AGR = new Campo(this,"RPRACT_AGR",false,1,0,false,10,1,"X");
  public Campo RPRACT_EPI = new Campo(this,"RPRACT_EPI",false,8,0,false,11,8,"X");
  public Campo RPRACT_CAC = new Campo(this,"RPRACT_CAC",true,4,0,false,19,4,"9");
  public Campo RPRACT_TEX = new Campo(this,"RPRACT_TEX",false,30,0,false,23,30,"X");
  public Campo RPRACT_NDO = new Campo(this,"RPRACT_NDO",true,2,0,false,53,2,"9");
  public Campo RPRACT_CNAE = new Campo(this,"RPRACT_CNAE",false,4,0,false,55,4,"X");
  /**
   * The chain of seventh arguments jumps here: 55+4 gives 59, but RPRACT_LIC starts at 62. From
   * here on, 62+10=72 and each six-wide field follows on up to RPRACT_RTO5 at 110.
   */
  public Campo RPRACT_LIC = new Campo(this,"RPRACT_LIC",false,10,0,false,62,10,"X");
  /**
   * In the fields declared with 3 and 3, the eighth argument 6 equals the fourth plus the fifth.
   * They are also the ones marked "9" in the last argument, like the other numeric-looking fields
   * NAC, CAC and NDO.
   */
  public Campo RPRACT_RTO1 = new Campo(this,"RPRACT_RTO1",true,3,3,false,72,6,"9");
  public Campo RPRACT_RTO2 = new Campo(this,"RPRACT_RTO2",true,3,3,false,78,6,"9");
  public Campo RPRACT_CTA1 = new Campo(this,"RPRACT_CTA1",true,3,3,false,84,6,"9");
  public Campo RPRACT_CTA2 = new Campo(this,"RPRACT_CTA2",true,3,3,false,90,6,"9");
  public Campo RPRACT_SEL = new Campo(this,"RPRACT_SEL",false,1,0,false,96,1,"X");
  public Campo RPRACT_PCT = new Campo(this,"RPRACT_PCT",true,3,3,false,97,6,"9");
  public Campo RPRACT_300 = new Campo(this,"RPRACT_300",false,1,0,false,103,1,"X");
  public Campo RPRACT_RTO3 = new Campo(this,"RPRACT_RTO3",true,3,3,false,104,6,"9");
  public Campo RPRACT_RTO5 = new Campo(this,"RPRACT_RTO5",true,3,3,false,110,6,"9");

  /**
   * Any exception from jbInit is only printed, so the object is still returned even if setup
   * stopped partway.
   */
  public FPRACT() {
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  /**
   * Sets the identity, name and record length, then adds the two keys in the same order as the
   * cualkey numbering (CLA first, TEX second).
   */
  private void jbInit() throws Exception {

    setQuien("FPRACT");
    setNombre("dir/PR/FPRACT");
    setLongitudRegistro(128);
    addClave(ckRPRACT_CLA);
    addClave(ckRPRACT_TEX);

  }

  /**
   * Calls the superclass first, then registers both keys with the navigator and attaches a keys
   * adapter built with this instance to each. It must run before any search typing, because
   * llevatn and traetn use tn.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRACT_CLA);
    ckRPRACT_CLA.addKeysListener(new FPRACT_ckRPRACT_CLA_keysAdapter(this));
    navegador.addCobolKey(ckRPRACT_TEX);
    ckRPRACT_TEX.addKeysListener(new FPRACT_ckRPRACT_TEX_keysAdapter(this));

    // The search field is fetched last, after both keys are wired to the navigator.
    tn = navegador.getPabuscar();

  }

  /**
   * The getConector/setConector pairs below only delegate to the matching Campo, one pair per
   * field.
   */
  public Cobolable getConectorRPRACT() {
    return RPRACT.getConector();
  }

  public void setConectorRPRACT(Cobolable conector) {
    RPRACT.setConector(conector);
  }

  public Cobolable getConectorRPRACT_CLA() {
    return RPRACT_CLA.getConector();
  }

  public void setConectorRPRACT_CLA(Cobolable conector) {
    RPRACT_CLA.setConector(conector);
  }

  public Cobolable getConectorRPRACT_EMP() {
    return RPRACT_EMP.getConector();
  }

  public void setConectorRPRACT_EMP(Cobolable conector) {
    RPRACT_EMP.setConector(conector);
  }

  public Cobolable getConectorRPRACT_NAC() {
    return RPRACT_NAC.getConector();
  }

  public void setConectorRPRACT_NAC(Cobolable conector) {
    RPRACT_NAC.setConector(conector);
  }

  public Cobolable getConectorRPRACT_TAC() {
    return RPRACT_TAC.getConector();
  }

  public void setConectorRPRACT_TAC(Cobolable conector) {
    RPRACT_TAC.setConector(conector);
  }

  public Cobolable getConectorRPRACT_AGR() {
    return RPRACT_AGR.getConector();
  }

  public void setConectorRPRACT_AGR(Cobolable conector) {
    RPRACT_AGR.setConector(conector);
  }

  public Cobolable getConectorRPRACT_EPI() {
    return RPRACT_EPI.getConector();
  }

  public void setConectorRPRACT_EPI(Cobolable conector) {
    RPRACT_EPI.setConector(conector);
  }

  public Cobolable getConectorRPRACT_CAC() {
    return RPRACT_CAC.getConector();
  }

  public void setConectorRPRACT_CAC(Cobolable conector) {
    RPRACT_CAC.setConector(conector);
  }

  public Cobolable getConectorRPRACT_TEX() {
    return RPRACT_TEX.getConector();
  }

  public void setConectorRPRACT_TEX(Cobolable conector) {
    RPRACT_TEX.setConector(conector);
  }

  public Cobolable getConectorRPRACT_NDO() {
    return RPRACT_NDO.getConector();
  }

  public void setConectorRPRACT_NDO(Cobolable conector) {
    RPRACT_NDO.setConector(conector);
  }

  public Cobolable getConectorRPRACT_CNAE() {
    return RPRACT_CNAE.getConector();
  }

  public void setConectorRPRACT_CNAE(Cobolable conector) {
    RPRACT_CNAE.setConector(conector);
  }

  public Cobolable getConectorRPRACT_LIC() {
    return RPRACT_LIC.getConector();
  }

  public void setConectorRPRACT_LIC(Cobolable conector) {
    RPRACT_LIC.setConector(conector);
  }

  public Cobolable getConectorRPRACT_RTO1() {
    return RPRACT_RTO1.getConector();
  }

  public void setConectorRPRACT_RTO1(Cobolable conector) {
    RPRACT_RTO1.setConector(conector);
  }

  public Cobolable getConectorRPRACT_RTO2() {
    return RPRACT_RTO2.getConector();
  }

  public void setConectorRPRACT_RTO2(Cobolable conector) {
    RPRACT_RTO2.setConector(conector);
  }

  public Cobolable getConectorRPRACT_CTA1() {
    return RPRACT_CTA1.getConector();
  }

  public void setConectorRPRACT_CTA1(Cobolable conector) {
    RPRACT_CTA1.setConector(conector);
  }

  public Cobolable getConectorRPRACT_CTA2() {
    return RPRACT_CTA2.getConector();
  }

  public void setConectorRPRACT_CTA2(Cobolable conector) {
    RPRACT_CTA2.setConector(conector);
  }

  public Cobolable getConectorRPRACT_SEL() {
    return RPRACT_SEL.getConector();
  }

  public void setConectorRPRACT_SEL(Cobolable conector) {
    RPRACT_SEL.setConector(conector);
  }

  public Cobolable getConectorRPRACT_PCT() {
    return RPRACT_PCT.getConector();
  }

  public void setConectorRPRACT_PCT(Cobolable conector) {
    RPRACT_PCT.setConector(conector);
  }

  public Cobolable getConectorRPRACT_300() {
    return RPRACT_300.getConector();
  }

  public void setConectorRPRACT_300(Cobolable conector) {
    RPRACT_300.setConector(conector);
  }

  public Cobolable getConectorRPRACT_RTO3() {
    return RPRACT_RTO3.getConector();
  }

  public void setConectorRPRACT_RTO3(Cobolable conector) {
    RPRACT_RTO3.setConector(conector);
  }

  public Cobolable getConectorRPRACT_RTO5() {
    return RPRACT_RTO5.getConector();
  }

  public void setConectorRPRACT_RTO5(Cobolable conector) {
    RPRACT_RTO5.setConector(conector);
  }

  /**
   * Sends the GETALL command through F and returns whatever R() yields. READ_KEY_IS_RPRACT_TEX
   * stores that reply as the cache.
   */
  public String getAll() {
    F("GETALL|@|");
    return R();
  }

  /**
   * Sends the current cache framed as SRPRACT|@|<cache>|@| before each key command below, so the
   * other side sees current values.
   */
  public void flush() {
    F("SRPRACT|@|"+getCache()+"|@|");
  }

  /**
   * Plain getter: returns the field text with leading and trailing spaces removed by String.trim.
   * The same pattern repeats for every field below.
   */
  public String getRPRACT(){
    return RPRACT.asString().trim();
  }

  /**
   * Converted getter: passes the untrimmed text, with the field's getEnteros, getDecimales and
   * isConSigno and '.', to OLDUtil.fromStringCOBOL.
   */
  public String getSRPRACT(){
    return OLDUtil.fromStringCOBOL(RPRACT.asString(),RPRACT.getEnteros(),RPRACT.getDecimales(),RPRACT.isConSigno(),'.');
  }

  /**
   * Converted setter: runs the input through OLDUtil.toStringCOBOL with the field's own digit,
   * decimal and sign settings before storing it. setRPRACT stores the value unconverted.
   */
  public void setSRPRACT(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT.getEnteros(),RPRACT.getDecimales(),RPRACT.isConSigno(),'.');
    RPRACT.set(valor);
  }

  public void setRPRACT(String valor){
    RPRACT.set(valor);
  }

  /**
   * Resets only this Campo through its init method. Like initAll, it does not call traercambios.
   */
  public void initRPRACT() {
    RPRACT.init();
  }

  public String getRPRACT_CLA(){
    return RPRACT_CLA.asString().trim();
  }

  public String getSRPRACT_CLA(){
    return OLDUtil.fromStringCOBOL(RPRACT_CLA.asString(),RPRACT_CLA.getEnteros(),RPRACT_CLA.getDecimales(),RPRACT_CLA.isConSigno(),'.');
  }

  public void setSRPRACT_CLA(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_CLA.getEnteros(),RPRACT_CLA.getDecimales(),RPRACT_CLA.isConSigno(),'.');
    RPRACT_CLA.set(valor);
  }

  public void setRPRACT_CLA(String valor){
    RPRACT_CLA.set(valor);
  }

  public void initRPRACT_CLA() {
    RPRACT_CLA.init();
  }

  public String getRPRACT_EMP(){
    return RPRACT_EMP.asString().trim();
  }

  public String getSRPRACT_EMP(){
    return OLDUtil.fromStringCOBOL(RPRACT_EMP.asString(),RPRACT_EMP.getEnteros(),RPRACT_EMP.getDecimales(),RPRACT_EMP.isConSigno(),'.');
  }

  public void setSRPRACT_EMP(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_EMP.getEnteros(),RPRACT_EMP.getDecimales(),RPRACT_EMP.isConSigno(),'.');
    RPRACT_EMP.set(valor);
  }

  public void setRPRACT_EMP(String valor){
    RPRACT_EMP.set(valor);
  }

  public void initRPRACT_EMP() {
    RPRACT_EMP.init();
  }

  public String getRPRACT_NAC(){
    return RPRACT_NAC.asString().trim();
  }

  public String getSRPRACT_NAC(){
    return OLDUtil.fromStringCOBOL(RPRACT_NAC.asString(),RPRACT_NAC.getEnteros(),RPRACT_NAC.getDecimales(),RPRACT_NAC.isConSigno(),'.');
  }

  public void setSRPRACT_NAC(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_NAC.getEnteros(),RPRACT_NAC.getDecimales(),RPRACT_NAC.isConSigno(),'.');
    RPRACT_NAC.set(valor);
  }

  public void setRPRACT_NAC(String valor){
    RPRACT_NAC.set(valor);
  }

  public void initRPRACT_NAC() {
    RPRACT_NAC.init();
  }

  public String getRPRACT_TAC(){
    return RPRACT_TAC.asString().trim();
  }

  public String getSRPRACT_TAC(){
    return OLDUtil.fromStringCOBOL(RPRACT_TAC.asString(),RPRACT_TAC.getEnteros(),RPRACT_TAC.getDecimales(),RPRACT_TAC.isConSigno(),'.');
  }

  public void setSRPRACT_TAC(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_TAC.getEnteros(),RPRACT_TAC.getDecimales(),RPRACT_TAC.isConSigno(),'.');
    RPRACT_TAC.set(valor);
  }

  public void setRPRACT_TAC(String valor){
    RPRACT_TAC.set(valor);
  }

  public void initRPRACT_TAC() {
    RPRACT_TAC.init();
  }

  public String getRPRACT_AGR(){
    return RPRACT_AGR.asString().trim();
  }

  public String getSRPRACT_AGR(){
    return OLDUtil.fromStringCOBOL(RPRACT_AGR.asString(),RPRACT_AGR.getEnteros(),RPRACT_AGR.getDecimales(),RPRACT_AGR.isConSigno(),'.');
  }

  public void setSRPRACT_AGR(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_AGR.getEnteros(),RPRACT_AGR.getDecimales(),RPRACT_AGR.isConSigno(),'.');
    RPRACT_AGR.set(valor);
  }

  public void setRPRACT_AGR(String valor){
    RPRACT_AGR.set(valor);
  }

  public void initRPRACT_AGR() {
    RPRACT_AGR.init();
  }

  public String getRPRACT_EPI(){
    return RPRACT_EPI.asString().trim();
  }

  public String getSRPRACT_EPI(){
    return OLDUtil.fromStringCOBOL(RPRACT_EPI.asString(),RPRACT_EPI.getEnteros(),RPRACT_EPI.getDecimales(),RPRACT_EPI.isConSigno(),'.');
  }

  public void setSRPRACT_EPI(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_EPI.getEnteros(),RPRACT_EPI.getDecimales(),RPRACT_EPI.isConSigno(),'.');
    RPRACT_EPI.set(valor);
  }

  public void setRPRACT_EPI(String valor){
    RPRACT_EPI.set(valor);
  }

  public void initRPRACT_EPI() {
    RPRACT_EPI.init();
  }

  public String getRPRACT_CAC(){
    return RPRACT_CAC.asString().trim();
  }

  public String getSRPRACT_CAC(){
    return OLDUtil.fromStringCOBOL(RPRACT_CAC.asString(),RPRACT_CAC.getEnteros(),RPRACT_CAC.getDecimales(),RPRACT_CAC.isConSigno(),'.');
  }

  public void setSRPRACT_CAC(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_CAC.getEnteros(),RPRACT_CAC.getDecimales(),RPRACT_CAC.isConSigno(),'.');
    RPRACT_CAC.set(valor);
  }

  public void setRPRACT_CAC(String valor){
    RPRACT_CAC.set(valor);
  }

  public void initRPRACT_CAC() {
    RPRACT_CAC.init();
  }

  public String getRPRACT_TEX(){
    return RPRACT_TEX.asString().trim();
  }

  public String getSRPRACT_TEX(){
    return OLDUtil.fromStringCOBOL(RPRACT_TEX.asString(),RPRACT_TEX.getEnteros(),RPRACT_TEX.getDecimales(),RPRACT_TEX.isConSigno(),'.');
  }

  public void setSRPRACT_TEX(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_TEX.getEnteros(),RPRACT_TEX.getDecimales(),RPRACT_TEX.isConSigno(),'.');
    RPRACT_TEX.set(valor);
  }

  public void setRPRACT_TEX(String valor){
    RPRACT_TEX.set(valor);
  }

  public void initRPRACT_TEX() {
    RPRACT_TEX.init();
  }

  public String getRPRACT_NDO(){
    return RPRACT_NDO.asString().trim();
  }

  public String getSRPRACT_NDO(){
    return OLDUtil.fromStringCOBOL(RPRACT_NDO.asString(),RPRACT_NDO.getEnteros(),RPRACT_NDO.getDecimales(),RPRACT_NDO.isConSigno(),'.');
  }

  public void setSRPRACT_NDO(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_NDO.getEnteros(),RPRACT_NDO.getDecimales(),RPRACT_NDO.isConSigno(),'.');
    RPRACT_NDO.set(valor);
  }

  public void setRPRACT_NDO(String valor){
    RPRACT_NDO.set(valor);
  }

  public void initRPRACT_NDO() {
    RPRACT_NDO.init();
  }

  public String getRPRACT_CNAE(){
    return RPRACT_CNAE.asString().trim();
  }

  public String getSRPRACT_CNAE(){
    return OLDUtil.fromStringCOBOL(RPRACT_CNAE.asString(),RPRACT_CNAE.getEnteros(),RPRACT_CNAE.getDecimales(),RPRACT_CNAE.isConSigno(),'.');
  }

  public void setSRPRACT_CNAE(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_CNAE.getEnteros(),RPRACT_CNAE.getDecimales(),RPRACT_CNAE.isConSigno(),'.');
    RPRACT_CNAE.set(valor);
  }

  public void setRPRACT_CNAE(String valor){
    RPRACT_CNAE.set(valor);
  }

  public void initRPRACT_CNAE() {
    RPRACT_CNAE.init();
  }

  public String getRPRACT_LIC(){
    return RPRACT_LIC.asString().trim();
  }

  public String getSRPRACT_LIC(){
    return OLDUtil.fromStringCOBOL(RPRACT_LIC.asString(),RPRACT_LIC.getEnteros(),RPRACT_LIC.getDecimales(),RPRACT_LIC.isConSigno(),'.');
  }

  public void setSRPRACT_LIC(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_LIC.getEnteros(),RPRACT_LIC.getDecimales(),RPRACT_LIC.isConSigno(),'.');
    RPRACT_LIC.set(valor);
  }

  public void setRPRACT_LIC(String valor){
    RPRACT_LIC.set(valor);
  }

  public void initRPRACT_LIC() {
    RPRACT_LIC.init();
  }

  /**
   * For the 3,3 fields the converted accessors are where getEnteros, getDecimales and isConSigno
   * matter. For the "X" fields the same calls are made with those fields' own settings.
   */
  public String getRPRACT_RTO1(){
    return RPRACT_RTO1.asString().trim();
  }

  public String getSRPRACT_RTO1(){
    return OLDUtil.fromStringCOBOL(RPRACT_RTO1.asString(),RPRACT_RTO1.getEnteros(),RPRACT_RTO1.getDecimales(),RPRACT_RTO1.isConSigno(),'.');
  }

  public void setSRPRACT_RTO1(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_RTO1.getEnteros(),RPRACT_RTO1.getDecimales(),RPRACT_RTO1.isConSigno(),'.');
    RPRACT_RTO1.set(valor);
  }

  public void setRPRACT_RTO1(String valor){
    RPRACT_RTO1.set(valor);
  }

  public void initRPRACT_RTO1() {
    RPRACT_RTO1.init();
  }

  public String getRPRACT_RTO2(){
    return RPRACT_RTO2.asString().trim();
  }

  public String getSRPRACT_RTO2(){
    return OLDUtil.fromStringCOBOL(RPRACT_RTO2.asString(),RPRACT_RTO2.getEnteros(),RPRACT_RTO2.getDecimales(),RPRACT_RTO2.isConSigno(),'.');
  }

  public void setSRPRACT_RTO2(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_RTO2.getEnteros(),RPRACT_RTO2.getDecimales(),RPRACT_RTO2.isConSigno(),'.');
    RPRACT_RTO2.set(valor);
  }

  public void setRPRACT_RTO2(String valor){
    RPRACT_RTO2.set(valor);
  }

  public void initRPRACT_RTO2() {
    RPRACT_RTO2.init();
  }

  public String getRPRACT_CTA1(){
    return RPRACT_CTA1.asString().trim();
  }

  public String getSRPRACT_CTA1(){
    return OLDUtil.fromStringCOBOL(RPRACT_CTA1.asString(),RPRACT_CTA1.getEnteros(),RPRACT_CTA1.getDecimales(),RPRACT_CTA1.isConSigno(),'.');
  }

  public void setSRPRACT_CTA1(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_CTA1.getEnteros(),RPRACT_CTA1.getDecimales(),RPRACT_CTA1.isConSigno(),'.');
    RPRACT_CTA1.set(valor);
  }

  public void setRPRACT_CTA1(String valor){
    RPRACT_CTA1.set(valor);
  }

  public void initRPRACT_CTA1() {
    RPRACT_CTA1.init();
  }

  public String getRPRACT_CTA2(){
    return RPRACT_CTA2.asString().trim();
  }

  public String getSRPRACT_CTA2(){
    return OLDUtil.fromStringCOBOL(RPRACT_CTA2.asString(),RPRACT_CTA2.getEnteros(),RPRACT_CTA2.getDecimales(),RPRACT_CTA2.isConSigno(),'.');
  }

  public void setSRPRACT_CTA2(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_CTA2.getEnteros(),RPRACT_CTA2.getDecimales(),RPRACT_CTA2.isConSigno(),'.');
    RPRACT_CTA2.set(valor);
  }

  public void setRPRACT_CTA2(String valor){
    RPRACT_CTA2.set(valor);
  }

  public void initRPRACT_CTA2() {
    RPRACT_CTA2.init();
  }

  public String getRPRACT_SEL(){
    return RPRACT_SEL.asString().trim();
  }

  public String getSRPRACT_SEL(){
    return OLDUtil.fromStringCOBOL(RPRACT_SEL.asString(),RPRACT_SEL.getEnteros(),RPRACT_SEL.getDecimales(),RPRACT_SEL.isConSigno(),'.');
  }

  public void setSRPRACT_SEL(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_SEL.getEnteros(),RPRACT_SEL.getDecimales(),RPRACT_SEL.isConSigno(),'.');
    RPRACT_SEL.set(valor);
  }

  public void setRPRACT_SEL(String valor){
    RPRACT_SEL.set(valor);
  }

  public void initRPRACT_SEL() {
    RPRACT_SEL.init();
  }

  public String getRPRACT_PCT(){
    return RPRACT_PCT.asString().trim();
  }

  public String getSRPRACT_PCT(){
    return OLDUtil.fromStringCOBOL(RPRACT_PCT.asString(),RPRACT_PCT.getEnteros(),RPRACT_PCT.getDecimales(),RPRACT_PCT.isConSigno(),'.');
  }

  public void setSRPRACT_PCT(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_PCT.getEnteros(),RPRACT_PCT.getDecimales(),RPRACT_PCT.isConSigno(),'.');
    RPRACT_PCT.set(valor);
  }

  public void setRPRACT_PCT(String valor){
    RPRACT_PCT.set(valor);
  }

  public void initRPRACT_PCT() {
    RPRACT_PCT.init();
  }

  public String getRPRACT_300(){
    return RPRACT_300.asString().trim();
  }

  public String getSRPRACT_300(){
    return OLDUtil.fromStringCOBOL(RPRACT_300.asString(),RPRACT_300.getEnteros(),RPRACT_300.getDecimales(),RPRACT_300.isConSigno(),'.');
  }

  public void setSRPRACT_300(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_300.getEnteros(),RPRACT_300.getDecimales(),RPRACT_300.isConSigno(),'.');
    RPRACT_300.set(valor);
  }

  public void setRPRACT_300(String valor){
    RPRACT_300.set(valor);
  }

  public void initRPRACT_300() {
    RPRACT_300.init();
  }

  public String getRPRACT_RTO3(){
    return RPRACT_RTO3.asString().trim();
  }

  public String getSRPRACT_RTO3(){
    return OLDUtil.fromStringCOBOL(RPRACT_RTO3.asString(),RPRACT_RTO3.getEnteros(),RPRACT_RTO3.getDecimales(),RPRACT_RTO3.isConSigno(),'.');
  }

  public void setSRPRACT_RTO3(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_RTO3.getEnteros(),RPRACT_RTO3.getDecimales(),RPRACT_RTO3.isConSigno(),'.');
    RPRACT_RTO3.set(valor);
  }

  public void setRPRACT_RTO3(String valor){
    RPRACT_RTO3.set(valor);
  }

  public void initRPRACT_RTO3() {
    RPRACT_RTO3.init();
  }

  public String getRPRACT_RTO5(){
    return RPRACT_RTO5.asString().trim();
  }

  public String getSRPRACT_RTO5(){
    return OLDUtil.fromStringCOBOL(RPRACT_RTO5.asString(),RPRACT_RTO5.getEnteros(),RPRACT_RTO5.getDecimales(),RPRACT_RTO5.isConSigno(),'.');
  }

  public void setSRPRACT_RTO5(String valor) {
    valor = OLDUtil.toStringCOBOL(valor,RPRACT_RTO5.getEnteros(),RPRACT_RTO5.getDecimales(),RPRACT_RTO5.isConSigno(),'.');
    RPRACT_RTO5.set(valor);
  }

  public void setRPRACT_RTO5(String valor){
    RPRACT_RTO5.set(valor);
  }

  public void initRPRACT_RTO5() {
    RPRACT_RTO5.init();
  }

  /**
   * Returns the invalid-key flag, so true means the read failed. Only on success are values copied
   * in and leidoreg fired.
   */
  public boolean READ() {
    super.READ();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Pushes field values out unless manual is set, notifies agrabarreg listeners, and then writes
   * only if controlgraba is still true. Otherwise it returns false.
   */
  public boolean WRITE() {
    boolean r = false;
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // A listener can call setControlgraba(false) during the fire above to cancel this write. The
    // flag is checked after the fire for that reason.
    if(controlgraba) r=super.WRITE();
    // The reset makes a cancel apply to a single operation.
    setControlgraba(true);
    return r;
  }

  /**
   * Same sequence as WRITE, but the superclass REWRITE runs when the gate is open.
   */
  public boolean REWRITE() {
    boolean r = false;
    if(!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }

  /**
   * Same gate as WRITE, but listeners receive aborrarreg before the delete.
   */
  public boolean DELETE() {
    boolean r = false;
    if(!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }

  /**
   * Used by listeners or callers to veto the next WRITE, REWRITE or DELETE.
   */
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }

  /**
   * Same pattern as READ: on success it copies values in, refreshes tn and fires leidoreg. It
   * returns true when no record was found.
   */
  public boolean NEXT() {
    super.NEXT();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Backward counterpart of NEXT, with the same success handling and return meaning.
   */
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean READ_KEY_IS_RPRACT_TEX() {
    /* El comportamiento por defecto es hacer flush, leer y getall solo si ha encontrado registro */
    flush();
    // After flushing the cache, sends the read-by-TEX command and turns R()'s reply into the
    // invalid-key flag with stob.
    F("REAKRPRACT_TEX");
    setInvalidkey(stob(R()));
    // registroActivo mirrors success, so a failed keyed read leaves no active record.
    registroActivo=!getInvalidkey();
    // Only a found record is fetched with getAll, and that text becomes both the cache and
    // bufcache.
    if(registroActivo) {
      setCache(getAll());
      setBufcache(getCache());
    }
    if(!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Positioning call for the TEX key with a less-than comparison. Unlike the keyed read it fetches
   * no record and fires no event, and it copies the current cache into bufcache.
   */
  public boolean START_MENOR_KEY_IS_RPRACT_TEX() {
    flush();
    F("ST<KRPRACT_TEX");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    // bufcache is set whether or not the start succeeded.
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * Same as START_MENOR, but sends the greater-than command.
   */
  public boolean START_MAYOR_KEY_IS_RPRACT_TEX() {
    flush();
    F("ST>KRPRACT_TEX");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * Not-less-than start on TEX. ctrsig uses it before NEXT to reach the first record at or after
   * the typed value.
   */
  public boolean START_NO_MENOR_KEY_IS_RPRACT_TEX() {
    flush();
    F("STN<KRPRACT_TEX");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * Not-greater-than start on TEX. ctrant uses it before PREVIOUS to reach the last record at or
   * before the key value.
   */
  public boolean START_NO_MAYOR_KEY_IS_RPRACT_TEX() {
    flush();
    F("STN>KRPRACT_TEX");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  /**
   * After the superclass copies values in, the search field is rewritten with the current key's
   * value. This is how READ, NEXT and PREVIOUS keep tn in step.
   */
  public void traercambios() {
    super.traercambios();
    if(tn!=null) traetn();
  }

  /**
   * llevarcambios runs first so the superclass comparison sees the values currently held by the
   * fields.
   */
  public boolean hacambiado() {
    boolean cambiado = false;
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }

  public void initAll() {
// ATENCION: En los ficheros el initAll() , initRrrrrrrr() NO traer los cambios
    initRPRACT();
  }

  /**
   * Selecting a key through the navigator switches cualkey and, through setCualkey, repositions on
   * the new key.
   */
  void ckRPRACT_CLA_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  void ckRPRACT_TEX_seleccionado(KeysEvent e) {
    setCualkey(1);
  }

  public int getCualkey() {
    return cualkey;
  }

  /**
   * Out-of-range values are ignored without effect. Example: setCualkey(2) with nkeys 2 fails 2<2
   * and leaves cualkey unchanged.
   */
  public void setCualkey(int key) {
    if(key>-1 && key<nkeys) {
      cualkey=key;
      // After switching keys, it repositions forward from the current key value. If ctrsig leaves
      // enultimo true, it falls back to the last record.
      ctrsig();
      if(enultimo) alultimo();
    }
  }

  /**
   * Copies into the active key field the part of the search text before the selection start.
   * Example: text ABCDEF with DEF selected stores ABC.
   */
  private void llevatn() {
    String s = tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case 0:
        this.setRPRACT_CLA(s);
        break;
      case 1:
        this.setRPRACT_TEX(s);
        break;
      default:
        break;
    }
  }

  /**
   * Reverse of llevatn: shows the active key field's trimmed value in the search field.
   */
  private void traetn() {
    switch(cualkey) {
      case 0:
        tn.setText(this.getRPRACT_CLA());
        break;
      case 1:
        tn.setText(this.getRPRACT_TEX());
        break;
      default:
        break;
    }
  }

  /**
   * Typing in the search field sets the key from the unselected prefix and repositions forward. It
   * jumps to the last record when ctrsig leaves enultimo true.
   */
  void ckRPRACT_CLA_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo) alultimo();
  }

  /**
   * Same handling as for CLA. Which field receives the text depends on cualkey, not on which key
   * raised the event.
   */
  void ckRPRACT_TEX_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if(enultimo) alultimo();
  }

  /**
   * Clears the active key field, then ctrsig positions on the first record not less than the empty
   * value.
   */
  public void alprimero() {
    switch(cualkey) {
      case 0:
        setRPRACT_CLA("");
        break;
      case 1:
        setRPRACT_TEX("");
        break;
      default:
        break;
    }
    ctrsig();
  }

  /**
   * Sets the active key field from the inherited ultimo value, then ctrant positions backward from
   * it.
   */
  public void alultimo() {
    switch(cualkey) {
      case 0:
        setRPRACT_CLA(ultimo.toString());
        break;
      case 1:
        setRPRACT_TEX(ultimo.toString());
        break;
      default:
        break;
    }
    ctrant();
  }

  /**
   * Does nothing unless conectado. Both edge flags are set true first, and only a successful start
   * followed by a successful PREVIOUS clears enprimero.
   */
  private void ctrant() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          // START_NO_MAYOR and PREVIOUS return true on failure, hence the negations. The nested if
          // runs PREVIOUS only when the start found a position.
          if(!this.START_NO_MAYOR()) if(!this.PREVIOUS()) enprimero=false;
          break;
        case 1:
          if(!this.START_NO_MAYOR_KEY_IS_RPRACT_TEX())
            if(!this.PREVIOUS()) enprimero=false;
          break;
        default:
          break;
      }
    }
  }

  /**
   * Forward counterpart of ctrant. Example: typed key ABC with a record at or after it means the
   * start and NEXT both return false, so enultimo becomes false. With no such record, enultimo
   * stays true and callers call alultimo.
   */
  private void ctrsig() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          if(!this.START_NO_MENOR()) if(!this.NEXT()) enultimo=false;
          break;
        case 1:
          if(!this.START_NO_MENOR_KEY_IS_RPRACT_TEX())
            if(!this.NEXT()) enultimo=false;
          break;
        default:
          break;
      }
    }
  }

  /**
   * Copy-on-write removal. It replaces the Vector only when the listener is present, so a missing
   * listener or a null list is a no-op.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      // The clone leaves any Vector already grabbed by a running fire loop untouched.
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Copy-on-write add. Duplicates are ignored, and the first add creates a Vector with room for 2.
   */
  public synchronized void addmoviregListener(moviregListener l) {
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Iterates over a snapshot reference with its size taken once. Listeners added or removed during
   * the loop affect only later fires.
   */
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }

  /**
   * Called by WRITE and REWRITE before the gate check, which is what lets a listener veto the
   * operation.
   */
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }

  /**
   * Called by DELETE before the gate check, with the same veto chance as agrabarreg.
   */
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }
  /**
   * Marked transient, so Java serialization of this object carries no listeners. It is null until
   * the first addmoviregListener.
   */
  private transient Vector moviregListeners;

}
