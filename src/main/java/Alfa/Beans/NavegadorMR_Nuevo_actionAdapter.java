/*
 * Turns a new-record button action into fireBotonnuevo, with a fresh event whose source is the
 * navigator.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorMR_Nuevo_actionAdapter
    implements ActionListener {
  NavegadorMR adaptee;

  NavegadorMR_Nuevo_actionAdapter(NavegadorMR adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonnuevo(new pulsosEvent(adaptee));
  }
}
