/*
 * Forwards each selection and text-change event from the RPR01_NUM_EMP key to the matching handler
 * method on its FPR01NEW object.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR01NEW_ckRPR01_NUM_EMP_keysAdapter implements KeysListener {
  FPR01NEW adaptee;

  FPR01NEW_ckRPR01_NUM_EMP_keysAdapter(FPR01NEW adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR01_NUM_EMP_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR01_NUM_EMP_textocambiado(e);
  }
}
