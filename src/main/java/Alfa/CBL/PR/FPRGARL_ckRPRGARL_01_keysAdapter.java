/*
 * Forwards the selection and text-change events of FPRGARL's record key to that FPRGARL's
 * handlers. FPRGARL.setNavegador attaches it.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRGARL_ckRPRGARL_01_keysAdapter implements KeysListener {
  FPRGARL adaptee;

  FPRGARL_ckRPRGARL_01_keysAdapter(FPRGARL adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRGARL_01_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRGARL_01_textocambiado(e);
  }
}
