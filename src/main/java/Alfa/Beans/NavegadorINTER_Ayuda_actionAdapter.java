/*
 * Turns a click on Ayuda into fireBotonayuda, using this adapter as the source of the new
 * pulsosEvent.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorINTER_Ayuda_actionAdapter implements ActionListener
{
 NavegadorINTER adaptee;

 NavegadorINTER_Ayuda_actionAdapter(NavegadorINTER adaptee)
 {
   this.adaptee = adaptee;
 }
 public void actionPerformed(ActionEvent e)
 {
   adaptee.fireBotonayuda(new pulsosEvent(this));
 }
}
