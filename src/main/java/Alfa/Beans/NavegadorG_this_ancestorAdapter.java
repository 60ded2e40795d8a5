package Alfa.Beans;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Only ancestorAdded matters: it ties the keyboard shortcuts of NavegadorG to its new container. Moves
 * and removals are ignored.
 */
class NavegadorG_this_ancestorAdapter implements AncestorListener {
  NavegadorG adaptee;

  NavegadorG_this_ancestorAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void ancestorAdded(AncestorEvent e) {
    adaptee.this_ancestorAdded(e);
  }

  /**
   * A move on screen keeps the same container chain, so there is nothing to rebind here.
   */
  public void ancestorMoved(AncestorEvent e) {
  }

  public void ancestorRemoved(AncestorEvent e) {
  }
}
