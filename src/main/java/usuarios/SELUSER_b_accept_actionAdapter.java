/*
 * Routes Aceptar clicks to SELUSER.b_accept_actionPerformed, which reads the chosen user's record,
 * disconnects and hides the dialog.
 */
package usuarios;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SELUSER_b_accept_actionAdapter implements ActionListener {
  SELUSER adaptee;

  SELUSER_b_accept_actionAdapter(SELUSER adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.b_accept_actionPerformed(e);
  }
}
