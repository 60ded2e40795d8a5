/*
 * Holds an FPR16 and forwards each KeysListener callback, seleccionado and textocambiado, to the
 * matching ckRPR16_2 handler on it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR16_ckRPR16_2_keysAdapter implements KeysListener {
  FPR16 adaptee;

  FPR16_ckRPR16_2_keysAdapter(FPR16 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR16_2_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR16_2_textocambiado(e);
  }
}
