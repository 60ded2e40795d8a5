// Talnenor.Beans.Campos.FechaEnlazableC: the date editor and renderer of the date columns of Talnenor.Beans.Tabla; a CobolFechaE that knows its Columna.
package Talnenor.Beans.Campos;

import Alfa.Beans.CobolFechaE;

import Talnenor.Beans.Tabla.Columna;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

/**
 * Editor de fecha de las celdas de una Tabla: el CobolFechaE de Alfa.Beans (campo de ocho cifras,
 * calendario, editor y presentador de celdas) con la Columna a la que sirve.
 */
public class FechaEnlazableC extends CobolFechaE {
  private Columna columna = null;

  /**
   * columna stays null until the column that uses this editor sets it.
   */
  public void setColumna(Columna columna) {
    this.columna = columna;
  }

  /**
   * Al irse el foco se deja de parpadear y se recoge el calendario, como al irse del campo.
   */
  public void this_focusLost(FocusEvent e) {
    cf_focusLost(e);
  }

  /**
   * El parpadeo lo lleva el temporizador de CobolFechaE; un aviso de fuera sólo repinta el campo.
   */
  public void flasher_actionPerformed(ActionEvent e) {
    // Only repaints cfc; the blink state is not touched here.
    cfc.repaint();
  }
}
