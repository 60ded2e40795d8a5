/*
 * Relays KeysListener seleccionado and textocambiado callbacks to FPRPF's
 * ckRPRPF_02_01_seleccionado and ckRPRPF_02_01_textocambiado, passing events unchanged.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRPF_ckRPRPF_02_01_keysAdapter implements KeysListener {
  FPRPF adaptee;
  FPRPF_ckRPRPF_02_01_keysAdapter(FPRPF adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e){
    adaptee.ckRPRPF_02_01_seleccionado(e);
  }
  public void textocambiado(KeysEvent e){
    adaptee.ckRPRPF_02_01_textocambiado(e);
  }
}
