/*
 * Passes every action event as is to rbDialogo_actionPerformed on the form supplied to the
 * constructor, its only state.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_rbDialogo_actionAdapter implements ActionListener {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_rbDialogo_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.rbDialogo_actionPerformed(e);
  }
}
