/*
 * Contract for components that accept a trace text and a record-state code.
 */
package Alfa.Beans;

public interface Trazable {
  public void setTraza(String texto);
  public void setEstadoRegistro(int estado);
}
