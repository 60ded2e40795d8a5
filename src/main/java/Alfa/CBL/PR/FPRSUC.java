/*
 * Maps a 128-character record held by an FR back end onto named Campo fields and keeps those
 * fields in step with the screen. Reads (READ, NEXT, PREVIOUS and the PLZA-key read) copy the
 * fetched record into the fields and notify moviregListeners. Writes first push pending field
 * edits and let listeners veto the store through setControlgraba. Two keys, CLA and PLZA, are
 * registered with a navigator. cualkey picks which key the search box edits and which key ctrsig
 * and ctrant use to set enprimero and enultimo, so setNavegador must run before the search box is
 * used.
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

public class FPRSUC extends FR {
  /**
   * Index of the active key, where 0 means CLA and 1 means PLZA; every switch on it ignores other
   * values, and setCualkey keeps it within 0 to nkeys-1.
   */
  private int cualkey = 0;
  private int nkeys = 2;
  /**
   * A listener clears this during agrabarreg or aborrarreg to skip the store; WRITE, REWRITE and
   * DELETE set it back to true afterwards, so a veto covers one call only.
   */
  private boolean controlgraba = true;
  /**
   * Navigator search box, set in setNavegador; it stays null until then, which traercambios checks
   * before mirroring the key.
   */
  private JTextField tn;

  private CobolKey ckRPRSUC_CLA = new CobolKey("RPRSUC-CLA", null);
  private CobolKey ckRPRSUC_PLZA = new CobolKey("RPRSUC-PLZA", null);

  /**
   * Whole record of 128 positions; the fields below overlay it, so setting or initialising RPRSUC
   * changes all of them.
   */
  public Campo RPRSUC = new Campo(this, "RPRSUC", false, 128, 0, false, 0, 128, "");
  /**
   * The seventh and eighth arguments step through the record as position and length: CLA spans 0
   * to 7 and is covered by ENTI (0, 4) and OFIC (4, 4), so writing CLA also changes both.
   */
  public Campo RPRSUC_CLA = new Campo(this, "RPRSUC_CLA", false, 8, 0, false, 0, 8, "");
  public Campo RPRSUC_ENTI = new Campo(this, "RPRSUC_ENTI", true, 4, 0, false, 0, 4, "9");
  public Campo RPRSUC_OFIC = new Campo(this, "RPRSUC_OFIC", true, 4, 0, false, 4, 4, "9");
  public Campo RPRSUC_PLZA = new Campo(this, "RPRSUC_PLZA", false, 25, 0, false, 8, 25, "X");
  public Campo RPRSUC_DOMI = new Campo(this, "RPRSUC_DOMI", false, 25, 0, false, 33, 25, "X");
  public Campo RPRSUC_MUNI = new Campo(this, "RPRSUC_MUNI", false, 20, 0, false, 58, 20, "X");
  /**
   * CPOS (78, 5) overlaps CPOS_1 (78, 2) and CPOS_2 (80, 3); the named fields end at position 88,
   * which leaves 40 positions of the record unnamed.
   */
  public Campo RPRSUC_CPOS = new Campo(this, "RPRSUC_CPOS", false, 5, 0, false, 78, 5, "");
  public Campo RPRSUC_CPOS_1 = new Campo(this, "RPRSUC_CPOS_1", true, 2, 0, false, 78, 2, "9");
  public Campo RPRSUC_CPOS_2 = new Campo(this, "RPRSUC_CPOS_2", true, 3, 0, false, 80, 3, "9");
  public Campo RPRSUC_CMUN = new Campo(this, "RPRSUC_CMUN", true, 5, 0, false, 83, 5, "9");

  public FPRSUC() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      // Errors from jbInit are only printed, so the caller is not told when the keys or the record
      // length were left unset.
      ex.printStackTrace();
    }
  }
  /** Defino y configuro los objetos */
  private void jbInit() throws Exception {
    this.setQuien("FPRSUC");
    this.setNombre("dir/PR/FPRSUC");
    // Matches the 128 positions of RPRSUC.
    this.setLongitudRegistro(128);
    this.addClave(ckRPRSUC_CLA);
    this.addClave(ckRPRSUC_PLZA);
  }

  /**
   * Registers both keys with the navigator and routes their key events back to this object; the
   * navigator's search box is kept in tn for llevatn and traetn.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    //Añado mi clave al navegador
    navegador.addCobolKey(ckRPRSUC_CLA);
    ckRPRSUC_CLA.addKeysListener(new FPRSUC_ckRPRSUC_CLA_keysAdapter(this));
    navegador.addCobolKey(ckRPRSUC_PLZA);
    ckRPRSUC_PLZA.addKeysListener(new FPRSUC_ckRPRSUC_PLZA_keysAdapter(this));
    tn = navegador.getPabuscar();
  }

  public Cobolable getConectorRPRSUC(){return (RPRSUC.getConector());}
  public void setConectorRPRSUC(Cobolable conector){RPRSUC.setConector(conector);}
  public Cobolable getConectorRPRSUC_CLA(){return (RPRSUC_CLA.getConector());}
  public void setConectorRPRSUC_CLA(Cobolable conector){RPRSUC_CLA.setConector(conector);}
  public Cobolable getConectorRPRSUC_ENTI(){return (RPRSUC_ENTI.getConector());}
  public void setConectorRPRSUC_ENTI(Cobolable conector){RPRSUC_ENTI.setConector(conector);}
  public Cobolable getConectorRPRSUC_OFIC(){return (RPRSUC_OFIC.getConector());}
  public void setConectorRPRSUC_OFIC(Cobolable conector){RPRSUC_OFIC.setConector(conector);}
  public Cobolable getConectorRPRSUC_PLZA(){return (RPRSUC_PLZA.getConector());}
  public void setConectorRPRSUC_PLZA(Cobolable conector){RPRSUC_PLZA.setConector(conector);}
  public Cobolable getConectorRPRSUC_DOMI(){return (RPRSUC_DOMI.getConector());}
  public void setConectorRPRSUC_DOMI(Cobolable conector){RPRSUC_DOMI.setConector(conector);}
  public Cobolable getConectorRPRSUC_MUNI(){return (RPRSUC_MUNI.getConector());}
  public void setConectorRPRSUC_MUNI(Cobolable conector){RPRSUC_MUNI.setConector(conector);}
  public Cobolable getConectorRPRSUC_CPOS(){return (RPRSUC_CPOS.getConector());}
  public void setConectorRPRSUC_CPOS(Cobolable conector){RPRSUC_CPOS.setConector(conector);}
  public Cobolable getConectorRPRSUC_CPOS_1(){return (RPRSUC_CPOS_1.getConector());}
  public void setConectorRPRSUC_CPOS_1(Cobolable conector){RPRSUC_CPOS_1.setConector(conector);}
  public Cobolable getConectorRPRSUC_CPOS_2(){return (RPRSUC_CPOS_2.getConector());}
  public void setConectorRPRSUC_CPOS_2(Cobolable conector){RPRSUC_CPOS_2.setConector(conector);}
  public Cobolable getConectorRPRSUC_CMUN(){return (RPRSUC_CMUN.getConector());}
  public void setConectorRPRSUC_CMUN(Cobolable conector){RPRSUC_CMUN.setConector(conector);}

  /**
   * Asks the back end for the whole current record and returns its reply unchanged;
   * READ_KEY_IS_RPRSUC_PLZA stores that reply as the cache.
   */
  public String getAll(){
    F("GETALL|@|");
    return R();
  }
  /**
   * Sends the current cache ahead of each keyed command below, so the back end works from this
   * side's copy of the record.
   */
  public void flush(){
    F("SRPRSUC|@|"+getCache()+"|@|");
  }
  public String getRPRSUC(){return (RPRSUC.asString().trim());}
  /**
   * The S variants convert through OLDUtil using the field's digits, decimals and sign, with '.'
   * as the decimal separator. The plain getter only trims the raw text, and the plain setter
   * stores the string as given.
   */
  public String getSRPRSUC(){return (OLDUtil.fromStringCOBOL(RPRSUC.asString(),RPRSUC.getEnteros(),RPRSUC.getDecimales(),RPRSUC.isConSigno(),'.'));}
  public void setSRPRSUC(String s){ s=(OLDUtil.toStringCOBOL(s,RPRSUC.getEnteros(),RPRSUC.getDecimales(),RPRSUC.isConSigno(),'.'));RPRSUC.set(s);}
  public void setRPRSUC(String s){RPRSUC.set(s);}
  public void initRPRSUC(){RPRSUC.init();}

  public String getRPRSUC_CLA(){return (RPRSUC_CLA.asString().trim());}
  public String getSRPRSUC_CLA(){return (OLDUtil.fromStringCOBOL(RPRSUC_CLA.asString(),RPRSUC_CLA.getEnteros(),RPRSUC_CLA.getDecimales(),RPRSUC_CLA.isConSigno(),'.'));}
  public void setSRPRSUC_CLA(String s){ s=(OLDUtil.toStringCOBOL(s,RPRSUC_CLA.getEnteros(),RPRSUC_CLA.getDecimales(),RPRSUC_CLA.isConSigno(),'.'));RPRSUC_CLA.set(s);}
  public void setRPRSUC_CLA(String s){RPRSUC_CLA.set(s);}
  public void initRPRSUC_CLA(){RPRSUC_CLA.init();}

  public String getRPRSUC_ENTI(){return (RPRSUC_ENTI.asString().trim());}
  public String getSRPRSUC_ENTI(){return (OLDUtil.fromStringCOBOL(RPRSUC_ENTI.asString(),RPRSUC_ENTI.getEnteros(),RPRSUC_ENTI.getDecimales(),RPRSUC_ENTI.isConSigno(),'.'));}
  public void setSRPRSUC_ENTI(String s){ s=(OLDUtil.toStringCOBOL(s,RPRSUC_ENTI.getEnteros(),RPRSUC_ENTI.getDecimales(),RPRSUC_ENTI.isConSigno(),'.'));RPRSUC_ENTI.set(s);}
  public void setRPRSUC_ENTI(String s){RPRSUC_ENTI.set(s);}
  public void initRPRSUC_ENTI(){RPRSUC_ENTI.init();}

  public String getRPRSUC_OFIC(){return (RPRSUC_OFIC.asString().trim());}
  public String getSRPRSUC_OFIC(){return (OLDUtil.fromStringCOBOL(RPRSUC_OFIC.asString(),RPRSUC_OFIC.getEnteros(),RPRSUC_OFIC.getDecimales(),RPRSUC_OFIC.isConSigno(),'.'));}
  public void setSRPRSUC_OFIC(String s){ s=(OLDUtil.toStringCOBOL(s,RPRSUC_OFIC.getEnteros(),RPRSUC_OFIC.getDecimales(),RPRSUC_OFIC.isConSigno(),'.'));RPRSUC_OFIC.set(s);}
  public void setRPRSUC_OFIC(String s){RPRSUC_OFIC.set(s);}
  public void initRPRSUC_OFIC(){RPRSUC_OFIC.init();}

  public String getRPRSUC_PLZA(){return (RPRSUC_PLZA.asString().trim());}
  public String getSRPRSUC_PLZA(){return (OLDUtil.fromStringCOBOL(RPRSUC_PLZA.asString(),RPRSUC_PLZA.getEnteros(),RPRSUC_PLZA.getDecimales(),RPRSUC_PLZA.isConSigno(),'.'));}
  public void setSRPRSUC_PLZA(String s){ s=(OLDUtil.toStringCOBOL(s,RPRSUC_PLZA.getEnteros(),RPRSUC_PLZA.getDecimales(),RPRSUC_PLZA.isConSigno(),'.'));RPRSUC_PLZA.set(s);}
  public void setRPRSUC_PLZA(String s){RPRSUC_PLZA.set(s);}
  public void initRPRSUC_PLZA(){RPRSUC_PLZA.init();}

  public String getRPRSUC_DOMI(){return (RPRSUC_DOMI.asString().trim());}
  public String getSRPRSUC_DOMI(){return (OLDUtil.fromStringCOBOL(RPRSUC_DOMI.asString(),RPRSUC_DOMI.getEnteros(),RPRSUC_DOMI.getDecimales(),RPRSUC_DOMI.isConSigno(),'.'));}
  public void setSRPRSUC_DOMI(String s){ s=(OLDUtil.toStringCOBOL(s,RPRSUC_DOMI.getEnteros(),RPRSUC_DOMI.getDecimales(),RPRSUC_DOMI.isConSigno(),'.'));RPRSUC_DOMI.set(s);}
  public void setRPRSUC_DOMI(String s){RPRSUC_DOMI.set(s);}
  public void initRPRSUC_DOMI(){RPRSUC_DOMI.init();}

  public String getRPRSUC_MUNI(){return (RPRSUC_MUNI.asString().trim());}
  public String getSRPRSUC_MUNI(){return (OLDUtil.fromStringCOBOL(RPRSUC_MUNI.asString(),RPRSUC_MUNI.getEnteros(),RPRSUC_MUNI.getDecimales(),RPRSUC_MUNI.isConSigno(),'.'));}
  public void setSRPRSUC_MUNI(String s){ s=(OLDUtil.toStringCOBOL(s,RPRSUC_MUNI.getEnteros(),RPRSUC_MUNI.getDecimales(),RPRSUC_MUNI.isConSigno(),'.'));RPRSUC_MUNI.set(s);}
  public void setRPRSUC_MUNI(String s){RPRSUC_MUNI.set(s);}
  public void initRPRSUC_MUNI(){RPRSUC_MUNI.init();}

  public String getRPRSUC_CPOS(){return (RPRSUC_CPOS.asString().trim());}
  public String getSRPRSUC_CPOS(){return (OLDUtil.fromStringCOBOL(RPRSUC_CPOS.asString(),RPRSUC_CPOS.getEnteros(),RPRSUC_CPOS.getDecimales(),RPRSUC_CPOS.isConSigno(),'.'));}
  public void setSRPRSUC_CPOS(String s){ s=(OLDUtil.toStringCOBOL(s,RPRSUC_CPOS.getEnteros(),RPRSUC_CPOS.getDecimales(),RPRSUC_CPOS.isConSigno(),'.'));RPRSUC_CPOS.set(s);}
  public void setRPRSUC_CPOS(String s){RPRSUC_CPOS.set(s);}
  public void initRPRSUC_CPOS(){RPRSUC_CPOS.init();}

  public String getRPRSUC_CPOS_1(){return (RPRSUC_CPOS_1.asString().trim());}
  public String getSRPRSUC_CPOS_1(){return (OLDUtil.fromStringCOBOL(RPRSUC_CPOS_1.asString(),RPRSUC_CPOS_1.getEnteros(),RPRSUC_CPOS_1.getDecimales(),RPRSUC_CPOS_1.isConSigno(),'.'));}
  public void setSRPRSUC_CPOS_1(String s){ s=(OLDUtil.toStringCOBOL(s,RPRSUC_CPOS_1.getEnteros(),RPRSUC_CPOS_1.getDecimales(),RPRSUC_CPOS_1.isConSigno(),'.'));RPRSUC_CPOS_1.set(s);}
  public void setRPRSUC_CPOS_1(String s){RPRSUC_CPOS_1.set(s);}
  public void initRPRSUC_CPOS_1(){RPRSUC_CPOS_1.init();}

  public String getRPRSUC_CPOS_2(){return (RPRSUC_CPOS_2.asString().trim());}
  public String getSRPRSUC_CPOS_2(){return (OLDUtil.fromStringCOBOL(RPRSUC_CPOS_2.asString(),RPRSUC_CPOS_2.getEnteros(),RPRSUC_CPOS_2.getDecimales(),RPRSUC_CPOS_2.isConSigno(),'.'));}
  public void setSRPRSUC_CPOS_2(String s){ s=(OLDUtil.toStringCOBOL(s,RPRSUC_CPOS_2.getEnteros(),RPRSUC_CPOS_2.getDecimales(),RPRSUC_CPOS_2.isConSigno(),'.'));RPRSUC_CPOS_2.set(s);}
  public void setRPRSUC_CPOS_2(String s){RPRSUC_CPOS_2.set(s);}
  public void initRPRSUC_CPOS_2(){RPRSUC_CPOS_2.init();}

  public String getRPRSUC_CMUN(){return (RPRSUC_CMUN.asString().trim());}
  public String getSRPRSUC_CMUN(){return (OLDUtil.fromStringCOBOL(RPRSUC_CMUN.asString(),RPRSUC_CMUN.getEnteros(),RPRSUC_CMUN.getDecimales(),RPRSUC_CMUN.isConSigno(),'.'));}
  public void setSRPRSUC_CMUN(String s){ s=(OLDUtil.toStringCOBOL(s,RPRSUC_CMUN.getEnteros(),RPRSUC_CMUN.getDecimales(),RPRSUC_CMUN.isConSigno(),'.'));RPRSUC_CMUN.set(s);}
  public void setRPRSUC_CMUN(String s){RPRSUC_CMUN.set(s);}
  public void initRPRSUC_CMUN(){RPRSUC_CMUN.init();}

/**
 * Returns the invalid-key flag, so true means no record was read; the fields are refreshed and
 * leidoreg is fired only on success.
 */
public boolean READ(){
  super.READ();
  if(!getInvalidkey()){traercambios();fireLeidoreg(new moviregEvent(this));}
  return getInvalidkey();
}
/**
 * Unless manual is set, field edits are moved into the record first, so that listeners and the
 * store see them. An agrabarreg listener may call setControlgraba(false), and then false is
 * returned without storing.
 */
public boolean WRITE(){
  boolean r=false;
  if(!manual)
    llevarcambios();
   fireAgrabarreg(new moviregEvent(this));
  if(controlgraba)
    r=super.WRITE();
  setControlgraba(true);
  return r;
}
public boolean REWRITE(){
  boolean r=false;
  if(!manual)
    llevarcambios();
  fireAgrabarreg(new moviregEvent(this));
  if(controlgraba)
    r=super.REWRITE();
  setControlgraba(true);
  return r;
}
/**
 * Same order as WRITE, but it fires aborrarreg, so the same flag can veto a delete.
 */
public boolean DELETE(){
  boolean r=false;
  if(!manual)
    llevarcambios();
  fireAborrarreg(new moviregEvent(this));
  if(controlgraba)
    r=super.DELETE();
  setControlgraba(true);
  return r;
}
public void setControlgraba(boolean siono){
  controlgraba=siono;
}
/**
 * Works like READ. Because ctrsig and ctrant call this method and PREVIOUS, probing the ends also
 * loads the record that was found and notifies listeners.
 */
public boolean NEXT() {
  super.NEXT();
  if(!getInvalidkey()){traercambios();fireLeidoreg(new moviregEvent(this));}
  return getInvalidkey();
}
public boolean PREVIOUS() {
  super.PREVIOUS();
  if(!getInvalidkey()){traercambios();fireLeidoreg(new moviregEvent(this));}
  return getInvalidkey();
}

/**
 * Sends the cache, then the keyed read, and stob turns the reply into the invalid-key flag. On
 * success getAll fetches the whole record, which becomes both the cache and the buffer cache
 * before the fields are refreshed.
 */
public boolean READ_KEY_IS_RPRSUC_PLZA(){flush();F("REAKRPRSUC_PLZA");setInvalidkey(stob(R()));registroActivo = !getInvalidkey();if(registroActivo){setCache(getAll());setBufcache(getCache());}if(!getInvalidkey()) {traercambios();fireLeidoreg(new moviregEvent(this));}return getInvalidkey();}
/**
 * The START variants only position on the PLZA key: they set the flag and registroActivo and copy
 * the cache into the buffer cache, but they fetch no record and fire no event.
 */
public boolean START_MENOR_KEY_IS_RPRSUC_PLZA(){flush();F("ST<KRPRSUC_PLZA");setInvalidkey(stob(R()));registroActivo = !getInvalidkey();setBufcache(getCache());return getInvalidkey();}
public boolean START_MAYOR_KEY_IS_RPRSUC_PLZA(){flush();F("ST>KRPRSUC_PLZA");setInvalidkey(stob(R()));registroActivo = !getInvalidkey();setBufcache(getCache());return getInvalidkey();}
public boolean START_NO_MENOR_KEY_IS_RPRSUC_PLZA(){flush();F("STN<KRPRSUC_PLZA");setInvalidkey(stob(R()));registroActivo = !getInvalidkey();setBufcache(getCache());return getInvalidkey();}
public boolean START_NO_MAYOR_KEY_IS_RPRSUC_PLZA(){flush();F("STN>KRPRSUC_PLZA");setInvalidkey(stob(R()));registroActivo = !getInvalidkey();setBufcache(getCache());return getInvalidkey();}

  public void traercambios() {
    super.traercambios();
    if (tn != null)
      traetn();
  }
  /**
   * llevarcambios runs first so that edits still in the fields count in the inherited comparison.
   */
  public boolean hacambiado() {
    boolean cambiado = false;

    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }
  /**
   * Initialising the whole-record field resets every overlaid field along with it.
   */
  public void initAll(){
    initRPRSUC();
  }
  void ckRPRSUC_CLA_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

  void ckRPRSUC_PLZA_seleccionado(KeysEvent e) {
    setCualkey(1);
  }


  public int getCualkey() {
    return cualkey;
  }
  /**
   * Values outside 0 to nkeys-1 are ignored, so 2 leaves cualkey as it was. A valid change probes
   * forward with the new key, and calls alultimo when ctrsig leaves enultimo set.
   */
  public void setCualkey(int key) {
    if (key > -1 && key < nkeys) {
      cualkey=key;
      ctrsig();
      if (enultimo)
        alultimo();
    }
  }

  private void llevatn() {
    // Takes only the text before the selection start, so a selected tail is left out: with
    // "ABCDEF" shown and the selection starting at 3, the key gets "ABC".
    String s = tn.getText().substring(0, tn.getSelectionStart());

    switch (cualkey) {
      case 0:
        setRPRSUC_CLA(s);
        break;
      case 1:
        setRPRSUC_PLZA(s);
        break;
    }
  }
  /**
   * Shows the active key's trimmed value in the search box; traercambios calls it after each
   * record is loaded.
   */
  private void traetn() {
    switch (cualkey) {
      case 0:
        tn.setText(getRPRSUC_CLA());
        break;
      case 1:
        tn.setText(getRPRSUC_PLZA());
        break;
    }
  }

  /**
   * Each text change copies the typed prefix into the key and probes forward from it, then moves
   * to the last record when ctrsig leaves enultimo set.
   */
  void ckRPRSUC_CLA_textocambiado(KeysEvent e) {
       llevatn();
    ctrsig();
    if (enultimo)
      alultimo();
  }

  void ckRPRSUC_PLZA_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo)
      alultimo();
  }

  /**
   * Clears the active key, then probes forward from that blank value.
   */
  public void alprimero() {
    switch (cualkey) {
      case 0:
        setRPRSUC_CLA("");
        break;
      case 1:
        setRPRSUC_PLZA("");
        break;
    }
    ctrsig();
  }
  /**
   * Puts the inherited value ultimo into the active key and probes backwards from it with ctrant.
   */
  public void alultimo() {
    switch (cualkey) {
      case 0:
        setRPRSUC_CLA(ultimo.toString());
        break;
      case 1:
        setRPRSUC_PLZA(ultimo.toString());
        break;
    }
    ctrant();
  }
  /**
   * Runs only while conectado, and both flags start true. enprimero is cleared only when the start
   * at or below the key and the PREVIOUS after it both find a record; && skips PREVIOUS when the
   * start fails.
   */
  private void ctrant() {
    if (conectado) {
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
        case 0:
          if (!START_NO_MAYOR() && !PREVIOUS())
            enprimero = false;
          break;
        case 1:
        if (!START_NO_MAYOR_KEY_IS_RPRSUC_PLZA() && !PREVIOUS())
          enprimero = false;
          break;
      }
    }
  }

  /**
   * Mirror of ctrant: it starts at or above the key and reads forward, clearing enultimo only when
   * both steps succeed, and it also resets enprimero to true.
   */
  private void ctrsig() {
    if (conectado) {
      enprimero = true;
      enultimo = true;
      switch (cualkey) {
        case 0:
          if (!START_NO_MENOR() && !NEXT())
            enultimo = false;
          break;
        case 1:
          if (!START_NO_MENOR_KEY_IS_RPRSUC_PLZA() && !NEXT())
            enultimo = false;
          break;
      }
    }
  }


  /**
   * Copy-on-write list: add and remove replace the Vector instead of changing it, so a fire loop
   * keeps iterating its own snapshot even if a listener registers or leaves meanwhile. The field
   * is null until the first add.
   */
  private transient Vector moviregListeners;
  public synchronized void removemoviregListener(moviregListener l) {
    if ((moviregListeners != null) && moviregListeners.contains(l)){
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
     moviregListeners = v;
    }
  }

  public synchronized void addmoviregListener(moviregListener l) {
    // Adding a listener that is already present does nothing, so each listener is called once per
    // event.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)){
      v.addElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Reads the field once and iterates that Vector with a count fixed before the loop, which the
   * copy-on-write updates keep valid.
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
