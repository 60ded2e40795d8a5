package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para domicilio complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "domicilio", propOrder = {
    "bloque",
    "calNumero",
    "codPostal",
    "codProvincia",
    "complemento",
    "email",
    "escalera",
    "fax",
    "latitud",
    "longitud",
    "municipio",
    "nombreVia",
    "numero",
    "planta",
    "poblacion",
    "portal",
    "provincia",
    "puerta",
    "telFijo",
    "telMovil",
    "tipoNumero",
    "tipoVia"
})
public class Domicilio {

    // Fields follow propOrder, which is alphabetical, so adding a field means inserting its name
    // at the matching place in the annotation. String and enum fields are null when absent; int
    // and double fields read 0 when absent and are always marshalled.
    protected String bloque;
    // Marshalled as one of the CalNumero constant names. Text outside that set cannot be bound to
    // a constant.
    protected CalNumero calNumero;
    // Held as a String, so leading zeros survive. The codProvincia field below is an int and does
    // not keep them.
    protected String codPostal;
    // An int that defaults to 0 when absent, so 0 here may mean "not sent".
    protected int codProvincia;
    protected String complemento;
    protected String email;
    protected String escalera;
    protected String fax;
    // latitud and longitud are primitive doubles, so a missing coordinate reads as 0.0, which is
    // itself a valid coordinate. No range check is applied.
    protected double latitud;
    protected double longitud;
    protected String municipio;
    protected String nombreVia;
    // An int that defaults to 0 when absent, so a missing number looks the same as an explicit 0.
    protected int numero;
    protected String planta;
    protected String poblacion;
    protected String portal;
    protected String provincia;
    protected String puerta;
    protected String telFijo;
    protected String telMovil;
    // Null when absent. Like calNumero, it binds only to the enum's declared values.
    protected TipoNumero tipoNumero;
    protected TipoVia tipoVia;

    /**
     * Obtiene el valor de la propiedad bloque.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBloque() {
        return bloque;
    }

    /**
     * Define el valor de la propiedad bloque.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBloque(String value) {
        this.bloque = value;
    }

    /**
     * Obtiene el valor de la propiedad calNumero.
     * 
     * @return
     *     possible object is
     *     {@link CalNumero }
     *     
     */
    public CalNumero getCalNumero() {
        return calNumero;
    }

    /**
     * Define el valor de la propiedad calNumero.
     * 
     * @param value
     *     allowed object is
     *     {@link CalNumero }
     *     
     */
    public void setCalNumero(CalNumero value) {
        this.calNumero = value;
    }

    /**
     * Obtiene el valor de la propiedad codPostal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodPostal() {
        return codPostal;
    }

    /**
     * Define el valor de la propiedad codPostal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodPostal(String value) {
        this.codPostal = value;
    }

    /**
     * Obtiene el valor de la propiedad codProvincia.
     * 
     */
    public int getCodProvincia() {
        // Returns 0 both when the element was absent and when it was sent as 0.
        return codProvincia;
    }

    /**
     * Define el valor de la propiedad codProvincia.
     * 
     */
    public void setCodProvincia(int value) {
        this.codProvincia = value;
    }

    /**
     * Obtiene el valor de la propiedad complemento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComplemento() {
        return complemento;
    }

    /**
     * Define el valor de la propiedad complemento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComplemento(String value) {
        this.complemento = value;
    }

    /**
     * Obtiene el valor de la propiedad email.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmail() {
        return email;
    }

    /**
     * Define el valor de la propiedad email.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Obtiene el valor de la propiedad escalera.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEscalera() {
        return escalera;
    }

    /**
     * Define el valor de la propiedad escalera.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEscalera(String value) {
        this.escalera = value;
    }

    /**
     * Obtiene el valor de la propiedad fax.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFax() {
        return fax;
    }

    /**
     * Define el valor de la propiedad fax.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFax(String value) {
        this.fax = value;
    }

    /**
     * Obtiene el valor de la propiedad latitud.
     * 
     */
    public double getLatitud() {
        // Returns 0.0 when the element was absent.
        return latitud;
    }

    /**
     * Define el valor de la propiedad latitud.
     * 
     */
    public void setLatitud(double value) {
        this.latitud = value;
    }

    /**
     * Obtiene el valor de la propiedad longitud.
     * 
     */
    public double getLongitud() {
        return longitud;
    }

    /**
     * Define el valor de la propiedad longitud.
     * 
     */
    public void setLongitud(double value) {
        this.longitud = value;
    }

    /**
     * Obtiene el valor de la propiedad municipio.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMunicipio() {
        return municipio;
    }

    /**
     * Define el valor de la propiedad municipio.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMunicipio(String value) {
        this.municipio = value;
    }

    /**
     * Obtiene el valor de la propiedad nombreVia.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNombreVia() {
        return nombreVia;
    }

    /**
     * Define el valor de la propiedad nombreVia.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNombreVia(String value) {
        this.nombreVia = value;
    }

    /**
     * Obtiene el valor de la propiedad numero.
     * 
     */
    public int getNumero() {
        // Returns 0 when the element was absent.
        return numero;
    }

    /**
     * Define el valor de la propiedad numero.
     * 
     */
    public void setNumero(int value) {
        this.numero = value;
    }

    /**
     * Obtiene el valor de la propiedad planta.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlanta() {
        return planta;
    }

    /**
     * Define el valor de la propiedad planta.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlanta(String value) {
        this.planta = value;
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
     * Obtiene el valor de la propiedad portal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortal() {
        return portal;
    }

    /**
     * Define el valor de la propiedad portal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortal(String value) {
        this.portal = value;
    }

    /**
     * Obtiene el valor de la propiedad provincia.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProvincia() {
        return provincia;
    }

    /**
     * Define el valor de la propiedad provincia.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProvincia(String value) {
        this.provincia = value;
    }

    /**
     * Obtiene el valor de la propiedad puerta.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPuerta() {
        return puerta;
    }

    /**
     * Define el valor de la propiedad puerta.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPuerta(String value) {
        this.puerta = value;
    }

    /**
     * Obtiene el valor de la propiedad telFijo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelFijo() {
        return telFijo;
    }

    /**
     * Define el valor de la propiedad telFijo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelFijo(String value) {
        this.telFijo = value;
    }

    /**
     * Obtiene el valor de la propiedad telMovil.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelMovil() {
        return telMovil;
    }

    /**
     * Define el valor de la propiedad telMovil.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelMovil(String value) {
        this.telMovil = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoNumero.
     * 
     * @return
     *     possible object is
     *     {@link TipoNumero }
     *     
     */
    public TipoNumero getTipoNumero() {
        return tipoNumero;
    }

    /**
     * Define el valor de la propiedad tipoNumero.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoNumero }
     *     
     */
    public void setTipoNumero(TipoNumero value) {
        this.tipoNumero = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoVia.
     * 
     * @return
     *     possible object is
     *     {@link TipoVia }
     *     
     */
    public TipoVia getTipoVia() {
        return tipoVia;
    }

    /**
     * Define el valor de la propiedad tipoVia.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoVia }
     *     
     */
    public void setTipoVia(TipoVia value) {
        this.tipoVia = value;
    }

}
