/*
 * Forwards the two KeysListener callbacks to FRUGRUPO's package-private key handlers;
 * FRUGRUPO.setNavegador creates one for its key.
 */
package Alfa.CBL.RU;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FRUGRUPO_ckFRUGRUPO_CLAVE_keysAdapter implements KeysListener {
  FRUGRUPO adaptee;

  FRUGRUPO_ckFRUGRUPO_CLAVE_keysAdapter(FRUGRUPO adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckFRUGRUPO_CLAVE_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckFRUGRUPO_CLAVE_textocambiado(e);
  }
}
