// Talnenor.Beans.NavegadorEdicion_this_ancestorAdapter: binds the keys of NavegadorEdicion once it is placed.
package Talnenor.Beans;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

class NavegadorEdicion_this_ancestorAdapter implements AncestorListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_this_ancestorAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * ancestorAdded fires whenever the navigator or an ancestor is added or made visible, so this
   * may run more than once.
   */
  public void ancestorAdded(AncestorEvent e) {
    adaptee.this_ancestorAdded(e);
  }
  public void ancestorRemoved(AncestorEvent e) {
  }
  public void ancestorMoved(AncestorEvent e) {
  }
}
