/*
 * Dispatches the dialog's Enter and Escape bindings by action command: seleccionar wraps the
 * source and id in a SelectorEvent, cancelar passes the event on, and other commands do nothing.
 */
package Alfa.Beans;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectorDialog_this_actionListener implements ActionListener {
  SelectorDialog adaptee;

  SelectorDialog_this_actionListener(SelectorDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    if(e.getActionCommand().equals("seleccionar")) {
      adaptee.sel_seleccionar(new SelectorEvent((Component)e.getSource(),e.getID()));
    }
    if(e.getActionCommand().equals("cancelar")) adaptee.sel_cancelar(e);

  }
}
