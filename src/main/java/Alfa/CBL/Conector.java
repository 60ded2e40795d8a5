/*
 * Opens and manages the command channel to a backend process, and tracks the FR files that use it.
 * A comma-separated setting read from pordonde chooses among a SQL process, a remote process
 * reached through server and port labels, and a local process. conecta builds the chosen process,
 * takes its input and command streams, sends a login line and the data directory, and notifies
 * listeners. desconecta closes each open registered file before destroying the process. miraVuelta
 * reads one reply line and ends the program unless that line is the end marker.
 */
package Alfa.CBL;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;
import Alfa.Comunicacion.Escribible;
import Alfa.Comunicacion.Etiqueta;
import Alfa.Comunicacion.Legible;
import Alfa.Comunicacion.Proceso;
import Alfa.Comunicacion.ProcesoRemoto;
import Alfa.Comunicacion.ProcesoSQL;

import es.talrelor.cobol.DatosConexion;
import es.talrelor.cobol.Enlazable;
import es.talrelor.cobol.Ficherable;
import es.talrelor.util.Etiquetable;

import java.io.IOException;
import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

public class Conector implements Serializable ,Enlazable {
    /**
     * Must be set before conecta, which re-reads its value through poner.
     */
    private Etiquetable pordonde;
    /**
     * servidor, puerto and local receive their names and indices from the tokens parsed in poner.
     */
    private Etiquetable servidor = new Etiqueta();
    private Etiquetable puerto = new Etiqueta();
    private Etiquetable local = new Etiqueta();
    private Proceso proceso; 
    private ProcesoRemoto procesoremoto;
    private ProcesoSQL proceso_sql;
    private boolean remoto = false;
    private boolean sql = false;
    private boolean conectado = false;
    private Legible entrada;
    private Escribible orden;
    private String dd_dir = "";
    private  Etiqueta dd_dir_general = new Etiqueta();    
    private String iddedd_dir = "general";
    /**
     * Transient, so listeners are not serialized with the connector.
     */
    private transient Vector conexionListeners;
    /**
     * Lock shared by every local Proceso, whose conecta() hands out the numbered slots one at a time.
     */
    static final Object locker = new Object();
    private String usuario; 
    private String clase;
    
    /**
     * Reads the default data directory during construction through general_dd_dir.
     */
    public Conector(String usuario,String masinfo) {
      this.usuario = usuario; 
      this.clase=masinfo;
      try {
        jbInit();
      } catch(Exception e) {
        e.printStackTrace();
      }
    }
    
    /**
     * Appends the class text in parentheses: "conecta" with clase "X" gives "conecta (X)".
     */
    private String mensaje(String donde) {
      return donde+" (" + clase+ ")"; 
    }
    
    private void jbInit() throws Exception  {
       general_dd_dir();
    }
    
    private Vector ficheros = new Vector();
    
    public void addFichero(FR fichero) {
      ficheros.add(fichero);
    }
    public void removeFichero(FR fichero) {
      ficheros.remove(fichero);
    }
    /**
     * Removes by position in the list, unlike the FR overload, which removes by object.
     */
    public void removeFichero(int fichero) {
      ficheros.remove(fichero);
    }
    public void removeAllFicheros() {
      ficheros.removeAllElements();
    }
    
    
    public void desconecta()   {
        if (isConectado()) {
            // Each open file is closed first, and a failing CLOSE is ignored so the remaining
            // files still get closed.
            for (int elemento=0;elemento<ficheros.size();elemento++) {
                FR fichero = (FR)ficheros.get(elemento);
                try {
                
                    if (fichero.isAbierto())
                        fichero.CLOSE();
                } catch (Exception fex) {
                }
            }  
            try {
                destroy();
            } catch(Exception e) {
                e.printStackTrace();
            }
        } 
    }
    
    
    
  
    
    public void conecta()  {
        if (!isConectado()) {
            // Re-parsing here means a change to the pordonde value takes effect on the next
            // connect.
            poner();
            try {
                if (sql) {
                    proceso_sql = new ProcesoSQL();
                    proceso_sql.conecta();
                    
                    entrada = proceso_sql.getEntrada();
                    orden = proceso_sql.getOrden();
                }
                else {
                    if (remoto) {
                        procesoremoto = new ProcesoRemoto();
                        procesoremoto.setHost(servidor);
                        procesoremoto.setPuerto(puerto);
                        procesoremoto.conecta();
                        entrada = procesoremoto.getEntrada();
                        orden = procesoremoto.getOrden();
                    } else  {
                        proceso = new Proceso("en local no hay IP");
                        proceso.setComando(local);       
                        // Local processes share one static lock, so slot hand-out is serialized
                        // across all Conector instances.
                        proceso.setLocker(locker);
                        proceso.conecta(); 
                        entrada = proceso.getEntrada();
                        orden = proceso.getOrden();
                        
                    }
                }
                // Only remote connections announce the class before logging in.
                if (remoto) {
                    orden.println("|CLASE|"+clase);
                    orden.flush();
                }
                // The backend receives the user and data directory in this order before the
                // connection counts as open.
                orden.println("login|@|"+usuario);
                orden.println("dd_dir|@|"+dd_dir);
                orden.flush(); 
                // conectado becomes true only after the opening lines are written, so a failure
                // above leaves it false.
                conectado = true; 
                fireConectado(new ConexionEvent(this));
           
            } catch(IOException e) {
                System.out.println("No hay conexion con:");
                System.out.println(servidor.getValor());
                e.printStackTrace();
            }
        }    
    }  
    
    public Etiquetable getPordonde() {
        return pordonde;
    }
    
    public void setPordonde(Etiquetable pordonde) {
        this.pordonde = pordonde;
        poner();
    }
    
    /**
     * Reads the setting as comma-separated tokens: "servidor,2,puerto,3" sets label indices 2 and
     * 3 and makes the link remote. "local,1" makes it local, and any "sql" token selects SQL.
     */
    private void poner() {
        String s = pordonde.getValor();
        StringTokenizer comas = new StringTokenizer(s,",");
        while (comas.hasMoreTokens()) {
            String tok = comas.nextToken();
            if (tok.equals("servidor")) {
                servidor.setNombre(tok);
                if(comas.hasMoreTokens()){
                    // A non-numeric token after a keyword throws NumberFormatException from the
                    // Integer constructor.
                    int indice = new Integer(comas.nextToken()).intValue();
                    servidor.setIndice(indice);
                    remoto = true;
                }
            }
            if (tok.equals("puerto")) {
                puerto.setNombre(tok);
                if(comas.hasMoreTokens()){
                    int indice = new Integer(comas.nextToken()).intValue();
                    puerto.setIndice(indice);
                }
            }
            if (tok.equals("local")) {
                local.setNombre(tok);
                if (comas.hasMoreElements()) {
                    int indice = new Integer(comas.nextToken()).intValue();
                    local.setIndice(indice);
                    remoto = false; 
                }
            }
            if (tok.equals("sql")) {
                remoto = false; 
                // sql is never set back to false, so once a "sql" token has been seen the
                // connector stays in SQL mode.
                sql = true; 
            }        
        }
        
    }
    
    
    public Legible getEntrada(){
        return entrada;
    }
    
    public Escribible getOrden(){
        return orden;
    }    
   
    /**
     * Copy-on-write: a new vector replaces the old one, so a fire already running keeps iterating
     * the old list.
     */
    public synchronized void removeConexionListener(ConexionListener l) {
        if (conexionListeners != null && conexionListeners.contains(l)) {
            Vector v = (Vector) conexionListeners.clone();
            v.removeElement(l);
            conexionListeners = v;
        }
        
    }    
    
    public synchronized void addConexionListener(ConexionListener l) {
        Vector v = conexionListeners == null ? new Vector(2):(Vector)conexionListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            conexionListeners = v;
        }
        
    }
    
    /**
     * Reads the listener field once and loops over that snapshot without holding the lock.
     */
    protected void fireConectado(ConexionEvent e) {
        if (conexionListeners != null) {
            Vector listeners = conexionListeners;
            int count = listeners.size();
            for (int i=0;i<count;i++) {
                ((ConexionListener)listeners.elementAt(i)).conectado(e);
            }
        }
    }
    
    
    
    
    /**
     * When a remote process exists, its own state decides, not the local flag.
     */
    public boolean isConectado() {
        if (procesoremoto!=null) return procesoremoto.isConectado();
        else return conectado; 
    }
    
    /**
     * Garbage collection of a connected instance closes its files and process.
     */
    public void finalize() throws Throwable {
        if (isConectado()) {
            desconecta();
        }
        super.finalize();
    }
    
    /**
     * Has an effect only for remote connections whose process exists.
     */
    public void detener(){
        if (remoto) {
            if (procesoremoto!=null)
                procesoremoto.detener();
        }

    }
    
    /**
     * Picks the process to destroy from the same sql and remoto flags that conecta used, then
     * marks the connector disconnected.
     */
    public void destroy() {
        if (!sql) {
           if(remoto){
             if (procesoremoto!=null)
                procesoremoto.destroy();  
            }
          else {
            if (proceso!=null)
               proceso.destroy();
          }
        }
        else {
            proceso_sql.destroy();
        }
       conectado = false; 
       } 

    /**
     * The directory comes from a label named "dd_dir" whose id is iddedd_dir.
     */
    private void general_dd_dir() {
        dd_dir_general.setNombre("dd_dir");
        dd_dir_general.setId(iddedd_dir);
        String valor = dd_dir_general.getValor();
        dd_dir=valor;
        // A blank label value falls back to "/ALFA/FILES".
        if (dd_dir.trim().equals(""))
            dd_dir = "/ALFA/FILES";
    }
    
    public Vector getFicheros() {
        return ficheros;  
    }
    
    public String getIddedd_dir() {
        return iddedd_dir;
    }
    
    public void setIddedd_dir(String iddedd_dir) {
        this.iddedd_dir = iddedd_dir;
        // Changing the id reloads dd_dir, overwriting any value from setDd_dir.
        general_dd_dir();
    }
    
    public String getDd_dir() {
        return dd_dir;
    }
    
    /**
     * The new directory reaches the backend only on the next conecta.
     */
    public void setDd_dir(String dd_dir) {
        this.dd_dir = dd_dir;
    }
    
    
    //Para los errores
    public void miraVuelta() {
        // Reads one reply line. Anything other than "|FIN|" is shown in a HayE dialog, and then
        // the JVM exits with status 1.
        String s = "";
        try {
            s = getEntrada().readLine();
            if (!s.equals("|FIN|")) {
                HayE hayerror = new HayE();
                hayerror.setElerror(s);
                hayerror.setElnombredelfichero(s);
                hayerror.setElvalor(s);
                hayerror.setConector(this);
                hayerror.show();
                System.exit(1);
            }
        } catch (Exception e) {
            // If the stream has ended, s is null and equals throws; the catch only prints s.
            System.out.println(s);
        }
    }
    
    
    public ProcesoSQL getProcesoSQL() {
        return proceso_sql;
    }

    public void enviar(String mensaje) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String recibir() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void add(Ficherable fr) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void remove(Ficherable fr) throws IOException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setDatosConexion(DatosConexion datos) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
