/*
 * Forwards Procesar events to FrameProceso.cbProcesar_actionPerformed, which checks isSolicitable,
 * sets the next state and starts a ThreadProceso.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameProceso_cbProcesar_actionAdapter implements ActionListener {
  FrameProceso adaptee;

  FrameProceso_cbProcesar_actionAdapter(FrameProceso adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbProcesar_actionPerformed(e);
  }
}
