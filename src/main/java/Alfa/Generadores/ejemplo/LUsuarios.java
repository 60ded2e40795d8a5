// LUsuarios: the example listing screen that the menu opens (LJasper with the ListadoUsuarios generator).
package Alfa.Generadores.ejemplo;

import Alfa.Beans.Listados.LJasper;
import Alfa.Beans.Listados.XJasper;

/**
 * Pantalla de ejemplo (la que abre el menu general): el listado de usuarios del generador
 * ListadoUsuarios en una pantalla de listados LJasper. Consulta lo rellena aquí (XJasper) y lo
 * muestra en el visor de JasperReports, que lo guarda como PDF o lo imprime.
 */
public class LUsuarios extends LJasper {

  public LUsuarios() {
    XJasper listado = new XJasper();
    // The class literal keeps the "class" parameter in step if ListadoUsuarios is renamed or
    // moved.
    listado.setParametro("class", ListadoUsuarios.class.getName());
    listado.setParametro("nombrerep", "Usuarios");
    setGenerador(listado);
  }

  /**
   * Consulta e Imprimir lanzan el generador; LJasper sigue con lo que este le cuenta.
   */
  public void proceso() {
    // This only starts the generator; LJasper reacts to the events it fires.
    getGenerador().run();
  }
}
