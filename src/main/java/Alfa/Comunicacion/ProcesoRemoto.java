package Alfa.Comunicacion;

import es.talrelor.util.Etiquetable;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;

/**
 * Conexion por socket con un servidor remoto de ficheros COBOL: el host y el puerto vienen de sus
 * etiquetas, las ordenes salen por un Escritor y las respuestas se leen, una linea cada una, con un
 * Lector.
 */
public class ProcesoRemoto implements Serializable {

  /**
   * Transient: after deserialization only host and puerto remain, and conecta must be called
   * again.
   */
  private transient Socket sok;

  private transient Lector entrada;

  private transient Escritor orden;

  private Etiquetable host;

  private Etiquetable puerto;

  public Etiquetable getHost() {
    return host;
  }

  public void setHost(Etiquetable host) {
    this.host = host;
  }

  public Etiquetable getPuerto() {
    return puerto;
  }

  public void setPuerto(Etiquetable puerto) {
    this.puerto = puerto;
  }

  /**
   * Abre el socket con el host y el puerto de las etiquetas; si no se puede, lanza la IOException
   * y el proceso queda sin conectar.
   */
  public void conecta() throws IOException {
    // Values are trimmed; a non-numeric port throws NumberFormatException, not IOException.
    sok = new Socket(host.getValor().trim(), Integer.parseInt(puerto.getValor().trim()));
    // Nagle's algorithm is off, so each short order line is sent without waiting to fill a packet.
    sok.setTcpNoDelay(true);
    entrada = new Lector(sok.getInputStream());
    orden = new Escritor(sok.getOutputStream());
  }

  public Lector getEntrada() {
    return entrada;
  }

  public Escritor getOrden() {
    return orden;
  }

  public boolean isConectado() {
    return sok != null && sok.isConnected() && !sok.isClosed();
  }

  /**
   * Deja de esperar las filas de la peticion en curso (las que el servidor manda hasta "|FIN|"):
   * las que quedan se leen y se tiran, para que la siguiente respuesta llegue en su sitio.
   */
  public void detener() {
    try {
      // Reads until "|FIN|" or end of stream, blocking while the server sends nothing.
      String linea = entrada.readLine();
      while (linea != null && !linea.equals("|FIN|"))
        linea = entrada.readLine();
    } catch (IOException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Manda la orden de terminar al servidor y cierra el socket.
   */
  public void destroy() {
    // Does nothing when never connected or already closed, so a second call is harmless.
    if (!isConectado())
      return;
    try {
      orden.println("STP" + "|@|");
      // Flushed so the stop order leaves before the socket is closed.
      orden.flush();
    } catch (IOException ex) {
      ex.printStackTrace();
    }
    // The socket is closed even when sending the order failed.
    try {
      sok.close();
    } catch (IOException ex) {
      ex.printStackTrace();
    }
  }
}
