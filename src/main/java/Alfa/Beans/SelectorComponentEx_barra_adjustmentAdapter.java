/*
 * Forwards each adjustment event from the scroll bar jbInit attaches it to straight to
 * SelectorComponentEx.barra_adjustmentValueChanged, the class's package-private handler.
 */
package Alfa.Beans;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class SelectorComponentEx_barra_adjustmentAdapter implements AdjustmentListener {
    SelectorComponentEx adaptee;

    SelectorComponentEx_barra_adjustmentAdapter(SelectorComponentEx adaptee) {
        this.adaptee = adaptee;
    }
    public void adjustmentValueChanged(AdjustmentEvent e) {
        adaptee.barra_adjustmentValueChanged(e);
    }
}
