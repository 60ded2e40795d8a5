/*
 * Maps one 47-character record with a single key onto named Campo fields, and adds key-driven
 * browsing and change events on top of the FR base. Reads (READ, NEXT, PREVIOUS) call the base
 * operation. Only when the key was valid do they load field changes, copy the key into the
 * navigator's search box and notify listeners. Writes (WRITE, REWRITE, DELETE) store field changes
 * unless manual is set, then notify listeners, who may cancel the save by calling
 * setControlgraba(false), and only then run the base operation. setNavegador must run before
 * search-box events arrive, because it attaches the key listener and fetches the search field.
 */
package Alfa.CBL.PR;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.Navegable;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import java.util.Vector;

import javax.swing.JTextField;

public class FPR35 extends FR
{
  /**
   * Index of the active key. setCualkey accepts only 0 to nkeys-1, so with nkeys at 1 the only
   * accepted value is 0.
   */
  private int cualkey=0;
  private int nkeys=1;
  /**
   * Gate for the next WRITE, REWRITE or DELETE. A listener can set it false during the pre-save
   * event to skip the base call, and each of those methods sets it back to true.
   */
  private boolean controlgraba=true;
  /**
   * The navigator's search text field. It stays null until setNavegador runs, and traercambios
   * skips syncing it while it is null.
   */
  private JTextField tn;

  /**
   * Registered with the base record in jbInit, and the same object is registered with the
   * navigator in setNavegador.
   */
  private CobolKey ckRPR35_1=new CobolKey("RPR35-1",null);

  /**
   * Each field's seventh constructor argument steps by the previous field's size: 0, 2, 7, 8, 11,
   * 17, 25, 37. Adding RPR35_3's 10 to 37 gives 47, the record length set in jbInit.
   */
  public Campo RPR35 = new Campo(this, "RPR35", false, 47, 0, false, 0, 47,"");
  /**
   * RPR35_1 covers the first 25 positions (2+5+1+3+6+8) and is the field that the key and the
   * search box work on.
   */
  public Campo RPR35_1 = new Campo(this, "RPR35_1", false, 25, 0, false, 0, 25,"");
  public Campo RPR35_1_1 = new Campo(this, "RPR35_1_1", false, 2, 0, false, 0, 2,"X");
  public Campo RPR35_1_2 = new Campo(this, "RPR35_1_2", false, 5, 0, false, 2, 5,"X");
  public Campo RPR35_1_B = new Campo(this, "RPR35_1_B", true, 1, 0, false, 7, 1,"9");
  public Campo RPR35_1_3 = new Campo(this, "RPR35_1_3", true, 3, 0, false, 8, 3,"9");
  /**
   * RPR35_1_5 has size 6 from position 11 and is split into three parts of width 2 at 11, 13 and
   * 15.
   */
  public Campo RPR35_1_5 = new Campo(this, "RPR35_1_5", false, 6, 0, false, 11, 6,"");
  public Campo RPR35_1_5_1 = new Campo(this, "RPR35_1_5_1", true, 2, 0, false, 11, 2,"9");
  public Campo RPR35_1_5_2 = new Campo(this, "RPR35_1_5_2", true, 2, 0, false, 13, 2,"9");
  public Campo RPR35_1_5_3 = new Campo(this, "RPR35_1_5_3", true, 2, 0, false, 15, 2,"9");
  public Campo RPR35_1_4 = new Campo(this, "RPR35_1_4", true, 8, 0, false, 17, 8,"9");
  public Campo RPR35_2 = new Campo(this, "RPR35_2", true, 12, 0, true, 25, 12,"S");
  public Campo RPR35_3 = new Campo(this, "RPR35_3", false, 10, 0, false, 37, 10,"X");

  /**
   * The listener list is replaced as a whole on each add or remove, so a fire loop keeps iterating
   * the vector it started with.
   */
  private transient Vector moviregListeners;

  public FPR35()
  {
    // Setup failures are printed, not thrown, so construction always returns an instance, possibly
    // without its key registered.
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    setQuien("FPR35");
    setNombre("dir/PR/FPR35");
    // Matches the 47-position size of the whole-record field RPR35.
    setLongitudRegistro(47);

    addClave(ckRPR35_1);
  }
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR35_1);
    // The adapter forwards key selection and text changes to ckRPR35_1_seleccionado and
    // ckRPR35_1_textocambiado.
    ckRPR35_1.addKeysListener(new Alfa.CBL.PR.FPR35_ckRPR35_1_keysAdapter(this));
    // llevatn and traetn read and write this field.
    tn=navegador.getPabuscar();

  }

  /**
   * Each getter/setter pair below passes one field's connector straight through to its Campo.
   */
  public Cobolable getConectorRPR35(){
      return RPR35.getConector();
  }

  public void setConectorRPR35(Cobolable conector){
     RPR35.setConector(conector);
  }
  public Cobolable getConectorRPR35_1(){
      return RPR35_1.getConector();
  }

  public void setConectorRPR35_1(Cobolable conector){
     RPR35_1.setConector(conector);
  }
  public Cobolable getConectorRPR35_1_1(){
      return RPR35_1_1.getConector();
  }

  public void setConectorRPR35_1_1(Cobolable conector){
     RPR35_1_1.setConector(conector);
  }
  public Cobolable getConectorRPR35_1_2(){
      return RPR35_1_2.getConector();
  }

  public void setConectorRPR35_1_2(Cobolable conector){
     RPR35_1_2.setConector(conector);
  }
  public Cobolable getConectorRPR35_1_B(){
      return RPR35_1_B.getConector();
  }

  public void setConectorRPR35_1_B(Cobolable conector){
     RPR35_1_B.setConector(conector);
  }
  public Cobolable getConectorRPR35_1_3(){
      return RPR35_1_3.getConector();
  }

  public void setConectorRPR35_1_3(Cobolable conector){
     RPR35_1_3.setConector(conector);
  }
  public Cobolable getConectorRPR35_1_5(){
      return RPR35_1_5.getConector();
  }

  public void setConectorRPR35_1_5(Cobolable conector){
     RPR35_1_5.setConector(conector);
  }
  public Cobolable getConectorRPR35_1_5_1(){
      return RPR35_1_5_1.getConector();
  }

  public void setConectorRPR35_1_5_1(Cobolable conector){
     RPR35_1_5_1.setConector(conector);
  }
  public Cobolable getConectorRPR35_1_5_2(){
      return RPR35_1_5_2.getConector();
  }

  public void setConectorRPR35_1_5_2(Cobolable conector){
     RPR35_1_5_2.setConector(conector);
  }
  public Cobolable getConectorRPR35_1_5_3(){
      return RPR35_1_5_3.getConector();
  }

  public void setConectorRPR35_1_5_3(Cobolable conector){
     RPR35_1_5_3.setConector(conector);
  }
  public Cobolable getConectorRPR35_1_4(){
      return RPR35_1_4.getConector();
  }

  public void setConectorRPR35_1_4(Cobolable conector){
     RPR35_1_4.setConector(conector);
  }
  public Cobolable getConectorRPR35_2(){
      return RPR35_2.getConector();
  }

  public void setConectorRPR35_2(Cobolable conector){
     RPR35_2.setConector(conector);
  }
  public Cobolable getConectorRPR35_3(){
      return RPR35_3.getConector();
  }

  public void setConectorRPR35_3(Cobolable conector){
     RPR35_3.setConector(conector);
  }
public String getAll(){
   F("GETALL|@|");
   return R();
 }


  public void flush(){
     // The message is the SRPR35 tag, the cache contents and a closing delimiter. For example, a
     // cache of "ABC" gives "SRPR35|@|ABC|@|".
     F("SRPR35|@|"+getCache()+"|@|");
 }

  /**
   * Plain getters trim the padding from the fixed-width value. The S variants pass the field's
   * integer digits, decimals, sign flag and '.' to OLDUtil to convert in each direction.
   */
  public String getRPR35(){
    return RPR35.asString().trim();
  }

  public String getSRPR35(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35.asString(),RPR35.getEnteros(),RPR35.getDecimales(),RPR35.isConSigno(),'.');
  }

  public void setSRPR35(String s){
    // Conversion happens before set, so the value stored is already in the field's COBOL form.
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35.getEnteros(),RPR35.getDecimales(),RPR35.isConSigno(),'.');
    RPR35.set(s);}

  public void setRPR35(String s){
    RPR35.set(s);}

  /**
   * Resets only this field; initAll calls this one alone.
   */
  public void initRPR35(){
    RPR35.init();}

  public String getRPR35_1(){
    return RPR35_1.asString().trim();
  }

  public String getSRPR35_1(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_1.asString(),RPR35_1.getEnteros(),RPR35_1.getDecimales(),RPR35_1.isConSigno(),'.');
  }

  public void setSRPR35_1(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_1.getEnteros(),RPR35_1.getDecimales(),RPR35_1.isConSigno(),'.');
    RPR35_1.set(s);}

  public void setRPR35_1(String s){
    RPR35_1.set(s);}

  public void initRPR35_1(){
    RPR35_1.init();}

  public String getRPR35_1_1(){
    return RPR35_1_1.asString().trim();
  }

  public String getSRPR35_1_1(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_1_1.asString(),RPR35_1_1.getEnteros(),RPR35_1_1.getDecimales(),RPR35_1_1.isConSigno(),'.');
  }

  public void setSRPR35_1_1(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_1_1.getEnteros(),RPR35_1_1.getDecimales(),RPR35_1_1.isConSigno(),'.');
    RPR35_1_1.set(s);}

  public void setRPR35_1_1(String s){
    RPR35_1_1.set(s);}

  public void initRPR35_1_1(){
    RPR35_1_1.init();}

  public String getRPR35_1_2(){
    return RPR35_1_2.asString().trim();
  }

  public String getSRPR35_1_2(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_1_2.asString(),RPR35_1_2.getEnteros(),RPR35_1_2.getDecimales(),RPR35_1_2.isConSigno(),'.');
  }

  public void setSRPR35_1_2(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_1_2.getEnteros(),RPR35_1_2.getDecimales(),RPR35_1_2.isConSigno(),'.');
    RPR35_1_2.set(s);}

  public void setRPR35_1_2(String s){
    RPR35_1_2.set(s);}

  public void initRPR35_1_2(){
    RPR35_1_2.init();}

  public String getRPR35_1_B(){
    return RPR35_1_B.asString().trim();
  }

  public String getSRPR35_1_B(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_1_B.asString(),RPR35_1_B.getEnteros(),RPR35_1_B.getDecimales(),RPR35_1_B.isConSigno(),'.');
  }

  public void setSRPR35_1_B(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_1_B.getEnteros(),RPR35_1_B.getDecimales(),RPR35_1_B.isConSigno(),'.');
    RPR35_1_B.set(s);}

  public void setRPR35_1_B(String s){
    RPR35_1_B.set(s);}

  public void initRPR35_1_B(){
    RPR35_1_B.init();}

  public String getRPR35_1_3(){
    return RPR35_1_3.asString().trim();
  }

  public String getSRPR35_1_3(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_1_3.asString(),RPR35_1_3.getEnteros(),RPR35_1_3.getDecimales(),RPR35_1_3.isConSigno(),'.');
  }

  public void setSRPR35_1_3(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_1_3.getEnteros(),RPR35_1_3.getDecimales(),RPR35_1_3.isConSigno(),'.');
    RPR35_1_3.set(s);}

  public void setRPR35_1_3(String s){
    RPR35_1_3.set(s);}

  public void initRPR35_1_3(){
    RPR35_1_3.init();}

  public String getRPR35_1_5(){
    return RPR35_1_5.asString().trim();
  }

  public String getSRPR35_1_5(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_1_5.asString(),RPR35_1_5.getEnteros(),RPR35_1_5.getDecimales(),RPR35_1_5.isConSigno(),'.');
  }

  public void setSRPR35_1_5(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_1_5.getEnteros(),RPR35_1_5.getDecimales(),RPR35_1_5.isConSigno(),'.');
    RPR35_1_5.set(s);}

  public void setRPR35_1_5(String s){
    RPR35_1_5.set(s);}

  public void initRPR35_1_5(){
    RPR35_1_5.init();}

  public String getRPR35_1_5_1(){
    return RPR35_1_5_1.asString().trim();
  }

  public String getSRPR35_1_5_1(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_1_5_1.asString(),RPR35_1_5_1.getEnteros(),RPR35_1_5_1.getDecimales(),RPR35_1_5_1.isConSigno(),'.');
  }

  public void setSRPR35_1_5_1(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_1_5_1.getEnteros(),RPR35_1_5_1.getDecimales(),RPR35_1_5_1.isConSigno(),'.');
    RPR35_1_5_1.set(s);}

  public void setRPR35_1_5_1(String s){
    RPR35_1_5_1.set(s);}

  public void initRPR35_1_5_1(){
    RPR35_1_5_1.init();}

  public String getRPR35_1_5_2(){
    return RPR35_1_5_2.asString().trim();
  }

  public String getSRPR35_1_5_2(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_1_5_2.asString(),RPR35_1_5_2.getEnteros(),RPR35_1_5_2.getDecimales(),RPR35_1_5_2.isConSigno(),'.');
  }

  public void setSRPR35_1_5_2(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_1_5_2.getEnteros(),RPR35_1_5_2.getDecimales(),RPR35_1_5_2.isConSigno(),'.');
    RPR35_1_5_2.set(s);}

  public void setRPR35_1_5_2(String s){
    RPR35_1_5_2.set(s);}

  public void initRPR35_1_5_2(){
    RPR35_1_5_2.init();}

  public String getRPR35_1_5_3(){
    return RPR35_1_5_3.asString().trim();
  }

  public String getSRPR35_1_5_3(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_1_5_3.asString(),RPR35_1_5_3.getEnteros(),RPR35_1_5_3.getDecimales(),RPR35_1_5_3.isConSigno(),'.');
  }

  public void setSRPR35_1_5_3(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_1_5_3.getEnteros(),RPR35_1_5_3.getDecimales(),RPR35_1_5_3.isConSigno(),'.');
    RPR35_1_5_3.set(s);}

  public void setRPR35_1_5_3(String s){
    RPR35_1_5_3.set(s);}

  public void initRPR35_1_5_3(){
    RPR35_1_5_3.init();}

  public String getRPR35_1_4(){
    return RPR35_1_4.asString().trim();
  }

  public String getSRPR35_1_4(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_1_4.asString(),RPR35_1_4.getEnteros(),RPR35_1_4.getDecimales(),RPR35_1_4.isConSigno(),'.');
  }

  public void setSRPR35_1_4(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_1_4.getEnteros(),RPR35_1_4.getDecimales(),RPR35_1_4.isConSigno(),'.');
    RPR35_1_4.set(s);}

  public void setRPR35_1_4(String s){
    RPR35_1_4.set(s);}

  public void initRPR35_1_4(){
    RPR35_1_4.init();}

  public String getRPR35_2(){
    return RPR35_2.asString().trim();
  }

  public String getSRPR35_2(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_2.asString(),RPR35_2.getEnteros(),RPR35_2.getDecimales(),RPR35_2.isConSigno(),'.');
  }

  public void setSRPR35_2(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_2.getEnteros(),RPR35_2.getDecimales(),RPR35_2.isConSigno(),'.');
    RPR35_2.set(s);}

  public void setRPR35_2(String s){
    RPR35_2.set(s);}

  public void initRPR35_2(){
    RPR35_2.init();}

  public String getRPR35_3(){
    return RPR35_3.asString().trim();
  }

  public String getSRPR35_3(){
    return Alfa.Beans.OLDUtil.fromStringCOBOL(RPR35_3.asString(),RPR35_3.getEnteros(),RPR35_3.getDecimales(),RPR35_3.isConSigno(),'.');
  }

  public void setSRPR35_3(String s){
    s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPR35_3.getEnteros(),RPR35_3.getDecimales(),RPR35_3.isConSigno(),'.');
    RPR35_3.set(s);}

  public void setRPR35_3(String s){
    RPR35_3.set(s);}

  public void initRPR35_3(){
    RPR35_3.init();}
/**
 * Returns the invalid-key flag, so false means a record was read. Listeners are told only on
 * success.
 */
public boolean READ(){
   super.READ();
   if (! getInvalidkey()){
			traercambios();
            fireLeidoreg(new moviregEvent(this));
   }
   return  getInvalidkey();
}
public boolean WRITE(){
	boolean r=false;
	// With manual set, field changes are not pushed into the record before saving.
	if (!manual){
		llevarcambios();
	}
    // Listeners run before the save and can cancel it by calling setControlgraba(false).
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba){
		r=super.WRITE();
	}
	// Reset after every call so that a cancel covers one save only; a cancelled save returns
	// false.
	setControlgraba(true);
	return r;
}
public boolean REWRITE(){
	boolean r=false;
	if (!manual){
		llevarcambios();
	}
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba){
		r=super.REWRITE();
	}
	setControlgraba(true);
	return r;
}
public boolean DELETE(){
	boolean r=false;
	if (!manual){
		llevarcambios();
	}
        // Delete fires its own event, aborrarreg, but shares the same cancel flag.
        fireAborrarreg(new moviregEvent(this));
	if (controlgraba){
		r=super.DELETE();
	}
	setControlgraba(true);
	return r;
}

public void setControlgraba(boolean siono){
	controlgraba=siono;
}
/**
 * Same flow as READ. ctrsig calls it, so each forward repositioning also refreshes the fields, the
 * search box and the listeners.
 */
public boolean NEXT(){
   super.NEXT();
   if (! getInvalidkey()){
			traercambios();
            fireLeidoreg(new moviregEvent(this));
   }
   return  getInvalidkey();
}
/**
 * Mirror of NEXT in the backward direction; ctrant calls it.
 */
public boolean PREVIOUS(){
   super.PREVIOUS();
   if (! getInvalidkey()){
			traercambios();
            fireLeidoreg(new moviregEvent(this));
   }
   return  getInvalidkey();
}
public void traercambios(){
  super.traercambios();
  // Copies the active key back into the search box after the fields are loaded.
  if (tn!=null) traetn();
}

public boolean hacambiado(){
   boolean cambiado=false;
   // Pushes the current field values first, so the base comparison sees unsaved edits.
   llevarcambios();
   cambiado=super.hacambiado();
   return cambiado;
}

public void initAll(){

  initRPR35();

  }
void ckRPR35_1_seleccionado(KeysEvent e) {
  // Selecting this key makes it active and repositions through setCualkey.
  setCualkey(0);
  }
public int getCualkey(){
  return cualkey;
}
public void setCualkey(int key){
 // Out-of-range indexes are ignored without repositioning; with nkeys at 1, both 1 and -1 are
 // dropped.
 if ((key> -1) && (key<nkeys)) {
  cualkey=key;
  ctrsig();
  // If the forward search ended without reading a record, jump to the last position instead.
  if (enultimo) alultimo();
 }
}
private void llevatn(){
  // Only the text before the caret counts. For example, "AB123" with the caret at 2 gives "AB",
  // and a selection start of 0 gives an empty key.
  String s=tn.getText().substring(0,tn.getSelectionStart());
  switch (cualkey){
     case 0:
         setRPR35_1(s);
         break;
     default: break;
}
}
private void traetn(){
  switch (cualkey){
     case 0:
         tn.setText(getRPR35_1());
         break;
     default: break;
  }
}
/**
 * Typing in the search box sets the key to the typed prefix and seeks forward from it.
 */
void ckRPR35_1_textocambiado(KeysEvent e) {
  llevatn();
  ctrsig();
 if (enultimo) alultimo();
  }
/**
 * Empties the key and seeks forward from there.
 */
public void alprimero(){
  switch (cualkey){
     case 0:
      setRPR35_1("");
    break;
     default: break;
  }
  ctrsig();
}
public void alultimo(){
  switch (cualkey){
     case 0:
      // ultimo comes from the base class; its text becomes the key before the backward seek.
      setRPR35_1(ultimo.toString());
    break;
     default: break;
  }
  ctrant();
}
/**
 * Does nothing unless conectado is set. Otherwise it sets both edge flags, then seeks back: a
 * false from START_NO_MAYOR leads to PREVIOUS, and a record read there clears enprimero. A true
 * result from either call leaves enprimero true.
 */
private void ctrant(){
  if (conectado){
    enprimero=true;
    enultimo=true;
    switch (cualkey){
     case 0:
     	if (!START_NO_MAYOR()) if (!PREVIOUS()) enprimero=false;
     break;
     default: break;
    }
  }

}
/**
 * Mirror of ctrant using START_NO_MENOR and NEXT. enultimo is cleared only when NEXT reads a
 * record; otherwise it stays true, which makes setCualkey and the text handler call alultimo.
 */
private void ctrsig(){
  if (conectado){
    enprimero=true;
    enultimo=true;
    switch (cualkey){
     case 0:
     	if (!START_NO_MENOR()) if (!NEXT()) enultimo=false;
     break;
     default: break;
    }
  }
}
public synchronized void removemoviregListener(moviregListener l) {
        // Removal works on a copy and then swaps it in, so a running dispatch loop is unaffected.
        // A listener that is not present is ignored.
        if (moviregListeners != null && moviregListeners.contains(l)) {
            Vector v = (Vector) moviregListeners.clone();
            v.removeElement(l);
            moviregListeners = v;
        }
    }

    public synchronized void addmoviregListener(moviregListener l) {
        // Adding also copies the list. The first add creates a vector with initial capacity 2, and
        // a listener already present is not added twice.
        Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            moviregListeners = v;
        }
    }

    protected void fireLeidoreg(moviregEvent e) {
        if (moviregListeners != null) {
            // The field is read once, so adds or removes during dispatch take effect from the next
            // event.
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((moviregListener) listeners.elementAt(i)).leidoreg(e);
            }
        }
    }

    /**
     * Sent before a write or rewrite; a listener may call setControlgraba(false) here.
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
     * Sent before a delete, with the same cancel flag.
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
