/*
 * Key listener that passes each key press to SelectorC.tabla_keyPressed, which handles the Home
 * and End keys.
 */
package Talnenor.Beans.Selectores;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SelectorC_tabla_keyAdapter extends KeyAdapter {
  SelectorC adaptee;

  SelectorC_tabla_keyAdapter(SelectorC adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.tabla_keyPressed(e);
  }
}
