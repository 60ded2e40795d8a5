/*
 * Forwards clicks and Ctrl+PageDown to SelectorEx.bFin_actionPerformed, which moves the table
 * selection to its last row.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectorEx_bFin_actionAdapter implements ActionListener {
  SelectorEx adaptee;

  SelectorEx_bFin_actionAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.bFin_actionPerformed(e);
  }
}
