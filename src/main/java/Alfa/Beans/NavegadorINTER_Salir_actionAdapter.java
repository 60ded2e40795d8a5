package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Salir button click to the navigator's fireBotonsalir listeners.
 */
class NavegadorINTER_Salir_actionAdapter implements ActionListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_Salir_actionAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    // Unlike the NavegadorG adapters, the source is the navigator itself, not the pressed button.
    adaptee.fireBotonsalir(new pulsosEvent(adaptee));
  }
}
