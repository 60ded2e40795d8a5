// Talnenor.Beans.Selectores.SelectorEx_this_ancestorAdapter: rebinds the keys of SelectorEx once it is placed.
package Talnenor.Beans.Selectores;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Only ancestorAdded reaches SelectorEx; removing or moving the component leaves it untouched.
 */
class SelectorEx_this_ancestorAdapter implements AncestorListener {
  SelectorEx adaptee;

  SelectorEx_this_ancestorAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }
  public void ancestorAdded(AncestorEvent e) {
    adaptee.this_ancestorAdded(e);
  }
  public void ancestorRemoved(AncestorEvent e) {
  }
  public void ancestorMoved(AncestorEvent e) {
  }
}
