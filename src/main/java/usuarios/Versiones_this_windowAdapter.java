/*
 * Forwards the dialog's window-opened event to Versiones.this_windowOpened on the dialog it was
 * built with.
 */
package usuarios;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Versiones_this_windowAdapter extends WindowAdapter
{
  Versiones adaptee;

  Versiones_this_windowAdapter(Versiones adaptee)
  {
    this.adaptee = adaptee;
  }
  public void windowOpened(WindowEvent e)
  {
    adaptee.this_windowOpened(e);
  }
}
