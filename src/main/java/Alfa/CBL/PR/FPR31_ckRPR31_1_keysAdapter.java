/*
 * Forwards the key's selection and text-change events to the matching FPR31 handlers, which pick
 * the active key or reposition.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPR31_ckRPR31_1_keysAdapter implements KeysListener{
  FPR31 adaptee;

  FPR31_ckRPR31_1_keysAdapter(FPR31 adaptee){
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e){
    adaptee.ckRPR31_1_seleccionado(e);
  }

  public void textocambiado(KeysEvent e){
    adaptee.ckRPR31_1_textocambiado(e);
  }
}
