/*
 * Routes each action event to the owning Selector's bFin_actionPerformed handler, passing the
 * event unchanged.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;

class Selector_bFin_actionAdapter implements java.awt.event.ActionListener {
  Selector adaptee;

  Selector_bFin_actionAdapter(Selector adaptee) {
    this.adaptee=adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.bFin_actionPerformed(e);
  }
}
