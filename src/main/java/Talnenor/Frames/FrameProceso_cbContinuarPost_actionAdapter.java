/*
 * Forwards Continuar clicks to FrameProceso.cbContinuarPost_actionPerformed, which enters
 * PROCESANDO and starts a ThreadProceso that runs proceso.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameProceso_cbContinuarPost_actionAdapter implements ActionListener {
  FrameProceso adaptee;

  FrameProceso_cbContinuarPost_actionAdapter(FrameProceso adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbContinuarPost_actionPerformed(e);
  }
}
