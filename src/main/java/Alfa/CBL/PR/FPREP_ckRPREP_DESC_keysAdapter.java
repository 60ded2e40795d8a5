/*
 * Forwards key-selection and text-change events from the RPREP_DESC key control to FPREP, which
 * selects key 1 or re-searches.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPREP_ckRPREP_DESC_keysAdapter implements KeysListener {
  FPREP adaptee;

  FPREP_ckRPREP_DESC_keysAdapter(FPREP adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPREP_DESC_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPREP_DESC_textocambiado(e);
  }
}
