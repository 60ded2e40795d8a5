/*
 * Forwards the two KeysListener callbacks, selection and text change, to the matching ckRPRACT_TEX
 * handlers on the FPRACT instance it was given.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRACT_ckRPRACT_TEX_keysAdapter implements KeysListener {
  FPRACT adaptee;

  FPRACT_ckRPRACT_TEX_keysAdapter(FPRACT adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRACT_TEX_seleccionado(e);
  }
  public void textocambiado(KeysEvent e){
    adaptee.ckRPRACT_TEX_textocambiado(e);
  }
}
