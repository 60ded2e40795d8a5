/*
 * jbInit adds this listener to the panel; it passes each resize of the panel to
 * SelectorC.this_componentResized.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class SelectorC_this_componentAdapter extends ComponentAdapter {
  SelectorC adaptee;

  SelectorC_this_componentAdapter(SelectorC adaptee) {
    this.adaptee = adaptee;
  }
  public void componentResized(ComponentEvent e) {
    adaptee.this_componentResized(e);
  }
}
