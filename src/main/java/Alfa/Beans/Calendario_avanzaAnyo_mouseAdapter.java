package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Calendario_avanzaAnyo_mouseAdapter<BR>
* Adaptador para avanzar un año
*/

class Calendario_avanzaAnyo_mouseAdapter extends MouseAdapter {

  /**
   * Calendar whose year is moved on each click.
   */
  Calendario adaptee;

  /**
  * Constructor por defecto
  */
  Calendario_avanzaAnyo_mouseAdapter(Calendario adaptee) {
    this.adaptee = adaptee;
  }

  /**
  * Evento generado al pulsar el botón avanza un año
  */
  public void mouseClicked(MouseEvent e) {
    // The grid moves a year; the selection stays as it was.
    adaptee.avanzaAnyo();
  }
}
