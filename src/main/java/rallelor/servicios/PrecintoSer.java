package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Identificación del precinto colocado en el taxímetro
 * 
 * <p>Java class for precintoSer complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "precintoSer", propOrder = {
    "id",
    "numero",
    "tipo"
})
public class PrecintoSer {

    // Field order follows propOrder, which fixes the order of the XML elements. id is a Long, so
    // it can be absent as null, unlike primitive fields.
    protected Long id;
    protected String numero;
    // A null tipo leaves the element out of the XML.
    protected TipoPrecinto tipo;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the numero property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumero() {
        return numero;
    }

    /**
     * Sets the value of the numero property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumero(String value) {
        this.numero = value;
    }

    /**
     * Gets the value of the tipo property.
     * 
     * @return
     *     possible object is
     *     {@link TipoPrecinto }
     *     
     */
    public TipoPrecinto getTipo() {
        return tipo;
    }

    /**
     * Sets the value of the tipo property.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoPrecinto }
     *     
     */
    public void setTipo(TipoPrecinto value) {
        this.tipo = value;
    }

}
