package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para buscaActuserResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buscaActuserResponse", propOrder = {
    "_return"
})
public class BuscaActuserResponse {

    // The field is named _return because return is a Java keyword. @XmlElement maps it back to the
    // element name "return".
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
        // Null when the reply carries no return element, so callers must check before
        // dereferencing.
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
