/*
 * Forwards each ActionEvent it receives, unchanged, to actionPerformed of the CobolFechaE it was
 * built with.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CobolFechaE_calendario_actionAdapter implements ActionListener {
  CobolFechaE adaptee;

  CobolFechaE_calendario_actionAdapter(CobolFechaE adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.actionPerformed(e);
  }
}
