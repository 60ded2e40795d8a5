package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards typed and pressed keys of the date field to CobolFechaC; released keys are ignored.
 */
class CobolFechaC_this_keyAdapter extends KeyAdapter {
  CobolFechaC adaptee;

  CobolFechaC_this_keyAdapter(CobolFechaC adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Each event passes on unchanged; this adapter never consumes or filters a key itself.
   */
  public void keyTyped(KeyEvent e) {
    adaptee.this_keyTyped(e);
  }
  public void keyPressed(KeyEvent e) {
    adaptee.this_keyPressed(e);
  }
}
