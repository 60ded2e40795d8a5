/*
 * Routes the Importar button's action to FrameImport.cbExportar_actionPerformed, which runs the
 * XML import.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameImport_cbExportar_actionAdapter implements ActionListener {
  FrameImport adaptee;

  FrameImport_cbExportar_actionAdapter(FrameImport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbExportar_actionPerformed(e);
  }
}
