/*
 * jbInit adds this listener to tabla; it passes each click to SelectorC.tabla_mouseClicked, which
 * acts on double clicks.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SelectorC_tabla_mouseAdapter extends MouseAdapter {
  SelectorC adaptee;

  public SelectorC_tabla_mouseAdapter(SelectorC adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.tabla_mouseClicked(e);
  }
}
