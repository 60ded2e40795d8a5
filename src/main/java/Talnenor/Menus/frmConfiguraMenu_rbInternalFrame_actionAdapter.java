/*
 * Relays every action event, without change, to rbInternalFrame_actionPerformed on the form given
 * at construction, which holds all handling.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_rbInternalFrame_actionAdapter implements ActionListener {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_rbInternalFrame_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.rbInternalFrame_actionPerformed(e);
  }
}
