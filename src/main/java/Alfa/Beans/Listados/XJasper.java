/*
 * Runs a JasperReports report either locally, by running a GJasper generator on its own thread, or
 * remotely, by passing every parameter to a shell script through an Ejecutor and then downloading
 * the resulting .jrprint files by FTP. Events in either mode arrive through the adapter classes
 * and are re-fired to this object's own AlertasListener and ConexionListener lists. Text from the
 * remote script is parsed by its leading keyword into alert events. In local mode the generator
 * must exist before run(), either via setGenerador or the "class" parameter, because run, vista,
 * print, msaccess and setCancelado all use it.
 */
package Alfa.Beans.Listados;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;
import Alfa.Comunicacion.Ejecutor;
import Alfa.Comunicacion.Etiqueta;
import Alfa.Generadores.AlertasEvent;
import Alfa.Generadores.AlertasListener;
import Alfa.Generadores.GJasper;

import com.enterprisedt.net.ftp.FTPClient;
import com.enterprisedt.net.ftp.FTPConnectMode;
import com.enterprisedt.net.ftp.FTPTransferType;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import net.sf.jasperreports.engine.JasperManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.view.JasperViewer;

import usuarios.Origen;

public class XJasper {
    /**
     * Passed on to the generator only in local mode; in remote mode it is just stored.
     */
    private boolean cancelado = false;
    /**
     * Set true when either the generator or the remote script reports "informado".
     */
    private boolean informado = false;
    private JasperViewer previewer = null;
    private boolean optimizado = true;
    /**
     * Copy-on-write list, null until the first add; the fire methods iterate whichever Vector is
     * current without locking.
     */
    private transient Vector alertasListeners;
    private transient Vector conexionListeners;
    /**
     * Every entry here reaches the generator, or in remote mode the script's command line;
     * "nombregenerar" is overwritten by run() and names the output .jrprint files.
     */
    private Properties parametros = new Properties();

    private boolean remoto = false;
    public GJasper generador;
    private Etiqueta pordondeejecuta = new Etiqueta();
    private Ejecutor ejecutor = new Ejecutor();
    private boolean sql=false;

    /**
     * Any wiring failure is only printed, leaving an instance whose remote events will not be
     * relayed.
     */
    public XJasper() {
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public XJasper(boolean remoto) {
        this();
        this.setRemoto(remoto);
    }

    /**
     * Routes the executor's connection events to the ejecutor_* methods, which is how the remote
     * path learns of progress and completion.
     */
    private void jbInit() throws Exception {
        pordondeejecuta.setNombre("ejecutor");
        ejecutor.setPordonde(pordondeejecuta);
        ejecutor.addConexionListener(new XJasper_ejecutor_conexionAdapter(this));

    }

    public boolean isRemoto() {
        return remoto;
    }

    public void setRemoto(boolean remoto) {
        this.remoto = remoto;
    }

    public void setParametro(String nombre,String valor) {
        parametros.setProperty(nombre, valor);
    }

    public String getParametro(String nombre) {
        return parametros.getProperty(nombre);
    }

    /**
     * The trimmed getUsuario() value replaces any caller-set "nombregenerar", so the file names
     * used by vista, Borrar and the FTP download all derive from it.
     */
    public void run() {
        parametros.setProperty("nombregenerar",Origen.getContenedor().getUsuario().trim());
        if (this.remoto) {

            poralli();
        } else {
            poraqui();
        }
    }

    /**
     * Concatenates each parameter as "+name=value", so {a=1, b=x} gives "+a=1+b=x" (property order
     * is not fixed), and passes it as one quoted argument to ./EJEJ.sh; conecta() starts it and
     * results return through the ejecutor_* callbacks.
     */
    private void poralli() {
        String argumentos = "";
        for(Enumeration ep = parametros.propertyNames(); ep.hasMoreElements(); ) {
            String name = (String) ep.nextElement();
            argumentos = argumentos + "+" + name + "=" + parametros.getProperty(name);
        }
        String comando = "./EJEJ.sh " + entreComillas(argumentos);
        ejecutor.setComando(comando);
        ejecutor.conecta();
    }

    /**
     * Wraps text in single quotes for a POSIX shell, turning each embedded quote into '\'' (close,
     * escaped quote, reopen); for example it's becomes 'it'\''s'.
     */
    private static String entreComillas(String texto) {
        StringBuffer sb = new StringBuffer("'");
        for (int k = 0; k < texto.length(); k++) {
            char c = texto.charAt(k);
            if (c == '\'') {
                sb.append("'\\''");
            } else {
                sb.append(c);
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * A non-null "class" value replaces any existing generator with a new instance of that class,
     * which needs a public no-argument constructor and must be a GJasper.
     */
    private void poraqui() {
        try {
            if(parametros.getProperty("class")!=null)
                generador=(GJasper)Class.forName(parametros.getProperty("class")).newInstance();
            generador.setSql(this.isSql());
            generador.addConexionListener(new XJasper_generador_conexionAdapter(this));
            generador.addAlertasListener(new XJasper_generador_alertasAdapter(this));
            generador.setParametros(parametros);
            // The generator runs on a new thread, so run() returns at once; completion is known
            // only through terminado or informado events.
            new Thread() {
                    public void run() {
                        generador.run();
                    }
                }.start();
        } catch(Exception x) {
            // Failures, including a missing generator, are only printed and fire no event.
            x.printStackTrace();
        }
    }

    public JasperViewer getPreviewer() {
        return previewer;
    }

    /**
     * Local mode shows the generator's JasperPrint; remote mode loads "<ftp_path
     * value><nombregenerar>.jrprint", the file fetched by ejecutor_terminado. The false flag keeps
     * closing the viewer from exiting the JVM, and all exceptions are silently dropped.
     */
    public void vista() {
        if (!remoto) {
            try {
                new JasperViewer(generador.getJap());
                JasperViewer.viewReport(generador.getJap(), false);
            } catch(Exception ex) {
                ;
            }
        } else {
            try {
                Etiqueta ftp_path = new Etiqueta();
                ftp_path.setNombre("ftp_path");
                JasperPrint jap = JasperManager.loadPrint(ftp_path.getValor() + parametros.getProperty("nombregenerar") + ".jrprint");
                new JasperViewer(jap);
                JasperViewer.viewReport(jap, false);

            } catch(Exception ex) {
                ;
            }

        }
    }

    /**
     * The true flag shows the print dialog; in remote mode this does nothing.
     */
    public void print() {
        if (!remoto) {
            try {
                JasperPrintManager.printReport(generador.getJap(), true);
            } catch(Exception pr) {
                pr.printStackTrace();
            }
        }
    }

    /**
     * Calls finTabla() on the generator, then launches the "msaccess" program with the
     * "msaccess_base" path in double quotes; every exception is silently ignored.
     */
    public void msaccess() {
        try {
       		generador.finTabla();
            Etiqueta access = new Etiqueta();
            access.setNombre("msaccess");
            Etiqueta base_access = new Etiqueta();
            base_access.setNombre("msaccess_base");
            Runtime run = Runtime.getRuntime();
            String car = base_access.getValor();
            byte[] cadena;
            cadena = car.getBytes();
            int j = 0;
            // Replaces each '/' byte (47) with the platform separator, so on Windows
            // "c:/datos/b.mdb" becomes "c:\datos\b.mdb".
            for (j = 0; j < car.length(); j++) {
                if (cadena[j] == 47) {
                    cadena[j] = (byte) File.separatorChar;
                }
            }
            car = new String(cadena);
            run.exec(access.getValor() + " " + '"' + car + '"');
        } catch(Exception ex) {
        }
    }

    public boolean isCancelado() {
        return cancelado;
    }

    /**
     * In remote mode only the flag changes; nothing is sent to the running script.
     */
    public void setCancelado(boolean cancelado) {
        this.cancelado = cancelado;
        if (!this.remoto) {
            generador.setCancelado(cancelado);
        }
    }

    void generador_conectado(ConexionEvent e) {
        this.fireConectado(e);
    }
 
    void generador_diciendo(ConexionEvent e) {
        this.fireDiciendo(e);
    }
 
    void generador_terminado(ConexionEvent e) {
        this.fireTerminado(e);
    }

    void generador_alerta(AlertasEvent e) {
        this.fireAlerta(e);
    }
 
    void generador_mensaje(AlertasEvent e) {
        this.fireMensaje(e);
    }
 
    void generador_procesando(AlertasEvent e) {
        this.fireProcesando(e);
    }
 
    /**
     * The flag is set before listeners are notified, so isInformado() already returns true inside
     * their callbacks.
     */
    void generador_informado(AlertasEvent e) {
        this.setInformado(true);
        this.fireInformado(e);
    }

    public void VerListado() {
    }

    /**
     * Replaces the list with a modified clone so a fire loop already running keeps its own
     * snapshot.
     */
    public synchronized void removeAlertasListener(AlertasListener l) {
        if (alertasListeners != null && alertasListeners.contains(l)) {
            Vector v = (Vector) alertasListeners.clone();
            v.removeElement(l);
            alertasListeners = v;
        }
    }

    /**
     * Duplicates are ignored; the field is swapped only when something was added.
     */
    public synchronized void addAlertasListener(AlertasListener l) {
        Vector v = alertasListeners == null ? new Vector(2) : (Vector) alertasListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            alertasListeners = v;
        }
    }

    protected void fireAlerta(AlertasEvent e) {
        if (alertasListeners != null) {
            // Reading the field once pins the snapshot; a concurrent add or remove installs a new
            // Vector and leaves this loop unaffected.
            Vector listeners = alertasListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((AlertasListener) listeners.elementAt(i)).alerta(e);
            }
        }
    }
 
    protected void fireMensaje(AlertasEvent e) {
        if (alertasListeners != null) {
            Vector listeners = alertasListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((AlertasListener) listeners.elementAt(i)).mensaje(e);
            }
        }
    }
 
    protected void fireProcesando(AlertasEvent e) {
        if (alertasListeners != null) {
            Vector listeners = alertasListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((AlertasListener) listeners.elementAt(i)).procesando(e);
            }
        }
    }
 
    protected void fireInformado(AlertasEvent e) {
        if (alertasListeners != null) {
            Vector listeners = alertasListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((AlertasListener) listeners.elementAt(i)).informado(e);
            }
        }
    }

    public synchronized void removeConexionListener(ConexionListener l) {
        if (conexionListeners != null && conexionListeners.contains(l)) {
            Vector v = (Vector) conexionListeners.clone();
            v.removeElement(l);
            conexionListeners = v;
        }
    }

    public synchronized void addConexionListener(ConexionListener l) {
        Vector v = conexionListeners == null ? new Vector(2) : (Vector) conexionListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            conexionListeners = v;
        }
    }

    protected void fireConectado(ConexionEvent e) {
        if (conexionListeners != null) {
            Vector listeners = conexionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ConexionListener) listeners.elementAt(i)).conectado(e);
            }
        }
    }
 
    protected void fireDiciendo(ConexionEvent e) {
        if (conexionListeners != null) {
            Vector listeners = conexionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((ConexionListener) listeners.elementAt(i)).diciendo(e);
            }
        }
    }
 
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
     * In remote mode listeners first get a mensaje event built from the output file name.
     */
    void ejecutor_conectado(ConexionEvent e) {
        if (this.remoto) {
            fireMensaje(new AlertasEvent(parametros.getProperty("nombregenerar")));
        }
        this.fireConectado(e);
    }

    /**
     * The raw text is forwarded first, then split on ';': a first field of alerta, mensaje,
     * procesando or informado picks the event and the remaining fields become its messages, so
     * "alerta;Sin datos;Revise" fires alerta with two messages. Any other first field sends all
     * fields as a mensaje.
     */
    void ejecutor_diciendo(ConexionEvent e) {
        this.fireDiciendo(e);
        String[] fires = e.getMensaje().split(";");
        AlertasEvent ae = new AlertasEvent();
        if (fires[0].equals("alerta")) {
            for (int i = 1; i < fires.length; i++) {
                ae.addMensaje(fires[i]);
            }
            fireAlerta(ae);
        } else if (fires[0].equals("mensaje")) {
            for (int i = 1; i < fires.length; i++) {
                ae.addMensaje(fires[i]);
            }
            fireMensaje(ae);
        } else if (fires[0].equals("procesando")) {
            for (int i = 1; i < fires.length; i++) {
                ae.addMensaje(fires[i]);
            }
            fireProcesando(ae);
        } else if (fires[0].equals("informado")) {
            for (int i = 1; i < fires.length; i++) {
                ae.addMensaje(fires[i]);
            }
            // Unlike generador_informado, listeners are notified before the flag is set.
            fireInformado(ae);
            this.setInformado(true);
        } else {
            for (int i = 0; i < fires.length; i++) {
                ae.addMensaje(fires[i]);
            }
            fireMensaje(ae);
        }
    }
    /**
     * Deletes local copies left by a previous run: "<name>.jrprint", then "<name>1.jrprint",
     * "<name>2.jrprint" and so on until a delete fails. The name is cut at the first '.', so a
     * user "ana.p" yields "ana1.jrprint".
     */
    private void Borrar(){
        String fichero = parametros.getProperty("nombregenerar") + ".jrprint";
        Etiqueta path_ftp = new Etiqueta();
        path_ftp.setNombre("ftp_path");
        int punto = fichero.indexOf(".");
        String nombre = fichero.substring(0,punto);
        File fich = new File(path_ftp.getValor() + "/" + fichero);
        fich.delete();
        int i =1;
        boolean bor = true;
        while(bor){
            String todo = path_ftp.getValor() + "/" + nombre + i + ".jrprint";
            File fich_aux = new File(todo);
            bor = fich_aux.delete();
            i++;
        }
    }
    /**
     * Runs when the remote script ends: clears old copies, logs in by FTP in active mode with
     * binary transfer, lists remote files matching "<nombregenerar>.jrprint" in ftp_rpath and
     * downloads each to ftp_path plus its name.
     */
    void ejecutor_terminado(ConexionEvent e) {
        Borrar();
        Etiqueta ftp_server = new Etiqueta();
        Etiqueta ftp_user = new Etiqueta();
        Etiqueta ftp_passwd = new Etiqueta();
        Etiqueta ftp_path = new Etiqueta();
        Etiqueta ftp_rpath = new Etiqueta();
        Etiqueta acrobat = new Etiqueta();
        try {
            ftp_path.setNombre("ftp_path");
            ftp_rpath.setNombre("ftp_rpath");
            ftp_passwd.setNombre("ftp_passwd");
            ftp_user.setNombre("ftp_user");
            ftp_server.setNombre("ftp_server");
            acrobat.setNombre("acrobat");
            FTPClient conexion = new FTPClient(ftp_server.getValor());
            conexion.setConnectMode(FTPConnectMode.ACTIVE);
            conexion.user(ftp_user.getValor());
            conexion.password(ftp_passwd.getValor());
            conexion.setType(FTPTransferType.BINARY);
            conexion.chdir(ftp_rpath.getValor());
            String todos[] = conexion.dir(parametros.getProperty("nombregenerar") + ".jrprint");
            int i = 0;
            for (i = 0; i < todos.length; i++) {
                DataOutputStream dis = new DataOutputStream(new FileOutputStream(ftp_path.getValor() + todos[i]));
                conexion.get(dis, todos[i]);
                dis.flush();
                dis.close();
            }
            conexion.quit();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        // Fired even if the download failed, so the file that vista() loads may be missing.
        this.fireTerminado(e);
    }

    public boolean isInformado() {
        return informado;
    }

    public void setInformado(boolean informado) {
        this.informado = informado;
    }

    public boolean isSql() {
        return sql;
    }

    public void setSql(boolean sql) {
        this.sql = sql;
    }

    public GJasper getGenerador() {
        return generador;
    }

    public void setGenerador(GJasper generador) {
        this.generador = generador;
    }



}
