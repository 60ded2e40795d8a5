/*
 * Action listener that passes every ActionEvent to frmReport.cbPagina_actionPerformed on the form
 * given at construction.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmReport_cbPagina_actionAdapter implements java.awt.event.ActionListener {
  frmReport adaptee;

  frmReport_cbPagina_actionAdapter(frmReport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbPagina_actionPerformed(e);
  }
}
