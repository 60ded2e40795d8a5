/*
 * Relays KeysListener seleccionado and textocambiado callbacks to FPRPB19's cknull_seleccionado
 * and cknull_textocambiado, passing each event unchanged.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRPB19_cknull_keysAdapter implements KeysListener {
  FPRPB19 adaptee;
  FPRPB19_cknull_keysAdapter(FPRPB19 adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e){
    adaptee.cknull_seleccionado(e);
  }
  public void textocambiado(KeysEvent e){
    adaptee.cknull_textocambiado(e);
  }
}
