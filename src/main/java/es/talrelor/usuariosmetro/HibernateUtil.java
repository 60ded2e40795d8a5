/*
 * HibernateUtil: la SessionFactory de Hibernate del programa de metrología, hecha con
 * hibernate.cfg.xml; la base (conexion_url, base_user, base_passwd) la dan los parámetros
 * cuando los hay.
 */
package es.talrelor.usuariosmetro;

import Alfa.Comunicacion.Etiqueta;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class HibernateUtil {

    private static SessionFactory sessionFactory;

    /**
     * The factory is built once, on the first call, and synchronized keeps two threads from
     * building two. If building throws, the field stays null and the next call tries again.
     */
    public static synchronized SessionFactory getSessionFactory() {
        if (sessionFactory == null) {
            Configuration cfg = new Configuration().configure();
            pon(cfg, "hibernate.connection.url", "conexion_url");
            pon(cfg, "hibernate.connection.username", "base_user");
            pon(cfg, "hibernate.connection.password", "base_passwd");
            sessionFactory = cfg.buildSessionFactory();
        }
        return sessionFactory;
    }

    /**
     * Pone en la propiedad el valor del parámetro, si no está vacío.
     */
    private static void pon(Configuration cfg, String propiedad, String parametro) {
        Etiqueta eti = new Etiqueta();
        eti.setNombre(parametro);
        String valor = eti.getValor();
        // A blank parameter keeps the value from hibernate.cfg.xml, and " abc " is set as "abc".
        if (valor != null && !valor.trim().equals("")) {
            cfg.setProperty(propiedad, valor.trim());
        }
    }
}
