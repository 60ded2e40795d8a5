package Alfa.Beans;

import java.awt.event.ActionEvent;

/**
 * Empty implementations of every SelectorListener method, so a subclass overrides only the events
 * it handles.
 */
public class SelectorAdapter implements SelectorListener {

  /**
   * Se quiere filtrar una fila.
   * @param e evento del selector
   */
  public void filtrarFila(SelectorEvent e) {}

  /**
   * Se quiere cargar los datos de una fila.
   * @param e evento del selector
   */
  public void cargarFila(SelectorEvent e) {}

  /**
   * Se preselecciona una fila.
   * @param e evento del selector
   */
  public void preseleccionar(SelectorEvent e) {}

  /**
   * Se ha seleccionado una fila.
   * @param e evento del selector
   */
  public void seleccionar(SelectorEvent e) {}

  /**
   * Se ha pulsado en el botón cancelar.
   * @param e evento de la acción
   */
  public void cancelar(ActionEvent e) {}

}
