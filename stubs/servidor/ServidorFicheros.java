package servidor;

import Alfa.Comunicacion.Etiqueta;
import Alfa.SQL.SRUBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for the outside COBOL record server that the "servidor" transport
 * (Alfa.Comunicacion.ProcesoRemoto) talks to. It listens on localhost and gives each connection a
 * session of the project's own Alfa.SQL.SRUBean, on the database of the settings database,
 * base_driver, base_user and base_passwd (as the "sql" transport does); every line it receives is
 * handed to that bean, and the lines that the record protocol answers get the bean's reply.
 * There is no COBOL runtime here: LLA|@|PRUPARJ (run a COBOL program) answers only |FIN|.
 * Start from the working folder: java -cp <classes and jars> servidor.ServidorFicheros [port]
 * (the port defaults to the setting puerto).
 */
public class ServidorFicheros extends Thread {

  private ServerSocket escucha;

  public ServidorFicheros(int puerto) throws IOException {
    escucha = new ServerSocket(puerto, 50, InetAddress.getLoopbackAddress());
    setDaemon(true);
  }

  public void run() {
    try {
      while (true)
        new Sesion(escucha.accept()).start();
    } catch (IOException ex) {
      // the listening socket was closed
    }
  }

  public void cerrar() throws IOException {
    escucha.close();
  }

  public static String valor(String nombre) {
    Etiqueta etiqueta = new Etiqueta();
    etiqueta.setNombre(nombre);
    return etiqueta.getValor().trim();
  }

  public static void main(String[] args) throws IOException {
    int puerto = Integer.parseInt(args.length > 0 ? args[0] : valor("puerto"));
    ServidorFicheros servidor = new ServidorFicheros(puerto);
    System.out.println("ServidorFicheros en localhost:" + puerto);
    servidor.run();
  }

  /**
   * One client connection: its lines go to its own SRUBean.
   */
  static class Sesion extends Thread {
    private Socket sok;
    private Writer salida;

    Sesion(Socket sok) {
      this.sok = sok;
      setDaemon(true);
    }

    public void run() {
      SRUBean bean = new SRUBean();
      bean.ejbCreate();
      bean.inicioConexion(valor("database"), valor("base_driver"), valor("base_user"),
          valor("base_passwd"));
      try {
        BufferedReader entrada = new BufferedReader(new InputStreamReader(sok.getInputStream()));
        salida = new OutputStreamWriter(sok.getOutputStream());
        boolean fichero = false;   // the line before named a record file: this one is its command
        boolean srusql = false;    // the line before was LLA|@|SRUSQL
        boolean consulta = false;  // the next SRUSQL line is the query (the one before, the order)
        String linea;
        while ((linea = entrada.readLine()) != null) {
          if (linea.startsWith("|CLASE|"))
            continue;
          if (linea.startsWith("LLA|@|PRUPARJ|@|")) {
            responde("|FIN|");
            continue;
          }
          bean.mandaCadena(linea);
          if (linea.startsWith("STP|@|"))
            break;
          if (srusql) {
            srusql = false;
            if (consulta)
              filas(bean);
            else
              responde(bean.recibeCadena());
            consulta = !consulta;
          } else if (fichero) {
            fichero = false;
            if (tieneRespuesta(linea))
              responde(bean.recibeCadena());
          } else if (linea.equals("LLA|@|SRUSQL")) {
            srusql = true;
          } else if (linea.startsWith("LLA|@|")) {
            fichero = true;
          }
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      } finally {
        try {
          sok.close();
        } catch (IOException ex) {
        }
      }
    }

    /**
     * The rows of an SRUSQL query, a line each, then |FIN|.
     */
    private void filas(SRUBean bean) throws IOException {
      String bloque = bean.getResultSet();
      while (bloque != null && !bloque.equals("|FIN|")) {
        String[] filas = bloque.split("\\|@\\|");
        for (int i = 0; i < filas.length; i++)
          responde(filas[i]);
        bloque = bean.getResultSet();
      }
      responde("|FIN|");
    }

    /**
     * Commands that answer: GER, GETALL, G<field>, REA..., REW, WRI, DEL, DEF, ST<, ST>, STN<,
     * STN>, NEX..., PRE...; the S<field>, SNO, SIL, I<field>, opens, CLO and UNL do not.
     */
    private static boolean tieneRespuesta(String orden) {
      if (orden.startsWith("ST<") || orden.startsWith("ST>") || orden.startsWith("STN<")
          || orden.startsWith("STN>"))
        return true;
      return orden.length() > 0 && "GRWDNP".indexOf(orden.charAt(0)) >= 0;
    }

    private void responde(String linea) throws IOException {
      salida.write((linea == null ? "" : linea) + "\n");
      salida.flush();
    }
  }
}
