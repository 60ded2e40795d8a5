package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Salir to the fireBotonsalir listeners, with the navigator as the event source.
 */
class NavegadorMR_Salir_actionAdapter implements ActionListener {
  NavegadorMR adaptee;

  NavegadorMR_Salir_actionAdapter(NavegadorMR adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * The ActionEvent is dropped. Listeners see only a new pulsosEvent whose source is the
   * navigator.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonsalir(new pulsosEvent(adaptee));
  }
}
