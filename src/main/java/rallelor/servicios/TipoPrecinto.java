package rallelor.servicios;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para tipoPrecinto.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * <pre>
 * &lt;simpleType name="tipoPrecinto"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="F"/&gt;
 *     &lt;enumeration value="G"/&gt;
 *     &lt;enumeration value="M"/&gt;
 *     &lt;enumeration value="C"/&gt;
 *     &lt;enumeration value="S"/&gt;
 *     &lt;enumeration value="T"/&gt;
 *     &lt;enumeration value="A"/&gt;
 *     &lt;enumeration value="I"/&gt;
 *     &lt;enumeration value="N1"/&gt;
 *     &lt;enumeration value="N2"/&gt;
 *     &lt;enumeration value="N3"/&gt;
 *     &lt;enumeration value="N4"/&gt;
 *     &lt;enumeration value="N5"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "tipoPrecinto")
@XmlEnum
public enum TipoPrecinto {

    /**
     * The single-letter constants keep their own text as the XML value.
     */
    F("F"),
    G("G"),
    M("M"),
    C("C"),
    S("S"),
    T("T"),
    A("A"),
    I("I"),
    /**
     * A Java identifier can't start with a digit, but these can, so N1..N5 become N_1..N_5.
     * XmlEnumValue keeps "N1" on the wire.
     */
    @XmlEnumValue("N1")
    N_1("N1"),
    @XmlEnumValue("N2")
    N_2("N2"),
    @XmlEnumValue("N3")
    N_3("N3"),
    @XmlEnumValue("N4")
    N_4("N4"),
    @XmlEnumValue("N5")
    N_5("N5");
    /**
     * This field holds the wire text and can differ from name(). For example, N_1 has value "N1".
     */
    private final String value;

    TipoPrecinto(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This matches on the wire text rather than the constant name, so fromValue("N1") gives N_1
     * while fromValue("N_1") throws. The scan is linear over the 13 constants.
     */
    public static TipoPrecinto fromValue(String v) {
        for (TipoPrecinto c: TipoPrecinto.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // This is reached for any text that matches no constant, including null, because
        // equals(null) is false.
        throw new IllegalArgumentException(v);
    }

}
