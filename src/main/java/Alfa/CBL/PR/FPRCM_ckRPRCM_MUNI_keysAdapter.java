/*
 * Forwards selection and text-change events from the text key to FPRCM, where they select or drive
 * key 1.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRCM_ckRPRCM_MUNI_keysAdapter implements KeysListener {
  FPRCM adaptee;

  FPRCM_ckRPRCM_MUNI_keysAdapter(FPRCM adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRCM_MUNI_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRCM_MUNI_textocambiado(e);
  }
}
