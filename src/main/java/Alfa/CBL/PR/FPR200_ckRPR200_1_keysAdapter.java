/*
 * Forwards selection and text-change events to the matching ckRPR200_1 handlers on FPR200;
 * setNavegador registers this adapter on that key.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR200_ckRPR200_1_keysAdapter implements KeysListener {
  FPR200 adaptee;

  FPR200_ckRPR200_1_keysAdapter(FPR200 adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR200_1_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR200_1_textocambiado(e);
  }
}
