package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Deselect All button click to FrameProceso.cbNada_actionPerformed, which sets "N" on
 * all rows.
 */
class FrameProceso_cbNada_actionAdapter implements ActionListener {
  FrameProceso adaptee;

  FrameProceso_cbNada_actionAdapter(FrameProceso adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbNada_actionPerformed(e);
  }
}
