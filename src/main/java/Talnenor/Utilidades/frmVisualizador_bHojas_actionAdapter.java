/*
 * Forwards each Seleccionar Hojas click to bHojas_actionPerformed on the frmVisualizador passed to
 * the constructor.
 */
package Talnenor.Utilidades;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmVisualizador_bHojas_actionAdapter implements ActionListener {
  frmVisualizador adaptee;

  frmVisualizador_bHojas_actionAdapter(frmVisualizador adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bHojas_actionPerformed(e);
  }
}
