/*
 * Forwards both KeysListener callbacks, seleccionado and textocambiado, to the matching
 * ckRPRDEFMOD_CLAVE handlers of the FPRDEFMOD given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRDEFMOD_ckRPRDEFMOD_CLAVE_keysAdapter implements KeysListener {
  FPRDEFMOD adaptee;

  FPRDEFMOD_ckRPRDEFMOD_CLAVE_keysAdapter(FPRDEFMOD adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRDEFMOD_CLAVE_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRDEFMOD_CLAVE_textocambiado(e);
  }
}
