package Alfa.Beans;

import Alfa.CBL.Conector;
import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;
import Alfa.Comunicacion.EtiquetaWeb;

import es.talrelor.cobol.DatosConexion;
import es.talrelor.cobol.Llamable;
import es.talrelor.util.Etiquetable;

import java.util.Vector;

/**
 * Runs one remote program call on its own thread: run() sends the call, queues every reply line in
 * mensajes and fires conectado, diciendo and terminado to the registered listeners.
 */
public class ModulollamarWeb extends Thread implements Llamable {

    // debo crear un etiquetable
    private Etiquetable etiquetaconector = new EtiquetaWeb();
    private Conector conector = new Conector("Tomcat CitaPrevia", this.getClass().getName());
    private String nombreprograma;
    private String parametros;
    private volatile boolean andando = false;
    private volatile boolean empezado = false;
    private Vector mensajes = new Vector();

    public ModulollamarWeb(String dd_dir) {
        try {
            jbInit();
            conector.setDd_dir(dd_dir); //propiedad del conector aviso a donde me tengo que conectar
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ModulollamarWeb() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        etiquetaconector.setNombre("conector");
        conector.setPordonde(etiquetaconector);
    }

    protected void finalize() throws Throwable {
        if (conector.isConectado()) {
            conector.desconecta();
        }
        super.finalize();
    }

    public void run() {
        String mensaje = "";
        try {
            conector.conecta();
            // The order line joins the program name and its parameters with "@"; a null name or
            // parameters is sent as the text "null".
            conector.getOrden().println("LLA|@|PRUPARJ|@|" + nombreprograma + "@" + parametros);
            conector.getOrden().flush(); // mandamos la orden de llamada al programa
            andando = true;
            empezado = true;
            fireConectado(new ConexionEvent(this));
            // The loop ends only on the exact line "|FIN|", which is itself queued and passed to
            // listeners. A null from readLine at end of stream throws here, so the catch ends the
            // call.
            while (!mensaje.equals("|FIN|")) { // se queda un bucle en espera
                mensaje = conector.getEntrada().readLine();
                mensajes.add(mensaje);
                ConexionEvent e = new ConexionEvent(this);
                e.setMensaje(mensaje);
                fireDiciendo(e); // escupe el mensaje
            }
        } catch (Exception e) {
            empezado = true;
            e.printStackTrace();
        }
        // Reached on normal end and after any exception, so andando always drops back to false and
        // terminado always fires.
        conector.desconecta();
        andando = false;
        fireTerminado(new ConexionEvent(this));
    }

    public String getNombreprograma() {
        return nombreprograma;
    }

    public void setNombreprograma(String nombreprograma) {
        this.nombreprograma = nombreprograma;
    }

    /**
     * Returns "" when no message is left, which a caller cannot tell apart from an empty line sent
     * by the program.
     */
    public String getMensaje() {
        String mensaje = "";
        if (isHaymensaje()) {
            mensaje = (String) mensajes.get(0);
            // Removes by equality, which takes out the first equal entry; that is the head just
            // read, so duplicate lines are kept in order.
            mensajes.remove(mensaje);
        }
        return mensaje;
    }

    /**
     * Blocks the caller. It waits in 100 ms steps until run() has sent the order or failed.
     */
    public boolean isHaymensaje() {
        boolean haymensaje = true;
        // espera a que empiece la llamada
        while (!isEmpezado()) {
            try {
                Thread.sleep(100);
            } catch (Exception ex) {
            }
        }
        if (mensajes.size() < 1) {
            haymensaje = false;
            // si no hay nada en la lista de mensajes, espera mientras siga andando
            while (isAndando()) {
                if (mensajes.size() > 0) {
                    haymensaje = true;
                    break;
                }
            }
        }
        return haymensaje;
    }

    /**
     * Reads the flag before sleeping, so the value returned may be up to 100 ms old. Every caller
     * that polls relies on this pause.
     */
    public boolean isAndando() {
        boolean ret = andando;
        try {
            Thread.sleep(100);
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
    /*
     *  Eventos
     */
    /** Lista de listeners de conexion */
    private transient Vector conexionListeners;

    /**
     * Remove a listener for the Conexion event
     */
    public synchronized void removeConexionListener(ConexionListener l) {
        if (conexionListeners != null && conexionListeners.contains(l)) {
            // Listener lists are replaced by a copy, never changed in place, so fire methods may
            // iterate a snapshot without locking.
            Vector v = (Vector) conexionListeners.clone();
            v.removeElement(l);
            conexionListeners = v;
        }
    }

    /**
     * Add a listener for the Conexion event
     */
    public synchronized void addConexionListener(ConexionListener l) {
        Vector v = conexionListeners == null ? new Vector(2) : (Vector) conexionListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            conexionListeners = v;
        }
    }

    // -------------------------------------------------------------------------
    /**
     * Fire a <code>conectado</code> event.
     *
     * @param e Event object to pass to listeners.
     */
    protected void fireConectado(ConexionEvent e) {
        if (conexionListeners != null) {
            Vector listeners = conexionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ConexionListener) listeners.elementAt(i)).conectado(e);
            }
        }
    }

    /**
     * Fire a <code>diciendo</code> event.
     *
     * @param e Event object to pass to listeners.
     */
    protected void fireDiciendo(ConexionEvent e) {
        if (conexionListeners != null) {
            Vector listeners = conexionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ConexionListener) listeners.elementAt(i)).diciendo(e);
            }
        }
    }

    /**
     * Fire a <code>terminado</code> event.
     *
     * @param e Event object to pass to listeners.
     */
    protected void fireTerminado(ConexionEvent e) {
        if (conexionListeners != null) {
            Vector listeners = conexionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ConexionListener) listeners.elementAt(i)).terminado(e);
            }
        }
    }

    /**
     * Establece los datos de conexion. No soportado.
     *
     * @param datosconexion
     */
    public void setDatosConexion(DatosConexion datosconexion) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Conexion con la entidad. No soportado.
     *
     * @throws Exception
     */
    public void iniciar() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Returns once run() has cleared andando; each check already sleeps 100 ms inside isAndando,
     * so a loop pass waits about 200 ms.
     */
    public void esperaalfinal() {
        while (!this.isEmpezado() || this.isAndando()) {
            try {
                sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
