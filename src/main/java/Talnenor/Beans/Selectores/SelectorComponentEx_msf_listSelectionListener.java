/*
 * Forwards selection changes of the selector's table to msf_valueChanged, which skips adjusting
 * events and then selects and announces the row through cambiarFila.
 */
package Talnenor.Beans.Selectores;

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
