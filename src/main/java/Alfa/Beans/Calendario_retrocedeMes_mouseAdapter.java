package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Calendario_retrocedeMes_mouseAdapter<BR>
* Adaptador de botón para retroceder un mes
*/

class Calendario_retrocedeMes_mouseAdapter extends MouseAdapter {

  /**
   * Calendar whose month is moved back on each click.
   */
  Calendario adaptee;

  /**
  * Constructor por defecto
  */
  Calendario_retrocedeMes_mouseAdapter(Calendario adaptee) {
    this.adaptee = adaptee;
  }

  /**
  * Evento generado al pulsar el botón retrocede un mes
  */
  public void mouseClicked(MouseEvent e) {
    // The grid moves back a month; the selection stays as it was.
    adaptee.retrocedeMes();
  }
}
