/*
 * Forwards the two KeysListener callbacks of the RPRCUSER-USU key to the matching handlers of the
 * FPRCUSER given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCUSER_ckRPRCUSER_USU_keysAdapter implements KeysListener {
  FPRCUSER adaptee;
  FPRCUSER_ckRPRCUSER_USU_keysAdapter(FPRCUSER adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRCUSER_USU_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRCUSER_USU_textocambiado(e);
  }
}
