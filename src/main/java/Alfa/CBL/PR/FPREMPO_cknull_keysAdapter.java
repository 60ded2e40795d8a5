/*
 * Forwards the navigator's key selection and text-change events to the matching package-private
 * handlers of its FPREMPO.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPREMPO_cknull_keysAdapter
    implements KeysListener {
  FPREMPO adaptee;

  FPREMPO_cknull_keysAdapter(FPREMPO adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.cknull_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.cknull_textocambiado(e);
  }
}
