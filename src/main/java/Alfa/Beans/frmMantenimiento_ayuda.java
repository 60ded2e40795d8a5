/*
 * Routes action events to a frmMantenimiento by command string: "ayuda" calls ayuda with the
 * event, "guardaAyuda" calls grabarAyuda, and other commands are ignored.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmMantenimiento_ayuda implements ActionListener
{
  frmMantenimiento adaptee;
  frmMantenimiento_ayuda(frmMantenimiento adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    if (e.getActionCommand().equals("ayuda")) adaptee.ayuda(e);
    if (e.getActionCommand().equals("guardaAyuda")) adaptee.grabarAyuda();
  }
}
