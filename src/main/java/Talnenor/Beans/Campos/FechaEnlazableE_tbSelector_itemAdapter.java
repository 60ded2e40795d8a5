/*
 * Forwards each item state change, both selection and deselection, to tbSelector_itemStateChanged
 * on the FechaEnlazableE given at construction.
 */
package Talnenor.Beans.Campos;

import java.awt.event.ItemEvent;

class FechaEnlazableE_tbSelector_itemAdapter implements java.awt.event.ItemListener {
    FechaEnlazableE adaptee;

    FechaEnlazableE_tbSelector_itemAdapter(FechaEnlazableE adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.tbSelector_itemStateChanged(e);
    }
}
