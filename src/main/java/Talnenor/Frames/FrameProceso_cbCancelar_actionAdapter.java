/*
 * Forwards clicks on the Proceso tab's Cancelar to FrameProceso.cbCancelar_actionPerformed, which
 * raises the flag the running proceso polls.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameProceso_cbCancelar_actionAdapter implements ActionListener {
  FrameProceso adaptee;

  FrameProceso_cbCancelar_actionAdapter(FrameProceso adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbCancelar_actionPerformed(e);
  }
}
