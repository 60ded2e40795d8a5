/*
 * Routes each item-state change to the owning Selector's cbClave_itemStateChanged handler, passing
 * the event unchanged.
 */
package Alfa.Beans;

import java.awt.event.ItemEvent;

class Selector_cbClave_itemAdapter implements java.awt.event.ItemListener {
  Selector adaptee;

  Selector_cbClave_itemAdapter(Selector adaptee) {
    this.adaptee=adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.cbClave_itemStateChanged(e);
  }
}
