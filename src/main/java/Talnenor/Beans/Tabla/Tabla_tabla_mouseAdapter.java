/*
 * Passes mouse clicks to Tabla.tabla_mouseClicked; other mouse events fall back to the empty
 * MouseAdapter defaults.
 */
package Talnenor.Beans.Tabla;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Tabla_tabla_mouseAdapter extends MouseAdapter
  {
    Tabla adaptee;
    Tabla_tabla_mouseAdapter(Tabla adaptee)
      {
        this.adaptee = adaptee;
      }
    public void mouseClicked(MouseEvent e)
        {adaptee.tabla_mouseClicked(e);}
  }
