/*
 * jbInit adds this listener to tabla; it passes each resize of one of tabla's ancestors to
 * SelectorC.tabla_ancestorResized.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.HierarchyBoundsAdapter;
import java.awt.event.HierarchyEvent;

class SelectorC_tabla_hierarchyBoundsAdapter extends HierarchyBoundsAdapter {
  SelectorC adaptee;

  SelectorC_tabla_hierarchyBoundsAdapter(SelectorC adaptee) {
    this.adaptee = adaptee;
  }
  public void ancestorResized(HierarchyEvent e) {
    adaptee.tabla_ancestorResized(e);
  }
}
