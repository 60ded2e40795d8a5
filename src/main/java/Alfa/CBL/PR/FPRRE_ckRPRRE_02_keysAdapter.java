/*
 * Forwards a KeysListener's selection and text-change events to the FPRRE methods
 * ckRPRRE_02_seleccionado and ckRPRRE_02_textocambiado on the wrapped instance.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRRE_ckRPRRE_02_keysAdapter implements KeysListener {
  FPRRE adaptee;

  FPRRE_ckRPRRE_02_keysAdapter(FPRRE adaptee) {
    this.adaptee=adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRRE_02_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRRE_02_textocambiado(e);
  }
}
