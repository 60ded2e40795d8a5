package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para datosReparacion complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "datosReparacion", propOrder = {
    "codigo"
})
public class DatosReparacion {

    // A primitive long, so a request built without setCodigo still sends 0 rather than omitting
    // the element.
    protected long codigo;

    /**
     * Obtiene el valor de la propiedad codigo.
     * 
     */
    public long getCodigo() {
        return codigo;
    }

    /**
     * Define el valor de la propiedad codigo.
     * 
     */
    public void setCodigo(long value) {
        this.codigo = value;
    }

}
