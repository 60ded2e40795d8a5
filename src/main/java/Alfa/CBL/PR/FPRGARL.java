/*
 * Maps a 58-character record onto named Campo fields and adds key navigation and record events on
 * top of the FR operations it extends. The record's first 19 characters form its single key.
 * setNavegador links that key to a navigator and its search text field. Typed text is copied into
 * the key field, the file is positioned with START_NO_MENOR and NEXT, and traercambios echoes the
 * key back to the text field. READ, NEXT and PREVIOUS notify listeners only after a successful
 * read. WRITE, REWRITE and DELETE notify listeners first, and a listener can cancel the operation
 * through setControlgraba.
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

public class FPRGARL extends FR {
       /**
        * cualkey is the active key index and nkeys is the number of keys. With nkeys at 1,
        * setCualkey accepts only 0.
        */
       private int cualkey=0,nkeys=1;
       /**
        * A listener can clear this during a pre-write event to skip the next WRITE, REWRITE or
        * DELETE. Each of those methods sets it back to true afterwards, so one veto covers one
        * call.
        */
       private boolean controlgraba = true;
       /**
        * Holds the navigator's search field once setNavegador has run. Until then it is null, and
        * traercambios skips echoing the key.
        */
       private JTextField tn;
       /**
        * The record key. jbInit registers it with the file and setNavegador registers it with the
        * navigator.
        */
       private CobolKey ckRPRGARL_01=
         new CobolKey("RPRGARL-01",null);
         
         /**
          * The whole record, 58 characters wide to match setLongitudRegistro(58). The pair of
          * numbers before each picture string runs as start and width with no gaps: 0+5, 5+11,
          * 16+1, 17+1, 18+1, 19+1, 20+5, 25+3.
          */
         public Campo RPRGARL =
         new Campo(this,"RPRGARL",false,58,0,false,0,58,"");
         
         /**
          * The key area covers characters 0 to 18. That is RPRGARL_1_1, RPRGARL_1_2, IT, HOS and
          * LINEA together: 5+11+1+1+1 = 19.
          */
         public Campo RPRGARL_01 =
         new Campo(this,"RPRGARL_01",false,19,0,false,0,19,"");
         
         public Campo RPRGARL_1_1 =
         new Campo(this,"RPRGARL_1_1",false,5,0,false,0,5,"X");
         
         /**
          * An 11-character group starting at 5, split below into 2+7+2 numeric pieces at 5, 7 and
          * 14.
          */
         public Campo RPRGARL_1_2 =
         new Campo(this,"RPRGARL_1_2",false,11,0,false,5,11,"");
         
         public Campo RPRGARL_1_2_1 =
         new Campo(this,"RPRGARL_1_2_1",true,2,0,false,5,2,"9");
         
         public Campo RPRGARL_1_2_2 =
         new Campo(this,"RPRGARL_1_2_2",true,7,0,false,7,7,"9");
         
         public Campo RPRGARL_1_2_3 =
         new Campo(this,"RPRGARL_1_2_3",true,2,0,false,14,2,"9");
         
         public Campo RPRGARL_IT =
         new Campo(this,"RPRGARL_IT",false,1,0,false,16,1,"X");
         
         public Campo RPRGARL_HOS =
         new Campo(this,"RPRGARL_HOS",false,1,0,false,17,1,"X");
         
         public Campo RPRGARL_LINEA =
         new Campo(this,"RPRGARL_LINEA",true,1,0,false,18,1,"9");
         
         public Campo RPRGARL_CLAVE =
         new Campo(this,"RPRGARL_CLAVE",false,1,0,false,19,1,"X");
         
         /**
          * Numeric field with 3 and 2 as its size arguments, which add up to its 5-character width
          * starting at 20.
          */
         public Campo RPRGARL_PTJE =
         new Campo(this,"RPRGARL_PTJE",true,3,2,false,20,5,"9");
         
         /**
          * Ends at character 28, so characters 28 to 57 of the record have no named subfield.
          */
         public Campo RPRGARL_DIAS =
         new Campo(this,"RPRGARL_DIAS",true,3,0,false,25,3,"9");
/**
 * Any exception from jbInit is printed and swallowed. The constructor still returns an instance,
 * which may lack its name, length or key registration.
 */
public FPRGARL(){
               try{
                   jbInit();
                   }
                   catch(Exception ex){
                        ex.printStackTrace();
                   }
              }
/**
 * The record length given here must equal the width of RPRGARL, or the subfield positions would no
 * longer line up with the record.
 */
private void jbInit() throws Exception{
                setQuien("FPRGARL");
                setNombre("dir/PR/FPRGARL");
                setLongitudRegistro(58);
                addClave(ckRPRGARL_01);
             }
  /**
   * Until this runs, no key events reach this class and tn stays null. The adapter routes the
   * key's selection and text-change events back to ckRPRGARL_01_seleccionado and
   * ckRPRGARL_01_textocambiado.
   */
  public void setNavegador(Navegable navegador){
       super.setNavegador(navegador);
       navegador.addCobolKey(ckRPRGARL_01);
       ckRPRGARL_01.addKeysListener(new FPRGARL_ckRPRGARL_01_keysAdapter(this));
       tn=navegador.getPabuscar();
       }
/**
 * Each connector getter and setter below only delegates to the Campo of the same name.
 */
public Cobolable getConectorRPRGARL(){
    return RPRGARL.getConector();
     }
public void setConectorRPRGARL(Cobolable conector){
       RPRGARL.setConector(conector);
       }
public Cobolable getConectorRPRGARL_01(){
    return RPRGARL_01.getConector();
     }
public void setConectorRPRGARL_01(Cobolable conector){
       RPRGARL_01.setConector(conector);
       }
public Cobolable getConectorRPRGARL_1_1(){
    return RPRGARL_1_1.getConector();
     }
public void setConectorRPRGARL_1_1(Cobolable conector){
       RPRGARL_1_1.setConector(conector);
       }
public Cobolable getConectorRPRGARL_1_2(){
    return RPRGARL_1_2.getConector();
     }
public void setConectorRPRGARL_1_2(Cobolable conector){
       RPRGARL_1_2.setConector(conector);
       }
public Cobolable getConectorRPRGARL_1_2_1(){
    return RPRGARL_1_2_1.getConector();
     }
public void setConectorRPRGARL_1_2_1(Cobolable conector){
       RPRGARL_1_2_1.setConector(conector);
       }
public Cobolable getConectorRPRGARL_1_2_2(){
    return RPRGARL_1_2_2.getConector();
     }
public void setConectorRPRGARL_1_2_2(Cobolable conector){
       RPRGARL_1_2_2.setConector(conector);
       }
public Cobolable getConectorRPRGARL_1_2_3(){
    return RPRGARL_1_2_3.getConector();
     }
public void setConectorRPRGARL_1_2_3(Cobolable conector){
       RPRGARL_1_2_3.setConector(conector);
       }
public Cobolable getConectorRPRGARL_IT(){
    return RPRGARL_IT.getConector();
     }
public void setConectorRPRGARL_IT(Cobolable conector){
       RPRGARL_IT.setConector(conector);
       }
public Cobolable getConectorRPRGARL_HOS(){
    return RPRGARL_HOS.getConector();
     }
public void setConectorRPRGARL_HOS(Cobolable conector){
       RPRGARL_HOS.setConector(conector);
       }
public Cobolable getConectorRPRGARL_LINEA(){
    return RPRGARL_LINEA.getConector();
     }
public void setConectorRPRGARL_LINEA(Cobolable conector){
       RPRGARL_LINEA.setConector(conector);
       }
public Cobolable getConectorRPRGARL_CLAVE(){
    return RPRGARL_CLAVE.getConector();
     }
public void setConectorRPRGARL_CLAVE(Cobolable conector){
       RPRGARL_CLAVE.setConector(conector);
       }
public Cobolable getConectorRPRGARL_PTJE(){
    return RPRGARL_PTJE.getConector();
     }
public void setConectorRPRGARL_PTJE(Cobolable conector){
       RPRGARL_PTJE.setConector(conector);
       }
public Cobolable getConectorRPRGARL_DIAS(){
    return RPRGARL_DIAS.getConector();
     }
public void setConectorRPRGARL_DIAS(Cobolable conector){
       RPRGARL_DIAS.setConector(conector);
       }
           /**
            * Sends the fixed command string GETALL|@| through F and returns whatever R() then
            * yields.
            */
           public String getAll(){ F("GETALL|@|");
                       return R(); }
           /**
            * The string passed to F is the record name with an S prefix, then the cached record
            * text, each part followed by |@|.
            */
           public void flush(){
		F("SRPRGARL|@|"+this.getCache()+"|@|");
			}
//Get&Set de cada campo //////////////////
         public String getRPRGARL(){return RPRGARL.asString().trim();}
         /**
          * The S accessors convert through OLDUtil using the field's integer count, decimal count
          * and sign flag, with '.' as the decimal separator. getS converts from the stored COBOL
          * text and setS converts to it.
          */
         public String getSRPRGARL(){return OLDUtil.fromStringCOBOL(RPRGARL.asString(),RPRGARL.getEnteros(),RPRGARL.getDecimales(),RPRGARL.isConSigno(),'.');}
         public void setSRPRGARL(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL.getEnteros(),RPRGARL.getDecimales(),RPRGARL.isConSigno(),'.');RPRGARL.set(s);}
         public void setRPRGARL(String s){RPRGARL.set(s); }
         public void initRPRGARL(){ RPRGARL.init(); }
         public String getRPRGARL_01(){return RPRGARL_01.asString().trim();}
         public String getSRPRGARL_01(){return OLDUtil.fromStringCOBOL(RPRGARL_01.asString(),RPRGARL_01.getEnteros(),RPRGARL_01.getDecimales(),RPRGARL_01.isConSigno(),'.');}
         public void setSRPRGARL_01(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_01.getEnteros(),RPRGARL_01.getDecimales(),RPRGARL_01.isConSigno(),'.');RPRGARL_01.set(s);}
         public void setRPRGARL_01(String s){RPRGARL_01.set(s); }
         public void initRPRGARL_01(){ RPRGARL_01.init(); }
         public String getRPRGARL_1_1(){return RPRGARL_1_1.asString().trim();}
         public String getSRPRGARL_1_1(){return OLDUtil.fromStringCOBOL(RPRGARL_1_1.asString(),RPRGARL_1_1.getEnteros(),RPRGARL_1_1.getDecimales(),RPRGARL_1_1.isConSigno(),'.');}
         public void setSRPRGARL_1_1(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_1_1.getEnteros(),RPRGARL_1_1.getDecimales(),RPRGARL_1_1.isConSigno(),'.');RPRGARL_1_1.set(s);}
         public void setRPRGARL_1_1(String s){RPRGARL_1_1.set(s); }
         public void initRPRGARL_1_1(){ RPRGARL_1_1.init(); }
         public String getRPRGARL_1_2(){return RPRGARL_1_2.asString().trim();}
         public String getSRPRGARL_1_2(){return OLDUtil.fromStringCOBOL(RPRGARL_1_2.asString(),RPRGARL_1_2.getEnteros(),RPRGARL_1_2.getDecimales(),RPRGARL_1_2.isConSigno(),'.');}
         public void setSRPRGARL_1_2(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_1_2.getEnteros(),RPRGARL_1_2.getDecimales(),RPRGARL_1_2.isConSigno(),'.');RPRGARL_1_2.set(s);}
         public void setRPRGARL_1_2(String s){RPRGARL_1_2.set(s); }
         public void initRPRGARL_1_2(){ RPRGARL_1_2.init(); }
         public String getRPRGARL_1_2_1(){return RPRGARL_1_2_1.asString().trim();}
         public String getSRPRGARL_1_2_1(){return OLDUtil.fromStringCOBOL(RPRGARL_1_2_1.asString(),RPRGARL_1_2_1.getEnteros(),RPRGARL_1_2_1.getDecimales(),RPRGARL_1_2_1.isConSigno(),'.');}
         public void setSRPRGARL_1_2_1(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_1_2_1.getEnteros(),RPRGARL_1_2_1.getDecimales(),RPRGARL_1_2_1.isConSigno(),'.');RPRGARL_1_2_1.set(s);}
         public void setRPRGARL_1_2_1(String s){RPRGARL_1_2_1.set(s); }
         public void initRPRGARL_1_2_1(){ RPRGARL_1_2_1.init(); }
         public String getRPRGARL_1_2_2(){return RPRGARL_1_2_2.asString().trim();}
         public String getSRPRGARL_1_2_2(){return OLDUtil.fromStringCOBOL(RPRGARL_1_2_2.asString(),RPRGARL_1_2_2.getEnteros(),RPRGARL_1_2_2.getDecimales(),RPRGARL_1_2_2.isConSigno(),'.');}
         public void setSRPRGARL_1_2_2(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_1_2_2.getEnteros(),RPRGARL_1_2_2.getDecimales(),RPRGARL_1_2_2.isConSigno(),'.');RPRGARL_1_2_2.set(s);}
         public void setRPRGARL_1_2_2(String s){RPRGARL_1_2_2.set(s); }
         public void initRPRGARL_1_2_2(){ RPRGARL_1_2_2.init(); }
         public String getRPRGARL_1_2_3(){return RPRGARL_1_2_3.asString().trim();}
         public String getSRPRGARL_1_2_3(){return OLDUtil.fromStringCOBOL(RPRGARL_1_2_3.asString(),RPRGARL_1_2_3.getEnteros(),RPRGARL_1_2_3.getDecimales(),RPRGARL_1_2_3.isConSigno(),'.');}
         public void setSRPRGARL_1_2_3(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_1_2_3.getEnteros(),RPRGARL_1_2_3.getDecimales(),RPRGARL_1_2_3.isConSigno(),'.');RPRGARL_1_2_3.set(s);}
         public void setRPRGARL_1_2_3(String s){RPRGARL_1_2_3.set(s); }
         public void initRPRGARL_1_2_3(){ RPRGARL_1_2_3.init(); }
         public String getRPRGARL_IT(){return RPRGARL_IT.asString().trim();}
         public String getSRPRGARL_IT(){return OLDUtil.fromStringCOBOL(RPRGARL_IT.asString(),RPRGARL_IT.getEnteros(),RPRGARL_IT.getDecimales(),RPRGARL_IT.isConSigno(),'.');}
         public void setSRPRGARL_IT(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_IT.getEnteros(),RPRGARL_IT.getDecimales(),RPRGARL_IT.isConSigno(),'.');RPRGARL_IT.set(s);}
         public void setRPRGARL_IT(String s){RPRGARL_IT.set(s); }
         public void initRPRGARL_IT(){ RPRGARL_IT.init(); }
         public String getRPRGARL_HOS(){return RPRGARL_HOS.asString().trim();}
         public String getSRPRGARL_HOS(){return OLDUtil.fromStringCOBOL(RPRGARL_HOS.asString(),RPRGARL_HOS.getEnteros(),RPRGARL_HOS.getDecimales(),RPRGARL_HOS.isConSigno(),'.');}
         public void setSRPRGARL_HOS(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_HOS.getEnteros(),RPRGARL_HOS.getDecimales(),RPRGARL_HOS.isConSigno(),'.');RPRGARL_HOS.set(s);}
         public void setRPRGARL_HOS(String s){RPRGARL_HOS.set(s); }
         public void initRPRGARL_HOS(){ RPRGARL_HOS.init(); }
         public String getRPRGARL_LINEA(){return RPRGARL_LINEA.asString().trim();}
         public String getSRPRGARL_LINEA(){return OLDUtil.fromStringCOBOL(RPRGARL_LINEA.asString(),RPRGARL_LINEA.getEnteros(),RPRGARL_LINEA.getDecimales(),RPRGARL_LINEA.isConSigno(),'.');}
         public void setSRPRGARL_LINEA(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_LINEA.getEnteros(),RPRGARL_LINEA.getDecimales(),RPRGARL_LINEA.isConSigno(),'.');RPRGARL_LINEA.set(s);}
         public void setRPRGARL_LINEA(String s){RPRGARL_LINEA.set(s); }
         public void initRPRGARL_LINEA(){ RPRGARL_LINEA.init(); }
         public String getRPRGARL_CLAVE(){return RPRGARL_CLAVE.asString().trim();}
         public String getSRPRGARL_CLAVE(){return OLDUtil.fromStringCOBOL(RPRGARL_CLAVE.asString(),RPRGARL_CLAVE.getEnteros(),RPRGARL_CLAVE.getDecimales(),RPRGARL_CLAVE.isConSigno(),'.');}
         public void setSRPRGARL_CLAVE(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_CLAVE.getEnteros(),RPRGARL_CLAVE.getDecimales(),RPRGARL_CLAVE.isConSigno(),'.');RPRGARL_CLAVE.set(s);}
         public void setRPRGARL_CLAVE(String s){RPRGARL_CLAVE.set(s); }
         public void initRPRGARL_CLAVE(){ RPRGARL_CLAVE.init(); }
         public String getRPRGARL_PTJE(){return RPRGARL_PTJE.asString().trim();}
         public String getSRPRGARL_PTJE(){return OLDUtil.fromStringCOBOL(RPRGARL_PTJE.asString(),RPRGARL_PTJE.getEnteros(),RPRGARL_PTJE.getDecimales(),RPRGARL_PTJE.isConSigno(),'.');}
         public void setSRPRGARL_PTJE(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_PTJE.getEnteros(),RPRGARL_PTJE.getDecimales(),RPRGARL_PTJE.isConSigno(),'.');RPRGARL_PTJE.set(s);}
         public void setRPRGARL_PTJE(String s){RPRGARL_PTJE.set(s); }
         public void initRPRGARL_PTJE(){ RPRGARL_PTJE.init(); }
         public String getRPRGARL_DIAS(){return RPRGARL_DIAS.asString().trim();}
         public String getSRPRGARL_DIAS(){return OLDUtil.fromStringCOBOL(RPRGARL_DIAS.asString(),RPRGARL_DIAS.getEnteros(),RPRGARL_DIAS.getDecimales(),RPRGARL_DIAS.isConSigno(),'.');}
         public void setSRPRGARL_DIAS(String s){s = OLDUtil.toStringCOBOL(s,RPRGARL_DIAS.getEnteros(),RPRGARL_DIAS.getDecimales(),RPRGARL_DIAS.isConSigno(),'.');RPRGARL_DIAS.set(s);}
         public void setRPRGARL_DIAS(String s){RPRGARL_DIAS.set(s); }
         public void initRPRGARL_DIAS(){ RPRGARL_DIAS.init(); }

/**
 * Returns the invalid-key flag, so true means the read failed. On failure the fields are not
 * refreshed and no leidoreg event is fired.
 */
public boolean READ() {
       super.READ();
       if(!getInvalidkey()){
          traercambios();
          fireLeidoreg(new moviregEvent(this));
          }
       return getInvalidkey();
       }
  /**
   * Unless manual is set, field edits are pushed first so listeners see the values about to be
   * written. Returns false without writing when a listener cleared controlgraba.
   */
  public boolean WRITE() {
       boolean r=false;
         if(!manual)llevarcambios();
          fireAgrabarreg(new moviregEvent(this));
       if(controlgraba)r=super.WRITE();
       setControlgraba(true);
       return r;
       }
  /**
   * Same sequence as WRITE: push changes, fire agrabarreg, then rewrite only if no listener vetoed
   * it.
   */
  public boolean REWRITE() {
       boolean r=false;
       if(!manual)llevarcambios();
       fireAgrabarreg(new moviregEvent(this));
       if(controlgraba)r=super.REWRITE();
       setControlgraba(true);
       return r;
       }
  /**
   * Fires aborrarreg rather than agrabarreg. The same controlgraba veto applies, and the flag is
   * reset whether or not the delete ran.
   */
  public boolean DELETE(){
       boolean r=false;
       if(!manual)llevarcambios();
         fireAborrarreg(new moviregEvent(this));
        if(controlgraba)r=super.DELETE();
       setControlgraba(true);
       return r;
       }
/**
 * Meant to be called from an agrabarreg or aborrarreg listener. Outside that window the next write
 * or delete consumes the value.
 */
public void setControlgraba(boolean siono){controlgraba=siono;}
/**
 * Mirrors READ: true means no record was read, and listeners hear only about successful moves.
 */
public boolean NEXT() {
       super.NEXT();
       if(!getInvalidkey()){
          traercambios();
          fireLeidoreg(new moviregEvent(this));
          }
       return getInvalidkey();
       }
/**
 * Same contract as NEXT, reading in the other direction.
 */
public boolean PREVIOUS() {
       super.PREVIOUS();
       if(!getInvalidkey()){
          traercambios();
          fireLeidoreg(new moviregEvent(this));
          }
       return getInvalidkey();
       }
/**
 * After the inherited refresh, the current key value is copied into the navigator's search field.
 */
public void traercambios() {
       super.traercambios();
       if(tn!=null)traetn();////si hay navegador desvuelco la clave
       }
/**
 * Changes are pushed before the inherited comparison runs, so pending edits count as changes.
 */
public boolean hacambiado(){
     boolean cambiado=false;
     llevarcambios();
     cambiado=super.hacambiado();
     return cambiado;
     }
/**
 * Resets only the whole-record field RPRGARL, which spans every subfield.
 */
public void initAll() {
       initRPRGARL();
     }
/**
 * Selecting the only key sets index 0, which repositions the file through setCualkey.
 */
void ckRPRGARL_01_seleccionado(KeysEvent e) {
      setCualkey ( 0 )  ;
        }
public int getCualkey(){return cualkey;}
/**
 * Out-of-range indexes are ignored. A valid index repositions the file with ctrsig, and if
 * enultimo is still set afterwards, alultimo moves to the end.
 */
public void setCualkey(int key){
       if(key>-1 && key<nkeys){
             cualkey = key;
             ctrsig();
             if(enultimo)alultimo();
             }
       }
/**
 * Only the text before the selection start becomes the key. For example, "00123" with the
 * selection starting at 3 gives "001", so text the user has not confirmed is excluded. Needs tn to
 * be non-null.
 */
private void llevatn() {
          String s = tn.getText().substring(0, tn.getSelectionStart());
       switch (cualkey) {
            case 0:
                   setRPRGARL_01(s);
       default:
             break;
             }
             }
/**
 * With one key, this always shows getRPRGARL_01(), the trimmed key text.
 */
private void traetn() {
       switch (cualkey) {
            case 0:
                   tn.setText(getRPRGARL_01());  
       default:
           break;
           }
           }
/**
 * Copies the typed prefix into the key and repositions the file. If enultimo stays set, the
 * navigation jumps to the last record.
 */
void ckRPRGARL_01_textocambiado(KeysEvent e) {
     llevatn();
      ctrsig();
        if(enultimo)alultimo();
          }
 /**
  * An empty key makes the following ctrsig start from the lowest possible key.
  */
 public void alprimero(){
        switch (cualkey) {
          case 0:
                 setRPRGARL_01("");
       default:
            break;
              }
   ctrsig();
    }
/**
 * Loads the key from ultimo and then positions backwards with ctrant.
 */
public void alultimo(){
       switch (cualkey) {
            case 0:
                   setRPRGARL_01(ultimo.toString());
       default:
           break;
              }
  ctrant();
    }
/**
 * Does nothing unless conectado is set. Both flags start as true. enprimero is cleared only when
 * START_NO_MAYOR returns false and the following PREVIOUS reports a successful read.
 */
private void ctrant() {
      if(conectado){
           enprimero = true;
           enultimo = true;
           switch (cualkey) {
                case 0:
                     if (!START_NO_MAYOR()) {
                          if (!PREVIOUS()) {
                               enprimero = false;
                                      }
                                 }
                              break;
                    default:
                       break;
                          }
                    }
               }
/**
 * Backward counterpart is ctrant. enultimo is cleared only when START_NO_MENOR returns false and
 * NEXT then reads a record. Otherwise it stays true, which makes callers jump to alultimo.
 */
private void ctrsig() {
      if(conectado){
           enprimero = true;
           enultimo = true;
           switch (cualkey) {
                case 0:
                     if (!START_NO_MENOR()) {
                          if (!NEXT()) {
                               enultimo = false;
                                      }
                                 }
                              break;
                    default:
                       break;
                          }
                    }
               }
/**
 * Listener list replaced copy-on-write. The transient modifier keeps it out of serialization.
 */
private transient Vector moviregListeners;

/**
 * Removes by cloning and swapping the list, so a dispatch loop already holding the old Vector is
 * not affected.
 */
public synchronized void removemoviregListener(moviregListener l){
    if (moviregListeners != null && moviregListeners.contains(l)) {

        Vector v = (Vector) moviregListeners.clone();

        v.removeElement(l);

        moviregListeners = v;
        }
}

/**
 * Adding the same listener twice is ignored. The first add creates a Vector of capacity 2.
 */
public synchronized void addmoviregListener(moviregListener l){

       Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();

        if (!v.contains(l)) {

            v.addElement(l);

            moviregListeners = v;
        }
    }

/**
 * Iterates over the list reference and size captured at the start, so listeners added or removed
 * during dispatch take effect on the next event.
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
 * Called before WRITE and REWRITE. Any listener may call setControlgraba(false) here to cancel the
 * pending operation.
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
 * Called before DELETE, with the same veto through setControlgraba.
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
