/*
 * Forwards post-selection Cancelar clicks to FrameProceso.cbCancelarPost_actionPerformed, which
 * raises the cancel flag during preProceso.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameProceso_cbCancelarPost_actionAdapter implements ActionListener {
  FrameProceso adaptee;

  FrameProceso_cbCancelarPost_actionAdapter(FrameProceso adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbCancelarPost_actionPerformed(e);
  }
}
