// Talnenor.Menus.mouseAdapter: the mouse adapter of BotonMenu.
package Talnenor.Menus;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Pasa al botón del menú la pulsación, la entrada y la salida del ratón.
 */
class mouseAdapter extends MouseAdapter {
  BotonMenu adaptee;

  mouseAdapter(BotonMenu adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Only click, enter and exit are forwarded to BotonMenu; press, release and motion keep
   * MouseAdapter's empty bodies.
   */
  public void mouseClicked(MouseEvent e) {
    adaptee.this_MouseClicked(e);
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.this_MouseEntered(e);
  }
  public void mouseExited(MouseEvent e) {
    adaptee.this_MouseExited(e);
  }
}
