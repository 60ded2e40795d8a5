/*
 * Turns a click on Anterior into fireBotonanterior, using this adapter, not the button, as the
 * pulsosEvent source.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorINTER_Anterior_actionAdapter implements ActionListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_Anterior_actionAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.fireBotonanterior(new pulsosEvent(this));
  }
}
