/*
 * Passes each key-pressed event to the adaptee's this_keyPressed method; other key events fall to
 * KeyAdapter's empty defaults.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CobolField_this_keyAdapter extends KeyAdapter {
  CobolField adaptee;

  CobolField_this_keyAdapter(CobolField adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.this_keyPressed(e);
  }
}
