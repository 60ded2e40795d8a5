package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Anterior to the navigator's pulsosListeners, with the button as the source.
 */
class NavegadorG_Anterior_actionAdapter implements ActionListener {
  /**
   * Set only by the constructor; a null adaptee makes every press throw NullPointerException.
   */
  NavegadorG adaptee;

  NavegadorG_Anterior_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonanterior(new pulsosEvent(e.getSource()));
  }
}
