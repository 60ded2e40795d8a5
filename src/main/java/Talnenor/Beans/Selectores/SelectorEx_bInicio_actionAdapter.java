/*
 * Forwards clicks and Ctrl+PageUp to SelectorEx.bInicio_actionPerformed, which moves the table
 * selection to its first row.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectorEx_bInicio_actionAdapter implements ActionListener {
  SelectorEx adaptee;

  SelectorEx_bInicio_actionAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.bInicio_actionPerformed(e);
  }
}
