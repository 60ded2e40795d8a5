/*
 * Relays both KeysListener callbacks, selection and text change, unchanged to the matching
 * ckRPRRE_01 handlers of the FPRRE instance given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRRE_ckRPRRE_01_keysAdapter implements KeysListener {
  FPRRE adaptee;

  FPRRE_ckRPRRE_01_keysAdapter(FPRRE adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRRE_01_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRRE_01_textocambiado(e);
  }

}
