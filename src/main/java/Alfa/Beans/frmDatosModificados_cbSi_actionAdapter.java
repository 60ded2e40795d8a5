/*
 * Forwards the SI button's action events to cbSi_actionPerformed, which stores SI and hides the
 * dialog.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmDatosModificados_cbSi_actionAdapter implements ActionListener {
  frmDatosModificados adaptee;

  frmDatosModificados_cbSi_actionAdapter(frmDatosModificados adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSi_actionPerformed(e);
  }
}
