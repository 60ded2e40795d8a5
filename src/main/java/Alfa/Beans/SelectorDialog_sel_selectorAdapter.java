/*
 * Routes the Selector's seleccionar and cancelar callbacks to the dialog's sel_seleccionar and
 * sel_cancelar; any other SelectorAdapter callback keeps its inherited behavior.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;

class SelectorDialog_sel_selectorAdapter extends SelectorAdapter {
  SelectorDialog adaptee;

  SelectorDialog_sel_selectorAdapter(SelectorDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void seleccionar(SelectorEvent e) {
    adaptee.sel_seleccionar(e);
  }

  public void cancelar(ActionEvent e) {
    adaptee.sel_cancelar(e);
  }
}
