/*
 * Forwards both KeysListener callbacks to the ckRPRDOM_NOMVIA seleccionado and textocambiado
 * handlers of the FPRDOM given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRDOM_ckRPRDOM_NOMVIA_keysAdapter implements KeysListener {
  FPRDOM adaptee;

  FPRDOM_ckRPRDOM_NOMVIA_keysAdapter(FPRDOM adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRDOM_NOMVIA_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRDOM_NOMVIA_textocambiado(e);
  }
}
