/*
 * Forwards both KeysListener callbacks to the ckRPRDOM_DES seleccionado and textocambiado handlers
 * of the FPRDOM given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRDOM_ckRPRDOM_DES_keysAdapter implements KeysListener {
  FPRDOM adaptee;

  FPRDOM_ckRPRDOM_DES_keysAdapter(FPRDOM adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRDOM_DES_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRDOM_DES_textocambiado(e);
  }
}
