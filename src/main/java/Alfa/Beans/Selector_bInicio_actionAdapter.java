/*
 * Routes each action event to the owning Selector's bInicio_actionPerformed handler, passing the
 * event unchanged.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;

class Selector_bInicio_actionAdapter implements java.awt.event.ActionListener {
  Selector adaptee;

  Selector_bInicio_actionAdapter(Selector adaptee) {
    this.adaptee=adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.bInicio_actionPerformed(e);
  }
}
