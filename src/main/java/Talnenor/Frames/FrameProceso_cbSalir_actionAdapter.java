/*
 * Forwards Salir events to FrameProceso.cbSalir_actionPerformed, which hides the panel and
 * detaches it and its parent container.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameProceso_cbSalir_actionAdapter implements ActionListener {
  FrameProceso adaptee;

  FrameProceso_cbSalir_actionAdapter(FrameProceso adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSalir_actionPerformed(e);
  }
}
