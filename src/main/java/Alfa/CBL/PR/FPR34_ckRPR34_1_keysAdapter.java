/*
 * Forwards the selection and text-change events of the RPR34_1 key to FPR34's ckRPR34_1 handler
 * methods, with the same pattern as the FPR33 adapter.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR34_ckRPR34_1_keysAdapter implements KeysListener {
  FPR34 adaptee;

  FPR34_ckRPR34_1_keysAdapter(FPR34 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
adaptee.ckRPR34_1_seleccionado(e);
}
    public void textocambiado(KeysEvent e) {
adaptee.ckRPR34_1_textocambiado(e);
}
}
