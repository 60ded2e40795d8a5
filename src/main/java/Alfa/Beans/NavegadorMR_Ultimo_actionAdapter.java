package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Ultimo to the fireBotonultimo listeners, with the navigator as the event source.
 */
class NavegadorMR_Ultimo_actionAdapter implements ActionListener {
  NavegadorMR adaptee;

  NavegadorMR_Ultimo_actionAdapter(NavegadorMR adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * Nothing of the ActionEvent, such as its modifiers or command, reaches the listeners.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonultimo(new pulsosEvent(adaptee));
  }
}
