/*
 * Origen: guarda, para todas las clases del programa, el Contenedor (la ventana principal, con el
 * usuario que ha entrado) y el ProgramaEntrada (getConexion). Los pone el arranque
 * (usuarios.Inicio); sin Contenedor, las clases que informan lo hacen por la consola.
 */
package usuarios;

import es.talrelor.usuarios.ProgramaEntrada;

public class Origen
{
  /**
   * Both stay null until Inicio sets them. Callers such as Contenedor.salir check the connection
   * for null.
   */
  private static Contenedor contenedor = null;
  private static ProgramaEntrada conexion = null;

  public static Contenedor getContenedor()
  {
    return contenedor;
  }

  public static void setContenedor(Contenedor contenedor)
  {
    Origen.contenedor = contenedor;
  }

  public static ProgramaEntrada getConexion()
  {
    return conexion;
  }

  public static void setConexion(ProgramaEntrada conexion)
  {
    Origen.conexion = conexion;
  }
}
