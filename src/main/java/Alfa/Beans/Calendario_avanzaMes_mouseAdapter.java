package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Calendario_avanzaMes_mouseAdapter<BR>
* Adaptador de botón para avanzar un mes
*/

class Calendario_avanzaMes_mouseAdapter extends MouseAdapter {

  /**
   * Calendar whose month is moved on each click.
   */
  Calendario adaptee;

  /**
  * Constructor por defecto
  */
  Calendario_avanzaMes_mouseAdapter(Calendario adaptee) {
    this.adaptee = adaptee;
  }

  /**
  * Evento generado al pulsar el boton avanza a mes siguiente
  */
  public void mouseClicked(MouseEvent e) {
    // The grid moves a month; the selection stays as it was.
    adaptee.avanzaMes();
  }
}
