// Talnenor.Beans.NavegadorEdicion_btListar_actionAdapter: the Listar button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lanza fireListar con el navegador como origen del evento.
 */
class NavegadorEdicion_btListar_actionAdapter implements ActionListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_btListar_actionAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // The event carries nothing but its source, so listeners read any state they need from the
    // navigator.
    adaptee.fireListar(new pulsosEvent(adaptee));
  }
}
