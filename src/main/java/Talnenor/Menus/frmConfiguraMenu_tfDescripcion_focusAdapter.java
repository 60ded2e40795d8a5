/*
 * Only focus loss is overridden here; every such event is sent as is to tfDescripcion_focusLost on
 * the stored form.
 */
package Talnenor.Menus;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class frmConfiguraMenu_tfDescripcion_focusAdapter extends FocusAdapter {
  frmConfiguraMenu adaptee;

  frmConfiguraMenu_tfDescripcion_focusAdapter(frmConfiguraMenu adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.tfDescripcion_focusLost(e);
  }
}
