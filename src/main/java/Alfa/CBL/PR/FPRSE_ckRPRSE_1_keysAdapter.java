/*
 * Forwards selection and text-change events for the RPRSE_1 key to FPRSE, where selection makes it
 * the active key and typing repositions by it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRSE_ckRPRSE_1_keysAdapter implements KeysListener {
  FPRSE adaptee;

  FPRSE_ckRPRSE_1_keysAdapter(FPRSE adaptee) {
    this.adaptee=adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRSE_1_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRSE_1_textocambiado(e);
  }
}
