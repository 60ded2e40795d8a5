/*
 * Relays input-method text changes to the owning frmConfiguraMenu's tfTitulo handler, while
 * caret-position events are ignored.
 */
package Alfa.Menus;

import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;

class frmConfiguraMenu_tfTitulo_inputMethodAdapter implements InputMethodListener {
    /**
     * Must be non-null when text changes arrive, since each one calls this form's handler.
     */
    frmConfiguraMenu adaptee;

    frmConfiguraMenu_tfTitulo_inputMethodAdapter(frmConfiguraMenu adaptee) {
        this.adaptee = adaptee;
    }

    public void caretPositionChanged(InputMethodEvent e) {
    }

    public void inputMethodTextChanged(InputMethodEvent e) {
        adaptee.tfTitulo_inputMethodTextChanged(e);
    }
}
