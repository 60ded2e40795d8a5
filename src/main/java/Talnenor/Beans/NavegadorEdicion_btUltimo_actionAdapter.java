// Talnenor.Beans.NavegadorEdicion_btUltimo_actionAdapter: the Ultimo button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lanza fireUltimo con el navegador como origen del evento.
 */
class NavegadorEdicion_btUltimo_actionAdapter implements ActionListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_btUltimo_actionAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // Every pulsosEvent looks alike, so listeners tell Ultimo apart only by which method was
    // called.
    adaptee.fireUltimo(new pulsosEvent(adaptee));
  }
}
