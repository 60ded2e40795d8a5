/*
 * A click on Seleccionar ends up in sel_seleccionar, which stores the code of the selected row,
 * hides the panel and may disconnect.
 */
package Talnenor.Paneles;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Seleccionar button click to the panel.
 */
class PanelSelectorEx_cbSeleccionar_actionAdapter implements ActionListener {
    PanelSelectorEx adaptee;

    PanelSelectorEx_cbSeleccionar_actionAdapter(PanelSelectorEx adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.cbSeleccionar_actionPerformed(e);
    }
}
