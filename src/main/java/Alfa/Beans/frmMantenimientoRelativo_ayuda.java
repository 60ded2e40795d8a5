/*
 * Routes action events to a frmMantenimientoRelativo by command string: "ayuda" calls ayuda with
 * the event, "guardaAyuda" calls grabarAyuda, and any other command is ignored.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmMantenimientoRelativo_ayuda implements ActionListener
{
  frmMantenimientoRelativo adaptee;
  frmMantenimientoRelativo_ayuda(frmMantenimientoRelativo adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    if (e.getActionCommand().equals("ayuda")) adaptee.ayuda(e);
    if (e.getActionCommand().equals("guardaAyuda")) adaptee.grabarAyuda();
  }
}
