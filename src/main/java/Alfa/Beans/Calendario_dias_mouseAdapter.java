package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Calendario_dias_mouseAdapter<BR>
* Adaptador de botón para cada día del calendario
*/

class Calendario_dias_mouseAdapter extends MouseAdapter {

  /**
   * Shared by every day cell; the clicked cell is read from the event source.
   */
  Calendario adaptee;

  /**
  * Constructor por defecto
  */
  Calendario_dias_mouseAdapter(Calendario adaptee) {
    this.adaptee = adaptee;
  }

  /**
  * Evento generado al pulsar un día
  */
  public void mouseClicked(MouseEvent e) {
    // The cell's text holds the day number that becomes the selection.
    adaptee.dias_mouseClicked(e);
  }
}
