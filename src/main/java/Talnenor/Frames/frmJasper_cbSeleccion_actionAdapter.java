/*
 * Forwards Cambiar Selección clicks to cbSeleccion_actionPerformed on the frmJasper given to the
 * constructor.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbSeleccion_actionAdapter implements ActionListener {
  frmJasper adaptee;

  frmJasper_cbSeleccion_actionAdapter(frmJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSeleccion_actionPerformed(e);
  }
}
