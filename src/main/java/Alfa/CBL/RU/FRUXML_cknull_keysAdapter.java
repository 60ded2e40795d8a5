/*
 * Passes key-selection and text-change events from a KeysListener source on to the cknull handlers
 * of its FRUXML.
 */
package Alfa.CBL.RU;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FRUXML_cknull_keysAdapter implements KeysListener {

  FRUXML adaptee;

  FRUXML_cknull_keysAdapter(FRUXML adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.cknull_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.cknull_textocambiado(e);
  }

}
