/*
 * Holds an FPR18 and forwards each KeysListener callback, seleccionado and textocambiado, to the
 * matching ckRPR18_2 handler on it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR18_ckRPR18_2_keysAdapter implements KeysListener {
  FPR18 adaptee;

  FPR18_ckRPR18_2_keysAdapter(FPR18 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR18_2_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR18_2_textocambiado(e);
  }
}
