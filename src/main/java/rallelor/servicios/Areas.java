/*
 * Areas: el área de una licencia (Licencia.area) en los mensajes del servicio de taxímetros: su
 * código y su nombre, como la entidad Alfa.entidades.taximetros.Areas.
 */
package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads the fields directly, and propOrder fixes the XML order as id, then
 * nombre.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "areas", propOrder = {
    "id",
    "nombre"
})
public class Areas {

    protected String id;
    protected String nombre;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String value) {
        this.nombre = value;
    }

}
