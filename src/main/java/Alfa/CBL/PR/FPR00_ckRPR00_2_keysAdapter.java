/*
 * Forwards each selection and text-change event from the RPR00_2 key to the matching handler
 * method on its FPR00 object.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR00_ckRPR00_2_keysAdapter implements KeysListener {
  FPR00 adaptee;

  FPR00_ckRPR00_2_keysAdapter(FPR00 adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR00_2_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR00_2_textocambiado(e);
  }
}
