package rallelor.servicios;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Clase Java para verificacionSer complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="verificacionSer"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="fecha" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="fechaMod" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="motivo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="poblacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="precintos" type="{http://servicios.rallelor/}precintoSer" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="resultado" type="{http://servicios.rallelor/}tipoResultado" minOccurs="0"/&gt;
 *         &lt;element name="verificador" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verificacionSer", propOrder = {
    "fecha",
    "fechaMod",
    "id",
    "motivo",
    "poblacion",
    "precintos",
    "resultado",
    "verificador"
})
public class VerificacionSer {

    // This is emitted as an xs:dateTime. When the element is absent, the field stays null.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fecha;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechaMod;
    protected Long id;
    protected String motivo;
    protected String poblacion;
    // nillable lets a list entry be sent as an xsi:nil element. Entries in the list can therefore
    // be null, and callers iterating it must expect that.
    @XmlElement(nillable = true)
    protected List<PrecintoSer> precintos;
    // This holds null when resultado is absent. An unknown enum text in the XML does not reach
    // fromValue here; the JAXB runtime handles it.
    protected TipoResultado resultado;
    protected String verificador;

    /**
     * Obtiene el valor de la propiedad fecha.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFecha() {
        return fecha;
    }

    /**
     * Define el valor de la propiedad fecha.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFecha(XMLGregorianCalendar value) {
        this.fecha = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaMod.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFechaMod() {
        return fechaMod;
    }

    /**
     * Define el valor de la propiedad fechaMod.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFechaMod(XMLGregorianCalendar value) {
        this.fechaMod = value;
    }

    /**
     * Obtiene el valor de la propiedad id.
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
     * Define el valor de la propiedad id.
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
     * Obtiene el valor de la propiedad motivo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMotivo() {
        return motivo;
    }

    /**
     * Define el valor de la propiedad motivo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMotivo(String value) {
        this.motivo = value;
    }

    /**
     * Obtiene el valor de la propiedad poblacion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPoblacion() {
        return poblacion;
    }

    /**
     * Define el valor de la propiedad poblacion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPoblacion(String value) {
        this.poblacion = value;
    }

    /**
     * Gets the value of the precintos property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the precintos property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrecintos().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PrecintoSer }
     * 
     * 
     */
    public List<PrecintoSer> getPrecintos() {
        // This creates the list on first access, so getPrecintos never returns null. A missing
        // element and an empty list look the same to callers.
        if (precintos == null) {
            precintos = new ArrayList<PrecintoSer>();
        }
        // This is the live list, not a copy. Changes made through it are marshalled, and since
        // there is no setter, this is the only way to fill it.
        return this.precintos;
    }

    /**
     * Obtiene el valor de la propiedad resultado.
     * 
     * @return
     *     possible object is
     *     {@link TipoResultado }
     *     
     */
    public TipoResultado getResultado() {
        return resultado;
    }

    /**
     * Define el valor de la propiedad resultado.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoResultado }
     *     
     */
    public void setResultado(TipoResultado value) {
        this.resultado = value;
    }

    /**
     * Obtiene el valor de la propiedad verificador.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVerificador() {
        return verificador;
    }

    /**
     * Define el valor de la propiedad verificador.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVerificador(String value) {
        this.verificador = value;
    }

}
