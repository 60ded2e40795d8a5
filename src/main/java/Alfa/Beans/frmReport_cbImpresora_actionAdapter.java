/*
 * Action listener that passes every ActionEvent to frmReport.cbImpresora_actionPerformed on the
 * form given at construction, unchanged.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmReport_cbImpresora_actionAdapter implements java.awt.event.ActionListener {
  frmReport adaptee;

  frmReport_cbImpresora_actionAdapter(frmReport adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbImpresora_actionPerformed(e);
  }
}
