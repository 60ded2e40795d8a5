/*
 * Forwards selection and text-change events of the RPRPROV-COD key to FPRPROV, where selection
 * makes key 0 active and edits reposition.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRPROV_ckRPRPROV_COD_keysAdapter implements KeysListener {
  FPRPROV adaptee;

  FPRPROV_ckRPRPROV_COD_keysAdapter(FPRPROV adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRPROV_COD_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRPROV_COD_textocambiado(e);
  }
}
