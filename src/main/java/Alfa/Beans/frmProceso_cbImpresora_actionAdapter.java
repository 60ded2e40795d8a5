/*
 * Sends the printer button's action event to cbImpresora_actionPerformed on its frmProceso, which
 * is empty there.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmProceso_cbImpresora_actionAdapter implements ActionListener
{
  frmProceso adaptee;

  frmProceso_cbImpresora_actionAdapter(frmProceso adaptee)
  {
    this.adaptee=adaptee;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    adaptee.cbImpresora_actionPerformed(e);
  }
}
