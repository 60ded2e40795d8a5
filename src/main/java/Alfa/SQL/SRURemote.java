package Alfa.SQL;

import javax.ejb.EJBObject;

/**
 * Interfaz remota del bean de sesion SRUBean (vista EJB 2): la que devuelve SRURemoteHome.create()
 * y usan ProcesoSQL, EscritorSQL y LectorSQL.
 */
public interface SRURemote extends EJBObject, SRURemoteBusiness
{
}
