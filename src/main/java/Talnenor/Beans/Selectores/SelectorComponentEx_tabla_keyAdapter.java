/*
 * Forwards key presses to tabla_keyPressed, where Home reloads from the lower limit and End from
 * the upper.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SelectorComponentEx_tabla_keyAdapter extends KeyAdapter {
  SelectorComponentEx adaptee;
  SelectorComponentEx_tabla_keyAdapter(SelectorComponentEx adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.tabla_keyPressed(e);
  }
}
