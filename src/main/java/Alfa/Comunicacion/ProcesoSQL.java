package Alfa.Comunicacion;

import Alfa.SQL.SRURemote;
import Alfa.SQL.SRURemoteHome;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Clase para la creacion de un proceso para ejecutar código SQL.
 * 
 *
 */
public class ProcesoSQL {
	
	private EscritorSQL escritor;
	
	private LectorSQL lector;
	
	private SRURemote sru;
	
	/**
	 * These four values are read from Etiqueta objects named in conecta, not passed in as
	 * parameters.
	 */
	private Etiqueta database = new Etiqueta();
	
	private Etiqueta driver = new Etiqueta();
	
	private Etiqueta user = new Etiqueta();
	
	private Etiqueta password = new Etiqueta();
	
	/**
	 *  Método para la ejecución de una query de SQL.
	 * @param query (String) Query a ejecutar.
	 */
	public void ejecutaQuery(String query) {
		try {
			// Commands sent to the bean use the form "CODE|@|payload"; this one is EJE followed by
			// the query.
			this.sru.mandaCadena("EJE|@|"+query);
			} catch (RemoteException ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Método para la destrucción de la conexión.
	 */
	public void destroy(){
		try{
			// If conecta failed or was never called, sru is null and this throws
			// NullPointerException.
			this.sru.mandaCadena("STP"+"|@|");
		}catch(RemoteException ex){
			ex.printStackTrace();
		}
	}
	/**
	 *  Método para la creación de la conexión en la base de datos.
	 */
	public void conecta() {
		try {
			database.setNombre("database");
			driver.setNombre("base_driver");
			user.setNombre("base_user");
			password.setNombre("base_passwd");
			// A failed lookup throws RuntimeException, which the RemoteException catch below does
			// not handle.
			this.sru = lookupSRUBean();
			this.sru.inicioConexion(database.getValor(),
									 driver.getValor(),
									 user.getValor(),
									 password.getValor());
			// The writer and reader are created only after inicioConexion succeeds. A
			// RemoteException is rethrown as RuntimeException.
			escritor = new EscritorSQL();
			escritor.setSru(this.sru);
			lector = new LectorSQL();
			lector.setSru(this.sru);
		} catch (RemoteException ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}
	/**
	 * @return Devuelve el escritor para ejecutar la query.
	 */
	public EscritorSQL getOrden(){
		return this.escritor;
	}
	/**
	 * @return Devuelve el lector para recoger el resultset. 
	 */
	public LectorSQL getEntrada() {
		return this.lector;
	}
	/**
	 * @return El ResultSet obtenido como cadena, o null si hay error.
	 */
	public String getResultSet() {
		// This stays null when the remote call fails.
		String rv = null;
		try {
			rv = this.sru.getResultSet();
		} catch (RemoteException ex) {
			ex.printStackTrace();
		}
		return rv;
	}
	/**
	 * Busca el SessionBean y crea una instancia remota.
	 * @return El bean remoto creado.
	 */ 
	private SRURemote lookupSRUBean() {
		try {
			Context c = new InitialContext();
			Object remote = c.lookup("ejb/SRUBean");
			SRURemoteHome rv = (SRURemoteHome) PortableRemoteObject.narrow(remote, SRURemoteHome.class);
			return rv.create();
		} 
		catch(NamingException ne) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE,
															"exception caught" ,
															ne);
			throw new RuntimeException(ne);
		} 
		catch(CreateException ce) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE,
															"exception caught" ,
															ce);
			throw new RuntimeException(ce);
		} 
		catch(RemoteException re) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE,
															"exception caught" ,
															re);
			throw new RuntimeException(re);
		}
	}
}
