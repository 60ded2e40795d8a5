/*
 * Forwards mouse clicks on the table to scTabla_mouseClicked, where double clicks fire a
 * selection.
 */
package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SelectorEx_scTabla_mouseAdapter extends MouseAdapter {
  SelectorEx adaptee;

  SelectorEx_scTabla_mouseAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.scTabla_mouseClicked(e);
  }
}
