/*
 * Relays ancestorResized events to tabla_ancestorResized of the SelectorComponent it was built
 * with; other hierarchy bounds callbacks keep HierarchyBoundsAdapter's empty bodies.
 */
package Alfa.Beans;

import java.awt.event.HierarchyBoundsAdapter;
import java.awt.event.HierarchyEvent;

class SelectorComponent_tabla_hierarchyBoundsAdapter extends HierarchyBoundsAdapter {
    SelectorComponent adaptee;

    SelectorComponent_tabla_hierarchyBoundsAdapter(SelectorComponent adaptee) {
        this.adaptee = adaptee;
    }
    public void ancestorResized(HierarchyEvent e) {
        adaptee.tabla_ancestorResized(e);
    }
}
