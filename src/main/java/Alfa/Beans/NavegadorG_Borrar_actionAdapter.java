package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Borrar to the navigator's pulsosListeners, with the button as the source.
 */
class NavegadorG_Borrar_actionAdapter implements ActionListener {
  NavegadorG adaptee;

  NavegadorG_Borrar_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // The ActionEvent itself is dropped; listeners only get its source wrapped in a pulsosEvent.
    adaptee.fireBotonborrar(new pulsosEvent(e.getSource()));
  }
}
