/*
 * Installed by FPR011.setNavegador on ckRPR011_1, it forwards key selection and text-change events
 * to FPR011's matching handlers.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR011_ckRPR011_1_keysAdapter implements KeysListener {
  FPR011 adaptee;

  FPR011_ckRPR011_1_keysAdapter(FPR011 adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR011_1_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR011_1_textocambiado(e);
  }
}
