/*
 * Forwards clicks on the Cancelar button to the dialog's package-private handler, which stores
 * CANCELAR and then hides the dialog.
 */
package Talnenor.Dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogDatosModificados_cbCancelar_actionAdapter implements ActionListener {
  DialogDatosModificados adaptee;

  DialogDatosModificados_cbCancelar_actionAdapter(DialogDatosModificados adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbCancelar_actionPerformed(e);
  }
}
