package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para matricula complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matricula", propOrder = {
    "cobolstr",
    "humanstr",
    "letras",
    "numeros",
    "provincia",
    "tipo"
})
public class Matricula {

    // All six fields are free-form Strings with no format check. cobolstr and humanstr are kept
    // separately from letras, numeros, provincia and tipo, and nothing in this class keeps them
    // consistent with each other.
    protected String cobolstr;
    protected String humanstr;
    protected String letras;
    protected String numeros;
    // A String here, while Domicilio carries both a String provincia and an int codProvincia.
    protected String provincia;
    protected String tipo;

    /**
     * Obtiene el valor de la propiedad cobolstr.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCobolstr() {
        // Returns the value exactly as received, with no trimming or padding change.
        return cobolstr;
    }

    /**
     * Define el valor de la propiedad cobolstr.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCobolstr(String value) {
        this.cobolstr = value;
    }

    /**
     * Obtiene el valor de la propiedad humanstr.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHumanstr() {
        // Returns the value exactly as received. Setting it does not update the other fields.
        return humanstr;
    }

    /**
     * Define el valor de la propiedad humanstr.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHumanstr(String value) {
        this.humanstr = value;
    }

    /**
     * Obtiene el valor de la propiedad letras.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLetras() {
        return letras;
    }

    /**
     * Define el valor de la propiedad letras.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLetras(String value) {
        this.letras = value;
    }

    /**
     * Obtiene el valor de la propiedad numeros.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeros() {
        return numeros;
    }

    /**
     * Define el valor de la propiedad numeros.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeros(String value) {
        this.numeros = value;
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
     * Obtiene el valor de la propiedad tipo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * Define el valor de la propiedad tipo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipo(String value) {
        this.tipo = value;
    }

}
