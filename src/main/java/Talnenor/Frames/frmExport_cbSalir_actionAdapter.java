/*
 * Forwards every action event it receives to FrameExport.cbSalir_actionPerformed on the panel held
 * in adaptee.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmExport_cbSalir_actionAdapter implements ActionListener {
  FrameExport adaptee;

  frmExport_cbSalir_actionAdapter(FrameExport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSalir_actionPerformed(e);
  }
}
