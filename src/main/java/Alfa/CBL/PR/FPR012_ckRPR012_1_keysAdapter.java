/*
 * Forwards each selection and text-change event from the RPR012_1 key to the matching handler
 * method on its FPR012 object.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR012_ckRPR012_1_keysAdapter implements KeysListener {
  FPR012 adaptee;

  FPR012_ckRPR012_1_keysAdapter(FPR012 adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR012_1_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR012_1_textocambiado(e);
  }
}
