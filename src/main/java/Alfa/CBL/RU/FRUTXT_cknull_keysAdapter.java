/*
 * Forwards the KeysListener selection and text-change callbacks to the matching cknull handlers of
 * the FRUTXT it was built with.
 */
package Alfa.CBL.RU;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

 class FRUTXT_cknull_keysAdapter implements KeysListener {
  FRUTXT adaptee;

  FRUTXT_cknull_keysAdapter(FRUTXT adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.cknull_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.cknull_textocambiado(e);
  }
}
