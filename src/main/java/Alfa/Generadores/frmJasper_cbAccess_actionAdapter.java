/*
 * Forwards the SQL button's action events to frmJasper.cbAccess_actionPerformed, which switches to
 * the transfer state and starts a listing thread.
 */
package Alfa.Generadores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmJasper_cbAccess_actionAdapter implements ActionListener{
  frmJasper adaptee;

  frmJasper_cbAccess_actionAdapter(frmJasper adaptee){
    this.adaptee=adaptee;
  }

  public void actionPerformed(ActionEvent e){
    adaptee.cbAccess_actionPerformed(e);
  }
}
