/*
 * Maps a 622-character record onto named Campo fields and a 12-entry Matriz1 table, and registers
 * the 22-character group RPR07T_1 as the record's one key. Each field has accessors: a trimmed raw
 * getter, a COBOL-converting getter and setter, a raw setter and an init. READ, NEXT and PREVIOUS
 * call the inherited operation and, on success, copy values in with traercambios and notify
 * moviregListeners. WRITE, REWRITE and DELETE push values out with llevarcambios unless manual is
 * set, then notify listeners before the inherited operation runs. The key is also kept in step
 * with the navigator's search text field, and the enprimero and enultimo flags are recomputed by
 * probing the file.
 */
package Alfa.CBL.PR;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.Navegable;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;
import Alfa.CBL.Matriz1;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import java.util.Vector;

import javax.swing.JTextField;

public class FPR07T extends FR {

    /**
     * Index of the active key; setCualkey accepts only values from 0 to nkeys-1, and with nkeys at
     * 1 the only valid value is 0.
     */
    private int cualkey = 0;
    private int nkeys = 1;
    /**
     * Gate for the next WRITE, REWRITE or DELETE; each of them resets it to true afterwards, so
     * setting it to false skips only one operation.
     */
    private boolean controlgraba = true;
    /**
     * Search text field taken from the navigator; it stays null until setNavegador runs, and
     * traercambios checks for that.
     */
    private JTextField tn;

    private CobolKey ckRPR07T_1 = new CobolKey("RPR07T-1", null);

    /**
     * The offsets and lengths chain together: RPR07T_1 covers 0 to 21 (3+2+8+6+3 = 22), RPR07T_2
     * starts at 22 with 600, and 22 + 600 gives the 622 record length.
     */
    public Campo RPR07T = new Campo(this, "RPR07T", false, 622, 0, false, 0, 622, "");
    public Campo RPR07T_1 = new Campo(this, "RPR07T_1", false, 22, 0, false, 0, 22, "");
    public Campo RPR07T_1_1 = new Campo(this, "RPR07T_1_1", true, 3, 0, false, 0, 3, "9");
    public Campo RPR07T_1_2 = new Campo(this, "RPR07T_1_2", true, 2, 0, false, 3, 2, "9");
    public Campo RPR07T_1_3 = new Campo(this, "RPR07T_1_3", true, 8, 0, false, 5, 8, "9");
    /**
     * Group of three 2-character subfields at offsets 13, 15 and 17, which exactly fill its 6
     * characters.
     */
    public Campo RPR07T_1_4 = new Campo(this, "RPR07T_1_4", false, 6, 0, false, 13, 6, "");
    public Campo RPR07T_1_4_1 = new Campo(this, "RPR07T_1_4_1", true, 2, 0, false, 13, 2, "9");
    public Campo RPR07T_1_4_2 = new Campo(this, "RPR07T_1_4_2", true, 2, 0, false, 15, 2, "9");
    public Campo RPR07T_1_4_3 = new Campo(this, "RPR07T_1_4_3", true, 2, 0, false, 17, 2, "9");
    public Campo RPR07T_1_5 = new Campo(this, "RPR07T_1_5", true, 3, 0, false, 19, 3, "9");
    public Campo RPR07T_2 = new Campo(this, "RPR07T_2", false, 600, 0, false, 22, 600, "");
    /**
     * Twelve entries of 50 characters each (12 × 50 = 600), which overlay the same span as
     * RPR07T_2, starting at offset 22.
     */
    public Matriz1 RPR07T_2_1 = new Matriz1(this, "RPR07T_2_1", false, 50, 0, false, 22, 50, "", 12, 50);
    public Matriz1 RPR07T_2_1_1 = new Matriz1(this, "RPR07T_2_1_1", false, 50, 0, false, 22, 50, "X", 12, 50);

    /**
     * Any exception from jbInit is only printed, so the object is still built, possibly without
     * its name, length or key set.
     */
    public FPR07T() {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        setQuien("FPR07T");
        setNombre("dir/PR/FPR07T");
        // Matches the 622-character length of the top-level RPR07T field.
        setLongitudRegistro(622);
        addClave(ckRPR07T_1);
    }

    /**
     * super runs first, then the key is registered with the navigator and given an adapter that
     * routes its selection and text events back here. tn is fetched last, so key handling does
     * nothing with the search field before this method is called.
     */
    public void setNavegador(Navegable navegador) {
        super.setNavegador(navegador);
        navegador.addCobolKey(ckRPR07T_1);
        ckRPR07T_1.addKeysListener(new FPR07T_ckRPR07T_1_keysAdapter(this));
        tn = navegador.getPabuscar();
    }

    public Cobolable getConectorRPR07T () { return RPR07T.getConector(); }

    public void setConectorRPR07T(Cobolable conector) { RPR07T.setConector(conector); }

    public Cobolable getConectorRPR07T_1 () { return RPR07T_1.getConector(); }

    public void setConectorRPR07T_1(Cobolable conector) { RPR07T_1.setConector(conector); }

    public Cobolable getConectorRPR07T_1_1 () { return RPR07T_1_1.getConector(); }

    public void setConectorRPR07T_1_1(Cobolable conector) { RPR07T_1_1.setConector(conector); }

    public Cobolable getConectorRPR07T_1_2 () { return RPR07T_1_2.getConector(); }

    public void setConectorRPR07T_1_2(Cobolable conector) { RPR07T_1_2.setConector(conector); }

    public Cobolable getConectorRPR07T_1_3 () { return RPR07T_1_3.getConector(); }

    public void setConectorRPR07T_1_3(Cobolable conector) { RPR07T_1_3.setConector(conector); }

    public Cobolable getConectorRPR07T_1_4 () { return RPR07T_1_4.getConector(); }

    public void setConectorRPR07T_1_4(Cobolable conector) { RPR07T_1_4.setConector(conector); }

    public Cobolable getConectorRPR07T_1_4_1 () { return RPR07T_1_4_1.getConector(); }

    public void setConectorRPR07T_1_4_1(Cobolable conector) { RPR07T_1_4_1.setConector(conector); }

    public Cobolable getConectorRPR07T_1_4_2 () { return RPR07T_1_4_2.getConector(); }

    public void setConectorRPR07T_1_4_2(Cobolable conector) { RPR07T_1_4_2.setConector(conector); }

    public Cobolable getConectorRPR07T_1_4_3 () { return RPR07T_1_4_3.getConector(); }

    public void setConectorRPR07T_1_4_3(Cobolable conector) { RPR07T_1_4_3.setConector(conector); }

    public Cobolable getConectorRPR07T_1_5 () { return RPR07T_1_5.getConector(); }

    public void setConectorRPR07T_1_5(Cobolable conector) { RPR07T_1_5.setConector(conector); }

    public Cobolable getConectorRPR07T_2 () { return RPR07T_2.getConector(); }

    public void setConectorRPR07T_2(Cobolable conector) { RPR07T_2.setConector(conector); }

    public Cobolable getConectorRPR07T_2_1 (int index) { return RPR07T_2_1.getConector(index); }

    public void setConectorRPR07T_2_1(int index,Cobolable conector) { RPR07T_2_1.setConector(index,conector); }

    public Cobolable getConectorRPR07T_2_1_1 (int index) { return RPR07T_2_1_1.getConector(index); }

    public void setConectorRPR07T_2_1_1(int index,Cobolable conector) { RPR07T_2_1_1.setConector(index,conector); }

    /**
     * Passes the command string to F and returns the result of R().
     */
    public String getAll() {
        F("GETALL|@|");
        return R();
    }

    /**
     * Builds a command from the literal prefix and the getCache() result, with each part closed by
     * the "|@|" delimiter.
     */
    public void flush() {
        F("SRPR07T|@|" + getCache() + "|@|");
    }

    /**
     * Trims surrounding spaces from the fixed-width value; the S variant below instead converts it
     * with the field's integer, decimal and sign settings, using '.' as the decimal separator.
     */
    public String getRPR07T () { return RPR07T.asString().trim(); }

    public String getSRPR07T () { return OLDUtil.fromStringCOBOL(RPR07T.asString() ,RPR07T.getEnteros(), RPR07T.getDecimales(), RPR07T.isConSigno(), '.'); }

    /**
     * The input goes through OLDUtil.toStringCOBOL with this field's sizes before it is stored;
     * setRPR07T stores the string as given.
     */
    public void setSRPR07T (String s) { s = OLDUtil.toStringCOBOL(s,RPR07T.getEnteros(), RPR07T.getDecimales(), RPR07T.isConSigno(), '.'); RPR07T.set(s); }

    public void setRPR07T (String s) { RPR07T.set(s); }

    public void initRPR07T () { RPR07T.init(); }

    public String getRPR07T_1 () { return RPR07T_1.asString().trim(); }

    public String getSRPR07T_1 () { return OLDUtil.fromStringCOBOL(RPR07T_1.asString() ,RPR07T_1.getEnteros(), RPR07T_1.getDecimales(), RPR07T_1.isConSigno(), '.'); }

    public void setSRPR07T_1 (String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_1.getEnteros(), RPR07T_1.getDecimales(), RPR07T_1.isConSigno(), '.'); RPR07T_1.set(s); }

    public void setRPR07T_1 (String s) { RPR07T_1.set(s); }

    public void initRPR07T_1 () { RPR07T_1.init(); }

    public String getRPR07T_1_1 () { return RPR07T_1_1.asString().trim(); }

    public String getSRPR07T_1_1 () { return OLDUtil.fromStringCOBOL(RPR07T_1_1.asString() ,RPR07T_1_1.getEnteros(), RPR07T_1_1.getDecimales(), RPR07T_1_1.isConSigno(), '.'); }

    public void setSRPR07T_1_1 (String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_1_1.getEnteros(), RPR07T_1_1.getDecimales(), RPR07T_1_1.isConSigno(), '.'); RPR07T_1_1.set(s); }

    public void setRPR07T_1_1 (String s) { RPR07T_1_1.set(s); }

    public void initRPR07T_1_1 () { RPR07T_1_1.init(); }

    public String getRPR07T_1_2 () { return RPR07T_1_2.asString().trim(); }

    public String getSRPR07T_1_2 () { return OLDUtil.fromStringCOBOL(RPR07T_1_2.asString() ,RPR07T_1_2.getEnteros(), RPR07T_1_2.getDecimales(), RPR07T_1_2.isConSigno(), '.'); }

    public void setSRPR07T_1_2 (String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_1_2.getEnteros(), RPR07T_1_2.getDecimales(), RPR07T_1_2.isConSigno(), '.'); RPR07T_1_2.set(s); }

    public void setRPR07T_1_2 (String s) { RPR07T_1_2.set(s); }

    public void initRPR07T_1_2 () { RPR07T_1_2.init(); }

    public String getRPR07T_1_3 () { return RPR07T_1_3.asString().trim(); }

    public String getSRPR07T_1_3 () { return OLDUtil.fromStringCOBOL(RPR07T_1_3.asString() ,RPR07T_1_3.getEnteros(), RPR07T_1_3.getDecimales(), RPR07T_1_3.isConSigno(), '.'); }

    public void setSRPR07T_1_3 (String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_1_3.getEnteros(), RPR07T_1_3.getDecimales(), RPR07T_1_3.isConSigno(), '.'); RPR07T_1_3.set(s); }

    public void setRPR07T_1_3 (String s) { RPR07T_1_3.set(s); }

    public void initRPR07T_1_3 () { RPR07T_1_3.init(); }

    public String getRPR07T_1_4 () { return RPR07T_1_4.asString().trim(); }

    public String getSRPR07T_1_4 () { return OLDUtil.fromStringCOBOL(RPR07T_1_4.asString() ,RPR07T_1_4.getEnteros(), RPR07T_1_4.getDecimales(), RPR07T_1_4.isConSigno(), '.'); }

    public void setSRPR07T_1_4 (String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_1_4.getEnteros(), RPR07T_1_4.getDecimales(), RPR07T_1_4.isConSigno(), '.'); RPR07T_1_4.set(s); }

    public void setRPR07T_1_4 (String s) { RPR07T_1_4.set(s); }

    public void initRPR07T_1_4 () { RPR07T_1_4.init(); }

    public String getRPR07T_1_4_1 () { return RPR07T_1_4_1.asString().trim(); }

    public String getSRPR07T_1_4_1 () { return OLDUtil.fromStringCOBOL(RPR07T_1_4_1.asString() ,RPR07T_1_4_1.getEnteros(), RPR07T_1_4_1.getDecimales(), RPR07T_1_4_1.isConSigno(), '.'); }

    public void setSRPR07T_1_4_1 (String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_1_4_1.getEnteros(), RPR07T_1_4_1.getDecimales(), RPR07T_1_4_1.isConSigno(), '.'); RPR07T_1_4_1.set(s); }

    public void setRPR07T_1_4_1 (String s) { RPR07T_1_4_1.set(s); }

    public void initRPR07T_1_4_1 () { RPR07T_1_4_1.init(); }

    public String getRPR07T_1_4_2 () { return RPR07T_1_4_2.asString().trim(); }

    public String getSRPR07T_1_4_2 () { return OLDUtil.fromStringCOBOL(RPR07T_1_4_2.asString() ,RPR07T_1_4_2.getEnteros(), RPR07T_1_4_2.getDecimales(), RPR07T_1_4_2.isConSigno(), '.'); }

    public void setSRPR07T_1_4_2 (String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_1_4_2.getEnteros(), RPR07T_1_4_2.getDecimales(), RPR07T_1_4_2.isConSigno(), '.'); RPR07T_1_4_2.set(s); }

    public void setRPR07T_1_4_2 (String s) { RPR07T_1_4_2.set(s); }

    public void initRPR07T_1_4_2 () { RPR07T_1_4_2.init(); }

    public String getRPR07T_1_4_3 () { return RPR07T_1_4_3.asString().trim(); }

    public String getSRPR07T_1_4_3 () { return OLDUtil.fromStringCOBOL(RPR07T_1_4_3.asString() ,RPR07T_1_4_3.getEnteros(), RPR07T_1_4_3.getDecimales(), RPR07T_1_4_3.isConSigno(), '.'); }

    public void setSRPR07T_1_4_3 (String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_1_4_3.getEnteros(), RPR07T_1_4_3.getDecimales(), RPR07T_1_4_3.isConSigno(), '.'); RPR07T_1_4_3.set(s); }

    public void setRPR07T_1_4_3 (String s) { RPR07T_1_4_3.set(s); }

    public void initRPR07T_1_4_3 () { RPR07T_1_4_3.init(); }

    public String getRPR07T_1_5 () { return RPR07T_1_5.asString().trim(); }

    public String getSRPR07T_1_5 () { return OLDUtil.fromStringCOBOL(RPR07T_1_5.asString() ,RPR07T_1_5.getEnteros(), RPR07T_1_5.getDecimales(), RPR07T_1_5.isConSigno(), '.'); }

    public void setSRPR07T_1_5 (String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_1_5.getEnteros(), RPR07T_1_5.getDecimales(), RPR07T_1_5.isConSigno(), '.'); RPR07T_1_5.set(s); }

    public void setRPR07T_1_5 (String s) { RPR07T_1_5.set(s); }

    public void initRPR07T_1_5 () { RPR07T_1_5.init(); }

    public String getRPR07T_2 () { return RPR07T_2.asString().trim(); }

    public String getSRPR07T_2 () { return OLDUtil.fromStringCOBOL(RPR07T_2.asString() ,RPR07T_2.getEnteros(), RPR07T_2.getDecimales(), RPR07T_2.isConSigno(), '.'); }

    public void setSRPR07T_2 (String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_2.getEnteros(), RPR07T_2.getDecimales(), RPR07T_2.isConSigno(), '.'); RPR07T_2.set(s); }

    public void setRPR07T_2 (String s) { RPR07T_2.set(s); }

    public void initRPR07T_2 () { RPR07T_2.init(); }

    /**
     * Unlike the scalar getters, the table getters return the entry for index without trimming it.
     */
    public String getRPR07T_2_1 (int index) { return RPR07T_2_1.asString(index); }

    public String getSRPR07T_2_1 (int index) { return OLDUtil.fromStringCOBOL(RPR07T_2_1.asString(index) ,RPR07T_2_1.getEnteros(), RPR07T_2_1.getDecimales(), RPR07T_2_1.isConSigno(), '.'); }

    public void setSRPR07T_2_1 (int index,String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_2_1.getEnteros(), RPR07T_2_1.getDecimales(), RPR07T_2_1.isConSigno(), '.'); RPR07T_2_1.set(index,s); }

    public void setRPR07T_2_1 (int index,String s) { RPR07T_2_1.set(index,s); }

    public void initRPR07T_2_1 (int index) { RPR07T_2_1.init(index); }

    public String getRPR07T_2_1_1 (int index) { return RPR07T_2_1_1.asString(index); }

    public String getSRPR07T_2_1_1 (int index) { return OLDUtil.fromStringCOBOL(RPR07T_2_1_1.asString(index) ,RPR07T_2_1_1.getEnteros(), RPR07T_2_1_1.getDecimales(), RPR07T_2_1_1.isConSigno(), '.'); }

    public void setSRPR07T_2_1_1 (int index,String s) { s = OLDUtil.toStringCOBOL(s,RPR07T_2_1_1.getEnteros(), RPR07T_2_1_1.getDecimales(), RPR07T_2_1_1.isConSigno(), '.'); RPR07T_2_1_1.set(index,s); }

    public void setRPR07T_2_1_1 (int index,String s) { RPR07T_2_1_1.set(index,s); }

    public void initRPR07T_2_1_1 (int index) { RPR07T_2_1_1.init(index); }

    /**
     * Returns the invalid-key flag, so true means the read failed. Fields are copied in and
     * listeners are told only on success.
     */
    public boolean READ() {
        super.READ();
        if ( ! getInvalidkey()) {
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }

    /**
     * Listeners hear agrabarreg before controlgraba is checked, so a listener can call
     * setControlgraba(false) to skip the write. The method then returns false.
     */
    public boolean WRITE() {
        boolean r = false;
        if ( ! manual) {
            llevarcambios();
        }
        fireAgrabarreg(new moviregEvent(this));
        if (controlgraba) r = super.WRITE();
        setControlgraba(true);
        return r;
    }

    public boolean REWRITE() {
        boolean r = false;
        if ( ! manual) {
            llevarcambios();
        }
        fireAgrabarreg(new moviregEvent(this));
        if (controlgraba) r = super.REWRITE();
        setControlgraba(true);
        return r;
    }

    /**
     * Follows the same order as WRITE, but it fires aborrarreg instead of agrabarreg.
     */
    public boolean DELETE() {
        boolean r = false;
        if ( ! manual) {
            llevarcambios();
        }
        fireAborrarreg(new moviregEvent(this));
        if (controlgraba) r = super.DELETE();
        setControlgraba(true);
        return r;
    }

    public void setControlgraba(boolean siono) {
        controlgraba = siono;
    }

    /**
     * Same contract as READ. ctrsig also calls this method to probe, so a successful probe loads
     * the record and notifies listeners.
     */
    public boolean NEXT() {
        super.NEXT();
        if ( ! getInvalidkey()) {
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }

    public boolean PREVIOUS() {
        super.PREVIOUS();
        if ( ! getInvalidkey()) {
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }

    /**
     * After the inherited copy, the search field is refreshed from the active key, but only once a
     * navigator has supplied it.
     */
    public void traercambios() {
        super.traercambios();
        if (tn != null) traetn();
    }

    /**
     * Pushes the current field values out before asking the superclass, so edits not yet carried
     * over still count as changes.
     */
    public boolean hacambiado() {
        boolean cambiado = false;
        llevarcambios();
        cambiado = super.hacambiado();
        return cambiado;
    }

    public void initAll() {
        initRPR07T();
    }

    void ckRPR07T_1_seleccionado(KeysEvent e) {
        setCualkey(0);
    }

    public int getCualkey() { return cualkey; }

    /**
     * Out-of-range keys are ignored silently. A valid key recomputes the boundary flags, and if
     * that leaves enultimo set, it jumps to the last position.
     */
    public void setCualkey(int key) {
        if ((key > -1) && (key < nkeys)) { // evitar errores de programación
            cualkey = key;
            ctrsig();
            if (enultimo) alultimo();
        }
    }

    /**
     * Uses only the text before the selection start. For example, with the text "12345" and the
     * selection starting at 3, it stores "123" into RPR07T_1.
     */
    private void llevatn() {
        String s = tn.getText().substring(0,tn.getSelectionStart());
        switch (cualkey) {
            case 0:
                setRPR07T_1(s);
                break;
        }
    }

    private void traetn() {
        switch (cualkey) {
            case 0:
                tn.setText(getRPR07T_1());
                break;
        }
    }

    /**
     * Fired by the key adapter when the search text changes. The typed prefix becomes the key, the
     * position is re-probed forward, and alultimo runs if enultimo is set.
     */
    void ckRPR07T_1_textocambiado(KeysEvent e) {
        llevatn();
        ctrsig();
        if (enultimo) alultimo();
    }

    /**
     * Clears the key to an empty string and then re-probes forward.
     */
    public void alprimero() {
        switch (cualkey) {
            case 0:
                setRPR07T_1("");
                break;
        }
        ctrsig();
    }

    /**
     * Sets the key from ultimo and then probes backward, not forward.
     */
    public void alultimo() {
        switch (cualkey) {
            case 0:
                setRPR07T_1(ultimo.toString());
                break;
        }
        ctrant();
    }

    /**
     * Does nothing unless conectado is set. Both flags start true, and enprimero is cleared only
     * when START_NO_MAYOR and PREVIOUS both return false; if START_NO_MAYOR returns true, PREVIOUS
     * is not called.
     */
    private void ctrant() {
        if (conectado) {
            enprimero = true;
            enultimo = true;
            switch (cualkey) {
                case 0:
                    if ( ! (START_NO_MAYOR() || PREVIOUS())) enprimero = false;
                    break;
            }
        }
    }

    /**
     * Mirror of ctrant: enultimo is cleared only when START_NO_MENOR and NEXT both return false. A
     * successful NEXT here moves to that record and fires leidoreg.
     */
    private void ctrsig() {
        if (conectado) {
            enprimero = true;
            enultimo = true;
            switch (cualkey) {
                case 0:
                    if ( ! (START_NO_MENOR() || NEXT())) enultimo = false;
                    break;
            }
        }
    }

    /**
     * Copy-on-write list: add and remove replace the whole Vector under the lock, so the fire
     * methods can loop over the current reference without synchronizing. It is transient, so
     * listeners are not serialized.
     */
    private transient Vector moviregListeners;
    public synchronized void removemoviregListener(moviregListener l) {
        if (moviregListeners != null && moviregListeners.contains(l)) {
            Vector v = (Vector) moviregListeners.clone();
            v.removeElement(l);
            moviregListeners = v;
        }
    }

    /**
     * A listener already present is not added twice, and the list is left unchanged.
     */
    public synchronized void addmoviregListener(moviregListener l) {
        Vector v =
                moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            moviregListeners = v;
        }
    }

    /**
     * Calls leidoreg on each listener in the order they were added, using the list as it stood
     * when the loop began.
     */
    protected void fireLeidoreg(moviregEvent e) {
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((moviregListener) listeners.elementAt(i)). leidoreg(e);
        }
    }

    protected void fireAgrabarreg(moviregEvent e) {
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((moviregListener) listeners.elementAt(i)). agrabarreg(e);
        }
    }

    protected void fireAborrarreg(moviregEvent e) {
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
                ((moviregListener) listeners.elementAt(i)). aborrarreg(e);
        }
    }
}
