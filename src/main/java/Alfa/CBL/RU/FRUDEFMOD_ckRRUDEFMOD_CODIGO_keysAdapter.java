/*
 * Forwards selection and text-change events from the code key to the two matching handlers of the
 * FRUDEFMOD instance given at construction.
 */
package Alfa.CBL.RU;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FRUDEFMOD_ckRRUDEFMOD_CODIGO_keysAdapter implements KeysListener {
  FRUDEFMOD adaptee;

  FRUDEFMOD_ckRRUDEFMOD_CODIGO_keysAdapter(FRUDEFMOD adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRRUDEFMOD_CODIGO_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRRUDEFMOD_CODIGO_textocambiado(e);
  }
}
