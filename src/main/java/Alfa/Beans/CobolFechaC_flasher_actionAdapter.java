/*
 * Forwards every ActionEvent it receives to the date field's flasher_actionPerformed, which
 * toggles the caret block and repaints.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CobolFechaC_flasher_actionAdapter implements ActionListener {
  CobolFechaC adaptee;

  CobolFechaC_flasher_actionAdapter(CobolFechaC adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.flasher_actionPerformed(e);
  }
}
