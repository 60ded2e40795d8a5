/*
 * Forwards mouse clicks on a CobolTabla's table header to that table's header_tabla_mouseClicked
 * handler.
 */
package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JTableHeader_tabla_mouseAdapter extends MouseAdapter {
  CobolTabla adaptee;

  JTableHeader_tabla_mouseAdapter(CobolTabla adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.header_tabla_mouseClicked(e);
  }
}
