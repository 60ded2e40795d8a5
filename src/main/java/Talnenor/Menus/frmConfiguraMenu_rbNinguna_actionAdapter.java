/*
 * Sends each action event straight to the form's rbNinguna_actionPerformed; the only field is the
 * form it was created for.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_rbNinguna_actionAdapter implements ActionListener {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_rbNinguna_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.rbNinguna_actionPerformed(e);
  }
}
