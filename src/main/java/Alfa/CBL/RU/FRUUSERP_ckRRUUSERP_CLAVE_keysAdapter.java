/*
 * Forwards the KeysListener selection and text-change callbacks to FRUUSERP's ckRRUUSERP_CLAVE
 * handlers; FRUUSERP.setNavegador registers one on its key.
 */
package Alfa.CBL.RU;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

 class FRUUSERP_ckRRUUSERP_CLAVE_keysAdapter implements KeysListener {
  FRUUSERP adaptee;

  FRUUSERP_ckRRUUSERP_CLAVE_keysAdapter(FRUUSERP adaptee) {
    this.adaptee = adaptee;
  }
  public void seleccionado(KeysEvent e) {
    adaptee.ckRRUUSERP_CLAVE_seleccionado(e);
  }
  public void textocambiado(KeysEvent e) {
    adaptee.ckRRUUSERP_CLAVE_textocambiado(e);
  }
}
