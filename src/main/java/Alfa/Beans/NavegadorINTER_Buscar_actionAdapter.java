/*
 * Sends a click on Buscar through this_buscar, which calls fireBotonbuscar, using this adapter as
 * the event source.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorINTER_Buscar_actionAdapter implements ActionListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_Buscar_actionAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.this_buscar(new pulsosEvent(this));
  }
}
