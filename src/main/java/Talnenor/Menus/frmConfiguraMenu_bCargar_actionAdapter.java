/*
 * Hands every action event straight to the form's bCargar_actionPerformed, holding nothing but the
 * form it was built with.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_bCargar_actionAdapter implements ActionListener {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_bCargar_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bCargar_actionPerformed(e);
  }
}
