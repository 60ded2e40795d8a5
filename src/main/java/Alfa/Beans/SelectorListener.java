/*
 * Callbacks a selector raises to load, preselect and select rows, and to cancel.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;

public interface SelectorListener extends FiltrableListener {
  void cargarFila(SelectorEvent e);
  void preseleccionar(SelectorEvent e);
  void seleccionar(SelectorEvent e);
  void cancelar(ActionEvent e);
}
