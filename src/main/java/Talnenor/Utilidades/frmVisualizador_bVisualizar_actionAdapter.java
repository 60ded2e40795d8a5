/*
 * Forwards each Visualizar click to bVisualizar_actionPerformed on the frmVisualizador passed to
 * the constructor.
 */
package Talnenor.Utilidades;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmVisualizador_bVisualizar_actionAdapter implements ActionListener {
  frmVisualizador adaptee;

  frmVisualizador_bVisualizar_actionAdapter(frmVisualizador adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bVisualizar_actionPerformed(e);
  }
}
