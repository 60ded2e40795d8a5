/*
 * Forwards each Salir click to cbSalir_actionPerformed on the frmExport given to the constructor.
 */
package Talnenor.Utilidades;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmExport_cbSalir_actionAdapter implements ActionListener {
  frmExport adaptee;

  frmExport_cbSalir_actionAdapter(frmExport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSalir_actionPerformed(e);
  }
}
