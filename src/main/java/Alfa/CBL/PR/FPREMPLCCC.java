/*
 * Maps a 131-position record onto named Campo fields with one key, and wraps the inherited READ,
 * NEXT, PREVIOUS, WRITE, REWRITE and DELETE so field values are moved in or out and
 * moviregListener events fire around each call. Reads pull values in with traercambios and then
 * fire leidoreg; writes and deletes push values out with llevarcambios unless manual is set, fire
 * their event, and then call the superclass only if controlgraba is still true. The navigator's
 * search field tn mirrors the key selected by cualkey. ctrsig and ctrant probe the file to set the
 * inherited enprimero and enultimo flags.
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

public class FPREMPLCCC extends FR {

/**
 * cualkey is the index of the active key and nkeys the key count; with nkeys at 1, only key 0 has
 * a case in every switch below.
 */
private int cualkey=0;private int nkeys=1;
/**
 * Cleared by a listener through setControlgraba during an agrabarreg or aborrarreg event to skip
 * the superclass operation; each write method sets it back to true afterwards.
 */
private boolean controlgraba=true;

/**
 * Stays null until setNavegador runs; traercambios skips syncing the search field while it is
 * null.
 */
private JTextField tn;

private CobolKey ckRPREMPLCCC_CLAVE= new CobolKey("RPREMPLCCC-CLAVE",null);

/**
 * Whole-record field; its length of 131 matches the setLongitudRegistro value in jbInit, and
 * initAll resets only this field.
 */
public Campo RPREMPLCCC= new Campo(this,"RPREMPLCCC",false,131,0,false,0,131,"");

/**
 * The key spans 16 positions from 0, the sum of NUM_EMP (5 from 0) and NUM_PAT (11 from 5) per
 * their last numeric arguments.
 */
public Campo RPREMPLCCC_CLAVE= new Campo(this,"RPREMPLCCC_CLAVE",false,16,0,false,0,16,"");
public Campo RPREMPLCCC_NUM_EMP= new Campo(this,"RPREMPLCCC_NUM_EMP",false,5,0,false,0,5,"X");
public Campo RPREMPLCCC_NUM_PAT= new Campo(this,"RPREMPLCCC_NUM_PAT",false,11,0,false,5,11,"");
/**
 * NUM_PRO (2 from 5), NUM_INSS (7 from 7) and DIG_CON (2 from 14) cover positions 5 to 15, the
 * same 11 positions as NUM_PAT.
 */
public Campo RPREMPLCCC_NUM_PRO= new Campo(this,"RPREMPLCCC_NUM_PRO",true,2,0,false,5,2,"9");
public Campo RPREMPLCCC_NUM_INSS= new Campo(this,"RPREMPLCCC_NUM_INSS",true,7,0,false,7,7,"9");
public Campo RPREMPLCCC_DIG_CON= new Campo(this,"RPREMPLCCC_DIG_CON",true,2,0,false,14,2,"9");
public Campo RPREMPLCCC_RG= new Campo(this,"RPREMPLCCC_RG",false,1,0,false,16,1,"X");
public Campo RPREMPLCCC_TIP_TC1= new Campo(this,"RPREMPLCCC_TIP_TC1",false,1,0,false,17,1,"X");
public Campo RPREMPLCCC_CTA_TC2= new Campo(this,"RPREMPLCCC_CTA_TC2",false,1,0,false,18,1,"X");
public Campo RPREMPLCCC_UN_TC= new Campo(this,"RPREMPLCCC_UN_TC",false,1,0,false,19,1,"X");
/**
 * Ends at position 30 (20 + 11), leaving positions 31 to 130 of the 131-long record without a
 * named field.
 */
public Campo RPREMPLCCC_EXP= new Campo(this,"RPREMPLCCC_EXP",false,11,0,false,20,11,"X");

public FPREMPLCCC() {
try {
  jbInit();
  } catch(Exception e) {
  e.printStackTrace();
}
}


private void jbInit() throws Exception
{
setQuien("FPREMPLCCC");
setNombre("dir/PR/FPREMPLCCC");
// Must agree with the 131 given to the RPREMPLCCC field.
setLongitudRegistro(131);
addClave(ckRPREMPLCCC_CLAVE);

}

/**
 * Must run before key-text events reach this class: it registers the key with the navigator,
 * attaches the listener adapter and captures the search field that llevatn reads.
 */
public void setNavegador(Navegable navegador) {
super.setNavegador(navegador);
navegador.addCobolKey(ckRPREMPLCCC_CLAVE);
ckRPREMPLCCC_CLAVE.addKeysListener(new FPREMPLCCC_ckRPREMPLCCC_CLAVE_keysAdapter(this));
tn=navegador.getPabuscar();
}

/**
 * Each connector getter and setter pair only forwards to the Campo of the same name.
 */
public Cobolable getConectorRPREMPLCCC() {
return RPREMPLCCC.getConector();
}

public void setConectorRPREMPLCCC(Cobolable conector) {
RPREMPLCCC.setConector(conector);
}
public Cobolable getConectorRPREMPLCCC_CLAVE() {
return RPREMPLCCC_CLAVE.getConector();
}

public void setConectorRPREMPLCCC_CLAVE(Cobolable conector) {
RPREMPLCCC_CLAVE.setConector(conector);
}
public Cobolable getConectorRPREMPLCCC_NUM_EMP() {
return RPREMPLCCC_NUM_EMP.getConector();
}

public void setConectorRPREMPLCCC_NUM_EMP(Cobolable conector) {
RPREMPLCCC_NUM_EMP.setConector(conector);
}
public Cobolable getConectorRPREMPLCCC_NUM_PAT() {
return RPREMPLCCC_NUM_PAT.getConector();
}

public void setConectorRPREMPLCCC_NUM_PAT(Cobolable conector) {
RPREMPLCCC_NUM_PAT.setConector(conector);
}
public Cobolable getConectorRPREMPLCCC_NUM_PRO() {
return RPREMPLCCC_NUM_PRO.getConector();
}

public void setConectorRPREMPLCCC_NUM_PRO(Cobolable conector) {
RPREMPLCCC_NUM_PRO.setConector(conector);
}
public Cobolable getConectorRPREMPLCCC_NUM_INSS() {
return RPREMPLCCC_NUM_INSS.getConector();
}

public void setConectorRPREMPLCCC_NUM_INSS(Cobolable conector) {
RPREMPLCCC_NUM_INSS.setConector(conector);
}
public Cobolable getConectorRPREMPLCCC_DIG_CON() {
return RPREMPLCCC_DIG_CON.getConector();
}

public void setConectorRPREMPLCCC_DIG_CON(Cobolable conector) {
RPREMPLCCC_DIG_CON.setConector(conector);
}
public Cobolable getConectorRPREMPLCCC_RG() {
return RPREMPLCCC_RG.getConector();
}

public void setConectorRPREMPLCCC_RG(Cobolable conector) {
RPREMPLCCC_RG.setConector(conector);
}
public Cobolable getConectorRPREMPLCCC_TIP_TC1() {
return RPREMPLCCC_TIP_TC1.getConector();
}

public void setConectorRPREMPLCCC_TIP_TC1(Cobolable conector) {
RPREMPLCCC_TIP_TC1.setConector(conector);
}
public Cobolable getConectorRPREMPLCCC_CTA_TC2() {
return RPREMPLCCC_CTA_TC2.getConector();
}

public void setConectorRPREMPLCCC_CTA_TC2(Cobolable conector) {
RPREMPLCCC_CTA_TC2.setConector(conector);
}
public Cobolable getConectorRPREMPLCCC_UN_TC() {
return RPREMPLCCC_UN_TC.getConector();
}

public void setConectorRPREMPLCCC_UN_TC(Cobolable conector) {
RPREMPLCCC_UN_TC.setConector(conector);
}
public Cobolable getConectorRPREMPLCCC_EXP() {
return RPREMPLCCC_EXP.getConector();
}

public void setConectorRPREMPLCCC_EXP(Cobolable conector) {
RPREMPLCCC_EXP.setConector(conector);
}

/**
 * Passes a "GETALL" request ending in the "|@|" delimiter to F and returns whatever R yields
 * afterwards.
 */
public String getAll() {
F("GETALL"+"|@|");
return R();
}

public void flush() {
// Sends the record name prefixed with S, then the getCache result, each followed by "|@|".
F("SRPREMPLCCC"+"|@|"+getCache()+"|@|");
}

/**
 * Plain getters return the field text trimmed, so a padded value such as "AB   " comes back as
 * "AB".
 */
public String getRPREMPLCCC() {
return RPREMPLCCC.asString().trim();
}

/**
 * S getters convert the stored text with OLDUtil.fromStringCOBOL using the field's integer digits,
 * decimal digits and sign flag, with '.' as the final argument.
 */
public String getSRPREMPLCCC() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC.asString(),
RPREMPLCCC.getEnteros(),
RPREMPLCCC.getDecimales(),
RPREMPLCCC.isConSigno(),
'.');
}

/**
 * Reverse of getSRPREMPLCCC: the input is converted with the same field settings before being
 * stored, whereas setRPREMPLCCC stores the text unchanged.
 */
public void setSRPREMPLCCC(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC.getEnteros(),
RPREMPLCCC.getDecimales(),
RPREMPLCCC.isConSigno(),
'.');
RPREMPLCCC.set(s);
}

public void setRPREMPLCCC(String RPREMPLCCC) {
this.RPREMPLCCC.set(RPREMPLCCC);
}
public void initRPREMPLCCC() {
RPREMPLCCC.init();
}

public String getRPREMPLCCC_CLAVE() {
return RPREMPLCCC_CLAVE.asString().trim();
}

public String getSRPREMPLCCC_CLAVE() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC_CLAVE.asString(),
RPREMPLCCC_CLAVE.getEnteros(),
RPREMPLCCC_CLAVE.getDecimales(),
RPREMPLCCC_CLAVE.isConSigno(),
'.');
}

public void setSRPREMPLCCC_CLAVE(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC_CLAVE.getEnteros(),
RPREMPLCCC_CLAVE.getDecimales(),
RPREMPLCCC_CLAVE.isConSigno(),
'.');
RPREMPLCCC_CLAVE.set(s);
}

public void setRPREMPLCCC_CLAVE(String RPREMPLCCC_CLAVE) {
this.RPREMPLCCC_CLAVE.set(RPREMPLCCC_CLAVE);
}
public void initRPREMPLCCC_CLAVE() {
RPREMPLCCC_CLAVE.init();
}

public String getRPREMPLCCC_NUM_EMP() {
return RPREMPLCCC_NUM_EMP.asString().trim();
}

public String getSRPREMPLCCC_NUM_EMP() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC_NUM_EMP.asString(),
RPREMPLCCC_NUM_EMP.getEnteros(),
RPREMPLCCC_NUM_EMP.getDecimales(),
RPREMPLCCC_NUM_EMP.isConSigno(),
'.');
}

public void setSRPREMPLCCC_NUM_EMP(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC_NUM_EMP.getEnteros(),
RPREMPLCCC_NUM_EMP.getDecimales(),
RPREMPLCCC_NUM_EMP.isConSigno(),
'.');
RPREMPLCCC_NUM_EMP.set(s);
}

public void setRPREMPLCCC_NUM_EMP(String RPREMPLCCC_NUM_EMP) {
this.RPREMPLCCC_NUM_EMP.set(RPREMPLCCC_NUM_EMP);
}
public void initRPREMPLCCC_NUM_EMP() {
RPREMPLCCC_NUM_EMP.init();
}

public String getRPREMPLCCC_NUM_PAT() {
return RPREMPLCCC_NUM_PAT.asString().trim();
}

public String getSRPREMPLCCC_NUM_PAT() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC_NUM_PAT.asString(),
RPREMPLCCC_NUM_PAT.getEnteros(),
RPREMPLCCC_NUM_PAT.getDecimales(),
RPREMPLCCC_NUM_PAT.isConSigno(),
'.');
}

public void setSRPREMPLCCC_NUM_PAT(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC_NUM_PAT.getEnteros(),
RPREMPLCCC_NUM_PAT.getDecimales(),
RPREMPLCCC_NUM_PAT.isConSigno(),
'.');
RPREMPLCCC_NUM_PAT.set(s);
}

public void setRPREMPLCCC_NUM_PAT(String RPREMPLCCC_NUM_PAT) {
this.RPREMPLCCC_NUM_PAT.set(RPREMPLCCC_NUM_PAT);
}
public void initRPREMPLCCC_NUM_PAT() {
RPREMPLCCC_NUM_PAT.init();
}

public String getRPREMPLCCC_NUM_PRO() {
return RPREMPLCCC_NUM_PRO.asString().trim();
}

public String getSRPREMPLCCC_NUM_PRO() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC_NUM_PRO.asString(),
RPREMPLCCC_NUM_PRO.getEnteros(),
RPREMPLCCC_NUM_PRO.getDecimales(),
RPREMPLCCC_NUM_PRO.isConSigno(),
'.');
}

public void setSRPREMPLCCC_NUM_PRO(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC_NUM_PRO.getEnteros(),
RPREMPLCCC_NUM_PRO.getDecimales(),
RPREMPLCCC_NUM_PRO.isConSigno(),
'.');
RPREMPLCCC_NUM_PRO.set(s);
}

public void setRPREMPLCCC_NUM_PRO(String RPREMPLCCC_NUM_PRO) {
this.RPREMPLCCC_NUM_PRO.set(RPREMPLCCC_NUM_PRO);
}
public void initRPREMPLCCC_NUM_PRO() {
RPREMPLCCC_NUM_PRO.init();
}

public String getRPREMPLCCC_NUM_INSS() {
return RPREMPLCCC_NUM_INSS.asString().trim();
}

public String getSRPREMPLCCC_NUM_INSS() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC_NUM_INSS.asString(),
RPREMPLCCC_NUM_INSS.getEnteros(),
RPREMPLCCC_NUM_INSS.getDecimales(),
RPREMPLCCC_NUM_INSS.isConSigno(),
'.');
}

public void setSRPREMPLCCC_NUM_INSS(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC_NUM_INSS.getEnteros(),
RPREMPLCCC_NUM_INSS.getDecimales(),
RPREMPLCCC_NUM_INSS.isConSigno(),
'.');
RPREMPLCCC_NUM_INSS.set(s);
}

public void setRPREMPLCCC_NUM_INSS(String RPREMPLCCC_NUM_INSS) {
this.RPREMPLCCC_NUM_INSS.set(RPREMPLCCC_NUM_INSS);
}
public void initRPREMPLCCC_NUM_INSS() {
RPREMPLCCC_NUM_INSS.init();
}

public String getRPREMPLCCC_DIG_CON() {
return RPREMPLCCC_DIG_CON.asString().trim();
}

public String getSRPREMPLCCC_DIG_CON() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC_DIG_CON.asString(),
RPREMPLCCC_DIG_CON.getEnteros(),
RPREMPLCCC_DIG_CON.getDecimales(),
RPREMPLCCC_DIG_CON.isConSigno(),
'.');
}

public void setSRPREMPLCCC_DIG_CON(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC_DIG_CON.getEnteros(),
RPREMPLCCC_DIG_CON.getDecimales(),
RPREMPLCCC_DIG_CON.isConSigno(),
'.');
RPREMPLCCC_DIG_CON.set(s);
}

public void setRPREMPLCCC_DIG_CON(String RPREMPLCCC_DIG_CON) {
this.RPREMPLCCC_DIG_CON.set(RPREMPLCCC_DIG_CON);
}
public void initRPREMPLCCC_DIG_CON() {
RPREMPLCCC_DIG_CON.init();
}

public String getRPREMPLCCC_RG() {
return RPREMPLCCC_RG.asString().trim();
}

public String getSRPREMPLCCC_RG() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC_RG.asString(),
RPREMPLCCC_RG.getEnteros(),
RPREMPLCCC_RG.getDecimales(),
RPREMPLCCC_RG.isConSigno(),
'.');
}

public void setSRPREMPLCCC_RG(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC_RG.getEnteros(),
RPREMPLCCC_RG.getDecimales(),
RPREMPLCCC_RG.isConSigno(),
'.');
RPREMPLCCC_RG.set(s);
}

public void setRPREMPLCCC_RG(String RPREMPLCCC_RG) {
this.RPREMPLCCC_RG.set(RPREMPLCCC_RG);
}
public void initRPREMPLCCC_RG() {
RPREMPLCCC_RG.init();
}

public String getRPREMPLCCC_TIP_TC1() {
return RPREMPLCCC_TIP_TC1.asString().trim();
}

public String getSRPREMPLCCC_TIP_TC1() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC_TIP_TC1.asString(),
RPREMPLCCC_TIP_TC1.getEnteros(),
RPREMPLCCC_TIP_TC1.getDecimales(),
RPREMPLCCC_TIP_TC1.isConSigno(),
'.');
}

public void setSRPREMPLCCC_TIP_TC1(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC_TIP_TC1.getEnteros(),
RPREMPLCCC_TIP_TC1.getDecimales(),
RPREMPLCCC_TIP_TC1.isConSigno(),
'.');
RPREMPLCCC_TIP_TC1.set(s);
}

public void setRPREMPLCCC_TIP_TC1(String RPREMPLCCC_TIP_TC1) {
this.RPREMPLCCC_TIP_TC1.set(RPREMPLCCC_TIP_TC1);
}
public void initRPREMPLCCC_TIP_TC1() {
RPREMPLCCC_TIP_TC1.init();
}

public String getRPREMPLCCC_CTA_TC2() {
return RPREMPLCCC_CTA_TC2.asString().trim();
}

public String getSRPREMPLCCC_CTA_TC2() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC_CTA_TC2.asString(),
RPREMPLCCC_CTA_TC2.getEnteros(),
RPREMPLCCC_CTA_TC2.getDecimales(),
RPREMPLCCC_CTA_TC2.isConSigno(),
'.');
}

public void setSRPREMPLCCC_CTA_TC2(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC_CTA_TC2.getEnteros(),
RPREMPLCCC_CTA_TC2.getDecimales(),
RPREMPLCCC_CTA_TC2.isConSigno(),
'.');
RPREMPLCCC_CTA_TC2.set(s);
}

public void setRPREMPLCCC_CTA_TC2(String RPREMPLCCC_CTA_TC2) {
this.RPREMPLCCC_CTA_TC2.set(RPREMPLCCC_CTA_TC2);
}
public void initRPREMPLCCC_CTA_TC2() {
RPREMPLCCC_CTA_TC2.init();
}

public String getRPREMPLCCC_UN_TC() {
return RPREMPLCCC_UN_TC.asString().trim();
}

public String getSRPREMPLCCC_UN_TC() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC_UN_TC.asString(),
RPREMPLCCC_UN_TC.getEnteros(),
RPREMPLCCC_UN_TC.getDecimales(),
RPREMPLCCC_UN_TC.isConSigno(),
'.');
}

public void setSRPREMPLCCC_UN_TC(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC_UN_TC.getEnteros(),
RPREMPLCCC_UN_TC.getDecimales(),
RPREMPLCCC_UN_TC.isConSigno(),
'.');
RPREMPLCCC_UN_TC.set(s);
}

public void setRPREMPLCCC_UN_TC(String RPREMPLCCC_UN_TC) {
this.RPREMPLCCC_UN_TC.set(RPREMPLCCC_UN_TC);
}
public void initRPREMPLCCC_UN_TC() {
RPREMPLCCC_UN_TC.init();
}

public String getRPREMPLCCC_EXP() {
return RPREMPLCCC_EXP.asString().trim();
}

public String getSRPREMPLCCC_EXP() {
return OLDUtil.fromStringCOBOL(RPREMPLCCC_EXP.asString(),
RPREMPLCCC_EXP.getEnteros(),
RPREMPLCCC_EXP.getDecimales(),
RPREMPLCCC_EXP.isConSigno(),
'.');
}

public void setSRPREMPLCCC_EXP(String s) {
s=OLDUtil.toStringCOBOL(s,
RPREMPLCCC_EXP.getEnteros(),
RPREMPLCCC_EXP.getDecimales(),
RPREMPLCCC_EXP.isConSigno(),
'.');
RPREMPLCCC_EXP.set(s);
}

public void setRPREMPLCCC_EXP(String RPREMPLCCC_EXP) {
this.RPREMPLCCC_EXP.set(RPREMPLCCC_EXP);
}
public void initRPREMPLCCC_EXP() {
RPREMPLCCC_EXP.init();
}

/**
 * Returns the invalid-key flag, so false means a record was read; only then are values pulled in
 * and leidoreg fired.
 */
public boolean READ() {
super.READ();
if (!getInvalidkey()) {
traercambios();
fireLeidoreg(new moviregEvent(this));
}
return getInvalidkey();
}

public boolean WRITE() {

boolean r=false;
// Values go to the record before the event so listeners see the current field values; with manual
// set, the caller must have moved them already.
if (!manual) {
 llevarcambios();
}
fireAgrabarreg(new moviregEvent(this));
// If a listener cleared controlgraba, nothing is written and false is returned.
if (controlgraba) r=super.WRITE();
// Reset on every path so a veto applies to this one call only.
setControlgraba(true);
return r;
}

public boolean REWRITE() {

boolean r=false;
if (!manual) {
 llevarcambios();
}
fireAgrabarreg(new moviregEvent(this));
// Same veto rule as WRITE: without controlgraba the rewrite is skipped and false returned.
if (controlgraba) r=super.REWRITE();
setControlgraba(true);
return r;
}

public boolean DELETE() {

boolean r=false;
if (!manual) {
 llevarcambios();
}
// Listeners get aborrarreg before the delete and can veto it by clearing controlgraba.
fireAborrarreg(new moviregEvent(this));
if (controlgraba) r=super.DELETE();
setControlgraba(true);
return r;
}

public void setControlgraba(boolean siono) {
controlgraba=siono;
}

/**
 * NEXT and PREVIOUS follow READ: a false return means success, and traercambios plus leidoreg run
 * only on success.
 */
public boolean NEXT() {
super.NEXT();
if (!getInvalidkey()) {
traercambios();
fireLeidoreg(new moviregEvent(this));
}
return getInvalidkey();
}

public boolean PREVIOUS() {
super.PREVIOUS();
if (!getInvalidkey()) {
traercambios();
fireLeidoreg(new moviregEvent(this));
}
return getInvalidkey();
}

public void traercambios() {
super.traercambios();
// Copies the active key into the search field after the superclass update.
if (tn!=null) traetn();
}

public boolean hacambiado() {
boolean cambiado=false;
// Field values are pushed first so the superclass comparison sees what is currently held.
llevarcambios();
cambiado=super.hacambiado();
return cambiado;
}

public void initAll() {
 initRPREMPLCCC();
}


void ckRPREMPLCCC_CLAVE_seleccionado(KeysEvent e) {
// Selecting the key also repositions through setCualkey, which calls ctrsig.
setCualkey(0);
}

/**
*Obtiene la clave actual
*/
public int getCualkey() {
return cualkey;
}

/**
*Asigna la clave actual
*@param key debe estar entre 0 y nkeys
*/
public void setCualkey(int key) {
// Accepts 0 up to nkeys minus 1, so with nkeys 1 only 0 is taken; any other value is ignored and
// nothing is repositioned.
if ((key>-1) && (key<nkeys)) {
cualkey=key;
ctrsig();
 // When ctrsig finds no following record, the key jumps to the last one through alultimo.
 if (enultimo) alultimo();
}
}

private void llevatn() {
// Only the text before the selection start is used, so "00123ABC" with the selection starting at 5
// gives "00123".
String s=tn.getText().substring(0,tn.getSelectionStart());
switch(cualkey) {
case 0:
 setRPREMPLCCC_CLAVE(s);
break;
}

}

private void traetn() {
switch(cualkey) {
case 0:
tn.setText(getRPREMPLCCC_CLAVE());
break;
}

}

/**
 * Typed search text becomes the key, then ctrsig probes forward, falling back to the last key when
 * enultimo stays true.
 */
void ckRPREMPLCCC_CLAVE_textocambiado(KeysEvent e) {
llevatn();
ctrsig();
 if (enultimo) alultimo();
}

/**
*Coloca en las claves la primera clave disponible segun la clave indicada
*@see setCualkey
*@see getCualkey
*/
public void alprimero() {
switch(cualkey) {
case 0:
 // An empty key is passed to ctrsig so the probe starts from the lowest key.
 setRPREMPLCCC_CLAVE("");
break;
}
ctrsig();
}

/**
*Coloca en las claves la ultima clave disponible segun la clave indicada
*@see setCualkey
*@see getCualkey
*/
public void alultimo() {
switch(cualkey) {
case 0:
 // Uses the inherited ultimo value, then probes backwards with ctrant.
 setRPREMPLCCC_CLAVE(ultimo.toString());
break;
}
ctrant();
}

private void ctrant() {
if (conectado) {
	// Both flags start true and are cleared only by a successful probe, so they stay true when not
	// connected.
	enprimero=true;enultimo=true;
	switch(cualkey) {
	case 0:
	 // Short-circuit: PREVIOUS runs only when START_NO_MAYOR returns false; PREVIOUS returning
	 // false means a record was read, which also pulls values and fires leidoreg.
	 if ( (!START_NO_MAYOR()) && (!PREVIOUS()) ) enprimero=false;
	break;
	}
}
}

private void ctrsig() {
if (conectado) {
	enprimero=true;enultimo=true;
	switch(cualkey) {
	case 0:
	 // Mirror of ctrant: NEXT runs only after START_NO_MENOR returns false, and a successful NEXT
	 // clears enultimo and reads that record into the fields.
	 if ( (!START_NO_MENOR()) && (!NEXT()) ) enultimo=false;
	break;
	}
}
}

/**
 * Never modified in place: add and remove swap in an edited clone, so a fire loop working on an
 * earlier reference is not disturbed by listeners added or removed during dispatch.
 */
private transient Vector moviregListeners;

public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
	Vector v = (Vector) moviregListeners.clone();
	v.removeElement(l);
	moviregListeners = v;
    }
}

public synchronized void addmoviregListener(moviregListener l) {
    // Starts with capacity 2 on first use; a listener already present is not added twice.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
        v.addElement(l);
        moviregListeners = v;
    }
}

  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // The local reference and the size captured here fix the set of listeners called for this
      // event.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }

  /**
   * Same snapshot dispatch as fireLeidoreg, calling agrabarreg; WRITE and REWRITE call it before
   * checking controlgraba.
   */
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }

  /**
   * Same snapshot dispatch, calling aborrarreg before DELETE checks controlgraba.
   */
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }


}
