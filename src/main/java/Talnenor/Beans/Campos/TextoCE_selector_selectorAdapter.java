/*
 * Relays the filtrarFila, cargarFila and seleccionar selector callbacks to the matching selector_
 * methods of the TextoCE given at construction.
 */
package Talnenor.Beans.Campos;

import Alfa.Beans.SelectorAdapter;
import Alfa.Beans.SelectorEvent;

import java.awt.event.ActionEvent;

class TextoCE_selector_selectorAdapter extends SelectorAdapter {
    TextoCE adaptee;

    TextoCE_selector_selectorAdapter(TextoCE adaptee) {
        this.adaptee = adaptee;
    }

    public void filtrarFila(SelectorEvent e) {
        adaptee.selector_filtrarFila(e);
    }

    public void cargarFila(SelectorEvent e) {
        adaptee.selector_cargarFila(e);
    }

    public void seleccionar(SelectorEvent e) {
        adaptee.selector_seleccionar(e);
    }

    /**
     * Cancelling is ignored, so no TextoCE method is called.
     */
    public void cancelar(ActionEvent e) {
    }
}
