/*
 * Sends the Cancelar button's action event on the Proceso tab to cbCancelar_actionPerformed on its
 * frmProceso.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmProceso_cbCancelar_actionAdapter implements ActionListener
{
  frmProceso adaptee;

  frmProceso_cbCancelar_actionAdapter(frmProceso adaptee)
  {
    this.adaptee=adaptee;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    adaptee.cbCancelar_actionPerformed(e);
  }
}
