package rallelor.servicios;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para calNumero.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * <pre>
 * &lt;simpleType name="calNumero">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ES"/>
 *     &lt;enumeration value="BIS"/>
 *     &lt;enumeration value="DUP"/>
 *     &lt;enumeration value="MOD"/>
 *     &lt;enumeration value="MET"/>
 *     &lt;enumeration value="ANT"/>
 *     &lt;enumeration value="A"/>
 *     &lt;enumeration value="B"/>
 *     &lt;enumeration value="C"/>
 *     &lt;enumeration value="D"/>
 *     &lt;enumeration value="E"/>
 *     &lt;enumeration value="EN"/>
 *     &lt;enumeration value="EX"/>
 *     &lt;enumeration value="F"/>
 *     &lt;enumeration value="G"/>
 *     &lt;enumeration value="H"/>
 *     &lt;enumeration value="I"/>
 *     &lt;enumeration value="IN"/>
 *     &lt;enumeration value="J"/>
 *     &lt;enumeration value="K"/>
 *     &lt;enumeration value="L"/>
 *     &lt;enumeration value="M"/>
 *     &lt;enumeration value="N"/>
 *     &lt;enumeration value="NE"/>
 *     &lt;enumeration value="O"/>
 *     &lt;enumeration value="P"/>
 *     &lt;enumeration value="Q"/>
 *     &lt;enumeration value="R"/>
 *     &lt;enumeration value="S"/>
 *     &lt;enumeration value="SA"/>
 *     &lt;enumeration value="T"/>
 *     &lt;enumeration value="U"/>
 *     &lt;enumeration value="V"/>
 *     &lt;enumeration value="W"/>
 *     &lt;enumeration value="X"/>
 *     &lt;enumeration value="Y"/>
 *     &lt;enumeration value="Z"/>
 *     &lt;enumeration value="SN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "calNumero")
@XmlEnum
public enum CalNumero {

    ES,
    BIS,
    DUP,
    MOD,
    MET,
    ANT,
    A,
    B,
    C,
    D,
    E,
    EN,
    EX,
    F,
    G,
    H,
    I,
    IN,
    J,
    K,
    L,
    M,
    N,
    NE,
    O,
    P,
    Q,
    R,
    S,
    SA,
    T,
    U,
    V,
    W,
    X,
    Y,
    Z,
    SN;

    /**
     * Returns exactly the constant name, which is also the schema literal.
     */
    public String value() {
        return name();
    }

    /**
     * Delegates to Enum.valueOf, so matching is exact and case-sensitive. Unknown text throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static CalNumero fromValue(String v) {
        return valueOf(v);
    }

}
