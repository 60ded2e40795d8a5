package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Enter in the search field to NavegadorG, which reselects the typed text.
 */
class NavegadorG_tfBuscar_actionAdapter implements ActionListener {
  NavegadorG adaptee;

  NavegadorG_tfBuscar_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // The raw ActionEvent goes through unchanged; no pulsosEvent is built for this one.
    adaptee.tfBuscar_actionPerformed(e);
  }
}
