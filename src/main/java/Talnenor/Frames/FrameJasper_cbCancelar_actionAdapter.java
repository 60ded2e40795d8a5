/*
 * Forwards each action event to FrameJasper.cbCancelar_actionPerformed on the frame passed to the
 * constructor.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameJasper_cbCancelar_actionAdapter implements ActionListener {
  FrameJasper adaptee;

  FrameJasper_cbCancelar_actionAdapter(FrameJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbCancelar_actionPerformed(e);
  }
}
