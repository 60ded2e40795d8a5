/*
 * Forwards help-button action events to FrameJasper.cbAyuda_actionPerformed on the panel it was
 * built with.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameJasper_cbAyuda_actionAdapter implements ActionListener {
  FrameJasper adaptee;

  FrameJasper_cbAyuda_actionAdapter(FrameJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbAyuda_actionPerformed(e);
  }
}
