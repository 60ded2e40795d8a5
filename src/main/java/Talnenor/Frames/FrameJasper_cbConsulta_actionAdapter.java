/*
 * Forwards each action event to FrameJasper.cbConsulta_actionPerformed on the frame passed to the
 * constructor.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameJasper_cbConsulta_actionAdapter implements ActionListener {
  FrameJasper adaptee;

  FrameJasper_cbConsulta_actionAdapter(FrameJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbConsulta_actionPerformed(e);
  }
}
