/*
 * Relays item-state changes, both selection and deselection, to the adaptee's
 * tbSelector_itemStateChanged method.
 */
package Alfa.Beans;

import java.awt.event.ItemEvent;

class CobolField_tbSelector_itemAdapter implements java.awt.event.ItemListener {
  CobolField adaptee;

  CobolField_tbSelector_itemAdapter(CobolField adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.tbSelector_itemStateChanged(e);
  }
}
