package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para traeVerificacion complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="traeVerificacion"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="taximetro" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="verificacion" type="{http://servicios.rallelor/}verificacionSer" minOccurs="0"/&gt;
 *         &lt;element name="codVerificador" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "traeVerificacion", propOrder = {
    "taximetro",
    "verificacion",
    "codVerificador"
})
public class TraeVerificacion {

    // taximetro is a plain string, not a TaximetroSer. All three elements are optional, so any of
    // these fields can be null after unmarshalling.
    protected String taximetro;
    // The verificacion object is nested by reference and is null when the element is absent.
    protected VerificacionSer verificacion;
    // codVerificador is the last element in propOrder. Reordering these fields without changing
    // propOrder doesn't change the XML sequence.
    protected String codVerificador;

    /**
     * Obtiene el valor de la propiedad taximetro.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaximetro() {
        return taximetro;
    }

    /**
     * Define el valor de la propiedad taximetro.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaximetro(String value) {
        this.taximetro = value;
    }

    /**
     * Obtiene el valor de la propiedad verificacion.
     * 
     * @return
     *     possible object is
     *     {@link VerificacionSer }
     *     
     */
    public VerificacionSer getVerificacion() {
        return verificacion;
    }

    /**
     * Define el valor de la propiedad verificacion.
     * 
     * @param value
     *     allowed object is
     *     {@link VerificacionSer }
     *     
     */
    public void setVerificacion(VerificacionSer value) {
        // Stores the given reference without copying. Changes made to the object afterwards are
        // seen through this wrapper.
        this.verificacion = value;
    }

    /**
     * Obtiene el valor de la propiedad codVerificador.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodVerificador() {
        return codVerificador;
    }

    /**
     * Define el valor de la propiedad codVerificador.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodVerificador(String value) {
        this.codVerificador = value;
    }

}
