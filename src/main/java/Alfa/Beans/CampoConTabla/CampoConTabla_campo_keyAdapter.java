/*
 * Passes key presses and key releases on to CampoConTabla's campo_keyPressed and
 * campo_keyReleased. Typed-key events are dropped here and reach no handler.
 */
package Alfa.Beans.CampoConTabla;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CampoConTabla_campo_keyAdapter extends KeyAdapter {
  private CampoConTabla adaptee;

  CampoConTabla_campo_keyAdapter(CampoConTabla adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public void keyPressed(KeyEvent e) {
    adaptee.campo_keyPressed(e);
  }

  @Override
  public void keyTyped(KeyEvent e) {
  }

  @Override
  public void keyReleased(KeyEvent e) {
    adaptee.campo_keyReleased(e);
  }
}
