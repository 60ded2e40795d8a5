/*
 * Action listener that passes every ActionEvent to navegarFLECHAS.ultimo_actionPerformed on the
 * instance given at construction, unchanged.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class navegarFLECHAS_ultimo_actionAdapter implements java.awt.event.ActionListener {
  navegarFLECHAS adaptee;

  navegarFLECHAS_ultimo_actionAdapter(navegarFLECHAS adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ultimo_actionPerformed(e);
  }
}
