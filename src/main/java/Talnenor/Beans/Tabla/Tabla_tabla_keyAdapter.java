/*
 * Forwards each key press, release and typed event to the matching tabla_key handler of the Tabla
 * given at construction, adding nothing.
 */
package Talnenor.Beans.Tabla;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Tabla_tabla_keyAdapter extends KeyAdapter
  {
    Tabla adaptee;
    Tabla_tabla_keyAdapter(Tabla adaptee)
      {
        this.adaptee = adaptee;
      }
    public void keyPressed(KeyEvent e)
        {adaptee.tabla_keyPressed(e);}
    public void keyReleased(KeyEvent e)
        {adaptee.tabla_keyReleased(e);}
    public void keyTyped(KeyEvent e)
      {adaptee.tabla_keyTyped(e);}
  }
