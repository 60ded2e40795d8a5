/*
 * Passes the KeysListener selection and text-change events to FPREMP's ckRPREMP_DNI handlers for
 * the FPREMP it was built with.
 */
package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

class FPREMP_ckRPREMP_DNI_keysAdapter
    implements KeysListener {
  FPREMP adaptee;

  FPREMP_ckRPREMP_DNI_keysAdapter(FPREMP adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e) {
    adaptee.ckRPREMP_DNI_seleccionado(e);
  }

  public void textocambiado(KeysEvent e) {
    adaptee.ckRPREMP_DNI_textocambiado(e);
  }
}
