/*
 * Inicio: el arranque del programa (main). Revisa la versión de los programas (Versiones), crea e
 * inicia el ProgramaEntrada, deja entrar al usuario (SELUSER sobre los usuarios de FRUUSER, y su
 * clave) y muestra el Contenedor con las fuentes (CobolFormat.xml) y el menú del usuario; deja
 * el ProgramaEntrada y el Contenedor en Origen para todas las clases. Los parámetros los lee
 * Alfa.Comunicacion.Etiqueta de Parametros.xml en la carpeta de trabajo. Va aparte de Origen para
 * que las clases que solo piden el Contenedor no dependan de las pantallas de la entrada.
 */
package usuarios;

import Alfa.Beans.CobolFormat;
import Alfa.Beans.OLDUtil;
import Alfa.Comunicacion.Etiqueta;

import es.talrelor.usuarios.ProgramaEntrada;
import es.talrelor.usuariosmetro.ProgramaEntradaMetro;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

public class Inicio
{
  public static void main(String[] args) throws Exception
  {
    // Copia a temp/ los programas que han cambiado (parámetros programadir y programa)
    Versiones versiones = new Versiones(null, "Actualizaci\u00f3n del programa", false);
    versiones.setVisible(true);
    versiones.Revisar();
    versiones.dispose();
    // A true result means a new version was copied to temp/. It is only used on the next start.
    if (versiones.Resultado())
      JOptionPane.showMessageDialog(null, "Hay una versi\u00f3n nueva del programa en temp/: se usar\u00e1 al volver a arrancarlo.",
                                    "Actualizaci\u00f3n del programa", JOptionPane.INFORMATION_MESSAGE);

    ProgramaEntrada conexion = new ProgramaEntradaMetro();
    // The connection goes into Origen before it starts, so salir() can end it from anywhere.
    Origen.setConexion(conexion);
    conexion.iniciar();
    // SELUSER abre su conector con el usuario del contenedor: todavía ninguno
    Contenedor contenedor = new Contenedor("");
    Origen.setContenedor(contenedor);
    String usuario = null;
    SELUSER sel = null;
    // The loop repeats until a known user gives the right password. A blank user ends the
    // connection and the program.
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
      // A cancelled password prompt returns null, and entrar rejects it. The user sees the error
      // and is asked again.
      usuario = entrar(sel, pedirClave(sel.getUser().trim()));
      if (usuario == null)
        JOptionPane.showMessageDialog(null, "Usuario o clave incorrectos", "Entrada al programa",
                                      JOptionPane.ERROR_MESSAGE);
    }
    contenedor.setUsuario(usuario);
    // Las fuentes del usuario
    Etiqueta dir = new Etiqueta();
    dir.setNombre("usuarios");
    dir.setIndice(0);
    // The fonts are loaded before the window is built, from <usuarios>/<usuario>/CobolFormat.xml.
    CobolFormat.fromXML(dir.getValor() + "/" + usuario + "/CobolFormat.xml");
    String menu = sel.getEntrada();
    // An empty menu entry falls back to general.menu, the same default PRUUSER stores.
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
    // Both sides are trimmed, so spaces around the typed password are ignored. Case still counts.
    if (!sel.fruuser.RRUUSER_PASSW.asString().trim().equals(clave.trim())) return null;
    return usuario;
  }

  private static String pedirClave(String usuario)
  {
    final JPasswordField clave = new JPasswordField(12);
    // El cursor, en la clave al abrirse la pregunta
    JOptionPane pregunta = new JOptionPane(clave, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION)
    {
      public void selectInitialValue() { clave.requestFocusInWindow(); }
    };
    pregunta.createDialog(null, "Clave de " + usuario).setVisible(true);
    Object respuesta = pregunta.getValue();
    // The value equals OK_OPTION only when OK is pressed. Cancel or closing the dialog gives null
    // here.
    return Integer.valueOf(JOptionPane.OK_OPTION).equals(respuesta) ? new String(clave.getPassword()) : null;
  }
}
