/*
 * Forwards both KeysListener callbacks to the ckRPRDGX_01 seleccionado and textocambiado handlers
 * of the FPRDGX given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRDGX_ckRPRDGX_01_keysAdapter implements KeysListener {
  FPRDGX adaptee;

  FPRDGX_ckRPRDGX_01_keysAdapter(FPRDGX adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRDGX_01_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRDGX_01_textocambiado(e);
  }
}
