package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Siguiente button click to the navigator's fireBotonsiguiente listeners.
 */
class NavegadorINTER_Siguiente_actionAdapter implements ActionListener
{
  NavegadorINTER adaptee;

  NavegadorINTER_Siguiente_actionAdapter(NavegadorINTER adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    // With the navigator as source, listeners can tell this button only by the method called.
    adaptee.fireBotonsiguiente(new pulsosEvent(adaptee));
  }
}
