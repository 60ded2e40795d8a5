/*
 * Forwards focus gained and focus lost events to the Tabla handlers tabla_focusGained and
 * tabla_focusLost on the table given at construction.
 */
package Talnenor.Beans.Tabla;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Tabla_tabla_focusAdapter extends FocusAdapter
  {
    Tabla adaptee;
    Tabla_tabla_focusAdapter(Tabla adaptee)
      {
        this.adaptee = adaptee;
      }
    public void focusGained(FocusEvent e)
      {
        adaptee.tabla_focusGained(e);
      }
    public void focusLost(FocusEvent e)
      {
        adaptee.tabla_focusLost(e);
      }
  }
