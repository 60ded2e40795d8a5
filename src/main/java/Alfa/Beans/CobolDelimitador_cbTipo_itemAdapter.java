/*
 * Forwards cbTipo's item events to the package-private handler on the panel it was built for.
 */
package Alfa.Beans;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class CobolDelimitador_cbTipo_itemAdapter implements ItemListener {
  CobolDelimitador adaptee;

  CobolDelimitador_cbTipo_itemAdapter(CobolDelimitador adaptee) {
    this.adaptee=adaptee;
  }

  public void itemStateChanged(ItemEvent e) {

    adaptee.cbTipo_itemStateChanged(e);
  }
}
