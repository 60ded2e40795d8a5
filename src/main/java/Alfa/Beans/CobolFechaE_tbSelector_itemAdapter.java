/*
 * Relays each item-state change it receives to the adaptee's tbSelector_itemStateChanged method,
 * leaving all handling there.
 */
package Alfa.Beans;

import java.awt.event.ItemEvent;

class CobolFechaE_tbSelector_itemAdapter implements java.awt.event.ItemListener {
  CobolFechaE adaptee;

  CobolFechaE_tbSelector_itemAdapter(CobolFechaE adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.tbSelector_itemStateChanged(e);
  }
}
