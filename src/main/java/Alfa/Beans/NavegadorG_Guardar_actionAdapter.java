package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Guardar to the navigator's pulsosListeners, with the button as the source.
 */
class NavegadorG_Guardar_actionAdapter implements ActionListener {
  /**
   * Set only by the constructor; with a null adaptee a press throws NullPointerException.
   */
  NavegadorG adaptee;

  NavegadorG_Guardar_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonguardar(new pulsosEvent(e.getSource()));
  }
}
