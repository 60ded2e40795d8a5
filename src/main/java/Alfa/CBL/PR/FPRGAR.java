/*
 * Maps an 80-byte record onto overlapping named fields and wraps the inherited record operations
 * with field syncing and listener events. READ, NEXT and PREVIOUS pull a found record into the
 * fields and fire leidoreg. WRITE, REWRITE and DELETE push field edits first, fire an event that
 * can veto the operation through setControlgraba(false), and then call the inherited operation.
 * Once setNavegador supplies the navigator's search field, typed text is copied into the single
 * key RPRGAR_1 and ctrsig or ctrant repositions the file and sets the enprimero and enultimo
 * flags. Listener registration replaces a copy-on-write Vector that the fire methods read without
 * locking.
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

public class FPRGAR extends FR {
    /**
     * Index of the active key. setCualkey keeps it in the range 0 to nkeys-1, so with one key it
     * can only be 0.
     */
    private int cualkey=0;
    /**
     * Count of keys this record defines, matching the single addClave call in jbInit; it is the
     * upper bound setCualkey checks against.
     */
    private int nkeys=1;
    /**
     * One-shot permission for the next WRITE, REWRITE or DELETE. A listener can clear it during
     * the event, and each of those methods resets it to true afterwards, so a veto covers only
     * that one call.
     */
    private boolean controlgraba=true;
    /**
     * Search field taken from the navigator in setNavegador. It stays null until then, and
     * traercambios skips mirroring the key into it while it is null.
     */
    private JTextField tn;

    /**
     * Key definition over the RPRGAR-1 group. It is registered both with the record (jbInit) and
     * with the navigator (setNavegador).
     */
    private CobolKey ckRPRGAR_1 = new CobolKey("RPRGAR-1", null);
    /**
     * The two numbers before the picture string place each field in the record: RPRGAR starts at 0
     * and spans all 80 bytes, so every other field overlaps it.
     */
    public Campo RPRGAR = new Campo(this, "RPRGAR", false, 80,0, false, 0, 80, "");
    /**
     * Key area: bytes 0 to 15, made of RPRGAR_1_1 (bytes 0 to 4) followed by RPRGAR_1_2 (bytes 5
     * to 15).
     */
    public Campo RPRGAR_1 = new Campo(this, "RPRGAR_1", false, 16,0, false, 0, 16, "");
    public Campo RPRGAR_1_1 = new Campo(this, "RPRGAR_1_1", false, 5,0, false, 0, 5, "X");
    /**
     * Eleven bytes at offset 5, split into three numeric "9" parts: 5 to 6 (2 bytes), 7 to 13 (7
     * bytes), 14 to 15 (2 bytes), giving 2 + 7 + 2 = 11.
     */
    public Campo RPRGAR_1_2 = new Campo(this, "RPRGAR_1_2", false, 11,0, false, 5, 11, "");
    public Campo RPRGAR_1_2_1 = new Campo(this, "RPRGAR_1_2_1", true, 2,0, false, 5, 2, "9");
    public Campo RPRGAR_1_2_2 = new Campo(this, "RPRGAR_1_2_2", true, 7,0, false, 7, 7, "9");
    public Campo RPRGAR_1_2_3 = new Campo(this, "RPRGAR_1_2_3", true, 2,0, false, 14, 2, "9");
    /**
     * Seven one-byte "X" indicators follow the key back to back at offsets 16 through 22.
     */
    public Campo RPRGAR_INENSH = new Campo(this, "RPRGAR_INENSH", false, 1,0, false, 16, 1, "X");
    public Campo RPRGAR_INENCH = new Campo(this, "RPRGAR_INENCH", false, 1,0, false, 17, 1, "X");
    public Campo RPRGAR_INACSH = new Campo(this, "RPRGAR_INACSH", false, 1,0, false, 18, 1, "X");
    public Campo RPRGAR_INACCH = new Campo(this, "RPRGAR_INACCH", false, 1,0, false, 19, 1, "X");
    public Campo RPRGAR_INMASH = new Campo(this, "RPRGAR_INMASH", false, 1,0, false, 20, 1, "X");
    public Campo RPRGAR_INMACH = new Campo(this, "RPRGAR_INMACH", false, 1,0, false, 21, 1, "X");
    public Campo RPRGAR_DIA68E = new Campo(this, "RPRGAR_DIA68E", false, 1,0, false, 22, 1, "X");
    /**
     * Two three-digit numeric fields at offsets 23 to 25 and 26 to 28.
     */
    public Campo RPRGAR_DIAS_MAX_E = new Campo(this, "RPRGAR_DIAS_MAX_E", true, 3,0, false, 23, 3, "9");
    public Campo RPRGAR_DIAS_MAX_A = new Campo(this, "RPRGAR_DIAS_MAX_A", true, 3,0, false, 26, 3, "9");
    /**
     * Last named byte is offset 29. Bytes 30 to 79 have no field of their own and are reachable
     * only through RPRGAR.
     */
    public Campo RPRGAR_GAR_DIAS_PA = new Campo(this, "RPRGAR_GAR_DIAS_PA", false, 1,0, false, 29, 1, "X");

    /**
     * Setup errors from jbInit are printed and swallowed, so construction always returns an
     * object, even one whose name, length or key was never set.
     */
    public FPRGAR() {
        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Gives the record its identifier, its file name and the 80-byte length that matches RPRGAR.
     * It also registers ckRPRGAR_1 as the record's only key.
     */
    private void jbInit() throws Exception {
        this.setQuien("FPRGAR");
        this.setNombre("dir/PR/FPRGAR");
        this.setLongitudRegistro(80);
        this.addClave(ckRPRGAR_1);
    }

  /**
   * Must run before typing in the search field can drive the key: it adds the key to the
   * navigator, attaches the key-event adapter and captures the search field that llevatn and
   * traetn use.
   */
  public void setNavegador(Navegable navegador) {
    super.setNavegador(navegador);
    navegador.addCobolKey(ckRPRGAR_1);
    ckRPRGAR_1.addKeysListener(new FPRGAR_ckRPRGAR_1_keysAdapter(this));
    tn=navegador.getPabuscar();
  }

    /**
     * Each getConector/setConector pair below only forwards to the same-named Campo, so connectors
     * attach per field, including overlapping ones such as RPRGAR and its subfields.
     */
    public Cobolable getConectorRPRGAR() {
        return RPRGAR.getConector();
    }

    public void setConectorRPRGAR(Cobolable conector) {
        RPRGAR.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_1() {
        return RPRGAR_1.getConector();
    }

    public void setConectorRPRGAR_1(Cobolable conector) {
        RPRGAR_1.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_1_1() {
        return RPRGAR_1_1.getConector();
    }

    public void setConectorRPRGAR_1_1(Cobolable conector) {
        RPRGAR_1_1.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_1_2() {
        return RPRGAR_1_2.getConector();
    }

    public void setConectorRPRGAR_1_2(Cobolable conector) {
        RPRGAR_1_2.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_1_2_1() {
        return RPRGAR_1_2_1.getConector();
    }

    public void setConectorRPRGAR_1_2_1(Cobolable conector) {
        RPRGAR_1_2_1.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_1_2_2() {
        return RPRGAR_1_2_2.getConector();
    }

    public void setConectorRPRGAR_1_2_2(Cobolable conector) {
        RPRGAR_1_2_2.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_1_2_3() {
        return RPRGAR_1_2_3.getConector();
    }

    public void setConectorRPRGAR_1_2_3(Cobolable conector) {
        RPRGAR_1_2_3.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_INENSH() {
        return RPRGAR_INENSH.getConector();
    }

    public void setConectorRPRGAR_INENSH(Cobolable conector) {
        RPRGAR_INENSH.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_INENCH() {
        return RPRGAR_INENCH.getConector();
    }

    public void setConectorRPRGAR_INENCH(Cobolable conector) {
        RPRGAR_INENCH.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_INACSH() {
        return RPRGAR_INACSH.getConector();
    }

    public void setConectorRPRGAR_INACSH(Cobolable conector) {
        RPRGAR_INACSH.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_INACCH() {
        return RPRGAR_INACCH.getConector();
    }

    public void setConectorRPRGAR_INACCH(Cobolable conector) {
        RPRGAR_INACCH.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_INMASH() {
        return RPRGAR_INMASH.getConector();
    }

    public void setConectorRPRGAR_INMASH(Cobolable conector) {
        RPRGAR_INMASH.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_INMACH() {
        return RPRGAR_INMACH.getConector();
    }

    public void setConectorRPRGAR_INMACH(Cobolable conector) {
        RPRGAR_INMACH.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_DIA68E() {
        return RPRGAR_DIA68E.getConector();
    }

    public void setConectorRPRGAR_DIA68E(Cobolable conector) {
        RPRGAR_DIA68E.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_DIAS_MAX_E() {
        return RPRGAR_DIAS_MAX_E.getConector();
    }

    public void setConectorRPRGAR_DIAS_MAX_E(Cobolable conector) {
        RPRGAR_DIAS_MAX_E.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_DIAS_MAX_A() {
        return RPRGAR_DIAS_MAX_A.getConector();
    }

    public void setConectorRPRGAR_DIAS_MAX_A(Cobolable conector) {
        RPRGAR_DIAS_MAX_A.setConector(conector);
    }

    public Cobolable getConectorRPRGAR_GAR_DIAS_PA() {
        return RPRGAR_GAR_DIAS_PA.getConector();
    }

    public void setConectorRPRGAR_GAR_DIAS_PA(Cobolable conector) {
        RPRGAR_GAR_DIAS_PA.setConector(conector);
    }

    /**
     * Passes the GETALL command, with its |@| separator, to F and returns what R() yields
     * afterwards.
     */
    public String getAll() {
        F("GETALL|@|");
	    return R();
    }

  /**
   * Wraps getCache() between an SRPRGAR command prefix and a trailing |@| separator, then hands
   * the whole string to F.
   */
  public void flush() {
    F("SRPRGAR|@|"+getCache()+"|@|");
  }

  /**
   * Plain getters return the field's raw text with surrounding spaces trimmed, so a blank field
   * reads as an empty string.
   */
  public String getRPRGAR() {
    return RPRGAR.asString().trim();
  }
  /**
   * The S-prefixed getter converts the stored text with OLDUtil.fromStringCOBOL, using this
   * field's integer digits, decimals and sign flag, with '.' as the decimal point.
   */
  public String getSRPRGAR() {
    return OLDUtil.fromStringCOBOL(RPRGAR.asString(), RPRGAR.getEnteros(), RPRGAR.getDecimales(), RPRGAR.isConSigno(), '.');
  }

  /**
   * Converts the input with toStringCOBOL into the field's stored form before storing it, unlike
   * setRPRGAR, which stores the string as given.
   */
  public void setSRPRGAR(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR.getEnteros(), RPRGAR.getDecimales(), RPRGAR.isConSigno(), '.');
    RPRGAR.set(s);
  }
  public void setRPRGAR(String s) {
    RPRGAR.set(s);
  }

  /**
   * Resets only this field through Campo.init. initAll relies on this for the whole record.
   */
  public void initRPRGAR() {
    RPRGAR.init();
  }


  public String getRPRGAR_1() {
    return RPRGAR_1.asString().trim();
  }
  public String getSRPRGAR_1() {
    return OLDUtil.fromStringCOBOL(RPRGAR_1.asString(), RPRGAR_1.getEnteros(), RPRGAR_1.getDecimales(), RPRGAR_1.isConSigno(), '.');
  }

  public void setSRPRGAR_1(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_1.getEnteros(), RPRGAR_1.getDecimales(), RPRGAR_1.isConSigno(), '.');
    RPRGAR_1.set(s);
  }
  public void setRPRGAR_1(String s) {
    RPRGAR_1.set(s);
  }

  public void initRPRGAR_1() {
    RPRGAR_1.init();
  }


  public String getRPRGAR_1_1() {
    return RPRGAR_1_1.asString().trim();
  }
  public String getSRPRGAR_1_1() {
    return OLDUtil.fromStringCOBOL(RPRGAR_1_1.asString(), RPRGAR_1_1.getEnteros(), RPRGAR_1_1.getDecimales(), RPRGAR_1_1.isConSigno(), '.');
  }

  public void setSRPRGAR_1_1(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_1_1.getEnteros(), RPRGAR_1_1.getDecimales(), RPRGAR_1_1.isConSigno(), '.');
    RPRGAR_1_1.set(s);
  }
  public void setRPRGAR_1_1(String s) {
    RPRGAR_1_1.set(s);
  }

  public void initRPRGAR_1_1() {
    RPRGAR_1_1.init();
  }


  public String getRPRGAR_1_2() {
    return RPRGAR_1_2.asString().trim();
  }
  public String getSRPRGAR_1_2() {
    return OLDUtil.fromStringCOBOL(RPRGAR_1_2.asString(), RPRGAR_1_2.getEnteros(), RPRGAR_1_2.getDecimales(), RPRGAR_1_2.isConSigno(), '.');
  }

  public void setSRPRGAR_1_2(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_1_2.getEnteros(), RPRGAR_1_2.getDecimales(), RPRGAR_1_2.isConSigno(), '.');
    RPRGAR_1_2.set(s);
  }
  public void setRPRGAR_1_2(String s) {
    RPRGAR_1_2.set(s);
  }

  public void initRPRGAR_1_2() {
    RPRGAR_1_2.init();
  }


  /**
   * The three numeric subfields of the key below follow the same get/set/init pattern. Setting one
   * changes bytes that RPRGAR_1 and RPRGAR also cover.
   */
  public String getRPRGAR_1_2_1() {
    return RPRGAR_1_2_1.asString().trim();
  }
  public String getSRPRGAR_1_2_1() {
    return OLDUtil.fromStringCOBOL(RPRGAR_1_2_1.asString(), RPRGAR_1_2_1.getEnteros(), RPRGAR_1_2_1.getDecimales(), RPRGAR_1_2_1.isConSigno(), '.');
  }

  public void setSRPRGAR_1_2_1(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_1_2_1.getEnteros(), RPRGAR_1_2_1.getDecimales(), RPRGAR_1_2_1.isConSigno(), '.');
    RPRGAR_1_2_1.set(s);
  }
  public void setRPRGAR_1_2_1(String s) {
    RPRGAR_1_2_1.set(s);
  }

  public void initRPRGAR_1_2_1() {
    RPRGAR_1_2_1.init();
  }


  public String getRPRGAR_1_2_2() {
    return RPRGAR_1_2_2.asString().trim();
  }
  public String getSRPRGAR_1_2_2() {
    return OLDUtil.fromStringCOBOL(RPRGAR_1_2_2.asString(), RPRGAR_1_2_2.getEnteros(), RPRGAR_1_2_2.getDecimales(), RPRGAR_1_2_2.isConSigno(), '.');
  }

  public void setSRPRGAR_1_2_2(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_1_2_2.getEnteros(), RPRGAR_1_2_2.getDecimales(), RPRGAR_1_2_2.isConSigno(), '.');
    RPRGAR_1_2_2.set(s);
  }
  public void setRPRGAR_1_2_2(String s) {
    RPRGAR_1_2_2.set(s);
  }

  public void initRPRGAR_1_2_2() {
    RPRGAR_1_2_2.init();
  }


  public String getRPRGAR_1_2_3() {
    return RPRGAR_1_2_3.asString().trim();
  }
  public String getSRPRGAR_1_2_3() {
    return OLDUtil.fromStringCOBOL(RPRGAR_1_2_3.asString(), RPRGAR_1_2_3.getEnteros(), RPRGAR_1_2_3.getDecimales(), RPRGAR_1_2_3.isConSigno(), '.');
  }

  public void setSRPRGAR_1_2_3(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_1_2_3.getEnteros(), RPRGAR_1_2_3.getDecimales(), RPRGAR_1_2_3.isConSigno(), '.');
    RPRGAR_1_2_3.set(s);
  }
  public void setRPRGAR_1_2_3(String s) {
    RPRGAR_1_2_3.set(s);
  }

  public void initRPRGAR_1_2_3() {
    RPRGAR_1_2_3.init();
  }


  public String getRPRGAR_INENSH() {
    return RPRGAR_INENSH.asString().trim();
  }
  public String getSRPRGAR_INENSH() {
    return OLDUtil.fromStringCOBOL(RPRGAR_INENSH.asString(), RPRGAR_INENSH.getEnteros(), RPRGAR_INENSH.getDecimales(), RPRGAR_INENSH.isConSigno(), '.');
  }

  public void setSRPRGAR_INENSH(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_INENSH.getEnteros(), RPRGAR_INENSH.getDecimales(), RPRGAR_INENSH.isConSigno(), '.');
    RPRGAR_INENSH.set(s);
  }
  public void setRPRGAR_INENSH(String s) {
    RPRGAR_INENSH.set(s);
  }

  public void initRPRGAR_INENSH() {
    RPRGAR_INENSH.init();
  }


  public String getRPRGAR_INENCH() {
    return RPRGAR_INENCH.asString().trim();
  }
  public String getSRPRGAR_INENCH() {
    return OLDUtil.fromStringCOBOL(RPRGAR_INENCH.asString(), RPRGAR_INENCH.getEnteros(), RPRGAR_INENCH.getDecimales(), RPRGAR_INENCH.isConSigno(), '.');
  }

  public void setSRPRGAR_INENCH(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_INENCH.getEnteros(), RPRGAR_INENCH.getDecimales(), RPRGAR_INENCH.isConSigno(), '.');
    RPRGAR_INENCH.set(s);
  }
  public void setRPRGAR_INENCH(String s) {
    RPRGAR_INENCH.set(s);
  }

  public void initRPRGAR_INENCH() {
    RPRGAR_INENCH.init();
  }


  public String getRPRGAR_INACSH() {
    return RPRGAR_INACSH.asString().trim();
  }
  public String getSRPRGAR_INACSH() {
    return OLDUtil.fromStringCOBOL(RPRGAR_INACSH.asString(), RPRGAR_INACSH.getEnteros(), RPRGAR_INACSH.getDecimales(), RPRGAR_INACSH.isConSigno(), '.');
  }

  public void setSRPRGAR_INACSH(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_INACSH.getEnteros(), RPRGAR_INACSH.getDecimales(), RPRGAR_INACSH.isConSigno(), '.');
    RPRGAR_INACSH.set(s);
  }
  public void setRPRGAR_INACSH(String s) {
    RPRGAR_INACSH.set(s);
  }

  public void initRPRGAR_INACSH() {
    RPRGAR_INACSH.init();
  }


  public String getRPRGAR_INACCH() {
    return RPRGAR_INACCH.asString().trim();
  }
  public String getSRPRGAR_INACCH() {
    return OLDUtil.fromStringCOBOL(RPRGAR_INACCH.asString(), RPRGAR_INACCH.getEnteros(), RPRGAR_INACCH.getDecimales(), RPRGAR_INACCH.isConSigno(), '.');
  }

  public void setSRPRGAR_INACCH(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_INACCH.getEnteros(), RPRGAR_INACCH.getDecimales(), RPRGAR_INACCH.isConSigno(), '.');
    RPRGAR_INACCH.set(s);
  }
  public void setRPRGAR_INACCH(String s) {
    RPRGAR_INACCH.set(s);
  }

  public void initRPRGAR_INACCH() {
    RPRGAR_INACCH.init();
  }


  public String getRPRGAR_INMASH() {
    return RPRGAR_INMASH.asString().trim();
  }
  public String getSRPRGAR_INMASH() {
    return OLDUtil.fromStringCOBOL(RPRGAR_INMASH.asString(), RPRGAR_INMASH.getEnteros(), RPRGAR_INMASH.getDecimales(), RPRGAR_INMASH.isConSigno(), '.');
  }

  public void setSRPRGAR_INMASH(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_INMASH.getEnteros(), RPRGAR_INMASH.getDecimales(), RPRGAR_INMASH.isConSigno(), '.');
    RPRGAR_INMASH.set(s);
  }
  public void setRPRGAR_INMASH(String s) {
    RPRGAR_INMASH.set(s);
  }

  public void initRPRGAR_INMASH() {
    RPRGAR_INMASH.init();
  }


  public String getRPRGAR_INMACH() {
    return RPRGAR_INMACH.asString().trim();
  }
  public String getSRPRGAR_INMACH() {
    return OLDUtil.fromStringCOBOL(RPRGAR_INMACH.asString(), RPRGAR_INMACH.getEnteros(), RPRGAR_INMACH.getDecimales(), RPRGAR_INMACH.isConSigno(), '.');
  }

  public void setSRPRGAR_INMACH(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_INMACH.getEnteros(), RPRGAR_INMACH.getDecimales(), RPRGAR_INMACH.isConSigno(), '.');
    RPRGAR_INMACH.set(s);
  }
  public void setRPRGAR_INMACH(String s) {
    RPRGAR_INMACH.set(s);
  }

  public void initRPRGAR_INMACH() {
    RPRGAR_INMACH.init();
  }


  public String getRPRGAR_DIA68E() {
    return RPRGAR_DIA68E.asString().trim();
  }
  public String getSRPRGAR_DIA68E() {
    return OLDUtil.fromStringCOBOL(RPRGAR_DIA68E.asString(), RPRGAR_DIA68E.getEnteros(), RPRGAR_DIA68E.getDecimales(), RPRGAR_DIA68E.isConSigno(), '.');
  }

  public void setSRPRGAR_DIA68E(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_DIA68E.getEnteros(), RPRGAR_DIA68E.getDecimales(), RPRGAR_DIA68E.isConSigno(), '.');
    RPRGAR_DIA68E.set(s);
  }
  public void setRPRGAR_DIA68E(String s) {
    RPRGAR_DIA68E.set(s);
  }

  public void initRPRGAR_DIA68E() {
    RPRGAR_DIA68E.init();
  }


  /**
   * Numeric counterpart of the flags above: the S variants apply the conversion configured for
   * this "9" field.
   */
  public String getRPRGAR_DIAS_MAX_E() {
    return RPRGAR_DIAS_MAX_E.asString().trim();
  }
  public String getSRPRGAR_DIAS_MAX_E() {
    return OLDUtil.fromStringCOBOL(RPRGAR_DIAS_MAX_E.asString(), RPRGAR_DIAS_MAX_E.getEnteros(), RPRGAR_DIAS_MAX_E.getDecimales(), RPRGAR_DIAS_MAX_E.isConSigno(), '.');
  }

  public void setSRPRGAR_DIAS_MAX_E(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_DIAS_MAX_E.getEnteros(), RPRGAR_DIAS_MAX_E.getDecimales(), RPRGAR_DIAS_MAX_E.isConSigno(), '.');
    RPRGAR_DIAS_MAX_E.set(s);
  }
  public void setRPRGAR_DIAS_MAX_E(String s) {
    RPRGAR_DIAS_MAX_E.set(s);
  }

  public void initRPRGAR_DIAS_MAX_E() {
    RPRGAR_DIAS_MAX_E.init();
  }


  public String getRPRGAR_DIAS_MAX_A() {
    return RPRGAR_DIAS_MAX_A.asString().trim();
  }
  public String getSRPRGAR_DIAS_MAX_A() {
    return OLDUtil.fromStringCOBOL(RPRGAR_DIAS_MAX_A.asString(), RPRGAR_DIAS_MAX_A.getEnteros(), RPRGAR_DIAS_MAX_A.getDecimales(), RPRGAR_DIAS_MAX_A.isConSigno(), '.');
  }

  public void setSRPRGAR_DIAS_MAX_A(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_DIAS_MAX_A.getEnteros(), RPRGAR_DIAS_MAX_A.getDecimales(), RPRGAR_DIAS_MAX_A.isConSigno(), '.');
    RPRGAR_DIAS_MAX_A.set(s);
  }
  public void setRPRGAR_DIAS_MAX_A(String s) {
    RPRGAR_DIAS_MAX_A.set(s);
  }

  public void initRPRGAR_DIAS_MAX_A() {
    RPRGAR_DIAS_MAX_A.init();
  }


  /**
   * Last field accessors, at offset 29, follow the same pattern as all the others.
   */
  public String getRPRGAR_GAR_DIAS_PA() {
    return RPRGAR_GAR_DIAS_PA.asString().trim();
  }
  public String getSRPRGAR_GAR_DIAS_PA() {
    return OLDUtil.fromStringCOBOL(RPRGAR_GAR_DIAS_PA.asString(), RPRGAR_GAR_DIAS_PA.getEnteros(), RPRGAR_GAR_DIAS_PA.getDecimales(), RPRGAR_GAR_DIAS_PA.isConSigno(), '.');
  }

  public void setSRPRGAR_GAR_DIAS_PA(String s) {
    s = OLDUtil.toStringCOBOL(s, RPRGAR_GAR_DIAS_PA.getEnteros(), RPRGAR_GAR_DIAS_PA.getDecimales(), RPRGAR_GAR_DIAS_PA.isConSigno(), '.');
    RPRGAR_GAR_DIAS_PA.set(s);
  }
  public void setRPRGAR_GAR_DIAS_PA(String s) {
    RPRGAR_GAR_DIAS_PA.set(s);
  }

  public void initRPRGAR_GAR_DIAS_PA() {
    RPRGAR_GAR_DIAS_PA.init();
  }


    /**
     * Returns getInvalidkey(), so true means no record was read. Fields, the search text and
     * leidoreg listeners are updated only on success.
     */
    public boolean READ() {
	super.READ();
	if (!getInvalidkey()){
	    traercambios();
	    fireLeidoreg(new moviregEvent(this));
	}
        return getInvalidkey();
    }
    /**
     * Returns false without writing when a listener cleared controlgraba during agrabarreg. When
     * manual is set, field edits are not pushed first.
     */
    public boolean WRITE() {
	boolean r=false;
	if (!manual)llevarcambios();
	fireAgrabarreg(new moviregEvent(this));
	// The check comes after the event so that a listener's setControlgraba(false) call can still
	// veto this write.
	if (controlgraba)r=super.WRITE();
	// Re-arms the flag whether or not the write ran, so one veto never carries over to a later
	// operation.
	setControlgraba(true);
	return r;
    }
    /**
     * Same push, event, veto and reset sequence as WRITE, but ends in the inherited REWRITE.
     */
    public boolean REWRITE() {
	boolean r=false;
	if (!manual)llevarcambios();
	fireAgrabarreg(new moviregEvent(this));
	if (controlgraba)r=super.REWRITE();
	setControlgraba(true);
	return r;
    }
    /**
     * Fires aborrarreg rather than agrabarreg, letting listeners tell deletes from writes. The
     * same controlgraba veto applies.
     */
    public boolean DELETE() {
	boolean r=false;
	if (!manual)llevarcambios();
	fireAborrarreg(new moviregEvent(this));
	if (controlgraba)r=super.DELETE();
	setControlgraba(true);
	return r;
    }
    /**
     * Public so that moviregListener code can veto the pending WRITE, REWRITE or DELETE from
     * inside the event.
     */
    public void setControlgraba(boolean siono) {
	controlgraba=siono;
    }
    /**
     * Like READ, returns true when no next record exists. ctrsig also calls this, so repositioning
     * loads records and fires leidoreg too.
     */
    public boolean NEXT() {
	super.NEXT();
	if (!getInvalidkey()){
	    traercambios();
	    fireLeidoreg(new moviregEvent(this));
	}
        return getInvalidkey();
    }
    /**
     * Mirror of NEXT in the other direction, used by ctrant to test whether a record exists before
     * the key.
     */
    public boolean PREVIOUS() {
	super.PREVIOUS();
	if (!getInvalidkey()){
	    traercambios();
	    fireLeidoreg(new moviregEvent(this));
	}
        return getInvalidkey();
    }
    /**
     * After the inherited pull of record data into fields, copies the active key back into the
     * search field once a navigator has supplied one.
     */
    public void traercambios() {
	super.traercambios();
	if(tn!=null)traetn();
    }
    /**
     * Pushes pending edits first, so the inherited comparison sees current field values rather
     * than the ones loaded at the last read.
     */
    public boolean hacambiado() {
	boolean cambiado=false;
	llevarcambios();
	cambiado=super.hacambiado();
	return cambiado;
    }

    /**
     * Clears the record through RPRGAR alone, which spans all 80 bytes and so covers every
     * subfield.
     */
    public void initAll() {
      initRPRGAR();
    }

  /**
   * Key-selection callback: picking this key makes it active and repositions through setCualkey.
   */
  void ckRPRGAR_1_seleccionado(KeysEvent e) {
    setCualkey(0);
  }

    public int getCualkey(){
	return cualkey;
    }
    /**
     * An out-of-range index is ignored with no repositioning. A valid one recomputes the boundary
     * flags and, if nothing lies at or after the key, jumps to the last position.
     */
    public void setCualkey(int key){
	if (key>-1 && key<nkeys) {
	    cualkey=key;
	    ctrsig();
	    if(enultimo)alultimo();
	}
    }
    private void llevatn(){
	// Takes only the text before the selection start. For example, "ABC12" with "12" selected
	// gives "ABC", so the selected part never reaches the key.
	String s=tn.getText().substring(0,tn.getSelectionStart());
	switch(cualkey){
	case 0: setRPRGAR_1(s);break;

	}
    }
    /**
     * Shows the active key's current value in the search field. Only key 0 exists, so it always
     * writes the trimmed RPRGAR_1.
     */
    private void traetn(){
	switch(cualkey){
	case 0: tn.setText(getRPRGAR_1());break;

	}

    }

    /**
     * Each change to the search text re-keys and re-probes forward. If that reports no record at
     * or after the typed prefix, it moves to the last position.
     */
    void ckRPRGAR_1_textocambiado(KeysEvent e) {
	llevatn();ctrsig();if(enultimo)alultimo();
    }
    /**
     * Blanks the key so the forward probe in ctrsig starts from the lowest possible key value.
     */
    public void alprimero(){
	switch(cualkey){
	case 0: setRPRGAR_1("");break;

	}
	ctrsig();
    }
    /**
     * Loads the inherited ultimo value into the key and probes backwards, leaving enultimo true.
     */
    public void alultimo(){
	switch(cualkey){
	case 0: setRPRGAR_1(ultimo.toString());break;

	}
	ctrant();
    }
    /**
     * Only while conectado: presets both flags to true, then clears enprimero when a record lies
     * before the key.
     */
    private void ctrant(){
	if (conectado){
	    enprimero=true;
	    enultimo=true;
	    switch(cualkey){
	    // START_NO_MAYOR and PREVIOUS are both called only when START_NO_MAYOR returns false,
	    // because of the &&. enprimero becomes false only when PREVIOUS then also returns false,
	    // meaning it found a record.
	    case 0: if (!START_NO_MAYOR() && !PREVIOUS()) enprimero=false;break;

	    }
	}
    }
    /**
     * Forward twin of ctrant: presets both flags, then clears enultimo when a record lies at or
     * after the key. enprimero stays true here.
     */
    private void ctrsig(){
	if (conectado){
	    enprimero=true;
	    enultimo=true;
	    switch(cualkey){
	    // Because of the &&, NEXT runs only if START_NO_MENOR returns false. Its success then
	    // loads that record into the fields and search field and fires leidoreg.
	    case 0: if (!START_NO_MENOR() && !NEXT())  enultimo= false;break;

	    }
	}
    }

    /**
     * Marked transient, so Java serialization skips the listener list.
     */
    private transient Vector moviregListeners;
    /**
     * Builds a new Vector without the listener and swaps the reference, so a fire loop already
     * running keeps its snapshot. Removing an unregistered listener does nothing.
     */
    public synchronized void removemoviregListener(moviregListener l) {
	if (moviregListeners != null && moviregListeners.contains(l)) {
	    Vector v = (Vector) moviregListeners.clone();
	    v.removeElement(l);
	    moviregListeners = v;
	}
    }
    /**
     * Adding a listener that is already registered changes nothing. The first add creates the list
     * with capacity 2.
     */
    public synchronized void addmoviregListener(moviregListener l) {
	Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
	if (!v.contains(l)) {
	    v.addElement(l);
	    moviregListeners = v;
	}
    }
    /**
     * Reads the field once into a local and takes its size up front. A listener added or removed
     * during delivery therefore does not affect this loop.
     */
    protected void fireLeidoreg(moviregEvent e) {
	if (moviregListeners != null) {
	    Vector listeners = moviregListeners;
	    int count = listeners.size();
	    for (int i = 0; i < count; i++)   ((moviregListener) listeners.elementAt(i)).leidoreg(e);
	}
    }
    /**
     * Notifies listeners before a write or rewrite. Any of them may call setControlgraba(false) to
     * block it.
     */
    protected  void fireAgrabarreg(moviregEvent e) {
	if (moviregListeners != null) {
	    Vector listeners = moviregListeners;
	    int count = listeners.size();
	    for (int i = 0; i < count; i++)   ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
	}
    }
    /**
     * Notifies listeners before a delete, with the same snapshot and veto behaviour as
     * fireAgrabarreg.
     */
    protected  void fireAborrarreg(moviregEvent e) {
	if (moviregListeners != null) {
	    Vector listeners = moviregListeners;
	    int count = listeners.size();
	    for (int i = 0; i < count; i++)   ((moviregListener) listeners.elementAt(i)).aborrarreg(e);
	}
    }


}
