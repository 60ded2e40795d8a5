/*
 * Hands every key press to tabla_keyPressed of the SelectorComponent given at construction; key
 * releases and typed keys are ignored.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SelectorComponent_tabla_keyAdapter extends KeyAdapter {
    SelectorComponent adaptee;

    SelectorComponent_tabla_keyAdapter(SelectorComponent adaptee) {
        this.adaptee = adaptee;
    }
    public void keyPressed(KeyEvent e) {
        adaptee.tabla_keyPressed(e);
    }
}
