/*
 * Links selector events to the panel: a table selection goes to sel_seleccionar, and a cancel goes
 * to sel_cancelar, which acts like Volver.
 */
package Talnenor.Paneles;

import Alfa.Beans.SelectorAdapter;
import Alfa.Beans.SelectorEvent;

import java.awt.event.ActionEvent;

class PanelSelectorEx_sel_selectorAdapter extends SelectorAdapter {
    PanelSelectorEx adaptee;
    PanelSelectorEx_sel_selectorAdapter(PanelSelectorEx adaptee) {
        this.adaptee = adaptee;
    }
    public void seleccionar(SelectorEvent e) {
        adaptee.sel_seleccionar(e);
    }
    public void cancelar(ActionEvent e) {
        adaptee.sel_cancelar(e);
    }
}
