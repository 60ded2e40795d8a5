/*
 * Sends every action event it receives to bAyuda_actionPerformed on the Texto passed to its
 * constructor.
 */
package Talnenor.Beans.Campos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Texto_bAyuda_actionAdapter implements ActionListener {
  Texto adaptee;

  Texto_bAyuda_actionAdapter(Texto adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bAyuda_actionPerformed(e);
  }
}
