/*
 * Turns a click on Primero into fireBotonprimero, which then re-enables Anterior and Siguiente,
 * with this adapter as source.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorINTER_Primero_actionAdapter implements ActionListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_Primero_actionAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.fireBotonprimero(new pulsosEvent(this));
  }
}
