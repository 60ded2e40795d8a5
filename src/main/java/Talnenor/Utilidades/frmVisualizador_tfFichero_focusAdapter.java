/*
 * Forwards focus loss on tfFichero to tfFichero_focusLost, which loads the named file class.
 */
package Talnenor.Utilidades;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class frmVisualizador_tfFichero_focusAdapter extends FocusAdapter {
  frmVisualizador adaptee;

  frmVisualizador_tfFichero_focusAdapter(frmVisualizador adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.tfFichero_focusLost(e);
  }
}
