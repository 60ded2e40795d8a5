package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para taximetroSer complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="taximetroSer"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://servicios.rallelor/}claveTaximetros" minOccurs="0"/&gt;
 *         &lt;element name="iden" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="marcaTaxi" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="modeloTaxi" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="numGenerador" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="primerVeri" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="serie" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="vehiculo" type="{http://servicios.rallelor/}vehiculo" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taximetroSer", propOrder = {
    "id",
    "iden",
    "marcaTaxi",
    "modeloTaxi",
    "numGenerador",
    "primerVeri",
    "serie",
    "vehiculo"
})
public class TaximetroSer {

    // With FIELD access, JAXB binds these fields directly and leaves the getters and setters
    // alone. The field order has to match propOrder, because that list fixes the element sequence
    // in the XML.
    protected ClaveTaximetros id;
    // This is a boxed Long, so an absent iden element unmarshals to null rather than 0. Callers
    // have to check for null before unboxing.
    protected Long iden;
    protected String marcaTaxi;
    protected String modeloTaxi;
    protected String numGenerador;
    // primerVeri is the only element here without minOccurs="0". As a primitive int it is always
    // written on output, and it reads back as 0 when the element is missing.
    protected int primerVeri;
    protected String serie;
    // The nested vehiculo is held by reference. When the XML has no vehiculo element, this field
    // stays null.
    protected Vehiculo vehiculo;

    /**
     * Obtiene el valor de la propiedad id.
     * 
     * @return
     *     possible object is
     *     {@link ClaveTaximetros }
     *     
     */
    public ClaveTaximetros getId() {
        // Returns null when the id element was absent in the unmarshalled XML.
        return id;
    }

    /**
     * Define el valor de la propiedad id.
     * 
     * @param value
     *     allowed object is
     *     {@link ClaveTaximetros }
     *     
     */
    public void setId(ClaveTaximetros value) {
        this.id = value;
    }

    /**
     * Obtiene el valor de la propiedad iden.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIden() {
        return iden;
    }

    /**
     * Define el valor de la propiedad iden.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIden(Long value) {
        this.iden = value;
    }

    /**
     * Obtiene el valor de la propiedad marcaTaxi.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMarcaTaxi() {
        return marcaTaxi;
    }

    /**
     * Define el valor de la propiedad marcaTaxi.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMarcaTaxi(String value) {
        this.marcaTaxi = value;
    }

    /**
     * Obtiene el valor de la propiedad modeloTaxi.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModeloTaxi() {
        return modeloTaxi;
    }

    /**
     * Define el valor de la propiedad modeloTaxi.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModeloTaxi(String value) {
        this.modeloTaxi = value;
    }

    /**
     * Obtiene el valor de la propiedad numGenerador.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumGenerador() {
        return numGenerador;
    }

    /**
     * Define el valor de la propiedad numGenerador.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumGenerador(String value) {
        this.numGenerador = value;
    }

    /**
     * Obtiene el valor de la propiedad primerVeri.
     * 
     */
    public int getPrimerVeri() {
        return primerVeri;
    }

    /**
     * Define el valor de la propiedad primerVeri.
     * 
     */
    public void setPrimerVeri(int value) {
        // Any int is stored as given; nothing here checks the range.
        this.primerVeri = value;
    }

    /**
     * Obtiene el valor de la propiedad serie.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerie() {
        return serie;
    }

    /**
     * Define el valor de la propiedad serie.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerie(String value) {
        this.serie = value;
    }

    /**
     * Obtiene el valor de la propiedad vehiculo.
     * 
     * @return
     *     possible object is
     *     {@link Vehiculo }
     *     
     */
    public Vehiculo getVehiculo() {
        return vehiculo;
    }

    /**
     * Define el valor de la propiedad vehiculo.
     * 
     * @param value
     *     allowed object is
     *     {@link Vehiculo }
     *     
     */
    public void setVehiculo(Vehiculo value) {
        // Stores the reference that is passed in, without copying it. Later changes to that
        // Vehiculo show up here.
        this.vehiculo = value;
    }

}
