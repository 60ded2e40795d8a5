package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmProceso_cbNada_actionAdapter implements ActionListener
{
  frmProceso adaptee;

  frmProceso_cbNada_actionAdapter(frmProceso adaptee)
  {
    this.adaptee=adaptee;
  }
  
  public void actionPerformed(ActionEvent e)
  {
    adaptee.cbNada_actionPerformed(e);
  }
}
