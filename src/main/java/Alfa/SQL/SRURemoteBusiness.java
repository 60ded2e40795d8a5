package Alfa.SQL;

import java.rmi.RemoteException;

/**
 * Vista remota de negocio de SRUBean: las llamadas que hacen ProcesoSQL, EscritorSQL y LectorSQL
 * a traves del bean remoto.
 */
public interface SRURemoteBusiness
{
  /**
   * Every method declares RemoteException, as a remote EJB business view requires.
   */
  public void inicioConexion(String database,
                             String driver,
                             String user,
                             String password) throws RemoteException;

  public void mandaCadena(String funcion) throws RemoteException;

  public String recibeCadena() throws RemoteException;

  public String getResultSet() throws RemoteException;
}
