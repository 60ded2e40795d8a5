// frmUsuarios: the example report screen that the menu's "Informe" opens (frmJasper with a remote Xlista over ListaUsuarios).
package Alfa.Generadores.ejemplo;

import Alfa.Beans.Listados.Xlista;
import Alfa.Generadores.frmJasper;

/**
 * Pantalla de ejemplo de informes (la opción "Informe" del menú general): el listado de usuarios
 * del generador ListaUsuarios (diseño informes/usuarios.rep) en una pantalla frmJasper. El
 * generador Xlista es remoto: Alfa.Comunicacion.Ejecutor lanza ./EJEC.sh aquí o en el demonio de
 * ejecución (el ajuste "ejecutor") y el PDF vuelve por FTP a ftp_path.
 */
public class frmUsuarios extends frmJasper {

  public frmUsuarios() {
    Xlista listado = new Xlista(true);
    listado.setParametro("class", ListaUsuarios.class.getName());
    // These parameters match the command-line example in ListaUsuarios: nombrecds "usuarios" and
    // the design informes/usuarios.rep.
    listado.setParametro("nombrecds", "usuarios");
    listado.setParametro("nombrerep", "informes/usuarios.rep");
    setGenerador(listado);
  }

  /**
   * Consulta, Imprimir y SQL lanzan el generador; frmJasper sigue con lo que este le cuenta.
   */
  public void proceso() {
    // Only starts the generator; frmJasper's listeners handle its end.
    getGenerador().run();
  }
}
