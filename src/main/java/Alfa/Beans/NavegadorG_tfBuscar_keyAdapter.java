package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses in the search field to NavegadorG, where Enter searches by the selected key.
 */
class NavegadorG_tfBuscar_keyAdapter extends KeyAdapter {
  NavegadorG adaptee;

  NavegadorG_tfBuscar_keyAdapter(NavegadorG adaptee) {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent e) {
    // keyTyped and keyReleased are not overridden, so KeyAdapter's empty versions apply.
    adaptee.tfBuscar_keyPressed(e);
  }
}
