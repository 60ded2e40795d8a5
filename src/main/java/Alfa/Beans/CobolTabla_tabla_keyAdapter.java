/*
 * Passes each key press, release and typed event straight to the matching tabla_ handler of the
 * CobolTabla held in adaptee.
 */
package Alfa.Beans;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CobolTabla_tabla_keyAdapter extends KeyAdapter
{
  CobolTabla adaptee;

  CobolTabla_tabla_keyAdapter(CobolTabla adaptee)
  {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e)
  {
    adaptee.tabla_keyPressed(e);
  }
  public void keyReleased(KeyEvent e)
  {
    adaptee.tabla_keyReleased(e);
  }
  public void keyTyped(KeyEvent e)
  {
    adaptee.tabla_keyTyped(e);
  }
}
