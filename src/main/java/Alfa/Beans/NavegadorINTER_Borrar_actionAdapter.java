/*
 * Turns a click on Borrar into fireBotonborrar, using this adapter, not the button, as the
 * pulsosEvent source.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorINTER_Borrar_actionAdapter implements ActionListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_Borrar_actionAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.fireBotonborrar(new pulsosEvent(this));
  }
}
