/*
 * Passes focus-gained and focus-lost events to the TextoCE given at construction, each to its own
 * this_ handler.
 */
package Talnenor.Beans.Campos;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TextoCE_this_focusAdapter extends FocusAdapter {
    TextoCE adaptee;

    TextoCE_this_focusAdapter(TextoCE adaptee) {
        this.adaptee = adaptee;
    }

    public void focusGained(FocusEvent e) {
        adaptee.this_focusGained(e);
    }

    public void focusLost(FocusEvent e) {
        adaptee.this_focusLost(e);
    }
}
