// Talnenor.Beans.NavegadorEdicion_btAyuda_actionAdapter: the Ayuda button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lanza fireAyuda con el navegador como origen del evento.
 */
class NavegadorEdicion_btAyuda_actionAdapter implements ActionListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_btAyuda_actionAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * The ActionEvent is discarded, so modifier keys held during the click never reach the
   * listeners.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.fireAyuda(new pulsosEvent(adaptee));
  }
}
