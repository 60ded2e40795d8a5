/*
 * Forwards key events to the FPR10 it was built with, sending seleccionado and textocambiado to
 * that object's ckRPR10_D handlers.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR10_ckRPR10_D_keysAdapter implements KeysListener {
  FPR10 adaptee;

  FPR10_ckRPR10_D_keysAdapter(FPR10 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR10_D_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR10_D_textocambiado(e);
  }
}
