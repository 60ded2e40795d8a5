/*
 * Forwards each Salir click to cbSalir_actionPerformed on the frmImport given to the constructor.
 */
package Talnenor.Utilidades;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmImport_cbSalir_actionAdapter implements ActionListener {
  frmImport adaptee;

  frmImport_cbSalir_actionAdapter(frmImport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSalir_actionPerformed(e);
  }
}
