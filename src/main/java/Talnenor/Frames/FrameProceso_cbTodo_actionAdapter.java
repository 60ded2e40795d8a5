package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Select All button click to FrameProceso.cbTodo_actionPerformed, which sets "S" on
 * all rows.
 */
class FrameProceso_cbTodo_actionAdapter implements ActionListener {
  FrameProceso adaptee;

  FrameProceso_cbTodo_actionAdapter(FrameProceso adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbTodo_actionPerformed(e);
  }
}
