/*
 * Forwards selection and text-change events from the RPRRAS_CLV key to the matching package-level
 * handlers of the FPRRAS it was given.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRRAS_ckRPRRAS_CLV_keysAdapter implements KeysListener {
  FPRRAS adaptee;
  FPRRAS_ckRPRRAS_CLV_keysAdapter(FPRRAS adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRRAS_CLV_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRRAS_CLV_textocambiado(e);
  }
}
