/*
 * Forwards clicks of the "NO" button to dlgCambios.cbNo_actionPerformed, which closes the dialog
 * without applying any change.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgCambios_cbNo_actionAdapter implements ActionListener {
  dlgCambios adaptee;

  dlgCambios_cbNo_actionAdapter(dlgCambios adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbNo_actionPerformed(e);
  }
}
