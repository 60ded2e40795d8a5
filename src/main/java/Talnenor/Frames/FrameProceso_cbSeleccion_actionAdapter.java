/*
 * Forwards Selección / Opciones events to FrameProceso.cbSeleccion_actionPerformed, which returns
 * the panel to the SELECCIONANDO state and tab.
 */
package Talnenor.Frames;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameProceso_cbSeleccion_actionAdapter implements ActionListener {
  FrameProceso adaptee;

  FrameProceso_cbSeleccion_actionAdapter(FrameProceso adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSeleccion_actionPerformed(e);
  }
}
