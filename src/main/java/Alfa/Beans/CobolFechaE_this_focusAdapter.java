/*
 * Forwards focus-gained events to the adaptee's this_focusGained method; focus-lost events fall to
 * FocusAdapter's empty default.
 */
package Alfa.Beans;

import java.awt.event.FocusEvent;

class CobolFechaE_this_focusAdapter extends java.awt.event.FocusAdapter {
  CobolFechaE adaptee;

  CobolFechaE_this_focusAdapter(CobolFechaE adaptee) {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e) {
    adaptee.this_focusGained(e);
  }
}
