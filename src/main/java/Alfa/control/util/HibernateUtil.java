/*
 * HibernateUtil: la fábrica JPA (Hibernate EntityManager) de la unidad de persistencia "alfa" de
 * META-INF/persistence.xml (PostgreSQL), creada la primera vez que se pide y compartida después;
 * la base (conexion_url, base_user, base_passwd) la dan los parámetros cuando los hay.
 */
package Alfa.control.util;

import Alfa.Comunicacion.Etiqueta;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class HibernateUtil {

    private static EntityManagerFactory emf;

    private HibernateUtil() {
    }

    /**
     * Synchronized so threads that call before the factory exists build only one; after that every
     * caller shares the same factory.
     */
    public static synchronized EntityManagerFactory getEmf() {
        if (emf == null) {
            Map<String, String> propiedades = new HashMap<String, String>();
            pon(propiedades, "hibernate.connection.url", "conexion_url");
            pon(propiedades, "hibernate.connection.username", "base_user");
            pon(propiedades, "hibernate.connection.password", "base_passwd");
            // If creation throws, emf stays null and the next call tries again.
            emf = Persistence.createEntityManagerFactory("alfa", propiedades);
        }
        return emf;
    }

    /**
     * Pone en la propiedad el valor del parámetro, si no está vacío.
     */
    private static void pon(Map<String, String> propiedades, String propiedad, String parametro) {
        Etiqueta eti = new Etiqueta();
        eti.setNombre(parametro);
        String valor = eti.getValor();
        // A blank parameter leaves the property out, so the value in persistence.xml applies
        // instead.
        if (!valor.trim().equals("")) {
            propiedades.put(propiedad, valor.trim());
        }
    }
}
