package Alfa.SQL;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * SRUBean es el Bean que se encarga de crear las tablas, de ordenarla y de
 * leer sus reg/cod/red
 *
 * Para la gestión de estas llamadas incluye un string en el interface de
 * tipo "Mensaje de función|@|Valor|@|Palabra para paréntesis"
 *
 */
public class SRUBean implements SessionBean, SRURemoteBusiness, SRULocalBusiness 
{
  private String base_datos = "";
  private TablaSQL tabla;
  private String vuelta = "";
  private Collection datos;
  private SessionContext context;
  private Connection con;
  private String clave = "";
  private Statement stmt=null;
  private String usuario = "";
  private HashMap tablas = new HashMap();
  private String manda = "";
  private boolean llamado = false;
  private int srusql=0;
  private SruSQL sru;
  private ResultSet resultado;

  public void setSessionContext(SessionContext aContext)
  {
    this.context=aContext;
  }

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }

  public void ejbRemove()
  {
  }

  public void ejbCreate()
  {
  }
  
  /**
   * Lanza el objeto de llamada a la tabla indicada y la pone como activa
   * 
   * @param tabla String Nombre de la tabla de destino
   */
  public boolean llamaTabla(String tabla)
  {
    // The lowercased name has its first character replaced by 'f', and that name serves as cache
    // key and catalog name. An empty name throws StringIndexOutOfBoundsException.
    StringBuffer cambia = new StringBuffer(tabla.toLowerCase());
    cambia.setCharAt(0,'f');
    TablaSQL mi_tabla = (TablaSQL) tablas.get(cambia.toString());    
    if(mi_tabla==null)
    {
      // Antes de empezar comprobamos que exista la tabla
      try
      {
        // Looks the table up in PostgreSQL's pg_class catalog, and only for tables not yet cached.
        PreparedStatement ps = con.prepareStatement("select * from pg_class "+
                                                    "where relname = ?");
        ps.setString(1,cambia.toString());
        ResultSet res = ps.executeQuery();
        boolean existe = res.next();
        ps.close();
        if(existe)
        {
          mi_tabla = new TablaSQL(stmt,cambia.toString());
          tablas.put(cambia.toString(),mi_tabla);
        }
        else
          return false;
      }
      catch(SQLException ex)
      {
        ex.printStackTrace();
      }      
    }
    this.tabla=mi_tabla;
    return true;
  }
  
  public void llamaDd_dir(String dd_dir)
  {
    base_datos=dd_dir;
  }
  
  /**
   * Método que se invoca para crear la conexion con la base de datos.
   */
  public void inicioConexion(String database,
                             String driver,
                             String user,
                             String password)
  {
    try
    {
      try
      {
        Class.forName(driver);
      }
      catch(ClassNotFoundException ex)
      {
        ex.printStackTrace();
      }
      con=DriverManager.getConnection(database,user,password);
      con.setAutoCommit(false);
      // This one statement is shared by every TablaSQL and SruSQL. The transaction opened here
      // ends only on STP.
      stmt=con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
      stmt.execute("BEGIN");
    }
    catch(SQLException ex)
    {
      ex.printStackTrace();
    }  
  }

  /**
   * Método que se usa para pasar las cadenas de una clase a otra
   */
  public void mandaCadena(String funcion)
  {
    // Message format is "operation|@|values|@|word". The pipes are escaped because split takes a
    // regex.
    String[] vuelta = funcion.split("\\|@\\|");
    String operacion = null;
    String valores = null;
    String palpruparj = null;
    if(vuelta.length>0)
      operacion = vuelta[0];
    if(vuelta.length>1)
      valores = vuelta[1];
    if(vuelta.length>2)
      palpruparj = vuelta[2];
    /*
     * Comprobamos si estamos llamados
     */
    if(srusql==1)
    {
      sru = new SruSQL(operacion,stmt);
      manda = "|FIN|";
      srusql++;
    }

    if(srusql==3)
    {
      resultado = sru.setOper(operacion);
      manda = "|FIN|";
      srusql=0;
    }

    // After a successful LLA of a table, only the next message goes to that table, and its reply
    // becomes manda.
    if(llamado)
    {
      manda = tabla.operar(operacion,valores);
      llamado=false;
    }
    /*
     * Comprobacin de la funcion a la que se llama
     */
    if(operacion.equals("login"))
      usuario = valores;
    if(operacion.equals("dd_dir"))
      llamaDd_dir(valores);
    if(operacion.equals("LLA"))
    {
      if(valores.equals("SRUSQL"))
        srusql++;
      else
        llamado=llamaTabla(valores);
    }

    if(operacion.equals("STP"))
    {
      try
      {
        stmt.execute("END");
        stmt.close();
        con.close();
      }
      catch(SQLException ex)
      {
        ex.printStackTrace();
      }
    }
    if(operacion.equals("EJE"))
    {
      try
      {
        stmt.executeUpdate(valores);
      }
      catch(SQLException ex)
      {
        ex.printStackTrace();
      }      
    }
  }

  /**
   * Método que se usa para recibir las cadenas de una clase a otra
   */
  public String recibeCadena()
  {
	// Returns the reply to the last message, "|FIN|" after each SruSQL step.
	return manda;
  }
  
  /**
   * Método que introduce el dato de llamada en la variable manda
   * 
   * @param manda String
   */
  public void setManda(String manda)
  {
    this.manda=manda;
  }
  
  /**
   * Método que devuelve el dato de la variable manda
   * 
   * @return String del traspaso
   */
  public String getManda()
  {
    return manda;
  }
  
  /**
   * Rellena el resultado siguiente del cursor
   * 
   * @return String con la cadena del result
   */
  public String getResultSet()
  {
    // Requires a SruSQL built by the sequence in mandaCadena.
    return sru.getSiguiente();
  }
}
