/*
 * Jumps to the start through scTabla.inicio when btInicio is clicked or Ctrl+PageUp is pressed in
 * SelectorEx.
 */
package Alfa.Beans;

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
