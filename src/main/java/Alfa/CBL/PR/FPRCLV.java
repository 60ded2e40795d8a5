/*
 * Maps a 168-character record of dir/PR/FPRCLV onto Campo fields: a whole-record field, the
 * 30-character key RPRCLV_PRO, and fields RPRCLV_DES and RPRCLV_CLV. Reads and moves report the
 * invalid-key flag; only after a successful read do they pull values in, copy the key into the
 * navigator's search field and notify moviregListeners. Writes and deletes notify listeners first,
 * and a listener can cancel one through setControlgraba. Text typed in the search field becomes
 * the key prefix, and ctrsig and ctrant reposition from it. setNavegador must come before any
 * search-field use.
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

import javax.swing.JTextField;

public class FPRCLV extends FR
{
  /**
   * Active key index; setCualkey accepts only 0 to nkeys-1, and with a single key that is 0,
   * meaning RPRCLV_PRO.
   */
  private int cualkey=0;
  private int nkeys=1;
  /**
   * A listener that calls setControlgraba(false) during the event fired by WRITE, REWRITE or
   * DELETE skips the real operation for that one call.
   */
  private boolean controlgraba=true;
  /**
   * Search field from the navigator; null until setNavegador runs.
   */
  private JTextField tn;
  public FPRCLV()
  {

    try
    {
      // Setup exceptions are printed and not rethrown, so construction always completes.
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception
  {
    setQuien("FPRCLV");
    setNombre("dir/PR/FPRCLV");
    setLongitudRegistro(168);
    // ckRPRCLV_PRO is a field initializer, so it already exists when jbInit runs, even though it
    // is declared further down.
    addClave(ckRPRCLV_PRO);
  }
  public void setNavegador(Navegable navegador)
  {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRCLV_PRO);
    // Selection and text-change events on the key come back to ckRPRCLV_PRO_seleccionado and
    // ckRPRCLV_PRO_textocambiado through this adapter.
    ckRPRCLV_PRO.addKeysListener(new FPRCLV_ckRPRCLV_PRO_keysAdapter(this));
    tn=navegador.getPabuscar();
  }
  public Cobolable getConectorRPRCLV()
  {
    return RPRCLV.getConector();
  }
  public void setConectorRPRCLV(Cobolable conector)
  {
    RPRCLV.setConector(conector);
  }
  public Cobolable getConectorRPRCLV_PRO()
  {
    return RPRCLV_PRO.getConector();
  }
  public void setConectorRPRCLV_PRO(Cobolable conector)
  {
    RPRCLV_PRO.setConector(conector);
  }
  public Cobolable getConectorRPRCLV_DES()
  {
    return RPRCLV_DES.getConector();
  }
  public void setConectorRPRCLV_DES(Cobolable conector)
  {
    RPRCLV_DES.setConector(conector);
  }
  public Cobolable getConectorRPRCLV_CLV()
  {
    return RPRCLV_CLV.getConector();
  }
  public void setConectorRPRCLV_CLV(Cobolable conector)
  {
    RPRCLV_CLV.setConector(conector);
  }
  public String getAll()
  {
    F("GETALL|@|");
    return R();
  }
  public void flush()
  {
    // The string joins the S-prefixed record name and the getCache() value, each followed by the
    // |@| separator.
    F("SRPRCLV|@|"+getCache()+"|@|");
  }
  /**
   * Covers all 168 characters; initAll resets only this field.
   */
  public Campo RPRCLV=new Campo(this,"RPRCLV",false,168,0,false,0,168,"");
  public String getRPRCLV()
  {
    return RPRCLV.asString().trim();
  }
  public String getSRPRCLV()
  {
    // The S conversions pass the field's digits, decimals and sign flag to OLDUtil with '.' as the
    // decimal separator; the plain getters just trim.
    return OLDUtil.fromStringCOBOL(RPRCLV.asString(),RPRCLV.getEnteros(),RPRCLV.getDecimales(),RPRCLV.isConSigno(),'.');
  }
  public void setSRPRCLV(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPRCLV.getEnteros(),RPRCLV.getDecimales(),RPRCLV.isConSigno(),'.');
    RPRCLV.set(s);
  }
  public void setRPRCLV(String s)
  {
    RPRCLV.set(s);
  }
  public void initRPRCLV()
  {
    RPRCLV.init();
  }
  private CobolKey ckRPRCLV_PRO=new CobolKey("RPRCLV-PRO",null);
  public Campo RPRCLV_PRO=new Campo(this,"RPRCLV_PRO",false,30,0,false,0,30,"X");
  public String getRPRCLV_PRO()
  {
    return RPRCLV_PRO.asString().trim();
  }
  public String getSRPRCLV_PRO()
  {
    return OLDUtil.fromStringCOBOL(RPRCLV_PRO.asString(),RPRCLV_PRO.getEnteros(),RPRCLV_PRO.getDecimales(),RPRCLV_PRO.isConSigno(),'.');
  }
  public void setSRPRCLV_PRO(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPRCLV_PRO.getEnteros(),RPRCLV_PRO.getDecimales(),RPRCLV_PRO.isConSigno(),'.');
    RPRCLV_PRO.set(s);
  }
  public void setRPRCLV_PRO(String s)
  {
    RPRCLV_PRO.set(s);
  }
  public void initRPRCLV_PRO()
  {
    RPRCLV_PRO.init();
  }
  /**
   * The arguments place RPRCLV_PRO at 0 for 30, this field at 30 for 30, and RPRCLV_CLV at 60 for
   * 8, ending at 68.
   */
  public Campo RPRCLV_DES=new Campo(this,"RPRCLV_DES",false,30,0,false,30,30,"X");
  public String getRPRCLV_DES()
  {
    return RPRCLV_DES.asString().trim();
  }
  public String getSRPRCLV_DES()
  {
    return OLDUtil.fromStringCOBOL(RPRCLV_DES.asString(),RPRCLV_DES.getEnteros(),RPRCLV_DES.getDecimales(),RPRCLV_DES.isConSigno(),'.');
  }
  public void setSRPRCLV_DES(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPRCLV_DES.getEnteros(),RPRCLV_DES.getDecimales(),RPRCLV_DES.isConSigno(),'.');
    RPRCLV_DES.set(s);
  }
  public void setRPRCLV_DES(String s)
  {
    RPRCLV_DES.set(s);
  }
  public void initRPRCLV_DES()
  {
    RPRCLV_DES.init();
  }
  public Campo RPRCLV_CLV=new Campo(this,"RPRCLV_CLV",false,8,0,false,60,8,"X");
  public String getRPRCLV_CLV()
  {
    return RPRCLV_CLV.asString().trim();
  }
  public String getSRPRCLV_CLV()
  {
    return OLDUtil.fromStringCOBOL(RPRCLV_CLV.asString(),RPRCLV_CLV.getEnteros(),RPRCLV_CLV.getDecimales(),RPRCLV_CLV.isConSigno(),'.');
  }
  public void setSRPRCLV_CLV(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPRCLV_CLV.getEnteros(),RPRCLV_CLV.getDecimales(),RPRCLV_CLV.isConSigno(),'.');
    RPRCLV_CLV.set(s);
  }
  public void setRPRCLV_CLV(String s)
  {
    RPRCLV_CLV.set(s);
  }
  public void initRPRCLV_CLV()
  {
    RPRCLV_CLV.init();
  }
  public boolean READ()
  {
    // False means a record was read; only then are values pulled in, the search field updated and
    // leidoreg fired.
    super.READ();
    if(!getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean WRITE()
  {
    boolean r=false;
    // Unless manual is set, edits are pushed into the record before listeners run.
    if(!manual)
      llevarcambios();
    // Because listeners run before the write, one that calls setControlgraba(false) makes this
    // method return false without writing.
    fireAgrabarreg(new moviregEvent(this));

    if(controlgraba)
      r=super.WRITE();
    // The reset limits a cancel to this single call.
    setControlgraba(true);
    return r;
  }
  public boolean REWRITE()
  {
    boolean r=false;
    if(!manual)
      llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if(controlgraba)
      r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
  public boolean DELETE()
  {
    boolean r=false;
    if(!manual)
      llevarcambios();
    // Deletion fires aborrarreg; the cancel flag works as in WRITE.
    fireAborrarreg(new moviregEvent(this));
    if(controlgraba)
      r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono)
  {
    controlgraba=siono;
  }
  public boolean NEXT()
  {
    super.NEXT();
    if(!getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean PREVIOUS()
  {
    super.PREVIOUS();
    if(!getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public void traercambios()
  {
    super.traercambios();
    // After a read, the active key's value is shown in the search field once setNavegador has set
    // tn.
    if(tn!=null)
      traetn();
  }
  public boolean hacambiado()
  {
    boolean cambiado=false;
    // Pushing edits first lets the superclass check compare the latest values.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }  
  public void initAll()
  {
    initRPRCLV();
  }

  void ckRPRCLV_PRO_seleccionado(KeysEvent e)
  {
    setCualkey(0);
  }
  public int getCualkey()
  {
    return cualkey;
  }
  public void setCualkey(int key)
  {
    // Invalid indexes are ignored; a valid one triggers a forward search, then alultimo if
    // enultimo is still true.
    if(key>-1 && key<nkeys)
    {
      cualkey=key;
      ctrsig();
      if(enultimo)
        alultimo();
    }
  }
  private void llevatn()
  {
    // Only text before the selection start counts: with "ABCDEF" and the selection starting at 3,
    // the key becomes "ABC".
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey)
    {
      case 0:
        setRPRCLV_PRO(s);
        break;
    }
  }
  private void traetn()
  {
    switch(cualkey)
    {
      case 0:
        tn.setText(getRPRCLV_PRO());
        break;
    }
  }
  void ckRPRCLV_PRO_textocambiado(KeysEvent e)
  {
    // The key is set from the typed prefix before ctrsig searches; if enultimo is still true
    // afterwards, alultimo takes over.
    llevatn();
    ctrsig();
    if(enultimo)
      alultimo();
  }
  public void alprimero()
  {
    switch(cualkey)
    {
      case 0:
        // An empty key is the starting point for the forward search in ctrsig.
        setRPRCLV_PRO("");
        break;
    }
    ctrsig();
  }
  public void alultimo()
  {
    switch(cualkey)
    {
      case 0:
        // The superclass field ultimo supplies the key before ctrant searches backward.
        setRPRCLV_PRO(ultimo.toString());
        break;
    }
    ctrant();
  }
  private void ctrant()
  {
    if(conectado)
    {
      // Both end flags start true; a PREVIOUS returning false, meaning a record was read, clears
      // enprimero; nothing changes when not connected.
      enprimero=true;
      enultimo=true;
      switch(cualkey)
      {
        case 0:
          if(!START_NO_MAYOR())
            if(!PREVIOUS())
              enprimero=false;
        break;
      }
    }
  }
  private void ctrsig()
  {
    if(conectado)
    {
      // A NEXT returning false, meaning a record was read, clears enultimo, which the callers
      // check before calling alultimo.
      enprimero=true;
      enultimo=true;
      switch(cualkey)
      {
        case 0:
          if(!START_NO_MENOR())
            if(!NEXT())
              enultimo=false;
        break;
      }
    }
  }
  // moviregListener (leidoreg,aborrarreg,agrabarreg)
  private transient java.util.Vector moviregListeners;
  /**
   * Listeners are kept copy-on-write: add and remove swap in an edited clone, so a fire loop
   * already running keeps its snapshot.
   */
  public synchronized void removemoviregListener(moviregListener l)
  {
    if((moviregListeners!=null) && (moviregListeners.contains(l)))
    {
      java.util.Vector v=(java.util.Vector)moviregListeners.clone();
      v.removeElement(l);
      moviregListeners=v;
    }
  }
  public synchronized void addmoviregListener(moviregListener l)
  {
    // The first add creates a Vector of capacity 2; duplicates are refused and the list is left as
    // is.
    java.util.Vector v=(moviregListeners==null)?new java.util.Vector(2):(java.util.Vector)moviregListeners.clone();
    if(!v.contains(l))
    {
      v.addElement(l);
      moviregListeners=v;
    }
  }
  protected void fireLeidoreg(moviregEvent e)
  {
    if(moviregListeners!=null)
    {
      // A single unlocked read of the reference; the list is never changed in place, so count
      // holds for the loop.
      java.util.Vector listeners=moviregListeners;
      int count=listeners.size();
      for(int i=0;i<count;i++)
        ((moviregListener)listeners.elementAt(i)).leidoreg(e);
    }
  }
  protected void fireAgrabarreg(moviregEvent e)
  {
    if(moviregListeners!=null)
    {
      java.util.Vector listeners=moviregListeners;
      int count=listeners.size();
      for(int i=0;i<count;i++)
        ((moviregListener)listeners.elementAt(i)).agrabarreg(e);
    }
  }
  protected void fireAborrarreg(moviregEvent e)
  {
    if(moviregListeners!=null)
    {
      java.util.Vector listeners=moviregListeners;
      int count=listeners.size();
      for(int i=0;i<count;i++)
        ((moviregListener)listeners.elementAt(i)).aborrarreg(e);
    }
  }


}
