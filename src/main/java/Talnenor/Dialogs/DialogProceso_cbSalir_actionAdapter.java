/*
 * Forwards clicks on the process frame's cbSalir button to DialogProceso, which then hides and
 * disposes the dialog.
 */
package Talnenor.Dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogProceso_cbSalir_actionAdapter implements ActionListener {
  DialogProceso adaptee;

  DialogProceso_cbSalir_actionAdapter(DialogProceso adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSalir_actionPerformed(e);
  }
}
