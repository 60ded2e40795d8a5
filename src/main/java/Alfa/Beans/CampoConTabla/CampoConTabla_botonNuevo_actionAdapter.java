/*
 * Forwards every action event it receives to CampoConTabla.botonNuevo_actionPerformed, so the
 * handling code stays in the field component.
 */
package Alfa.Beans.CampoConTabla;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CampoConTabla_botonNuevo_actionAdapter implements ActionListener {
  CampoConTabla adaptee;

  CampoConTabla_botonNuevo_actionAdapter(CampoConTabla adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    adaptee.botonNuevo_actionPerformed(e);
  }
}
