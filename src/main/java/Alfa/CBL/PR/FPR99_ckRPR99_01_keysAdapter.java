/*
 * Passes each KeysListener callback, whether selection or text change, unchanged to the matching
 * ckRPR99_01 handler on the FPR99 instance given at construction.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR99_ckRPR99_01_keysAdapter implements KeysListener {
  FPR99 adaptee;

  FPR99_ckRPR99_01_keysAdapter(FPR99 adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPR99_01_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPR99_01_textocambiado(e);
  }

}
