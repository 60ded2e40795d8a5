/*
 * Relays ancestorResized events from the table's parents to
 * SelectorComponentEx.tabla_ancestorResized, which recomputes how many rows fit; other hierarchy
 * bounds events go unhandled.
 */
package Alfa.Beans;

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
