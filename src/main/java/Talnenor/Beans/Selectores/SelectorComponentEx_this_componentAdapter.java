/*
 * Relays resize events of the selector panel, which jbInit registers, to this_componentResized.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class SelectorComponentEx_this_componentAdapter extends ComponentAdapter {
  SelectorComponentEx adaptee;
  SelectorComponentEx_this_componentAdapter(SelectorComponentEx adaptee) {
    this.adaptee = adaptee;
  }
  public void componentResized(ComponentEvent e) {
    adaptee.this_componentResized(e);
  }
  /**
   * Hiding or showing the panel triggers nothing here.
   */
  public void componentHidden(ComponentEvent e) {
  }
  public void componentShown(ComponentEvent e) {
  }
}
