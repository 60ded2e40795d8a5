/*
 * Forwards key presses on the dialog to this_keyPressed, which turns letters and Escape into
 * button clicks.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class frmDatosModificados_this_keyAdapter extends KeyAdapter {
  frmDatosModificados adaptee;

  frmDatosModificados_this_keyAdapter(frmDatosModificados adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.this_keyPressed(e);
  }
}
