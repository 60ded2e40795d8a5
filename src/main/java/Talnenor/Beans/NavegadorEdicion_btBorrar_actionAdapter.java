// Talnenor.Beans.NavegadorEdicion_btBorrar_actionAdapter: the Borrar button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lanza fireBorrar con el navegador como origen del evento.
 */
class NavegadorEdicion_btBorrar_actionAdapter implements ActionListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_btBorrar_actionAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // No confirmation is asked here; every click calls fireBorrar straight away.
    adaptee.fireBorrar(new pulsosEvent(adaptee));
  }
}
