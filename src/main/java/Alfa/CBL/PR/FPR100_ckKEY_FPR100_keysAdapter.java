/*
 * Forwards key events to the FPR100 it was built with, sending seleccionado and textocambiado to
 * its package-private ckKEY_FPR100 handlers.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR100_ckKEY_FPR100_keysAdapter implements KeysListener {
  FPR100 adaptee;

  FPR100_ckKEY_FPR100_keysAdapter(FPR100 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckKEY_FPR100_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckKEY_FPR100_textocambiado(e);
  }
}
