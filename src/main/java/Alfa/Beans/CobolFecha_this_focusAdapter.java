/*
 * Forwards focus-gained events to the CobolFecha adaptee's this_focusGained method; focus loss
 * falls to FocusAdapter's empty default.
 */
package Alfa.Beans;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CobolFecha_this_focusAdapter extends FocusAdapter {
  CobolFecha adaptee;

  CobolFecha_this_focusAdapter(CobolFecha adaptee) {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e) {
    adaptee.this_focusGained(e);
  }
}
