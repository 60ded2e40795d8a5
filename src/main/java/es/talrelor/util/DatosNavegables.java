// es.talrelor.util.DatosNavegables: the records behind frmMantenimientoSimpleINTER.
package es.talrelor.util;

/**
 * Los datos que recorre y edita una pantalla de mantenimiento simple: moverse por los registros,
 * leer el de la clave en pantalla, crear, grabar y borrar el actual, y terminar.
 */
public interface DatosNavegables {
  /**
   * The four moves change which record is current; graba and borra act on that record.
   */
  public void primero() throws Exception;
  public void anterior() throws Exception;
  public void siguiente() throws Exception;
  public void ultimo() throws Exception;
  /** Empieza un registro nuevo, vacío. */
  public void nuevo() throws Exception;
  /** Lee el registro de la clave en pantalla; false si no existe. */
  public boolean lee() throws Exception;
  public void graba() throws Exception;
  public void borra() throws Exception;
  /** Cierra los datos al salir de la pantalla. */
  public void terminar() throws Exception;
}
