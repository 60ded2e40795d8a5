/*
 * Sends each key press on the table to SelectorComponentEx.tabla_keyPressed, which may consume it
 * before JTable's key bindings run.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SelectorComponentEx_tabla_keyAdapter extends KeyAdapter {
    SelectorComponentEx adaptee;

    SelectorComponentEx_tabla_keyAdapter(SelectorComponentEx adaptee) {
        this.adaptee = adaptee;
    }
    public void keyPressed(KeyEvent e) {
        adaptee.tabla_keyPressed(e);
    }
}
