/*
 * Forwards each Importar click, from the button field named cbExportar, to
 * frmImport.cbExportar_actionPerformed.
 */
package Talnenor.Utilidades;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmImport_cbExportar_actionAdapter implements ActionListener {
  frmImport adaptee;

  frmImport_cbExportar_actionAdapter(frmImport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbExportar_actionPerformed(e);
  }
}
