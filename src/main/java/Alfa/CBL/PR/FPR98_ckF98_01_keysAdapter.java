/*
 * Relays the F98-01 key's events to FPR98, which attaches this adapter in setNavegador.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR98_ckF98_01_keysAdapter implements KeysListener {
  FPR98 adaptee;

  FPR98_ckF98_01_keysAdapter(FPR98 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckF98_01_seleccionado(e);
  }
  /**
   * The text before the caret becomes F98_01, and the file then repositions from it.
   */
  public void textocambiado(KeysEvent e) {
    adaptee.ckF98_01_textocambiado(e);
  }
}
