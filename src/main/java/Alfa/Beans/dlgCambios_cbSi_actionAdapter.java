/*
 * Forwards clicks of the "SI" button to dlgCambios.cbSi_actionPerformed, which applies the ticked
 * rows and closes the dialog.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgCambios_cbSi_actionAdapter implements ActionListener {
  dlgCambios adaptee;

  dlgCambios_cbSi_actionAdapter(dlgCambios adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSi_actionPerformed(e);
  }
}
