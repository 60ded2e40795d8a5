/*
 * MenuEjecutable: una pantalla que se abre desde una opción de menú. Al abrirla,
 * usuarios.Contenedor le pasa los datos de la opción (descripción, tipo de ejecución y comando);
 * Alfa.Beans.frmMantenimientoSimple la implementa.
 */
package Alfa.Menus;

/**
 * The type arrives here as an int, while MenuItem keeps it as a char constant.
 */
public interface MenuEjecutable
{
  public void setDescripcion(String descripcion);
  public void setTipoEjecucion(int tipoEjecucion);
  public void setComando(String comando);
}
