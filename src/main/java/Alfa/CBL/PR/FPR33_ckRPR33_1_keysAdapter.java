/*
 * Forwards the selection and text-change events of FPR33's RPR33_1 key to FPR33's package-private
 * handlers, which set the active key and reposition the file.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR33_ckRPR33_1_keysAdapter implements KeysListener {
  FPR33 adaptee;

  FPR33_ckRPR33_1_keysAdapter(FPR33 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
adaptee.ckRPR33_1_seleccionado(e);
}
    public void textocambiado(KeysEvent e) {
adaptee.ckRPR33_1_textocambiado(e);
}
}
