/*
 * Forwards a KeysListener's selection and text-change events to the FPRSEL methods
 * ckRPRSEL_CLV_seleccionado and ckRPRSEL_CLV_textocambiado on the wrapped instance.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRSEL_ckRPRSEL_CLV_keysAdapter implements KeysListener {
  FPRSEL adaptee;

  FPRSEL_ckRPRSEL_CLV_keysAdapter(FPRSEL adaptee) {
    this.adaptee=adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRSEL_CLV_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRSEL_CLV_textocambiado(e);
  }
}
