// Stand-in for the outside run daemon that Alfa.Comunicacion.DemonioRemoto talks to (not served anywhere): runs each line it gets on localhost.
package demonio;

import Alfa.Comunicacion.Etiqueta;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.StringTokenizer;

/**
 * Stand-in for the outside run daemon that Alfa.Comunicacion.DemonioRemoto asks to run a program
 * (the "ejecutor" setting servidor,n,puerto,m). It listens on localhost; each connection sends one
 * line, which is run by the shell (sh -c) in this daemon's working folder; each line the program
 * writes to its standard output goes back ended by a NUL byte (its standard error goes to the
 * daemon's), and the connection is closed when the program ends.
 * Start from the working folder: java -cp <classes and jars> demonio.DemonioEjecutor [port]
 * (the port defaults to the puerto that the "ejecutor" setting names). The programs it runs
 * inherit its class path as CLASSPATH.
 */
public class DemonioEjecutor extends Thread {

  private ServerSocket escucha;

  public DemonioEjecutor(int puerto) throws IOException {
    escucha = new ServerSocket(puerto, 50, InetAddress.getLoopbackAddress());
    setDaemon(true);
  }

  public void run() {
    try {
      while (true)
        new Peticion(escucha.accept()).start();
    } catch (IOException ex) {
      // the listening socket was closed
    }
  }

  public void cerrar() throws IOException {
    escucha.close();
  }

  /**
   * The puerto of the "ejecutor" setting: puerto,m gives the m-th puerto element.
   */
  public static int puerto() {
    Etiqueta ejecutor = new Etiqueta();
    ejecutor.setNombre("ejecutor");
    Etiqueta puerto = new Etiqueta();
    puerto.setNombre("puerto");
    StringTokenizer comas = new StringTokenizer(ejecutor.getValor(), ",");
    while (comas.hasMoreTokens())
      if (comas.nextToken().trim().equals("puerto") && comas.hasMoreTokens())
        puerto.setIndice(Integer.parseInt(comas.nextToken().trim()));
    return Integer.parseInt(puerto.getValor().trim());
  }

  public static void main(String[] args) throws IOException {
    int puerto = args.length > 0 ? Integer.parseInt(args[0]) : puerto();
    DemonioEjecutor demonio = new DemonioEjecutor(puerto);
    System.out.println("DemonioEjecutor en localhost:" + puerto);
    demonio.run();
  }

  /**
   * One connection: one command line, its output back.
   */
  static class Peticion extends Thread {
    private Socket sok;

    Peticion(Socket sok) {
      this.sok = sok;
      setDaemon(true);
    }

    public void run() {
      try {
        BufferedReader entrada = new BufferedReader(new InputStreamReader(sok.getInputStream()));
        String linea = entrada.readLine();
        OutputStream salida = sok.getOutputStream();
        if (linea != null) {
          ProcessBuilder pb = new ProcessBuilder(new String[] {"sh", "-c", linea});
          pb.environment().put("CLASSPATH", System.getProperty("java.class.path"));
          pb.redirectError(ProcessBuilder.Redirect.INHERIT);
          Process programa = pb.start();
          programa.getOutputStream().close();
          BufferedReader dice = new BufferedReader(new InputStreamReader(programa.getInputStream()));
          String s;
          while ((s = dice.readLine()) != null) {
            salida.write(s.getBytes("ISO-8859-1")); // DemonioRemoto reads one char a byte
            salida.write(0);
            salida.flush();
          }
          programa.waitFor();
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
  }
}
