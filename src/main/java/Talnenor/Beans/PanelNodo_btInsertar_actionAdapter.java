/*
 * Routes each action event to PanelNodo.insertarNodo on the panel given at construction, passing
 * the event through unchanged.
 */
package Talnenor.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelNodo_btInsertar_actionAdapter implements ActionListener {
  PanelNodo adaptee;

  PanelNodo_btInsertar_actionAdapter(PanelNodo adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.insertarNodo(e);
  }
}
