// Talnenor.Beans.NavegadorEdicion_btEditar_actionAdapter: the Editar button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lanza fireEditar con el navegador como origen del evento.
 */
class NavegadorEdicion_btEditar_actionAdapter implements ActionListener {
  /**
   * adaptee is package-visible and not final, so reassigning it sends later clicks to another
   * navigator.
   */
  NavegadorEdicion adaptee;

  NavegadorEdicion_btEditar_actionAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.fireEditar(new pulsosEvent(adaptee));
  }
}
