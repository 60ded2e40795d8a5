package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Ayuda to the navigator's pulsosListeners, with the button as the source.
 */
class NavegadorG_Ayuda_actionAdapter implements ActionListener {
  NavegadorG adaptee;

  NavegadorG_Ayuda_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // A new pulsosEvent is built on every press, so no two presses share an event.
    adaptee.fireBotonayuda(new pulsosEvent(e.getSource()));
  }
}
