/*
 * Forwards the CLA key's selection and text-change events to FPRSUC, which then makes CLA the
 * active key or copies the typed text into it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRSUC_ckRPRSUC_CLA_keysAdapter implements KeysListener {
  FPRSUC adaptee;

  FPRSUC_ckRPRSUC_CLA_keysAdapter(FPRSUC adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRSUC_CLA_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRSUC_CLA_textocambiado(e);
  }
}
