// Talnenor.Beans.NavegadorEdicion_btGuardar_actionAdapter: the Guardar button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lanza fireGuardar con el navegador como origen del evento.
 */
class NavegadorEdicion_btGuardar_actionAdapter implements ActionListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_btGuardar_actionAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // Nothing here guards against repeated clicks; two quick clicks call fireGuardar twice.
    adaptee.fireGuardar(new pulsosEvent(adaptee));
  }
}
