package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Siguiente to the fireBotonsiguiente listeners, with the navigator as the event source.
 */
class NavegadorMR_Siguiente_actionAdapter implements ActionListener {
  NavegadorMR adaptee;

  NavegadorMR_Siguiente_actionAdapter(NavegadorMR adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * A fresh pulsosEvent is built for each press, so no event object is shared between presses.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonsiguiente(new pulsosEvent(adaptee));
  }
}
