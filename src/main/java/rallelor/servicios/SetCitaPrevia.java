package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for setCitaPrevia complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setCitaPrevia", propOrder = {
    "codigo",
    "citaprevia"
})
public class SetCitaPrevia {

    // codigo is a primitive, so it always marshals, as 0 when it is unset.
    protected long codigo;
    // citaprevia is an object, so null omits the element.
    protected CitaPrevia citaprevia;

    /**
     * Gets the value of the codigo property.
     * 
     */
    public long getCodigo() {
        return codigo;
    }

    /**
     * Sets the value of the codigo property.
     * 
     */
    public void setCodigo(long value) {
        this.codigo = value;
    }

    /**
     * Gets the value of the citaprevia property.
     * 
     * @return
     *     possible object is
     *     {@link CitaPrevia }
     *     
     */
    public CitaPrevia getCitaprevia() {
        return citaprevia;
    }

    /**
     * Sets the value of the citaprevia property.
     * 
     * @param value
     *     allowed object is
     *     {@link CitaPrevia }
     *     
     */
    public void setCitaprevia(CitaPrevia value) {
        this.citaprevia = value;
    }

}
