/*
 * Forwards clicks and the PageDown shortcut to SelectorEx.bAvance_actionPerformed, which moves the
 * table forward one page.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectorEx_bAvance_actionAdapter implements ActionListener {
  SelectorEx adaptee;

  SelectorEx_bAvance_actionAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.bAvance_actionPerformed(e);
  }
}
