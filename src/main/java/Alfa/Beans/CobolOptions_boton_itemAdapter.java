/*
 * Forwards each item state change from an option button to its owning CobolOptions for handling.
 */
package Alfa.Beans;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class CobolOptions_boton_itemAdapter implements ItemListener
{
  CobolOptions adaptee;

  CobolOptions_boton_itemAdapter(CobolOptions adaptee)
  {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e)
  {
    adaptee.boton_itemStateChanged(e);
  }
}
