/*
 * Action listener registered for a keyboard shortcut; it forwards the event to
 * BotonTecla.tecla_actionPerformed, which clicks the wrapped button.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BotonTecla_tecla_actionAdapter implements ActionListener {
    BotonTecla adaptee;

    BotonTecla_tecla_actionAdapter(BotonTecla adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.tecla_actionPerformed(e);
    }
}
