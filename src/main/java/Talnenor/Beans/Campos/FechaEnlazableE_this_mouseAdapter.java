/*
 * Forwards only mouse clicks to this_mouseClicked on the given FechaEnlazableE. Other mouse events
 * do nothing here.
 */
package Talnenor.Beans.Campos;

import java.awt.event.MouseEvent;

class FechaEnlazableE_this_mouseAdapter extends java.awt.event.MouseAdapter {
    FechaEnlazableE adaptee;

    FechaEnlazableE_this_mouseAdapter(FechaEnlazableE adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.this_mouseClicked(e);
    }
}
