package rallelor.servicios;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Clase Java para actuacionSer complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "actuacionSer", propOrder = {
    "anulada",
    "autorizado",
    "checkSum1",
    "checkSum2",
    "cita",
    "contacto",
    "emailContacto",
    "fecha",
    "fechaMod",
    "fechaVer",
    "id",
    "kboletin",
    "kcaratula",
    "ktaxi",
    "motivo",
    "motivoRechazo",
    "nuevaInst",
    "numTarifas",
    "precintos",
    "reinstaTaxi",
    "reparaInsta",
    "reparaTaxi",
    "reparador",
    "revision",
    "solicitada",
    "tarifas",
    "telContacto"
})
public class ActuacionSer {

    // With field access, JAXB binds each field to the element of the same name, and propOrder
    // fixes the order on the wire. Renaming or reordering a field changes the XML unless the
    // annotation changes with it. Wrapper types are used so that null can stand for an element
    // that is absent.
    protected Boolean anulada;
    protected Boolean autorizado;
    protected String checkSum1;
    protected String checkSum2;
    protected CitaPrevia cita;
    protected String contacto;
    protected String emailContacto;
    // Marshalled as xs:dateTime. An XMLGregorianCalendar keeps the timezone it was given, or none
    // at all, so two equal instants can compare differently.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fecha;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechaMod;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechaVer;
    // Null until it is set or read from XML. Callers must not unbox it without a null check.
    protected Long id;
    // BigDecimal keeps the scale that was received, so 1.0 and 1.00 are not equal under equals().
    // Use compareTo() to compare values.
    protected BigDecimal kboletin;
    protected BigDecimal kcaratula;
    protected BigDecimal ktaxi;
    protected String motivo;
    protected String motivoRechazo;
    protected Boolean nuevaInst;
    // This is held as a String, not a number, so leading zeros and any non-digit text pass through
    // unchanged.
    protected String numTarifas;
    // With nillable, an element marked xsi:nil can appear inside the list. It unmarshals as a null
    // entry, so code walking the list must allow for nulls.
    @XmlElement(nillable = true)
    protected List<PrecintoSer> precintos;
    protected Boolean reinstaTaxi;
    protected Boolean reparaInsta;
    protected Boolean reparaTaxi;
    protected ReparadorSer reparador;
    // Null when absent. Unboxing it straight into an int throws NullPointerException.
    protected Integer revision;
    protected Boolean solicitada;
    protected Boolean tarifas;
    protected String telContacto;

    /**
     * Obtiene el valor de la propiedad anulada.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAnulada() {
        // Returns a Boolean, not a boolean. Writing "if (isAnulada())" throws NullPointerException
        // when the element was absent; use Boolean.TRUE.equals(...) instead.
        return anulada;
    }

    /**
     * Define el valor de la propiedad anulada.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAnulada(Boolean value) {
        this.anulada = value;
    }

    /**
     * Obtiene el valor de la propiedad autorizado.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutorizado() {
        return autorizado;
    }

    /**
     * Define el valor de la propiedad autorizado.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutorizado(Boolean value) {
        this.autorizado = value;
    }

    /**
     * Obtiene el valor de la propiedad checkSum1.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCheckSum1() {
        return checkSum1;
    }

    /**
     * Define el valor de la propiedad checkSum1.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCheckSum1(String value) {
        this.checkSum1 = value;
    }

    /**
     * Obtiene el valor de la propiedad checkSum2.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCheckSum2() {
        return checkSum2;
    }

    /**
     * Define el valor de la propiedad checkSum2.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCheckSum2(String value) {
        this.checkSum2 = value;
    }

    /**
     * Obtiene el valor de la propiedad cita.
     * 
     * @return
     *     possible object is
     *     {@link CitaPrevia }
     *     
     */
    public CitaPrevia getCita() {
        return cita;
    }

    /**
     * Define el valor de la propiedad cita.
     * 
     * @param value
     *     allowed object is
     *     {@link CitaPrevia }
     *     
     */
    public void setCita(CitaPrevia value) {
        this.cita = value;
    }

    /**
     * Obtiene el valor de la propiedad contacto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContacto() {
        return contacto;
    }

    /**
     * Define el valor de la propiedad contacto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContacto(String value) {
        this.contacto = value;
    }

    /**
     * Obtiene el valor de la propiedad emailContacto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailContacto() {
        return emailContacto;
    }

    /**
     * Define el valor de la propiedad emailContacto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailContacto(String value) {
        this.emailContacto = value;
    }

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
     * Obtiene el valor de la propiedad fechaVer.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFechaVer() {
        return fechaVer;
    }

    /**
     * Define el valor de la propiedad fechaVer.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFechaVer(XMLGregorianCalendar value) {
        this.fechaVer = value;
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
     * Obtiene el valor de la propiedad kboletin.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKboletin() {
        return kboletin;
    }

    /**
     * Define el valor de la propiedad kboletin.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKboletin(BigDecimal value) {
        this.kboletin = value;
    }

    /**
     * Obtiene el valor de la propiedad kcaratula.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKcaratula() {
        return kcaratula;
    }

    /**
     * Define el valor de la propiedad kcaratula.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKcaratula(BigDecimal value) {
        this.kcaratula = value;
    }

    /**
     * Obtiene el valor de la propiedad ktaxi.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKtaxi() {
        return ktaxi;
    }

    /**
     * Define el valor de la propiedad ktaxi.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKtaxi(BigDecimal value) {
        this.ktaxi = value;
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
     * Obtiene el valor de la propiedad motivoRechazo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMotivoRechazo() {
        return motivoRechazo;
    }

    /**
     * Define el valor de la propiedad motivoRechazo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMotivoRechazo(String value) {
        this.motivoRechazo = value;
    }

    /**
     * Obtiene el valor de la propiedad nuevaInst.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNuevaInst() {
        return nuevaInst;
    }

    /**
     * Define el valor de la propiedad nuevaInst.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNuevaInst(Boolean value) {
        this.nuevaInst = value;
    }

    /**
     * Obtiene el valor de la propiedad numTarifas.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumTarifas() {
        return numTarifas;
    }

    /**
     * Define el valor de la propiedad numTarifas.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumTarifas(String value) {
        this.numTarifas = value;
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
        // The list is created on first access, so this getter never returns null. Merely calling
        // it leaves an empty list in the field, which marshals as no precinto elements.
        if (precintos == null) {
            precintos = new ArrayList<PrecintoSer>();
        }
        // Returns the live list, not a copy. There is no setter, so callers add or remove items
        // through this reference.
        return this.precintos;
    }

    /**
     * Obtiene el valor de la propiedad reinstaTaxi.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReinstaTaxi() {
        return reinstaTaxi;
    }

    /**
     * Define el valor de la propiedad reinstaTaxi.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReinstaTaxi(Boolean value) {
        this.reinstaTaxi = value;
    }

    /**
     * Obtiene el valor de la propiedad reparaInsta.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReparaInsta() {
        return reparaInsta;
    }

    /**
     * Define el valor de la propiedad reparaInsta.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReparaInsta(Boolean value) {
        this.reparaInsta = value;
    }

    /**
     * Obtiene el valor de la propiedad reparaTaxi.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReparaTaxi() {
        return reparaTaxi;
    }

    /**
     * Define el valor de la propiedad reparaTaxi.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReparaTaxi(Boolean value) {
        this.reparaTaxi = value;
    }

    /**
     * Obtiene el valor de la propiedad reparador.
     * 
     * @return
     *     possible object is
     *     {@link ReparadorSer }
     *     
     */
    public ReparadorSer getReparador() {
        return reparador;
    }

    /**
     * Define el valor de la propiedad reparador.
     * 
     * @param value
     *     allowed object is
     *     {@link ReparadorSer }
     *     
     */
    public void setReparador(ReparadorSer value) {
        this.reparador = value;
    }

    /**
     * Obtiene el valor de la propiedad revision.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRevision() {
        return revision;
    }

    /**
     * Define el valor de la propiedad revision.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRevision(Integer value) {
        this.revision = value;
    }

    /**
     * Obtiene el valor de la propiedad solicitada.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSolicitada() {
        return solicitada;
    }

    /**
     * Define el valor de la propiedad solicitada.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSolicitada(Boolean value) {
        this.solicitada = value;
    }

    /**
     * Obtiene el valor de la propiedad tarifas.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTarifas() {
        return tarifas;
    }

    /**
     * Define el valor de la propiedad tarifas.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTarifas(Boolean value) {
        this.tarifas = value;
    }

    /**
     * Obtiene el valor de la propiedad telContacto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelContacto() {
        return telContacto;
    }

    /**
     * Define el valor de la propiedad telContacto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelContacto(String value) {
        this.telContacto = value;
    }

}
