/*
 * Forwards the Ver button's action events to cbVer_actionPerformed, which shows or hides the
 * change table.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmDatosModificados_cbVer_actionAdapter implements ActionListener {
  frmDatosModificados adaptee;

  frmDatosModificados_cbVer_actionAdapter(frmDatosModificados adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cbVer_actionPerformed(e);
  }
}
