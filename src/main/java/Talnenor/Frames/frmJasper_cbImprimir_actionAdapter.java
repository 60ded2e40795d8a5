/*
 * Forwards Imprimir button clicks to cbImprimir_actionPerformed on the frmJasper given to the
 * constructor.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbImprimir_actionAdapter implements ActionListener {
  frmJasper adaptee;

  frmJasper_cbImprimir_actionAdapter(frmJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbImprimir_actionPerformed(e);
  }
}
