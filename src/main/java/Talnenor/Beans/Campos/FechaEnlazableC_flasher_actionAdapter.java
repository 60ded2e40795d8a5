/*
 * Forwards every ActionEvent it receives to flasher_actionPerformed on the FechaEnlazableC it was
 * built with.
 */
package Talnenor.Beans.Campos;

import java.awt.event.ActionEvent;

class FechaEnlazableC_flasher_actionAdapter
    implements java.awt.event.ActionListener {
    FechaEnlazableC adaptee;

    FechaEnlazableC_flasher_actionAdapter(FechaEnlazableC adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.flasher_actionPerformed(e);
    }
}
