/*
 * Passes selection and text-change events of the RPRPR-01 key to FPRPR, where selection makes key
 * 0 active and edits reposition.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRPR_ckRPRPR_01_keysAdapter implements KeysListener {
  FPRPR adaptee;

  FPRPR_ckRPRPR_01_keysAdapter(FPRPR adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRPR_01_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRPR_01_textocambiado(e);
  }
}
