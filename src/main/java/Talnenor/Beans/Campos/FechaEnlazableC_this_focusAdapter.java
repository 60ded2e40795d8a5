/*
 * Routes focus lost and gained events to this_focusLost and this_focusGained on the
 * FechaEnlazableC given at construction, without filtering.
 */
package Talnenor.Beans.Campos;

import java.awt.event.FocusEvent;

class FechaEnlazableC_this_focusAdapter extends java.awt.event.FocusAdapter {
    FechaEnlazableC adaptee;

    FechaEnlazableC_this_focusAdapter(FechaEnlazableC adaptee) {
        this.adaptee = adaptee;
    }

    public void focusLost(FocusEvent e) {
        adaptee.this_focusLost(e);
    }

    public void focusGained(FocusEvent e) {
        adaptee.this_focusGained(e);
    }
}
