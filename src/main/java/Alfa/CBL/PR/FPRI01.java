/*
 * Maps a record of length 239 onto Campo fields: a 9-long first key RPRI01_1 made of three parts,
 * and a 30-long RPRI01_2. It wraps the inherited READ, WRITE, REWRITE, DELETE, NEXT and PREVIOUS
 * calls, and adds START and READ calls on RPRI01_2. A successful read refreshes the fields and the
 * search box and notifies moviregListeners. Two CobolKeys are registered in jbInit and with the
 * navigator, and cualkey says which one is active. Their adapters call back on selection and
 * typing, so the typed text lands in the active key field and ctrsig or ctrant reposition the file
 * and set enprimero and enultimo. Writes and deletes fire an event first, and a listener may veto
 * them through setControlgraba(false).
 */
package Alfa.CBL.PR;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

public class FPRI01 extends FR
{
	/**
	 * Index of the active key: 0 means ckRPRI01_1 and RPRI01_1, 1 means ckRPRI01_2 and RPRI01_2.
	 * Every switch on it has just these two cases.
	 */
	private int cualkey=0;
	/**
	 * Upper bound for setCualkey, which accepts only 0 to nkeys-1.
	 */
	private int nkeys=2;
	/**
	 * One-shot permission for the next WRITE, REWRITE or DELETE. It is reset to true after each of
	 * them, whether or not the operation ran.
	 */
	private boolean controlgraba=true;
	/**
	 * Search box taken from the navigator; it stays null until setNavegador is called.
	 */
	private javax.swing.JTextField tn;
	private CobolKey ckRPRI01_1 = new CobolKey("RPRI01-1",null);
	private CobolKey ckRPRI01_2 = new CobolKey("RPRI01-2",null);
  public Campo RPRI01   =new Campo(this,"RPRI01",false,239,0,false,0,239,"");  //registro relativo :  0
  /**
   * The three parts below sit at 0, 2 and 4 with lengths 2, 2 and 5, filling the 9 of RPRI01_1.
   * RPRI01_2 follows at 9.
   */
  public Campo RPRI01_1 =new Campo(this,"RPRI01_1",false,9,0,false,0,9,"");  //registro relativo :  0
  public Campo RPRI01_1_1 =new Campo(this,"RPRI01_1_1",true,2,0,false,0,2,"9");  //key de frac.: 1
  public Campo RPRI01_1_2 =new Campo(this,"RPRI01_1_2",true,2,0,false,2,2,"9");  //key de frac.: 2
  public Campo RPRI01_1_3 =new Campo(this,"RPRI01_1_3",true,5,0,false,4,5,"9");  //key de frac.: 3
  public Campo RPRI01_2 =new Campo(this,"RPRI01_2",false,30,0,false,9,30,"X");  //registro relativo :  9
//
// Constructor
//
  public FPRI01()
  {
    // An exception in jbInit is only printed, leaving an object without its name, length or keys.
    try{ jbInit();  
    }catch(Exception e){e.printStackTrace();}
  } 
//
// Inicializaciones
//
  private void jbInit()throws Exception
  {
		setQuien("FPRI01");											 //Nombre oficial del objeto
		setNombre("dir/PR/FPRI01");				 //Nombre lógico para navegador
    setLongitudRegistro(239);    //longitud del registro
		// Keys are added in the same order as the cualkey indexes 0 and 1.
		addClave(ckRPRI01_1);
		addClave(ckRPRI01_2);
		}
  public void setNavegador(Alfa.Beans.Navegable navegador)
  {
  // The superclass gets the navigator first. Then each key is registered, and its adapter routes
  // selection and typing back to this object.
  super.setNavegador(navegador);
  navegador.addCobolKey(ckRPRI01_1); ckRPRI01_1.addKeysListener(new FPRI01_ckRPRI01_1_keysAdapter(this));
  navegador.addCobolKey(ckRPRI01_2); ckRPRI01_2.addKeysListener(new FPRI01_ckRPRI01_2_keysAdapter(this));
  tn=navegador.getPabuscar();
  }
//
// Acceso a las propiedades del objeto
//
  public Cobolable getConectorRPRI01(){return RPRI01.getConector();}
  public void setConectorRPRI01(Cobolable conector){RPRI01.setConector(conector);}
  public Cobolable getConectorRPRI01_1(){return RPRI01_1.getConector();}
  public void setConectorRPRI01_1(Cobolable conector){RPRI01_1.setConector(conector);}
  public Cobolable getConectorRPRI01_1_1(){return RPRI01_1_1.getConector();}
  public void setConectorRPRI01_1_1(Cobolable conector){RPRI01_1_1.setConector(conector);}
  public Cobolable getConectorRPRI01_1_2(){return RPRI01_1_2.getConector();}
  public void setConectorRPRI01_1_2(Cobolable conector){RPRI01_1_2.setConector(conector);}
  public Cobolable getConectorRPRI01_1_3(){return RPRI01_1_3.getConector();}
  public void setConectorRPRI01_1_3(Cobolable conector){RPRI01_1_3.setConector(conector);}
  public Cobolable getConectorRPRI01_2(){return RPRI01_2.getConector();}
  public void setConectorRPRI01_2(Cobolable conector){RPRI01_2.setConector(conector);}
	/**
	 * Passes the GETALL command to F and returns R(). READ_KEY_IS_RPRI01_2 uses the result as the
	 * new cache.
	 */
	public String getAll(){F("GETALL|@|");return R();}
	/**
	 * Passes the current cache with the SRPRI01 command. Every READ_KEY and START method here
	 * calls this before its own command.
	 */
	public void flush(){F("SRPRI01|@|"+getCache()+"|@|");}
  /**
   * Plain getters trim the stored text, and plain setters store the argument as given. The S
   * variants convert with OLDUtil using the field's integer and decimal counts, its sign flag and
   * '.' as separator.
   */
  public String getRPRI01(){ return RPRI01.asString().trim();}
  public String getSRPRI01(){ return OLDUtil.fromStringCOBOL(RPRI01.asString(),RPRI01.getEnteros(),RPRI01.getDecimales(),RPRI01.isConSigno(),'.');}
  public void setSRPRI01(String s){s=OLDUtil.toStringCOBOL(s,RPRI01.getEnteros(),RPRI01.getDecimales(),RPRI01.isConSigno(),'.');RPRI01.set(s);}
  public void setRPRI01(String s){RPRI01.set(s);}
  public void initRPRI01(){RPRI01.init();}
  public String getRPRI01_1(){ return RPRI01_1.asString().trim();}
  public String getSRPRI01_1(){ return OLDUtil.fromStringCOBOL(RPRI01_1.asString(),RPRI01_1.getEnteros(),RPRI01_1.getDecimales(),RPRI01_1.isConSigno(),'.');}
  public void setSRPRI01_1(String s){s=OLDUtil.toStringCOBOL(s,RPRI01_1.getEnteros(),RPRI01_1.getDecimales(),RPRI01_1.isConSigno(),'.');RPRI01_1.set(s);}
  public void setRPRI01_1(String s){RPRI01_1.set(s);}
  public void initRPRI01_1(){RPRI01_1.init();}
  public String getRPRI01_1_1(){ return RPRI01_1_1.asString().trim();}
  public String getSRPRI01_1_1(){ return OLDUtil.fromStringCOBOL(RPRI01_1_1.asString(),RPRI01_1_1.getEnteros(),RPRI01_1_1.getDecimales(),RPRI01_1_1.isConSigno(),'.');}
  public void setSRPRI01_1_1(String s){s=OLDUtil.toStringCOBOL(s,RPRI01_1_1.getEnteros(),RPRI01_1_1.getDecimales(),RPRI01_1_1.isConSigno(),'.');RPRI01_1_1.set(s);}
  public void setRPRI01_1_1(String s){RPRI01_1_1.set(s);}
  public void initRPRI01_1_1(){RPRI01_1_1.init();}
  public String getRPRI01_1_2(){ return RPRI01_1_2.asString().trim();}
  public String getSRPRI01_1_2(){ return OLDUtil.fromStringCOBOL(RPRI01_1_2.asString(),RPRI01_1_2.getEnteros(),RPRI01_1_2.getDecimales(),RPRI01_1_2.isConSigno(),'.');}
  public void setSRPRI01_1_2(String s){s=OLDUtil.toStringCOBOL(s,RPRI01_1_2.getEnteros(),RPRI01_1_2.getDecimales(),RPRI01_1_2.isConSigno(),'.');RPRI01_1_2.set(s);}
  public void setRPRI01_1_2(String s){RPRI01_1_2.set(s);}
  public void initRPRI01_1_2(){RPRI01_1_2.init();}
  public String getRPRI01_1_3(){ return RPRI01_1_3.asString().trim();}
  public String getSRPRI01_1_3(){ return OLDUtil.fromStringCOBOL(RPRI01_1_3.asString(),RPRI01_1_3.getEnteros(),RPRI01_1_3.getDecimales(),RPRI01_1_3.isConSigno(),'.');}
  public void setSRPRI01_1_3(String s){s=OLDUtil.toStringCOBOL(s,RPRI01_1_3.getEnteros(),RPRI01_1_3.getDecimales(),RPRI01_1_3.isConSigno(),'.');RPRI01_1_3.set(s);}
  public void setRPRI01_1_3(String s){RPRI01_1_3.set(s);}
  public void initRPRI01_1_3(){RPRI01_1_3.init();}
  public String getRPRI01_2(){ return RPRI01_2.asString().trim();}
  public String getSRPRI01_2(){ return OLDUtil.fromStringCOBOL(RPRI01_2.asString(),RPRI01_2.getEnteros(),RPRI01_2.getDecimales(),RPRI01_2.isConSigno(),'.');}
  public void setSRPRI01_2(String s){s=OLDUtil.toStringCOBOL(s,RPRI01_2.getEnteros(),RPRI01_2.getDecimales(),RPRI01_2.isConSigno(),'.');RPRI01_2.set(s);}
  public void setRPRI01_2(String s){RPRI01_2.set(s);}
  public void initRPRI01_2(){RPRI01_2.init();}
  /**
   * Returns the invalid-key flag, so true means the read failed. Only on success are the fields
   * refreshed through traercambios and leidoreg listeners notified.
   */
  public boolean READ(){super.READ();if(!getInvalidkey()){traercambios();fireLeidoreg(new moviregEvent(this));}return getInvalidkey();}
  public boolean WRITE()
    {
    boolean r=false;
    // With manual off, field values are carried into the record before listeners see it.
    if(!manual)llevarcambios();
    // Listeners run before the write and may call setControlgraba(false) to skip it, in which case
    // false is returned.
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)
      {
      r= super.WRITE();
      }
    // Reset so that a veto applies to this one call only.
    setControlgraba(true);
    return r;
    }
  public boolean REWRITE()
    {
    boolean r=false;
    if(!manual)llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)
      {
      r= super.REWRITE();
      }
    setControlgraba(true);
    return r;
    }
  public boolean DELETE()
    {
    boolean r=false;
    if(!manual)llevarcambios();
    // Same veto rule as WRITE, but the event goes to aborrarreg listeners.
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba)
      {
      r= super.DELETE();
      }
    setControlgraba(true);
    return r;
    }
  public void setControlgraba(boolean siono){controlgraba=siono;}
  /**
   * NEXT and PREVIOUS follow READ: true means no record, and fields, search box and listeners are
   * updated only on success.
   */
  public boolean NEXT(){super.NEXT();if(!getInvalidkey()){traercambios();fireLeidoreg(new moviregEvent(this));}return getInvalidkey();}
  public boolean PREVIOUS(){super.PREVIOUS();if(!getInvalidkey()){traercambios();fireLeidoreg(new moviregEvent(this));}return getInvalidkey();}
  public boolean READ_KEY_IS_RPRI01_2()
	{
	// The current cache goes out before the key read.
	flush();
	F("REAKRPRI01_2");
	setInvalidkey(stob(R()));
	// On success the whole record is fetched with getAll into the cache, and bufcache is set from
	// it, so both start equal.
	registroActivo=!getInvalidkey();
	if(registroActivo)
	  {
		setCache(getAll());
		setBufcache(getCache());
		}
	if(!getInvalidkey()){traercambios();fireLeidoreg(new moviregEvent(this));}
	return getInvalidkey();
	}
  /**
   * The four START methods only position on RPRI01_2. They set the invalid-key flag,
   * registroActivo and bufcache, but load no record into the fields and fire no event.
   */
  public boolean START_MENOR_KEY_IS_RPRI01_2()
	{
	flush();
	F("ST<KRPRI01_2");
	setInvalidkey(stob(R()));
	registroActivo=!getInvalidkey();
	setBufcache(getCache());
	return getInvalidkey();
	}
  public boolean START_MAYOR_KEY_IS_RPRI01_2()
	{
	flush();
	F("ST>KRPRI01_2");
	setInvalidkey(stob(R()));
	registroActivo=!getInvalidkey();
	setBufcache(getCache());
	return getInvalidkey();
	}
  public boolean START_NO_MENOR_KEY_IS_RPRI01_2()
	{
	flush();
	F("STN<KRPRI01_2");
	setInvalidkey(stob(R()));
	registroActivo=!getInvalidkey();
	setBufcache(getCache());
	return getInvalidkey();
	}
  public boolean START_NO_MAYOR_KEY_IS_RPRI01_2()
	{
	flush();
	F("STN>KRPRI01_2");
	setInvalidkey(stob(R()));
	registroActivo=!getInvalidkey();
	setBufcache(getCache());
	return getInvalidkey();
	}
	public void traercambios()
  {
  super.traercambios();
	// tn is null before setNavegador, so the search box is refreshed only once a navigator is
	// attached.
	if(tn!=null)traetn();
  }
	public boolean hacambiado()
  {
  boolean cambiado=false;
  // Field values are carried into the record first, so super.hacambiado compares current edits.
  // The result is just that comparison.
  llevarcambios();
  cambiado |=super.hacambiado();
  return cambiado;
  }
  public void initAll()
    {
    // Only the whole 239-long record field is initialised here.
    initRPRI01();
    }
//
// Accion cuando -key- recibe el foco del usuario  
//
	void ckRPRI01_1_seleccionado(KeysEvent e){ setCualkey(0); }
	void ckRPRI01_2_seleccionado(KeysEvent e){ setCualkey(1); }
  public int getCualkey(){return cualkey;}
  /**
   * Out-of-range keys are ignored. A valid one repositions with ctrsig and, if ctrsig finds no
   * following record, jumps to the last one via alultimo.
   */
  public void setCualkey(int key){if((key>-1)&&(key<nkeys)){cualkey=key;ctrsig();if(enultimo)alultimo();}}
	private void llevatn()
		{
		// Only the text before the selection start is used: with text GARCIA and the selection
		// starting at 3, the key gets GAR. tn must already be set.
		String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey)
      {
      case 0 : setRPRI01_1(s);break;
      case 1 : setRPRI01_2(s);break;
      }
    }
	private void traetn()
    {
    switch(cualkey)
      {
      // Shows the trimmed value of the active key in the search box.
      case 0 :tn.setText(getRPRI01_1());break;
      case 1 :tn.setText(getRPRI01_2());break;
      }
    }
	void ckRPRI01_1_textocambiado(KeysEvent e)
		{
		// Typing copies the prefix into the key and repositions from it. If no record follows, it
		// moves to the last one.
		llevatn();
		ctrsig();
		if(enultimo)alultimo();
		}
	void ckRPRI01_2_textocambiado(KeysEvent e)
		{
		llevatn();
		ctrsig();
		if(enultimo)alultimo();
		}
  public void alprimero()
    {
    switch(cualkey)
      {
      // The key is emptied so that ctrsig positions from the lowest value.
      case 0 : setRPRI01_1("");break;
      case 1 : setRPRI01_2("");break;
      }
    ctrsig();
    }
  public void alultimo()
    {
    switch(cualkey)
      {
      // The key is set to the text of the inherited ultimo, and ctrant positions backward from it.
      case 0 : setRPRI01_1(ultimo.toString());break;
      case 1 : setRPRI01_2(ultimo.toString());break;
      }
    ctrant();
    }
	private void ctrant()
		{
		// Does nothing unless connected. Both flags start true, and only enprimero can be cleared.
		// That happens when the START not-greater and PREVIOUS both succeed, each returning false
		// on success.
		if(conectado){
		enprimero=true;enultimo=true;
    switch(cualkey)
      {
      case 0 :if((!START_NO_MAYOR())&&(!PREVIOUS()))enprimero=false;break;
      case 1 :if((!START_NO_MAYOR_KEY_IS_RPRI01_2())&&(!PREVIOUS()))enprimero=false;break;
      }
		}}
	private void ctrsig()
		{
		// Mirror of ctrant: enultimo is cleared only when START not-less and NEXT both succeed.
		// NEXT also refreshes the fields, the search box and listeners.
		if(conectado){
		enprimero=true;enultimo=true;
    switch(cualkey)
      {
      case 0 :if((!START_NO_MENOR())&&(!NEXT()))enultimo=false;break;
      case 1 :if((!START_NO_MENOR_KEY_IS_RPRI01_2())&&(!NEXT()))enultimo=false;break;
      }
		}}
//
// Accesos y avisos a los listeners
//
	private transient java.util.Vector moviregListeners;
  /**
   * Add and remove replace the Vector with a changed clone instead of altering it. Removing a
   * listener that is absent, or removing from a list never created, does nothing.
   */
  public synchronized void removemoviregListener(moviregListener l)
    {
    if(moviregListeners != null && moviregListeners.contains(l))
      {
      java.util.Vector v = (java.util.Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
      }
    }
  public synchronized void addmoviregListener(moviregListener l)
    {
    // Duplicates are ignored; the first add creates a Vector with room for 2.
    java.util.Vector v = moviregListeners == null ? new java.util.Vector(2) : (java.util.Vector) moviregListeners.clone();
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
      // This local reference is a snapshot, because add and remove swap in a new Vector. Listeners
      // that register or unregister during the loop therefore do not disturb it.
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        {
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
        }
      }
    }
  protected void fireAgrabarreg(moviregEvent e)
    {
    if (moviregListeners != null)
      {
      // Same snapshot pattern, calling agrabarreg.
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        {
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
        }
      }
    }
  protected void fireAborrarreg(moviregEvent e)
    {
    if (moviregListeners != null)
      {
      // Same snapshot pattern, calling aborrarreg.
      java.util.Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        {
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
        }
      }
    }
}
