/*
 * Forwards each focus-lost event from the component it listens on to the adaptee's cf_focusLost
 * handler.
 */
package Alfa.Beans;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CobolFechaE_cf_focusAdapter extends FocusAdapter {
  CobolFechaE adaptee;

  CobolFechaE_cf_focusAdapter(CobolFechaE adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.cf_focusLost(e);
  }
}
