/*
 * Forwards each action event to FrameJasper.cbSeleccion_actionPerformed on the frame passed in at
 * construction.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameJasper_cbSeleccion_actionAdapter implements ActionListener {
  FrameJasper adaptee;

  FrameJasper_cbSeleccion_actionAdapter(FrameJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSeleccion_actionPerformed(e);
  }
}
