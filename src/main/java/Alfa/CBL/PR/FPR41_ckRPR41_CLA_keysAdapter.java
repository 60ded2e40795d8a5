/*
 * Forwards selection and text-change events of the CLA key to the matching FPR41 handlers, which
 * are package-private and reached only this way.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR41_ckRPR41_CLA_keysAdapter implements KeysListener {
  FPR41 adaptee;

  FPR41_ckRPR41_CLA_keysAdapter(FPR41 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR41_CLA_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR41_CLA_textocambiado(e);
  }
}
