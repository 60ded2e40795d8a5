/*
 * Forwards each selection and text-change event from the RA_SOC key to the matching handler method
 * on its FPR01A object.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR01A_ckRA_SOC_keysAdapter implements KeysListener {
  FPR01A adaptee;

  FPR01A_ckRA_SOC_keysAdapter(FPR01A adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRA_SOC_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRA_SOC_textocambiado(e);
  }
}
