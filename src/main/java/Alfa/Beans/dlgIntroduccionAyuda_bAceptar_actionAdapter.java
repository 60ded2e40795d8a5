/*
 * Forwards "Aceptar" clicks to dlgIntroduccionAyuda.bAceptar_actionPerformed, which stores the
 * typed text as the result and hides the dialog.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgIntroduccionAyuda_bAceptar_actionAdapter
    implements ActionListener {
  dlgIntroduccionAyuda adaptee;

  dlgIntroduccionAyuda_bAceptar_actionAdapter(dlgIntroduccionAyuda adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bAceptar_actionPerformed(e);
  }
}
