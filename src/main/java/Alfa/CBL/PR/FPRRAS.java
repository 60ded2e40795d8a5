/*
 * Lays a 117-character record over named Campo fields and wraps the inherited record operations.
 * Each successful READ, NEXT or PREVIOUS refreshes the bound components and tells every
 * moviregListener. Each WRITE, REWRITE or DELETE first pushes pending changes, then fires an event
 * that can cancel the operation through setControlgraba(false). One key, RPRRAS_CLV, is registered
 * in jbInit and with the navigator in setNavegador. Text typed in the navigator's search field is
 * copied into that key, and the record is repositioned with START_NO_MENOR/NEXT or
 * START_NO_MAYOR/PREVIOUS to update the enprimero and enultimo flags. The listener list is
 * copy-on-write, so each fire method walks a fixed snapshot.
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

/**
 * <p>Título: FPRRAS</p>
 * <p>Descripción: Java COBOL Conversor FD FPRRAS.</p>
 */

public class FPRRAS extends FR {
    /**
     * Index of the active key. setCualkey only accepts values from 0 to nkeys-1, and with nkeys at
     * 1 that leaves only 0, which selects RPRRAS_CLV in every switch below.
     */
    private int cualkey = 0;
    private int nkeys = 1;
    /**
     * When false, the next WRITE, REWRITE or DELETE still fires its event but skips the inherited
     * call and returns false. Each of those methods resets this flag to true afterwards, so a veto
     * covers a single call.
     */
    private boolean controlgraba = true;
    /**
     * Search field taken from the navigator. It stays null until setNavegador runs, which is why
     * traercambios checks it before calling traetn.
     */
    private JTextField tn;
    private CobolKey ckRPRRAS_CLV = new CobolKey("RPRRAS-CLV", null);


    /**
     * Read as start offset and length, the two numbers before the last argument tile the record.
     * RPRRAS covers 0 to 117 and RPRRAS_CLV covers the first 44 characters, made up of PRO (0,30)
     * and FEC (30,14). FEC in turn holds the digit subfields A (30,4), M (34,2), D (36,2) and TIM
     * H/M/S at 38, 40 and 42, ending at 44.
     */
    public Campo RPRRAS=new Campo(this,"RPRRAS",false,117,0,false,0,117,"");
public Campo RPRRAS_CLV=new Campo(this,"RPRRAS_CLV",false,44,0,false,0,44,"");
public Campo RPRRAS_PRO=new Campo(this,"RPRRAS_PRO",false,30,0,false,0,30,"X");
public Campo RPRRAS_FEC=new Campo(this,"RPRRAS_FEC",false,14,0,false,30,14,"");
public Campo RPRRAS_FEC_A=new Campo(this,"RPRRAS_FEC_A",true,4,0,false,30,4,"9");
public Campo RPRRAS_FEC_M=new Campo(this,"RPRRAS_FEC_M",true,2,0,false,34,2,"9");
public Campo RPRRAS_FEC_D=new Campo(this,"RPRRAS_FEC_D",true,2,0,false,36,2,"9");
public Campo RPRRAS_TIM_H=new Campo(this,"RPRRAS_TIM_H",true,2,0,false,38,2,"9");
public Campo RPRRAS_TIM_M=new Campo(this,"RPRRAS_TIM_M",true,2,0,false,40,2,"9");
public Campo RPRRAS_TIM_S=new Campo(this,"RPRRAS_TIM_S",true,2,0,false,42,2,"9");
/**
 * EST and USER follow the key: EST covers 44 to 52 and USER covers 52 to 67.
 */
public Campo RPRRAS_EST=new Campo(this,"RPRRAS_EST",false,8,0,false,44,8,"X");
public Campo RPRRAS_USER=new Campo(this,"RPRRAS_USER",false,15,0,false,52,15,"X");
    /**
     * Never changed in place. Each add or remove swaps in a new Vector, so a fire loop keeps
     * iterating the reference it read, even if listeners change during the loop.
     */
    private transient Vector moviregListeners;

	/**
	 * Exceptions from jbInit are printed and swallowed, so construction always returns an object,
	 * even if it is only partly set up.
	 */
	public FPRRAS () {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

	}

	/**
	 * Sets the name, path and record length of 117, then adds the single key to the inherited key
	 * list before any navigator exists.
	 */
	private void jbInit() throws Exception {
        setQuien("FPRRAS");
        setNombre("dir/PR/FPRRAS");
        setLongitudRegistro(117);
        addClave(ckRPRRAS_CLV);
	}

    /**
     * Le define el navegador
     */
    public void setNavegador(Navegable navegador) {
        // Besides the inherited setup, the key is registered with the navigator and given an
        // adapter, so selecting or typing in the navigator reaches ckRPRRAS_CLV_seleccionado and
        // ckRPRRAS_CLV_textocambiado.
        super.setNavegador(navegador);
        navegador.addCobolKey(ckRPRRAS_CLV);
        ckRPRRAS_CLV.addKeysListener(new FPRRAS_ckRPRRAS_CLV_keysAdapter(this));
        // From here on, traercambios also writes the current key back into this field.
        tn = navegador.getPabuscar();
    }

    /**
     * Each getConector/setConector pair forwards to the connector of the Campo with the same
     * suffix.
     */
    public Cobolable getConectorRPRRAS() {
    	   return RPRRAS.getConector();
    }

    public void setConectorRPRRAS(Cobolable conector) {
    	   RPRRAS.setConector(conector);
    }
    public Cobolable getConectorRPRRAS_CLV() {
    	   return RPRRAS_CLV.getConector();
    }

    public void setConectorRPRRAS_CLV(Cobolable conector) {
    	   RPRRAS_CLV.setConector(conector);
    }
    public Cobolable getConectorRPRRAS_PRO() {
    	   return RPRRAS_PRO.getConector();
    }

    public void setConectorRPRRAS_PRO(Cobolable conector) {
    	   RPRRAS_PRO.setConector(conector);
    }
    public Cobolable getConectorRPRRAS_FEC() {
    	   return RPRRAS_FEC.getConector();
    }

    public void setConectorRPRRAS_FEC(Cobolable conector) {
    	   RPRRAS_FEC.setConector(conector);
    }
    public Cobolable getConectorRPRRAS_FEC_A() {
    	   return RPRRAS_FEC_A.getConector();
    }

    public void setConectorRPRRAS_FEC_A(Cobolable conector) {
    	   RPRRAS_FEC_A.setConector(conector);
    }
    public Cobolable getConectorRPRRAS_FEC_M() {
    	   return RPRRAS_FEC_M.getConector();
    }

    public void setConectorRPRRAS_FEC_M(Cobolable conector) {
    	   RPRRAS_FEC_M.setConector(conector);
    }
    public Cobolable getConectorRPRRAS_FEC_D() {
    	   return RPRRAS_FEC_D.getConector();
    }

    public void setConectorRPRRAS_FEC_D(Cobolable conector) {
    	   RPRRAS_FEC_D.setConector(conector);
    }
    public Cobolable getConectorRPRRAS_TIM_H() {
    	   return RPRRAS_TIM_H.getConector();
    }

    public void setConectorRPRRAS_TIM_H(Cobolable conector) {
    	   RPRRAS_TIM_H.setConector(conector);
    }
    public Cobolable getConectorRPRRAS_TIM_M() {
    	   return RPRRAS_TIM_M.getConector();
    }

    public void setConectorRPRRAS_TIM_M(Cobolable conector) {
    	   RPRRAS_TIM_M.setConector(conector);
    }
    public Cobolable getConectorRPRRAS_TIM_S() {
    	   return RPRRAS_TIM_S.getConector();
    }

    public void setConectorRPRRAS_TIM_S(Cobolable conector) {
    	   RPRRAS_TIM_S.setConector(conector);
    }
    public Cobolable getConectorRPRRAS_EST() {
    	   return RPRRAS_EST.getConector();
    }

    public void setConectorRPRRAS_EST(Cobolable conector) {
    	   RPRRAS_EST.setConector(conector);
    }
    public Cobolable getConectorRPRRAS_USER() {
    	   return RPRRAS_USER.getConector();
    }

    public void setConectorRPRRAS_USER(Cobolable conector) {
    	   RPRRAS_USER.setConector(conector);
    }

/**
 * The command string uses |@| as its separator; flush places getCache() between two such
 * separators.
 */
public String getAll() {
		F("GETALL|@|");
		return R();
	}
public void flush() {
	F("SRPRRAS|@|"+getCache()+"|@|");
}

    /**
     * The plain getters trim the field text, so padding is dropped. The S variants pass the
     * untrimmed text through OLDUtil with the field's integer, decimal and sign settings and '.'
     * as the separator; the S setters convert the value the same way before storing it, while the
     * plain setters store it unchanged.
     */
    public String getRPRRAS () {
		return
				RPRRAS.asString().trim();
	}
	public String getSRPRRAS() {
		return OLDUtil.fromStringCOBOL(RPRRAS.asString(),RPRRAS.getEnteros() ,RPRRAS.getDecimales() , RPRRAS.isConSigno(),'.');
	}
	public void setSRPRRAS(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS.getEnteros() ,RPRRAS.getDecimales(), RPRRAS.isConSigno(),'.');
    RPRRAS.set(valor);
	}
	public void setRPRRAS(String valor) {
			RPRRAS.set(valor);
	}
	public void initRPRRAS() {
		RPRRAS.init();
	}

    /**
     * setRPRRAS_CLV is the setter used by llevatn, alprimero and alultimo to place the search
     * value in the key.
     */
    public String getRPRRAS_CLV () {
		return
				RPRRAS_CLV.asString().trim();
	}
	public String getSRPRRAS_CLV() {
		return OLDUtil.fromStringCOBOL(RPRRAS_CLV.asString(),RPRRAS_CLV.getEnteros() ,RPRRAS_CLV.getDecimales() , RPRRAS_CLV.isConSigno(),'.');
	}
	public void setSRPRRAS_CLV(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS_CLV.getEnteros() ,RPRRAS_CLV.getDecimales(), RPRRAS_CLV.isConSigno(),'.');
    RPRRAS_CLV.set(valor);
	}
	public void setRPRRAS_CLV(String valor) {
			RPRRAS_CLV.set(valor);
	}
	public void initRPRRAS_CLV() {
		RPRRAS_CLV.init();
	}

    public String getRPRRAS_PRO () {
		return
				RPRRAS_PRO.asString().trim();
	}
	public String getSRPRRAS_PRO() {
		return OLDUtil.fromStringCOBOL(RPRRAS_PRO.asString(),RPRRAS_PRO.getEnteros() ,RPRRAS_PRO.getDecimales() , RPRRAS_PRO.isConSigno(),'.');
	}
	public void setSRPRRAS_PRO(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS_PRO.getEnteros() ,RPRRAS_PRO.getDecimales(), RPRRAS_PRO.isConSigno(),'.');
    RPRRAS_PRO.set(valor);
	}
	public void setRPRRAS_PRO(String valor) {
			RPRRAS_PRO.set(valor);
	}
	public void initRPRRAS_PRO() {
		RPRRAS_PRO.init();
	}

    public String getRPRRAS_FEC () {
		return
				RPRRAS_FEC.asString().trim();
	}
	public String getSRPRRAS_FEC() {
		return OLDUtil.fromStringCOBOL(RPRRAS_FEC.asString(),RPRRAS_FEC.getEnteros() ,RPRRAS_FEC.getDecimales() , RPRRAS_FEC.isConSigno(),'.');
	}
	public void setSRPRRAS_FEC(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS_FEC.getEnteros() ,RPRRAS_FEC.getDecimales(), RPRRAS_FEC.isConSigno(),'.');
    RPRRAS_FEC.set(valor);
	}
	public void setRPRRAS_FEC(String valor) {
			RPRRAS_FEC.set(valor);
	}
	public void initRPRRAS_FEC() {
		RPRRAS_FEC.init();
	}

    public String getRPRRAS_FEC_A () {
		return
				RPRRAS_FEC_A.asString().trim();
	}
	public String getSRPRRAS_FEC_A() {
		return OLDUtil.fromStringCOBOL(RPRRAS_FEC_A.asString(),RPRRAS_FEC_A.getEnteros() ,RPRRAS_FEC_A.getDecimales() , RPRRAS_FEC_A.isConSigno(),'.');
	}
	public void setSRPRRAS_FEC_A(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS_FEC_A.getEnteros() ,RPRRAS_FEC_A.getDecimales(), RPRRAS_FEC_A.isConSigno(),'.');
    RPRRAS_FEC_A.set(valor);
	}
	public void setRPRRAS_FEC_A(String valor) {
			RPRRAS_FEC_A.set(valor);
	}
	public void initRPRRAS_FEC_A() {
		RPRRAS_FEC_A.init();
	}

    public String getRPRRAS_FEC_M () {
		return
				RPRRAS_FEC_M.asString().trim();
	}
	public String getSRPRRAS_FEC_M() {
		return OLDUtil.fromStringCOBOL(RPRRAS_FEC_M.asString(),RPRRAS_FEC_M.getEnteros() ,RPRRAS_FEC_M.getDecimales() , RPRRAS_FEC_M.isConSigno(),'.');
	}
	public void setSRPRRAS_FEC_M(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS_FEC_M.getEnteros() ,RPRRAS_FEC_M.getDecimales(), RPRRAS_FEC_M.isConSigno(),'.');
    RPRRAS_FEC_M.set(valor);
	}
	public void setRPRRAS_FEC_M(String valor) {
			RPRRAS_FEC_M.set(valor);
	}
	public void initRPRRAS_FEC_M() {
		RPRRAS_FEC_M.init();
	}

    public String getRPRRAS_FEC_D () {
		return
				RPRRAS_FEC_D.asString().trim();
	}
	public String getSRPRRAS_FEC_D() {
		return OLDUtil.fromStringCOBOL(RPRRAS_FEC_D.asString(),RPRRAS_FEC_D.getEnteros() ,RPRRAS_FEC_D.getDecimales() , RPRRAS_FEC_D.isConSigno(),'.');
	}
	public void setSRPRRAS_FEC_D(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS_FEC_D.getEnteros() ,RPRRAS_FEC_D.getDecimales(), RPRRAS_FEC_D.isConSigno(),'.');
    RPRRAS_FEC_D.set(valor);
	}
	public void setRPRRAS_FEC_D(String valor) {
			RPRRAS_FEC_D.set(valor);
	}
	public void initRPRRAS_FEC_D() {
		RPRRAS_FEC_D.init();
	}

    public String getRPRRAS_TIM_H () {
		return
				RPRRAS_TIM_H.asString().trim();
	}
	public String getSRPRRAS_TIM_H() {
		return OLDUtil.fromStringCOBOL(RPRRAS_TIM_H.asString(),RPRRAS_TIM_H.getEnteros() ,RPRRAS_TIM_H.getDecimales() , RPRRAS_TIM_H.isConSigno(),'.');
	}
	public void setSRPRRAS_TIM_H(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS_TIM_H.getEnteros() ,RPRRAS_TIM_H.getDecimales(), RPRRAS_TIM_H.isConSigno(),'.');
    RPRRAS_TIM_H.set(valor);
	}
	public void setRPRRAS_TIM_H(String valor) {
			RPRRAS_TIM_H.set(valor);
	}
	public void initRPRRAS_TIM_H() {
		RPRRAS_TIM_H.init();
	}

    public String getRPRRAS_TIM_M () {
		return
				RPRRAS_TIM_M.asString().trim();
	}
	public String getSRPRRAS_TIM_M() {
		return OLDUtil.fromStringCOBOL(RPRRAS_TIM_M.asString(),RPRRAS_TIM_M.getEnteros() ,RPRRAS_TIM_M.getDecimales() , RPRRAS_TIM_M.isConSigno(),'.');
	}
	public void setSRPRRAS_TIM_M(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS_TIM_M.getEnteros() ,RPRRAS_TIM_M.getDecimales(), RPRRAS_TIM_M.isConSigno(),'.');
    RPRRAS_TIM_M.set(valor);
	}
	public void setRPRRAS_TIM_M(String valor) {
			RPRRAS_TIM_M.set(valor);
	}
	public void initRPRRAS_TIM_M() {
		RPRRAS_TIM_M.init();
	}

    public String getRPRRAS_TIM_S () {
		return
				RPRRAS_TIM_S.asString().trim();
	}
	public String getSRPRRAS_TIM_S() {
		return OLDUtil.fromStringCOBOL(RPRRAS_TIM_S.asString(),RPRRAS_TIM_S.getEnteros() ,RPRRAS_TIM_S.getDecimales() , RPRRAS_TIM_S.isConSigno(),'.');
	}
	public void setSRPRRAS_TIM_S(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS_TIM_S.getEnteros() ,RPRRAS_TIM_S.getDecimales(), RPRRAS_TIM_S.isConSigno(),'.');
    RPRRAS_TIM_S.set(valor);
	}
	public void setRPRRAS_TIM_S(String valor) {
			RPRRAS_TIM_S.set(valor);
	}
	public void initRPRRAS_TIM_S() {
		RPRRAS_TIM_S.init();
	}

    public String getRPRRAS_EST () {
		return
				RPRRAS_EST.asString().trim();
	}
	public String getSRPRRAS_EST() {
		return OLDUtil.fromStringCOBOL(RPRRAS_EST.asString(),RPRRAS_EST.getEnteros() ,RPRRAS_EST.getDecimales() , RPRRAS_EST.isConSigno(),'.');
	}
	public void setSRPRRAS_EST(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS_EST.getEnteros() ,RPRRAS_EST.getDecimales(), RPRRAS_EST.isConSigno(),'.');
    RPRRAS_EST.set(valor);
	}
	public void setRPRRAS_EST(String valor) {
			RPRRAS_EST.set(valor);
	}
	public void initRPRRAS_EST() {
		RPRRAS_EST.init();
	}

    public String getRPRRAS_USER () {
		return
				RPRRAS_USER.asString().trim();
	}
	public String getSRPRRAS_USER() {
		return OLDUtil.fromStringCOBOL(RPRRAS_USER.asString(),RPRRAS_USER.getEnteros() ,RPRRAS_USER.getDecimales() , RPRRAS_USER.isConSigno(),'.');
	}
	public void setSRPRRAS_USER(String valor) {
		valor = OLDUtil.toStringCOBOL(valor , RPRRAS_USER.getEnteros() ,RPRRAS_USER.getDecimales(), RPRRAS_USER.isConSigno(),'.');
    RPRRAS_USER.set(valor);
	}
	public void setRPRRAS_USER(String valor) {
			RPRRAS_USER.set(valor);
	}
	public void initRPRRAS_USER() {
		RPRRAS_USER.init();
	}
/**
 * Hace un READ
 * @return boolean true si la key no es encontrada
 */
public boolean READ() {
    // Fields and listeners are refreshed only when the read succeeds. The result is getInvalidkey,
    // which is true when the key was not found.
    super.READ();
    if (!this.getInvalidkey()) {
      traercambios();
      this.fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
 }
  /**
   * Hace un WRITE
   * @return boolean true si la key no es encontrada
   */
 public boolean WRITE() {
   boolean r = false;
   // llevarcambios runs before the event unless manual is set, so listeners see the values about
   // to be written.
   if(!manual) llevarcambios();
   // Listeners run before the write, so one of them can call setControlgraba(false) to skip it; r
   // then stays false.
   this.fireAgrabarreg(new moviregEvent(this));
   if(controlgraba) {
   r = super.WRITE();
   }
   // Reset unconditionally, so the next write-type call proceeds unless it is vetoed again.
   setControlgraba(true);
   return r;
 }

  /**
   * Hace un REWRITE
   * @return boolean true si la key no es encontrada
   */
public boolean REWRITE() {
  boolean r = false;
  if(!manual) llevarcambios();
  this.fireAgrabarreg(new moviregEvent(this));
   if(controlgraba) {
   r = super.REWRITE();
   }
   setControlgraba(true);
   return r;
 }
  /**
   * Hace un DELETE
   * @return boolean true si la key no es encontrada
   */
 public boolean DELETE() {
   boolean r = false;
   if(!manual) llevarcambios();
   // Same veto pattern as WRITE, but listeners receive aborrarreg instead of agrabarreg.
   this.fireAborrarreg(new moviregEvent(this));
   if(controlgraba) {
   r = super.DELETE();
   }
   setControlgraba(true);
   return r;
 }

 public void setControlgraba(boolean siono) {
   controlgraba = siono;
 }

  /**
   * Hace un NEXT
   * @return boolean true si no hay mas datos
   */
  public boolean NEXT() {
    // Same refresh-and-notify pattern as READ; here true means there are no more records.
    super.NEXT();
    if (!this.getInvalidkey()) {
      traercambios();
      this.fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

 /*********PREVIOUS**************************************/
 /**
  * Hace un PREVIOUS
  * @return boolean true si no hay mas datos
  */
public boolean PREVIOUS() {
    super.PREVIOUS();
    if (!this.getInvalidkey()) {
      traercambios();
      this.fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

 /**
  * Actualiza los componentes visuales a partir de la memoria de registro
  */
public void traercambios() {
    super.traercambios();
    // tn is only filled once a navigator has been attached.
    if(tn != null)traetn();
 }
public boolean hacambiado() {
  boolean cambiado = false;
  // Pending component values are pushed first, so the inherited comparison sees what is currently
  // on screen.
  llevarcambios();
  cambiado = super.hacambiado();
  return cambiado;
}
public void initAll() {
	// Only the whole-record field RPRRAS is initialized here.
	initRPRRAS();
}
 /***********CLAVES************************************/
  void ckRPRRAS_CLV_seleccionado(KeysEvent e) {
    // Making key 0 active also repositions the record through setCualkey.
    setCualkey(0);
  }
  /**
   * Devuelve la clave de direccionamiento activo
   * @return int de 0 a 0
  */
  public int getCualkey() {
    return cualkey;
  }
  /**
   * Se define la clave de direccionamiento activo
   * @param key int de 0 a 0
   * setCualkey(0) para la clave RPRRAS_CLV
  */
  public void setCualkey(int key) {
    // Out-of-range values are ignored silently; with nkeys at 1, both setCualkey(1) and
    // setCualkey(-1) change nothing. A valid key reruns ctrsig, and if enultimo is still true
    // afterwards, the record jumps to the last position.
    if (key >-1 && key<nkeys) {
      cualkey = key;
      ctrsig();
      if (enultimo) alultimo();
    }
  }
  private void llevatn() {
    // Only the text before the selection start is used. For example, with text "AB12" and the
    // selection starting at 2, the key receives "AB".
    String s = tn.getText().substring(0, tn.getSelectionStart());

    switch (cualkey) {
    case 0:
      setRPRRAS_CLV(s);
      break;

   default: break;
    }
  }
  private void traetn() {
    switch (cualkey) {
    case 0:
      tn.setText(getRPRRAS_CLV());
      break;

     default: break;
    }
  }

  void ckRPRRAS_CLV_textocambiado(KeysEvent e) {
    // The key must be copied first so that ctrsig probes from the typed prefix.
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }

  public void alprimero() {
    switch (cualkey) {
    case 0:
      // An empty key is the starting point for probing the first record.
      setRPRRAS_CLV("");
      break;

	 default: break;
    }
    ctrsig();
  }

  public void alultimo() {
    switch (cualkey) {
    case 0:
      setRPRRAS_CLV(ultimo.toString());
      break;

    default: break;
     }
    // After loading the last key, ctrant recomputes enprimero from that position.
    ctrant();
  }

  private void ctrant() {
    // Does nothing unless connected. enprimero stays true when START_NO_MAYOR or PREVIOUS returns
    // true, and becomes false only when both return false. A successful PREVIOUS also refreshes
    // the fields and fires leidoreg, like any other read.
    if (conectado) {
      enprimero = true;
      enultimo = true;

      switch (cualkey) {
      case 0:
        if (START_NO_MAYOR()) {
        } else if (this.PREVIOUS()) {
        } else enprimero = false;
        break;

    default: break;
      }
    }
  }

  private void ctrsig() {
    // Mirror of ctrant: enultimo becomes false only when START_NO_MENOR and NEXT both return
    // false. The probe through NEXT refreshes the fields and notifies listeners as a side effect.
    if (conectado) {
      enprimero = true;
      enultimo = true;

      switch (cualkey) {
      case 0:
        if (START_NO_MENOR()) {
        } else if (this.NEXT()) {}
        else enultimo = false;
        break;

    default: break;
      }
    }
  }
/********MOVIREG ****************************
   * moviregListener - Lista Lista moviregListener, para escuchar los movimientos del registro
   */
/**
 * Elimina un componente de la lista
 * @param l moviregListener
 */
public synchronized void removemoviregListener(moviregListener l) {
    // Removing a listener that is absent, or removing from a list that was never created, does
    // nothing.
    if (moviregListeners != null && moviregListeners.contains(l)) {
        Vector v = (Vector) moviregListeners.clone();
        v.removeElement(l);
        moviregListeners = v;
    }
}
 /**
   * Agrega un componente a la lista de escuchadores
   * @param l moviregListener
   */
  public synchronized void addmoviregListener(moviregListener l) {
      // The list is created with capacity 2 on the first add. Adding a listener that is already
      // present is ignored, so no listener is notified twice.
      Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
      if (!v.contains(l)) {
        v.addElement(l);
        moviregListeners = v;
      }
  }
  /**
  * El registro ha sido leido.
  * En moviregListener se define el otro objetivo que debe ser enviado
  * PARAMETRO: un objeto moviregEvent, existe solo para ser el paramero
  */
  protected void fireLeidoreg(moviregEvent e) {
      if (moviregListeners != null) {
          Vector listeners = moviregListeners;
          // The size is read once from the snapshot, so listeners added or removed during the loop
          // do not affect this pass.
          int count = listeners.size();
          for (int i = 0; i < count; i++) {
              ((moviregListener) listeners.elementAt(i)).leidoreg(e);
          }
      }
  }
   /**
   * El registro sera grabado.
   * En moviregListener se define el otro objetivo que debe ser enviado
   * PARAMETRO: un objeto moviregEvent, existe solo para ser el paramero
   */
  protected void fireAgrabarreg(moviregEvent e) {
      if (moviregListeners != null) {
          Vector listeners = moviregListeners;
          // Called before the write, while the veto through setControlgraba can still take effect.
          int count = listeners.size();
          for (int i = 0; i < count; i++) {
              ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
          }
      }
  }
   /**
   * El registro sera borrado.
   * En moviregListener se define el otro objetivo que debe ser enviado
   * PARAMETRO: un objeto moviregEvent, existe solo para ser el paramero
   */
  protected void fireAborrarreg(moviregEvent e) {
      if (moviregListeners != null) {
          Vector listeners = moviregListeners;
          // Called before the delete, with the same veto rule as agrabarreg.
          int count = listeners.size();
          for (int i = 0; i < count; i++) {
              ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
          }
      }
  }

}
