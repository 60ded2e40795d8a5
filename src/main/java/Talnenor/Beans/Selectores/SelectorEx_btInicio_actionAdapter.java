/*
 * Relays clicks on the first-row button to SelectorEx.btInicio_actionPerformed, and is registered
 * alongside the bInicio adapter on the same button.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectorEx_btInicio_actionAdapter implements ActionListener {
  SelectorEx adaptee;

  SelectorEx_btInicio_actionAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.btInicio_actionPerformed(e);
  }
}
