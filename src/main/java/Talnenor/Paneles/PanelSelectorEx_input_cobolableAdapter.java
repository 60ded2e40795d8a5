/*
 * Sends value changes from any search input to input_valorCambiado, which builds the search string
 * and locates it in the table.
 */
package Talnenor.Paneles;

import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableListener;

class PanelSelectorEx_input_cobolableAdapter implements CobolableListener {
    private PanelSelectorEx adaptee;
    PanelSelectorEx_input_cobolableAdapter(PanelSelectorEx adaptee) {
        this.adaptee = adaptee;
    }
    public void verificarValor(CobolableEvent e) {
    }
    public void valorCambiado(CobolableEvent e) {
        adaptee.input_valorCambiado(e);
    }
}
