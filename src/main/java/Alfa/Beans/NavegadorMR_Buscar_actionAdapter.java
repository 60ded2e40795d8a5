/*
 * Sends a search-button action to this_buscar, which either opens the search popup or fires the
 * search event immediately.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorMR_Buscar_actionAdapter
    implements ActionListener {
  NavegadorMR adaptee;

  NavegadorMR_Buscar_actionAdapter(NavegadorMR adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.this_buscar(new pulsosEvent(adaptee));
  }
}
