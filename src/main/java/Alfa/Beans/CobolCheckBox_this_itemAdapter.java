/*
 * Relays item state changes of a CobolCheckBox to that box's this_itemStateChanged method.
 */
package Alfa.Beans;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class CobolCheckBox_this_itemAdapter implements ItemListener
{
  CobolCheckBox adaptee;

  CobolCheckBox_this_itemAdapter(CobolCheckBox adaptee)
  {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e)
  {
    adaptee.this_itemStateChanged(e);
  }
}
