/*
 * Turns a click on Internet into fireBotoninternet, using this adapter, not the button, as the
 * pulsosEvent source.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorINTER_Internet_actionAdapter implements ActionListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_Internet_actionAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.fireBotoninternet(new pulsosEvent(this));
  }
}
