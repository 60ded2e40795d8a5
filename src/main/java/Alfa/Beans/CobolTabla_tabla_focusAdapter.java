/*
 * Relays focus gained and focus lost events to tabla_focusGained and tabla_focusLost on the
 * CobolTabla given at construction.
 */
package Alfa.Beans;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CobolTabla_tabla_focusAdapter extends FocusAdapter
{
  CobolTabla adaptee;

  CobolTabla_tabla_focusAdapter(CobolTabla adaptee)
  {
    this.adaptee = adaptee;
  }

  public void focusGained(FocusEvent e)
  {
    adaptee.tabla_focusGained(e);
  }

  public void focusLost(FocusEvent e)
  {
    adaptee.tabla_focusLost(e);
  }
}
