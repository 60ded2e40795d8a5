/*
 * Forwards selection and text-change events from a key to FPRBANCO's cknull handlers, one method
 * per KeysListener callback.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRBANCO_cknull_keysAdapter implements KeysListener {
  FPRBANCO adaptee;

  FPRBANCO_cknull_keysAdapter(FPRBANCO adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.cknull_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.cknull_textocambiado(e);
  }
}
