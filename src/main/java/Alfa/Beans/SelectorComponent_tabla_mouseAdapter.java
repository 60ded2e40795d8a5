/*
 * Hands mouse clicks to tabla_mouseClicked of the SelectorComponent given at construction;
 * presses, releases and other mouse events are not forwarded.
 */
package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SelectorComponent_tabla_mouseAdapter extends MouseAdapter {
    SelectorComponent adaptee;

    SelectorComponent_tabla_mouseAdapter(SelectorComponent adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.tabla_mouseClicked(e);
    }
}
