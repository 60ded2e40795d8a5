/*
 * Jumps to the end through scTabla.fin when btFin is clicked or Ctrl+PageDown is pressed.
 */
package Alfa.Beans;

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
