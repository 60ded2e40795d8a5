// Talnenor.Beans.NavegadorEdicion_btBuscar_actionAdapter: the Buscar button of NavegadorEdicion.
package Talnenor.Beans;

import Alfa.Beans.pulsosEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Buscar pasa por this_buscar, que puede abrir los buscadores en vez de lanzar la búsqueda.
 */
class NavegadorEdicion_btBuscar_actionAdapter implements ActionListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_btBuscar_actionAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // Replacing this with a direct fire call would skip whatever this_buscar decides before a
    // search starts.
    adaptee.this_buscar(new pulsosEvent(adaptee));
  }
}
