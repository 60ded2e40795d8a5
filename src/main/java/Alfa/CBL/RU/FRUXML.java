/*
 * Keeps a one-character record in the field RRUXML over a file reached through the inherited FR
 * operations, and notifies moviregListener objects as records are read, written or deleted. READ,
 * NEXT and PREVIOUS load the record into the fields through traercambios and fire leidoreg only
 * when the key was valid. WRITE, REWRITE and DELETE first push field changes unless manual is set,
 * then fire their event, and call the superclass only if controlgraba is still true. Key changes
 * and typed search text reposition the file through ctrsig, which sets the enprimero and enultimo
 * flags.
 */
package Alfa.CBL.RU;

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

public class FRUXML extends FR {

    /**
     * Index of the active key; setCualkey accepts only 0 to nkeys-1, so with nkeys at 1 only key 0
     * is ever stored.
     */
    private int cualkey = 0;

    private int nkeys = 1;

    /**
     * A listener that calls setControlgraba(false) while its event is being fired skips the
     * superclass write, rewrite or delete. The flag is reset to true afterwards, so this lasts for
     * one operation only.
     */
    private boolean controlgraba = true;

    /**
     * Search field taken from the navigator; traercambios calls traetn only once this is set.
     */
    private JTextField tn;

    public Campo RRUXML = new Campo(this,"RRUXML",false,1,0,false,
                                      0,1,"X");

    public FRUXML() {

        try {
          jbInit();
        }
        catch(Exception ex) {
          // Setup failures are only printed, so the object is still built.
          ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

            setQuien("FRUXML");
            setNombre("dir/RU/FRUXML");
            setLongitudRegistro(1);
    }

    public void setNavegador(Navegable navegador) {
        super.setNavegador(navegador);
          tn=navegador.getPabuscar();
    }

    public Cobolable getConectorRRUXML() {
    return RRUXML.getConector();
    }

    public void setConectorRRUXML(Cobolable conector) {
    RRUXML.setConector(conector);
    }

    public String getAll() {
        // Sends the GETALL command through the inherited F and returns the reply that R yields.
        F("GETALL|@|");
        return R();
    }

    public void flush() {
        // Sends the current cache contents in an SRRUXML command.
        F("SRRUXML|@|"+getCache()+"|@|");
    }

    public String getRRUXML() {
    return RRUXML.asString().trim();
    }

    public String getSRRUXML() {
        // Converts the raw field from COBOL layout using its integer digits, decimal digits and
        // sign setting, with '.' as the decimal mark; setSRRUXML does the reverse before storing.
        return OLDUtil.fromStringCOBOL(RRUXML.asString(),
            RRUXML.getEnteros(), RRUXML.getDecimales(), RRUXML.isConSigno(),'.');
    }

    public void setSRRUXML(String s) {
        s=OLDUtil.toStringCOBOL(s,RRUXML.getEnteros(),
                                RRUXML.getDecimales(),RRUXML.isConSigno(),'.');
    RRUXML.set(s);
    }

    public void setRRUXML(String s) {
    RRUXML.set(s);
    }

    public void initRRUXML() {
    RRUXML.init();
    }

    /**
     * Returns the invalid-key flag, so true means no record was read and no leidoreg event was
     * fired.
     */
    public boolean READ() {
        super.READ();
        if(!getInvalidkey()) {
           traercambios();
           fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }

    /**
     * Returns false when controlgraba suppressed the superclass call.
     */
    public boolean WRITE() {
        boolean r=false;
        if(!manual) llevarcambios();
        fireAgrabarreg(new moviregEvent(this));
        if(controlgraba) r=super.WRITE();
        setControlgraba(true);
        return r;
    }

    public boolean REWRITE() {
        boolean r=false;
        if(!manual) llevarcambios();
        fireAgrabarreg(new moviregEvent(this));
        if(controlgraba) r=super.REWRITE();
        setControlgraba(true);
        return r;
    }

    public boolean DELETE() {
        boolean r=false;
        if(!manual) llevarcambios();
        fireAborrarreg(new moviregEvent(this));
      if(controlgraba) r=super.DELETE();
      setControlgraba(true);
      return r;
    }

    public void setControlgraba(boolean siono) {
       controlgraba=siono;
    }

    public boolean NEXT() {
        super.NEXT();
        if(!getInvalidkey()) {
           traercambios();
           fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }

    public boolean PREVIOUS() {
        super.PREVIOUS();
        if(!getInvalidkey()) {
           traercambios();
           fireLeidoreg(new moviregEvent(this));
        }
        return getInvalidkey();
    }

    public void traercambios() {
        super.traercambios();
        if(tn!=null) traetn();
    }

    public boolean hacambiado() {
        boolean cambiado=false;
        // Pushes the field values first so the comparison sees what is on screen.
        llevarcambios();
        cambiado=super.hacambiado();
        return cambiado;
    }

    public void initAll() {
        initRRUXML();
    }

    void cknull_seleccionado(KeysEvent e) {
      setCualkey(0);
    }

    public int getCualkey() {
      return cualkey;
    }

    public void setCualkey(int key) {
      // For example, setCualkey(1) is ignored because nkeys is 1, leaving cualkey and the position
      // unchanged.
      if(key>-1 && key<nkeys) {
        cualkey=key;
        ctrsig();
        if (enultimo) alultimo();
      }
    }

  private void llevatn() {
    String ct;

    // Keeps only the text typed before the caret.
    ct=tn.getText().substring(0,tn.getSelectionStart());
    switch(cualkey) {
      case 0: break;

    }
  }

  private void traetn() {
    switch(cualkey) {
      case 0: break;

    }
  }

  void cknull_textocambiado(KeysEvent e) {
    llevatn();
    ctrsig();
    if (enultimo) alultimo();
  }

  public void alprimero() {
    switch(cualkey) {
      case 0: break;
    }
    ctrsig();
  }

  public void alultimo() {
    switch(cualkey) {
      case 0: break;
    }
    ctrant();
  }

  /**
   * Both flags start true. If START_NO_MAYOR returns false, PREVIOUS runs, and a PREVIOUS that
   * returns false (a record was read) clears enprimero. Nothing changes unless conectado.
   */
  private void ctrant() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
    switch(cualkey) {
      case 0: if (!START_NO_MAYOR()) {
                if (!PREVIOUS()) enprimero=false;
              }
        break;

      }

    }  // if conectado
  }

  /**
   * Mirror of ctrant. If START_NO_MENOR returns false, NEXT runs, and a NEXT that finds a record
   * clears enultimo.
   */
  private void ctrsig() {
    if(conectado) {
      enprimero=true;
      enultimo=true;
    switch(cualkey) {
      case 0: if (!START_NO_MENOR()) {
                if (!NEXT()) enultimo=false;
              }
        break;

      }

    }  // if conectado
  }

  /**
   * Replaced, never modified in place, so the fire methods can iterate a snapshot while listeners
   * are added or removed.
   */
  transient private Vector moviregListeners;

  public synchronized void removemoviregListener(moviregListener l) {
    if (moviregListeners != null && moviregListeners.contains(l)) {
      Vector v = (Vector) moviregListeners.clone();
      v.removeElement(l);
      moviregListeners = v;
    }
  }

  /**
   * Adding a listener that is already present leaves the list unchanged.
   */
  public synchronized void addmoviregListener(moviregListener l) {
    Vector v = moviregListeners == null ? new Vector(2) : (Vector) moviregListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      moviregListeners = v;
    }
  }

  protected void fireLeidoreg(moviregEvent e) {
    if (moviregListeners != null) {
      // Holds the current vector, so changes made to the list during dispatch do not affect this
      // loop.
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
