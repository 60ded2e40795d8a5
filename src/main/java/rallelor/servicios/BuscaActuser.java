package rallelor.servicios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para buscaActuser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buscaActuser", propOrder = {
    "matricula",
    "verificador"
})
public class BuscaActuser {

    // Both fields are optional strings. If a field is left null, its element is left out of the
    // request rather than sent empty.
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
        // Returns the value exactly as received, with no trimming or case change.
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
