/*
 * Relays key presses on a CobolCheckBox to its this_keyPressed method; key releases and typed keys
 * go to KeyAdapter's empty defaults.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CobolCheckBox_this_keyAdapter extends KeyAdapter
{
  CobolCheckBox adaptee;

  public CobolCheckBox_this_keyAdapter(CobolCheckBox adaptee)
  {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e)
  {
    adaptee.this_keyPressed(e);
  }
}
