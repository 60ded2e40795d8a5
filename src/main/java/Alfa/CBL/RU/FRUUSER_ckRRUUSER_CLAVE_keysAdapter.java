/*
 * Forwards the KeysListener selection and text-change callbacks to the ckRRUUSER_CLAVE handlers of
 * the FRUUSER given to its constructor.
 */
package Alfa.CBL.RU;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

 class FRUUSER_ckRRUUSER_CLAVE_keysAdapter implements KeysListener {
  FRUUSER adaptee;

  FRUUSER_ckRRUUSER_CLAVE_keysAdapter(FRUUSER adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRRUUSER_CLAVE_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRRUUSER_CLAVE_textocambiado(e);
  }
}
