/*
 * Sends only key-pressed events to cf_keyPressed on the given FechaEnlazableE. Typed and released
 * keys are ignored.
 */
package Talnenor.Beans.Campos;

import java.awt.event.KeyEvent;

class FechaEnlazableE_cf_keyAdapter extends java.awt.event.KeyAdapter {
    FechaEnlazableE adaptee;

    FechaEnlazableE_cf_keyAdapter(FechaEnlazableE adaptee) {
        this.adaptee=adaptee;
    }

    public void keyPressed(KeyEvent e) {
        adaptee.cf_keyPressed(e);
    }
}
