package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Nuevo to the navigator's pulsosListeners, with the button as the source.
 */
class NavegadorG_Nuevo_actionAdapter implements ActionListener {
  NavegadorG adaptee;

  NavegadorG_Nuevo_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // Only the source survives; the command, modifiers and time of the ActionEvent are not passed
    // on.
    adaptee.fireBotonnuevo(new pulsosEvent(e.getSource()));
  }
}
