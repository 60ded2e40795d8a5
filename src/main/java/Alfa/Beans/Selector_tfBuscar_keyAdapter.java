/*
 * Passes typed and pressed key events to the Selector's two tfBuscar handlers; key releases keep
 * the adapter's empty default.
 */
package Alfa.Beans;

import java.awt.event.KeyEvent;

class Selector_tfBuscar_keyAdapter extends java.awt.event.KeyAdapter {
  Selector adaptee;

  Selector_tfBuscar_keyAdapter(Selector adaptee) {
    this.adaptee=adaptee;
  }

  public void keyTyped(KeyEvent e) {
    adaptee.tfBuscar_keyTyped(e);
  }

  public void keyPressed(KeyEvent e) {
    adaptee.tfBuscar_keyPressed(e);
  }
}
