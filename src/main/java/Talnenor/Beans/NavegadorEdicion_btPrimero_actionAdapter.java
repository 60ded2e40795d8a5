// Talnenor.Beans.NavegadorEdicion_btPrimero_actionAdapter: the Primero button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lanza firePrimero con el navegador como origen del evento.
 */
class NavegadorEdicion_btPrimero_actionAdapter implements ActionListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_btPrimero_actionAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // Which record counts as first is up to the listeners; this adapter keeps no position or
    // state.
    adaptee.firePrimero(new pulsosEvent(adaptee));
  }
}
