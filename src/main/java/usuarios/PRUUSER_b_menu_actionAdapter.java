/*
 * Forwards action events from the copy-menu button to PRUUSER.b_menu_actionPerformed.
 */
package usuarios;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PRUUSER_b_menu_actionAdapter implements ActionListener {
  PRUUSER adaptee;

  PRUUSER_b_menu_actionAdapter(PRUUSER adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.b_menu_actionPerformed(e);
  }
}
