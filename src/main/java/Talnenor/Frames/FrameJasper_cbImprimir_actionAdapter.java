/*
 * Forwards each action event to FrameJasper.cbImprimir_actionPerformed on the frame passed to the
 * constructor.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameJasper_cbImprimir_actionAdapter implements ActionListener {
  FrameJasper adaptee;

  FrameJasper_cbImprimir_actionAdapter(FrameJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbImprimir_actionPerformed(e);
  }
}
