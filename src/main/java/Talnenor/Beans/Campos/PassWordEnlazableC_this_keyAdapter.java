/*
 * Forwards only key-pressed events to this_keyPressed on the PassWordEnlazableC given at
 * construction. Other key events are ignored.
 */
package Talnenor.Beans.Campos;

import java.awt.event.KeyEvent;

class PassWordEnlazableC_this_keyAdapter extends java.awt.event.KeyAdapter {
    PassWordEnlazableC adaptee;

    PassWordEnlazableC_this_keyAdapter(PassWordEnlazableC adaptee) {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e) {
        adaptee.this_keyPressed(e);
    }
}
