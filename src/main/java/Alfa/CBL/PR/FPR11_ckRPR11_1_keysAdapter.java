/*
 * Forwards key events to the FPR11 it was built with, sending seleccionado and textocambiado to
 * that object's ckRPR11_1 handlers.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR11_ckRPR11_1_keysAdapter implements KeysListener {
  FPR11 adaptee;

  FPR11_ckRPR11_1_keysAdapter(FPR11 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR11_1_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR11_1_textocambiado(e);
  }
}
