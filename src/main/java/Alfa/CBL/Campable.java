/*
 * Contract for a record field whose value can be read, set and compared as String, long, double or
 * BigDecimal, or copied from another Campo or from a visual Cobolable component held as its
 * connector.
 */
package Alfa.CBL;

import Alfa.Beans.Cobolable;

import java.math.BigDecimal;

public interface Campable extends CobolCampable {
	
    boolean equals(String valorTmp);
    boolean equals(long valorTmp);
    boolean equals(double valorTmp);
    boolean equals(BigDecimal valorTmp);
    boolean equals(Campo campoTmp);
    /**
     * Suffixes fix the conversion applied to both sides: BD as BigDecimal, D as double, L as long,
     * S as string.
     */
    boolean equalsBD(Campo campoTmp);
    boolean equalsD(Campo campoTmp);
    boolean equalsL(Campo campoTmp);
    BigDecimal asBigDecimal();
    double asDouble();
    long asLong();
    String asString();
    int compareTo(String valorTmp);
    int compareTo(BigDecimal valorTmp);
    int compareTo(long valorTmp);
    int compareTo(double valorTmp);
    int compareToD(Campo valorTmp);
    int compareToS(Campo valorTmp);
    int compareToBD(Campo valorTmp);
    int compareToL(Campo valorTmp);
    void init();
    void set(String valorTmp);
    void setD(Campo campoTmp);
    void setBD(Campo campoTmp);
    void setL(Campo campoTmp);
    void set(BigDecimal valorTmp);
    void set(long valorTmp);
    void set(double valorTmp);
    void set(Campo campoTmp);
    BigDecimal toBigDecimal();
    void setConector(Cobolable conector);
    Cobolable getConector();
    void set(Cobolable elemento);
    void setBuf(String valor);
    /**
     * The frombuf readers return the buffered copy, which Campo.hacambiado compares with the
     * current value.
     */
    double asDoublefrombuf();
    String asStringfrombuf();

}
