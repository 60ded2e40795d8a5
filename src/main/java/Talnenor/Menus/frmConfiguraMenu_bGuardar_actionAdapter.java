/*
 * Relays every action event to the form's bGuardar_actionPerformed without change; the form
 * reference is its only field.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_bGuardar_actionAdapter implements ActionListener {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_bGuardar_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bGuardar_actionPerformed(e);
  }
}
