/*
 * Sends Volver clicks to cbVolver_actionPerformed, which clears the chosen code, hides the panel
 * and may disconnect the connector.
 */
package Talnenor.Paneles;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelSelectorEx_cbVolver_actionAdapter implements ActionListener {
    private PanelSelectorEx adaptee;

    PanelSelectorEx_cbVolver_actionAdapter(PanelSelectorEx adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.cbVolver_actionPerformed(e);
    }
}
