/*
 * Passes item-state changes from a Delimitador's cbTipo combo on to that Delimitador's
 * cbTipo_itemStateChanged, keeping the target in adaptee.
 */
package Talnenor.Beans.Delimitadores;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Delimitador_cbTipo_itemAdapter implements ItemListener
{
  Delimitador adaptee;

  public Delimitador_cbTipo_itemAdapter(Delimitador adaptee)
  {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e)
  {
    adaptee.cbTipo_itemStateChanged(e);
  }
}
