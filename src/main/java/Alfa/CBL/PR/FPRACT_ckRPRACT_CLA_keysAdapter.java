/*
 * Forwards each KeysListener callback, whether selection or text change, directly to the matching
 * ckRPRACT_CLA handler on the FPRACT instance supplied at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRACT_ckRPRACT_CLA_keysAdapter implements KeysListener {
  FPRACT adaptee;

  FPRACT_ckRPRACT_CLA_keysAdapter(FPRACT adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRACT_CLA_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRACT_CLA_textocambiado(e);
  }

}
