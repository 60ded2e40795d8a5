/*
 * Forwards the key's selection and text-change events to the matching package-private handlers of
 * the FPR03 instance given to the constructor.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

  class FPR03_ckRPR03_1_keysAdapter implements KeysListener {
    FPR03 adaptee;
    FPR03_ckRPR03_1_keysAdapter(FPR03 adaptee) {
      this.adaptee = adaptee;
    }
    public void seleccionado(KeysEvent e) {
      adaptee.ckRPR03_1_seleccionado(e);
    }
    public void textocambiado(KeysEvent e) {
      adaptee.ckRPR03_1_textocambiado(e);
    }
  }
