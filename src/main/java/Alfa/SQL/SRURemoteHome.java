package Alfa.SQL;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home remoto de SRUBean, publicado en JNDI como "ejb/SRUBean": cada create() da un bean de sesion
 * nuevo, con su propia conexion a la base de datos.
 */
public interface SRURemoteHome extends EJBHome
{
  /**
   * This is the EJB 2 create method. It throws CreateException when the container cannot create
   * the bean.
   */
  public SRURemote create() throws CreateException, RemoteException;
}
