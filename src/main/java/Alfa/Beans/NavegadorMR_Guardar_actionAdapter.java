/*
 * Turns a save-button action into fireBotonguardar on the navigator, passing a new event whose
 * source is the navigator.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorMR_Guardar_actionAdapter
    implements ActionListener {
  NavegadorMR adaptee;

  NavegadorMR_Guardar_actionAdapter(NavegadorMR adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonguardar(new pulsosEvent(adaptee));
  }
}
