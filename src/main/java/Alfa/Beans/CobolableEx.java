package Alfa.Beans;

import java.math.BigDecimal;

/**
 * A Cobolable field that also gives and takes its value as a number or as plain text, knows its
 * label and key role, and keeps the value it had before the last change.
 */
public interface CobolableEx extends Cobolable {
    public void setConCeros(boolean conCeros);
    public boolean isConCeros();
    public boolean isNumerico();
    public boolean isConsigno();
    public int getEnteros();
    public int getDecimales();
    public int getColumns();
    public String getEtiqueta();
    public void setClave(boolean clave);
    public boolean isClave();
    public boolean isRequerido();
    public String getStringAnterior();
    public String asString();
    /**
     * asLong, asDouble and asBigDecimal give the value of asString in number form; of these only
     * BigDecimal keeps every decimal digit exactly.
     */
    public long asLong();
    public double asDouble();
    public BigDecimal asBigDecimal();
    /**
     * The set overloads are the write side of the matching as readers.
     */
    public void set(String valor);
    public void set(long valor);
    public void set(double valor);
    public void set(BigDecimal valor);
}
