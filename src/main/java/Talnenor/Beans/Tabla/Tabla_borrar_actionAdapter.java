/*
 * Routes each action event to Tabla.BorrarLinea on the table passed at construction, with no
 * handling of its own.
 */
package Talnenor.Beans.Tabla;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Tabla_borrar_actionAdapter implements ActionListener
  {
    Tabla adaptee;
    Tabla_borrar_actionAdapter(Tabla adaptee)
      {
        this.adaptee = adaptee;
      }
    public void actionPerformed(ActionEvent e)
        {adaptee.BorrarLinea(e);};
  }
