// ListaUsuarios: the README's example report generator listing (Glista) over the record file FRUUSER.
package Alfa.Generadores.ejemplo;

import Alfa.CBL.Conector;
import Alfa.CBL.RU.FRUUSER;
import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.Etiqueta;
import Alfa.Generadores.AlertasEvent;
import Alfa.Generadores.Glista;

/**
 * Ejemplo de generador de listados del generador de informes (el del README): los usuarios del
 * fichero FRUUSER por orden de clave, con el diseño que dice el parámetro nombrerep. El fichero se
 * lee por el conector que dice el ajuste "conector". Desde la línea de comandos:
 *   java Alfa.Generadores.Mlista 'class=Alfa.Generadores.ejemplo.ListaUsuarios+nombrecds=usuarios+nombrerep=informes/usuarios.rep+nombrepdf=root.pdf'
 * deja path_ftp/root.pdf.
 */
public class ListaUsuarios extends Glista {

  private FRUUSER usuarios = new FRUUSER();

  public void run() {
    Etiqueta pordonde = new Etiqueta();
    pordonde.setNombre("conector");
    Conector conector = new Conector("listados", getClass().getName());
    conector.setPordonde(pordonde);
    fireConectado(new ConexionEvent(this));
    // The three fields are added before inicio(), ahead of reading the first record.
    addCampo(usuarios.RRUUSER_CLAVE);
    addCampo(usuarios.RRUUSER_NOMBRE);
    addCampo(usuarios.RRUUSER_ALTA);
    inicio();
    try {
      usuarios.setConector(conector);
      usuarios.OPEN_INPUT();
      usuarios.initAll();
      usuarios.START_NO_MENOR();
      // NEXT devuelve true al acabar el fichero
      while (!isCancelado() && !usuarios.NEXT()) {
        traspasarValores();
      }
      usuarios.CLOSE();
    } catch (Exception ex) {
      // A read failure becomes an alert, and the run still disconnects and fires terminado, so
      // listeners always see the end.
      fireAlerta(new AlertasEvent("Error: " + ex.getMessage()));
    }
    conector.desconecta();
    fireTerminado(new ConexionEvent(this));
  }
}
