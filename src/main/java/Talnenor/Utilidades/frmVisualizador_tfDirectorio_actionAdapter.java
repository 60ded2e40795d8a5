/*
 * Forwards Enter in tfDirectorio to tfDirectorio_actionPerformed, which pushes the typed name into
 * the loaded file.
 */
package Talnenor.Utilidades;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmVisualizador_tfDirectorio_actionAdapter implements ActionListener {
  frmVisualizador adaptee;

  frmVisualizador_tfDirectorio_actionAdapter(frmVisualizador adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.tfDirectorio_actionPerformed(e);
  }
}
