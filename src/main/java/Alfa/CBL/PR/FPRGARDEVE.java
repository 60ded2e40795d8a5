/*
 * Maps an indexed record of 39 characters onto nested Campo fields, and adds listener events and
 * key-driven positioning around the record operations inherited from FR. READ, NEXT and PREVIOUS
 * call FR and, on success, run traercambios and notify listeners. WRITE, REWRITE and DELETE first
 * push values with llevarcambios unless manual is set. They then notify listeners and call FR only
 * if no listener cleared controlgraba. Once setNavegador has run, typing in the navigator's search
 * field moves the file to the first record whose key is not below the typed prefix, or to the last
 * record when there is none.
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

public class FPRGARDEVE extends FR
{

  /**
   * jbInit failures are printed and swallowed, so construction still succeeds even if the name,
   * record length or key were not set.
   */
  public FPRGARDEVE()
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
   * Index of the active key; with nkeys at 1, setCualkey accepts only 0.
   */
  private int cualkey=0;
  private int nkeys = 1;
  /**
   * A listener clears this during an agrabarreg or aborrarreg event to skip the FR call for that
   * one operation; each write, rewrite and delete sets it back to true afterwards.
   */
  private boolean controlgraba=true;
  /**
   * Search field taken from the navigator; it stays null until setNavegador runs, and traercambios
   * skips copying into it while it is null.
   */
  private JTextField tn;
  
  private void jbInit() throws Exception
  {
  	setQuien("FPRGARDEVE");
  	setNombre("dir/PR/FPRGARDEVE");
  	
  	// 39 equals the length of RPRGARDEVE, the field spanning the whole record.
  	setLongitudRegistro(39);
		addClave(ckRPRGARDEVE_1);
  }
  

	private CobolKey ckRPRGARDEVE_1=new CobolKey("RPRGARDEVE-1",null);
  
  /**
   * The last two numbers of each Campo line up as start and length: RPRGARDEVE_1_2 starts at 5
   * with 11 characters, and its parts at 5, 7 and 14 with lengths 2, 7 and 2 fill exactly 5 to 15;
   * RPRGARDEVE_TAB_EXC at 16 with length 3 ends at 18, the last position of the 19-character
   * RPRGARDEVE_1.
   */
  public Campo RPRGARDEVE=new Campo(this,"RPRGARDEVE",false,39,0,false,0, 39,"");
  public Campo RPRGARDEVE_1=new Campo(this,"RPRGARDEVE_1",false,19,0,false,0, 19,"");
  public Campo RPRGARDEVE_1_1=new Campo(this,"RPRGARDEVE_1_1",false,5,0,false,0, 5,"X");
  public Campo RPRGARDEVE_1_2=new Campo(this,"RPRGARDEVE_1_2",false,11,0,false,5, 11,"");
  public Campo RPRGARDEVE_1_2_1=new Campo(this,"RPRGARDEVE_1_2_1",true,2,0,false,5, 2,"9");
  public Campo RPRGARDEVE_1_2_2=new Campo(this,"RPRGARDEVE_1_2_2",true,7,0,false,7, 7,"9");
  public Campo RPRGARDEVE_1_2_3=new Campo(this,"RPRGARDEVE_1_2_3",true,2,0,false,14, 2,"9");
  public Campo RPRGARDEVE_TAB_EXC=new Campo(this,"RPRGARDEVE_TAB_EXC",true,3,0,false,16, 3,"9");
  
  
  
  
  
  
  /**
   * Registers the key with the navigator and listens to it, then keeps the navigator's search
   * field in tn; key selection and search typing reach this class only after this call.
   */
  public void setNavegador(Navegable navegador)
  {
  	super.setNavegador(navegador);
  	navegador.addCobolKey(ckRPRGARDEVE_1);
  	ckRPRGARDEVE_1.addKeysListener(new FPRGARDEVE_ckRPRGARDEVE_1_keysAdapter(this));
  	tn=navegador.getPabuscar();
  }
  
  // Conectores	
  public Cobolable getConectorRPRGARDEVE() { return RPRGARDEVE.getConector(); }
  public void setConectorRPRGARDEVE(Cobolable conector) {RPRGARDEVE.setConector(conector);} 
  public Cobolable getConectorRPRGARDEVE_1() { return RPRGARDEVE_1.getConector(); }
  public void setConectorRPRGARDEVE_1(Cobolable conector) {RPRGARDEVE_1.setConector(conector);} 
  public Cobolable getConectorRPRGARDEVE_1_1() { return RPRGARDEVE_1_1.getConector(); }
  public void setConectorRPRGARDEVE_1_1(Cobolable conector) {RPRGARDEVE_1_1.setConector(conector);} 
  public Cobolable getConectorRPRGARDEVE_1_2() { return RPRGARDEVE_1_2.getConector(); }
  public void setConectorRPRGARDEVE_1_2(Cobolable conector) {RPRGARDEVE_1_2.setConector(conector);} 
  public Cobolable getConectorRPRGARDEVE_1_2_1() { return RPRGARDEVE_1_2_1.getConector(); }
  public void setConectorRPRGARDEVE_1_2_1(Cobolable conector) {RPRGARDEVE_1_2_1.setConector(conector);} 
  public Cobolable getConectorRPRGARDEVE_1_2_2() { return RPRGARDEVE_1_2_2.getConector(); }
  public void setConectorRPRGARDEVE_1_2_2(Cobolable conector) {RPRGARDEVE_1_2_2.setConector(conector);} 
  public Cobolable getConectorRPRGARDEVE_1_2_3() { return RPRGARDEVE_1_2_3.getConector(); }
  public void setConectorRPRGARDEVE_1_2_3(Cobolable conector) {RPRGARDEVE_1_2_3.setConector(conector);} 
  public Cobolable getConectorRPRGARDEVE_TAB_EXC() { return RPRGARDEVE_TAB_EXC.getConector(); }
  public void setConectorRPRGARDEVE_TAB_EXC(Cobolable conector) {RPRGARDEVE_TAB_EXC.setConector(conector);} 
  public String getAll()
  {
  	F("GETALL|@|");
  	return R();
  }
  public void flush()
  {
  	F("SRPRGARDEVE|@|"+getCache()+"|@|");	
  }
  // RPRGARDEVE
  public String getRPRGARDEVE()
  {
  	return RPRGARDEVE.asString().trim();	
  }
  public String getSRPRGARDEVE()
  {
  	return Alfa.Beans.OLDUtil.fromStringCOBOL(RPRGARDEVE.asString(),RPRGARDEVE.getEnteros(),RPRGARDEVE.getDecimales(),RPRGARDEVE.isConSigno(),'.');	
  }
  public void setSRPRGARDEVE(String s)
  {
  	s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPRGARDEVE.getEnteros(),RPRGARDEVE.getDecimales(),RPRGARDEVE.isConSigno(),'.');
  	RPRGARDEVE.set(s);
  }
  public void setRPRGARDEVE(String s)
  {
  	RPRGARDEVE.set(s);	
  }
  public void initRPRGARDEVE()
  {
  	RPRGARDEVE.init();	
  }
  // RPRGARDEVE_1
  public String getRPRGARDEVE_1()
  {
  	return RPRGARDEVE_1.asString().trim();	
  }
  public String getSRPRGARDEVE_1()
  {
  	return Alfa.Beans.OLDUtil.fromStringCOBOL(RPRGARDEVE_1.asString(),RPRGARDEVE_1.getEnteros(),RPRGARDEVE_1.getDecimales(),RPRGARDEVE_1.isConSigno(),'.');	
  }
  public void setSRPRGARDEVE_1(String s)
  {
  	s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPRGARDEVE_1.getEnteros(),RPRGARDEVE_1.getDecimales(),RPRGARDEVE_1.isConSigno(),'.');
  	RPRGARDEVE_1.set(s);
  }
  public void setRPRGARDEVE_1(String s)
  {
  	RPRGARDEVE_1.set(s);	
  }
  public void initRPRGARDEVE_1()
  {
  	RPRGARDEVE_1.init();	
  }
  // RPRGARDEVE_1_1
  public String getRPRGARDEVE_1_1()
  {
  	return RPRGARDEVE_1_1.asString().trim();	
  }
  public String getSRPRGARDEVE_1_1()
  {
  	return Alfa.Beans.OLDUtil.fromStringCOBOL(RPRGARDEVE_1_1.asString(),RPRGARDEVE_1_1.getEnteros(),RPRGARDEVE_1_1.getDecimales(),RPRGARDEVE_1_1.isConSigno(),'.');	
  }
  public void setSRPRGARDEVE_1_1(String s)
  {
  	s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPRGARDEVE_1_1.getEnteros(),RPRGARDEVE_1_1.getDecimales(),RPRGARDEVE_1_1.isConSigno(),'.');
  	RPRGARDEVE_1_1.set(s);
  }
  public void setRPRGARDEVE_1_1(String s)
  {
  	RPRGARDEVE_1_1.set(s);	
  }
  public void initRPRGARDEVE_1_1()
  {
  	RPRGARDEVE_1_1.init();	
  }
  // RPRGARDEVE_1_2
  public String getRPRGARDEVE_1_2()
  {
  	return RPRGARDEVE_1_2.asString().trim();	
  }
  public String getSRPRGARDEVE_1_2()
  {
  	return Alfa.Beans.OLDUtil.fromStringCOBOL(RPRGARDEVE_1_2.asString(),RPRGARDEVE_1_2.getEnteros(),RPRGARDEVE_1_2.getDecimales(),RPRGARDEVE_1_2.isConSigno(),'.');	
  }
  public void setSRPRGARDEVE_1_2(String s)
  {
  	s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPRGARDEVE_1_2.getEnteros(),RPRGARDEVE_1_2.getDecimales(),RPRGARDEVE_1_2.isConSigno(),'.');
  	RPRGARDEVE_1_2.set(s);
  }
  public void setRPRGARDEVE_1_2(String s)
  {
  	RPRGARDEVE_1_2.set(s);	
  }
  public void initRPRGARDEVE_1_2()
  {
  	RPRGARDEVE_1_2.init();	
  }
  // RPRGARDEVE_1_2_1
  public String getRPRGARDEVE_1_2_1()
  {
  	return RPRGARDEVE_1_2_1.asString().trim();	
  }
  public String getSRPRGARDEVE_1_2_1()
  {
  	return Alfa.Beans.OLDUtil.fromStringCOBOL(RPRGARDEVE_1_2_1.asString(),RPRGARDEVE_1_2_1.getEnteros(),RPRGARDEVE_1_2_1.getDecimales(),RPRGARDEVE_1_2_1.isConSigno(),'.');	
  }
  public void setSRPRGARDEVE_1_2_1(String s)
  {
  	s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPRGARDEVE_1_2_1.getEnteros(),RPRGARDEVE_1_2_1.getDecimales(),RPRGARDEVE_1_2_1.isConSigno(),'.');
  	RPRGARDEVE_1_2_1.set(s);
  }
  public void setRPRGARDEVE_1_2_1(String s)
  {
  	RPRGARDEVE_1_2_1.set(s);	
  }
  public void initRPRGARDEVE_1_2_1()
  {
  	RPRGARDEVE_1_2_1.init();	
  }
  // RPRGARDEVE_1_2_2
  public String getRPRGARDEVE_1_2_2()
  {
  	return RPRGARDEVE_1_2_2.asString().trim();	
  }
  public String getSRPRGARDEVE_1_2_2()
  {
  	return Alfa.Beans.OLDUtil.fromStringCOBOL(RPRGARDEVE_1_2_2.asString(),RPRGARDEVE_1_2_2.getEnteros(),RPRGARDEVE_1_2_2.getDecimales(),RPRGARDEVE_1_2_2.isConSigno(),'.');	
  }
  public void setSRPRGARDEVE_1_2_2(String s)
  {
  	s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPRGARDEVE_1_2_2.getEnteros(),RPRGARDEVE_1_2_2.getDecimales(),RPRGARDEVE_1_2_2.isConSigno(),'.');
  	RPRGARDEVE_1_2_2.set(s);
  }
  public void setRPRGARDEVE_1_2_2(String s)
  {
  	RPRGARDEVE_1_2_2.set(s);	
  }
  public void initRPRGARDEVE_1_2_2()
  {
  	RPRGARDEVE_1_2_2.init();	
  }
  // RPRGARDEVE_1_2_3
  public String getRPRGARDEVE_1_2_3()
  {
  	return RPRGARDEVE_1_2_3.asString().trim();	
  }
  public String getSRPRGARDEVE_1_2_3()
  {
  	return Alfa.Beans.OLDUtil.fromStringCOBOL(RPRGARDEVE_1_2_3.asString(),RPRGARDEVE_1_2_3.getEnteros(),RPRGARDEVE_1_2_3.getDecimales(),RPRGARDEVE_1_2_3.isConSigno(),'.');	
  }
  public void setSRPRGARDEVE_1_2_3(String s)
  {
  	s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPRGARDEVE_1_2_3.getEnteros(),RPRGARDEVE_1_2_3.getDecimales(),RPRGARDEVE_1_2_3.isConSigno(),'.');
  	RPRGARDEVE_1_2_3.set(s);
  }
  public void setRPRGARDEVE_1_2_3(String s)
  {
  	RPRGARDEVE_1_2_3.set(s);	
  }
  public void initRPRGARDEVE_1_2_3()
  {
  	RPRGARDEVE_1_2_3.init();	
  }
  // RPRGARDEVE_TAB_EXC
  public String getRPRGARDEVE_TAB_EXC()
  {
  	return RPRGARDEVE_TAB_EXC.asString().trim();	
  }
  public String getSRPRGARDEVE_TAB_EXC()
  {
  	return Alfa.Beans.OLDUtil.fromStringCOBOL(RPRGARDEVE_TAB_EXC.asString(),RPRGARDEVE_TAB_EXC.getEnteros(),RPRGARDEVE_TAB_EXC.getDecimales(),RPRGARDEVE_TAB_EXC.isConSigno(),'.');	
  }
  public void setSRPRGARDEVE_TAB_EXC(String s)
  {
  	s=Alfa.Beans.OLDUtil.toStringCOBOL(s,RPRGARDEVE_TAB_EXC.getEnteros(),RPRGARDEVE_TAB_EXC.getDecimales(),RPRGARDEVE_TAB_EXC.isConSigno(),'.');
  	RPRGARDEVE_TAB_EXC.set(s);
  }
  public void setRPRGARDEVE_TAB_EXC(String s)
  {
  	RPRGARDEVE_TAB_EXC.set(s);	
  }
  public void initRPRGARDEVE_TAB_EXC()
  {
  	RPRGARDEVE_TAB_EXC.init();	
  }
  /**
   * Returns getInvalidkey(), so true means the read failed; a failed read runs no traercambios and
   * fires no leidoreg event.
   */
  public boolean READ()
  {
  	super.READ();
  	if (!getInvalidkey())
  	{
  		traercambios();
  		fireLeidoreg(new moviregEvent(this));
  	}
  	return getInvalidkey();
  }
  public boolean WRITE()
  {
  	boolean r=false;
  	// Values are pushed before the event, so listeners see exactly what FR will be asked to write.
  	if (!manual) llevarcambios();
  	fireAgrabarreg(new moviregEvent(this));
  	// When a listener vetoed, r stays false and nothing is written.
  	if (controlgraba)	r=super.WRITE();
  	// Reset so a veto covers only this one call.
  	setControlgraba(true);
  	return r;
  }
  public boolean REWRITE()
  {
  	boolean r=false;
  	if (!manual) llevarcambios();
  	fireAgrabarreg(new moviregEvent(this));
  	if (controlgraba) r=super.REWRITE();
  	setControlgraba(true);	
  	return r;
  }
  public boolean DELETE()
  {
  	boolean r=false;
  	if (!manual) llevarcambios();
  	fireAborrarreg(new moviregEvent(this));
  	if (controlgraba)r= super.DELETE();
  	setControlgraba(true);	
  	return r;
  }
  public void setControlgraba(boolean siono)
  {
  	controlgraba=siono;	
  }
  /**
   * Same contract as READ; ctrsig depends on this invalid-key result to decide enultimo.
   */
  public boolean NEXT()
  {
  	super.NEXT();
  	if (!getInvalidkey())
  	{
  		traercambios();
  		fireLeidoreg(new moviregEvent(this));
  	}
  	return getInvalidkey();
  }
  public boolean PREVIOUS()
  {
  	super.PREVIOUS();
  	if (!getInvalidkey())
  	{
  		traercambios();
  		fireLeidoreg(new moviregEvent(this));
  	}
  	return getInvalidkey();	
  }
  public void traercambios()
  {
  	super.traercambios();
  	// Keeps the search field showing the key of the record just loaded.
  	if (tn!=null) traetn();
  }
  public boolean hacambiado()
  {
  	boolean cambiado=false;
  	// Pending values are pushed first so the comparison in FR sees current data.
  	llevarcambios();
  	cambiado=super.hacambiado();
  	return cambiado;
  }
  public void initAll()
  {
  	initRPRGARDEVE();
  	
  }
  /**
   * Selecting the only key repositions through setCualkey(0).
   */
  void ckRPRGARDEVE_1_seleccionado(KeysEvent e)
  {
  	setCualkey(0);
  }
  public int getCualkey()
  {
  	return cualkey;
  }
  public void setCualkey(int key)
  {
  	// Out-of-range indexes are ignored silently; a valid one repositions with ctrsig and falls
  	// back to the last record when nothing lies at or after the key.
  	if (key>-1 && key<nkeys)
  	{
	  	cualkey=key;
	  	ctrsig();
	  	if (enultimo) alultimo();
  	}
  }
  private void llevatn()
  {
  	// Uses only the text before the selection start: with "ABCDE" and the selection starting at 3,
  	// the key becomes "ABC".
  	String s=tn.getText().substring(0,tn.getSelectionStart());
  	switch(cualkey)
  	{
  		case 0:setRPRGARDEVE_1(s);break;
  	}
  }
  private void traetn()
  {
  	// Only key 0 exists, so other values of cualkey leave the field untouched.
  	switch(cualkey)
  	{
  		case 0:tn.setText(getRPRGARDEVE_1());break;
  	}
  }
  void ckRPRGARDEVE_1_textocambiado(KeysEvent e)
  {
  	// Typing sets a partial key, so the file seeks forward from it, and when ctrsig finds nothing
  	// it jumps to the last record.
  	llevatn();
  	ctrsig();
  	if (enultimo) alultimo();
  }
  public void alprimero()
  {
  	switch(cualkey)
  	{
  		// An empty key makes ctrsig seek from the lowest possible key.
  		case 0:	setRPRGARDEVE_1("");break;
  	}
  	ctrsig();
  }
  public void alultimo()
  {
  	switch(cualkey)
  	{
  		// ultimo is held by FR; ctrant then searches backwards from it.
  		case 0:	setRPRGARDEVE_1(ultimo.toString());break;
  	}
  	ctrant();
  }
  private void ctrant()
  {
  	// Both flags start true; enprimero becomes false only when START_NO_MAYOR returns false and
  	// PREVIOUS then reads a record.
  	if (conectado)
  	{
  	enprimero=true;
  	enultimo=true;
  	switch(cualkey)
  	{
  		case 0: if (!START_NO_MAYOR())
  			      if (!PREVIOUS())
  			      	enprimero=false;	break;
  	}
  	}
  }
  private void ctrsig()
  {
  	// enultimo becomes false only when START_NO_MENOR returns false and NEXT then reads a record;
  	// a true enultimo makes setCualkey and the text handler call alultimo.
  	if (conectado)
  	{
  	enprimero=true;
  	enultimo=true;
  	switch(cualkey)
  	{
  		case 0: if (!START_NO_MENOR())
  			      if (!NEXT())
  			      	enultimo=false;	break;
  	}
  	}
  }
	/**
	 * Copy-on-write list: add and remove replace the Vector with an edited clone, so a fire loop
	 * keeps iterating its own snapshot if listeners change during dispatch.
	 */
	private transient Vector moviregListeners;
	public synchronized void removemoviregListener(
		moviregListener l) {
		if (moviregListeners != null && moviregListeners.contains(l)) {
			Vector v =
				(Vector) moviregListeners.clone();
			v.removeElement(l);
			moviregListeners = v;
		}
	}
	public synchronized void addmoviregListener(
		moviregListener l) {
		// The first add creates the Vector; adding a listener already present changes nothing.
		Vector v = (moviregListeners == null) ? new Vector(2)
			: (Vector) moviregListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			moviregListeners = v;
		}
	}
	/**
	 * Not synchronized; it reads the field once and calls each listener in the order added.
	 */
	protected void fireLeidoreg(moviregEvent e) {
		if (moviregListeners != null) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).leidoreg(e);
		}
	}
	protected void fireAgrabarreg(moviregEvent e) {
		if (moviregListeners != null) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).agrabarreg(e);
		}
	}
	protected void fireAborrarreg(moviregEvent e) {
		if (moviregListeners != null) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((moviregListener) listeners.elementAt(i)).aborrarreg(e);
		}
	}
}
