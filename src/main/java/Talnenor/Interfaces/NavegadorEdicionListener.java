// Talnenor.Interfaces.NavegadorEdicionListener: the buttons of NavegadorEdicion.
package Talnenor.Interfaces;

import Alfa.Beans.pulsosEvent;

import java.util.EventListener;

/**
 * Recibe cada botón pulsado en un NavegadorEdicion, y el cambio del texto de búsqueda directa.
 */
public interface NavegadorEdicionListener extends EventListener {
  public void botonayuda(pulsosEvent e);
  public void botonsalir(pulsosEvent e);
  public void botonprimero(pulsosEvent e);
  public void botonanterior(pulsosEvent e);
  public void botonsiguiente(pulsosEvent e);
  public void botonultimo(pulsosEvent e);
  public void botonnuevo(pulsosEvent e);
  public void botoneditar(pulsosEvent e);
  public void botonguardar(pulsosEvent e);
  public void botonborrar(pulsosEvent e);
  public void botonbuscar(pulsosEvent e);
  public void botonlistar(pulsosEvent e);
  /**
   * This is the only method not tied to a button press. It fires when the direct-search text
   * changes.
   */
  public void textoCambiado(pulsosEvent e);
}
