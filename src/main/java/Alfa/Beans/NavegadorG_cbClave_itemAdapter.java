package Alfa.Beans;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards a change of key in the combo to NavegadorG, which tells the newly selected key.
 */
class NavegadorG_cbClave_itemAdapter implements ItemListener {
  NavegadorG adaptee;

  NavegadorG_cbClave_itemAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    // Swing delivers both the deselection and the selection event of one change here, unfiltered.
    adaptee.cbClave_itemStateChanged(e);
  }
}
