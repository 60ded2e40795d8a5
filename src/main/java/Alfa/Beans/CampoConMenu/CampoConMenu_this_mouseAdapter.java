package Alfa.Beans.CampoConMenu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses and releases on the field to CampoConMenu, which opens its popup menu on
 * the platform's popup trigger.
 */
class CampoConMenu_this_mouseAdapter extends MouseAdapter {
  CampoConMenu adaptee;

  CampoConMenu_this_mouseAdapter(CampoConMenu adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Both press and release are forwarded because platforms differ in which of the two is the popup
   * trigger.
   */
  public void mousePressed(MouseEvent e) {
    adaptee.this_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.this_mouseReleased(e);
  }
}
