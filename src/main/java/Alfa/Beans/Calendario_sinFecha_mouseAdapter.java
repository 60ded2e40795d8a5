package Alfa.Beans;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Calendario_sinFecha_mouseAdapter<BR>
* Adaptador de botón para seleccionar sin fecha
*/

class Calendario_sinFecha_mouseAdapter extends MouseAdapter {

  /**
   * Calendar whose date is cleared on each click.
   */
  Calendario adaptee;

  /**
  * Constructor por defecto
  */
  Calendario_sinFecha_mouseAdapter(Calendario adaptee) {
    this.adaptee = adaptee;
  }

  /**
  * Evento generado al pulsar el botón sin fecha
  */
  public void mouseClicked(MouseEvent e) {
    // Clears the selection and notifies listeners of each field it changes.
    adaptee.sinFecha_mouseClicked(e);
  }
}
