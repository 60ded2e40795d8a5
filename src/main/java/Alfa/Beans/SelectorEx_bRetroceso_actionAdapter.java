/*
 * Pages back through scTabla.retrocesoPagina when btRetroceso is clicked or PageUp is pressed in
 * SelectorEx.
 */
package Alfa.Beans;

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
