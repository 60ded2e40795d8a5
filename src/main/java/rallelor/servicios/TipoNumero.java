package rallelor.servicios;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para tipoNumero.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * <pre>
 * &lt;simpleType name="tipoNumero"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="NUM"/&gt;
 *     &lt;enumeration value="KM"/&gt;
 *     &lt;enumeration value="SN"/&gt;
 *     &lt;enumeration value="OTR"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "tipoNumero")
@XmlEnum
public enum TipoNumero {

    /**
     * Each constant's name is also its XML text, so renaming a constant changes the wire value.
     */
    NUM,
    KM,
    SN,
    OTR;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for text that is not a
     * constant name, and NullPointerException for null.
     */
    public static TipoNumero fromValue(String v) {
        return valueOf(v);
    }

}
