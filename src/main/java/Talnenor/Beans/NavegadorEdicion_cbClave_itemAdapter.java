// Talnenor.Beans.NavegadorEdicion_cbClave_itemAdapter: the key chooser of NavegadorEdicion.
package Talnenor.Beans;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Every ItemEvent is forwarded, deselection as well as selection, so one change of choice can
 * arrive twice.
 */
class NavegadorEdicion_cbClave_itemAdapter implements ItemListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_cbClave_itemAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.cbClave_itemStateChanged(e);
  }
}
