/*
 * Forwards key events to the FPR12 it was built with, sending seleccionado and textocambiado to
 * that object's ckRPR12_1 handlers.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR12_ckRPR12_1_keysAdapter implements KeysListener {
  FPR12 adaptee;

  FPR12_ckRPR12_1_keysAdapter(FPR12 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR12_1_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR12_1_textocambiado(e);
  }
}
