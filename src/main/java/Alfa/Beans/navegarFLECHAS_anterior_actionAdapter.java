/*
 * Action listener that passes every ActionEvent to navegarFLECHAS.anterior_actionPerformed on the
 * instance given at construction, unchanged.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class navegarFLECHAS_anterior_actionAdapter implements java.awt.event.ActionListener {
  navegarFLECHAS adaptee;

  navegarFLECHAS_anterior_actionAdapter(navegarFLECHAS adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.anterior_actionPerformed(e);
  }
}
