/*
 * Forwards each action event from the check box to the form's cbDuplicado_actionPerformed, keeping
 * just that form reference.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_cbDuplicado_actionAdapter implements ActionListener
{
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_cbDuplicado_actionAdapter(frmConfiguraMenu adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbDuplicado_actionPerformed(e);
  }
}
