/*
 * Passes each KeysListener call, selection or text change, straight to the matching ckRPR42_CLA
 * handler of the FPR42A instance it holds.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR42A_ckRPR42_CLA_keysAdapter implements KeysListener {
  FPR42A adaptee;

  FPR42A_ckRPR42_CLA_keysAdapter(FPR42A adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR42_CLA_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR42_CLA_textocambiado(e);
  }
}
