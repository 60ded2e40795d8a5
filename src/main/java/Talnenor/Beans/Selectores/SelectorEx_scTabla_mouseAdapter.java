/*
 * Passes mouse clicks on the table to SelectorEx.scTabla_mouseClicked, where a double click fires
 * a selection event.
 */
package Talnenor.Beans.Selectores;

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
