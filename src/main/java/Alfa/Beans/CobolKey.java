/*
 * Holds a key's field name and display text, looks up the matching CobolCampo in an FR file, and
 * notifies KeysListeners. Add and remove swap in an edited clone of the listener Vector, so the
 * fire methods can iterate without locking.
 */
package Alfa.Beans;

import Alfa.CBL.CobolCampo;
import Alfa.CBL.FR;

import java.util.Vector;

public class CobolKey {
  private String eltexto;
  private String campo;
  private int realindex=0;
  private transient Vector keysListeners;
  public CobolKey() {
  }

  public CobolKey(String campo) {
    this.campo = campo;
  }

  public CobolKey(String campo, String eltexto) {
    this.campo = campo;
    this.eltexto = eltexto;
  }
  public String getCampo() {
    return campo;
  }

  /**
   * The lookup name is the result of OLDUtil.replaceAll(campo, "-", "_"), not campo itself.
   */
  public CobolCampo getCobolCampo(FR elfichero) {
    CobolCampo elCampo = null;
    elCampo = elfichero.getCampo(OLDUtil.replaceAll( campo, "-","_"));
    return elCampo;
  }
  public void setCampo(String campo) {
    this.campo = campo;
  }

  /**
   * Returns the display text, so anything rendering this object through toString shows eltexto; it
   * is null when only campo was given.
   */
  public String toString(){
    return eltexto;
  }

  public String getEltexto() {
    return eltexto;
  }

  public void setEltexto(String eltexto) {
    this.eltexto = eltexto;
  }

  public int getRealindex() {
    return realindex;
  }

  public void setRealindex(int realindex) {
    this.realindex = realindex;
  }

    /**
     * Removing an absent listener does nothing; because the Vector is cloned, a fire loop already
     * running keeps the old list.
     */
    public synchronized void removeKeysListener(KeysListener l) {
      if (keysListeners != null && keysListeners.contains(l)) {
        Vector v = (Vector) keysListeners.clone();
        v.removeElement(l);
        keysListeners = v;
      }
    }
    public synchronized void addKeysListener(KeysListener l) {
      Vector v = keysListeners == null ? new Vector(2) : (Vector) keysListeners.clone();
      if (!v.contains(l)) {
        v.addElement(l);
        keysListeners = v;
      }
    }
    @SuppressWarnings("unchecked")
	public void fireSeleccionado(KeysEvent elKey) {
       if (keysListeners != null) {
        // The field is read once into a local, so a concurrent add or remove, which replaces the
        // Vector, cannot alter the list during the loop.
        Vector listeners = keysListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
          ((KeysListener) listeners.elementAt(i)).seleccionado(elKey);
        }
      }
    }
    @SuppressWarnings("unchecked")
	public void fireTextocambiado(KeysEvent elKey) {
      if (keysListeners != null) {
        Vector listeners = keysListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
          ((KeysListener) listeners.elementAt(i)).textocambiado(elKey);
        }
      }
    }
}
