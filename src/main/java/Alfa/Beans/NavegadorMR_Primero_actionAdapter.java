/*
 * Turns a first-record button action into fireBotonprimero on the navigator, passing a new event
 * sourced from the navigator.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorMR_Primero_actionAdapter
    implements ActionListener {
  NavegadorMR adaptee;

  NavegadorMR_Primero_actionAdapter(NavegadorMR adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonprimero(new pulsosEvent(adaptee));
  }
}
