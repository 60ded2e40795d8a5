/*
 * Binds a record of length 78 with two key fields, RPREP_EPIGRAFE and RPREP_DESC, to the FR file
 * base and to a navigator's search box. Each field gets trimmed, COBOL-converted and raw
 * accessors. The record operations move data between fields and screen and notify moviregListener
 * objects around the inherited I/O. The selected key index cualkey decides which field the search
 * text fills, which START command positions the file, and how ctrsig and ctrant set the enprimero
 * and enultimo flags. setNavegador must run before search typing, since it assigns tn and
 * registers the key adapters.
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

public class FPREP extends FR {
  /**
   * Index of the active key: 0 is RPREP_EPIGRAFE, 1 is RPREP_DESC, as every switch below reads it.
   */
  private int cualkey = 0;
  /**
   * Upper bound used by setCualkey to reject key indexes outside 0..1.
   */
  private int nkeys = 2;
  /**
   * Cleared by a listener during an agrabarreg or aborrarreg event to skip the inherited write,
   * rewrite or delete for that one call.
   */
  private boolean controlgraba = true;
  /**
   * Search text field taken from the navigator; null until setNavegador runs.
   */
  private JTextField tn;
  private CobolKey ckRPREP_EPIGRAFE = new CobolKey("RPREP-EPIGRAFE", null);
  private CobolKey ckRPREP_DESC = new CobolKey("RPREP-DESC", null);
  public Campo RPREP = new Campo(this,"RPREP", false,78,0,false,0,78,"");
  public Campo RPREP_EPIGRAFE = new Campo(this,"RPREP_EPIGRAFE", false,8,0,false,0,8,"X");
  public Campo RPREP_DESC = new Campo(this,"RPREP_DESC", false,50,0,false,8,50,"X");



  //////////////////////METODOS Y EVENTOS
  public FPREP() {
    // Exceptions from setup are printed and swallowed, so the object is still built.
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setQuien("FPREP");
    this.setNombre("dir/PR/FPREP");
    this.setLongitudRegistro(78);
    // cualkey 0 and 1 in the switches below refer to these two keys in this order.
    addClave(ckRPREP_EPIGRAFE);
    addClave(ckRPREP_DESC);
  }
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPREP_EPIGRAFE);
    ckRPREP_EPIGRAFE.addKeysListener(new FPREP_ckRPREP_EPIGRAFE_keysAdapter(this));
    navegador.addCobolKey(ckRPREP_DESC);
    ckRPREP_DESC.addKeysListener(new FPREP_ckRPREP_DESC_keysAdapter(this));
    tn=navegador.getPabuscar();
  }
  public Cobolable getConectorRPREP() {
    return RPREP.getConector();
  }
  public void setConectorRPREP(Cobolable conector) {
    RPREP.setConector(conector);
  }
  public Cobolable getConectorRPREP_EPIGRAFE() {
    return RPREP_EPIGRAFE.getConector();
  }
  public void setConectorRPREP_EPIGRAFE(Cobolable conector) {
    RPREP_EPIGRAFE.setConector(conector);
  }
  public Cobolable getConectorRPREP_DESC() {
    return RPREP_DESC.getConector();
  }
  public void setConectorRPREP_DESC(Cobolable conector) {
    RPREP_DESC.setConector(conector);
  }
  public String getAll() {
    F("GETALL|@|");
    return R();
  }
  public void flush() {
    F("SRPREP"+"|@|"+getCache()+"|@|");
  }

  public String getRPREP() {
    return RPREP.asString().trim();
  }
  public String getSRPREP() {
    // Converts the raw field text with the field's own integer digits, decimals and sign setting,
    // using '.' as the decimal separator; setSRPREP does the reverse before storing.
    return OLDUtil.fromStringCOBOL(RPREP.asString(),RPREP.getEnteros(),RPREP.getDecimales(), RPREP.isConSigno(),'.');
  }
  public void setSRPREP(String RPREP) {
    RPREP=OLDUtil.toStringCOBOL(RPREP,this.RPREP.getEnteros(),this.RPREP.getDecimales(), this.RPREP.isConSigno(),'.');
    this.RPREP.set(RPREP);
  }
  public void setRPREP(String RPREP) {
    this.RPREP.set(RPREP);
  }
  public void initRPREP() {
    this.RPREP.init();
  }
  public String getRPREP_EPIGRAFE() {
    return RPREP_EPIGRAFE.asString().trim();
  }
  public String getSRPREP_EPIGRAFE() {
    return OLDUtil.fromStringCOBOL(RPREP_EPIGRAFE.asString(),RPREP_EPIGRAFE.getEnteros(),RPREP_EPIGRAFE.getDecimales(), RPREP_EPIGRAFE.isConSigno(),'.');
  }
  public void setSRPREP_EPIGRAFE(String RPREP_EPIGRAFE) {
    RPREP_EPIGRAFE=OLDUtil.toStringCOBOL(RPREP_EPIGRAFE,this.RPREP_EPIGRAFE.getEnteros(),this.RPREP_EPIGRAFE.getDecimales(), this.RPREP_EPIGRAFE.isConSigno(),'.');
    this.RPREP_EPIGRAFE.set(RPREP_EPIGRAFE);
  }
  public void setRPREP_EPIGRAFE(String RPREP_EPIGRAFE) {
    this.RPREP_EPIGRAFE.set(RPREP_EPIGRAFE);
  }
  public void initRPREP_EPIGRAFE() {
    this.RPREP_EPIGRAFE.init();
  }
  public String getRPREP_DESC() {
    return RPREP_DESC.asString().trim();
  }
  public String getSRPREP_DESC() {
    return OLDUtil.fromStringCOBOL(RPREP_DESC.asString(),RPREP_DESC.getEnteros(),RPREP_DESC.getDecimales(), RPREP_DESC.isConSigno(),'.');
  }
  public void setSRPREP_DESC(String RPREP_DESC) {
    RPREP_DESC=OLDUtil.toStringCOBOL(RPREP_DESC,this.RPREP_DESC.getEnteros(),this.RPREP_DESC.getDecimales(), this.RPREP_DESC.isConSigno(),'.');
    this.RPREP_DESC.set(RPREP_DESC);
  }
  public void setRPREP_DESC(String RPREP_DESC) {
    this.RPREP_DESC.set(RPREP_DESC);
  }
  public void initRPREP_DESC() {
    this.RPREP_DESC.init();
  }
  public boolean READ() {
    // Returns the invalid-key flag, so true means no record was read; only a successful read
    // refreshes the screen and fires leidoreg.
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }

    return getInvalidkey();
  }
  public boolean WRITE() {
    boolean r=false;
    // Screen values are copied into the fields first unless manual is set, so listeners see the
    // data about to be written.
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // A listener may have called setControlgraba(false); then nothing is written and false is
    // returned.
    if (controlgraba)
      r = super.WRITE();
    
    // Reset so a veto applies to this call only.
    setControlgraba(true);
    return r;
  }
  public boolean REWRITE() {
    boolean r=false;
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba)
    r = super.REWRITE();
    setControlgraba(true);
    return r;
  }
  public boolean DELETE() {
    boolean r=false;
    if (!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba)
    r = super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }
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
  public boolean READ_KEY_IS_RPREP_DESC() {
    // The current cache is sent before the keyed read, so the read starts from the fields as they
    // stand.
    flush();
    F("REAKRPREP_DESC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    if (registroActivo) {
      // On a hit the whole record is fetched into the cache, and bufcache copies it as the
      // unchanged baseline.
      setCache(getAll());
      setBufcache(getCache());
    }
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  public boolean START_MENOR_KEY_IS_RPREP_DESC() {
    flush();
    F("ST<KRPREP_DESC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    // A START only positions the file, so the cache is not refetched; bufcache just takes the
    // current cache.
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_MAYOR_KEY_IS_RPREP_DESC() {
    flush();
    F("ST>KRPREP_DESC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MENOR_KEY_IS_RPREP_DESC() {
    flush();
    F("STN<KRPREP_DESC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MAYOR_KEY_IS_RPREP_DESC() {
    flush();
    F("STN>KRPREP_DESC");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public void traercambios() {
    super.traercambios();
    // The search box mirrors the active key field of each record read.
    if (tn != null)
      traetn();
  }
  public boolean hacambiado() {
    boolean cambiado=false;
    // Screen values are pulled in first so the inherited comparison sees the latest edits.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  public void initAll() {
    //agregar abajo las siguientes lineas apuntando a inicializar todos los campos de pantalla de este registro
    initRPREP();
  }
  void ckRPREP_EPIGRAFE_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  void ckRPREP_DESC_seleccionado(KeysEvent e) {
    setCualkey(1);
  }
  public int getCualkey() {
    return cualkey;
  }
  public void setCualkey(int key) {
    // Indexes outside 0..nkeys-1 are ignored; a valid change re-runs the position check, and if
    // nothing lies at or after the key it jumps to the last record.
    if (key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig();
      if (enultimo) alultimo();
    }

  }
  private void llevatn() {
    // Only the text before the caret counts: with "ABCDEF" and the selection starting at 3, the
    // key field gets "ABC".
    String s=tn.getText().substring(0, tn.getSelectionStart());
    switch(cualkey) {
      case 0:
        setRPREP_EPIGRAFE(s);
        break;
      case 1:
        setRPREP_DESC(s);
        break;
    }
  }
  private void traetn() {
    switch(cualkey) {
      case 0:
        tn.setText(getRPREP_EPIGRAFE());
        break;
      case 1:
        tn.setText(getRPREP_DESC());
        break;
    }

  }
  void ckRPREP_EPIGRAFE_textocambiado(KeysEvent e) {
    // After each change the file is positioned on the typed prefix; if no record lies at or after
    // it, it moves to the last record.
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  void ckRPREP_DESC_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  public void alprimero() {
    switch(cualkey) {
      case 0:
        setRPREP_EPIGRAFE("");
        break;
      case 1:
        setRPREP_DESC("");
        break;
    }
    // An empty key value lets ctrsig position from the lowest key.
    ctrsig();
  }
  public void alultimo() {
    switch(cualkey) {
      case 0:
        // ultimo is inherited; its text becomes the key value before ctrant positions backwards
        // from it.
        setRPREP_EPIGRAFE(ultimo.toString());
        break;
      case 1:
        setRPREP_DESC(ultimo.toString());
        break;
    }
    ctrant();
  }
  /**
   * Both flags start true; if a not-greater START succeeds and PREVIOUS also finds a record, there
   * is something before the key, so enprimero becomes false. Key 0 uses the inherited START, key 1
   * its own command.
   */
  private void ctrant() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          if (!START_NO_MAYOR()) {
            if (!PREVIOUS())
              enprimero=false;
          }
          break;
        case 1:
          if (!START_NO_MAYOR_KEY_IS_RPREP_DESC()) {
            if (!PREVIOUS())
              enprimero=false;
          }
          break;
      }
    }
  }
  /**
   * Mirror of ctrant: enultimo turns false only when a not-less START succeeds and NEXT also reads
   * a record. The methods return the invalid-key flag, hence the negations.
   */
  private void ctrsig() {
    if (conectado) {
      enprimero=true;
      enultimo=true;

      switch(cualkey) {
        case 0:
          if (!START_NO_MENOR()) {
            if (!NEXT())
              enultimo=false;
          }
          break;
        case 1:
          if (!START_NO_MENOR_KEY_IS_RPREP_DESC()) {
            if (!NEXT())
              enultimo=false;
          }
          break;
      }
    }
  }

/////////ESTO ES DE MOVIREGLISTENER
  private transient Vector moviregListeners;
   public synchronized void removemoviregListener(moviregListener l) {
      if (moviregListeners != null && moviregListeners.contains(l)) {
          Vector v = (Vector) moviregListeners.clone();
          v.removeElement(l);
          moviregListeners = v;
      }
  }
   public synchronized void addmoviregListener(moviregListener l) {
      // A listener already present is not added twice; removal of an absent listener does nothing.
      Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
      if (!v.contains(l)) {
          v.addElement(l);
          moviregListeners = v;
      }
  }
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
        // The reference is read once, so listeners added or removed during the loop take effect on
        // the next event.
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
/////////ESTO ES DE MOVIREGLISTENER-fin
}
