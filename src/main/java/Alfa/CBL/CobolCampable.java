package Alfa.CBL;

import Alfa.Beans.Cobolable;

/**
 * Contract shared by every field of a record (CobolCampo and its Campo, Matriz1, Matriz2, Matriz3)
 * and by CampoSQL, which hands each of these members on to the field it wraps: the picture
 * (numeric, integer and decimal digits, sign, zeros), the place in the record, the place in the
 * field tree, the labels and the editor binding.
 */
public interface CobolCampable {
    /**
     * Every field, CampoSQL included, answers for the picture, record position, tree links, labels
     * and editor binding.
     */
    String getNombre();
    String getNombreDS();
    FR getFichero();
    int getInicio();
    int getLongitud();
    int getNivel();
    int getHijos();
    int getPrimerHijo();
    int getUltimoHijo();
    CobolCampo getPadre();
    int getOcurrencias1();
    int getOcurrencias2();
    int getOcurrencias3();
    /**
     * In CobolCampo getTipo returns the stored code, while getTipoDS reports the date codes as
     * CHAR.
     */
    int getTipo();
    int getTipoDS();
    void setTipoDS(int tipoDS);
    boolean isNumerico();
    void setNumerico(boolean numerico);
    int getEnteros();
    void setEnteros(int enteros);
    int getDecimales();
    void setDecimales(int decimales);
    boolean isConSigno();
    void setConSigno(boolean conSigno);
    boolean isConCeros();
    void setConCeros(boolean conCeros);
    boolean isPicture();
    /**
     * hacambiado compares the value with the secondary buffer; isCambiado is the flag that set
     * raises.
     */
    boolean hacambiado();
    boolean isCambiado();
    void setCambiado(boolean cambiado);
    String getCabecera();
    void setCabecera(String cabecera);
    String getEtiqueta();
    void setEtiqueta(String etiqueta);
    String getDescripcion();
    void setDescripcion(String descripcion);
    String getOpciones();
    void setOpciones(String opciones);
    void setConector(Cobolable conector);
    /**
     * setConector also clears the editor text and counts the point and sign in its width;
     * setFormato does neither.
     */
    void setFormato(Cobolable formato);
}
