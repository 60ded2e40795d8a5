/*
 * Forwards each action event to FrameJasper.cbSalir_actionPerformed on the frame passed to the
 * constructor.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameJasper_cbSalir_actionAdapter implements ActionListener {
  FrameJasper adaptee;

  FrameJasper_cbSalir_actionAdapter(FrameJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSalir_actionPerformed(e);
  }
}
