/*
 * Passes only focus loss to ctf_focusLost of the Texto given at construction. Gained focus is
 * ignored.
 */
package Talnenor.Beans.Campos;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Texto_ctf_focusAdapter extends FocusAdapter {
  Texto adaptee;

  Texto_ctf_focusAdapter(Texto adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.ctf_focusLost(e);
  }
}
