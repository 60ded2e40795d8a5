package Alfa.Beans;

import java.awt.event.MouseEvent;

/**
 * The record window of Selector and SelectorPopup: SelectorComponentEx, with columns added by name
 * alone, a key change without limits, and a double click that reports the current row again as
 * the selection.
 */
public class SelectorComponent extends SelectorComponentEx {

  /**
   * This listener works alongside the one Selector adds to the same table, so a double click
   * reaches both.
   */
  public SelectorComponent() {
    tabla.addMouseListener(new SelectorComponent_tabla_mouseAdapter(this));
  }

  public void addColumna(String nombreColumna) {
    datosTabla.addColumna(nombreColumna);
  }

  public void addColumna(String nombreColumna, int ancho) {
    datosTabla.addColumna(nombreColumna, ancho);
  }

  /**
   * Same as cambiarClave(clave, false): the limits are reset to the whole key range.
   */
  public void cambiarClave(int clave) {
    cambiarClave(clave, false);
  }

  void tabla_mouseClicked(MouseEvent e) {
    // Acts on exactly two clicks, while Selector acts on two or more. Re-selecting the same row
    // still fires seleccionar through cambiarFila.
    if (e.getClickCount() == 2) {
      cambiarFila(tabla.getSelectedRow());
    }
  }
}
