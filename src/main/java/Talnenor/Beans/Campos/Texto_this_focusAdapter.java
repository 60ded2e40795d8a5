/*
 * Passes only focus gain to this_focusGained of the Texto it holds. Focus loss falls through to
 * FocusAdapter's empty default.
 */
package Talnenor.Beans.Campos;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Texto_this_focusAdapter extends FocusAdapter {
  private Texto adaptee;
  Texto_this_focusAdapter(Texto adaptee) {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e) {
    adaptee.this_focusGained(e);
  }
}
