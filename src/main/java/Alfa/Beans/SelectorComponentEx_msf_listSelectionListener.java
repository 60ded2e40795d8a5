/*
 * Forwards each event of the table's selection model, where jbInit registers it, to
 * SelectorComponentEx.msf_valueChanged, leaving adjusting events for it to filter.
 */
package Alfa.Beans;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectorComponentEx_msf_listSelectionListener implements ListSelectionListener {
    SelectorComponentEx adaptee;

    SelectorComponentEx_msf_listSelectionListener(SelectorComponentEx adaptee) {
        this.adaptee = adaptee;
    }
    public void valueChanged(ListSelectionEvent e) {
        adaptee.msf_valueChanged(e);
    }
}
