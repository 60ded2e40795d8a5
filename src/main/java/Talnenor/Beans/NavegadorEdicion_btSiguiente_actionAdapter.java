// Talnenor.Beans.NavegadorEdicion_btSiguiente_actionAdapter: the Siguiente button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lanza fireSiguiente con el navegador como origen del evento.
 */
class NavegadorEdicion_btSiguiente_actionAdapter implements ActionListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_btSiguiente_actionAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // No end-of-file check happens here; any limit on moving forward is left to fireSiguiente and
    // its listeners.
    adaptee.fireSiguiente(new pulsosEvent(adaptee));
  }
}
