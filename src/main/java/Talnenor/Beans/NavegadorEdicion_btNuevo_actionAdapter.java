// Talnenor.Beans.NavegadorEdicion_btNuevo_actionAdapter: the Nuevo button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lanza fireNuevo con el navegador como origen del evento.
 */
class NavegadorEdicion_btNuevo_actionAdapter implements ActionListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_btNuevo_actionAdapter(NavegadorEdicion adaptee) {
    // Stored without a null check; a null navigator fails only on the first click.
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.fireNuevo(new pulsosEvent(adaptee));
  }
}
