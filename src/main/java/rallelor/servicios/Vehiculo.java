package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para vehiculo complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="vehiculo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="bastidor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dimNeumatico" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="marca" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="modelo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="presionInflado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vehiculo", propOrder = {
    "bastidor",
    "dimNeumatico",
    "marca",
    "modelo",
    "presionInflado"
})
public class Vehiculo {

    // All five elements are optional strings, so each may be null after unmarshalling.
    // presionInflado is text as well, so no numeric parsing or range check happens here.
    protected String bastidor;
    protected String dimNeumatico;
    protected String marca;
    protected String modelo;
    // With FIELD access these fields are what JAXB binds. The setters below run no validation
    // during unmarshalling.
    protected String presionInflado;

    /**
     * Obtiene el valor de la propiedad bastidor.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBastidor() {
        return bastidor;
    }

    /**
     * Define el valor de la propiedad bastidor.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBastidor(String value) {
        this.bastidor = value;
    }

    /**
     * Obtiene el valor de la propiedad dimNeumatico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDimNeumatico() {
        return dimNeumatico;
    }

    /**
     * Define el valor de la propiedad dimNeumatico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDimNeumatico(String value) {
        this.dimNeumatico = value;
    }

    /**
     * Obtiene el valor de la propiedad marca.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMarca() {
        return marca;
    }

    /**
     * Define el valor de la propiedad marca.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMarca(String value) {
        this.marca = value;
    }

    /**
     * Obtiene el valor de la propiedad modelo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModelo() {
        return modelo;
    }

    /**
     * Define el valor de la propiedad modelo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModelo(String value) {
        this.modelo = value;
    }

    /**
     * Obtiene el valor de la propiedad presionInflado.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPresionInflado() {
        return presionInflado;
    }

    /**
     * Define el valor de la propiedad presionInflado.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPresionInflado(String value) {
        this.presionInflado = value;
    }

}
