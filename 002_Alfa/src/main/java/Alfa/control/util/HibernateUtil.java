/*
 * HibernateUtil: la fábrica JPA (Hibernate EntityManager) de la unidad de persistencia "alfa" de
 * META-INF/persistence.xml (PostgreSQL), creada la primera vez que se pide y compartida después.
 */
package Alfa.control.util;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class HibernateUtil {

    private static EntityManagerFactory emf;

    private HibernateUtil() {
    }

    public static synchronized EntityManagerFactory getEmf() {
        if (emf == null) {
            emf = Persistence.createEntityManagerFactory("alfa");
        }
        return emf;
    }
}
