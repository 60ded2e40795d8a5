/*
 * Sends the Continuar button's action event to cbContinuarPost_actionPerformed on the frmProceso
 * given to its constructor.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmProceso_cbContinuarPost_actionAdapter implements ActionListener
{
  frmProceso adaptee;

  frmProceso_cbContinuarPost_actionAdapter(frmProceso adaptee)
  {
    this.adaptee=adaptee;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    adaptee.cbContinuarPost_actionPerformed(e);
  }
}
