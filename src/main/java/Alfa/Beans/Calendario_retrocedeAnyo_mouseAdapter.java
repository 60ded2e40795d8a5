package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Calendario_retrocedeAnyo_mouseAdapter<BR>
* Adaptador para retroceder un año
*/

class Calendario_retrocedeAnyo_mouseAdapter extends MouseAdapter {

  /**
   * Calendar whose year is moved back on each click.
   */
  Calendario adaptee;

  /**
  * Constructor por defecto
  */
  Calendario_retrocedeAnyo_mouseAdapter(Calendario adaptee) {
    this.adaptee = adaptee;
  }

  /**
  * Evento generado al pulsar el botón retrocede un año
  */
  public void mouseClicked(MouseEvent e) {
    // The grid moves back a year; the selection stays as it was.
    adaptee.retrocedeAnyo();
  }
}
