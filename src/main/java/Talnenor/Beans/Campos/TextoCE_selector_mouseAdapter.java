/*
 * Forwards each mouse click it receives to the TextoCE given at construction, through that
 * object's selector_mouseClicked method.
 */
package Talnenor.Beans.Campos;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TextoCE_selector_mouseAdapter extends MouseAdapter {
    TextoCE adaptee;

    TextoCE_selector_mouseAdapter(TextoCE adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.selector_mouseClicked(e);
    }
}
