/*
 * Maps a 113-character record of dir/PR/FPRCEMP onto Campo fields: a whole-record field, a
 * 13-character key RPRCEMP_CLV, and two fields RPRCEMP_EMP and RPRCEMP_USU. READ, NEXT and
 * PREVIOUS return the invalid-key flag; only after a successful read do they pull values in, copy
 * the key into the navigator's search field and notify moviregListeners. WRITE, REWRITE and DELETE
 * notify listeners before acting, and a listener can cancel the operation through setControlgraba.
 * Typing in the search field copies the typed prefix into the key and repositions through ctrsig
 * and ctrant. setNavegador must run before the search field is used.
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

public class FPRCEMP extends FR
{
  /**
   * Index of the key that drives search and navigation; setCualkey accepts only 0 up to nkeys-1,
   * and with nkeys at 1 that is just 0, meaning RPRCEMP_CLV.
   */
  private int cualkey=0;
  private int nkeys=1;
  /**
   * A listener that calls setControlgraba(false) during the event fired by WRITE, REWRITE or
   * DELETE makes that call skip the real operation; each of those methods then sets it back to
   * true.
   */
  private boolean controlgraba=true;
  /**
   * Navigator search field taken in setNavegador; it is null until then, and traercambios checks
   * it before writing to it.
   */
  private JTextField tn;
  public FPRCEMP()
  {

    try
    {
      // Any exception from setup is printed and swallowed, so the object is still created even if
      // jbInit stops part way.
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception
  {
    setQuien("FPRCEMP");
    setNombre("dir/PR/FPRCEMP");
    setLongitudRegistro(113);
    // ckRPRCEMP_CLV is declared further down, but as a field initializer it is already built when
    // the constructor body runs jbInit.
    addClave(ckRPRCEMP_CLV);
  }
  public void setNavegador(Navegable navegador)
  {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRCEMP_CLV);
    // The adapter routes key selection and text-change events back to ckRPRCEMP_CLV_seleccionado
    // and ckRPRCEMP_CLV_textocambiado.
    ckRPRCEMP_CLV.addKeysListener(new FPRCEMP_ckRPRCEMP_CLV_keysAdapter(this));
    tn=navegador.getPabuscar();
  }
  public Cobolable getConectorRPRCEMP()
  {
    return RPRCEMP.getConector();
  }
  public void setConectorRPRCEMP(Cobolable conector)
  {
    RPRCEMP.setConector(conector);
  }
  public Cobolable getConectorRPRCEMP_CLV()
  {
    return RPRCEMP_CLV.getConector();
  }
  public void setConectorRPRCEMP_CLV(Cobolable conector)
  {
    RPRCEMP_CLV.setConector(conector);
  }
  public Cobolable getConectorRPRCEMP_EMP()
  {
    return RPRCEMP_EMP.getConector();
  }
  public void setConectorRPRCEMP_EMP(Cobolable conector)
  {
    RPRCEMP_EMP.setConector(conector);
  }
  public Cobolable getConectorRPRCEMP_USU()
  {
    return RPRCEMP_USU.getConector();
  }
  public void setConectorRPRCEMP_USU(Cobolable conector)
  {
    RPRCEMP_USU.setConector(conector);
  }
  public String getAll()
  {
    F("GETALL|@|");
    return R();
  }
  public void flush()
  {
    // The string joins the record name prefixed with S and the getCache() value, each followed by
    // the |@| separator.
    F("SRPRCEMP|@|"+getCache()+"|@|");
  }
  /**
   * Whole-record field spanning all 113 characters; initAll resets only this one.
   */
  public Campo RPRCEMP=new Campo(this,"RPRCEMP",false,113,0,false,0,113,"");
  public String getRPRCEMP()
  {
    return RPRCEMP.asString().trim();
  }
  public String getSRPRCEMP()
  {
    // The S getters and setters pass the field's integer digits, decimals and sign flag to OLDUtil
    // with '.' as the decimal separator, while the plain getters only trim.
    return OLDUtil.fromStringCOBOL(RPRCEMP.asString(),RPRCEMP.getEnteros(),RPRCEMP.getDecimales(),RPRCEMP.isConSigno(),'.');
  }
  public void setSRPRCEMP(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPRCEMP.getEnteros(),RPRCEMP.getDecimales(),RPRCEMP.isConSigno(),'.');
    RPRCEMP.set(s);
  }
  public void setRPRCEMP(String s)
  {
    RPRCEMP.set(s);
  }
  public void initRPRCEMP()
  {
    RPRCEMP.init();
  }
  private CobolKey ckRPRCEMP_CLV=new CobolKey("RPRCEMP-CLV",null);
  /**
   * Its 13 characters equal the 5 of RPRCEMP_EMP plus the 8 of RPRCEMP_USU, whose arguments place
   * them at 0 and 5.
   */
  public Campo RPRCEMP_CLV=new Campo(this,"RPRCEMP_CLV",false,13,0,false,0,13,"");
  public String getRPRCEMP_CLV()
  {
    return RPRCEMP_CLV.asString().trim();
  }
  public String getSRPRCEMP_CLV()
  {
    return OLDUtil.fromStringCOBOL(RPRCEMP_CLV.asString(),RPRCEMP_CLV.getEnteros(),RPRCEMP_CLV.getDecimales(),RPRCEMP_CLV.isConSigno(),'.');
  }
  public void setSRPRCEMP_CLV(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPRCEMP_CLV.getEnteros(),RPRCEMP_CLV.getDecimales(),RPRCEMP_CLV.isConSigno(),'.');
    RPRCEMP_CLV.set(s);
  }
  public void setRPRCEMP_CLV(String s)
  {
    RPRCEMP_CLV.set(s);
  }
  public void initRPRCEMP_CLV()
  {
    RPRCEMP_CLV.init();
  }
  public Campo RPRCEMP_EMP=new Campo(this,"RPRCEMP_EMP",false,5,0,false,0,5,"X");
  public String getRPRCEMP_EMP()
  {
    return RPRCEMP_EMP.asString().trim();
  }
  public String getSRPRCEMP_EMP()
  {
    return OLDUtil.fromStringCOBOL(RPRCEMP_EMP.asString(),RPRCEMP_EMP.getEnteros(),RPRCEMP_EMP.getDecimales(),RPRCEMP_EMP.isConSigno(),'.');
  }
  public void setSRPRCEMP_EMP(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPRCEMP_EMP.getEnteros(),RPRCEMP_EMP.getDecimales(),RPRCEMP_EMP.isConSigno(),'.');
    RPRCEMP_EMP.set(s);
  }
  public void setRPRCEMP_EMP(String s)
  {
    RPRCEMP_EMP.set(s);
  }
  public void initRPRCEMP_EMP()
  {
    RPRCEMP_EMP.init();
  }
  public Campo RPRCEMP_USU=new Campo(this,"RPRCEMP_USU",false,8,0,false,5,8,"X");
  public String getRPRCEMP_USU()
  {
    return RPRCEMP_USU.asString().trim();
  }
  public String getSRPRCEMP_USU()
  {
    return OLDUtil.fromStringCOBOL(RPRCEMP_USU.asString(),RPRCEMP_USU.getEnteros(),RPRCEMP_USU.getDecimales(),RPRCEMP_USU.isConSigno(),'.');
  }
  public void setSRPRCEMP_USU(String s)
  {
    s=OLDUtil.toStringCOBOL(s,RPRCEMP_USU.getEnteros(),RPRCEMP_USU.getDecimales(),RPRCEMP_USU.isConSigno(),'.');
    RPRCEMP_USU.set(s);
  }
  public void setRPRCEMP_USU(String s)
  {
    RPRCEMP_USU.set(s);
  }
  public void initRPRCEMP_USU()
  {
    RPRCEMP_USU.init();
  }
  public boolean READ()
  {
    // A false return means a record was read; only then are values pulled in, the search field
    // refreshed and leidoreg fired, so listeners never see a failed read.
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
    // Unless manual is set, pending edits are pushed into the record before listeners see it.
    if(!manual)
      llevarcambios();
    // Listeners run before the write, so one that calls setControlgraba(false) makes this method
    // return false without writing.
    fireAgrabarreg(new moviregEvent(this));

    if(controlgraba)
      r=super.WRITE();
    // Resetting here makes a cancel cover only this one call.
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
    // Deletion fires aborrarreg rather than agrabarreg, but the same cancel-and-reset rule
    // applies.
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
    // Once setNavegador has set tn, the active key's value is shown in it after each read.
    if(tn!=null)
      traetn();
  }
  public boolean hacambiado()
  {
    boolean cambiado=false;
    // Edits are pushed first so the superclass comparison sees the latest values.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }  
  public void initAll()
  {
    initRPRCEMP();
  }

  void ckRPRCEMP_CLV_seleccionado(KeysEvent e)
  {
    setCualkey(0);
  }
  public int getCualkey()
  {
    return cualkey;
  }
  public void setCualkey(int key)
  {
    // Out-of-range indexes are ignored silently; for a valid one, ctrsig searches forward and, if
    // enultimo is still true afterwards, alultimo moves to the end.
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
    // Only the text before the selection start is used: with "12345ABC" and the selection starting
    // at 5, the key becomes "12345".
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey)
    {
      case 0:
        setRPRCEMP_CLV(s);
        break;
    }
  }
  private void traetn()
  {
    switch(cualkey)
    {
      case 0:
        tn.setText(getRPRCEMP_CLV());
        break;
    }
  }
  void ckRPRCEMP_CLV_textocambiado(KeysEvent e)
  {
    // The typed prefix goes into the key before ctrsig searches from it; if enultimo is still true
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
        // ctrsig then searches forward starting from an empty key.
        setRPRCEMP_CLV("");
        break;
    }
    ctrsig();
  }
  public void alultimo()
  {
    switch(cualkey)
    {
      case 0:
        // ultimo is a superclass field; its string form becomes the key before ctrant searches
        // backward from it.
        setRPRCEMP_CLV(ultimo.toString());
        break;
    }
    ctrant();
  }
  private void ctrant()
  {
    if(conectado)
    {
      // Both end flags start true, and only a PREVIOUS that returns false, meaning a record was
      // read, clears enprimero; nothing changes when not connected.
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
      // A NEXT that returns false, meaning a record was read, clears enultimo, which setCualkey
      // and the text handler check to decide whether to call alultimo.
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
   * Add and remove replace the Vector with an edited clone, so a running fire loop keeps its
   * snapshot; removing an absent listener does nothing.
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
    // The first add creates a Vector of capacity 2; a listener already present is not added again
    // and the list is not replaced.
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
      // The reference is read once without locking; because the list is never edited in place,
      // count stays valid for the whole loop.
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
