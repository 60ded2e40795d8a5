/*
 * Passes selection and text-change events from its key on to the matching FPR36 handler methods,
 * unchanged.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR36_ckRPR36_1_keysAdapter implements KeysListener {
  FPR36 adaptee;

  FPR36_ckRPR36_1_keysAdapter(FPR36 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR36_1_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR36_1_textocambiado(e);
  }
}
