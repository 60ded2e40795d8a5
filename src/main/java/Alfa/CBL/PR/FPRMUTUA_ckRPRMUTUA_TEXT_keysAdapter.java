/*
 * Forwards the RPRMUTUA_TEXT key's selection and text-change events to the FPRMUTUA handlers,
 * which set cualkey to 1 or copy the search text into that key.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRMUTUA_ckRPRMUTUA_TEXT_keysAdapter implements KeysListener {
  FPRMUTUA adaptee;

  FPRMUTUA_ckRPRMUTUA_TEXT_keysAdapter(FPRMUTUA adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRMUTUA_TEXT_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRMUTUA_TEXT_textocambiado(e);
  }
}
