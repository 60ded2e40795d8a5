package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Siguiente to the navigator's pulsosListeners, with the button as the source.
 */
class NavegadorG_Siguiente_actionAdapter implements ActionListener {
  NavegadorG adaptee;

  NavegadorG_Siguiente_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    // A fresh pulsosEvent per press means a listener that keeps one holds only that press's
    // source.
    adaptee.fireBotonsiguiente(new pulsosEvent(e.getSource()));
  }
}
