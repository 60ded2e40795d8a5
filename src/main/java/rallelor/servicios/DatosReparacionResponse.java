package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para datosReparacionResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "datosReparacionResponse", propOrder = {
    "_return"
})
public class DatosReparacionResponse {

    // The field is named _return because return is a Java keyword. @XmlElement maps it to
    // "return".
    @XmlElement(name = "return")
    protected ActuacionSer _return;

    /**
     * Obtiene el valor de la propiedad return.
     * 
     * @return
     *     possible object is
     *     {@link ActuacionSer }
     *     
     */
    public ActuacionSer getReturn() {
        // Null when the reply has no return element.
        return _return;
    }

    /**
     * Define el valor de la propiedad return.
     * 
     * @param value
     *     allowed object is
     *     {@link ActuacionSer }
     *     
     */
    public void setReturn(ActuacionSer value) {
        this._return = value;
    }

}
