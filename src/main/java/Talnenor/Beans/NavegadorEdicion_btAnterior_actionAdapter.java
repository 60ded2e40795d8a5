// Talnenor.Beans.NavegadorEdicion_btAnterior_actionAdapter: the Anterior button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lanza fireAnterior con el navegador como origen del evento.
 */
class NavegadorEdicion_btAnterior_actionAdapter implements ActionListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_btAnterior_actionAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // The button's ActionEvent is dropped, so listeners get a fresh event per click and nothing
    // that identifies the button.
    adaptee.fireAnterior(new pulsosEvent(adaptee));
  }
}
