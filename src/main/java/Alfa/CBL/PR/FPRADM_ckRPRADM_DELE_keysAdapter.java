/*
 * Forwards selection and text-change events from the DELE key to FPRADM, which makes DELE the
 * active key or searches by the typed text.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRADM_ckRPRADM_DELE_keysAdapter implements KeysListener {
  FPRADM adaptee;

  FPRADM_ckRPRADM_DELE_keysAdapter(FPRADM adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRADM_DELE_seleccionado(e);
  }
  public void textocambiado(KeysEvent e){
    adaptee.ckRPRADM_DELE_textocambiado(e);
  }
}
