/*
 * Runs this_windowClosed, and through it the table's pararHilo, when a watched window closes; the
 * other window events keep WindowAdapter's empty handlers.
 */
package Talnenor.Paneles;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class PanelSelectorEx_this_windowAdapter extends WindowAdapter {
    PanelSelectorEx adaptee;

    PanelSelectorEx_this_windowAdapter(PanelSelectorEx adaptee) {
        this.adaptee = adaptee;
    }
    public void windowClosed(WindowEvent e) {
        adaptee.this_windowClosed(e);
    }
}
