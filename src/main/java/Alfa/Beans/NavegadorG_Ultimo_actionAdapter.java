package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a press on Ultimo to the navigator, which then enables Anterior and Siguiente.
 */
class NavegadorG_Ultimo_actionAdapter implements ActionListener {
  /**
   * Set only by the constructor; a null adaptee makes each press throw NullPointerException.
   */
  NavegadorG adaptee;

  NavegadorG_Ultimo_actionAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonultimo(new pulsosEvent(e.getSource()));
  }
}
