/*
 * Origen: el arranque del programa, y quien guarda para todas las clases el Contenedor (la
 * ventana principal, con el usuario que ha entrado) y el ProgramaEntrada (getConexion).
 * main: revisa la versión de los programas (Versiones), crea e inicia el ProgramaEntrada, deja
 * entrar al usuario (SELUSER sobre los usuarios de FRUUSER, y su clave) y muestra el Contenedor
 * con el menú del usuario. Los parámetros los lee Alfa.Comunicacion.Etiqueta de Parametros.xml
 * en la carpeta de trabajo.
 */
package usuarios;

import Alfa.Beans.OLDUtil;

import es.talrelor.usuarios.ProgramaEntrada;
import es.talrelor.usuariosmetro.ProgramaEntradaMetro;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

public class Origen
{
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

  public static void main(String[] args) throws Exception
  {
    // Copia a temp/ los programas que han cambiado (parámetros programadir y programa)
    Versiones versiones = new Versiones(null, "Actualizaci\u00f3n del programa", false);
    versiones.setVisible(true);
    versiones.Revisar();
    versiones.dispose();
    if (versiones.Resultado())
      JOptionPane.showMessageDialog(null, "Hay una versi\u00f3n nueva del programa en temp/: se usar\u00e1 al volver a arrancarlo.",
                                    "Actualizaci\u00f3n del programa", JOptionPane.INFORMATION_MESSAGE);

    conexion = new ProgramaEntradaMetro();
    conexion.iniciar();
    // SELUSER abre su conector con el usuario del contenedor: todavía ninguno
    contenedor = new Contenedor("");
    String usuario = null;
    SELUSER sel = null;
    while (usuario == null)
    {
      sel = new SELUSER(null, "Entrada al programa", true);
      sel.cobolPanel1.setVisible(false);
      OLDUtil.Centrar(sel);
      sel.setVisible(true);
      // Sin usuario (cancelado o vacío) no se entra
      if (sel.getUser().trim().length() == 0)
      {
        conexion.terminar();
        System.exit(0);
      }
      usuario = entrar(sel, pedirClave(sel.getUser().trim()));
      if (usuario == null)
        JOptionPane.showMessageDialog(null, "Usuario o clave incorrectos", "Entrada al programa",
                                      JOptionPane.ERROR_MESSAGE);
    }
    contenedor.setUsuario(usuario);
    String menu = sel.getEntrada();
    contenedor.mostrar(menu.length() > 0 ? menu : "general.menu");
  }

  /**
   * Comprueba la entrada que ha elegido SELUSER.
   * @param clave la clave tecleada; null si no se ha dado.
   * @return el usuario si existe en FRUUSER y la clave es la suya; si no, null.
   */
  static String entrar(SELUSER sel, String clave)
  {
    String usuario = sel.getUser().trim();
    if (usuario.length() == 0 || clave == null || sel.fruuser.getInvalidkey()) return null;
    if (!sel.fruuser.RRUUSER_PASSW.asString().trim().equals(clave.trim())) return null;
    return usuario;
  }

  private static String pedirClave(String usuario)
  {
    JPasswordField clave = new JPasswordField(12);
    int respuesta = JOptionPane.showConfirmDialog(null, clave, "Clave de " + usuario,
                                                  JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
    return respuesta == JOptionPane.OK_OPTION ? new String(clave.getPassword()) : null;
  }
}
