/*
 * Relays a CobolCheckBox's focus-gained and focus-lost events to its own this_focusGained and
 * this_focusLost methods.
 */
package Alfa.Beans;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CobolCheckBox_this_focusAdapter extends FocusAdapter
{
  CobolCheckBox adaptee;

  CobolCheckBox_this_focusAdapter(CobolCheckBox adaptee)
  {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e)
  {
    adaptee.this_focusGained(e);
  }
  public void focusLost(FocusEvent e)
  {
    adaptee.this_focusLost(e);
  }
}
