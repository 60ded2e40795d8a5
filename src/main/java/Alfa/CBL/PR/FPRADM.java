/*
 * Describes a 128-character record, RPRADM, with the fields CADM, DELE and ADMI on top of the FR
 * file base, and lets it be navigated by two keys: CADM (index 0) and DELE (index 1). READ, NEXT,
 * PREVIOUS and the DELE-keyed read copy a found record into the fields through traercambios and
 * notify moviregListeners. WRITE, REWRITE and DELETE first push field edits back with
 * llevarcambios and let listeners cancel the operation through setControlgraba(false).
 * setNavegador registers the keys and fetches the search text field, and typing in that field
 * drives repositioning through ctrsig. Boolean results report the invalid-key flag, so true means
 * the operation found nothing or failed.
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

public class FPRADM extends FR {

/**
 * Index of the active key, kept within 0..nkeys-1 by setCualkey; every switch on it handles only 0
 * (CADM) and 1 (DELE).
 */
private int cualkey=0;
private int nkeys=2;
/**
 * A listener may clear this during an agrabarreg or aborrarreg event to skip the base write,
 * rewrite or delete; each such call resets it to true afterwards.
 */
private boolean controlgraba=true;
/**
 * Search field taken from the navigator; it is null until setNavegador runs, and traercambios
 * skips it while null.
 */
private javax.swing.JTextField tn;

  private CobolKey
     ckRPRADM_CADM = new CobolKey("RPRADM-CADM",null)
		 ,ckRPRADM_DELE = new CobolKey("RPRADM-DELE",null)
		 ;;


public Campo
     RPRADM = new Campo(this,"RPRADM",false,128,0,false,0,128,"")
		 , RPRADM_CADM = new Campo(this,"RPRADM_CADM",true,5,0,false,0,5,"9")
		 , RPRADM_DELE = new Campo(this,"RPRADM_DELE",false,20,0,false,5,20,"X")
		 , RPRADM_ADMI = new Campo(this,"RPRADM_ADMI",false,20,0,false,25,20,"X")
		 ;;
  // constructor de la clase
  public FPRADM() {
    // A failure in jbInit is only printed, so construction still completes, possibly without name,
    // record length or keys set.
    try    {
      jbInit();
    }
    catch (Exception ex)    {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    setQuien("FPRADM");
    setNombre("dir/PR/FPRADM");

		setLongitudRegistro(128);

		// Keys are added in the same order as the cualkey indices, CADM first and DELE second.
		addClave(ckRPRADM_CADM);
		addClave(ckRPRADM_DELE);
  }

  /**
   * Registers both keys with the navigator and wires their selection and text events to this
   * object. Key-driven searching needs this call, because tn stays null without it.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
		navegador.addCobolKey(ckRPRADM_CADM);
		ckRPRADM_CADM.addKeysListener(new FPRADM_ckRPRADM_CADM_keysAdapter(this));
		navegador.addCobolKey(ckRPRADM_DELE);
		ckRPRADM_DELE.addKeysListener(new FPRADM_ckRPRADM_DELE_keysAdapter(this));
		tn=navegador.getPabuscar();
  }

	public Cobolable getConectorRPRADM() {
		return RPRADM.getConector();
	}

	public void setConectorRPRADM(Cobolable conector) {
		RPRADM.setConector(conector);
	}

	public Cobolable getConectorRPRADM_CADM() {
		return RPRADM_CADM.getConector();
	}

	public void setConectorRPRADM_CADM(Cobolable conector) {
		RPRADM_CADM.setConector(conector);
	}

	public Cobolable getConectorRPRADM_DELE() {
		return RPRADM_DELE.getConector();
	}

	public void setConectorRPRADM_DELE(Cobolable conector) {
		RPRADM_DELE.setConector(conector);
	}

	public Cobolable getConectorRPRADM_ADMI() {
		return RPRADM_ADMI.getConector();
	}

	public void setConectorRPRADM_ADMI(Cobolable conector) {
		RPRADM_ADMI.setConector(conector);
	}

  public String getAll() {
    F("GETALL|@|");
    return R();
  }

  /**
   * Every DELE-keyed READ and START calls this first, passing the current cache framed by the
   * SRPRADM command.
   */
  public void flush() {
    F("SRPRADM|@|"+getCache()+"|@|");
  }

	/**
	 * Plain getters return the stored text trimmed, and plain setters store the string unchanged.
	 */
	public String getRPRADM() {
		return RPRADM.asString().trim();
	}
	/**
	 * The S variants convert with OLDUtil using the field's integer digits, decimals, sign flag
	 * and '.' as separator: fromStringCOBOL when reading, toStringCOBOL before storing.
	 */
	public String getSRPRADM() {
		return OLDUtil.fromStringCOBOL(RPRADM.asString(),RPRADM.getEnteros(),RPRADM.getDecimales(),RPRADM.isConSigno(),'.');
	}

	public void setSRPRADM(String s) {
		s=OLDUtil.toStringCOBOL(s,RPRADM.getEnteros(),RPRADM.getDecimales(),RPRADM.isConSigno(),'.');
		RPRADM.set(s);
	}

	public void setRPRADM(String s) {
		RPRADM.set(s);
	}

	public void initRPRADM() {
		RPRADM.init();
	}
	public String getRPRADM_CADM() {
		return RPRADM_CADM.asString().trim();
	}
	public String getSRPRADM_CADM() {
		return OLDUtil.fromStringCOBOL(RPRADM_CADM.asString(),RPRADM_CADM.getEnteros(),RPRADM_CADM.getDecimales(),RPRADM_CADM.isConSigno(),'.');
	}

	public void setSRPRADM_CADM(String s) {
		s=OLDUtil.toStringCOBOL(s,RPRADM_CADM.getEnteros(),RPRADM_CADM.getDecimales(),RPRADM_CADM.isConSigno(),'.');
		RPRADM_CADM.set(s);
	}

	public void setRPRADM_CADM(String s) {
		RPRADM_CADM.set(s);
	}

	public void initRPRADM_CADM() {
		RPRADM_CADM.init();
	}
	public String getRPRADM_DELE() {
		return RPRADM_DELE.asString().trim();
	}
	public String getSRPRADM_DELE() {
		return OLDUtil.fromStringCOBOL(RPRADM_DELE.asString(),RPRADM_DELE.getEnteros(),RPRADM_DELE.getDecimales(),RPRADM_DELE.isConSigno(),'.');
	}

	public void setSRPRADM_DELE(String s) {
		s=OLDUtil.toStringCOBOL(s,RPRADM_DELE.getEnteros(),RPRADM_DELE.getDecimales(),RPRADM_DELE.isConSigno(),'.');
		RPRADM_DELE.set(s);
	}

	public void setRPRADM_DELE(String s) {
		RPRADM_DELE.set(s);
	}

	public void initRPRADM_DELE() {
		RPRADM_DELE.init();
	}
	public String getRPRADM_ADMI() {
		return RPRADM_ADMI.asString().trim();
	}
	public String getSRPRADM_ADMI() {
		return OLDUtil.fromStringCOBOL(RPRADM_ADMI.asString(),RPRADM_ADMI.getEnteros(),RPRADM_ADMI.getDecimales(),RPRADM_ADMI.isConSigno(),'.');
	}

	public void setSRPRADM_ADMI(String s) {
		s=OLDUtil.toStringCOBOL(s,RPRADM_ADMI.getEnteros(),RPRADM_ADMI.getDecimales(),RPRADM_ADMI.isConSigno(),'.');
		RPRADM_ADMI.set(s);
	}

	public void setRPRADM_ADMI(String s) {
		RPRADM_ADMI.set(s);
	}

	public void initRPRADM_ADMI() {
		RPRADM_ADMI.init();
	}

  /**
   * The fields are refreshed and leidoreg fired only when the read succeeds; the caller gets the
   * invalid-key flag back.
   */
  public boolean READ() {
    super.READ();
    if (!getInvalidkey()) {
      traercambios();
fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }



  /**
   * Unless manual is set, edits go into the record first; then agrabarreg listeners may veto,
   * which skips super.WRITE and returns false. controlgraba is reset to true either way, so a veto
   * covers one call only.
   */
  public boolean WRITE() {
    boolean r=false;
    if (!manual) llevarcambios();
fireAgrabarreg(new moviregEvent(this));
 if (controlgraba)    r=super.WRITE();
    setControlgraba(true);
    return r;
  }

  public boolean REWRITE() {
    boolean r=false;
    if (!manual) llevarcambios();
fireAgrabarreg(new moviregEvent(this));
 if (controlgraba)    r=super.REWRITE();
    setControlgraba(true);
    return r;
  }
  /**
   * Same veto pattern as WRITE, but listeners receive aborrarreg instead.
   */
  public boolean DELETE() {
    boolean r=false;
    if (!manual) llevarcambios();
fireAborrarreg(new moviregEvent(this));
 if (controlgraba)    r=super.DELETE();
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }

  /**
   * Same pattern as READ after moving forward; PREVIOUS below mirrors it backwards.
   */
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
   * Flushes the fields, sends the DELE-keyed read and turns the reply into the invalid-key flag
   * with stob. On success the whole record from getAll becomes both cache and bufcache, then the
   * fields are refreshed and listeners notified.
   */
  public boolean READ_KEY_IS_RPRADM_DELE() {
    flush();
    F("REAKRPRADM_DELE");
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
   * The four START methods differ only in the command sent. None fetches the record: they set
   * registroActivo and copy cache to bufcache, so the fields change only on a following NEXT or
   * PREVIOUS.
   */
  public boolean START_MENOR_KEY_IS_RPRADM_DELE() {
    flush();
    F("ST<KRPRADM_DELE");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_MAYOR_KEY_IS_RPRADM_DELE() {
    flush();
    F("ST>KRPRADM_DELE");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MENOR_KEY_IS_RPRADM_DELE() {
    flush();
    F("STN<KRPRADM_DELE");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }
  public boolean START_NO_MAYOR_KEY_IS_RPRADM_DELE() {
    flush();
    F("STN>KRPRADM_DELE");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

/**
 * After the base copy, it mirrors the active key's value into the search field, once setNavegador
 * has supplied one.
 */
public void traercambios() {
  super.traercambios();
  if (tn!=null) traetn();
}

  //determina si los campos tienen valor distinto al del registro
  public boolean hacambiado() {
    boolean cambiado=false;
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }



  /**
   * Only the whole-record field is initialised, not CADM, DELE or ADMI on their own.
   */
  public void initAll() {
		initRPRADM();
	}

  void ckRPRADM_CADM_seleccionado(KeysEvent e) {
    setCualkey(0);
  }
  void ckRPRADM_DELE_seleccionado(KeysEvent e) {
    setCualkey(1);
  }
  public int getCualkey() {
    return cualkey;
  }
  /**
   * Out-of-range values are ignored with no repositioning; for example, setCualkey(2) changes
   * nothing because nkeys is 2. A valid key repositions with ctrsig and jumps to the last record
   * when ctrsig leaves enultimo true.
   */
  public void setCualkey(int key) {
    if (key>-1 && key<nkeys) {
      cualkey=key;
      ctrsig();
      if (enultimo) alultimo();
    }
  }

  private void llevatn() {
    // Only the text before the selection start is used: with GARCIA in the field and the selection
    // starting at 3, the active key field gets GAR.
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch (cualkey) {
        case 0:setRPRADM_CADM(s);break;
        case 1:setRPRADM_DELE(s);break;
    }
  }

  private void traetn() {
    switch (cualkey) {
        case 0:tn.setText(getRPRADM_CADM());break;
        case 1:tn.setText(getRPRADM_DELE());break;
    }
  }

  /**
   * Puts the typed prefix into the active key and searches forward from it; if ctrsig finds no
   * record, alultimo moves to the last one.
   */
  void ckRPRADM_CADM_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }
  void ckRPRADM_DELE_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }

  /**
   * Clears the active key field and repositions forward from that empty value with ctrsig.
   */
  public void alprimero() {
    switch (cualkey) {
			case 0: {
	      setRPRADM_CADM("");
				break;
			}
			case 1: {
	      setRPRADM_DELE("");
				break;
			}
    }
    ctrsig();
  }

  /**
   * Sets the active key from the inherited ultimo value and checks backwards with ctrant.
   */
  public void alultimo() {
    switch (cualkey) {
			case 0: {
	      setRPRADM_CADM(ultimo.toString());
				break;
			}
			case 1: {
	      setRPRADM_DELE(ultimo.toString());
				break;
			}
    }
    ctrant();
  }

  /**
   * Does nothing unless conectado. If START_NO_MAYOR succeeds and a PREVIOUS then succeeds, a
   * record exists and enprimero becomes false; otherwise it stays true, while enultimo is always
   * set to true. Because of the &&, PREVIOUS runs only after a successful START, and a successful
   * PREVIOUS loads that record into the fields and fires leidoreg.
   */
  private void ctrant() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch (cualkey) {
				case 0: {
	        if (!START_NO_MAYOR() && !PREVIOUS()) enprimero=false;
				  break;
				}
				case 1: {
	        if (!START_NO_MAYOR_KEY_IS_RPRADM_DELE() && !PREVIOUS()) enprimero=false;
				  break;
				}
      }

    }
  }

  /**
   * Mirror of ctrant using START_NO_MENOR then NEXT. Both succeeding sets enultimo to false; if
   * either fails it stays true, which makes callers jump to alultimo. enprimero is always reset to
   * true here.
   */
  private void ctrsig() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch (cualkey) {
				case 0: {
	        if (!START_NO_MENOR() && !NEXT()) enultimo=false;
				  break;
				}
				case 1: {
	        if (!START_NO_MENOR_KEY_IS_RPRADM_DELE() && !NEXT()) enultimo=false;
				  break;
				}
      }
    }
  }
  /**
   * Copy-on-write list: add and remove replace the Vector with a changed clone, so a fire loop
   * keeps iterating its own snapshot if listeners change during dispatch. A listener already
   * present is not added twice, and the list stays null until the first add.
   */
  private transient Vector moviregListeners;
  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }
  public synchronized void addmoviregListener(moviregListener l) {
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }
  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
         ((moviregListener) listeners.elementAt(i)).leidoreg(e);
      }
    }
  }
  protected void fireAgrabarreg(moviregEvent e) {
    if (moviregListeners != null) {
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
         ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
      }
    }
  }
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
