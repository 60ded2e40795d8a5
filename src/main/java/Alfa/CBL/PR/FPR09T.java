/*
 * Maps one 622-character record as a tree of fixed-width Campo fields and two 12-element Matriz1
 * arrays, and drives reads, writes, deletes and key navigation through the inherited FR
 * operations. READ, NEXT and PREVIOUS that find a record pull field values with traercambios, copy
 * the key into the navigator's search text field and notify moviregListeners. WRITE, REWRITE and
 * DELETE first push edits with llevarcambios unless manual is set, then notify listeners, and run
 * the superclass operation only if controlgraba is still true. setNavegador must be called to
 * register the key and its listener and to obtain the search field used by llevatn and traetn.
 * cualkey, enprimero and enultimo are state shared by setCualkey, alprimero, alultimo, ctrsig and
 * ctrant.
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

public class FPR09T extends FR {

    /**
     * Index of the selected key; setCualkey accepts only values in 0..nkeys-1, so with nkeys = 1
     * it stays 0.
     */
    private int cualkey=0;
        private int nkeys = 1;
        /**
         * Search text field from the navigator, set in setNavegador; it is null until then, which
         * traercambios checks but llevatn does not.
         */
        private JTextField tn;

    /**
     * A listener can clear this during fireAgrabarreg or fireAborrarreg to skip the pending write,
     * rewrite or delete; it is reset to true after each of those calls, so a veto covers one call
     * only.
     */
    private boolean controlgraba = true;

    /**
     * The single key; it is registered with FR in jbInit and with the navigator in setNavegador,
     * so both hold the same object.
     */
    private CobolKey ckRPR09T_1=new CobolKey("RPR09T-1",null );

    /**
     * Whole-record field whose 622 matches setLongitudRegistro in jbInit and the 22 + 600 of its
     * two children.
     */
    public Campo RPR09T=new Campo(this,"RPR09T",false,622,0,false,0,622,"");

    /**
     * Key group of 22: the seventh argument of its children runs 0, 3, 5, 13, 19, each being the
     * previous one plus the prior length (0+3, 3+2, 5+8, 13+6), and 19 + 3 ends at 22.
     */
    public Campo RPR09T_1=new Campo(this,"RPR09T_1",false,22,0,false,0,22,"");
    public Campo RPR09T_1_1=new Campo(this,"RPR09T_1_1",true,3,0,false,0,3,"9");
    public Campo RPR09T_1_2=new Campo(this,"RPR09T_1_2",true,2,0,false,3,2,"9");
    public Campo RPR09T_1_3=new Campo(this,"RPR09T_1_3",true,8,0,false,5,8,"9");
    public Campo RPR09T_1_4=new Campo(this,"RPR09T_1_4",false,6,0,false,13,6,"");
    /**
     * These three 2-wide fields start at 13, 15 and 17 and so split the 6 characters of
     * RPR09T_1_4.
     */
    public Campo RPR09T_1_4_1=new Campo(this,"RPR09T_1_4_1",true,2,0,false,13,2,"9");
    public Campo RPR09T_1_4_2=new Campo(this,"RPR09T_1_4_2",true,2,0,false,15,2,"9");
    public Campo RPR09T_1_4_3=new Campo(this,"RPR09T_1_4_3",true,2,0,false,17,2,"9");
    public Campo RPR09T_1_5=new Campo(this,"RPR09T_1_5",true,3,0,false,19,3,"9");

    /**
     * Starts at 22, right after the key group, and its 600 equals the 12 × 50 given to each
     * Matriz1 below.
     */
    public Campo RPR09T_2=new Campo(this,"RPR09T_2",false,600,0,false,22,600,"");
    public Matriz1 RPR09T_2_1= new Matriz1  (this,"RPR09T_2_1",false,50,0,false,22,50,"",12,50);
    /**
     * Shares start 22 and element width 50 with RPR09T_2_1, but is built with "X" as its last
     * string argument instead of "".
     */
    public Matriz1 RPR09T_2_1_1= new Matriz1  (this,"RPR09T_2_1_1",false,50,0,false,22,50,"X",12,50);

    /**
     * Any exception from jbInit is only printed, so the object is still built even if its name,
     * length or key were not set.
     */
    public FPR09T() {
                try  {
            jbInit();
        }
        catch(Exception e)  {
            e.printStackTrace();
        }
    }

        private void jbInit() throws Exception {

          setQuien("FPR09T");
          setNombre("dir/PR/FPR09T");
          setLongitudRegistro(622);

          addClave(ckRPR09T_1);
        }

        public void setNavegador(Navegable n) {
            // The superclass is set up first, then the key is registered and its adapter attached,
            // and tn is fetched last.
            super.setNavegador(n);
            n.addCobolKey(ckRPR09T_1);
            // The adapter routes selection and text-change events back to ckRPR09T_1_seleccionado
            // and ckRPR09T_1_textocambiado.
            ckRPR09T_1.addKeysListener(new FPR09T_ckRPR09T_1_keysAdapter(this));
            tn=n.getPabuscar();
    }

// conectores

            public Cobolable getConectorRPR09T() {
                return RPR09T.getConector();
            }

            /**
             * Each conector getter and setter forwards to the field of the same name; the two
             * Matriz1 variants also take an element index.
             */
            public void setConectorRPR09T(Cobolable conector) {
                RPR09T.setConector(conector);
            }

            public Cobolable getConectorRPR09T_1() {
                return RPR09T_1.getConector();
            }

            public void setConectorRPR09T_1(Cobolable conector) {
                RPR09T_1.setConector(conector);
            }

            public Cobolable getConectorRPR09T_1_1() {
                return RPR09T_1_1.getConector();
            }

            public void setConectorRPR09T_1_1(Cobolable conector) {
                RPR09T_1_1.setConector(conector);
            }

            public Cobolable getConectorRPR09T_1_2() {
                return RPR09T_1_2.getConector();
            }

            public void setConectorRPR09T_1_2(Cobolable conector) {
                RPR09T_1_2.setConector(conector);
            }

            public Cobolable getConectorRPR09T_1_3() {
                return RPR09T_1_3.getConector();
            }

            public void setConectorRPR09T_1_3(Cobolable conector) {
                RPR09T_1_3.setConector(conector);
            }

            public Cobolable getConectorRPR09T_1_4() {
                return RPR09T_1_4.getConector();
            }

            public void setConectorRPR09T_1_4(Cobolable conector) {
                RPR09T_1_4.setConector(conector);
            }

            public Cobolable getConectorRPR09T_1_4_1() {
                return RPR09T_1_4_1.getConector();
            }

            public void setConectorRPR09T_1_4_1(Cobolable conector) {
                RPR09T_1_4_1.setConector(conector);
            }

            public Cobolable getConectorRPR09T_1_4_2() {
                return RPR09T_1_4_2.getConector();
            }

            public void setConectorRPR09T_1_4_2(Cobolable conector) {
                RPR09T_1_4_2.setConector(conector);
            }

            public Cobolable getConectorRPR09T_1_4_3() {
                return RPR09T_1_4_3.getConector();
            }

            public void setConectorRPR09T_1_4_3(Cobolable conector) {
                RPR09T_1_4_3.setConector(conector);
            }

            public Cobolable getConectorRPR09T_1_5() {
                return RPR09T_1_5.getConector();
            }

            public void setConectorRPR09T_1_5(Cobolable conector) {
                RPR09T_1_5.setConector(conector);
            }

            public Cobolable getConectorRPR09T_2() {
                return RPR09T_2.getConector();
            }

            public void setConectorRPR09T_2(Cobolable conector) {
                RPR09T_2.setConector(conector);
            }

            public Cobolable getConectorRPR09T_2_1(int c) {
                return RPR09T_2_1.getConector(c);
            }

            public void setConectorRPR09T_2_1(int c,Cobolable conector) {
                RPR09T_2_1.setConector(c,conector);
            }

            public Cobolable getConectorRPR09T_2_1_1(int a) {
                return RPR09T_2_1_1.getConector(a);
            }

            public void setConectorRPR09T_2_1_1(int a,Cobolable conector) {
                RPR09T_2_1_1.setConector(a,conector);
            }

//    remotas

    public String getAll() {
        // Sends the GETALL command through F and returns whatever R yields afterwards.
        F("GETALL|@|");
        return R();
    }


    public void flush() {
        // Sends the SRPR09T command with the current cache between "|@|" separators; nothing is
        // read back.
        F("SRPR09T|@|"+getCache()+"|@|");
    }

    public String getRPR09T() {
        // Plain getters trim the raw field text, while the S-prefixed getters and setters convert
        // through OLDUtil using the field's getEnteros, getDecimales, isConSigno and '.' as the
        // separator character.
        return RPR09T.asString().trim();
    }

    public String getSRPR09T() {
        return OLDUtil.fromStringCOBOL(RPR09T.asString(),RPR09T.getEnteros(),RPR09T.getDecimales(),RPR09T.isConSigno(),'.');

    }


    public void setSRPR09T(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T.getEnteros(),RPR09T.getDecimales(),RPR09T.isConSigno(),'.');
        // setSRPR09T converts before storing, whereas setRPR09T below stores the string exactly as
        // given.
        RPR09T.set(s);
    }

    public void setRPR09T(String s) {
        RPR09T.set(s);
    }

    public void initRPR09T(){
      // The init methods call the field's own init; initAll uses only this whole-record one.
      RPR09T.init();
    }

    public String getRPR09T_1() {
        return RPR09T_1.asString().trim();
    }

    public String getSRPR09T_1() {
        return OLDUtil.fromStringCOBOL(RPR09T_1.asString(),RPR09T_1.getEnteros(),RPR09T_1.getDecimales(),RPR09T_1.isConSigno(),'.');

    }


    public void setSRPR09T_1(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_1.getEnteros(),RPR09T_1.getDecimales(),RPR09T_1.isConSigno(),'.');
        RPR09T_1.set(s);
    }

    public void setRPR09T_1(String s) {
        RPR09T_1.set(s);
    }

    public void initRPR09T_1(){
      RPR09T_1.init();
    }

    public String getRPR09T_1_1() {
        return RPR09T_1_1.asString().trim();
    }

    public String getSRPR09T_1_1() {
        return OLDUtil.fromStringCOBOL(RPR09T_1_1.asString(),RPR09T_1_1.getEnteros(),RPR09T_1_1.getDecimales(),RPR09T_1_1.isConSigno(),'.');

    }


    public void setSRPR09T_1_1(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_1_1.getEnteros(),RPR09T_1_1.getDecimales(),RPR09T_1_1.isConSigno(),'.');
        RPR09T_1_1.set(s);
    }

    public void setRPR09T_1_1(String s) {
        RPR09T_1_1.set(s);
    }

    public void initRPR09T_1_1(){
      RPR09T_1_1.init();
    }

    public String getRPR09T_1_2() {
        return RPR09T_1_2.asString().trim();
    }

    public String getSRPR09T_1_2() {
        return OLDUtil.fromStringCOBOL(RPR09T_1_2.asString(),RPR09T_1_2.getEnteros(),RPR09T_1_2.getDecimales(),RPR09T_1_2.isConSigno(),'.');

    }


    public void setSRPR09T_1_2(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_1_2.getEnteros(),RPR09T_1_2.getDecimales(),RPR09T_1_2.isConSigno(),'.');
        RPR09T_1_2.set(s);
    }

    public void setRPR09T_1_2(String s) {
        RPR09T_1_2.set(s);
    }

    public void initRPR09T_1_2(){
      RPR09T_1_2.init();
    }

    public String getRPR09T_1_3() {
        return RPR09T_1_3.asString().trim();
    }

    public String getSRPR09T_1_3() {
        return OLDUtil.fromStringCOBOL(RPR09T_1_3.asString(),RPR09T_1_3.getEnteros(),RPR09T_1_3.getDecimales(),RPR09T_1_3.isConSigno(),'.');

    }


    public void setSRPR09T_1_3(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_1_3.getEnteros(),RPR09T_1_3.getDecimales(),RPR09T_1_3.isConSigno(),'.');
        RPR09T_1_3.set(s);
    }

    public void setRPR09T_1_3(String s) {
        RPR09T_1_3.set(s);
    }

    public void initRPR09T_1_3(){
      RPR09T_1_3.init();
    }

    public String getRPR09T_1_4() {
        return RPR09T_1_4.asString().trim();
    }

    public String getSRPR09T_1_4() {
        return OLDUtil.fromStringCOBOL(RPR09T_1_4.asString(),RPR09T_1_4.getEnteros(),RPR09T_1_4.getDecimales(),RPR09T_1_4.isConSigno(),'.');

    }


    public void setSRPR09T_1_4(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_1_4.getEnteros(),RPR09T_1_4.getDecimales(),RPR09T_1_4.isConSigno(),'.');
        RPR09T_1_4.set(s);
    }

    public void setRPR09T_1_4(String s) {
        RPR09T_1_4.set(s);
    }

    public void initRPR09T_1_4(){
      RPR09T_1_4.init();
    }

    public String getRPR09T_1_4_1() {
        return RPR09T_1_4_1.asString().trim();
    }

    public String getSRPR09T_1_4_1() {
        return OLDUtil.fromStringCOBOL(RPR09T_1_4_1.asString(),RPR09T_1_4_1.getEnteros(),RPR09T_1_4_1.getDecimales(),RPR09T_1_4_1.isConSigno(),'.');

    }


    public void setSRPR09T_1_4_1(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_1_4_1.getEnteros(),RPR09T_1_4_1.getDecimales(),RPR09T_1_4_1.isConSigno(),'.');
        RPR09T_1_4_1.set(s);
    }

    public void setRPR09T_1_4_1(String s) {
        RPR09T_1_4_1.set(s);
    }

    public void initRPR09T_1_4_1(){
      RPR09T_1_4_1.init();
    }

    public String getRPR09T_1_4_2() {
        return RPR09T_1_4_2.asString().trim();
    }

    public String getSRPR09T_1_4_2() {
        return OLDUtil.fromStringCOBOL(RPR09T_1_4_2.asString(),RPR09T_1_4_2.getEnteros(),RPR09T_1_4_2.getDecimales(),RPR09T_1_4_2.isConSigno(),'.');

    }


    public void setSRPR09T_1_4_2(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_1_4_2.getEnteros(),RPR09T_1_4_2.getDecimales(),RPR09T_1_4_2.isConSigno(),'.');
        RPR09T_1_4_2.set(s);
    }

    public void setRPR09T_1_4_2(String s) {
        RPR09T_1_4_2.set(s);
    }

    public void initRPR09T_1_4_2(){
      RPR09T_1_4_2.init();
    }

    public String getRPR09T_1_4_3() {
        return RPR09T_1_4_3.asString().trim();
    }

    public String getSRPR09T_1_4_3() {
        return OLDUtil.fromStringCOBOL(RPR09T_1_4_3.asString(),RPR09T_1_4_3.getEnteros(),RPR09T_1_4_3.getDecimales(),RPR09T_1_4_3.isConSigno(),'.');

    }


    public void setSRPR09T_1_4_3(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_1_4_3.getEnteros(),RPR09T_1_4_3.getDecimales(),RPR09T_1_4_3.isConSigno(),'.');
        RPR09T_1_4_3.set(s);
    }

    public void setRPR09T_1_4_3(String s) {
        RPR09T_1_4_3.set(s);
    }

    public void initRPR09T_1_4_3(){
      RPR09T_1_4_3.init();
    }

    public String getRPR09T_1_5() {
        return RPR09T_1_5.asString().trim();
    }

    public String getSRPR09T_1_5() {
        return OLDUtil.fromStringCOBOL(RPR09T_1_5.asString(),RPR09T_1_5.getEnteros(),RPR09T_1_5.getDecimales(),RPR09T_1_5.isConSigno(),'.');

    }


    public void setSRPR09T_1_5(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_1_5.getEnteros(),RPR09T_1_5.getDecimales(),RPR09T_1_5.isConSigno(),'.');
        RPR09T_1_5.set(s);
    }

    public void setRPR09T_1_5(String s) {
        RPR09T_1_5.set(s);
    }

    public void initRPR09T_1_5(){
      RPR09T_1_5.init();
    }

    public String getRPR09T_2() {
        return RPR09T_2.asString().trim();
    }

    public String getSRPR09T_2() {
        return OLDUtil.fromStringCOBOL(RPR09T_2.asString(),RPR09T_2.getEnteros(),RPR09T_2.getDecimales(),RPR09T_2.isConSigno(),'.');

    }


    public void setSRPR09T_2(String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_2.getEnteros(),RPR09T_2.getDecimales(),RPR09T_2.isConSigno(),'.');
        RPR09T_2.set(s);
    }

    public void setRPR09T_2(String s) {
        RPR09T_2.set(s);
    }

    public void initRPR09T_2(){
      RPR09T_2.init();
    }

    public String getRPR09T_2_1(int a) {
        // Unlike the scalar getters, the array getters return the element text untrimmed.
        return RPR09T_2_1.asString(a);
    }

    public String getSRPR09T_2_1(int a) {
        return OLDUtil.fromStringCOBOL(RPR09T_2_1.asString(a),RPR09T_2_1.getEnteros(),RPR09T_2_1.getDecimales(),RPR09T_2_1.isConSigno(),'.');

    }


    public void setSRPR09T_2_1(int a,String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_2_1.getEnteros(),RPR09T_2_1.getDecimales(),RPR09T_2_1.isConSigno(),'.');
        RPR09T_2_1.set(a,s);
    }

    public void setRPR09T_2_1(int a,String s) {
        RPR09T_2_1.set(a,s);
    }

    public void initRPR09T_2_1(int a){
      RPR09T_2_1.init(a);
    }

    public String getRPR09T_2_1_1(int a) {
        return RPR09T_2_1_1.asString(a);
    }

    public String getSRPR09T_2_1_1(int a) {
        return OLDUtil.fromStringCOBOL(RPR09T_2_1_1.asString(a),RPR09T_2_1_1.getEnteros(),RPR09T_2_1_1.getDecimales(),RPR09T_2_1_1.isConSigno(),'.');

    }


    public void setSRPR09T_2_1_1(int a,String s) {
        s=OLDUtil.toStringCOBOL(s,RPR09T_2_1_1.getEnteros(),RPR09T_2_1_1.getDecimales(),RPR09T_2_1_1.isConSigno(),'.');
        RPR09T_2_1_1.set(a,s);
    }

    public void setRPR09T_2_1_1(int a,String s) {
        RPR09T_2_1_1.set(a,s);
    }

    public void initRPR09T_2_1_1(int a){
      RPR09T_2_1_1.init(a);
    }

              /**
               * Returns getInvalidkey, so true means no record was read; only when a record was
               * read are values pulled in and leidoreg fired.
               */
              public boolean READ() {
                super.READ();
                if (! getInvalidkey()) {
                  traercambios();
                  fireLeidoreg(new moviregEvent(this));
                }
                return  getInvalidkey();
              }

              public boolean WRITE() {
                boolean r=false;
                // Edits are pushed into the record before listeners see it, unless manual is set.
                if (! manual) llevarcambios();
                fireAgrabarreg(new moviregEvent(this));
                // When a listener has cleared controlgraba the superclass write is skipped and r
                // stays false.
                if (controlgraba) r=super.WRITE();
                // Reset here so an earlier veto does not also skip the next write.
                setControlgraba(true);
                return r;
              }
              public boolean REWRITE() {
                boolean r=false;
                if (! manual) llevarcambios();
                fireAgrabarreg(new moviregEvent(this));
                if (controlgraba) r=super.REWRITE();
                setControlgraba(true);
                return r;
              }

              public boolean DELETE() {
                boolean r=false;
                if (! manual) llevarcambios();
                // Delete fires aborrarreg rather than agrabarreg, but the same controlgraba veto
                // and reset apply.
                fireAborrarreg(new moviregEvent(this));
                if (controlgraba) {
                          r=super.DELETE();
                }
                setControlgraba(true);
                return r;
              }



              public void setControlgraba(boolean siono) {
                controlgraba=siono;
              }

              /**
               * Same pattern as READ: NEXT and PREVIOUS return the invalid-key flag and refresh
               * fields and notify listeners only when a record was found.
               */
              public boolean NEXT() {
                super.NEXT();
                if (! getInvalidkey()) {
                  traercambios();
                  fireLeidoreg(new moviregEvent(this));
                }
                return  getInvalidkey();
              }

              public boolean PREVIOUS() {
                super.PREVIOUS();
                if (! getInvalidkey()) {
                  traercambios();
                  fireLeidoreg(new moviregEvent(this));
                }
                return  getInvalidkey();
              }

       public void traercambios() {
             super.traercambios();

            // tn is null until setNavegador has run, so the search field is refreshed only once a
            // navigator is attached.
            if (tn!=null) traetn();

       }


        public boolean hacambiado() {
          boolean cambiado=false;
          // Edits are pushed first so super.hacambiado compares current values; calling hacambiado
          // therefore also carries edits into the record.
          llevarcambios();
          cambiado=super.hacambiado();
          return cambiado;
        }

        public void initAll(){
            // Only the whole-record field is initialized here, not each child on its own.
            initRPR09T();

        }

 void ckRPR09T_1_seleccionado(KeysEvent e) {
        // Selecting this key always sets index 0, which also repositions through ctrsig.
        setCualkey(0);

}
    public int getCualkey() {
        return cualkey;
    }

    public void setCualkey(int key) {
        // Out-of-range keys are ignored silently; for example setCualkey(1) with nkeys = 1 changes
        // nothing and does not reposition.
        if (key>-1 && key<nkeys) {
            cualkey=key;
            // After a key change the position is searched forward; if that leaves enultimo true,
            // alultimo moves to the end.
            ctrsig();
            if (enultimo) {
                alultimo();
            }
        }
    }


        // copies the search text up to the caret into the selected key field
        private void llevatn() {
                // For example text "12345" with the selection starting at 3 gives "123"; with the
                // caret at 0 the key becomes the empty string. tn must already be set by
                // setNavegador.
                String s=tn.getText().substring(0,tn.getSelectionStart());
                switch (cualkey) {
                        case 0:
                                setRPR09T_1(s);
                                break;

                        default:
                                break;
                 }
        }

        private void traetn() {
                switch (cualkey) {
                        case 0:
                                // Inverse of llevatn: writes the trimmed key back into the search
                                // field, replacing all its text.
                                tn.setText(getRPR09T_1());
                                break;

                        default:
                                break;
                }
        }


 void ckRPR09T_1_textocambiado(KeysEvent e) {
       // Each text change sets the key from the text before the caret, then searches forward from
       // it, jumping to the end if that search leaves enultimo true.
       llevatn();
                 ctrsig();
                 if (enultimo) {
                     alultimo();
                 }
}

    public void alprimero() {
        switch (cualkey) {
            case 0:
                // Clears the key so ctrsig searches forward from an empty value.
                setRPR09T_1("");
                break;

            default:
                break;
        }
        ctrsig();
    }

    public void alultimo() {
        switch (cualkey) {
            case 0:
                // ultimo is inherited and converted with toString; ctrant then searches backward
                // from it.
                setRPR09T_1(ultimo.toString());
                break;

            default:
                break;
        }
        ctrant();
    }

    private void ctrant() {
        // Nothing happens unless conectado; both flags are set true first, and only the backward
        // search below can clear enprimero.
        if (conectado) {
            enprimero=true;
            enultimo=true;
            switch (cualkey) {
                case 0:
                    // PREVIOUS runs only when START_NO_MAYOR returns false, and enprimero becomes
                    // false only if PREVIOUS also returns false, that is, it read a record.
                    if (!START_NO_MAYOR())
                        if (!PREVIOUS()) enprimero=false;

                    break;

                default:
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
                    // Mirror of ctrant: START_NO_MENOR then NEXT, and enultimo becomes false only
                    // when NEXT reads a record, so enultimo still true afterwards means no next
                    // record was reached.
                    if (!START_NO_MENOR())
                        if (!NEXT()) enultimo=false;
                    break;

                default:
                    break;
            }
        }
    }

        /**
         * Copy-on-write list: add and remove replace it with a modified clone, so the fire methods
         * loop over the reference they took without locking; being transient, it is left out of
         * serialization.
         */
        private transient Vector moviregListeners;

        public synchronized void removemoviregListener(moviregListener l) {
                // Removing a listener that is absent, or removing before the first add, changes
                // nothing.
                if (moviregListeners != null && moviregListeners.contains(l)) {
                        Vector v = (Vector) moviregListeners.clone();
                        v.removeElement(l);
                        moviregListeners = v;
                }
        }

        public synchronized void addmoviregListener(moviregListener l) {
                // The first add creates a list with capacity 2; a listener already present is not
                // added a second time.
                Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
                if (!v.contains(l)) {
                        v.addElement(l);
                        moviregListeners = v;
                }
        }

        protected void fireLeidoreg(moviregEvent e) {
                if (moviregListeners != null) {
                        // The local reference means listeners added or removed during dispatch
                        // affect only later events.
                        Vector listeners = moviregListeners;
                        int count = listeners.size();
                        for (int i = 0; i < count; i++) {
                                ((moviregListener) listeners.elementAt(i)).leidoreg(e);
                        }
                }
        }
        /**
         * Fired by WRITE and REWRITE before the superclass call; a listener may call
         * setControlgraba(false) here to skip it.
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
         * Fired by DELETE before the superclass call, with the same controlgraba veto.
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
