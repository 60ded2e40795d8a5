/*
 * Sends only mouse clicks to tabla_mouseClicked; presses, releases and moves keep MouseAdapter's
 * empty handlers.
 */
package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CobolTabla_tabla_mouseAdapter extends MouseAdapter
{
  CobolTabla adaptee;

  CobolTabla_tabla_mouseAdapter(CobolTabla adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
    adaptee.tabla_mouseClicked(e);
  }
}
