/*
 * Forwards the NO button's action events to cbNo_actionPerformed, which stores NO and hides the
 * dialog.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmDatosModificados_cbNo_actionAdapter implements ActionListener
{
  frmDatosModificados adaptee;

  frmDatosModificados_cbNo_actionAdapter(frmDatosModificados adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.cbNo_actionPerformed(e);
  }
}
