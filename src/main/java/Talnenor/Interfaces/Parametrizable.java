// Talnenor.Interfaces.Parametrizable: a field that can be tied to a named parameter.
package Talnenor.Interfaces;

/**
 * Un campo que puede cargarse como parámetro: nombre del parámetro (nulo o vacío si no lo es) y
 * tipo de dato.
 */
public interface Parametrizable {
  /**
   * Should agree with getNombreParametro, returning false when that name is null or empty.
   */
  public boolean isParametro();
  public void setNombreParametro(String nombre);
  public String getNombreParametro();
  public void setTipoParametro(int tipo);
  public int getTipoParametro();
}
