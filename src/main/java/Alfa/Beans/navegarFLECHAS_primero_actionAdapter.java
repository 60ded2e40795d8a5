/*
 * Action listener that passes every ActionEvent to navegarFLECHAS.primero_actionPerformed on the
 * instance given at construction, unchanged.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class navegarFLECHAS_primero_actionAdapter implements java.awt.event.ActionListener {
  navegarFLECHAS adaptee;

  navegarFLECHAS_primero_actionAdapter(navegarFLECHAS adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.primero_actionPerformed(e);
  }
}
