/*
 * Maps a 262-position record of five text fields onto FR and adds three selectable keys for lookup
 * and browsing. Record operations go through FR, then copy field values and notify registered
 * moviregListener objects. Reads fire leidoreg after a successful fetch; writes and deletes fire
 * their event before the operation, so a listener can cancel it through setControlgraba. Once
 * setNavegador has run, the navigator's search field follows the key that cualkey selects. Typing
 * copies the text before the selection into that key field and repositions with START plus NEXT or
 * PREVIOUS, updating enprimero and enultimo.
 */
package Alfa.CBL.RU;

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

public class FRUDEFLIS extends FR
{  

  /**
   * Index of the active key: 0 for CODIGO, 1 for DESC, 2 for PROG. It picks the field used by the
   * search box and by the START calls in ctrant and ctrsig.
   */
  private int cualkey = 0;
  /**
   * Upper bound checked by setCualkey; it must match the three cases in every switch below.
   */
  private int nkeys = 3;
  /**
   * When false, the next WRITE, REWRITE or DELETE skips its FR call; each of them sets it back to
   * true afterwards.
   */
  private boolean controlgraba=true;
  /**
   * Navigator search field, null until setNavegador runs. traercambios checks it for null, but
   * llevatn reads it directly, so it must be set before any key text event arrives.
   */
  private JTextField tn;
  private CobolKey ckRRUDEFLIS_CODIGO = new CobolKey("RRUDEFLIS-CODIGO", null);
    
  private CobolKey ckRRUDEFLIS_DESC = new CobolKey("RRUDEFLIS-DESC", null);
    
  private CobolKey ckRRUDEFLIS_PROG = new CobolKey("RRUDEFLIS-PROG", null);
    

  /**
   * In each field the seventh argument equals the previous field's seventh plus its width
   * (0+20=20, 20+100=120, 120+20=140, 140+2=142). The five fields therefore sit back to back and
   * end at 162 of the 262 declared for RRUDEFLIS.
   */
  public Campo RRUDEFLIS = new Campo(this, "RRUDEFLIS", false, 262,0, false, 0, 262,"");
  public Campo RRUDEFLIS_CODIGO = new Campo(this, "RRUDEFLIS_CODIGO", false, 20,0, false, 0, 20,"X");
  public Campo RRUDEFLIS_DESC = new Campo(this, "RRUDEFLIS_DESC", false, 100,0, false, 20, 100,"X");
  public Campo RRUDEFLIS_PROG = new Campo(this, "RRUDEFLIS_PROG", false, 20,0, false, 120, 20,"X");
  public Campo RRUDEFLIS_APLICACION = new Campo(this, "RRUDEFLIS_APLICACION", false, 2,0, false, 140, 2,"X");
  public Campo RRUDEFLIS_DATASOURCE = new Campo(this, "RRUDEFLIS_DATASOURCE", false, 20,0, false, 142, 20,"X");
  public FRUDEFLIS() 
  {
    try
    {
      jbInit();
    }
    catch (Exception ex) 
    {
      // Setup errors are printed, not thrown, so the object is still returned if jbInit failed
      // partway.
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception 
  {
    setQuien("FRUDEFLIS");
    setNombre("dir/RU/FRUDEFLIS");
    // Same 262 given to the whole-record field RRUDEFLIS.
    setLongitudRegistro(262);
    // Keys are added in the same order as the cualkey indices 0, 1 and 2.
    addClave(ckRRUDEFLIS_CODIGO);
    addClave(ckRRUDEFLIS_DESC);
    addClave(ckRRUDEFLIS_PROG);
  }
  public void setNavegador(Navegable navegador)
  {
    // FR is given the navigator first. Then each key is registered with it and gets an adapter
    // that routes selection and text events to the handlers below.
    super.setNavegador(navegador);
          navegador.addCobolKey(ckRRUDEFLIS_CODIGO);
	  ckRRUDEFLIS_CODIGO.addKeysListener(new FRUDEFLIS_ckRRUDEFLIS_CODIGO_keysAdapter(this));
          navegador.addCobolKey(ckRRUDEFLIS_DESC);
	  ckRRUDEFLIS_DESC.addKeysListener(new FRUDEFLIS_ckRRUDEFLIS_DESC_keysAdapter(this));
          navegador.addCobolKey(ckRRUDEFLIS_PROG);
	  ckRRUDEFLIS_PROG.addKeysListener(new FRUDEFLIS_ckRRUDEFLIS_PROG_keysAdapter(this));
      tn=navegador.getPabuscar();
  }
  /**
   * Connector accessors only pass through to the corresponding Campo.
   */
  public Cobolable getConectorRRUDEFLIS(){return RRUDEFLIS.getConector();} 
  public void setConectorRRUDEFLIS(Cobolable conector){RRUDEFLIS.setConector(conector);} 
  public Cobolable getConectorRRUDEFLIS_CODIGO(){return RRUDEFLIS_CODIGO.getConector();} 
  public void setConectorRRUDEFLIS_CODIGO(Cobolable conector){RRUDEFLIS_CODIGO.setConector(conector);} 
  public Cobolable getConectorRRUDEFLIS_DESC(){return RRUDEFLIS_DESC.getConector();} 
  public void setConectorRRUDEFLIS_DESC(Cobolable conector){RRUDEFLIS_DESC.setConector(conector);} 
  public Cobolable getConectorRRUDEFLIS_PROG(){return RRUDEFLIS_PROG.getConector();} 
  public void setConectorRRUDEFLIS_PROG(Cobolable conector){RRUDEFLIS_PROG.setConector(conector);} 
  public Cobolable getConectorRRUDEFLIS_APLICACION(){return RRUDEFLIS_APLICACION.getConector();} 
  public void setConectorRRUDEFLIS_APLICACION(Cobolable conector){RRUDEFLIS_APLICACION.setConector(conector);} 
  public Cobolable getConectorRRUDEFLIS_DATASOURCE(){return RRUDEFLIS_DATASOURCE.getConector();} 
  public void setConectorRRUDEFLIS_DATASOURCE(Cobolable conector){RRUDEFLIS_DATASOURCE.setConector(conector);} 
  /**
   * getAll passes the GETALL command to F and returns R(). flush passes the current cache framed
   * by SRRUDEFLIS and |@| separators.
   */
  public String getAll(){F("GETALL|@|");return R();}
  public void flush(){F("SRRUDEFLIS|@|"+ getCache()+"|@|");}
    /**
     * Plain getters return the field text trimmed. The S getters instead run the raw text through
     * OLDUtil.fromStringCOBOL with the field's integer, decimal and sign settings and '.' as
     * separator.
     */
    public String getRRUDEFLIS(){return RRUDEFLIS.asString().trim();}
    public String getSRRUDEFLIS(){return OLDUtil.fromStringCOBOL(RRUDEFLIS.asString(),RRUDEFLIS.getEnteros(),RRUDEFLIS.getDecimales(),RRUDEFLIS.isConSigno(),'.');}
    /**
     * The S setter converts with OLDUtil.toStringCOBOL before storing; the plain setter stores the
     * string as given.
     */
    public void setSRRUDEFLIS(String s){ s=OLDUtil.toStringCOBOL(s,RRUDEFLIS.getEnteros(),RRUDEFLIS.getDecimales(),RRUDEFLIS.isConSigno(),'.');RRUDEFLIS.set(s);}
    public void setRRUDEFLIS(String s){RRUDEFLIS.set(s);}
    public void initRRUDEFLIS(){RRUDEFLIS.init();}
    public String getRRUDEFLIS_CODIGO(){return RRUDEFLIS_CODIGO.asString().trim();}
    public String getSRRUDEFLIS_CODIGO(){return OLDUtil.fromStringCOBOL(RRUDEFLIS_CODIGO.asString(),RRUDEFLIS_CODIGO.getEnteros(),RRUDEFLIS_CODIGO.getDecimales(),RRUDEFLIS_CODIGO.isConSigno(),'.');}
    public void setSRRUDEFLIS_CODIGO(String s){ s=OLDUtil.toStringCOBOL(s,RRUDEFLIS_CODIGO.getEnteros(),RRUDEFLIS_CODIGO.getDecimales(),RRUDEFLIS_CODIGO.isConSigno(),'.');RRUDEFLIS_CODIGO.set(s);}
    public void setRRUDEFLIS_CODIGO(String s){RRUDEFLIS_CODIGO.set(s);}
    public void initRRUDEFLIS_CODIGO(){RRUDEFLIS_CODIGO.init();}
    public String getRRUDEFLIS_DESC(){return RRUDEFLIS_DESC.asString().trim();}
    public String getSRRUDEFLIS_DESC(){return OLDUtil.fromStringCOBOL(RRUDEFLIS_DESC.asString(),RRUDEFLIS_DESC.getEnteros(),RRUDEFLIS_DESC.getDecimales(),RRUDEFLIS_DESC.isConSigno(),'.');}
    public void setSRRUDEFLIS_DESC(String s){ s=OLDUtil.toStringCOBOL(s,RRUDEFLIS_DESC.getEnteros(),RRUDEFLIS_DESC.getDecimales(),RRUDEFLIS_DESC.isConSigno(),'.');RRUDEFLIS_DESC.set(s);}
    public void setRRUDEFLIS_DESC(String s){RRUDEFLIS_DESC.set(s);}
    public void initRRUDEFLIS_DESC(){RRUDEFLIS_DESC.init();}
    public String getRRUDEFLIS_PROG(){return RRUDEFLIS_PROG.asString().trim();}
    public String getSRRUDEFLIS_PROG(){return OLDUtil.fromStringCOBOL(RRUDEFLIS_PROG.asString(),RRUDEFLIS_PROG.getEnteros(),RRUDEFLIS_PROG.getDecimales(),RRUDEFLIS_PROG.isConSigno(),'.');}
    public void setSRRUDEFLIS_PROG(String s){ s=OLDUtil.toStringCOBOL(s,RRUDEFLIS_PROG.getEnteros(),RRUDEFLIS_PROG.getDecimales(),RRUDEFLIS_PROG.isConSigno(),'.');RRUDEFLIS_PROG.set(s);}
    public void setRRUDEFLIS_PROG(String s){RRUDEFLIS_PROG.set(s);}
    public void initRRUDEFLIS_PROG(){RRUDEFLIS_PROG.init();}
    public String getRRUDEFLIS_APLICACION(){return RRUDEFLIS_APLICACION.asString().trim();}
    public String getSRRUDEFLIS_APLICACION(){return OLDUtil.fromStringCOBOL(RRUDEFLIS_APLICACION.asString(),RRUDEFLIS_APLICACION.getEnteros(),RRUDEFLIS_APLICACION.getDecimales(),RRUDEFLIS_APLICACION.isConSigno(),'.');}
    public void setSRRUDEFLIS_APLICACION(String s){ s=OLDUtil.toStringCOBOL(s,RRUDEFLIS_APLICACION.getEnteros(),RRUDEFLIS_APLICACION.getDecimales(),RRUDEFLIS_APLICACION.isConSigno(),'.');RRUDEFLIS_APLICACION.set(s);}
    public void setRRUDEFLIS_APLICACION(String s){RRUDEFLIS_APLICACION.set(s);}
    public void initRRUDEFLIS_APLICACION(){RRUDEFLIS_APLICACION.init();}
    public String getRRUDEFLIS_DATASOURCE(){return RRUDEFLIS_DATASOURCE.asString().trim();}
    public String getSRRUDEFLIS_DATASOURCE(){return OLDUtil.fromStringCOBOL(RRUDEFLIS_DATASOURCE.asString(),RRUDEFLIS_DATASOURCE.getEnteros(),RRUDEFLIS_DATASOURCE.getDecimales(),RRUDEFLIS_DATASOURCE.isConSigno(),'.');}
    public void setSRRUDEFLIS_DATASOURCE(String s){ s=OLDUtil.toStringCOBOL(s,RRUDEFLIS_DATASOURCE.getEnteros(),RRUDEFLIS_DATASOURCE.getDecimales(),RRUDEFLIS_DATASOURCE.isConSigno(),'.');RRUDEFLIS_DATASOURCE.set(s);}
    public void setRRUDEFLIS_DATASOURCE(String s){RRUDEFLIS_DATASOURCE.set(s);}
    public void initRRUDEFLIS_DATASOURCE(){RRUDEFLIS_DATASOURCE.init();}

  /**
   * Returns the invalid-key flag, so true means nothing was read; fields and listeners are only
   * updated on success.
   */
  public boolean READ()
  {
    super.READ();
    if (! getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * Unless manual is set, screen values are copied into the record first. Listeners then see
   * agrabarreg before FR writes, and r stays false if one of them cleared controlgraba.
   */
  public boolean WRITE() {
    boolean r=false;
    if (! manual)llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.WRITE();
    // Reset here so a cancel from setControlgraba(false) covers just this one operation.
    setControlgraba(true);
    return r;
  }
  public boolean REWRITE() {
    boolean r=false;
    if (! manual)llevarcambios();
    fireAgrabarreg(new moviregEvent(this)); 
    if (controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
public boolean DELETE() {
    boolean r=false;
    if (! manual)llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE();
    setControlgraba(true);
    return r;
  }
public void setControlgraba(boolean siono){controlgraba=siono;}
  public boolean NEXT()
  {
    super.NEXT();
    if (! getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean PREVIOUS()
  {
    super.PREVIOUS();
    if (! getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Flushes the cache, then reads by the DESC key. On success getAll refetches the record into
   * both the cache and bufcache before fields and listeners are updated. Returns true when the key
   * was invalid.
   */
  public boolean READ_KEY_IS_RRUDEFLIS_DESC(){flush();  F("REAKRRUDEFLIS_DESC");setInvalidkey(stob(R()));registroActivo= (! getInvalidkey());  if (registroActivo){setCache(getAll());setBufcache(getCache());}if (!getInvalidkey()){traercambios();fireLeidoreg(new moviregEvent(this));}

  return getInvalidkey();}
  /**
   * Each START variant flushes, positions by its key with the command matching its name, and
   * copies the cache to bufcache without fetching a record or firing events. The return value is
   * the invalid-key flag.
   */
  public boolean START_MENOR_KEY_IS_RRUDEFLIS_DESC(){flush();F("ST<KRRUDEFLIS_DESC");setInvalidkey(stob(R()));registroActivo= (! getInvalidkey());setBufcache(getCache());

    return getInvalidkey();}
  public boolean START_MAYOR_KEY_IS_RRUDEFLIS_DESC(){flush();F("ST>KRRUDEFLIS_DESC");setInvalidkey(stob(R()));registroActivo= (! getInvalidkey());setBufcache(getCache());

    return getInvalidkey();}
  public boolean START_NO_MENOR_KEY_IS_RRUDEFLIS_DESC(){flush();F("STN<KRRUDEFLIS_DESC");setInvalidkey(stob(R()));registroActivo= (! getInvalidkey());setBufcache(getCache());

    return getInvalidkey();}
  public boolean START_NO_MAYOR_KEY_IS_RRUDEFLIS_DESC(){flush();F("STN>KRRUDEFLIS_DESC");setInvalidkey(stob(R()));registroActivo= (! getInvalidkey());setBufcache(getCache());

    return getInvalidkey();}
  public boolean READ_KEY_IS_RRUDEFLIS_PROG(){flush();  F("REAKRRUDEFLIS_PROG");setInvalidkey(stob(R()));registroActivo= (! getInvalidkey());  if (registroActivo){setCache(getAll());setBufcache(getCache());}if (!getInvalidkey()){traercambios();fireLeidoreg(new moviregEvent(this));}

  return getInvalidkey();}
  public boolean START_MENOR_KEY_IS_RRUDEFLIS_PROG(){flush();F("ST<KRRUDEFLIS_PROG");setInvalidkey(stob(R()));registroActivo= (! getInvalidkey());setBufcache(getCache());

    return getInvalidkey();}
  public boolean START_MAYOR_KEY_IS_RRUDEFLIS_PROG(){flush();F("ST>KRRUDEFLIS_PROG");setInvalidkey(stob(R()));registroActivo= (! getInvalidkey());setBufcache(getCache());

    return getInvalidkey();}
  public boolean START_NO_MENOR_KEY_IS_RRUDEFLIS_PROG(){flush();F("STN<KRRUDEFLIS_PROG");setInvalidkey(stob(R()));registroActivo= (! getInvalidkey());setBufcache(getCache());

    return getInvalidkey();}
  public boolean START_NO_MAYOR_KEY_IS_RRUDEFLIS_PROG(){flush();F("STN>KRRUDEFLIS_PROG");setInvalidkey(stob(R()));registroActivo= (! getInvalidkey());setBufcache(getCache());

    return getInvalidkey();}
  public void traercambios()
  {
    // The search field is refreshed only after setNavegador has supplied it.
    super.traercambios();
    if (tn!=null)
    traetn();
  }
  public boolean hacambiado()
  {
    boolean cambiado=false;
    // Pending screen values are pushed first so the FR comparison sees them.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
  public void initAll()
  {
    // Only the whole-record field is initialized; its five subfields occupy part of the same 262
    // positions.
    initRRUDEFLIS();
  }
  void ckRRUDEFLIS_CODIGO_seleccionado(KeysEvent e)
  {setCualkey(0);
  }
  void ckRRUDEFLIS_DESC_seleccionado(KeysEvent e)
  {setCualkey(1);
  }
  void ckRRUDEFLIS_PROG_seleccionado(KeysEvent e)
  {setCualkey(2);
  }
  public int getCualkey(){return cualkey;}
  public void setCualkey(int key)
  {
    // Out-of-range values are ignored without repositioning; for example, setCualkey(3) leaves
    // cualkey at its old value.
    if (key>-1 && key <nkeys)
    {
      cualkey=key;
      ctrsig();
      // If the forward search found no further record, the browse jumps to the last one.
      if (enultimo) alultimo();
    }
  }
  private void llevatn()
  {
    // Only the text before the selection start is used. For example, text ABCDE with the selection
    // starting at 3 sets the key field to ABC.
    String s=tn.getText().substring(0,tn.getSelectionStart());
      switch (cualkey)
      {
        case 0: setRRUDEFLIS_CODIGO(s);break;
        case 1: setRRUDEFLIS_DESC(s);break;
        case 2: setRRUDEFLIS_PROG(s);break;
      }
  }
  private void traetn()
  {
      // Copies the active key's trimmed value back into the search field; tn must be non-null.
      switch (cualkey)
      {
        case 0: tn.setText(getRRUDEFLIS_CODIGO());break;
        case 1: tn.setText(getRRUDEFLIS_DESC());break;
        case 2: tn.setText(getRRUDEFLIS_PROG());break;
      }
  }
  void ckRRUDEFLIS_CODIGO_textocambiado(KeysEvent e)
  {llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  void ckRRUDEFLIS_DESC_textocambiado(KeysEvent e)
  {llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  void ckRRUDEFLIS_PROG_textocambiado(KeysEvent e)
  {llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  public void alprimero()
  {
      // Clears the active key field, then repositions forward from it with ctrsig.
      switch (cualkey)
      {
        case 0: setRRUDEFLIS_CODIGO("");break;
        case 1: setRRUDEFLIS_DESC("");break;
        case 2: setRRUDEFLIS_PROG("");break;
      }
      ctrsig();
  }
  public void alultimo()
  {
    switch (cualkey)
      {
          // Sets the active key field to the text of the inherited ultimo value, then positions
          // backward from it with ctrant.
          case 0: setRRUDEFLIS_CODIGO(ultimo.toString());break;
          case 1: setRRUDEFLIS_DESC(ultimo.toString());break;
          case 2: setRRUDEFLIS_PROG(ultimo.toString());break;
      }
      ctrant();
  }
private void ctrant()
  {
    // Does nothing when not connected. Otherwise both flags start true and only enprimero can be
    // cleared. START and PREVIOUS return the invalid-key flag, so enprimero becomes false only
    // when both succeed, meaning an earlier record exists.
    if (conectado)
    {
        enprimero=true;
        enultimo=true;
        switch (cualkey)
        {
          // Key 0 uses the START inherited from FR; keys 1 and 2 use the DESC and PROG variants
          // defined above.
          case 0: if (! START_NO_MAYOR())
                    if (!PREVIOUS())enprimero=false;break;
          case 1: if (! START_NO_MAYOR_KEY_IS_RRUDEFLIS_DESC())
                    if (!PREVIOUS())enprimero=false;break;
          case 2: if (! START_NO_MAYOR_KEY_IS_RRUDEFLIS_PROG())
                    if (!PREVIOUS())enprimero=false;break;
        }
    }
  }
  private void ctrsig()
  { 
  // Mirror of ctrant, going forward with START_NO_MENOR and NEXT. enultimo ends false only when
  // both calls succeed, so a failed START leaves both flags true.
  if (conectado)
    {
        enprimero=true;
        enultimo=true;
        switch (cualkey)
        {
          case 0: if (! START_NO_MENOR())
                    if (!NEXT())enultimo=false;break;
          case 1: if (! START_NO_MENOR_KEY_IS_RRUDEFLIS_DESC())
                    if (!NEXT())enultimo=false;break;
          case 2: if (! START_NO_MENOR_KEY_IS_RRUDEFLIS_PROG())
                    if (!NEXT())enultimo=false;break;
         }
   }
  }
  /**
   * Copy-on-write list: add and remove build a new Vector and replace the field, so fire methods
   * iterate a fixed snapshot. Being transient, it is not written during serialization.
   */
  private transient Vector moviregListeners;
  public synchronized void removemoviregListener(moviregListener l)
  {
        // Removal of a listener that is not registered, or before any was added, changes nothing.
        if (moviregListeners != null && moviregListeners.contains(l))
	{
            Vector v = (Vector) moviregListeners.clone();
            v.removeElement(l);
            moviregListeners = v;
       }
  }
  public synchronized void addmoviregListener(moviregListener l)
  {
       // A listener already present is not added twice.
       Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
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
           // The field is read once into a local, so listeners added or removed during dispatch
           // affect only later events.
           Vector listeners = moviregListeners;
           int count = listeners.size();
           for (int i = 0; i < count; i++)((moviregListener) listeners.elementAt(i)).leidoreg(e);
            
       }
   }
  protected void fireAgrabarreg(moviregEvent e)
  {
       if (moviregListeners != null)
       {
           Vector listeners = moviregListeners;
           int count = listeners.size();
           for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
  }
 protected void fireAborrarreg(moviregEvent e)
  {
       if (moviregListeners != null)
       {
           Vector listeners = moviregListeners;
           int count = listeners.size();
           for (int i = 0; i < count; i++) ((moviregListener) listeners.elementAt(i)).aborrarreg(e);      
       }
  }
}
