/*
 * FPR47 maps a 128-character record onto Campo fields and drives a keyed file by sending command
 * strings through F and reading each reply with R. Two keys, CLA and MUNI, are registered with the
 * file and with a navigator, and their key events choose the active key and reposition the file
 * from a search text field. Every successful read copies the record into the fields with
 * traercambios and fires leidoreg. Writes and deletes first copy the fields out with llevarcambios
 * unless manual is set, then notify listeners, which can cancel that one operation through
 * setControlgraba(false).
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

public class FPR47 extends FR
{

  /**
   * Listeners called from fireAgrabarreg or fireAborrarreg may clear this to skip the base
   * operation. WRITE, REWRITE and DELETE set it back to true afterwards, so a cancel covers only
   * the current call.
   */
  private boolean controlgraba = true;

  private javax.swing.JTextField tn;

  /**
   * Index of the active key: 0 selects CLA and 1 selects MUNI in every switch below, and nkeys is
   * the upper bound that setCualkey accepts.
   */
  private int cualkey=0;
  private int nkeys=2;

  private CobolKey ckRPR47_CLA=new CobolKey("RPR47-CLA",null);

  private CobolKey ckRPR47_MUNI=new CobolKey("RPR47-MUNI",null);

  /**
   * The last two numbers of each field are offset and length in the record: CLA covers 0–8, CPOS
   * (0, 5) and NUME (5, 4) split that same range, and MUNI covers 9–33.
   */
  public Campo RPR47=new Campo(this,"RPR47",false,128,0,false,0,128,"");

  public Campo RPR47_CLA=new Campo(this,"RPR47_CLA",false,9,0,false,0,9,"");

  public Campo RPR47_CPOS=new Campo(this,"RPR47_CPOS",true,5,0,false,0,5,"9");

  public Campo RPR47_NUME=new Campo(this,"RPR47_NUME",true,4,0,false,5,4,"9");

  public Campo RPR47_MUNI=new Campo(this,"RPR47_MUNI",false,25,0,false,9,25,"X");

  public FPR47()
  {
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception
  {
    // CLA is registered before MUNI, the same order as cualkey's values 0 and 1.
    setQuien("FPR47");
    setNombre("dir/PR/FPR47");
    setLongitudRegistro(128);
    addClave(ckRPR47_CLA);
    addClave(ckRPR47_MUNI);
  }

  public void setNavegador(Navegable navegador)
    {
      // Each key is added to the navigator and given an adapter that forwards its selection and
      // text-change events to the ck..._seleccionado and ck..._textocambiado methods below. The
      // navigator's search field is kept in tn for traercambios and llevatn.
      super.setNavegador(navegador);
    navegador.addCobolKey(ckRPR47_CLA);
    ckRPR47_CLA.addKeysListener(
    new FPR47_ckRPR47_CLA_keysAdapter(this)
      );
    navegador.addCobolKey(ckRPR47_MUNI);
    ckRPR47_MUNI.addKeysListener(
    new FPR47_ckRPR47_MUNI_keysAdapter(this)
      );
    tn=navegador.getPabuscar();
  }

  public Cobolable getConectorRPR47(){
    return RPR47.getConector();
  }
  public void setConectorRPR47(Cobolable conector){
    RPR47.setConector(conector);
  }
  public Cobolable getConectorRPR47_CLA(){
    return RPR47_CLA.getConector();
  }
  public void setConectorRPR47_CLA(Cobolable conector){
    RPR47_CLA.setConector(conector);
  }
  public Cobolable getConectorRPR47_CPOS(){
    return RPR47_CPOS.getConector();
  }
  public void setConectorRPR47_CPOS(Cobolable conector){
    RPR47_CPOS.setConector(conector);
  }
  public Cobolable getConectorRPR47_NUME(){
    return RPR47_NUME.getConector();
  }
  public void setConectorRPR47_NUME(Cobolable conector){
    RPR47_NUME.setConector(conector);
  }
  public Cobolable getConectorRPR47_MUNI(){
    return RPR47_MUNI.getConector();
  }
  public void setConectorRPR47_MUNI(Cobolable conector){
    RPR47_MUNI.setConector(conector);
  }

  public String getAll(){
    // READ_KEY_IS_RPR47_MUNI uses this reply to reload the cache after a keyed read.
    F("GETALL|@|");
    return R();
  }

  public void flush(){
    // Sends the current cache between "|@|" separators so the file works from the record held here
    // before a keyed command runs.
    F("SRPR47|@|"+
    getCache()+
    "|@|");
  }

  public String getRPR47(){
    return RPR47.asString().trim();
  }

  /**
   * The S variants convert the raw field through OLDUtil using the field's integer digits,
   * decimals, sign and '.' as separator, and setS applies the reverse conversion. The plain
   * getters only trim.
   */
  public String getSRPR47(){
    return OLDUtil.fromStringCOBOL(RPR47.asString(),
                                  RPR47.getEnteros(),
                                  RPR47.getDecimales(),
                                  RPR47.isConSigno(),
                                  '.');
  }
  public void setSRPR47(String s){
    s=OLDUtil.toStringCOBOL(s,
                           RPR47.getEnteros(),
                           RPR47.getDecimales(),
                           RPR47.isConSigno(),
                           '.');
    RPR47.set(s);
  }

  public void setRPR47(String s){
    RPR47.set(s);
  }

  public void initRPR47(){
    RPR47.init();
  }

  public String getRPR47_CLA(){
    return RPR47_CLA.asString().trim();
  }

  public String getSRPR47_CLA(){
    return OLDUtil.fromStringCOBOL(RPR47_CLA.asString(),
                                  RPR47_CLA.getEnteros(),
                                  RPR47_CLA.getDecimales(),
                                  RPR47_CLA.isConSigno(),
                                  '.');
  }
  public void setSRPR47_CLA(String s){
    s=OLDUtil.toStringCOBOL(s,
                           RPR47_CLA.getEnteros(),
                           RPR47_CLA.getDecimales(),
                           RPR47_CLA.isConSigno(),
                           '.');
    RPR47_CLA.set(s);
  }

  public void setRPR47_CLA(String s){
    RPR47_CLA.set(s);
  }

  public void initRPR47_CLA(){
    RPR47_CLA.init();
  }

  public String getRPR47_CPOS(){
    return RPR47_CPOS.asString().trim();
  }

  public String getSRPR47_CPOS(){
    return OLDUtil.fromStringCOBOL(RPR47_CPOS.asString(),
                                  RPR47_CPOS.getEnteros(),
                                  RPR47_CPOS.getDecimales(),
                                  RPR47_CPOS.isConSigno(),
                                  '.');
  }

  public void setSRPR47_CPOS(String s){
    s=OLDUtil.toStringCOBOL(s,
                           RPR47_CPOS.getEnteros(),
                           RPR47_CPOS.getDecimales(),
                           RPR47_CPOS.isConSigno(),
                           '.');
    RPR47_CPOS.set(s);
  }

  public void setRPR47_CPOS(String s){
    RPR47_CPOS.set(s);
  }

  public void initRPR47_CPOS(){
    RPR47_CPOS.init();
  }

  public String getRPR47_NUME(){
    return RPR47_NUME.asString().trim();
  }

  public String getSRPR47_NUME(){
    return OLDUtil.fromStringCOBOL(RPR47_NUME.asString(),
                                  RPR47_NUME.getEnteros(),
                                  RPR47_NUME.getDecimales(),
                                  RPR47_NUME.isConSigno(),
                                  '.');
  }

  public void setSRPR47_NUME(String s){
    s=OLDUtil.toStringCOBOL(s,
                           RPR47_NUME.getEnteros(),
                           RPR47_NUME.getDecimales(),
                           RPR47_NUME.isConSigno(),
                           '.');
    RPR47_NUME.set(s);
  }

  public void setRPR47_NUME(String s){
    RPR47_NUME.set(s);
  }

  public void initRPR47_NUME(){
    RPR47_NUME.init();
  }

  public String getRPR47_MUNI(){
    return RPR47_MUNI.asString().trim();
  }

  public String getSRPR47_MUNI(){
    return OLDUtil.fromStringCOBOL(RPR47_MUNI.asString(),
                                  RPR47_MUNI.getEnteros(),
                                  RPR47_MUNI.getDecimales(),
                                  RPR47_MUNI.isConSigno(),
                                  '.');
  }

  public void setSRPR47_MUNI(String s){
    s=OLDUtil.toStringCOBOL(s,
                           RPR47_MUNI.getEnteros(),
                           RPR47_MUNI.getDecimales(),
                           RPR47_MUNI.isConSigno(),
                           '.');
    RPR47_MUNI.set(s);
  }

  public void setRPR47_MUNI(String s){
    RPR47_MUNI.set(s);
  }

  public void initRPR47_MUNI(){
    RPR47_MUNI.init();
  }

  /******* OPERACIONES CON ARCHIVOS********/
  public boolean READ()
  {
    super.READ();
    // Fields are refreshed and listeners told only when the key was valid. The return value is
    // true when the read failed.
    if (!getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean WRITE()
  {
    boolean r=false;
    // When manual is set, the record is left as the caller prepared it and the field values are
    // not copied into it.
    if (!manual)
      llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    // r stays false when a listener cancelled, so the caller sees the operation as not done.
    if (controlgraba)
      r=super.WRITE();
    setControlgraba(true);
    return r;
  }

  public boolean REWRITE()
  {
    boolean r=false;
    if (!manual)
      llevarcambios();
    fireAgrabarreg(new moviregEvent(this));
    if (controlgraba)
      r=super.REWRITE();
    setControlgraba(true);
    return r;
  }

  public boolean DELETE()
  {
    boolean r=false;
    if (!manual)
      llevarcambios();
    // DELETE fires aborrarreg instead of agrabarreg; the cancel rule is the same.
    fireAborrarreg(new moviregEvent(this));
    if (controlgraba)
      r= super.DELETE();
    setControlgraba(true);
    return r;
  }

  public void setControlgraba(boolean siono)
  {
    controlgraba=siono;
  }

  public boolean NEXT()
  {
    super.NEXT();
    if (!getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean PREVIOUS()
  {
    super.PREVIOUS();
    if (!getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean READ_KEY_IS_RPR47_MUNI()
  {
    // The cache is flushed first, then the reply to REAKRPR47_MUNI is turned into the invalid-key
    // flag by stob.
    flush();
    F("REAKRPR47_MUNI");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    if (registroActivo)
    {
      // After a hit, the cache and its buffered copy are both set to the record returned by
      // GETALL.
      setCache(getAll());
      setBufcache(getCache());
    }
    if (!getInvalidkey())
    {
      traercambios();
      fireLeidoreg(new moviregEvent(this));
    }
    return getInvalidkey();
  }

  public boolean START_MENOR_KEY_IS_RPR47_MUNI()
  {
    flush();
    F("ST<KRPR47_MUNI");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    // START only positions the file: no record is fetched, so the fields stay as they are and no
    // event fires.
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_MAYOR_KEY_IS_RPR47_MUNI()
  {
    flush();
    F("ST>KRPR47_MUNI");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MENOR_KEY_IS_RPR47_MUNI()
  {
    flush();
    F("STN<KRPR47_MUNI");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public boolean START_NO_MAYOR_KEY_IS_RPR47_MUNI()
  {
    flush();
    F("STN>KRPR47_MUNI");
    setInvalidkey(stob(R()));
    registroActivo=!getInvalidkey();
    setBufcache(getCache());
    return getInvalidkey();
  }

  public void traercambios(){
    super.traercambios();
    // tn is null until setNavegador runs; otherwise it shows the active key's value from the
    // freshly read record.
    if (this.tn!=null)
      traetn();
  }


  public boolean hacambiado()
  {
    boolean cambiado=false;
    // Field edits are copied into the record first so the base comparison sees them.
    llevarcambios();
    cambiado=super.hacambiado();
    return cambiado;
  }

  public void initAll()
  {
    this.initRPR47();
  }


  void ckRPR47_CLA_seleccionado(KeysEvent e)
  {
    setCualkey(0);
  }

  void ckRPR47_MUNI_seleccionado(KeysEvent e)
  {
    setCualkey(1);
  }

  public int getCualkey()
  {
    return cualkey;
  }

  public void setCualkey(int key)
  {
    // Out-of-range values such as -1 or 2 are ignored. A valid key repositions with ctrsig and, if
    // that finds nothing after, moves to the end with alultimo.
    if ((key>-1) && (key<nkeys))
    {
      cualkey=key;
      ctrsig();
      if (enultimo)
        alultimo();
    }
  }

  private void llevatn()
  {
    // Only the text before the selection is used as the key: with "MADRID" and the selection
    // starting at 3, the key becomes "MAD".
    String s=this.tn.getText().substring(0,this.tn.getSelectionStart());
    switch(cualkey)
    {
      case 0:
        setRPR47_CLA(s);
      break;
      case 1:
        setRPR47_MUNI(s);
      break;
    }
  }
  private void traetn()
  {
    switch(cualkey)
    {
      case 0:
        tn.setText(getRPR47_CLA());
      break;
      case 1:
        tn.setText(getRPR47_MUNI());
      break;
    }
  }

  void ckRPR47_CLA_textocambiado(KeysEvent e)
  {
    // The typed prefix becomes the key, then ctrsig positions on the first record not less than
    // it.
    llevatn();
    ctrsig();
    if (enultimo)
      alultimo();
  }

  void ckRPR47_MUNI_textocambiado(KeysEvent e)
  {
    llevatn();
    ctrsig();
    if (enultimo)
      alultimo();
  }

  public void alprimero()
  {
    switch(cualkey)
    {
      case 0:
        // An empty key makes ctrsig start from the lowest value.
        setRPR47_CLA("");
      break;
      case 1:
        setRPR47_MUNI("");
      break;
    }
    ctrsig();
  }

  public void alultimo()
  {
    switch(cualkey)
    {
      case 0:
        // ultimo comes from the base class and is put into the active key before ctrant positions
        // backward from it.
        setRPR47_CLA(ultimo.toString());
      break;
      case 1:
        setRPR47_MUNI(ultimo.toString());
      break;
    }
    ctrant();
  }

  private void ctrant()
  {
    if (conectado)
    {
      // Both flags start true. START and PREVIOUS return true on failure, so enprimero becomes
      // false only when the start succeeded and a previous record was read. PREVIOUS runs only
      // after a successful start, and a read fires leidoreg.
      enprimero=true;
      enultimo=true;
      switch(cualkey)
      {
        case 0:
          if (!START_NO_MAYOR() && !PREVIOUS())
            enprimero=false;
        break;
        case 1:
          if (!START_NO_MAYOR_KEY_IS_RPR47_MUNI() && !PREVIOUS())
            enprimero=false;
        break;
      }
    }
  }

  private void ctrsig()
  {
    if (conectado)
    {
      // Works like ctrant in the forward direction: enultimo is cleared only when a record not
      // less than the key exists and NEXT read it. For example, key "MAD" with "MADRID" stored
      // leaves enultimo false.
      enprimero=true;
      enultimo=true;
      switch(cualkey)
      {
        case 0:
          if (!START_NO_MENOR() && !NEXT())
            enultimo=false;
        break;
        case 1:
          if (!START_NO_MENOR_KEY_IS_RPR47_MUNI() && !NEXT())
            enultimo=false;
        break;
      }
    }
  }

  /**
   * Copy-on-write list: add and remove store a changed clone, so a fire loop already running keeps
   * iterating its own snapshot.
   */
  private transient Vector moviregListeners;


  public synchronized void removemoviregListener(moviregListener l)
  {
    if (moviregListeners != null && moviregListeners.contains(l))
    {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }


  public synchronized void addmoviregListener(moviregListener l)
  {
    // The first add creates a Vector of capacity 2, and a listener already present is not added
    // again.
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l))
    {
      v.addElement(l);
      moviregListeners = v;
    }
  }


  protected void fireLeidoreg(moviregEvent e)
  {
    if (moviregListeners != null)
    {
      // The field is read once into a local, so a concurrent add or remove replaces the Vector
      // without changing this loop or its count.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
	((moviregListener) listeners.elementAt(i)).leidoreg(e);
    }
  }

  protected void fireAgrabarreg(moviregEvent e)
  {
    if (moviregListeners != null)
    {
      // Listeners here run before the base write and can clear controlgraba to cancel it.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
	((moviregListener) listeners.elementAt(i)).agrabarreg(e);
    }
  }

  protected void fireAborrarreg(moviregEvent e)
  {
    if (moviregListeners != null)
    {
      // Called before the base delete, so setControlgraba(false) in aborrarreg stops it.
      Vector listeners = moviregListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
	((moviregListener) listeners.elementAt(i)).aborrarreg(e);
    }
  }



}
