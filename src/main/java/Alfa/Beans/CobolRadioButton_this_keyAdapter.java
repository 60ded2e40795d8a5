/*
 * Key listener that forwards each key press to its CobolRadioButton's this_keyPressed.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CobolRadioButton_this_keyAdapter extends KeyAdapter {
  private CobolRadioButton adaptee;
  CobolRadioButton_this_keyAdapter(CobolRadioButton adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.this_keyPressed(e);
  }
}
