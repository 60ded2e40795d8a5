/*
 * Forwards key-selection and text-change events from the NUM_EMP key control to the matching
 * FPREMP handler methods.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPREMP_ckRPREMP_NUM_EMP_keysAdapter implements KeysListener {
  FPREMP adaptee;

  FPREMP_ckRPREMP_NUM_EMP_keysAdapter(FPREMP adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPREMP_NUM_EMP_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPREMP_NUM_EMP_textocambiado(e);
  }
}
