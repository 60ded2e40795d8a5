/*
 * Action listener that passes every ActionEvent to frmReport.cbSeleccion_actionPerformed on the
 * form given at construction, unchanged.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmReport_cbSeleccion_actionAdapter implements java.awt.event.ActionListener {
  frmReport adaptee;

  frmReport_cbSeleccion_actionAdapter(frmReport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbSeleccion_actionPerformed(e);
  }
}
