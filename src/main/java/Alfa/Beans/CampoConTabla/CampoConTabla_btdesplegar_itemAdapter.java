/*
 * Relays every item state change to CampoConTabla.btdesplegar_itemStateChanged, which keeps the
 * reaction to the toggle inside the owning component.
 */
package Alfa.Beans.CampoConTabla;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class CampoConTabla_btdesplegar_itemAdapter implements ItemListener {
  private CampoConTabla adaptee;

  CampoConTabla_btdesplegar_itemAdapter(CampoConTabla adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void itemStateChanged(ItemEvent e) {
    adaptee.btdesplegar_itemStateChanged(e);
  }
}
