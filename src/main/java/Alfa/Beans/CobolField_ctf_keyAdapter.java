/*
 * Forwards each key-pressed event to the adaptee's ctf_keyPressed method; key-typed and
 * key-released events are ignored.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CobolField_ctf_keyAdapter extends KeyAdapter {
  CobolField adaptee;

  CobolField_ctf_keyAdapter(CobolField adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.ctf_keyPressed(e);
  }
}
