/*
 * TipoPrecinto: tipo de precinto de una actuación o verificación; los textos son los del servicio
 * web (rallelor.servicios.TipoPrecinto): N1..N5 se escriben N_1..N_5.
 */
package Alfa.tipos.taximetros;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum TipoPrecinto {

    F, G, M, C, S, T, A, I,
    /**
     * JAXB reads and writes N_1 as "N1"; the constants without an annotation use their own names.
     */
    @XmlEnumValue("N1")
    N_1,
    @XmlEnumValue("N2")
    N_2,
    @XmlEnumValue("N3")
    N_3,
    @XmlEnumValue("N4")
    N_4,
    @XmlEnumValue("N5")
    N_5
}
