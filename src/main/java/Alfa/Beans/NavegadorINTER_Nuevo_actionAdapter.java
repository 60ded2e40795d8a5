/*
 * Turns a click on Nuevo into fireBotonnuevo, using this adapter, not the button, as the
 * pulsosEvent source.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorINTER_Nuevo_actionAdapter implements ActionListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_Nuevo_actionAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.fireBotonnuevo(new pulsosEvent(this));
  }
}
