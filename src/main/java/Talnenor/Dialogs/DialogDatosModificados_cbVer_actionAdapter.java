/*
 * Forwards clicks on the Ver button to the dialog's package-private handler, which toggles the
 * changed-data table and then repacks the dialog.
 */
package Talnenor.Dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogDatosModificados_cbVer_actionAdapter implements ActionListener {
  DialogDatosModificados adaptee;

  DialogDatosModificados_cbVer_actionAdapter(DialogDatosModificados adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbVer_actionPerformed(e);
  }
}
