/*
 * Routes each action event to the owning Selector's bAvance_actionPerformed handler, passing the
 * event unchanged.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;

class Selector_bAvance_actionAdapter implements java.awt.event.ActionListener {
  Selector adaptee;

  Selector_bAvance_actionAdapter(Selector adaptee) {
    this.adaptee=adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.bAvance_actionPerformed(e);
  }
}
