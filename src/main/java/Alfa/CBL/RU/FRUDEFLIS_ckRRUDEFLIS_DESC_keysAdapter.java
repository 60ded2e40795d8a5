/*
 * Forwards selection and text-change events from the description key to the two matching handlers
 * of the FRUDEFLIS instance given at construction.
 */
package Alfa.CBL.RU;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FRUDEFLIS_ckRRUDEFLIS_DESC_keysAdapter implements KeysListener {
  FRUDEFLIS adaptee;

  FRUDEFLIS_ckRRUDEFLIS_DESC_keysAdapter(FRUDEFLIS adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRRUDEFLIS_DESC_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRRUDEFLIS_DESC_textocambiado(e);
  }
}
