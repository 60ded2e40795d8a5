/*
 * Hands each focus loss to PRUUSER.user_focusLost; focus gain keeps FocusAdapter's empty default.
 */
package usuarios;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class PRUUSER_user_focusAdapter extends FocusAdapter {
  PRUUSER adaptee;

  PRUUSER_user_focusAdapter(PRUUSER adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.user_focusLost(e);
  }
}
