/*
 * Routes focus events to the date field: gaining focus resets the caret, losing it permanently
 * commits the typed date.
 */
package Alfa.Beans;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CobolFechaC_this_focusAdapter extends FocusAdapter {
  CobolFechaC adaptee;

  CobolFechaC_this_focusAdapter(CobolFechaC adaptee) {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) {
    adaptee.this_focusLost(e);
  }

  public void focusGained(FocusEvent e) {
    adaptee.this_focusGained(e);
  }
}
