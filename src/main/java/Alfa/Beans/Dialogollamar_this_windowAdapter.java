/*
 * Sends the window-closing request to Dialogollamar.this_windowClosing, which hides the dialog.
 */
package Alfa.Beans;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialogollamar_this_windowAdapter extends WindowAdapter {
    Dialogollamar adaptee;

    Dialogollamar_this_windowAdapter(Dialogollamar adaptee) {
        this.adaptee = adaptee;
    }
    public void windowClosing(WindowEvent e) {
        adaptee.this_windowClosing(e);
    }
}
