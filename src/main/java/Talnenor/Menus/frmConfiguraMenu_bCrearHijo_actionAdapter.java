/*
 * Sends each action event, untouched, to bCrearHijo_actionPerformed on the form given to the
 * constructor, which does all the work.
 */
package Talnenor.Menus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmConfiguraMenu_bCrearHijo_actionAdapter implements ActionListener {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_bCrearHijo_actionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bCrearHijo_actionPerformed(e);
  }
}
