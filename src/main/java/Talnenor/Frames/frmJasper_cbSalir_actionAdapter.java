/*
 * Forwards Salir button clicks to cbSalir_actionPerformed on the frmJasper given to the
 * constructor.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbSalir_actionAdapter implements ActionListener {
  frmJasper adaptee;

  frmJasper_cbSalir_actionAdapter(frmJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSalir_actionPerformed(e);
  }
}
