/*
 * Forwards clicks on the SI button to the dialog's package-private handler, which stores SI as the
 * result and then hides the dialog.
 */
package Talnenor.Dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogDatosModificados_cbSi_actionAdapter implements ActionListener {
  DialogDatosModificados adaptee;

  DialogDatosModificados_cbSi_actionAdapter(DialogDatosModificados adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSi_actionPerformed(e);
  }
}
