/*
 * Runs a named program with parameters over a Conector connection on a thread of its own and
 * queues each line that comes back. run() connects, sends one request and reads lines up to |FIN|,
 * queueing and reporting each one; other threads take lines with getMensaje or block in
 * esperaalfinal. The volatile flags empezado and andando tell those waits whether the run has
 * begun and whether it is still reading. Listeners get conectado after the request is sent,
 * diciendo for each line and terminado when run ends.
 */
package Alfa.Beans;

import Alfa.CBL.Conector;
import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;
import Alfa.Comunicacion.Etiqueta;

import es.talrelor.cobol.DatosConexion;
import es.talrelor.cobol.Llamable;

import java.util.Vector;

public class Modulollamar extends Thread implements Llamable {
    private Etiqueta etiquetaconector =new Etiqueta();
    /**
     * jbInit hands the Etiqueta to this connector before any run.
     */
    private Conector conector = new Conector("Tomcat CitaPrevia",this.getClass().getName());
    private String nombreprograma;
    private String parametros;
    private volatile boolean andando=false;
    private volatile boolean empezado=false;
    /**
     * Lines read by run, oldest first; Vector's synchronized methods let run add lines while
     * another thread removes them.
     */
    private Vector mensajes=new Vector();

    public Modulollamar(String dd_dir) {
        try {
            // Setup failures are printed and swallowed, so the object is built either way.
            jbInit();
            conector.setDd_dir(dd_dir);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    public Modulollamar() {
        try {
             jbInit();
        }
        catch(Exception e) {
             e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
      etiquetaconector.setNombre("conector");
      conector.setPordonde(etiquetaconector);
    }


  protected void finalize() throws Throwable
  {
    if (conector.isConectado()) conector.desconecta();
    super.finalize();
  }


    public void run() {
        String mensaje="";
        try {
            conector.conecta();
            // The request is a fixed prefix followed by the program name and parameters joined by
            // @; program X with parameters a;b sends LLA|@|PRUPARJ|@|X@a;b.
            conector.getOrden().println("LLA|@|PRUPARJ|@|"+nombreprograma+"@"+parametros);
            // Flushed so the request goes out before the first reply is read.
            conector.getOrden().flush();
            // empezado is set after the request is sent, so isHaymensaje keeps waiting until
            // then; if connecting or sending throws first, it is set when the error is caught.
            andando=true;
            // Set after andando, so a waiter that sees empezado also sees andando as true and
            // keeps polling instead of reporting no message.
            empezado=true;
            fireConectado(new ConexionEvent(this));
            // The |FIN| line is itself queued and reported. If the stream closes, readLine's null
            // is queued and reported, then the equals call throws and the loop leaves through the
            // catch.
            while (!mensaje.equals("|FIN|")) {
                mensaje=conector.getEntrada().readLine();
                mensajes.add(mensaje);
                ConexionEvent e=new ConexionEvent(this);
                e.setMensaje(mensaje);
                fireDiciendo(e);
            }
        } catch(Exception e) {
            empezado=true;
            e.printStackTrace();
        }
        // Reached after the loop or a caught failure; andando is cleared and terminado fired only
        // once the connection is closed.
        conector.desconecta();
        andando=false;
        fireTerminado(new ConexionEvent(this));
    }

  public String getNombreprograma() {
    return nombreprograma;
  }

  public void setNombreprograma(String nombreprograma) {
    this.nombreprograma = nombreprograma;
  }

  public String getMensaje() {
      String mensaje="";
      if (isHaymensaje()) {
        mensaje=(String) mensajes.get(0);
        // remove(Object) drops the first equal element, which is this one at index 0.
        mensajes.remove(mensaje);
      }
      return mensaje;
  }

  /**
   * Waits in 100 ms steps until the run starts, then polls every 100 ms until a line arrives or the run
   * stops.
   */
  public boolean isHaymensaje() {
      boolean haymensaje=true;
      while(!isEmpezado()) {
          try {
              sleep(100);
          } catch (InterruptedException ex) {
          }
      }
      if (mensajes.size()<1) {
          haymensaje = false;
          do {
              if (!isAndando()) return haymensaje;
          } while (mensajes.size()<=0);
          haymensaje=true;
      }
      return haymensaje;
  }

  public boolean isAndando() {
      // The flag is read before a 100 ms sleep, so each call is also a delay that paces the
      // polling loops, and its answer can be that old.
      boolean ret=andando;
      try {
          sleep(100);
      } catch (Exception ex) {
      }
      return ret;
  }

  public String getParametros() {
      return parametros;
  }

  public boolean isEmpezado() {
      return empezado;
  }

  public void detener() {
      conector.detener();
  }

  public void setParametros(String parametros) {
    this.parametros = parametros;
  }
//Conexion listener
//-----------------------------------------------------------------------
  private transient Vector conexionListeners;

  // Register listener
  public synchronized void removeConexionListener(ConexionListener l) {
    // Copy-on-write: the Vector is cloned, changed and swapped in, so a fire loop over the old one
    // is not disturbed.
    if (conexionListeners != null && conexionListeners.contains(l)) {
      Vector v = (Vector) conexionListeners.clone();
      v.removeElement(l);
      conexionListeners = v;
    }
  }

  public synchronized void addConexionListener(ConexionListener l) {
    // Created on the first add; a listener already present is not added twice.
    Vector v = conexionListeners == null ? new Vector(2) : (Vector) conexionListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      conexionListeners = v;
    }
  }

  // Eventos
  protected void fireConectado(ConexionEvent e) {
    if (conexionListeners != null) {
      Vector listeners = conexionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((ConexionListener) listeners.elementAt(i)).conectado(e);
    }
  }
  protected void fireDiciendo(ConexionEvent e) {
    if (conexionListeners != null) {
      Vector listeners = conexionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((ConexionListener) listeners.elementAt(i)).diciendo(e);
    }
  }
  protected void fireTerminado(ConexionEvent e) {
    if (conexionListeners != null) {
      Vector listeners = conexionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
        ((ConexionListener) listeners.elementAt(i)).terminado(e);
    }
  }

    @Override
    public void setDatosConexion(DatosConexion datosconexion) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void iniciar() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    public void esperaalfinal() {
        // Before the start only the 100 ms sleep runs; after it, isAndando adds its own 100 ms, so
        // each pass takes about 200 ms until run ends.
        while (!isEmpezado() || isAndando()) {
            try {
                sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }

}
