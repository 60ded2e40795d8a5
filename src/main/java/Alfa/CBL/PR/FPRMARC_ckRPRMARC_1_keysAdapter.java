/*
 * Forwards selection and text-change events from the first key, ckRPRMARC_1, to the matching
 * package-private handlers of its FPRMARC.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRMARC_ckRPRMARC_1_keysAdapter implements KeysListener {
  FPRMARC adaptee;

  FPRMARC_ckRPRMARC_1_keysAdapter(FPRMARC adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRMARC_1_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRMARC_1_textocambiado(e);
  }
}
