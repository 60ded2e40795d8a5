// Talnenor.Beans.NavegadorEdicion_input_FocusAdapter: the direct-search inputs of NavegadorEdicion.
package Talnenor.Beans;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Al salir de una entrada de la búsqueda directa, su texto pasa al registro.
 */
class NavegadorEdicion_input_FocusAdapter extends FocusAdapter {
  NavegadorEdicion adaptee;

  NavegadorEdicion_input_FocusAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Only focus loss is handled, so text typed in an input that never loses focus does not reach
   * the record.
   */
  public void focusLost(FocusEvent e) {
    adaptee.input_focusLost(e);
  }
}
