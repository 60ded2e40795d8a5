/*
 * Pages forward through scTabla.avancePagina when btAvance is clicked or PageDown is pressed in
 * SelectorEx.
 */
package Alfa.Beans;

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
