/*
 * Relays KeysListener seleccionado and textocambiado callbacks to FPRPF's ckRPRPF_03_seleccionado
 * and ckRPRPF_03_textocambiado, passing each event unchanged.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRPF_ckRPRPF_03_keysAdapter implements KeysListener {
  FPRPF adaptee;
  FPRPF_ckRPRPF_03_keysAdapter(FPRPF adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e){
    adaptee.ckRPRPF_03_seleccionado(e);
  }
  public void textocambiado(KeysEvent e){
    adaptee.ckRPRPF_03_textocambiado(e);
  }
}
