package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Primero to the navigator, which then enables Anterior and Siguiente.
 */
class NavegadorG_Primero_actionAdapter implements ActionListener {
  NavegadorG adaptee;

  NavegadorG_Primero_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // Each press builds its own pulsosEvent from the button that was pressed.
    adaptee.fireBotonprimero(new pulsosEvent(e.getSource()));
  }
}
