/*
 * Forwards ancestor-resize events from a SelectorPopup to its this_ancestorResized method; other
 * hierarchy-bounds events do nothing.
 */
package Alfa.Beans;

import java.awt.event.HierarchyEvent;

class SelectorPopup_this_hierarchyBoundsAdapter extends java.awt.event.HierarchyBoundsAdapter {
  SelectorPopup adaptee;

  SelectorPopup_this_hierarchyBoundsAdapter(SelectorPopup adaptee) {
    this.adaptee=adaptee;
  }

  public void ancestorResized(HierarchyEvent e) {
    adaptee.this_ancestorResized(e);
  }
}
