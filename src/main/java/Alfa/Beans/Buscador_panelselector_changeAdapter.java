/*
 * Change listener on the dialog's tab pane that forwards every tab selection change to
 * Buscador.panelselector_stateChanged, which toggles the navigation controls.
 */
package Alfa.Beans;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Buscador_panelselector_changeAdapter implements ChangeListener {
    Buscador adaptee;

    Buscador_panelselector_changeAdapter(Buscador adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        adaptee.panelselector_stateChanged(e);
    }
}
