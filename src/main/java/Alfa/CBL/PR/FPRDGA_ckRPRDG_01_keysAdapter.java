/*
 * Forwards both KeysListener callbacks to the ckRPRDG_01 seleccionado and textocambiado handlers
 * of the FPRDGA given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRDGA_ckRPRDG_01_keysAdapter implements KeysListener {
  FPRDGA adaptee;

  FPRDGA_ckRPRDG_01_keysAdapter(FPRDGA adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRDG_01_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRDG_01_textocambiado(e);
  }
}
