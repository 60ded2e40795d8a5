/*
 * Maps one 374-character record onto named Campo and Matriz1 fields, each placed by start offset
 * and length inside the whole-record field RPR24, and gives every field get, set, init and
 * conector accessors. READ, NEXT and PREVIOUS call the FR superclass and, on a valid key, refresh
 * fields with traercambios and fire leidoreg. WRITE, REWRITE and DELETE first run llevarcambios
 * unless manual is set, fire a listener event, then reach the superclass only while controlgraba
 * holds. Key navigation uses cualkey, the single key ckRPR24_1 and the navigator's search field
 * tn, with ctrsig and ctrant setting enprimero and enultimo.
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

public class FPR24 extends FR  {
    /**
     * Index of the key that drives navigation; the switch statements in llevatn, traetn,
     * alprimero, alultimo, ctrant and ctrsig handle only case 0, which is ckRPR24_1 paired with
     * the field RPR24_1.
     */
    private int cualkey=0;
    /**
     * Number of keys; setCualkey accepts only values from 0 to nkeys-1, so with 1 only 0 is ever
     * taken.
     */
    private int nkeys=1;
  
    /**
     * One-shot gate checked by WRITE, REWRITE and DELETE after their listener event fires; each of
     * them resets it to true afterwards, so a false set during the event skips exactly one
     * superclass call.
     */
    private boolean controlgraba=true;
    /**
     * Search text field taken from the navigator in setNavegador and null until then; traercambios
     * skips traetn while it is null, but llevatn reads it directly, so ckRPR24_1_textocambiado
     * requires setNavegador to have run first.
     */
    private JTextField tn;
    /**
     * The record's only key, named "RPR24-1" with a hyphen; it is registered with addClave in
     * jbInit and with the navigator in setNavegador.
     */
    private CobolKey ckRPR24_1 = new CobolKey("RPR24-1", null);
    /**
     * Whole record, starting at offset 0 and spanning 374 characters, the same length jbInit
     * passes to setLongitudRegistro; every other field's offsets lie inside it, and initAll relies
     * on it alone.
     */
    public Campo RPR24 = new Campo(this, "RPR24", false, 374, 0, false, 0, 374, "");
    /**
     * Group of the first 30 characters, tiled exactly by RPR24_1_1 (0,3), RPR24_1_2 (3,2),
     * RPR24_1_3 (5,16), RPR24_1_4 (21,6) and RPR24_1_5 (27,3); its text is what llevatn writes and
     * traetn reads.
     */
    public Campo RPR24_1 = new Campo(this, "RPR24_1", false, 30, 0, false, 0, 30, "");
    /**
     * Constructor arguments as used here: the third is true for the fields with picture "9" or
     * "S", the seventh is the start offset and the eighth the length, so this field covers offsets
     * 0 to 2.
     */
    public Campo RPR24_1_1 = new Campo(this, "RPR24_1_1", true, 3, 0, false, 0, 3, "9");
    public Campo RPR24_1_2 = new Campo(this, "RPR24_1_2", true, 2, 0, false, 3, 2, "9");
    /**
     * Subgroup at offsets 5 to 20: three 5-character "X" pieces at 5, 10 and 15, grouped as
     * RPR24_1_3_1, plus one digit at 20.
     */
    public Campo RPR24_1_3 = new Campo(this, "RPR24_1_3", false, 16, 0, false, 5, 16, "");
    /**
     * Fifteen characters at offsets 5 to 19, made up of the three pieces below.
     */
    public Campo RPR24_1_3_1 = new Campo(this, "RPR24_1_3_1", false, 15, 0, false, 5, 15, "");
    public Campo RPR24_1_3_1_1 = new Campo(this, "RPR24_1_3_1_1", false, 5, 0, false, 5, 5, "X");
    public Campo RPR24_1_3_1_2 = new Campo(this, "RPR24_1_3_1_2", false, 5, 0, false, 10, 5, "X");
    public Campo RPR24_1_3_1_3 = new Campo(this, "RPR24_1_3_1_3", false, 5, 0, false, 15, 5, "X");
    /**
     * One digit at offset 20 that closes RPR24_1_3.
     */
    public Campo RPR24_1_3_2 = new Campo(this, "RPR24_1_3_2", true, 1, 0, false, 20, 1, "9");
    /**
     * Subgroup at offsets 21 to 26, split into three 2-digit parts at 21, 23 and 25.
     */
    public Campo RPR24_1_4 = new Campo(this, "RPR24_1_4", false, 6, 0, false, 21, 6, "");
    public Campo RPR24_1_4_1 = new Campo(this, "RPR24_1_4_1", true, 2, 0, false, 21, 2, "9");
    public Campo RPR24_1_4_2 = new Campo(this, "RPR24_1_4_2", true, 2, 0, false, 23, 2, "9");
    public Campo RPR24_1_4_3 = new Campo(this, "RPR24_1_4_3", true, 2, 0, false, 25, 2, "9");
    /**
     * Three digits at offsets 27 to 29, the last part of RPR24_1.
     */
    public Campo RPR24_1_5 = new Campo(this, "RPR24_1_5", true, 3, 0, false, 27, 3, "9");
    /**
     * Ten characters at offsets 30 to 39, right after the 30-character group.
     */
    public Campo RPR24_2 = new Campo(this, "RPR24_2", false, 10, 0, false, 30, 10, "X");
    /**
     * Group at offsets 40 to 189; its 150 characters match the two tables below, which both start
     * at 40 with 3 occurrences of 50.
     */
    public Campo RPR24_3 = new Campo(this, "RPR24_3", false, 150, 0, false, 40, 150, "");
    /**
     * Both tables have the same 3-by-50 layout at offset 40 and differ only in picture, empty here
     * and "X" in RPR24_3_1; their accessors take the occurrence index i1.
     */
    public Matriz1 RPR24_3_0 = new Matriz1(this, "RPR24_3_0", false, 50, 0, false, 40, 50, "", 3, 50);
    public Matriz1 RPR24_3_1 = new Matriz1(this, "RPR24_3_1", false, 50, 0, false, 40, 50, "X", 3, 50);
    /**
     * From here the fields run back to back: 190+5=195, 195+12=207 and so on up to RPR24_13 at 271
     * with 8 characters, ending at 279, so offsets 279 to 373 are reached only through RPR24.
     */
    public Campo RPR24_4 = new Campo(this, "RPR24_4", true, 5, 0, false, 190, 5, "9");
    /**
     * The sixth argument is true only on the 12-character fields with picture "S": RPR24_5, 6, 9,
     * 10, 11 and 12.
     */
    public Campo RPR24_5 = new Campo(this, "RPR24_5", true, 12, 0, true, 195, 12, "S");
    public Campo RPR24_6 = new Campo(this, "RPR24_6", true, 12, 0, true, 207, 12, "S");
    public Campo RPR24_7 = new Campo(this, "RPR24_7", true, 2, 0, false, 219, 2, "9");
    public Campo RPR24_8 = new Campo(this, "RPR24_8", true, 2, 0, false, 221, 2, "9");
    public Campo RPR24_9 = new Campo(this, "RPR24_9", true, 12, 0, true, 223, 12, "S");
    public Campo RPR24_10 = new Campo(this, "RPR24_10", true, 12, 0, true, 235, 12, "S");
    public Campo RPR24_11 = new Campo(this, "RPR24_11", true, 12, 0, true, 247, 12, "S");
    public Campo RPR24_12 = new Campo(this, "RPR24_12", true, 12, 0, true, 259, 12, "S");
    /**
     * Last named field, covering offsets 271 to 278.
     */
    public Campo RPR24_13 = new Campo(this, "RPR24_13", true, 8, 0, false, 271, 8, "9");
  /**
   * Errors from jbInit are printed and swallowed, so an instance is returned even if setup stopped
   * part-way.
   */
  public FPR24() {
    try {
          jbInit();
        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
  }

        /**
         * Sets the identifiers, record length and key on the FR superclass; the length 374 equals
         * RPR24's span.
         */
        private void jbInit() throws Exception {
                setQuien("FPR24");
                setNombre("dir/PR/FPR24");
                setLongitudRegistro(374);
                addClave(ckRPR24_1);
        }
    /**
     * Calls the superclass first, then registers ckRPR24_1 with the navigator and attaches a keys
     * adapter built on this object. It stores the navigator's search field in tn last, which
     * enables traetn inside traercambios.
     */
    public void setNavegador(Navegable navegador) {
      super.setNavegador(navegador);
      navegador.addCobolKey(ckRPR24_1);
      ckRPR24_1.addKeysListener(new FPR24_ckRPR24_1_keysAdapter(this));
      tn = navegador.getPabuscar();

    }

    /**
     * Each conector accessor delegates to the matching field's getConector or setConector; every
     * pair below follows this pattern.
     */
    public Cobolable getConectorRPR24() {
        return RPR24.getConector();
    }
    public void setConectorRPR24(Cobolable conector) {
        RPR24.setConector(conector);
    }
    public Cobolable getConectorRPR24_1() {
        return RPR24_1.getConector();
    }
    public void setConectorRPR24_1(Cobolable conector) {
        RPR24_1.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_1() {
        return RPR24_1_1.getConector();
    }
    public void setConectorRPR24_1_1(Cobolable conector) {
        RPR24_1_1.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_2() {
        return RPR24_1_2.getConector();
    }
    public void setConectorRPR24_1_2(Cobolable conector) {
        RPR24_1_2.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_3() {
        return RPR24_1_3.getConector();
    }
    public void setConectorRPR24_1_3(Cobolable conector) {
        RPR24_1_3.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_3_1() {
        return RPR24_1_3_1.getConector();
    }
    public void setConectorRPR24_1_3_1(Cobolable conector) {
        RPR24_1_3_1.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_3_1_1() {
        return RPR24_1_3_1_1.getConector();
    }
    public void setConectorRPR24_1_3_1_1(Cobolable conector) {
        RPR24_1_3_1_1.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_3_1_2() {
        return RPR24_1_3_1_2.getConector();
    }
    public void setConectorRPR24_1_3_1_2(Cobolable conector) {
        RPR24_1_3_1_2.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_3_1_3() {
        return RPR24_1_3_1_3.getConector();
    }
    public void setConectorRPR24_1_3_1_3(Cobolable conector) {
        RPR24_1_3_1_3.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_3_2() {
        return RPR24_1_3_2.getConector();
    }
    public void setConectorRPR24_1_3_2(Cobolable conector) {
        RPR24_1_3_2.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_4() {
        return RPR24_1_4.getConector();
    }
    public void setConectorRPR24_1_4(Cobolable conector) {
        RPR24_1_4.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_4_1() {
        return RPR24_1_4_1.getConector();
    }
    public void setConectorRPR24_1_4_1(Cobolable conector) {
        RPR24_1_4_1.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_4_2() {
        return RPR24_1_4_2.getConector();
    }
    public void setConectorRPR24_1_4_2(Cobolable conector) {
        RPR24_1_4_2.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_4_3() {
        return RPR24_1_4_3.getConector();
    }
    public void setConectorRPR24_1_4_3(Cobolable conector) {
        RPR24_1_4_3.setConector(conector);
    }
    public Cobolable getConectorRPR24_1_5() {
        return RPR24_1_5.getConector();
    }
    public void setConectorRPR24_1_5(Cobolable conector) {
        RPR24_1_5.setConector(conector);
    }
    public Cobolable getConectorRPR24_2() {
        return RPR24_2.getConector();
    }
    public void setConectorRPR24_2(Cobolable conector) {
        RPR24_2.setConector(conector);
    }
    public Cobolable getConectorRPR24_3() {
        return RPR24_3.getConector();
    }
    public void setConectorRPR24_3(Cobolable conector) {
        RPR24_3.setConector(conector);
    }
    /**
     * Table variants take the occurrence index i1 and pass it straight to the Matriz1.
     */
    public Cobolable getConectorRPR24_3_0(int i1) {
        return RPR24_3_0.getConector(i1);
    }
    public void setConectorRPR24_3_0(int i1, Cobolable conector) {
        RPR24_3_0.setConector(i1, conector);
    }
    public Cobolable getConectorRPR24_3_1(int i1) {
        return RPR24_3_1.getConector(i1);
    }
    public void setConectorRPR24_3_1(int i1, Cobolable conector) {
        RPR24_3_1.setConector(i1, conector);
    }
    public Cobolable getConectorRPR24_4() {
        return RPR24_4.getConector();
    }
    public void setConectorRPR24_4(Cobolable conector) {
        RPR24_4.setConector(conector);
    }
    public Cobolable getConectorRPR24_5() {
        return RPR24_5.getConector();
    }
    public void setConectorRPR24_5(Cobolable conector) {
        RPR24_5.setConector(conector);
    }
    public Cobolable getConectorRPR24_6() {
        return RPR24_6.getConector();
    }
    public void setConectorRPR24_6(Cobolable conector) {
        RPR24_6.setConector(conector);
    }
    public Cobolable getConectorRPR24_7() {
        return RPR24_7.getConector();
    }
    public void setConectorRPR24_7(Cobolable conector) {
        RPR24_7.setConector(conector);
    }
    public Cobolable getConectorRPR24_8() {
        return RPR24_8.getConector();
    }
    public void setConectorRPR24_8(Cobolable conector) {
        RPR24_8.setConector(conector);
    }
    public Cobolable getConectorRPR24_9() {
        return RPR24_9.getConector();
    }
    public void setConectorRPR24_9(Cobolable conector) {
        RPR24_9.setConector(conector);
    }
    public Cobolable getConectorRPR24_10() {
        return RPR24_10.getConector();
    }
    public void setConectorRPR24_10(Cobolable conector) {
        RPR24_10.setConector(conector);
    }
    public Cobolable getConectorRPR24_11() {
        return RPR24_11.getConector();
    }
    public void setConectorRPR24_11(Cobolable conector) {
        RPR24_11.setConector(conector);
    }
    public Cobolable getConectorRPR24_12() {
        return RPR24_12.getConector();
    }
    public void setConectorRPR24_12(Cobolable conector) {
        RPR24_12.setConector(conector);
    }
    public Cobolable getConectorRPR24_13() {
        return RPR24_13.getConector();
    }
    public void setConectorRPR24_13(Cobolable conector) {
        RPR24_13.setConector(conector);
    }

   /**
    * Passes the text "GETALL|@|" to F, then returns the result of R().
    */
   public String getAll() {
        F("GETALL|@|");
        return R();
    }
    /**
     * Joins "SRPR24|@|", the value of getCache() and a closing "|@|" into one string and passes it
     * to F; for a cache value "abc" the string is "SRPR24|@|abc|@|".
     */
    public void flush(){
        F(new StringBuffer().append("SRPR24|@|").append(getCache()).append("|@|").toString());
    }
    /**
     * Plain getters return the field text with leading and trailing spaces trimmed; plain setters
     * pass the text to set unchanged.
     */
    public String getRPR24() {
        return RPR24.asString().trim();
    }
        /**
         * The S variants convert through OLDUtil using the field's own integer count, decimal
         * count and sign flag, with '.' as the separator argument; setSRPR24 runs the reverse
         * conversion before set.
         */
        public String getSRPR24() {
                return OLDUtil.fromStringCOBOL(RPR24.asString(),RPR24.getEnteros(),RPR24.getDecimales(),RPR24.isConSigno(),'.');
        }
        public void setSRPR24(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24.getEnteros(),RPR24.getDecimales(),RPR24.isConSigno(),'.');
            RPR24.set(s);
        }
    public void setRPR24(String s) {
        RPR24.set(s);
    }
    
    /**
     * This is the only init that initAll calls.
     */
    public void initRPR24() {
        RPR24.init();
    }
    
    public String getRPR24_1() {
        return RPR24_1.asString().trim();
    }
        public String getSRPR24_1() {
                return OLDUtil.fromStringCOBOL(RPR24_1.asString(),RPR24_1.getEnteros(),RPR24_1.getDecimales(),RPR24_1.isConSigno(),'.');
        }
        public void setSRPR24_1(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1.getEnteros(),RPR24_1.getDecimales(),RPR24_1.isConSigno(),'.');
            RPR24_1.set(s);
        }
    public void setRPR24_1(String s) {
        RPR24_1.set(s);
    }
    
    public void initRPR24_1() {
        RPR24_1.init();
    }
    
    public String getRPR24_1_1() {
        return RPR24_1_1.asString().trim();
    }
        public String getSRPR24_1_1() {
                return OLDUtil.fromStringCOBOL(RPR24_1_1.asString(),RPR24_1_1.getEnteros(),RPR24_1_1.getDecimales(),RPR24_1_1.isConSigno(),'.');
        }
        public void setSRPR24_1_1(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_1.getEnteros(),RPR24_1_1.getDecimales(),RPR24_1_1.isConSigno(),'.');
            RPR24_1_1.set(s);
        }
    public void setRPR24_1_1(String s) {
        RPR24_1_1.set(s);
    }
    
    public void initRPR24_1_1() {
        RPR24_1_1.init();
    }
    
    public String getRPR24_1_2() {
        return RPR24_1_2.asString().trim();
    }
        public String getSRPR24_1_2() {
                return OLDUtil.fromStringCOBOL(RPR24_1_2.asString(),RPR24_1_2.getEnteros(),RPR24_1_2.getDecimales(),RPR24_1_2.isConSigno(),'.');
        }
        public void setSRPR24_1_2(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_2.getEnteros(),RPR24_1_2.getDecimales(),RPR24_1_2.isConSigno(),'.');
            RPR24_1_2.set(s);
        }
    public void setRPR24_1_2(String s) {
        RPR24_1_2.set(s);
    }
    
    public void initRPR24_1_2() {
        RPR24_1_2.init();
    }
    
    public String getRPR24_1_3() {
        return RPR24_1_3.asString().trim();
    }
        public String getSRPR24_1_3() {
                return OLDUtil.fromStringCOBOL(RPR24_1_3.asString(),RPR24_1_3.getEnteros(),RPR24_1_3.getDecimales(),RPR24_1_3.isConSigno(),'.');
        }
        public void setSRPR24_1_3(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_3.getEnteros(),RPR24_1_3.getDecimales(),RPR24_1_3.isConSigno(),'.');
            RPR24_1_3.set(s);
        }
    public void setRPR24_1_3(String s) {
        RPR24_1_3.set(s);
    }
    
    public void initRPR24_1_3() {
        RPR24_1_3.init();
    }
    
    public String getRPR24_1_3_1() {
        return RPR24_1_3_1.asString().trim();
    }
        public String getSRPR24_1_3_1() {
                return OLDUtil.fromStringCOBOL(RPR24_1_3_1.asString(),RPR24_1_3_1.getEnteros(),RPR24_1_3_1.getDecimales(),RPR24_1_3_1.isConSigno(),'.');
        }
        public void setSRPR24_1_3_1(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_3_1.getEnteros(),RPR24_1_3_1.getDecimales(),RPR24_1_3_1.isConSigno(),'.');
            RPR24_1_3_1.set(s);
        }
    public void setRPR24_1_3_1(String s) {
        RPR24_1_3_1.set(s);
    }
    
    public void initRPR24_1_3_1() {
        RPR24_1_3_1.init();
    }
    
    public String getRPR24_1_3_1_1() {
        return RPR24_1_3_1_1.asString().trim();
    }
        public String getSRPR24_1_3_1_1() {
                return OLDUtil.fromStringCOBOL(RPR24_1_3_1_1.asString(),RPR24_1_3_1_1.getEnteros(),RPR24_1_3_1_1.getDecimales(),RPR24_1_3_1_1.isConSigno(),'.');
        }
        public void setSRPR24_1_3_1_1(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_3_1_1.getEnteros(),RPR24_1_3_1_1.getDecimales(),RPR24_1_3_1_1.isConSigno(),'.');
            RPR24_1_3_1_1.set(s);
        }
    public void setRPR24_1_3_1_1(String s) {
        RPR24_1_3_1_1.set(s);
    }
    
    public void initRPR24_1_3_1_1() {
        RPR24_1_3_1_1.init();
    }
    
    public String getRPR24_1_3_1_2() {
        return RPR24_1_3_1_2.asString().trim();
    }
        public String getSRPR24_1_3_1_2() {
                return OLDUtil.fromStringCOBOL(RPR24_1_3_1_2.asString(),RPR24_1_3_1_2.getEnteros(),RPR24_1_3_1_2.getDecimales(),RPR24_1_3_1_2.isConSigno(),'.');
        }
        public void setSRPR24_1_3_1_2(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_3_1_2.getEnteros(),RPR24_1_3_1_2.getDecimales(),RPR24_1_3_1_2.isConSigno(),'.');
            RPR24_1_3_1_2.set(s);
        }
    public void setRPR24_1_3_1_2(String s) {
        RPR24_1_3_1_2.set(s);
    }
    
    public void initRPR24_1_3_1_2() {
        RPR24_1_3_1_2.init();
    }
    
    public String getRPR24_1_3_1_3() {
        return RPR24_1_3_1_3.asString().trim();
    }
        public String getSRPR24_1_3_1_3() {
                return OLDUtil.fromStringCOBOL(RPR24_1_3_1_3.asString(),RPR24_1_3_1_3.getEnteros(),RPR24_1_3_1_3.getDecimales(),RPR24_1_3_1_3.isConSigno(),'.');
        }
        public void setSRPR24_1_3_1_3(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_3_1_3.getEnteros(),RPR24_1_3_1_3.getDecimales(),RPR24_1_3_1_3.isConSigno(),'.');
            RPR24_1_3_1_3.set(s);
        }
    public void setRPR24_1_3_1_3(String s) {
        RPR24_1_3_1_3.set(s);
    }
    
    public void initRPR24_1_3_1_3() {
        RPR24_1_3_1_3.init();
    }
    
    public String getRPR24_1_3_2() {
        return RPR24_1_3_2.asString().trim();
    }
        public String getSRPR24_1_3_2() {
                return OLDUtil.fromStringCOBOL(RPR24_1_3_2.asString(),RPR24_1_3_2.getEnteros(),RPR24_1_3_2.getDecimales(),RPR24_1_3_2.isConSigno(),'.');
        }
        public void setSRPR24_1_3_2(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_3_2.getEnteros(),RPR24_1_3_2.getDecimales(),RPR24_1_3_2.isConSigno(),'.');
            RPR24_1_3_2.set(s);
        }
    public void setRPR24_1_3_2(String s) {
        RPR24_1_3_2.set(s);
    }
    
    public void initRPR24_1_3_2() {
        RPR24_1_3_2.init();
    }
    
    public String getRPR24_1_4() {
        return RPR24_1_4.asString().trim();
    }
        public String getSRPR24_1_4() {
                return OLDUtil.fromStringCOBOL(RPR24_1_4.asString(),RPR24_1_4.getEnteros(),RPR24_1_4.getDecimales(),RPR24_1_4.isConSigno(),'.');
        }
        public void setSRPR24_1_4(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_4.getEnteros(),RPR24_1_4.getDecimales(),RPR24_1_4.isConSigno(),'.');
            RPR24_1_4.set(s);
        }
    public void setRPR24_1_4(String s) {
        RPR24_1_4.set(s);
    }
    
    public void initRPR24_1_4() {
        RPR24_1_4.init();
    }
    
    public String getRPR24_1_4_1() {
        return RPR24_1_4_1.asString().trim();
    }
        public String getSRPR24_1_4_1() {
                return OLDUtil.fromStringCOBOL(RPR24_1_4_1.asString(),RPR24_1_4_1.getEnteros(),RPR24_1_4_1.getDecimales(),RPR24_1_4_1.isConSigno(),'.');
        }
        public void setSRPR24_1_4_1(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_4_1.getEnteros(),RPR24_1_4_1.getDecimales(),RPR24_1_4_1.isConSigno(),'.');
            RPR24_1_4_1.set(s);
        }
    public void setRPR24_1_4_1(String s) {
        RPR24_1_4_1.set(s);
    }
    
    public void initRPR24_1_4_1() {
        RPR24_1_4_1.init();
    }
    
    public String getRPR24_1_4_2() {
        return RPR24_1_4_2.asString().trim();
    }
        public String getSRPR24_1_4_2() {
                return OLDUtil.fromStringCOBOL(RPR24_1_4_2.asString(),RPR24_1_4_2.getEnteros(),RPR24_1_4_2.getDecimales(),RPR24_1_4_2.isConSigno(),'.');
        }
        public void setSRPR24_1_4_2(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_4_2.getEnteros(),RPR24_1_4_2.getDecimales(),RPR24_1_4_2.isConSigno(),'.');
            RPR24_1_4_2.set(s);
        }
    public void setRPR24_1_4_2(String s) {
        RPR24_1_4_2.set(s);
    }
    
    public void initRPR24_1_4_2() {
        RPR24_1_4_2.init();
    }
    
    public String getRPR24_1_4_3() {
        return RPR24_1_4_3.asString().trim();
    }
        public String getSRPR24_1_4_3() {
                return OLDUtil.fromStringCOBOL(RPR24_1_4_3.asString(),RPR24_1_4_3.getEnteros(),RPR24_1_4_3.getDecimales(),RPR24_1_4_3.isConSigno(),'.');
        }
        public void setSRPR24_1_4_3(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_4_3.getEnteros(),RPR24_1_4_3.getDecimales(),RPR24_1_4_3.isConSigno(),'.');
            RPR24_1_4_3.set(s);
        }
    public void setRPR24_1_4_3(String s) {
        RPR24_1_4_3.set(s);
    }
    
    public void initRPR24_1_4_3() {
        RPR24_1_4_3.init();
    }
    
    public String getRPR24_1_5() {
        return RPR24_1_5.asString().trim();
    }
        public String getSRPR24_1_5() {
                return OLDUtil.fromStringCOBOL(RPR24_1_5.asString(),RPR24_1_5.getEnteros(),RPR24_1_5.getDecimales(),RPR24_1_5.isConSigno(),'.');
        }
        public void setSRPR24_1_5(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_1_5.getEnteros(),RPR24_1_5.getDecimales(),RPR24_1_5.isConSigno(),'.');
            RPR24_1_5.set(s);
        }
    public void setRPR24_1_5(String s) {
        RPR24_1_5.set(s);
    }
    
    public void initRPR24_1_5() {
        RPR24_1_5.init();
    }
    
    public String getRPR24_2() {
        return RPR24_2.asString().trim();
    }
        public String getSRPR24_2() {
                return OLDUtil.fromStringCOBOL(RPR24_2.asString(),RPR24_2.getEnteros(),RPR24_2.getDecimales(),RPR24_2.isConSigno(),'.');
        }
        public void setSRPR24_2(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_2.getEnteros(),RPR24_2.getDecimales(),RPR24_2.isConSigno(),'.');
            RPR24_2.set(s);
        }
    public void setRPR24_2(String s) {
        RPR24_2.set(s);
    }
    
    public void initRPR24_2() {
        RPR24_2.init();
    }
    
    public String getRPR24_3() {
        return RPR24_3.asString().trim();
    }
        public String getSRPR24_3() {
                return OLDUtil.fromStringCOBOL(RPR24_3.asString(),RPR24_3.getEnteros(),RPR24_3.getDecimales(),RPR24_3.isConSigno(),'.');
        }
        public void setSRPR24_3(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_3.getEnteros(),RPR24_3.getDecimales(),RPR24_3.isConSigno(),'.');
            RPR24_3.set(s);
        }
    public void setRPR24_3(String s) {
        RPR24_3.set(s);
    }
    
    public void initRPR24_3() {
        RPR24_3.init();
    }
    
    /**
     * Table getters return the occurrence text without trim, unlike the other getters.
     */
    public String getRPR24_3_0(int i1) {
        return RPR24_3_0.asString(i1);
    }
        public String getSRPR24_3_0(int i1) {
                return OLDUtil.fromStringCOBOL(RPR24_3_0.asString(i1),RPR24_3_0.getEnteros(),RPR24_3_0.getDecimales(),RPR24_3_0.isConSigno(),'.');
        }
        /**
         * The converted text is stored in occurrence i1 only.
         */
        public void setSRPR24_3_0(int i1,String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_3_0.getEnteros(),RPR24_3_0.getDecimales(),RPR24_3_0.isConSigno(),'.');
            RPR24_3_0.set(i1,s);
        }
    public void setRPR24_3_0(int i1, String s) {
        RPR24_3_0.set(i1, s);
    }
    
    public void initRPR24_3_0(int i1) {
        RPR24_3_0.init(i1);
    }
    
    public String getRPR24_3_1(int i1) {
        return RPR24_3_1.asString(i1);
    }
        public String getSRPR24_3_1(int i1) {
                return OLDUtil.fromStringCOBOL(RPR24_3_1.asString(i1),RPR24_3_1.getEnteros(),RPR24_3_1.getDecimales(),RPR24_3_1.isConSigno(),'.');
        }
        public void setSRPR24_3_1(int i1,String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_3_1.getEnteros(),RPR24_3_1.getDecimales(),RPR24_3_1.isConSigno(),'.');
            RPR24_3_1.set(i1,s);
        }
    public void setRPR24_3_1(int i1, String s) {
        RPR24_3_1.set(i1, s);
    }
    
    public void initRPR24_3_1(int i1) {
        RPR24_3_1.init(i1);
    }
    
    public String getRPR24_4() {
        return RPR24_4.asString().trim();
    }
        public String getSRPR24_4() {
                return OLDUtil.fromStringCOBOL(RPR24_4.asString(),RPR24_4.getEnteros(),RPR24_4.getDecimales(),RPR24_4.isConSigno(),'.');
        }
        public void setSRPR24_4(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_4.getEnteros(),RPR24_4.getDecimales(),RPR24_4.isConSigno(),'.');
            RPR24_4.set(s);
        }
    public void setRPR24_4(String s) {
        RPR24_4.set(s);
    }
    
    public void initRPR24_4() {
        RPR24_4.init();
    }
    
    public String getRPR24_5() {
        return RPR24_5.asString().trim();
    }
        public String getSRPR24_5() {
                return OLDUtil.fromStringCOBOL(RPR24_5.asString(),RPR24_5.getEnteros(),RPR24_5.getDecimales(),RPR24_5.isConSigno(),'.');
        }
        public void setSRPR24_5(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_5.getEnteros(),RPR24_5.getDecimales(),RPR24_5.isConSigno(),'.');
            RPR24_5.set(s);
        }
    public void setRPR24_5(String s) {
        RPR24_5.set(s);
    }
    
    public void initRPR24_5() {
        RPR24_5.init();
    }
    
    public String getRPR24_6() {
        return RPR24_6.asString().trim();
    }
        public String getSRPR24_6() {
                return OLDUtil.fromStringCOBOL(RPR24_6.asString(),RPR24_6.getEnteros(),RPR24_6.getDecimales(),RPR24_6.isConSigno(),'.');
        }
        public void setSRPR24_6(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_6.getEnteros(),RPR24_6.getDecimales(),RPR24_6.isConSigno(),'.');
            RPR24_6.set(s);
        }
    public void setRPR24_6(String s) {
        RPR24_6.set(s);
    }
    
    public void initRPR24_6() {
        RPR24_6.init();
    }
    
    public String getRPR24_7() {
        return RPR24_7.asString().trim();
    }
        public String getSRPR24_7() {
                return OLDUtil.fromStringCOBOL(RPR24_7.asString(),RPR24_7.getEnteros(),RPR24_7.getDecimales(),RPR24_7.isConSigno(),'.');
        }
        public void setSRPR24_7(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_7.getEnteros(),RPR24_7.getDecimales(),RPR24_7.isConSigno(),'.');
            RPR24_7.set(s);
        }
    public void setRPR24_7(String s) {
        RPR24_7.set(s);
    }
    
    public void initRPR24_7() {
        RPR24_7.init();
    }
    
    public String getRPR24_8() {
        return RPR24_8.asString().trim();
    }
        public String getSRPR24_8() {
                return OLDUtil.fromStringCOBOL(RPR24_8.asString(),RPR24_8.getEnteros(),RPR24_8.getDecimales(),RPR24_8.isConSigno(),'.');
        }
        public void setSRPR24_8(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_8.getEnteros(),RPR24_8.getDecimales(),RPR24_8.isConSigno(),'.');
            RPR24_8.set(s);
        }
    public void setRPR24_8(String s) {
        RPR24_8.set(s);
    }
    
    public void initRPR24_8() {
        RPR24_8.init();
    }
    
    public String getRPR24_9() {
        return RPR24_9.asString().trim();
    }
        public String getSRPR24_9() {
                return OLDUtil.fromStringCOBOL(RPR24_9.asString(),RPR24_9.getEnteros(),RPR24_9.getDecimales(),RPR24_9.isConSigno(),'.');
        }
        public void setSRPR24_9(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_9.getEnteros(),RPR24_9.getDecimales(),RPR24_9.isConSigno(),'.');
            RPR24_9.set(s);
        }
    public void setRPR24_9(String s) {
        RPR24_9.set(s);
    }
    
    public void initRPR24_9() {
        RPR24_9.init();
    }
    
    public String getRPR24_10() {
        return RPR24_10.asString().trim();
    }
        public String getSRPR24_10() {
                return OLDUtil.fromStringCOBOL(RPR24_10.asString(),RPR24_10.getEnteros(),RPR24_10.getDecimales(),RPR24_10.isConSigno(),'.');
        }
        public void setSRPR24_10(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_10.getEnteros(),RPR24_10.getDecimales(),RPR24_10.isConSigno(),'.');
            RPR24_10.set(s);
        }
    public void setRPR24_10(String s) {
        RPR24_10.set(s);
    }
    
    public void initRPR24_10() {
        RPR24_10.init();
    }
    
    public String getRPR24_11() {
        return RPR24_11.asString().trim();
    }
        public String getSRPR24_11() {
                return OLDUtil.fromStringCOBOL(RPR24_11.asString(),RPR24_11.getEnteros(),RPR24_11.getDecimales(),RPR24_11.isConSigno(),'.');
        }
        public void setSRPR24_11(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_11.getEnteros(),RPR24_11.getDecimales(),RPR24_11.isConSigno(),'.');
            RPR24_11.set(s);
        }
    public void setRPR24_11(String s) {
        RPR24_11.set(s);
    }
    
    public void initRPR24_11() {
        RPR24_11.init();
    }
    
    public String getRPR24_12() {
        return RPR24_12.asString().trim();
    }
        public String getSRPR24_12() {
                return OLDUtil.fromStringCOBOL(RPR24_12.asString(),RPR24_12.getEnteros(),RPR24_12.getDecimales(),RPR24_12.isConSigno(),'.');
        }
        public void setSRPR24_12(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_12.getEnteros(),RPR24_12.getDecimales(),RPR24_12.isConSigno(),'.');
            RPR24_12.set(s);
        }
    public void setRPR24_12(String s) {
        RPR24_12.set(s);
    }
    
    public void initRPR24_12() {
        RPR24_12.init();
    }
    
    public String getRPR24_13() {
        return RPR24_13.asString().trim();
    }
        public String getSRPR24_13() {
                return OLDUtil.fromStringCOBOL(RPR24_13.asString(),RPR24_13.getEnteros(),RPR24_13.getDecimales(),RPR24_13.isConSigno(),'.');
        }
        public void setSRPR24_13(String s) {
            s=OLDUtil.toStringCOBOL(s,RPR24_13.getEnteros(),RPR24_13.getDecimales(),RPR24_13.isConSigno(),'.');
            RPR24_13.set(s);
        }
    public void setRPR24_13(String s) {
        RPR24_13.set(s);
    }
    
    public void initRPR24_13() {
        RPR24_13.init();
    }
    
  /**
   * Returns getInvalidkey(), so true means the read failed; fields are refreshed and leidoreg is
   * fired only on a valid key.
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
   * Unless manual is set, field values are copied back with llevarcambios before agrabarreg fires,
   * so listeners run after that copy. A listener may call setControlgraba(false) to skip
   * super.WRITE, and false is then returned.
   */
  public boolean WRITE() {
    boolean r=false;
    if (!manual) { llevarcambios(); }
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) { r=super.WRITE(); }
    // Reset whatever the outcome, so a veto covers this call only.
    setControlgraba(true);
    return r;
  }
  /**
   * Same sequence as WRITE, ending in super.REWRITE.
   */
  public boolean REWRITE() {
    boolean r=false;
    if (!manual) { llevarcambios(); }
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba) { r=super.REWRITE(); }
    setControlgraba(true);
    return r;
  }
  /**
   * Same gating as WRITE but fires aborrarreg; llevarcambios still runs first unless manual is
   * set.
   */
  public boolean DELETE() {
    boolean r=false;
    if (!manual) { llevarcambios(); }
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba) { r=super.DELETE(); }
    setControlgraba(true);
    return r;
  }
  public void setControlgraba(boolean siono) {
    controlgraba=siono;
  }

  /**
   * Same contract as READ: a true return means an invalid key, and ctrsig clears enultimo on a
   * false result.
   */
  public boolean NEXT() {
    super.NEXT();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  /**
   * Same contract as READ; ctrant clears enprimero when this returns false.
   */
  public boolean PREVIOUS() {
    super.PREVIOUS();
    if (!getInvalidkey()) {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }
  /**
   * After the superclass step, mirrors the key into the search field when tn is set; because READ,
   * NEXT and PREVIOUS all call this, each successful move rewrites the search text.
   */
  public void traercambios() {
    super.traercambios();
    if (tn!=null) {
      traetn();
    }
  }

  /**
   * Runs llevarcambios before the superclass check, the same copy WRITE makes before saving, and
   * returns that check's result.
   */
  public boolean hacambiado() {
    boolean cambiado=false;
    llevarcambios();
    cambiado = super.hacambiado();
    return cambiado;
  }
  /**
   * Only RPR24 is initialized; its span from 0 to 374 covers all other fields' offsets.
   */
  public void initAll() {
     initRPR24();
  }

  /**
   * Key selection handler: sets cualkey to 0, which runs the positioning in setCualkey again even
   * if 0 was already selected.
   */
  void ckRPR24_1_seleccionado(KeysEvent e) {
      setCualkey(0);
  }
  public int getCualkey() {
    return cualkey;
  }

  /**
   * Out-of-range keys are ignored without repositioning; with nkeys 1, setCualkey(1) fails 1 < 1
   * and changes nothing. A valid key runs ctrsig and, if that left enultimo true, jumps to the
   * last record through alultimo.
   */
  public void setCualkey(int key) {
    if (key > -1 && key < nkeys) {
      this.cualkey = key;
      ctrsig();
      if (enultimo) alultimo();
    }
  }
  private void llevatn() {
    // Takes only the text before the selection start, so typed characters count but a selected
    // tail does not: text "12345" with the selection starting at 3 gives "123", which becomes the
    // RPR24_1 value.
    String s=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case 0:
        setRPR24_1(s);
        break;
    }
  }

  /**
   * Copies the trimmed RPR24_1 text into the search field; traercambios calls it after each
   * successful read.
   */
  private void traetn() {
    switch(cualkey) {
      case 0:
        tn.setText(getRPR24_1());
        break;
    }
  }

  /**
   * Text-change handler: moves the typed prefix into the key, probes forward with ctrsig, and goes
   * to the last record when no next record was found.
   */
  void ckRPR24_1_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }

  /**
   * Blanks the key for cualkey 0 and probes forward from there with ctrsig.
   */
  public void alprimero() {
    switch(cualkey) {
      case 0:
        setRPR24_1("");
        break;

    }
    ctrsig();
  }

  /**
   * Loads the key from the inherited ultimo and probes backward with ctrant.
   */
  public void alultimo() {
    switch(cualkey) {
      case 0:
        setRPR24_1(ultimo.toString());
        break;
    }
    ctrant();
  }
  /**
   * Does nothing unless conectado. Both flags start true; when START_NO_MAYOR returns false,
   * PREVIOUS is tried, and its false result, which is a valid read, clears enprimero. enultimo is
   * left true here.
   */
  private void ctrant() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          if (!START_NO_MAYOR()) {
            if (!PREVIOUS()) enprimero=false;
          }
         break;
      }
    }
  }

  /**
   * Mirror of ctrant: when START_NO_MENOR returns false, NEXT is tried and a valid read clears
   * enultimo. Since NEXT is this class's override, that probe also refreshes the fields and tn and
   * fires leidoreg.
   */
  private void ctrsig() {
    if (conectado) {
      enprimero=true;
      enultimo=true;
      switch(cualkey) {
        case 0:
          if (!START_NO_MENOR()) {
            if (!NEXT()) enultimo=false;
          }
         break;
      }
    }
  }

  /**
   * Copy-on-write listener list: add and remove replace the Vector under the lock, so the fire
   * methods can walk the current reference without locking. It is transient, so it is not
   * serialized.
   */
  private transient Vector moviregListeners;
    /**
     * Removing a listener that is absent, or while the list is null, leaves the list unchanged.
     */
    public synchronized void removemoviregListener(moviregListener l) {
        if (moviregListeners != null && moviregListeners.contains(l)) {
            Vector v = (Vector) moviregListeners.clone();
            v.removeElement(l);
            moviregListeners = v;
        }
    }
    /**
     * Duplicates are ignored; the first add creates a Vector with capacity 2.
     */
    public synchronized void addmoviregListener(moviregListener l) {
        Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            moviregListeners = v;
        }
    }
    /**
     * Takes the size once; a listener added during delivery goes into a new Vector and is not
     * called for this event.
     */
    protected void fireLeidoreg(moviregEvent e) {
          if (moviregListeners != null) {
              Vector listeners = moviregListeners;
              int count = listeners.size();
              for (int i = 0; i < count; i++) {
                  ((moviregListener) listeners.elementAt(i)).leidoreg(e);
              }
          }
    }
    /**
     * WRITE and REWRITE call this before their superclass call, so a listener here can still call
     * setControlgraba(false).
     */
    protected void fireAgrabarreg(moviregEvent e) {
          if (moviregListeners != null) {
              Vector listeners = moviregListeners;
              int count = listeners.size();
             for (int i = 0; i < count; i++) {
                  ((moviregListener) listeners.elementAt(i)).agrabarreg(e);
              }
          }
    }
    /**
     * DELETE calls this before super.DELETE, under the same setControlgraba gate.
     */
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
