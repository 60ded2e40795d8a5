/*
 * Forwards each action event to FrameJasper.cbGenerarExcel_actionPerformed on the frame passed in
 * at construction.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameJasper_cbGenerarExcel_actionAdapter implements ActionListener {
  FrameJasper adaptee;

  FrameJasper_cbGenerarExcel_actionAdapter(FrameJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbGenerarExcel_actionPerformed(e);
  }
}
