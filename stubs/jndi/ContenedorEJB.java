package jndi;

import Alfa.SQL.SRUBean;
import Alfa.SQL.SRURemote;
import Alfa.SQL.SRURemoteBusiness;
import Alfa.SQL.SRURemoteHome;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * Stand-in for the EJB container that the sql transport (Alfa.Comunicacion.ProcesoSQL) looks its
 * bean up in: the JNDI initial context named in jndi.properties. It knows one name, "ejb/SRUBean",
 * the home of the project's own Alfa.SQL.SRUBean; each create() makes a new bean in this JVM, and
 * its remote view hands every business call straight to that bean.
 */
public class ContenedorEJB implements InitialContextFactory {

  public static final String NOMBRE = "ejb/SRUBean";

  public Context getInitialContext(Hashtable entorno) {
    return (Context) vista(Context.class, new InvocationHandler() {
      public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
        if (metodo.getName().equals("lookup")) {
          if (!NOMBRE.equals(String.valueOf(args[0])))
            throw new NameNotFoundException(String.valueOf(args[0]));
          return home();
        }
        if (metodo.getName().equals("close"))
          return null;
        // Other Context operations throw here, unlike a real JNDI context.
        throw new OperationNotSupportedException(metodo.getName());
      }
    });
  }

  private static SRURemoteHome home() {
    return (SRURemoteHome) vista(SRURemoteHome.class, new InvocationHandler() {
      public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
        if (!metodo.getName().equals("create"))
          throw new RemoteException(metodo.getName() + ": no soportado");
        SRUBean bean = new SRUBean();
        // A real EJB container passes the bean its SessionContext here; this stub passes null.
        bean.setSessionContext(null);
        bean.ejbCreate();
        return remoto(bean);
      }
    });
  }

  /**
   * The business methods (SRURemoteBusiness) go to the bean; remove() ends it.
   */
  private static SRURemote remoto(final SRUBean bean) {
    return (SRURemote) vista(SRURemote.class, new InvocationHandler() {
      public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
        if (metodo.getDeclaringClass() == SRURemoteBusiness.class) {
          try {
            return metodo.invoke(bean, args);
          } catch (InvocationTargetException ex) {
            throw ex.getCause();
          }
        }
        if (metodo.getName().equals("remove")) {
          bean.ejbRemove();
          return null;
        }
        throw new RemoteException(metodo.getName() + ": no soportado");
      }
    });
  }

  private static Object vista(Class tipo, InvocationHandler manejador) {
    return Proxy.newProxyInstance(ContenedorEJB.class.getClassLoader(), new Class[] {tipo},
        manejador);
  }
}
