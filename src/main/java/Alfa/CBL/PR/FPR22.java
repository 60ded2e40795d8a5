/*
 * Maps a 43-character buffer, set through setLongitudRegistro, onto named Campo fields and gives
 * each field raw, converted and init accessors. It also wraps the inherited READ, NEXT, PREVIOUS,
 * WRITE, REWRITE and DELETE calls with moviregListener notifications. Successful reads call
 * traercambios, which also copies the key field into the navigator's search text field. Writes and
 * deletes notify listeners first, and a listener can cancel the inherited call through
 * setControlgraba(false). Typing in the search field reaches ckRPR22_1_textocambiado through the
 * key adapter, which copies the typed prefix into RPR22_1 and repositions with ctrsig.
 * setNavegador must run before any search-field handling, because it supplies tn and registers
 * that adapter.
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

public class FPR22 extends FR {
    /**
     * Index of the selected key. setCualkey keeps it within 0 to nkeys-1, and every switch below
     * acts only on case 0.
     */
    private int cualkey = 0;
    /**
     * Exclusive upper bound for cualkey. With the value 1, only key 0 can be selected.
     */
    private int nkeys = 1;
    /**
     * Gate for WRITE, REWRITE and DELETE. Listeners run before it is checked, so a listener that
     * sets it false skips the inherited call, and each operation resets it to true afterwards.
     */
    private boolean controlgraba = true;

    /**
     * Search text field taken from the navigator. It stays null until setNavegador runs, which is
     * why traercambios checks it.
     */
    private javax.swing.JTextField tn;
    /**
     * Registered with the base class by addClave in jbInit and with the navigator in setNavegador.
     */
    private CobolKey ckRPR22_1 = new CobolKey("RPR22-1",null);
    public Campo RPR22 = new Campo(this,"RPR22",false,43,0,false,0,43,"");
    public Campo RPR22_1 = new Campo(this,"RPR22_1",false,7,0,false,0,7,"");
    public Campo RPR22_1_1 = new Campo(this,"RPR22_1_1",false,5,0,false,0,5,"X");
    public Campo RPR22_1_2 = new Campo(this,"RPR22_1_2",true,2,0,false,5,2,"9");
    public Campo RPR22_2 = new Campo(this,"RPR22_2",true,3,0,false,7,3,"9");
    public Campo RPR22_3 = new Campo(this,"RPR22_3",false,1,0,false,10,1,"X");
    public Campo RPR22_4 = new Campo(this,"RPR22_4",true,3,0,false,11,3,"9");
    public Campo RPR22_5 = new Campo(this,"RPR22_5",true,12,0,true,14,12,"S");
    public Campo RPR22_6 = new Campo(this,"RPR22_6",true,2,0,false,26,2,"9");
    public Campo RPR22_7 = new Campo(this,"RPR22_7",true,2,0,false,28,2,"9");
    public Campo RPR22_8 = new Campo(this,"RPR22_8",true,3,0,false,30,3,"9");

    /**
     * Copy-on-write list. It is null until the first add, and it is transient, so Java
     * serialization leaves it out.
     */
    private transient Vector moviregListeners;

    //Construir el bean
    public FPR22() {
        // If jbInit throws, the trace is printed and construction still completes, possibly
        // without the name, length or key set.
        try  {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //Inicializar el componente.
    private void jbInit() throws Exception {
        setQuien("FPR22");
        setNombre("dir/PR/FPR22");
        setLongitudRegistro(43);
        addClave(ckRPR22_1);
    }

    public void setNavegador(Navegable navegador) {
        // The base class receives the navigator first. Then the key is registered with it, and the
        // adapter routes the key's selection and text events back into this object.
        super.setNavegador(navegador);
        navegador.addCobolKey(ckRPR22_1);
        ckRPR22_1.addKeysListener(new FPR22_ckRPR22_1_keysAdapter(this));
        
        // Assigned in the same call that registers the text listener, so the handlers that lead to
        // llevatn run only after tn exists.
        this.tn=navegador.getPabuscar();
    }

    //******************************Metodos********************************//

    public Cobolable getConectorRPR22() {
        // Each connector accessor delegates to the matching Campo, and FPR22 keeps no connector
        // state of its own.
        return RPR22.getConector();
    }

    public void setConectorRPR22(Cobolable conector) {
        RPR22.setConector(conector);
    }
    public Cobolable getConectorRPR22_1() {
        return RPR22_1.getConector();
    }

    public void setConectorRPR22_1(Cobolable conector) {
        RPR22_1.setConector(conector);
    }
    public Cobolable getConectorRPR22_1_1() {
        return RPR22_1_1.getConector();
    }

    public void setConectorRPR22_1_1(Cobolable conector) {
        RPR22_1_1.setConector(conector);
    }
    public Cobolable getConectorRPR22_1_2() {
        return RPR22_1_2.getConector();
    }

    public void setConectorRPR22_1_2(Cobolable conector) {
        RPR22_1_2.setConector(conector);
    }
    public Cobolable getConectorRPR22_2() {
        return RPR22_2.getConector();
    }

    public void setConectorRPR22_2(Cobolable conector) {
        RPR22_2.setConector(conector);
    }
    public Cobolable getConectorRPR22_3() {
        return RPR22_3.getConector();
    }

    public void setConectorRPR22_3(Cobolable conector) {
        RPR22_3.setConector(conector);
    }
    public Cobolable getConectorRPR22_4() {
        return RPR22_4.getConector();
    }

    public void setConectorRPR22_4(Cobolable conector) {
        RPR22_4.setConector(conector);
    }
    public Cobolable getConectorRPR22_5() {
        return RPR22_5.getConector();
    }

    public void setConectorRPR22_5(Cobolable conector) {
        RPR22_5.setConector(conector);
    }
    public Cobolable getConectorRPR22_6() {
        return RPR22_6.getConector();
    }

    public void setConectorRPR22_6(Cobolable conector) {
        RPR22_6.setConector(conector);
    }
    public Cobolable getConectorRPR22_7() {
        return RPR22_7.getConector();
    }

    public void setConectorRPR22_7(Cobolable conector) {
        RPR22_7.setConector(conector);
    }
    public Cobolable getConectorRPR22_8() {
        return RPR22_8.getConector();
    }

    public void setConectorRPR22_8(Cobolable conector) {
        RPR22_8.setConector(conector);
    }

    public String getAll() {
        F("GETALL|@|");
        return R();
    }

    public void flush() {
        // The message is the literal prefix, the getCache() result and a trailing separator,
        // joined in that order.
        F("SRPR22|@|"+getCache()+"|@|");
    }

    public String getRPR22() {
        // The value is trimmed, so padding blanks are lost. getSRPR22 converts the stored text
        // instead of trimming it.
        return RPR22.asString().trim();
    }

//  RPR22
    public String getSRPR22() {
        // The conversion is driven by the field's own getEnteros, getDecimales and isConSigno
        // values plus '.', so the same code shape works for every field.
        return OLDUtil.fromStringCOBOL(RPR22.asString(),RPR22.getEnteros(),RPR22.getDecimales(),RPR22.isConSigno(),'.');
    }

    public void setSRPR22(String s) {
        // The input is converted before it is stored, whereas setRPR22 stores the string exactly
        // as given.
        s=OLDUtil.toStringCOBOL(s,RPR22.getEnteros(),RPR22.getDecimales(),RPR22.isConSigno(),'.');
        RPR22.set(s);
    }
    public void setRPR22(String s) {
        RPR22.set(s);
    }
    public void initRPR22() {
        RPR22.init();
    }

    public String getRPR22_1() {
        // The same accessor set repeats for every field through RPR22_8: a trimmed getter, a
        // converting getter and setter pair, a raw setter and init.
        return RPR22_1.asString().trim();
    }

//  RPR22_1
    public String getSRPR22_1() {
        return OLDUtil.fromStringCOBOL(RPR22_1.asString(),RPR22_1.getEnteros(),RPR22_1.getDecimales(),RPR22_1.isConSigno(),'.');
    }

    public void setSRPR22_1(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR22_1.getEnteros(),RPR22_1.getDecimales(),RPR22_1.isConSigno(),'.');
        RPR22_1.set(s);
    }
    public void setRPR22_1(String s) {
        RPR22_1.set(s);
    }
    public void initRPR22_1() {
        RPR22_1.init();
    }

    public String getRPR22_1_1() {
        return RPR22_1_1.asString().trim();
    }

//  RPR22_1_1
    public String getSRPR22_1_1() {
        return OLDUtil.fromStringCOBOL(RPR22_1_1.asString(),RPR22_1_1.getEnteros(),RPR22_1_1.getDecimales(),RPR22_1_1.isConSigno(),'.');
    }

    public void setSRPR22_1_1(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR22_1_1.getEnteros(),RPR22_1_1.getDecimales(),RPR22_1_1.isConSigno(),'.');
        RPR22_1_1.set(s);
    }
    public void setRPR22_1_1(String s) {
        RPR22_1_1.set(s);
    }
    public void initRPR22_1_1() {
        RPR22_1_1.init();
    }

    public String getRPR22_1_2() {
        return RPR22_1_2.asString().trim();
    }

//  RPR22_1_2
    public String getSRPR22_1_2() {
        return OLDUtil.fromStringCOBOL(RPR22_1_2.asString(),RPR22_1_2.getEnteros(),RPR22_1_2.getDecimales(),RPR22_1_2.isConSigno(),'.');
    }

    public void setSRPR22_1_2(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR22_1_2.getEnteros(),RPR22_1_2.getDecimales(),RPR22_1_2.isConSigno(),'.');
        RPR22_1_2.set(s);
    }
    public void setRPR22_1_2(String s) {
        RPR22_1_2.set(s);
    }
    public void initRPR22_1_2() {
        RPR22_1_2.init();
    }

    public String getRPR22_2() {
        return RPR22_2.asString().trim();
    }

//  RPR22_2
    public String getSRPR22_2() {
        return OLDUtil.fromStringCOBOL(RPR22_2.asString(),RPR22_2.getEnteros(),RPR22_2.getDecimales(),RPR22_2.isConSigno(),'.');
    }

    public void setSRPR22_2(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR22_2.getEnteros(),RPR22_2.getDecimales(),RPR22_2.isConSigno(),'.');
        RPR22_2.set(s);
    }
    public void setRPR22_2(String s) {
        RPR22_2.set(s);
    }
    public void initRPR22_2() {
        RPR22_2.init();
    }

    public String getRPR22_3() {
        return RPR22_3.asString().trim();
    }

//  RPR22_3
    public String getSRPR22_3() {
        return OLDUtil.fromStringCOBOL(RPR22_3.asString(),RPR22_3.getEnteros(),RPR22_3.getDecimales(),RPR22_3.isConSigno(),'.');
    }

    public void setSRPR22_3(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR22_3.getEnteros(),RPR22_3.getDecimales(),RPR22_3.isConSigno(),'.');
        RPR22_3.set(s);
    }
    public void setRPR22_3(String s) {
        RPR22_3.set(s);
    }
    public void initRPR22_3() {
        RPR22_3.init();
    }

    public String getRPR22_4() {
        return RPR22_4.asString().trim();
    }

//  RPR22_4
    public String getSRPR22_4() {
        return OLDUtil.fromStringCOBOL(RPR22_4.asString(),RPR22_4.getEnteros(),RPR22_4.getDecimales(),RPR22_4.isConSigno(),'.');
    }

    public void setSRPR22_4(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR22_4.getEnteros(),RPR22_4.getDecimales(),RPR22_4.isConSigno(),'.');
        RPR22_4.set(s);
    }
    public void setRPR22_4(String s) {
        RPR22_4.set(s);
    }
    public void initRPR22_4() {
        RPR22_4.init();
    }

    public String getRPR22_5() {
        return RPR22_5.asString().trim();
    }

//  RPR22_5
    public String getSRPR22_5() {
        return OLDUtil.fromStringCOBOL(RPR22_5.asString(),RPR22_5.getEnteros(),RPR22_5.getDecimales(),RPR22_5.isConSigno(),'.');
    }

    public void setSRPR22_5(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR22_5.getEnteros(),RPR22_5.getDecimales(),RPR22_5.isConSigno(),'.');
        RPR22_5.set(s);
    }
    public void setRPR22_5(String s) {
        RPR22_5.set(s);
    }
    public void initRPR22_5() {
        RPR22_5.init();
    }

    public String getRPR22_6() {
        return RPR22_6.asString().trim();
    }

//  RPR22_6
    public String getSRPR22_6() {
        return OLDUtil.fromStringCOBOL(RPR22_6.asString(),RPR22_6.getEnteros(),RPR22_6.getDecimales(),RPR22_6.isConSigno(),'.');
    }

    public void setSRPR22_6(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR22_6.getEnteros(),RPR22_6.getDecimales(),RPR22_6.isConSigno(),'.');
        RPR22_6.set(s);
    }
    public void setRPR22_6(String s) {
        RPR22_6.set(s);
    }
    public void initRPR22_6() {
        RPR22_6.init();
    }

    public String getRPR22_7() {
        return RPR22_7.asString().trim();
    }

//  RPR22_7
    public String getSRPR22_7() {
        return OLDUtil.fromStringCOBOL(RPR22_7.asString(),RPR22_7.getEnteros(),RPR22_7.getDecimales(),RPR22_7.isConSigno(),'.');
    }

    public void setSRPR22_7(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR22_7.getEnteros(),RPR22_7.getDecimales(),RPR22_7.isConSigno(),'.');
        RPR22_7.set(s);
    }
    public void setRPR22_7(String s) {
        RPR22_7.set(s);
    }
    public void initRPR22_7() {
        RPR22_7.init();
    }

    public String getRPR22_8() {
        return RPR22_8.asString().trim();
    }

//  RPR22_8
    public String getSRPR22_8() {
        return OLDUtil.fromStringCOBOL(RPR22_8.asString(),RPR22_8.getEnteros(),RPR22_8.getDecimales(),RPR22_8.isConSigno(),'.');
    }

    public void setSRPR22_8(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR22_8.getEnteros(),RPR22_8.getDecimales(),RPR22_8.isConSigno(),'.');
        RPR22_8.set(s);
    }
    public void setRPR22_8(String s) {
        RPR22_8.set(s);
    }
    public void initRPR22_8() {
        RPR22_8.init();
    }


//READ
    public boolean READ() {
        // The result of the inherited call is ignored. Success is read afterwards through
        // getInvalidkey.
        super.READ();
        if (!getInvalidkey()) {
            // Field changes are pulled and listeners told only when the key was valid, so a failed
            // read leaves the search field and listeners untouched.
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        // The return value is inverted: true means an invalid key, false means the record was
        // read. ctrsig and ctrant rely on this.
        return getInvalidkey();
    }

// WRITE
    public boolean WRITE() {
        boolean r=false;

        // In manual mode the fields are not pushed with llevarcambios before the write.
        if(!manual) {
            llevarcambios();
        }
        // Listeners are notified before controlgraba is checked, so they can veto the write from
        // inside agrabarreg.
        fireAgrabarreg(new moviregEvent(this));
        if(controlgraba) {
            // If vetoed, r stays false and super.WRITE is never called.
            r=super.WRITE();
        }
        // Reset unconditionally, so a veto covers only this one call.
        setControlgraba(true);
        return r;
    }

// REWRITE
    public boolean REWRITE() {
        boolean r=false;

        if(!manual) {
            llevarcambios();
        }
        fireAgrabarreg(new moviregEvent(this));
        if(controlgraba) {
            r=super.REWRITE();
        }
        setControlgraba(true);
        return r;
    }

// DELETE
    public boolean DELETE() {
        boolean r=false;

        if(!manual) {
            llevarcambios();
        }
        // Same flow as WRITE, but listeners receive aborrarreg instead of agrabarreg.
        fireAborrarreg(new moviregEvent(this));
        if(controlgraba) {
            r=super.DELETE();
        }
        setControlgraba(true);
        return r;
    }

    public void setControlgraba(boolean siono) {
        controlgraba=siono;
    }

// NEXT
    public boolean NEXT() {
        // NEXT and PREVIOUS follow READ: they pull changes and notify listeners only on a valid
        // key, and return true when the key is invalid.
        super.NEXT();
        if (!getInvalidkey()) {
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }

// PREVIOUS
    public boolean PREVIOUS() {
        super.PREVIOUS();
        if (!getInvalidkey()) {
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }

    public void traercambios() {
        super.traercambios();
        // The search field is updated only after setNavegador has supplied it.
        if(tn!=null) {
            traetn();
        }
    }

    public boolean hacambiado() {
        boolean cambiado=false;

        // Runs llevarcambios on every call, even in manual mode, before the inherited comparison.
        llevarcambios();

        cambiado=super.hacambiado();
        return cambiado;
    }

    public void initAll() {
        initRPR22();
    }

    void ckRPR22_1_seleccionado(KeysEvent e) {
        // Selecting the key always goes through setCualkey(0), which also repositions the file.
        setCualkey(0);
    }

    public int getCualkey() {
        return cualkey;
    }

    public void setCualkey(int key) {
        // An out-of-range index is ignored, with no repositioning. For example, setCualkey(1) with
        // nkeys 1 leaves cualkey unchanged.
        if((key>-1) && (key<nkeys)) {
            cualkey=key;
            ctrsig();
            // If ctrsig left enultimo true, the key is jumped to ultimo and repositioned backwards
            // by alultimo.
            if(enultimo) {
                alultimo();
            }
        }
    }

    private void llevatn() {
        // Only the text before the selection start is used. With the text "ABC12" and the
        // selection starting at 3, RPR22_1 receives "ABC".
        String s=tn.getText().substring(0,tn.getSelectionStart());
        switch (cualkey) {
            case 0: {
                setRPR22_1(s);
                break;
            }
            default:
        }
    }

    private void traetn() {
        switch (cualkey) {
            case 0: {
                // Writes the trimmed key value back into the search field, so the field shows the
                // key of the record just read.
                tn.setText(getRPR22_1());
                break;
            }
            default:
        }
    }

    void ckRPR22_1_textocambiado(KeysEvent e) {
        // The typed prefix becomes the key, and ctrsig positions on it. When enultimo is set
        // afterwards, alultimo takes over.
        llevatn();
        ctrsig();
        if(enultimo) {
            alultimo();
        }
    }

    public void alprimero() {
        switch (cualkey) {
            case 0: {
                // An empty key is followed by ctrsig, which positions forward from it.
                setRPR22_1("");
                break;
            }
            default:
        }
        ctrsig();
    }

    public void alultimo() {
        switch (cualkey) {
            case 0: {
                // The key is built from ultimo.toString(), and ctrant then positions backwards
                // from it.
                setRPR22_1(ultimo.toString());
                break;
            }
            default:
        }
        ctrant();
    }

    private void ctrant() {
        // Nothing happens unless conectado is set, and both flags are then left as they were.
        if(conectado) {
            enprimero=true;
            enultimo=true;
            switch (cualkey) {
                case 0: {
                    // Both flags start true. Only enprimero is cleared, and only when
                    // START_NO_MAYOR and then PREVIOUS both return false; enultimo stays true on
                    // this path.
                    if(!START_NO_MAYOR()) {
                        if(!PREVIOUS()) {
                            enprimero=false;
                        }
                    }
                    break;
                }
                default:
            }
        }
    }

    private void ctrsig() {
        if(conectado) {
            // Mirror of ctrant: enultimo is cleared only when START_NO_MENOR and NEXT both return
            // false. A successful NEXT also runs traercambios and fires leidoreg.
            enprimero=true;
            enultimo=true;
            switch (cualkey) {
                case 0: {
                    if(!START_NO_MENOR()) {
                        if(!NEXT()) {
                            enultimo=false;
                        }
                    }
                    break;
                }
                default:
            }
        }
    }

    //******************************MoviregListener Interface********************************//

    public synchronized void removemoviregListener(moviregListener l) {
        // The vector is replaced rather than changed, so a fire loop already running keeps
        // iterating its own copy.
        if (moviregListeners != null && moviregListeners.contains(l)) {
            Vector v = (Vector) moviregListeners.clone();
            v.removeElement(l);
            moviregListeners = v;
        }
    }

    public synchronized void addmoviregListener(moviregListener l) {
        // Duplicates are ignored. The field is reassigned only when the listener is new, starting
        // from a capacity-2 vector on the first add.
        Vector v = moviregListeners == null ? new Vector(2) : (Vector)moviregListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            moviregListeners = v;
        }
    }

    protected void fireLeidoreg(moviregEvent e) {
        if (moviregListeners != null) {
            // The field is read once into a local and the loop runs without the lock. Listeners
            // added or removed while it runs take effect on the next event.
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((moviregListener)listeners.elementAt(i)).leidoreg(e);
            }
        }
    }

    protected void fireAgrabarreg(moviregEvent e) {
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            // Uses the same snapshot iteration as fireLeidoreg. It is called by WRITE and REWRITE
            // before controlgraba is checked.
            for (int i = 0; i < count; i++) {
                ((moviregListener)listeners.elementAt(i)).agrabarreg(e);
            }
        }
    }

    protected void fireAborrarreg(moviregEvent e) {
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            // Called by DELETE before controlgraba is checked, so a listener here can still cancel
            // the deletion.
            for (int i = 0; i < count; i++) {
                ((moviregListener)listeners.elementAt(i)).aborrarreg(e);
            }
        }
    }

}
