/*
 * Turns a click on Guardar into fireBotonguardar, using this adapter, not the button, as the
 * pulsosEvent source.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorINTER_Guardar_actionAdapter implements ActionListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_Guardar_actionAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.fireBotonguardar(new pulsosEvent(this));
  }
}
