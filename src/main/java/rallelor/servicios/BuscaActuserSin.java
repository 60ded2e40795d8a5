package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para buscaActuserSin complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buscaActuserSin", propOrder = {
    "matricula",
    "verificador"
})
public class BuscaActuserSin {

    // Same shape and element order as BuscaActuser. Only the XML type name tells the two requests
    // apart.
    protected String matricula;
    protected String verificador;

    /**
     * Obtiene el valor de la propiedad matricula.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMatricula() {
        // Returns the value exactly as received.
        return matricula;
    }

    /**
     * Define el valor de la propiedad matricula.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMatricula(String value) {
        this.matricula = value;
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
