/*
 * Forwards selection and text-change events of the RPRPROV-DES key to FPRPROV, where selection
 * makes key 1 active and edits reposition.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRPROV_ckRPRPROV_DES_keysAdapter implements KeysListener {
  FPRPROV adaptee;

  FPRPROV_ckRPRPROV_DES_keysAdapter(FPRPROV adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRPROV_DES_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRPROV_DES_textocambiado(e);
  }
}
