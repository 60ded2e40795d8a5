/*
 * Maps an 88-character record onto nested Campo fields with two keys (RPR20_1 and RPR20_2) and
 * exposes each field through plain and COBOL-converted getters and setters. Record commands are
 * built as text for F, and their outcome is read back through R() and the inherited invalid-key
 * flag. Successful reads copy the record into the fields and notify moviregListeners. Writes push
 * field changes first and let listeners cancel the call through controlgraba. For navigation, the
 * key chosen by cualkey is kept in step with the navigator's search text field tn, so typing a
 * prefix positions the file on the first matching record.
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

public class FPR20 extends FR {
  /**
   * cualkey selects which key drives the search and navigation switches (0 is RPR20_1, 1 is
   * RPR20_2), and nkeys bounds it in setCualkey.
   */
  private int cualkey=0,nkeys=2;
  /**
   * Starts true and is reset to true after every WRITE, REWRITE and DELETE, so a listener's false
   * cancels only the one call it was set during.
   */
  private boolean controlgraba=true;
  /**
   * Stays null until setNavegador runs, which is why traercambios checks it before using it.
   */
  private JTextField tn;
  private CobolKey ckRPR20_1=new CobolKey("RPR20-1",null);
  private CobolKey ckRPR20_2=new CobolKey("RPR20-2",null);
  /**
   * Read as an offset, the seventh argument steps 0, 0, 0, 3, 5, 35. That places RPR20_1_1 (3
   * wide) and RPR20_1_2 (2 wide) side by side inside the 5-wide RPR20_1, followed by RPR20_2 (30
   * wide) and RPR20_3 (3 wide), all within the 88-wide RPR20.
   */
  public Campo RPR20=new Campo(this,"RPR20",false,88,0,false,0,88,"");
  public Campo RPR20_1=new Campo(this,"RPR20_1",false,5,0,false,0,5,"");
  public Campo RPR20_1_1=new Campo(this,"RPR20_1_1",true,3,0,false,0,3,"9");
  public Campo RPR20_1_2=new Campo(this,"RPR20_1_2",true,2,0,false,3,2,"9");
  public Campo RPR20_2=new Campo(this,"RPR20_2",false,30,0,false,5,30,"X");
  public Campo RPR20_3=new Campo(this,"RPR20_3",true,3,0,false,35,3,"9");

  /**
   * An exception in jbInit is only printed, so the object can exist without its name, length or
   * keys set.
   */
  public FPR20() {
    try  {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    setQuien("FPR20");
    setNombre("dir/PR/FPR20");
    setLongitudRegistro(88);
    // Keys are added in the same order as the cualkey values 0 and 1.
    addClave(ckRPR20_1);
    addClave(ckRPR20_2);
  }

  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR20_1);
    ckRPR20_1.addKeysListener(new FPR20_ckRPR20_1_keysAdapter(this));
    navegador.addCobolKey(ckRPR20_2);
    ckRPR20_2.addKeysListener(new FPR20_ckRPR20_2_keysAdapter(this));
    // Connects the search field only after both keys and their listeners are registered.
    tn=navegador.getPabuscar();
  }

  public Cobolable getConectorRPR20() {
    return RPR20.getConector();
  }
  public void setConectorRPR20(Cobolable conector) {
    RPR20.setConector(conector);
  }
  public Cobolable getConectorRPR20_1() {
    return RPR20_1.getConector();
  }
  public void setConectorRPR20_1(Cobolable conector) {
    RPR20_1.setConector(conector);
  }
  public Cobolable getConectorRPR20_1_1() {
    return RPR20_1_1.getConector();
  }
  public void setConectorRPR20_1_1(Cobolable conector) {
    RPR20_1_1.setConector(conector);
  }
  public Cobolable getConectorRPR20_1_2() {
    return RPR20_1_2.getConector();
  }
  public void setConectorRPR20_1_2(Cobolable conector) {
    RPR20_1_2.setConector(conector);
  }
  public Cobolable getConectorRPR20_2() {
    return RPR20_2.getConector();
  }
  public void setConectorRPR20_2(Cobolable conector) {
    RPR20_2.setConector(conector);
  }
  public Cobolable getConectorRPR20_3() {
    return RPR20_3.getConector();
  }
  public void setConectorRPR20_3(Cobolable conector) {
    RPR20_3.setConector(conector);
  }

  public String getAll() {
    F("GETALL|@|");
    return R();
  }
  public void flush() {
    // Sends the current cache behind the SRPR20 prefix, so a keyed command that follows sees the
    // field values set in memory.
    F(new StringBuffer("SRPR20|@|").append(getCache()).append("|@|").toString());
  }

  public String getRPR20() {
    return RPR20.asString().trim();
  }
  /**
   * Converts the raw field text using the field's integer digits, decimals and sign flag, with '.'
   * as the decimal separator, rather than trimming it as getRPR20 does.
   */
  public String getSRPR20() {
    return OLDUtil.fromStringCOBOL(RPR20.asString(),RPR20.getEnteros(),RPR20.getDecimales(),RPR20.isConSigno(),'.');
  }
  public void setSRPR20(String s) {
    // Formats the input to the field's COBOL layout before storing it, as the reverse of
    // getSRPR20.
    s=OLDUtil.toStringCOBOL(s,RPR20.getEnteros(),RPR20.getDecimales(),RPR20.isConSigno(),'.');
    RPR20.set(s);
  }
  public void setRPR20(String s) {
    RPR20.set(s);
  }
  public void initRPR20() {
    RPR20.init();
  }

  public String getRPR20_1() {
    return RPR20_1.asString().trim();
  }
  public String getSRPR20_1() {
    return OLDUtil.fromStringCOBOL(RPR20_1.asString(),RPR20_1.getEnteros(),RPR20_1.getDecimales(),RPR20_1.isConSigno(),'.');
  }
  public void setSRPR20_1(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR20_1.getEnteros(),RPR20_1.getDecimales(),RPR20_1.isConSigno(),'.');
    RPR20_1.set(s);
  }
  public void setRPR20_1(String s) {
    RPR20_1.set(s);
  }
  public void initRPR20_1() {
    RPR20_1.init();
  }

  public String getRPR20_1_1() {
    return RPR20_1_1.asString().trim();
  }
  public String getSRPR20_1_1() {
    return OLDUtil.fromStringCOBOL(RPR20_1_1.asString(),RPR20_1_1.getEnteros(),RPR20_1_1.getDecimales(),RPR20_1_1.isConSigno(),'.');
  }
  public void setSRPR20_1_1(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR20_1_1.getEnteros(),RPR20_1_1.getDecimales(),RPR20_1_1.isConSigno(),'.');
    RPR20_1_1.set(s);
  }
  public void setRPR20_1_1(String s) {
    RPR20_1_1.set(s);
  }
  public void initRPR20_1_1() {
    RPR20_1_1.init();
  }

  public String getRPR20_1_2() {
    return RPR20_1_2.asString().trim();
  }
  public String getSRPR20_1_2() {
    return OLDUtil.fromStringCOBOL(RPR20_1_2.asString(),RPR20_1_2.getEnteros(),RPR20_1_2.getDecimales(),RPR20_1_2.isConSigno(),'.');
  }
  public void setSRPR20_1_2(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR20_1_2.getEnteros(),RPR20_1_2.getDecimales(),RPR20_1_2.isConSigno(),'.');
    RPR20_1_2.set(s);
  }
  public void setRPR20_1_2(String s) {
    RPR20_1_2.set(s);
  }
  public void initRPR20_1_2() {
    RPR20_1_2.init();
  }

  public String getRPR20_2() {
    return RPR20_2.asString().trim();
  }
  public String getSRPR20_2() {
    return OLDUtil.fromStringCOBOL(RPR20_2.asString(),RPR20_2.getEnteros(),RPR20_2.getDecimales(),RPR20_2.isConSigno(),'.');
  }
  public void setSRPR20_2(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR20_2.getEnteros(),RPR20_2.getDecimales(),RPR20_2.isConSigno(),'.');
    RPR20_2.set(s);
  }
  public void setRPR20_2(String s) {
    RPR20_2.set(s);
  }
  public void initRPR20_2() {
    RPR20_2.init();
  }

  public String getRPR20_3() {
    return RPR20_3.asString().trim();
  }
  public String getSRPR20_3() {
    return OLDUtil.fromStringCOBOL(RPR20_3.asString(),RPR20_3.getEnteros(),RPR20_3.getDecimales(),RPR20_3.isConSigno(),'.');
  }
  public void setSRPR20_3(String s) {
    s=OLDUtil.toStringCOBOL(s,RPR20_3.getEnteros(),RPR20_3.getDecimales(),RPR20_3.isConSigno(),'.');
    RPR20_3.set(s);
  }
  public void setRPR20_3(String s) {
    RPR20_3.set(s);
  }
  public void initRPR20_3() {
    RPR20_3.init();
  }

  /**
   * Returns true on failure; the fields are refreshed and leidoreg fired only when a record was
   * found.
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
    // Unless manual is set, field edits are pushed before listeners see the event, so a listener
    // inspects the values about to be written.
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // When a listener has called setControlgraba(false), the write is skipped and the method
    // returns false.
    if (controlgraba) r=super.WRITE();
    setControlgraba(true);
    return r;
  }
  public boolean REWRITE() {
    boolean r=false;
    if (!manual) llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
  public boolean DELETE() {
    boolean r=false;
    if (!manual) llevarcambios();
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) r=super.DELETE();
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
  /**
   * Unlike the START variants, a successful keyed read fetches the whole record with getAll and
   * stores it as both cache and bufcache before refreshing the fields.
   */
  public boolean READ_KEY_IS_RPR20_2() {
    flush();
    F("REAKRPR20_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    if (registroActivo) {
      setCache(getAll());
      setBufcache(getCache());
    }
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * Only sets the position and the invalid-key flag: no record is fetched, and bufcache just takes
   * the cache that was sent.
   */
  public boolean START_MENOR_KEY_IS_RPR20_2() {
    flush();
    F("ST<KRPR20_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_MAYOR_KEY_IS_RPR20_2() {
    flush();
    F("ST>KRPR20_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MENOR_KEY_IS_RPR20_2() {
    flush();
    F("STN<KRPR20_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MAYOR_KEY_IS_RPR20_2() {
    flush();
    F("STN>KRPR20_2");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public void traercambios() {
    super.traercambios();
    if (tn!=null) traetn();
  }
  public boolean hacambiado() {
    boolean cambiado=false;
    // llevarcambios runs first so the inherited comparison works on the latest field values.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }
  public void initAll() {
    // Only the whole-record field RPR20 is initialized here.
    initRPR20();
  }
  void ckRPR20_1_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  void ckRPR20_2_seleccionado(KeysEvent e) {
    setCualkey(1);
  }
  public int getCualkey() {
    return cualkey;
  }
  /**
   * Out-of-range values are ignored: with nkeys 2, setCualkey(2) or setCualkey(-1) leaves the key
   * unchanged. A valid key repositions the file, and jumps to the end when nothing follows.
   */
  public void setCualkey(int key) {
    if (key>-1&&key<nkeys) {
      cualkey=key;
      ctrsig();
      if (enultimo) alultimo();
    }
  }
  private void llevatn() {
    // Only the text before the selection start is used: with "ABCDE" and the selection starting at
    // 3, the key field gets "ABC". This assumes tn is set, since the callers are reached through
    // key listeners added in setNavegador.
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey) {
      case 0:
        setRPR20_1(s);
      break;
      case 1:
        setRPR20_2(s);
      break;
    }
  }
  private void traetn() {
    switch (cualkey) {
      case 0:
        // Shows the trimmed key value of the record just read, keeping the search box in step with
        // navigation.
        tn.setText(getRPR20_1());
      break;
      case 1:
        tn.setText(getRPR20_2());
      break;
    }
  }
  void ckRPR20_1_textocambiado(KeysEvent e) {
    // Each keystroke stores the typed prefix in the active key and then positions the file on the
    // first record not less than it.
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  void ckRPR20_2_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  public void alprimero() {
    switch (cualkey) {
      case 0:
        // An empty key makes the following not-less START land on the lowest record.
        setRPR20_1("");
      break;
      case 1:
        setRPR20_2("");
      break;
    }
    ctrsig();
  }
  public void alultimo() {
    switch (cualkey) {
      case 0:
        setRPR20_1(ultimo.toString());
      break;
      case 1:
        setRPR20_2(ultimo.toString());
      break;
    }
    // Positions from the key value set above, searching backwards with the not-greater START.
    ctrant();
  }
  private void ctrant() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch (cualkey) {
        case 0:
          // START and PREVIOUS return true on failure, so enprimero becomes false only when both
          // succeed. If either fails, it stays true.
          if (!START_NO_MAYOR()&&!PREVIOUS()) enprimero=false;
        break;
        case 1:
          if (!START_NO_MAYOR_KEY_IS_RPR20_2()&&!PREVIOUS()) enprimero=false;
        break;
      }
    }
  }
  private void ctrsig() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch (cualkey) {
        case 0:
          // enultimo becomes false only when the START and the following NEXT both find a record.
          // If either fails it stays true, and the callers then move to alultimo.
          if (!START_NO_MENOR()&&!NEXT()) enultimo=false;
        break;
        case 1:
          if (!START_NO_MENOR_KEY_IS_RPR20_2()&&!NEXT()) enultimo=false;
        break;
      }
    }
  }
/**
 * addmoviregListener comprueba que el escuchador no haya sido añadido
 * ya, así los objetos escuchadores son únicos.
 */
  private transient Vector moviregListeners;
  /**
   * Does nothing when the listener was never added. Removal replaces the vector with a copy, so a
   * dispatch loop already running keeps its own snapshot.
   */
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  public synchronized void addmoviregListener(moviregListener l) {
    // Copy-on-write: the new vector is published only after the listener is added, so concurrent
    // fire methods never see a partly changed list.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // Iterates a local reference, so listeners added or removed during dispatch take effect from
      // the next event on.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      // A listener called here may call setControlgraba(false) to stop the pending WRITE or
      // REWRITE.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }
  protected void fireAborrarreg(moviregEvent e) {
    if (moviregListeners != null) {
      // A listener called here may call setControlgraba(false) to stop the pending DELETE.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
      }
    }
  }
}
