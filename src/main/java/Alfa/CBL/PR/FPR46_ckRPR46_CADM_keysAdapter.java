/*
 * Forwards the RPR46-CADM key's selection and search-text events from the navigator to FPR46,
 * which selects key 0 or repositions.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR46_ckRPR46_CADM_keysAdapter
    implements KeysListener {
  FPR46 adaptee;

  FPR46_ckRPR46_CADM_keysAdapter(FPR46 adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR46_CADM_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR46_CADM_textocambiado(e);
  }
}
