/*
 * Relays selection and text-change events of key RPRGE-01 to FPRGE, which registers this adapter
 * in setNavegador.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRGE_ckRPRGE_01_keysAdapter implements KeysListener {
  FPRGE adaptee;

  FPRGE_ckRPRGE_01_keysAdapter(FPRGE adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRGE_01_seleccionado(e);
  }
  /**
   * Lets FPRGE reposition from the typed search text.
   */
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRGE_01_textocambiado(e);
  }
}
