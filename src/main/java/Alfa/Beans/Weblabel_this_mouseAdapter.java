package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards the mouse entering, leaving and clicking the label to Weblabel.
 */
class Weblabel_this_mouseAdapter extends MouseAdapter {
  /**
   * Receives the entered, exited and clicked events; this adapter leaves every other mouse event
   * with no action.
   */
  Weblabel adaptee;

  Weblabel_this_mouseAdapter(Weblabel adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.this_mouseEntered(e);
  }
  public void mouseExited(MouseEvent e) {
    adaptee.this_mouseExited(e);
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.this_mouseClicked(e);
  }
}
