/*
 * Routes Cancelar clicks to SELUSER.b_cancel_actionPerformed, which clears the user code, closes
 * the file and hides the dialog.
 */
package usuarios;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SELUSER_b_cancel_actionAdapter implements ActionListener {
  SELUSER adaptee;

  SELUSER_b_cancel_actionAdapter(SELUSER adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.b_cancel_actionPerformed(e);
  }
}
