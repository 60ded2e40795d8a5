/*
 * Forwards the key's selection and text-change events to FPR14's ckF14_01 handlers;
 * FPR14.setNavegador attaches it to ckF14_01.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR14_ckF14_01_keysAdapter implements KeysListener {
  FPR14 adaptee;

  FPR14_ckF14_01_keysAdapter(FPR14 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckF14_01_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckF14_01_textocambiado(e);
  }
}
