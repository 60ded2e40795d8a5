/*
 * Forwards selection and text-change events from the CADM key to FPRADM, which makes CADM the
 * active key or searches by the typed text.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRADM_ckRPRADM_CADM_keysAdapter implements KeysListener {
  FPRADM adaptee;

  FPRADM_ckRPRADM_CADM_keysAdapter(FPRADM adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRADM_CADM_seleccionado(e);
  }
  public void textocambiado(KeysEvent e){
    adaptee.ckRPRADM_CADM_textocambiado(e);
  }
}
