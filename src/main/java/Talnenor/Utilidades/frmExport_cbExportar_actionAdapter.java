/*
 * Forwards each Exportar click to cbExportar_actionPerformed on the frmExport given to the
 * constructor.
 */
package Talnenor.Utilidades;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmExport_cbExportar_actionAdapter implements ActionListener {
  frmExport adaptee;

  frmExport_cbExportar_actionAdapter(frmExport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbExportar_actionPerformed(e);
  }
}
