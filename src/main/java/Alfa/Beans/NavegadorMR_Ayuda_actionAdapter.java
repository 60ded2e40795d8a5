/*
 * Turns each help-button action into a call to fireBotonayuda, with a fresh event sourced from the
 * navigator.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorMR_Ayuda_actionAdapter
    implements ActionListener {
  NavegadorMR adaptee;

  NavegadorMR_Ayuda_actionAdapter(NavegadorMR adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonayuda(new pulsosEvent(adaptee));
  }
}
