/*
 * Forwards Configurar Página clicks to cbPagina_actionPerformed on the frmJasper given to the
 * constructor.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbPagina_actionAdapter implements ActionListener {
  frmJasper adaptee;

  frmJasper_cbPagina_actionAdapter(frmJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbPagina_actionPerformed(e);
  }
}
