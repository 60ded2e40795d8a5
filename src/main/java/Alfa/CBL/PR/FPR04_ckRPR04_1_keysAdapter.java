/*
 * Forwards the navigator's selection and text-change events for key ckRPR04_1 to the matching
 * FPR04 handlers, which switch to or re-position on that key.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR04_ckRPR04_1_keysAdapter implements KeysListener {
  FPR04 adaptee;

  FPR04_ckRPR04_1_keysAdapter(FPR04 adaptee) {
    this.adaptee=adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR04_1_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR04_1_textocambiado(e);
  }

  }
