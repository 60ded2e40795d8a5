/*
 * Passes each tree selection event to PanelArbol.arbol_valueChanged on the panel given when this
 * adapter was built.
 */
package Talnenor.Beans;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class PanelArbol_arbol_treeSelectionAdapter
    implements TreeSelectionListener {
  PanelArbol adaptee;

  PanelArbol_arbol_treeSelectionAdapter(PanelArbol adaptee) {
    this.adaptee = adaptee;
  }

  public void valueChanged(TreeSelectionEvent e) {
    adaptee.arbol_valueChanged(e);
  }
}
