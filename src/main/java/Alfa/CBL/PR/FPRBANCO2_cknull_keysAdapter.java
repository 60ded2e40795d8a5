/*
 * Forwards selection and text-change events from a key to FPRBANCO2's cknull handlers, one method
 * per KeysListener callback.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRBANCO2_cknull_keysAdapter implements KeysListener {
  FPRBANCO2 adaptee;

  FPRBANCO2_cknull_keysAdapter(FPRBANCO2 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.cknull_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.cknull_textocambiado(e);
  }
}
