/*
 * Passes each adjustment event it receives to the barra_adjustmentValueChanged method of the
 * SelectorComponent given at construction, adding no logic of its own.
 */
package Alfa.Beans;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class SelectorComponent_barra_adjustmentAdapter implements AdjustmentListener {
    SelectorComponent adaptee;

    SelectorComponent_barra_adjustmentAdapter(SelectorComponent adaptee) {
        this.adaptee = adaptee;
    }
    public void adjustmentValueChanged(AdjustmentEvent e) {
        adaptee.barra_adjustmentValueChanged(e);
    }
}
