/*
 * Sends only focus-gained events to this_focusGained on the given FechaEnlazableE. Focus loss
 * keeps FocusAdapter's empty default.
 */
package Talnenor.Beans.Campos;

import java.awt.event.FocusEvent;

class FechaEnlazableE_this_focusAdapter extends java.awt.event.FocusAdapter {
    FechaEnlazableE adaptee;

    FechaEnlazableE_this_focusAdapter(FechaEnlazableE adaptee) {
        this.adaptee = adaptee;
    }

    public void focusGained(FocusEvent e) {
        adaptee.this_focusGained(e);
    }
}
