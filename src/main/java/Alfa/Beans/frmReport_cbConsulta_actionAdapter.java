/*
 * Action listener that passes every ActionEvent to frmReport.cbConsulta_actionPerformed on the
 * form given at construction.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmReport_cbConsulta_actionAdapter implements java.awt.event.ActionListener {
  frmReport adaptee;

  frmReport_cbConsulta_actionAdapter(frmReport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbConsulta_actionPerformed(e);
  }
}
