package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Buscar goes through this_buscar, which opens the searcher popup when there are searchers.
 */
class NavegadorG_Buscar_actionAdapter implements ActionListener {
  NavegadorG adaptee;

  NavegadorG_Buscar_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // Unlike the other button adapters, this does not call a fire method directly.
    adaptee.this_buscar(new pulsosEvent(e.getSource()));
  }
}
