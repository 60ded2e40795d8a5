/*
 * Forwards the Cancelar button's action events to the dialog's cbCancelar_actionPerformed, which
 * stores CANCELAR and hides the dialog.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmDatosModificados_cbCancelar_actionAdapter implements ActionListener {
  frmDatosModificados adaptee;

  frmDatosModificados_cbCancelar_actionAdapter(frmDatosModificados adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbCancelar_actionPerformed(e);
  }
}
