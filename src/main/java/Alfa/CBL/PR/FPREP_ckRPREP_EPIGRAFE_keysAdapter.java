/*
 * Forwards key-selection and text-change events from the RPREP_EPIGRAFE key control to FPREP,
 * which selects key 0 or re-searches.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPREP_ckRPREP_EPIGRAFE_keysAdapter implements KeysListener {
  FPREP adaptee;

  FPREP_ckRPREP_EPIGRAFE_keysAdapter(FPREP adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPREP_EPIGRAFE_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPREP_EPIGRAFE_textocambiado(e);
  }
}
