/*
 * Holds an FPR15 and forwards each KeysListener callback, seleccionado and textocambiado, to the
 * matching ckRPR15_1 handler on it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR15_ckRPR15_1_keysAdapter implements KeysListener {
  FPR15 adaptee;

  FPR15_ckRPR15_1_keysAdapter(FPR15 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR15_1_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR15_1_textocambiado(e);
  }
}
