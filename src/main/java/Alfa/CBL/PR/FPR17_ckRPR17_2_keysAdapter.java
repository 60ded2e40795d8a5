/*
 * Holds an FPR17 and forwards each KeysListener callback, seleccionado and textocambiado, to the
 * matching ckRPR17_2 handler on it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR17_ckRPR17_2_keysAdapter implements KeysListener {
  FPR17 adaptee;

  FPR17_ckRPR17_2_keysAdapter(FPR17 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR17_2_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR17_2_textocambiado(e);
  }
}
