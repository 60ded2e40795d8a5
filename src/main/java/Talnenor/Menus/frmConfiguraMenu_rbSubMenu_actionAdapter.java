/*
 * Passes each action event unchanged to the form's rbSubMenu_actionPerformed, storing only the
 * form it was built with.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_rbSubMenu_actionAdapter implements ActionListener {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_rbSubMenu_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.rbSubMenu_actionPerformed(e);
  }
}
