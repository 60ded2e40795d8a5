/*
 * Passes the panel's own resize events to SelectorComponentEx.this_componentResized, so the
 * visible row count is recomputed whenever the panel changes size.
 */
package Alfa.Beans;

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
}
