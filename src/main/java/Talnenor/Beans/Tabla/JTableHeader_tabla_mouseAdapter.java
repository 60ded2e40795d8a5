/*
 * Forwards clicks on the table header to Tabla.header_tabla_mouseClicked, keeping the handling in
 * the owning table.
 */
package Talnenor.Beans.Tabla;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JTableHeader_tabla_mouseAdapter extends MouseAdapter
  {
    Tabla adaptee;
    JTableHeader_tabla_mouseAdapter(Tabla adaptee)
      {
        this.adaptee = adaptee;
      }
    public void mouseClicked(MouseEvent e)
      {
        adaptee.header_tabla_mouseClicked(e);
      }
  }
