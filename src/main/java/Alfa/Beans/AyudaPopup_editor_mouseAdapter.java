/*
 * Mouse listener on the help text area that forwards mouse releases to
 * AyudaPopup.editor_mouseReleased, which hides the popup; other mouse events do nothing.
 */
package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AyudaPopup_editor_mouseAdapter extends MouseAdapter {
    AyudaPopup adaptee;

    public AyudaPopup_editor_mouseAdapter(AyudaPopup adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseReleased(MouseEvent e) {
        adaptee.editor_mouseReleased(e);
    }
}
