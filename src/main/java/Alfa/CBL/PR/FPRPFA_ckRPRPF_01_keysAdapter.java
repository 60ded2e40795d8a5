/*
 * Relays KeysListener seleccionado and textocambiado callbacks to FPRPFA's ckRPRPF_01_seleccionado
 * and ckRPRPF_01_textocambiado, passing each event unchanged.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRPFA_ckRPRPF_01_keysAdapter implements KeysListener {
  FPRPFA adaptee;
  FPRPFA_ckRPRPF_01_keysAdapter(FPRPFA adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e){
    adaptee.ckRPRPF_01_seleccionado(e);
  }
  public void textocambiado(KeysEvent e){
    adaptee.ckRPRPF_01_textocambiado(e);
  }
}
