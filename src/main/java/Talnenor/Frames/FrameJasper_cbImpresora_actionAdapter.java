/*
 * Forwards each action event to FrameJasper.cbImpresora_actionPerformed on the frame passed in at
 * construction.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameJasper_cbImpresora_actionAdapter implements ActionListener {
  FrameJasper adaptee;

  FrameJasper_cbImpresora_actionAdapter(FrameJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbImpresora_actionPerformed(e);
  }
}
