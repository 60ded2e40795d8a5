package Alfa.Beans;

/**
 * A component or column that shows one field of a COBOL record: the record field hands it its
 * picture (numeric, integer and decimal digits, sign, width) and its text in COBOL form, and
 * reads the text back.
 */
public interface Cobolable {
    public void setCobolText(String texto);
    public String getCobolText();
    public void setNumerico(boolean numerico);
    public void setDecimales(int decimales);
    public void setEnteros(int enteros);
    public void setConsigno(boolean conSigno);
    public void setColumns(int columnas);
    public void addCobolableListener(CobolableListener l);
    public void setRequerido(boolean requerido);
    public boolean isInformado();
    /**
     * Reports the changed flag that setCambiado sets or clears; a ColumnaTabla always answers
     * false and ignores setCambiado.
     */
    public boolean hacambiado();
    public void setCambiado(boolean cambiado);
}
