/*
 * Forwards clicks on the NO button to the dialog's package-private handler, which stores NO as the
 * result and then hides the dialog.
 */
package Talnenor.Dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogDatosModificados_cbNo_actionAdapter implements ActionListener {
  DialogDatosModificados adaptee;

  DialogDatosModificados_cbNo_actionAdapter(DialogDatosModificados adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbNo_actionPerformed(e);
  }
}
