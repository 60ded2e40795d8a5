/*
 * Turns a click on Listar into fireBotonlistar, using this adapter, not the button, as the
 * pulsosEvent source.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorINTER_Listar_actionAdapter implements ActionListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_Listar_actionAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.fireBotonlistar(new pulsosEvent(this));
  }
}
