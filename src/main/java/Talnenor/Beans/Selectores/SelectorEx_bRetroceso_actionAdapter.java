/*
 * Forwards clicks and the PageUp shortcut to SelectorEx.bRetroceso_actionPerformed, which passes
 * the event on to move the table back one page.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectorEx_bRetroceso_actionAdapter implements ActionListener {
  SelectorEx adaptee;

  SelectorEx_bRetroceso_actionAdapter(SelectorEx adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.bRetroceso_actionPerformed(e);
  }
}
