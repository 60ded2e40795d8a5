package Alfa.Beans;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus changes of the search field to NavegadorG.
 */
class NavegadorG_tfBuscar_focusAdapter extends FocusAdapter {
  /**
   * Set only by the constructor; with a null adaptee either focus change throws
   * NullPointerException.
   */
  NavegadorG adaptee;

  NavegadorG_tfBuscar_focusAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void focusGained(FocusEvent e) {
    adaptee.tfBuscar_focusGained(e);
  }

  public void focusLost(FocusEvent e) {
    adaptee.tfBuscar_focusLost(e);
  }
}
