/*
 * Extends FocusAdapter so only focus loss is handled; each such event goes unchanged to the form's
 * tfComando_focusLost.
 */
package Talnenor.Menus;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class frmConfiguraMenu_tfComando_focusAdapter extends FocusAdapter {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_tfComando_focusAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.tfComando_focusLost(e);
  }
}
