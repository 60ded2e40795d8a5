/*
 * jbInit adds this listener to tabla's selection model; it hands each selection change to
 * SelectorC.msf_valueChanged.
 */
package Talnenor.Beans.Selectores;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectorC_msf_listSelectionListener implements ListSelectionListener {
  SelectorC adaptee;

  SelectorC_msf_listSelectionListener(SelectorC adaptee) {
    this.adaptee = adaptee;
  }
  public void valueChanged(ListSelectionEvent e) {
    adaptee.msf_valueChanged(e);
  }
}
