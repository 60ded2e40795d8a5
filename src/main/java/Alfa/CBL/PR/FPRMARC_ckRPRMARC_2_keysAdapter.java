/*
 * Forwards selection and text-change events from the second key, ckRPRMARC_2, to the matching
 * package-private handlers of its FPRMARC.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRMARC_ckRPRMARC_2_keysAdapter implements KeysListener {
  FPRMARC adaptee;

  FPRMARC_ckRPRMARC_2_keysAdapter(FPRMARC adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRMARC_2_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRMARC_2_textocambiado(e);
  }
}
