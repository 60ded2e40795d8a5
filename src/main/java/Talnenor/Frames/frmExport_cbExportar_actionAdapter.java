/*
 * Forwards every action event it receives to FrameExport.cbExportar_actionPerformed on the panel
 * held in adaptee.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmExport_cbExportar_actionAdapter implements ActionListener {
  FrameExport adaptee;

  frmExport_cbExportar_actionAdapter(FrameExport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbExportar_actionPerformed(e);
  }
}
