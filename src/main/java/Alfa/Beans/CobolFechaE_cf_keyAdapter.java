/*
 * Passes every key-pressed event from the component it listens on to the adaptee's cf_keyPressed
 * handler.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CobolFechaE_cf_keyAdapter extends KeyAdapter {
  CobolFechaE adaptee;

  CobolFechaE_cf_keyAdapter(CobolFechaE adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.cf_keyPressed(e);
  }
}
