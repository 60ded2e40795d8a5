/*
 * Passes each action event unchanged to the form's bBorrar_actionPerformed; the only state is the
 * form reference set at construction.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_bBorrar_actionAdapter implements ActionListener {

  frmConfiguraMenu adaptee;

  frmConfiguraMenu_bBorrar_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.bBorrar_actionPerformed(e);
  }

}
