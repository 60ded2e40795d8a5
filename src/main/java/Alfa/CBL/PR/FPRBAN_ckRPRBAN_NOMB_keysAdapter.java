/*
 * Registered by FPRBAN.setNavegador; it routes RPRBAN_NOMB key events to FPRBAN, where selection
 * makes that key current.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPRBAN_ckRPRBAN_NOMB_keysAdapter implements KeysListener  { 
  FPRBAN adaptee;
  FPRBAN_ckRPRBAN_NOMB_keysAdapter(FPRBAN adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRPRBAN_NOMB_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRPRBAN_NOMB_textocambiado(e);
  }
}
