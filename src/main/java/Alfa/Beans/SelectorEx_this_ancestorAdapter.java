package Alfa.Beans;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Only ancestorAdded matters: it ties the keyboard shortcuts of SelectorEx to its new container. Moves
 * and removals are ignored.
 */
class SelectorEx_this_ancestorAdapter implements AncestorListener {
  SelectorEx adaptee;

  SelectorEx_this_ancestorAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * Events pass through unchanged and SelectorEx decides what to bind. Moves and removals need no
   * rebinding.
   */
  public void ancestorAdded(AncestorEvent e) {
    adaptee.this_ancestorAdded(e);
  }

  public void ancestorMoved(AncestorEvent e) {
  }

  public void ancestorRemoved(AncestorEvent e) {
  }
}
