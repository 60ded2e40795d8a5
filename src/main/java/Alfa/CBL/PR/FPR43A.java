/*
 * Maps a 128-position record onto named Campo fields and runs the record operations of FR, with
 * one key, RPR43-CLA. READ, NEXT and PREVIOUS copy fresh data into the fields and tell listeners.
 * WRITE, REWRITE and DELETE push the field values out and let listeners cancel the operation
 * first. Once setNavegador has run, a navigator's search text field and the key stay in step in
 * both directions, and ctrsig/ctrant update the enprimero/enultimo flags by probing reads.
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

public class FPR43A extends FR{

/**
 * Index of the active key; setCualkey accepts only 0 through nkeys-1, so with nkeys at 1 only key
 * 0 is ever selected.
 */
private int cualkey=0;
private int nkeys=1;
/**
 * Gates the next WRITE, REWRITE or DELETE; a listener can set it false during the fired event, and
 * each of those methods resets it to true afterwards.
 */
private boolean controlgraba = true;
/**
 * Stays null until setNavegador runs, so traercambios skips traetn before then.
 */
private JTextField tn;

private CobolKey ckRPR43_CLA  = new CobolKey("RPR43-CLA",null);
public Campo RPR43A =  new Campo(this,"RPR43A" ,false,128,0,false,0,128,""); 
public Campo RPR43_CLA =  new Campo(this,"RPR43_CLA" ,false,15,0,false,0,15,""); 
/**
 * The seventh argument rises by each previous field's length (0, 0+5=5, 5+10=15, 15+6=21), so EMP
 * and DNI together fill the same 15 positions as CLA.
 */
public Campo RPR43_EMP =  new Campo(this,"RPR43_EMP" ,false,5,0,false,0,5,"X"); 
public Campo RPR43_DNI =  new Campo(this,"RPR43_DNI" ,false,10,0,false,5,10,"X"); 
public Campo RPR43_FPO =  new Campo(this,"RPR43_FPO" ,true,6,0,false,15,6,"9"); 
public Campo RPR43_NOT =  new Campo(this,"RPR43_NOT" ,false,30,0,false,21,30,"X"); 

private transient Vector moviregListeners;

public FPR43A() {
// An exception from jbInit is only printed, so the object is still built even if setup stopped
// partway.
try{jbInit();}catch(Exception e){e.printStackTrace();}}

private void jbInit() throws Exception{
setQuien("FPR43A");
setNombre("dir/PR/"+"FPR43A");
setLongitudRegistro(128);
addClave(ckRPR43_CLA);}

public void setNavegador(Navegable navegador){
super.setNavegador(navegador);
navegador.addCobolKey(ckRPR43_CLA);
// Routes the key's selection and text events back to this class through the adapter.
ckRPR43_CLA.addKeysListener(new FPR43A_ckRPR43_CLA_keysAdapter(this));
tn=navegador.getPabuscar();}


public Cobolable getConectorRPR43A(){return RPR43A.getConector();}
public void setConectorRPR43A(Cobolable conector){RPR43A.setConector(conector);}

public Cobolable getConectorRPR43_CLA(){return RPR43_CLA.getConector();}
public void setConectorRPR43_CLA(Cobolable conector){RPR43_CLA.setConector(conector);}

public Cobolable getConectorRPR43_EMP(){return RPR43_EMP.getConector();}
public void setConectorRPR43_EMP(Cobolable conector){RPR43_EMP.setConector(conector);}

public Cobolable getConectorRPR43_DNI(){return RPR43_DNI.getConector();}
public void setConectorRPR43_DNI(Cobolable conector){RPR43_DNI.setConector(conector);}

public Cobolable getConectorRPR43_FPO(){return RPR43_FPO.getConector();}
public void setConectorRPR43_FPO(Cobolable conector){RPR43_FPO.setConector(conector);}

public Cobolable getConectorRPR43_NOT(){return RPR43_NOT.getConector();}
public void setConectorRPR43_NOT(Cobolable conector){RPR43_NOT.setConector(conector);}



public String getAll(){
  // Sends the command, delimited by |@|, through F and returns whatever R gives back.
  F("GETALL|@|");
  return R();}


public void flush(){F("SRPR43A|@|"+getCache()+"|@|");}


public String getRPR43A(){
 return RPR43A.asString().trim();}

public String getSRPR43A(){
 // The S variants convert between the raw field text and COBOL layout, using the field's digits,
 // decimals, sign flag and '.' as separator.
 return OLDUtil.fromStringCOBOL(RPR43A.asString(),RPR43A.getEnteros(),RPR43A.getDecimales(),RPR43A.isConSigno(),'.');}

public void setSRPR43A(String s){
 s = OLDUtil.toStringCOBOL(s,RPR43A.getEnteros(),RPR43A.getDecimales(),RPR43A.isConSigno(),'.');
RPR43A.set(s);}

public void setRPR43A(String s){
 RPR43A.set(s);}

public void initRPR43A(){
RPR43A.init();}


public String getRPR43_CLA(){
 return RPR43_CLA.asString().trim();}

public String getSRPR43_CLA(){
 return OLDUtil.fromStringCOBOL(RPR43_CLA.asString(),RPR43_CLA.getEnteros(),RPR43_CLA.getDecimales(),RPR43_CLA.isConSigno(),'.');}

public void setSRPR43_CLA(String s){
 s = OLDUtil.toStringCOBOL(s,RPR43_CLA.getEnteros(),RPR43_CLA.getDecimales(),RPR43_CLA.isConSigno(),'.');
RPR43_CLA.set(s);}

public void setRPR43_CLA(String s){
 RPR43_CLA.set(s);}

public void initRPR43_CLA(){
RPR43_CLA.init();}


public String getRPR43_EMP(){
 return RPR43_EMP.asString().trim();}

public String getSRPR43_EMP(){
 return OLDUtil.fromStringCOBOL(RPR43_EMP.asString(),RPR43_EMP.getEnteros(),RPR43_EMP.getDecimales(),RPR43_EMP.isConSigno(),'.');}

public void setSRPR43_EMP(String s){
 s = OLDUtil.toStringCOBOL(s,RPR43_EMP.getEnteros(),RPR43_EMP.getDecimales(),RPR43_EMP.isConSigno(),'.');
RPR43_EMP.set(s);}

public void setRPR43_EMP(String s){
 RPR43_EMP.set(s);}

public void initRPR43_EMP(){
RPR43_EMP.init();}


public String getRPR43_DNI(){
 return RPR43_DNI.asString().trim();}

public String getSRPR43_DNI(){
 return OLDUtil.fromStringCOBOL(RPR43_DNI.asString(),RPR43_DNI.getEnteros(),RPR43_DNI.getDecimales(),RPR43_DNI.isConSigno(),'.');}

public void setSRPR43_DNI(String s){
 s = OLDUtil.toStringCOBOL(s,RPR43_DNI.getEnteros(),RPR43_DNI.getDecimales(),RPR43_DNI.isConSigno(),'.');
RPR43_DNI.set(s);}

public void setRPR43_DNI(String s){
 RPR43_DNI.set(s);}

public void initRPR43_DNI(){
RPR43_DNI.init();}


public String getRPR43_FPO(){
 return RPR43_FPO.asString().trim();}

public String getSRPR43_FPO(){
 return OLDUtil.fromStringCOBOL(RPR43_FPO.asString(),RPR43_FPO.getEnteros(),RPR43_FPO.getDecimales(),RPR43_FPO.isConSigno(),'.');}

public void setSRPR43_FPO(String s){
 s = OLDUtil.toStringCOBOL(s,RPR43_FPO.getEnteros(),RPR43_FPO.getDecimales(),RPR43_FPO.isConSigno(),'.');
RPR43_FPO.set(s);}

public void setRPR43_FPO(String s){
 RPR43_FPO.set(s);}

public void initRPR43_FPO(){
RPR43_FPO.init();}


public String getRPR43_NOT(){
 return RPR43_NOT.asString().trim();}

public String getSRPR43_NOT(){
 return OLDUtil.fromStringCOBOL(RPR43_NOT.asString(),RPR43_NOT.getEnteros(),RPR43_NOT.getDecimales(),RPR43_NOT.isConSigno(),'.');}

public void setSRPR43_NOT(String s){
 s = OLDUtil.toStringCOBOL(s,RPR43_NOT.getEnteros(),RPR43_NOT.getDecimales(),RPR43_NOT.isConSigno(),'.');
RPR43_NOT.set(s);}

public void setRPR43_NOT(String s){
 RPR43_NOT.set(s);}

public void initRPR43_NOT(){
RPR43_NOT.init();}



public boolean READ(){
super.READ();
// Fields and listeners are updated only on a successful read; the returned flag is true when the
// key was invalid.
if(!getInvalidkey()){
 traercambios();
 fireLeidoreg(new moviregEvent(this));}
return getInvalidkey();}


public boolean WRITE(){
boolean r=false;
// Unless manual is set, field values go out before listeners see the event, so a listener inspects
// the data about to be written.
if(!manual){
 llevarcambios();}
fireAgrabarreg(new moviregEvent(this));
if (controlgraba){
 r=super.WRITE();}
// Resetting here means a veto from a listener covers only this one call; a vetoed call returns
// false.
setControlgraba(true);
return r;}


public boolean REWRITE(){
boolean r=false;
if(!manual){
 llevarcambios();}
fireAgrabarreg(new moviregEvent(this));
if (controlgraba){
 r=super.REWRITE();}
setControlgraba(true);
return r;}


public boolean DELETE(){
boolean r=false;
if(!manual){
 llevarcambios();}
fireAborrarreg(new moviregEvent(this));
if (controlgraba){
 r=super.DELETE();}
setControlgraba(true);
return r;}



public void setControlgraba(boolean siono){
 controlgraba=siono;
}


public boolean NEXT(){
super.NEXT();
if(!getInvalidkey()){
  traercambios();
  fireLeidoreg(new moviregEvent(this));}
return getInvalidkey();}


public boolean PREVIOUS(){
super.PREVIOUS();
if(!getInvalidkey()){
 traercambios();
 fireLeidoreg(new moviregEvent(this));}
return getInvalidkey();}



public void traercambios(){
super.traercambios();
if (tn!=null){
 traetn();
}
}


public boolean hacambiado(){
boolean cambiado=false;
// Pushes the current field values first, so the comparison in super.hacambiado sees the latest
// edits.
llevarcambios();
cambiado=super.hacambiado();
return cambiado;}



public void initAll(){
// Initialising the whole 128-position record field also covers every subfield inside it.
initRPR43A();
}

void ckRPR43_CLA_seleccionado(KeysEvent e) {
 setCualkey(0);
 }

public int getCualkey() {
  return cualkey;
 }

public void setCualkey(int key) {
 // An out-of-range key is ignored, leaving cualkey, the flags and the data untouched.
 if ((key>-1) && (key<nkeys)) {
   cualkey=key;
   ctrsig();
   if(enultimo) {alultimo();}
   }
 }

private void llevatn() {
 // Takes only the text before the selection start, so any selected remainder in the field is not
 // used as the key.
 String s=tn.getText().substring(0,tn.getSelectionStart());
	  switch (cualkey) {
		case 0: setRPR43_CLA(s);
				break;
		default:;
		}
}

private void traetn() {
	  switch (cualkey) {
		case 0: tn.setText(getRPR43_CLA());
				break;
		default:;
		}
}

void ckRPR43_CLA_textocambiado(KeysEvent e) {
 llevatn();
 ctrsig();
 if(enultimo) alultimo();
 }


public void alprimero() {
 switch (cualkey) {
    // An empty key value for key 0 puts the search before every record; ctrsig then probes forward
    // from there.
    case 0: setRPR43_CLA("");
    		break;
    default:;
    }
 ctrsig();
}


public void alultimo() {
 switch (cualkey) {
   // Sets key 0 from ultimo, then ctrant probes backward from it.
   case 0:setRPR43_CLA(ultimo.toString());
   		  break;
   default:;
  }
 ctrant();
}


private void ctrant() {
 if (conectado) {
  enprimero=true;
  enultimo=true;
  switch (cualkey) {
    // enprimero is cleared only when both calls return false; PREVIOUS also loads the record and
    // fires leidoreg, which refreshes tn.
    case 0: if (!START_NO_MAYOR() && !PREVIOUS()) enprimero=false;
    		break;
    default:;
    }
  }
 }


private void ctrsig() {
 if (conectado) {
  enprimero=true;
  enultimo=true;
  switch (cualkey) {
   // enultimo is cleared only when both calls return false; NEXT returns the invalid-key flag, so
   // false means a record was read and listeners were notified.
   case 0: if(!START_NO_MENOR() && !NEXT()) enultimo=false;
   		   break;
   default:;
   }
  }
 }


public synchronized void removemoviregListener(moviregListener l) {
if (moviregListeners != null && moviregListeners.contains(l)){
	// Copy-on-write: a new Vector replaces the old one, so a fire loop that is already running
	// keeps iterating its own unchanged snapshot.
	Vector v = (Vector) moviregListeners.clone();
    v.removeElement(l);
	moviregListeners=v;
}
}


public synchronized void addmoviregListener(moviregListener l) {
Vector v=moviregListeners==null?new Vector(2):(Vector) moviregListeners.clone();
if(!v.contains(l)){
	v.addElement(l);
	moviregListeners = v;
	}
}


protected void fireLeidoreg(moviregEvent e) {
if (moviregListeners!=null){
	// Works from a local reference and a fixed count, so listeners added or removed during
	// dispatch do not affect this pass.
	Vector listeners = moviregListeners;
	int count = listeners.size();
	for (int i=0;i<count;i++)
		((moviregListener) listeners.elementAt(i)).leidoreg(e);
	}
}


protected void fireAgrabarreg(moviregEvent e) {
if (moviregListeners!=null){
	Vector listeners = moviregListeners;
	int count = listeners.size();
	for (int i=0;i<count;i++)
		((moviregListener) listeners.elementAt(i)).agrabarreg(e);
	}
}


protected void fireAborrarreg(moviregEvent e) {
if (moviregListeners!=null){
	Vector listeners = moviregListeners;
	int count = listeners.size();
	for (int i=0;i<count;i++)
		((moviregListener) listeners.elementAt(i)).aborrarreg(e);
	}
}

}
