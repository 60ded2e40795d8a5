package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the registered keystroke action to the button so it is handled as a click.
 */
class BotonTeclaINTER_tecla_actionAdapter implements ActionListener {
    BotonTeclaINTER adaptee;

    BotonTeclaINTER_tecla_actionAdapter(BotonTeclaINTER adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.tecla_actionPerformed(e);
    }
}
