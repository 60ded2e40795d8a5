/*
 * Turns a list-button action into fireBotonlistar on the navigator, passing a new event whose
 * source is the navigator itself.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorMR_Listar_actionAdapter
    implements ActionListener {
  NavegadorMR adaptee;

  NavegadorMR_Listar_actionAdapter(NavegadorMR adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonlistar(new pulsosEvent(adaptee));
  }
}
