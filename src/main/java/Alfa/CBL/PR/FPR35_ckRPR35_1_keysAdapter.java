/*
 * Passes selection and text-change events from the RPR35-1 key on to the matching FPR35 handler
 * methods, unchanged.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR35_ckRPR35_1_keysAdapter implements KeysListener {
  FPR35 adaptee;

  FPR35_ckRPR35_1_keysAdapter(FPR35 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR35_1_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR35_1_textocambiado(e);
  }
}
