/*
 * Forwards every item state change to tbSelector_itemStateChanged on the Texto passed to its
 * constructor.
 */
package Talnenor.Beans.Campos;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Texto_tbSelector_itemAdapter implements ItemListener {
  Texto adaptee;

  Texto_tbSelector_itemAdapter(Texto adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.tbSelector_itemStateChanged(e);
  }
}
