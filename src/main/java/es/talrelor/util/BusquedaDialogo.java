// es.talrelor.util.BusquedaDialogo: the search dialog of frmMantenimientoSimpleINTER.
package es.talrelor.util;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Diálogo de búsqueda de una pantalla de mantenimiento simple; la pantalla pone en él lo que se
 * busca y lo muestra.
 */
public class BusquedaDialogo extends JDialog {

  /**
   * With modal true, setVisible(true) blocks the caller until the dialog is hidden.
   */
  public BusquedaDialogo(Frame propietario, boolean modal) {
    super(propietario, "Búsqueda", modal);
  }
}
