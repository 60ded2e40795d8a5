/*
 * Forwards the key's selection and text-change events to the matching package-private handlers of
 * the FPR95 it was built with.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR95_ckF95_01_keysAdapter implements KeysListener {
    FPR95 adaptee;

  FPR95_ckF95_01_keysAdapter(FPR95 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckF95_01_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckF95_01_textocambiado(e);
  }
}
