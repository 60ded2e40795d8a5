/*
 * Sends key chooser changes to coClaves_valorCambiado, which rebuilds the search inputs;
 * verificarValor is empty, so no value is checked.
 */
package Talnenor.Paneles;

import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableListener;

class PanelSelectorEx_coClaves_cobolableAdapter implements CobolableListener {
    private PanelSelectorEx adaptee;
    PanelSelectorEx_coClaves_cobolableAdapter(PanelSelectorEx adaptee) {
        this.adaptee = adaptee;
    }
    public void verificarValor(CobolableEvent e) {
    }
    public void valorCambiado(CobolableEvent e) {
        adaptee.coClaves_valorCambiado(e);
    }
}
