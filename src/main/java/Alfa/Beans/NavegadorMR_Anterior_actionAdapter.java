/*
 * Forwards each press of the previous-record button to fireBotonanterior, with a new event whose
 * source is the navigator.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavegadorMR_Anterior_actionAdapter implements ActionListener {
  NavegadorMR adaptee;
  NavegadorMR_Anterior_actionAdapter(NavegadorMR adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.fireBotonanterior(new pulsosEvent(adaptee));
  }
}
