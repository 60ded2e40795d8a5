/*
 * Routes mouse-click events to the adaptee's this_mouseClicked method; press, release and movement
 * events are left to MouseAdapter's empty defaults.
 */
package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CobolFechaE_this_mouseAdapter extends MouseAdapter {
  CobolFechaE adaptee;

  CobolFechaE_this_mouseAdapter(CobolFechaE adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.this_mouseClicked(e);
  }
}
