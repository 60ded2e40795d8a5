package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Ultimo button click to the navigator's fireBotonultimo listeners.
 */
class NavegadorINTER_Ultimo_actionAdapter implements ActionListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_Ultimo_actionAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    // The ActionEvent e is dropped; listeners get only the navigator as source.
    adaptee.fireBotonultimo(new pulsosEvent(adaptee));
  }
}
