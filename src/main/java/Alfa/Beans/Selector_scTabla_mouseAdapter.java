/*
 * Sends mouse clicks to the Selector's scTabla_mouseClicked handler; other mouse events do nothing
 * here.
 */
package Alfa.Beans;

import java.awt.event.MouseEvent;

class Selector_scTabla_mouseAdapter extends java.awt.event.MouseAdapter {
  Selector adaptee;

  Selector_scTabla_mouseAdapter(Selector adaptee) {
    this.adaptee=adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.scTabla_mouseClicked(e);
  }
}
