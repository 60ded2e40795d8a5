/*
 * Forwards the KeysListener selection and text-change callbacks to the matching ckRPRAPO_CLA
 * handlers of the FPRAPO04 instance passed in at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRAPO04_ckRPRAPO_CLA_keysAdapter implements KeysListener {
  FPRAPO04 adaptee;

  FPRAPO04_ckRPRAPO_CLA_keysAdapter(FPRAPO04 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRAPO_CLA_seleccionado(e);
  }
  public void textocambiado(KeysEvent e){
    adaptee.ckRPRAPO_CLA_textocambiado(e);
  }
}
