/*
 * Passes every ActionEvent it receives to actionPerformed on the FechaEnlazableE supplied at
 * construction.
 */
package Talnenor.Beans.Campos;

import java.awt.event.ActionEvent;

class FechaEnlazableE_calendario_actionAdapter implements java.awt.event.ActionListener {
    FechaEnlazableE adaptee;

    FechaEnlazableE_calendario_actionAdapter(FechaEnlazableE adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.actionPerformed(e);
    }
}
