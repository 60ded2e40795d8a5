/*
 * Forwards selection and text-change events to ckRPR20_1_seleccionado and ckRPR20_1_textocambiado
 * on the FPR20 instance passed to the constructor.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR20_ckRPR20_1_keysAdapter implements KeysListener {
  FPR20 adaptee;

  FPR20_ckRPR20_1_keysAdapter(FPR20 adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR20_1_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR20_1_textocambiado(e);
  }
}
