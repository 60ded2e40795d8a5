package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para datosTaxi complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "datosTaxi", propOrder = {
    "codigo"
})
public class DatosTaxi {

    // A primitive long, so it is always sent; when never set it goes out as 0.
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
