/*
 * Routes the Salir button's action to FrameImport.cbSalir_actionPerformed, which hides the panel
 * and removes it with its parent.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameImport_cbSalir_actionAdapter implements ActionListener {
  FrameImport adaptee;

  FrameImport_cbSalir_actionAdapter(FrameImport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSalir_actionPerformed(e);
  }
}
