/*
 * Sends the Postselección Cancelar button's action event to cbCancelarPost_actionPerformed on the
 * frmProceso it was created with.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmProceso_cbCancelarPost_actionAdapter implements ActionListener
{
  frmProceso adaptee;

  frmProceso_cbCancelarPost_actionAdapter(frmProceso adaptee)
  {
    this.adaptee=adaptee;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    adaptee.cbCancelarPost_actionPerformed(e);
  }
}
