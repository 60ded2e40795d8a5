package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Listar to the navigator's pulsosListeners, with the button as the source.
 */
class NavegadorG_Listar_actionAdapter implements ActionListener {
  NavegadorG adaptee;

  NavegadorG_Listar_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // A new pulsosEvent is created for each press, so listeners never receive a shared instance.
    adaptee.fireBotonlistar(new pulsosEvent(e.getSource()));
  }
}
