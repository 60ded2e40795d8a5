/*
 * Hands each action event unchanged to the form's rbFrame_actionPerformed; the adapter stores
 * nothing besides that form.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_rbFrame_actionAdapter implements ActionListener {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_rbFrame_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.rbFrame_actionPerformed(e);
  }
}
