/*
 * Forwards each action event to FrameJasper.cbGeneraPDF_actionPerformed on the frame passed in at
 * construction.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameJasper_cbGeneraPDF_actionAdapter implements ActionListener {
  FrameJasper adaptee;

  FrameJasper_cbGeneraPDF_actionAdapter(FrameJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbGeneraPDF_actionPerformed(e);
  }
}
