/*
 * Forwards the KeysListener seleccionado and textocambiado callbacks to the adaptee's
 * ckCLAVE_seleccionado and ckCLAVE_textocambiado methods.
 */
package Alfa.CBL.RU;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FRUROAM_ckCLAVE_keysAdapter implements KeysListener {
  FRUROAM adaptee;

  FRUROAM_ckCLAVE_keysAdapter(FRUROAM adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckCLAVE_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckCLAVE_textocambiado(e);
  }
}
