/*
 * Action listener that passes every ActionEvent to frmReport.cbImprimir_actionPerformed on the
 * form given at construction.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmReport_cbImprimir_actionAdapter implements java.awt.event.ActionListener {
  frmReport adaptee;

  frmReport_cbImprimir_actionAdapter(frmReport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbImprimir_actionPerformed(e);
  }
}
