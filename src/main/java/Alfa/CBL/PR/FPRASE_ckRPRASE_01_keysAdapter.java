/*
 * Forwards the KeysListener selection and text-change callbacks to the matching ckRPRASE_01
 * handlers of the FPRASE instance passed in at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRASE_ckRPRASE_01_keysAdapter implements KeysListener {
  FPRASE adaptee;

  FPRASE_ckRPRASE_01_keysAdapter(FPRASE adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRASE_01_seleccionado(e);
  }
  public void textocambiado(KeysEvent e){
    adaptee.ckRPRASE_01_textocambiado(e);
  }
}
