/*
 * Forwards action events to FrameProceso.cbImpresora_actionPerformed, whose body is empty, so
 * events routed here change nothing.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameProceso_cbImpresora_actionAdapter implements ActionListener {
  FrameProceso adaptee;

  FrameProceso_cbImpresora_actionAdapter(FrameProceso adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbImpresora_actionPerformed(e);
  }
}
