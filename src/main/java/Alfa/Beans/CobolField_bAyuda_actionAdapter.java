/*
 * Sends action events, such as a button click, to the adaptee's bAyuda_actionPerformed handler
 * unchanged.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;

class CobolField_bAyuda_actionAdapter implements java.awt.event.ActionListener {
  CobolField adaptee;

  CobolField_bAyuda_actionAdapter(CobolField adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bAyuda_actionPerformed(e);
  }
}
