/*
 * Relays each tree selection change, event unchanged, to the form's tMenus_valueChanged, so all
 * selection handling lives in the form it stores.
 */
package Talnenor.Menus;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class frmConfiguraMenu_tMenus_treeSelectionAdapter implements TreeSelectionListener {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_tMenus_treeSelectionAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void valueChanged(TreeSelectionEvent e) {
    adaptee.tMenus_valueChanged(e);
  }
}
