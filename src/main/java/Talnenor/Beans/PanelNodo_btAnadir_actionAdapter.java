/*
 * Routes each action event to PanelNodo.anadirNodo on the panel given at construction, passing the
 * event through unchanged.
 */
package Talnenor.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelNodo_btAnadir_actionAdapter implements ActionListener {
  PanelNodo adaptee;

  PanelNodo_btAnadir_actionAdapter(PanelNodo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.anadirNodo(e);
  }
}
