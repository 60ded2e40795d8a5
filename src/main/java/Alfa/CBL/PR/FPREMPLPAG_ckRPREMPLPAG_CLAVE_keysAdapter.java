/*
 * Forwards both KeysListener callbacks, seleccionado and textocambiado, to the matching
 * ckRPREMPLPAG_CLAVE handlers of the FPREMPLPAG given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPREMPLPAG_ckRPREMPLPAG_CLAVE_keysAdapter implements KeysListener {
  FPREMPLPAG adaptee;

  FPREMPLPAG_ckRPREMPLPAG_CLAVE_keysAdapter(FPREMPLPAG adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPREMPLPAG_CLAVE_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPREMPLPAG_CLAVE_textocambiado(e);
  }
}
