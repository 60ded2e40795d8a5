package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Salir to the navigator's pulsosListeners, with the button as the source.
 */
class NavegadorG_Salir_actionAdapter implements ActionListener {
  NavegadorG adaptee;

  NavegadorG_Salir_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // The ActionEvent's command and modifiers are lost; only its source reaches the listeners.
    adaptee.fireBotonsalir(new pulsosEvent(e.getSource()));
  }
}
