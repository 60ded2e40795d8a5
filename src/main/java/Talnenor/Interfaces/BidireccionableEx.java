// Talnenor.Interfaces.BidireccionableEx: what HiloBidireccionalEx runs on a selector.
package Talnenor.Interfaces;

/**
 * Carga hacia adelante o hacia atrás desde un puntero; activar() se llama antes de cada carga.
 */
public interface BidireccionableEx {
  /**
   * Called before every cargarAdelante or cargarAtras call.
   */
  public void activar();
  public void cargarAdelante(String puntero, int numeroFilas, boolean exacto);
  /**
   * Unlike cargarAdelante, loading backwards takes no exact flag.
   */
  public void cargarAtras(String puntero, int numeroFilas);
}
