/*
 * Forwards "Cancelar" clicks to dlgIntroduccionAyuda.bCancelar_actionPerformed, which hides the
 * dialog and leaves getAyuda returning the original text.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgIntroduccionAyuda_bCancelar_actionAdapter
    implements ActionListener {
  dlgIntroduccionAyuda adaptee;

  dlgIntroduccionAyuda_bCancelar_actionAdapter(dlgIntroduccionAyuda adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bCancelar_actionPerformed(e);
  }
}
