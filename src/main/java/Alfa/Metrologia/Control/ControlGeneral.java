/*
 * ControlGeneral: base de los controles de escritorio de metrología, sobre una Session de
 * Hibernate (em): es un ControlEntidad cuyas entidades son Navegable; la clave de la entidad se
 * toma del mapeo de su clase.
 */
package Alfa.Metrologia.Control;

import AlfaInterfaces.Navegable;

import ZalviDor.control.ControlEntidad;

import java.io.Serializable;
import java.util.List;

import org.hibernate.EntityMode;
import org.hibernate.Session;
import org.hibernate.metadata.ClassMetadata;

public abstract class ControlGeneral extends ControlEntidad {

    /**
     * Session de Hibernate del control.
     */
    protected Session em;

    public ControlGeneral() {
    }

    public ControlGeneral(Session em) {
        super(em);
        this.em = em;
    }

    /**
     * Verifica los datos de la entidad.
     *
     * @return lista de avisos, o null si los datos valen.
     */
    public abstract List verificaDatos(Navegable old);

    /**
     * Casts to Navegable, so any other object throws ClassCastException before the subclass check
     * runs.
     */
    @Override
    public List verificaDatos(Object datos) {
        return verificaDatos((Navegable) datos);
    }

    @Override
    public Object tomaClave() {
        return metadatos().getIdentifier(getEntidad(), EntityMode.POJO);
    }

    @Override
    public void poneClave(Object clave) {
        metadatos().setIdentifier(getEntidad(), (Serializable) clave, EntityMode.POJO);
    }

    /**
     * The metadata is looked up by clase, so a subclass must assign clase before tomaClave or
     * poneClave are called.
     */
    private ClassMetadata metadatos() {
        return em.getSessionFactory().getClassMetadata(clase);
    }
}
