/*
 * Relays ancestor-resize events for a PopupSelector to that popup's this_ancestorResized, which
 * revalidates its component tree.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.HierarchyBoundsAdapter;
import java.awt.event.HierarchyEvent;

class PopupSelector_this_hierarchyBoundsAdapter extends HierarchyBoundsAdapter
{
  PopupSelector adaptee;

  public PopupSelector_this_hierarchyBoundsAdapter(PopupSelector adaptee)
  {
    this.adaptee = adaptee;
  }
  public void ancestorResized(HierarchyEvent e)
  {
    adaptee.this_ancestorResized(e);
  }
}
