/*
 * Routes each action event to the owning Selector's bCancelar_actionPerformed handler, passing the
 * event unchanged.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;

class Selector_bCancelar_actionAdapter implements java.awt.event.ActionListener {
  Selector adaptee;

  Selector_bCancelar_actionAdapter(Selector adaptee) {
    this.adaptee=adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.bCancelar_actionPerformed(e);
  }
}
