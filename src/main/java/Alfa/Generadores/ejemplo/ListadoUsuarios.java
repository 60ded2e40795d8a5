// ListadoUsuarios: the README's example JasperReports generator (GJasper) over the record file FRUUSER.
package Alfa.Generadores.ejemplo;

import Alfa.CBL.Conector;
import Alfa.CBL.RU.FRUUSER;
import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.Etiqueta;
import Alfa.Generadores.AlertasEvent;
import Alfa.Generadores.GJasper;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

/**
 * Ejemplo de generador de listados JasperReports (el del README): los usuarios del fichero FRUUSER
 * por orden de clave, con el diseño usuarios.jrxml de la carpeta de informes. El fichero se lee
 * por el conector que dice el ajuste "conector"; el generador es el origen de datos del informe.
 * Desde la línea de comandos:
 *   java Alfa.Generadores.MJasper 'class=Alfa.Generadores.ejemplo.ListadoUsuarios+nombregenerar=root'
 * deja path_ftp/root.jrprint; en pantalla lo lanza XJasper (frmListadoUsuarios).
 */
public class ListadoUsuarios extends GJasper {

  private FRUUSER usuarios = new FRUUSER();

  public ListadoUsuarios() {
    // With hay_fich true, frmJasper.rellena fills the report from the JRDataSource set with
    // setConec instead of from XML.
    setHay_fich(true);
  }

  public void run() {
    Etiqueta pordonde = new Etiqueta();
    pordonde.setNombre("conector");
    // The connector takes the nombregenerar parameter as its name, or an empty string when it is
    // absent.
    Conector conector = new Conector(parametros.getProperty("nombregenerar", ""), getClass().getName());
    conector.setPordonde(pordonde);
    fireConectado(new ConexionEvent(this));
    fireMensaje(new AlertasEvent("Listado de usuarios"));
    try {
      usuarios.setConector(conector);
      usuarios.OPEN_INPUT();
      usuarios.initAll();
      usuarios.START_NO_MENOR();
      setNombrereport("usuarios");
      rellena();
      usuarios.CLOSE();
      // lineas counts only the records that next() returned true for. A run with none, including
      // one cancelled before the first record, ends with the alert instead.
      if (lineas > 0) fireInformado(new AlertasEvent(lineas + " usuarios"));
      else fireAlerta(new AlertasEvent("No hay usuarios"));
    } catch (Exception ex) {
      fireAlerta(new AlertasEvent("Error: " + ex.getMessage()));
    }
    conector.desconecta();
    fireTerminado(new ConexionEvent(this));
  }

  /**
   * El siguiente usuario; NEXT devuelve true al acabar el fichero.
   */
  public boolean next() throws JRException {
    // Returning false ends the data source, so a cancel is seen by the report as end of file.
    if (isCancelado() || usuarios.NEXT()) return false;
    lineas++;
    fireProcesando(new AlertasEvent(usuarios.getRRUUSER_CLAVE().trim()));
    return true;
  }

  public Object getFieldValue(JRField campo) throws JRException {
    String nombre = campo.getName();
    if (nombre.equals("clave")) return usuarios.getRRUUSER_CLAVE().trim();
    if (nombre.equals("nombre")) return usuarios.getRRUUSER_NOMBRE().trim();
    if (nombre.equals("alta")) return usuarios.getRRUUSER_ALTA().trim();
    // Any design field other than clave, nombre or alta is filled with null.
    return null;
  }
}
