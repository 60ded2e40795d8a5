/*
 * ControlEstacion: lee los datos de la estación de metrología (Estacion), de la que albaranes y
 * facturas toman sus series.
 */
package Alfa.Metrologia.Control;

import Alfa.Metrologia.Entidades.Estacion;

import org.hibernate.Session;

public class ControlEstacion {

    public ControlEstacion() {
    }

    /**
     * @return la primera estación por código, o null si no hay ninguna.
     */
    public Estacion irPrimero(Session em) {
        // setMaxResults(1) keeps uniqueResult from throwing when several stations exist.
        return (Estacion) em.createQuery("SELECT e FROM EstacionMetro e ORDER BY e.codigo")
                .setMaxResults(1).uniqueResult();
    }
}
