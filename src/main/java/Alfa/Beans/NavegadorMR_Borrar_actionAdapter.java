/*
 * Turns a delete-button action into fireBotonborrar on the navigator, passing the navigator itself
 * as the event source.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorMR_Borrar_actionAdapter
    implements ActionListener {
  NavegadorMR adaptee;

  NavegadorMR_Borrar_actionAdapter(NavegadorMR adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonborrar(new pulsosEvent(adaptee));
  }
}
