/*
 * Opens a line-based command channel to one of three kinds of process (SQL, remote by host and
 * port, or a local command) and hands out its reader and writer. The connection details come from
 * a comma-separated label that poner splits into server, port, directory and local-command labels.
 * conecta then starts the chosen process and sends the handshake lines. Next it marks the
 * connector connected and notifies every ConexionListener. desconecta closes each registered open
 * FR file before destroying the process. Connection state is the conectado flag, except that an
 * existing remote process answers for itself.
 */
package Alfa.CBL;

import Alfa.Comunicacion.ConexionEvent;
import Alfa.Comunicacion.ConexionListener;
import Alfa.Comunicacion.Escribible;
import Alfa.Comunicacion.EtiquetaWeb;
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

public class ConectorWeb implements Serializable, Enlazable
{

  /**
   * Comma-separated "server,port,directory,local command" description; conecta re-parses it on
   * every call, so it must be set before connecting.
   */
  private Etiquetable pordonde;

	private Etiquetable servidor = new EtiquetaWeb();
	private Etiquetable puerto = new EtiquetaWeb();
	private Etiquetable directorio = new EtiquetaWeb();
	private Etiquetable local = new EtiquetaWeb();

  /**
   * conecta creates one of these three handles per call, chosen by the sql and remoto flags;
   * destroy uses the same flags to pick which one to end.
   */
  private Proceso proceso;
  private ProcesoRemoto procesoremoto;
  private ProcesoSQL proceso_sql;
  
  /**
   * Every poner call sets this to true.
   */
  private boolean remoto=false;
  private boolean sql=false;
  private boolean conectado=false;

  /**
   * Reader and writer of whichever process conecta started; null until the first successful
   * connection.
   */
  private Legible entrada;
  private Escribible orden;

  /**
   * Transient, so a deserialized connector starts with no listeners; addConexionListener recreates
   * the vector when it is null.
   */
  private transient Vector conexionListeners;

  private String usuario;
  private String clase;

  /**
   * When non-null, overrides the directory label; see getDd_dir.
   */
  private String dd_dir=null;

  /**
  * Constructor
  */
  public ConectorWeb(String usuario,
                String clase)
  {
    this.usuario=usuario;
    this.clase=clase;
    try
    {
      jbInit();
    }
    catch (Exception ex)
    {
      // Construction does not fail: an exception is printed and the object is still returned.
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception 
  {
  }

  private Vector ficheros = new Vector();

  /**
   * Method addFichero
   */
  public void addFichero( FR fichero) 
  {
    ficheros.add( fichero);
  }

  /**
   * Method removeFichero
   */
  public void removeFichero( FR fichero) 
  {
    ficheros.remove( fichero);
  }

  /**
   * Method removeFichero
   */
  public void removeFichero( int fichero) 
  {
    // Removes by position, unlike the FR overload, which removes by equality; an index outside
    // 0..size-1 makes Vector throw ArrayIndexOutOfBoundsException.
    ficheros.remove( fichero);
  }

  /**
   * Method removeAllFicheros
   */
  public void removeAllFicheros() 
  {
    ficheros.removeAllElements();
  }

  /**
   * Method desconecta
   */
  public void desconecta() 
  {
    if (isConectado())
    {
      // Cierra los ficheros abiertos antes de desconectar
      for (int elemento=0;elemento<ficheros.size();elemento++)
      {
        // Each file is closed on its own; a failing CLOSE is swallowed so the remaining files and
        // destroy still run.
        FR fichero = (FR)ficheros.get(elemento);
        try
        {
          if (fichero.isAbierto())
    			 fichero.CLOSE();
        } catch (Exception ex){}
      }
      try
      {
        destroy();
      } catch (Exception ex){}
    }
  }

  /**
   * Method conecta
   */
  public void conecta()
  {
    if (!isConectado())
    {
      // Re-parses pordonde so a label change since setPordonde is picked up; throws
      // NullPointerException if pordonde was never set.
      poner();
      try
      {
        if (sql)
        {
          proceso_sql = new ProcesoSQL();
          proceso_sql.conecta();
          entrada = proceso_sql.getEntrada();
          orden = proceso_sql.getOrden();
        } else
        if (remoto)
        {
          procesoremoto = new ProcesoRemoto();
          procesoremoto.setHost(servidor);
          procesoremoto.setPuerto(puerto);

          procesoremoto.conecta();
    
          entrada = procesoremoto.getEntrada();
          orden = procesoremoto.getOrden();
        } else
        {
          // In local mode the process runs the command held in the local label and shares the
          // Conector.locker lock object.
          proceso = new Proceso("en local no hay IP");
          proceso.setComando(local);
          proceso.setLocker(Conector.locker);
          proceso.conecta();
    
          entrada = proceso.getEntrada();
          orden = proceso.getOrden();
        }
        // Only remote servers get the class line, and it goes before login; local and SQL
        // processes receive login first.
        if (remoto)
        {
          orden.println("|CLASE|"+clase);
          orden.flush();
        }
        orden.println("login|@|"+usuario);
        orden.println("dd_dir|@|"+getDd_dir());
        orden.flush();
        // Set only after the handshake lines were flushed; on IOException the flag stays false and
        // no listener is notified.
        conectado=true;
        fireConectado( new ConexionEvent( this));
      } catch (java.io.IOException e)
      {
        System.out.println("No hay conexion con:");
        System.out.println(servidor.getValor());
        e.printStackTrace();
      }
    }
  }

  public Etiquetable getPordonde()
  {
    return pordonde;
  }

  public void setPordonde( Etiquetable pordonde)
  {
    this.pordonde=pordonde;
    poner();
  }

  private void poner()
  {
    // For example "host1,9000,/datos,cobrun" names servidor host1, puerto 9000, directorio /datos
    // and local cobrun. Tokens after the fourth are ignored. StringTokenizer skips empty fields,
    // so "host1,,/datos" puts /datos in puerto.
    String s = pordonde.getValor();
    StringTokenizer comas = new StringTokenizer(s,",");
    remoto=true;
    int ind=-1;
    while (comas.hasMoreTokens())
    {
		String tok = comas.nextToken();
      switch(++ind)
      {
		  case 0:	servidor.setNombre(tok); break;
		  case 1:	puerto.setNombre(tok); break;
		  case 2:	directorio.setNombre(tok); break;
		  case 3:	local.setNombre(tok); break;
	   }
	 }
  }
    
  
  public Legible getEntrada()
  {
    return entrada;
  }
  
  public Escribible getOrden()
  {
    return orden;
  }

  public synchronized void removeConexionListener( ConexionListener l)
  {
    if ( ( conexionListeners != null) && conexionListeners.contains(l) ) 
    {
      // Copy-on-write: the field is replaced rather than edited, so fireConectado can iterate a
      // snapshot without holding the lock.
      Vector v = (Vector) conexionListeners.clone();
      v.removeElement(l);
      conexionListeners = v;
    }
  }

  public synchronized void addConexionListener( ConexionListener l)
  {
    // First add creates a vector of capacity 2; a listener already present is not added twice.
    Vector v = conexionListeners == null ? new Vector(2) :
                    (Vector) conexionListeners.clone();
    if ( !v.contains(l) ) 
    {
      v.addElement(l);
      conexionListeners = v;
    }
  }

  protected void fireConectado( ConexionEvent e) 
  {
    if ( conexionListeners != null) 
    {
      // Reads the field once, so listeners added or removed during dispatch only affect later
      // events.
      Vector listeners = conexionListeners;
      int count = listeners.size();
      for ( int i = 0; i < count; i++ ) 
        ( (ConexionListener) listeners.elementAt(i) ).conectado( e);
    }
  }
  
  public boolean isConectado()
  {
    // Once a remote process exists, its own answer replaces the conectado flag.
    if (procesoremoto!=null)
      return procesoremoto.isConectado();
    else
      return conectado;
  }

  public void finalize() throws Throwable
  {
    // Disconnecting here closes open files and ends the process when the owner never called
    // desconecta.
    if (isConectado())
      desconecta();
    super.finalize();
  }

  public void detener()
  {
    // Only remote mode with an existing remote process is stopped; in other modes the call does
    // nothing.
    if (remoto)
    {
      if (procesoremoto!=null)
        procesoremoto.detener();
    }
  }


  /**
   * Method destroy
   */
  public void destroy() 
  {
    if (!sql)
    {
      if (remoto)
      {
        if (procesoremoto!=null)
        procesoremoto.destroy();
      } else
      {
        if (proceso!=null)
        proceso.destroy();
      }
    } else
    {
      // SQL mode ends proceso_sql without a null check, so it relies on conecta having created it.
      proceso_sql.destroy();
    }
    conectado=false;
  }

  /**
   * Returns the live vector, so changes by callers affect which files desconecta closes.
   */
  public Vector getFicheros() 
  {
    return ficheros;
  }

  public String getDd_dir()
  {
    // With dd_dir null and directorio holding /datos, conecta sends "dd_dir|@|/datos".
    String ret = dd_dir;
    if (dd_dir==null)
      ret=directorio.getValor();
    return ret;
  }

  public void setDd_dir(String dd_dir)
  {
    this.dd_dir = dd_dir;
  }
  public void miraVuelta()
  {
    String s="";
    try
    {
      // Expects a "|FIN|" line; any other line is shown in an error dialog and the JVM exits with
      // status 1, while a null line or read failure only prints the last text read.
      s = getEntrada().readLine();
      if (!s.equals("|FIN|"))
      {
        HayE hayerror = new HayE();
        hayerror.setElerror(s);
        hayerror.setElnombredelfichero(s);
        hayerror.setElvalor(s);
        hayerror.show();
        System.exit(1);
      }
    } catch (Exception ex) { System.out.println(s); }
  }
  
  public ProcesoSQL getProcesoSQL()
  {
    return proceso_sql;
  }

/**
 * The Enlazable operations from here on throw UnsupportedOperationException whenever they are
 * called.
 */
public void enviar(String envio) throws java.lang.Exception {
	throw new UnsupportedOperationException("Not supported yet.");
}

  public String recibir() throws Exception
  {
	throw new UnsupportedOperationException("Not supported yet.");
  }
  
public void add(Ficherable fichero) {
	throw new UnsupportedOperationException("Not supported yet.");
}

  public void remove(Ficherable fichero) throws IOException 
  {
	throw new UnsupportedOperationException("Not supported yet.");
  }
  public void setDatosConexion(DatosConexion datosconexion) 
  {
	throw new UnsupportedOperationException("Not supported yet.");
  }
  
}
