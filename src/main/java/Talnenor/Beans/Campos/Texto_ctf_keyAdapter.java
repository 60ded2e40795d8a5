/*
 * Passes only key presses to ctf_keyPressed of the Texto given at construction. Typed and released
 * keys are ignored.
 */
package Talnenor.Beans.Campos;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Texto_ctf_keyAdapter extends KeyAdapter {
  Texto adaptee;

  Texto_ctf_keyAdapter(Texto adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.ctf_keyPressed(e);
  }
}
