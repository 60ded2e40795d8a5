/*
 * Routes each action event as it arrives to bInsertar_actionPerformed on the stored form, adding
 * no logic of its own.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_bInsertar_actionAdapter implements ActionListener {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_bInsertar_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bInsertar_actionPerformed(e);
  }
}
