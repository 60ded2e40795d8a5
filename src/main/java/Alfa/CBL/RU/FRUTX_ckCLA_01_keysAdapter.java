/*
 * Forwards the KeysListener selection and text-change callbacks to the ckCLA_01 handlers of the
 * FRUTX passed to its constructor.
 */
package Alfa.CBL.RU;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FRUTX_ckCLA_01_keysAdapter implements KeysListener {
  FRUTX adaptee;

  FRUTX_ckCLA_01_keysAdapter(FRUTX adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckCLA_01_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckCLA_01_textocambiado(e);
  }
}
