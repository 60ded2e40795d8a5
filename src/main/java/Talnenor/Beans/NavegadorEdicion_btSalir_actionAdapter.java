// Talnenor.Beans.NavegadorEdicion_btSalir_actionAdapter: the Salir button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lanza fireSalir con el navegador como origen del evento.
 */
class NavegadorEdicion_btSalir_actionAdapter implements ActionListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_btSalir_actionAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // Salir only fires the event here; this adapter closes and disposes nothing itself.
    adaptee.fireSalir(new pulsosEvent(adaptee));
  }
}
