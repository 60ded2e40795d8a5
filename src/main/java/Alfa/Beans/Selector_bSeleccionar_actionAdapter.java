/*
 * Routes each action event to the owning Selector's bSeleccionar_actionPerformed handler, passing
 * the same event on unchanged.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;

class Selector_bSeleccionar_actionAdapter implements java.awt.event.ActionListener {
  Selector adaptee;

  Selector_bSeleccionar_actionAdapter(Selector adaptee) {
    this.adaptee=adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.bSeleccionar_actionPerformed(e);
  }
}
