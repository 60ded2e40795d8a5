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

/**
 * Record of 1024 characters with key F99-00 in the first 15; the Campo fields lay out its
 * positions and lengths, and one key is defined, so nkeys is 1.
 */
public class FPR999 extends FR {
    private int cualkey = 0;
    private int nkeys = 1;
    private boolean controlgraba = true;
    private JTextField tn;
    private CobolKey ckF99_00 = new CobolKey("F99-00", null);
    /**
     * FD99 spans the whole 1024-character record; initAll resets only this field, which covers
     * every subfield below.
     */
    public Campo FD99 = new Campo(this, "FD99", false, 1024, 0, false, 0, 1024, "");
    public Campo F99_00 = new Campo(this, "F99_00", false, 15, 0, false, 0, 15, "");
    public Campo F99_01 = new Campo(this, "F99_01", false, 5, 0, false, 0, 5, "X");
    /**
     * Group of three 2-character parts at offsets 5, 7 and 9, so 5 + 6 ends at 11, where F99_03
     * starts.
     */
    public Campo F99_02 = new Campo(this, "F99_02", false, 6, 0, false, 5, 6, "");
    public Campo F99_02_01 = new Campo(this, "F99_02_01", false, 2, 0, false, 5, 2, "X");
    public Campo F99_02_02 = new Campo(this, "F99_02_02", false, 2, 0, false, 7, 2, "X");
    public Campo F99_02_03 = new Campo(this, "F99_02_03", false, 2, 0, false, 9, 2, "X");
    public Campo F99_03 = new Campo(this, "F99_03", false, 4, 0, false, 11, 4, "");
    public Campo F99_03_01 = new Campo(this, "F99_03_01", false, 2, 0, false, 11, 2, "X");
    public Campo F99_03_02 = new Campo(this, "F99_03_02", false, 2, 0, false, 13, 2, "X");
    public Campo F99_04 = new Campo(this, "F99_04", false, 5, 0, false, 15, 5, "X");
    public Campo F99_05 = new Campo(this, "F99_05", false, 4, 0, false, 20, 4, "");
    /**
     * Numeric subfields (the true flag and picture "9") of 2 digits each at offsets 20 and 22,
     * together forming F99_05.
     */
    public Campo F99_05_01 = new Campo(this, "F99_05_01", true, 2, 0, false, 20, 2, "9");
    public Campo F99_05_02 = new Campo(this, "F99_05_02", true, 2, 0, false, 22, 2, "9");
    /**
     * 800 characters from offset 24, so the record's used part ends at 824 of the 1024.
     */
    public Campo F99_06 = new Campo(this, "F99_06", false, 800, 0, false, 24, 800, "");
    /**
     * Ten occurrences of 80 characters each (10 x 80 = 800) overlaying F99_06; pass the index to
     * pick one.
     */
    public Matriz1 F99_06_01 = new Matriz1(this, "F99_06_01",false, 80,  0,false,24,80 , "X",10 ,80);
    //---Listeners
    private transient Vector moviregListeners;
    //---Listeners

    /**
     * Constructor
     */
    public FPR999() {
        try {
            // A failure here is only printed, so the record may be left without name, length or
            // key registered.
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Init method
     * @throws Exception Exception exception
     */
    private void jbInit() throws Exception {
        setQuien("FPR999");
        setNombre("dir/PR/FPR999");
        setLongitudRegistro(1024);
        // The key must be registered before setNavegador hands it to the navigator.
        addClave(ckF99_00);
    }

    /**
     * set navegador
     * @param navegador Navegador
     */
    public void setNavegador(Navegable navegador) {
        super.setNavegador(navegador);
        navegador.addCobolKey(ckF99_00);
        // The adapter sends key selection and text changes back to this record.
        ckF99_00.addKeysListener(new FPR999_ckF99_00_keysAdapter(this));
        // tn stays null until a navigator is set; traercambios checks for that before syncing it.
        tn = navegador.getPabuscar();
    }

//---------conectores
    /**
     * get connector FD99
     * @return Cobolable
     */
    public Cobolable getConectorFD99() {
      return FD99.getConector();
    }

    /**
     * set connector FD99
     * @param conector Cobolable
     */
    public void setConectorFD99(Cobolable conector) {
      FD99.setConector(conector);
    }    
    /**
     * get connector F99_00
     * @return Cobolable
     */
    public Cobolable getConectorF99_00() {
      return F99_00.getConector();
    }

    /**
     * set connector F99_00
     * @param conector Cobolable
     */
    public void setConectorF99_00(Cobolable conector) {
      F99_00.setConector(conector);
    }
    /**
     * get connector F99_01
     * @return Cobolable
     */
    public Cobolable getConectorF99_01() {
      return F99_01.getConector();
    }

    /**
     * set connector F99_01
     * @param conector Cobolable
     */
    public void setConectorF99_01(Cobolable conector) {
      F99_01.setConector(conector);
    }
    /**
     * get connector F99_02
     * @return Cobolable
     */
    public Cobolable getConectorF99_02() {
      return F99_02.getConector();
    }

    /**
     * set connector F99_02
     * @param conector Cobolable
     */
    public void setConectorF99_02(Cobolable conector) {
      F99_02.setConector(conector);
    }
    /**
     * get connector F99_02_01
     * @return Cobolable
     */
    public Cobolable getConectorF99_02_01() {
      return F99_02_01.getConector();
    }

    /**
     * set connector F99_02_01
     * @param conector Cobolable
     */
    public void setConectorF99_02_01(Cobolable conector) {
      F99_02_01.setConector(conector);
    }
    /**
     * get connector F99_02_02
     * @return Cobolable
     */
    public Cobolable getConectorF99_02_02() {
      return F99_02_02.getConector();
    }

    /**
     * set connector F99_02_02
     * @param conector Cobolable
     */
    public void setConectorF99_02_02(Cobolable conector) {
      F99_02_02.setConector(conector);
    }
    /**
     * get connector F99_02_03
     * @return Cobolable
     */
    public Cobolable getConectorF99_02_03() {
      return F99_02_03.getConector();
    }

    /**
     * set connector F99_02_03
     * @param conector Cobolable
     */
    public void setConectorF99_02_03(Cobolable conector) {
      F99_02_03.setConector(conector);
    }
    /**
     * get connector F99_03
     * @return Cobolable
     */
    public Cobolable getConectorF99_03() {
      return F99_03.getConector();
    }

    /**
     * set connector F99_03
     * @param conector Cobolable
     */
    public void setConectorF99_03(Cobolable conector) {
      F99_03.setConector(conector);
    }
    /**
     * get connector F99_03_01
     * @return Cobolable
     */
    public Cobolable getConectorF99_03_01() {
      return F99_03_01.getConector();
    }

    /**
     * set connector F99_03_01
     * @param conector Cobolable
     */
    public void setConectorF99_03_01(Cobolable conector) {
      F99_03_01.setConector(conector);
    }
    /**
     * get connector F99_03_02
     * @return Cobolable
     */
    public Cobolable getConectorF99_03_02() {
      return F99_03_02.getConector();
    }

    /**
     * set connector F99_03_02
     * @param conector Cobolable
     */
    public void setConectorF99_03_02(Cobolable conector) {
      F99_03_02.setConector(conector);
    }
    /**
     * get connector F99_04
     * @return Cobolable
     */
    public Cobolable getConectorF99_04() {
      return F99_04.getConector();
    }

    /**
     * set connector F99_04
     * @param conector Cobolable
     */
    public void setConectorF99_04(Cobolable conector) {
      F99_04.setConector(conector);
    }
    /**
     * get connector F99_05
     * @return Cobolable
     */
    public Cobolable getConectorF99_05() {
      return F99_05.getConector();
    }

    /**
     * set connector F99_05
     * @param conector Cobolable
     */
    public void setConectorF99_05(Cobolable conector) {
      F99_05.setConector(conector);
    }
    /**
     * get connector F99_05_01
     * @return Cobolable
     */
    public Cobolable getConectorF99_05_01() {
      return F99_05_01.getConector();
    }

    /**
     * set connector F99_05_01
     * @param conector Cobolable
     */
    public void setConectorF99_05_01(Cobolable conector) {
      F99_05_01.setConector(conector);
    }
    /**
     * get connector F99_05_02
     * @return Cobolable
     */
    public Cobolable getConectorF99_05_02() {
      return F99_05_02.getConector();
    }

    /**
     * set connector F99_05_02
     * @param conector Cobolable
     */
    public void setConectorF99_05_02(Cobolable conector) {
      F99_05_02.setConector(conector);
    }
    /**
     * get connector F99_06
     * @return Cobolable
     */
    public Cobolable getConectorF99_06() {
      return F99_06.getConector();
    }

    /**
     * set connector F99_06
     * @param conector Cobolable
     */
    public void setConectorF99_06(Cobolable conector) {
      F99_06.setConector(conector);
    }
    /**
     * get connector F99_06_01
     * @param index int
     * @return Cobolable
     */
    public Cobolable getConectorF99_06_01(int index) {
      return F99_06_01.getConector(index);
    }

    /**
     * set connector F99_06_01
     * @param index int
     * @param conector Cobolable
     */
    public void setConectorF99_06_01(int index, Cobolable conector) {
      F99_06_01.setConector(index, conector);
    }    

    /**
     * retrieve cache content
     * @return String
     */
    public String getAll() {
      // The reply to the GETALL command is then read back with R().
      F("GETALL|@|");
      return R();
    }


    /**
     * flush (send cache content)
     */
    public void flush() {
      // Sends the cached content wrapped between the same |@| separators used by getAll.
      F("SFD99|@|"+getCache()+"|@|");
    }

//---------conectores
    /**
     * get value of FD99
     * @return String
     */
    public String getFD99() {
      // Trailing and leading spaces are removed, so an all-blank field comes back as an empty
      // string.
      return FD99.asString().trim();
    }

    /**
     * getn signed value of FD99
     * @return String
     */
    public String getSFD99() {
      // The signed getter converts with the field's integer and decimal counts and a '.' decimal
      // separator, without trimming.
      return OLDUtil.fromStringCOBOL(FD99.asString(),FD99.getEnteros(),FD99.getDecimales(),FD99.isConSigno(),'.');
    }

    /**
     * set signed value of FD99
     * @param s String
     */
    public void setSFD99(String s) {
      s=OLDUtil.toStringCOBOL(s,FD99.getEnteros(),FD99.getDecimales(),FD99.isConSigno(),'.');
       FD99.set(s);
    }

    /**
     * set value of FD99
     * @param s String
     */
    public void setFD99(String s) {
      FD99.set(s);
    }

    /**
     * init FD99
     */
    public void initFD99() {
      FD99.init();
    }
    /**
     * get value of F99_00
     * @return String
     */
    public String getF99_00() {
      return F99_00.asString().trim();
    }

    /**
     * getn signed value of F99_00
     * @return String
     */
    public String getSF99_00() {
      return OLDUtil.fromStringCOBOL(F99_00.asString(),F99_00.getEnteros(),F99_00.getDecimales(),F99_00.isConSigno(),'.');
    }

    /**
     * set signed value of F99_00
     * @param s String
     */
    public void setSF99_00(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_00.getEnteros(),F99_00.getDecimales(),F99_00.isConSigno(),'.');
       F99_00.set(s);
    }

    /**
     * set value of F99_00
     * @param s String
     */
    public void setF99_00(String s) {
      F99_00.set(s);
    }

    /**
     * init F99_00
     */
    public void initF99_00() {
      F99_00.init();
    }
    /**
     * get value of F99_01
     * @return String
     */
    public String getF99_01() {
      return F99_01.asString().trim();
    }

    /**
     * getn signed value of F99_01
     * @return String
     */
    public String getSF99_01() {
      return OLDUtil.fromStringCOBOL(F99_01.asString(),F99_01.getEnteros(),F99_01.getDecimales(),F99_01.isConSigno(),'.');
    }

    /**
     * set signed value of F99_01
     * @param s String
     */
    public void setSF99_01(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_01.getEnteros(),F99_01.getDecimales(),F99_01.isConSigno(),'.');
       F99_01.set(s);
    }

    /**
     * set value of F99_01
     * @param s String
     */
    public void setF99_01(String s) {
      F99_01.set(s);
    }

    /**
     * init F99_01
     */
    public void initF99_01() {
      F99_01.init();
    }
    /**
     * get value of F99_02
     * @return String
     */
    public String getF99_02() {
      return F99_02.asString().trim();
    }

    /**
     * getn signed value of F99_02
     * @return String
     */
    public String getSF99_02() {
      return OLDUtil.fromStringCOBOL(F99_02.asString(),F99_02.getEnteros(),F99_02.getDecimales(),F99_02.isConSigno(),'.');
    }

    /**
     * set signed value of F99_02
     * @param s String
     */
    public void setSF99_02(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_02.getEnteros(),F99_02.getDecimales(),F99_02.isConSigno(),'.');
       F99_02.set(s);
    }

    /**
     * set value of F99_02
     * @param s String
     */
    public void setF99_02(String s) {
      F99_02.set(s);
    }

    /**
     * init F99_02
     */
    public void initF99_02() {
      F99_02.init();
    }
    /**
     * get value of F99_02_01
     * @return String
     */
    public String getF99_02_01() {
      return F99_02_01.asString().trim();
    }

    /**
     * getn signed value of F99_02_01
     * @return String
     */
    public String getSF99_02_01() {
      return OLDUtil.fromStringCOBOL(F99_02_01.asString(),F99_02_01.getEnteros(),F99_02_01.getDecimales(),F99_02_01.isConSigno(),'.');
    }

    /**
     * set signed value of F99_02_01
     * @param s String
     */
    public void setSF99_02_01(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_02_01.getEnteros(),F99_02_01.getDecimales(),F99_02_01.isConSigno(),'.');
       F99_02_01.set(s);
    }

    /**
     * set value of F99_02_01
     * @param s String
     */
    public void setF99_02_01(String s) {
      F99_02_01.set(s);
    }

    /**
     * init F99_02_01
     */
    public void initF99_02_01() {
      F99_02_01.init();
    }
    /**
     * get value of F99_02_02
     * @return String
     */
    public String getF99_02_02() {
      return F99_02_02.asString().trim();
    }

    /**
     * getn signed value of F99_02_02
     * @return String
     */
    public String getSF99_02_02() {
      return OLDUtil.fromStringCOBOL(F99_02_02.asString(),F99_02_02.getEnteros(),F99_02_02.getDecimales(),F99_02_02.isConSigno(),'.');
    }

    /**
     * set signed value of F99_02_02
     * @param s String
     */
    public void setSF99_02_02(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_02_02.getEnteros(),F99_02_02.getDecimales(),F99_02_02.isConSigno(),'.');
       F99_02_02.set(s);
    }

    /**
     * set value of F99_02_02
     * @param s String
     */
    public void setF99_02_02(String s) {
      F99_02_02.set(s);
    }

    /**
     * init F99_02_02
     */
    public void initF99_02_02() {
      F99_02_02.init();
    }
    /**
     * get value of F99_02_03
     * @return String
     */
    public String getF99_02_03() {
      return F99_02_03.asString().trim();
    }

    /**
     * getn signed value of F99_02_03
     * @return String
     */
    public String getSF99_02_03() {
      return OLDUtil.fromStringCOBOL(F99_02_03.asString(),F99_02_03.getEnteros(),F99_02_03.getDecimales(),F99_02_03.isConSigno(),'.');
    }

    /**
     * set signed value of F99_02_03
     * @param s String
     */
    public void setSF99_02_03(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_02_03.getEnteros(),F99_02_03.getDecimales(),F99_02_03.isConSigno(),'.');
       F99_02_03.set(s);
    }

    /**
     * set value of F99_02_03
     * @param s String
     */
    public void setF99_02_03(String s) {
      F99_02_03.set(s);
    }

    /**
     * init F99_02_03
     */
    public void initF99_02_03() {
      F99_02_03.init();
    }
    /**
     * get value of F99_03
     * @return String
     */
    public String getF99_03() {
      return F99_03.asString().trim();
    }

    /**
     * getn signed value of F99_03
     * @return String
     */
    public String getSF99_03() {
      return OLDUtil.fromStringCOBOL(F99_03.asString(),F99_03.getEnteros(),F99_03.getDecimales(),F99_03.isConSigno(),'.');
    }

    /**
     * set signed value of F99_03
     * @param s String
     */
    public void setSF99_03(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_03.getEnteros(),F99_03.getDecimales(),F99_03.isConSigno(),'.');
       F99_03.set(s);
    }

    /**
     * set value of F99_03
     * @param s String
     */
    public void setF99_03(String s) {
      F99_03.set(s);
    }

    /**
     * init F99_03
     */
    public void initF99_03() {
      F99_03.init();
    }
    /**
     * get value of F99_03_01
     * @return String
     */
    public String getF99_03_01() {
      return F99_03_01.asString().trim();
    }

    /**
     * getn signed value of F99_03_01
     * @return String
     */
    public String getSF99_03_01() {
      return OLDUtil.fromStringCOBOL(F99_03_01.asString(),F99_03_01.getEnteros(),F99_03_01.getDecimales(),F99_03_01.isConSigno(),'.');
    }

    /**
     * set signed value of F99_03_01
     * @param s String
     */
    public void setSF99_03_01(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_03_01.getEnteros(),F99_03_01.getDecimales(),F99_03_01.isConSigno(),'.');
       F99_03_01.set(s);
    }

    /**
     * set value of F99_03_01
     * @param s String
     */
    public void setF99_03_01(String s) {
      F99_03_01.set(s);
    }

    /**
     * init F99_03_01
     */
    public void initF99_03_01() {
      F99_03_01.init();
    }
    /**
     * get value of F99_03_02
     * @return String
     */
    public String getF99_03_02() {
      return F99_03_02.asString().trim();
    }

    /**
     * getn signed value of F99_03_02
     * @return String
     */
    public String getSF99_03_02() {
      return OLDUtil.fromStringCOBOL(F99_03_02.asString(),F99_03_02.getEnteros(),F99_03_02.getDecimales(),F99_03_02.isConSigno(),'.');
    }

    /**
     * set signed value of F99_03_02
     * @param s String
     */
    public void setSF99_03_02(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_03_02.getEnteros(),F99_03_02.getDecimales(),F99_03_02.isConSigno(),'.');
       F99_03_02.set(s);
    }

    /**
     * set value of F99_03_02
     * @param s String
     */
    public void setF99_03_02(String s) {
      F99_03_02.set(s);
    }

    /**
     * init F99_03_02
     */
    public void initF99_03_02() {
      F99_03_02.init();
    }
    /**
     * get value of F99_04
     * @return String
     */
    public String getF99_04() {
      return F99_04.asString().trim();
    }

    /**
     * getn signed value of F99_04
     * @return String
     */
    public String getSF99_04() {
      return OLDUtil.fromStringCOBOL(F99_04.asString(),F99_04.getEnteros(),F99_04.getDecimales(),F99_04.isConSigno(),'.');
    }

    /**
     * set signed value of F99_04
     * @param s String
     */
    public void setSF99_04(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_04.getEnteros(),F99_04.getDecimales(),F99_04.isConSigno(),'.');
       F99_04.set(s);
    }

    /**
     * set value of F99_04
     * @param s String
     */
    public void setF99_04(String s) {
      F99_04.set(s);
    }

    /**
     * init F99_04
     */
    public void initF99_04() {
      F99_04.init();
    }
    /**
     * get value of F99_05
     * @return String
     */
    public String getF99_05() {
      return F99_05.asString().trim();
    }

    /**
     * getn signed value of F99_05
     * @return String
     */
    public String getSF99_05() {
      return OLDUtil.fromStringCOBOL(F99_05.asString(),F99_05.getEnteros(),F99_05.getDecimales(),F99_05.isConSigno(),'.');
    }

    /**
     * set signed value of F99_05
     * @param s String
     */
    public void setSF99_05(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_05.getEnteros(),F99_05.getDecimales(),F99_05.isConSigno(),'.');
       F99_05.set(s);
    }

    /**
     * set value of F99_05
     * @param s String
     */
    public void setF99_05(String s) {
      F99_05.set(s);
    }

    /**
     * init F99_05
     */
    public void initF99_05() {
      F99_05.init();
    }
    /**
     * get value of F99_05_01
     * @return String
     */
    public String getF99_05_01() {
      return F99_05_01.asString().trim();
    }

    /**
     * getn signed value of F99_05_01
     * @return String
     */
    public String getSF99_05_01() {
      return OLDUtil.fromStringCOBOL(F99_05_01.asString(),F99_05_01.getEnteros(),F99_05_01.getDecimales(),F99_05_01.isConSigno(),'.');
    }

    /**
     * set signed value of F99_05_01
     * @param s String
     */
    public void setSF99_05_01(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_05_01.getEnteros(),F99_05_01.getDecimales(),F99_05_01.isConSigno(),'.');
       F99_05_01.set(s);
    }

    /**
     * set value of F99_05_01
     * @param s String
     */
    public void setF99_05_01(String s) {
      F99_05_01.set(s);
    }

    /**
     * init F99_05_01
     */
    public void initF99_05_01() {
      F99_05_01.init();
    }
    /**
     * get value of F99_05_02
     * @return String
     */
    public String getF99_05_02() {
      return F99_05_02.asString().trim();
    }

    /**
     * getn signed value of F99_05_02
     * @return String
     */
    public String getSF99_05_02() {
      return OLDUtil.fromStringCOBOL(F99_05_02.asString(),F99_05_02.getEnteros(),F99_05_02.getDecimales(),F99_05_02.isConSigno(),'.');
    }

    /**
     * set signed value of F99_05_02
     * @param s String
     */
    public void setSF99_05_02(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_05_02.getEnteros(),F99_05_02.getDecimales(),F99_05_02.isConSigno(),'.');
       F99_05_02.set(s);
    }

    /**
     * set value of F99_05_02
     * @param s String
     */
    public void setF99_05_02(String s) {
      F99_05_02.set(s);
    }

    /**
     * init F99_05_02
     */
    public void initF99_05_02() {
      F99_05_02.init();
    }
    /**
     * get value of F99_06
     * @return String
     */
    public String getF99_06() {
      return F99_06.asString().trim();
    }

    /**
     * getn signed value of F99_06
     * @return String
     */
    public String getSF99_06() {
      return OLDUtil.fromStringCOBOL(F99_06.asString(),F99_06.getEnteros(),F99_06.getDecimales(),F99_06.isConSigno(),'.');
    }

    /**
     * set signed value of F99_06
     * @param s String
     */
    public void setSF99_06(String s) {
      s=OLDUtil.toStringCOBOL(s,F99_06.getEnteros(),F99_06.getDecimales(),F99_06.isConSigno(),'.');
       F99_06.set(s);
    }

    /**
     * set value of F99_06
     * @param s String
     */
    public void setF99_06(String s) {
      F99_06.set(s);
    }

    /**
     * init F99_06
     */
    public void initF99_06() {
      F99_06.init();
    }
    /**
     * get value of F99_06_01
     * @param index int
     * @return String
     */
    public String getF99_06_01(int index) {
      // Unlike the scalar getters, the occurrence is returned untrimmed.
      return F99_06_01.asString(index);
    }

    /**
     * getn signed value of F99_06_01
     * @param index int
     * @return String
     */
    public String getSF99_06_01(int index) {
      return OLDUtil.fromStringCOBOL(F99_06_01.asString(index),F99_06_01.getEnteros(),F99_06_01.getDecimales(),F99_06_01.isConSigno(),'.');
    }

    /**
     * set signed value of F99_06_01
     * @param index int
     * @param s String
     */
    public void setSF99_06_01(int index,String s) {
      s=OLDUtil.toStringCOBOL(s,F99_06_01.getEnteros(),F99_06_01.getDecimales(),F99_06_01.isConSigno(),'.');
       F99_06_01.set(index,s);
    }

    /**
     * set value of F99_06_01
     * @param index int
     * @param s String
     */
    public void setF99_06_01(int index,String s) {
      F99_06_01.set(index,s);
    }

    /**
     * init F99_06_01
     * @param index int
     */
    public void initF99_06_01(int index) {
      F99_06_01.init(index);
    }

    /**
     * READ
     * @return boolean
     */
    @Override
    public boolean READ() {
        // The moved-in values and the listeners are updated only when the read found a record; the
        // invalid-key flag is returned, so true means failure.
        super.READ();
        if (!getInvalidkey()) {
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }

    /**
     * WRITE
     * @return boolean
     */
    @Override
    public boolean WRITE() {
        boolean r = false;
        // In manual mode the screen values are not copied into the record before writing.
        if (!manual) {
            llevarcambios();
        }
        // Listeners run before the write and may call setControlgraba(false) to cancel it; the
        // method then returns false.
        fireAgrabarreg(new moviregEvent(this));
        if (controlgraba) {
            r = super.WRITE();
        }
        // The flag is reset after every call, so a cancellation affects only this one operation.
        setControlgraba(true);
        return r;
    }

    /**
     * REWRITE
     * @return boolean
     */
    @Override
    public boolean REWRITE() {
        boolean r = false;
        if (!manual) {
            llevarcambios();
        }
        fireAgrabarreg(new moviregEvent(this));
        if (controlgraba) {
            r = super.REWRITE();
        }
        setControlgraba(true);
        return r;
    }

    /**
     * DELETE
     * @return boolean
     */
    @Override
    public boolean DELETE() {
        boolean r = false;
        if (!manual) {
            llevarcambios();
        }
        // The same cancel rule as WRITE applies, but listeners receive aborrarreg instead.
        fireAborrarreg(new moviregEvent(this));
        if (controlgraba) {
            r = super.DELETE();
        }
        setControlgraba(true);
        return r;
    }

    /**
     * set Controlgraba
     * @param siono boolean
     */
    public void setControlgraba(boolean siono) {
        controlgraba = siono;
    }

    /**
     * NEXT
     * @return boolean
     */
    @Override
    public boolean NEXT() {
        super.NEXT();
        if (!getInvalidkey()) {
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }

    /**
     * PREVIOUS
     * @return boolean
     */
    @Override
    public boolean PREVIOUS() {
        super.PREVIOUS();
        if (!getInvalidkey()) {
            traercambios();
            fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }

    /**
     * traercambios
     */
    @Override
    public void traercambios() {
        super.traercambios();
        if (tn != null) {
            traetn();
        }
    }

    /**
     * hacambiado
     * @return boolean
     */
    @Override
    public boolean hacambiado() {
        boolean cambiado = false;
        // Screen values are copied in first so that the comparison sees what the user has edited.
        llevarcambios();
        cambiado = super.hacambiado();
        return cambiado;
    }

    /**
     * initAll
     */
    public void initAll() {
        initFD99();
    }

    void ckF99_00_seleccionado(KeysEvent e) {
        setCualkey(0);
    }

    /**
     * getCualkey
     * @return int
     */
    public int getCualkey() {
        return cualkey;
    }

    /**
     * setCualkey
     * @param key int
     */
    public void setCualkey(int key) {
        // Keys outside 0..nkeys-1 are ignored and leave the position unchanged.
        if (key > -1 && key < nkeys) {
            cualkey = key;
            ctrsig();
            // If positioned at the end, it moves to the last record under the newly selected key.
            if (enultimo) {
                alultimo();
            }
        }
    }

    private void llevatn() {
        // Only the text before the caret is used, so a partly typed key positions on its prefix.
        String s = tn.getText().substring(0, tn.getSelectionStart());
        switch (cualkey) {
        	case 0:
            setF99_00(s);
            break;
        }
    }

    private void traetn() {
        switch (cualkey) {
        	case 0:
            tn.setText(getF99_00());
            break;
        }
    }

    void ckF99_00_textocambiado(KeysEvent e) {
        llevatn();
        // It repositions after each keystroke so the navigator's first/last state follows the
        // typed prefix.
        ctrsig();
        if (enultimo) {
            alultimo();
        }
    }

    /**
     * alprimero
     */
    public void alprimero() {
        switch (cualkey) {
        	case 0:
        		// An empty key places the search before the first record.
        		setF99_00("");
            break;
        }
        ctrsig();
    }

    /**
     * alultimo
     */
    public void alultimo() {
        switch (cualkey) {
        	case 0:
        		setF99_00(ultimo.toString());
            break;
        }
        // ctrant uses the last key to find out whether a previous record exists.
        ctrant();
    }

    private void ctrant() {
        if (conectado) {
            // Both flags start as true; only the probe in the chosen direction can clear one of
            // them.
            enprimero = true;
            enultimo = true;
            switch (cualkey) {
                case 0:
                    // The probe reads a record, so the current buffer now holds whatever it found.
                    if (!(START_NO_MAYOR() || PREVIOUS())) {
                        enprimero = false;
                    }
                    break;
            }
        }
    }

    private void ctrsig() {
        if (conectado) {
            enprimero = true;
            enultimo = true;
            switch (cualkey) {
                case 0:
                    if (!(START_NO_MENOR() || NEXT())) {
                        enultimo = false;
                    }
                    break;
            }
        }
    }

    /**
     * removeMoviregListener
     * @param l moviregListener
     */
    public synchronized void removemoviregListener(moviregListener l) {
        if (moviregListeners != null && moviregListeners.contains(l)) {
            // Copy-on-write lets fire methods iterate over a stable Vector without locking.
            Vector v = (Vector) moviregListeners.clone();
            v.removeElement(l);
            moviregListeners = v;
        }
    }

    /**
     * addmoviregListener
     * @param l moviregListener
     */
    public synchronized void addmoviregListener(moviregListener l) {
        // A listener that is already registered is not added again.
        Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            moviregListeners = v;
        }
    }

    /**
     * fireLeidoreg
     * @param e moviregEvent
     */
    protected void fireLeidoreg(moviregEvent e) {
        if (moviregListeners != null) {
            // The reference is taken once, so listeners added or removed during dispatch do not
            // affect this pass.
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ( (moviregListener) listeners.elementAt(i)).leidoreg(e);
            }
        }
    }

    /**
     * fireAgrabarreg
     * @param e moviregEvent
     */
    protected void fireAgrabarreg(moviregEvent e) {
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ( (moviregListener) listeners.elementAt(i)).agrabarreg(e);
            }
        }
    }

    /**
     * fireAborrarreg
     * @param e moviregEvent
     */
    protected void fireAborrarreg(moviregEvent e) {
        if (moviregListeners != null) {
            Vector listeners = moviregListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ( (moviregListener) listeners.elementAt(i)).aborrarreg(e);
            }
        }
    }


}
