/*
 * Passes each KeysListener call, selection or text change, straight to the matching ckRPR42_NOM
 * handler of the FPR42 instance it holds.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR42_ckRPR42_NOM_keysAdapter implements KeysListener {
  FPR42 adaptee;

  FPR42_ckRPR42_NOM_keysAdapter(FPR42 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR42_NOM_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR42_NOM_textocambiado(e);
  }
}
