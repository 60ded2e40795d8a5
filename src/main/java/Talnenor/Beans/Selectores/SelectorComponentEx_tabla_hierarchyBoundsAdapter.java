/*
 * Passes ancestor resize events of the selector's table, registered in jbInit, on to
 * tabla_ancestorResized, whose body is empty, so resizing changes nothing.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.HierarchyBoundsAdapter;
import java.awt.event.HierarchyEvent;

class SelectorComponentEx_tabla_hierarchyBoundsAdapter extends HierarchyBoundsAdapter {
  SelectorComponentEx adaptee;
  SelectorComponentEx_tabla_hierarchyBoundsAdapter(SelectorComponentEx adaptee) {
    this.adaptee = adaptee;
  }
  public void ancestorResized(HierarchyEvent e) {
    adaptee.tabla_ancestorResized(e);
  }
}
