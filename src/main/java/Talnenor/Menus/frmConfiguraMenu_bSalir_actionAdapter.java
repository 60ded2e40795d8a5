/*
 * Delivers every action event unchanged to the form's bSalir_actionPerformed; it keeps only the
 * form passed in at construction.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_bSalir_actionAdapter implements ActionListener {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_bSalir_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bSalir_actionPerformed(e);
  }
}
