/*
 * Forwards key presses on the dialog to this_keyPressed, which turns S, N, V and Escape into
 * button clicks.
 */
package Talnenor.Dialogs;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogDatosModificados_this_keyAdapter extends KeyAdapter {
  DialogDatosModificados adaptee;

  DialogDatosModificados_this_keyAdapter(DialogDatosModificados adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.this_keyPressed(e);
  }
}
