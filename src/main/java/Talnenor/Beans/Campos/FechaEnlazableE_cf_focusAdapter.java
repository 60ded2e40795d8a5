/*
 * Sends only focus-lost events to cf_focusLost on the given FechaEnlazableE. Focus gained keeps
 * FocusAdapter's empty default.
 */
package Talnenor.Beans.Campos;

import java.awt.event.FocusEvent;

class FechaEnlazableE_cf_focusAdapter extends java.awt.event.FocusAdapter {
    FechaEnlazableE adaptee;

    FechaEnlazableE_cf_focusAdapter(FechaEnlazableE adaptee) {
        this.adaptee = adaptee;
    }

    public void focusLost(FocusEvent e) {
        adaptee.cf_focusLost(e);
    }
}
