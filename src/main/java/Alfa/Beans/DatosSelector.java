package Alfa.Beans;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

/**
 * Table model whose row vectors hold one cell per column plus one extra trailing slot for the
 * row's key, which the table never shows because getColumnCount returns only the column count.
 */
public class DatosSelector extends AbstractTableModel{
    /**
     * Variable que contiene el número de filas (pintadas) del visor del Selector.
     */
    public int filasVisibles = 0;

    /**
     * Holds ColumnaSelector elements; the index in this vector is the column number used by every
     * getter and setter.
     */
    private java.util.Vector columnas = new java.util.Vector();
    private java.util.Vector anchos = new java.util.Vector();
    /**
     * Each element is a Vector for one row; rows may be shorter than columnas.size()+1 until a
     * cell is written.
     */
    private java.util.Vector datos = new java.util.Vector();

    /**
     * Guarda la clave en la última posición del vector correspondiente a la
     * fila.
     * @param fila Fila del Selector.
     * @param clave Cadena con el valor de la clave.
     */
    public void setClave(int fila, String clave) {
        if (fila < 0 || fila >= datos.size())
            return;
        // The key lives at index columnas.size(), one past the last visible column; with 3 columns
        // it is stored at index 3.
        setValueAt(fila, columnas.size(), clave);
    }

    /**
     * Obtiene la clave de un determinado elemento del Selector.
     * @param fila Fila de la que queremos obtener la clave.
     * @return Cadena con el contenido de la clave.
     */
    public String getClave(int fila) {
        if (fila < 0 || fila >= datos.size())
            return null;
        // Reads the slot at index columnas.size(), so adding or removing columns after keys are
        // stored moves this index away from where the key was written.
        return (String)getValueAt(fila, columnas.size());
    }

    /**
     * Añade una nueva columna al Selector (ancho=0, justificada a la izquierda,
     * y colores por defecto...).
     * @param nombreColumna Nombre opcional, para etiquetar la columna.
     * @see addColumna(String nombreColumna, int ancho, int alineacion, Color
     *      colorTexto, Font fuenteTexto)
     */
    public void addColumna(String nombreColumna) {
        ColumnaSelector cs = new ColumnaSelector();
        cs.nombreColumna = nombreColumna;
        cs.ancho = 0;
        cs.alineacion = JLabel.LEFT;
        columnas.add(cs);
    }

    /**
     * Añade una nueva columna al Selector (con la alineación y colores
     * por defecto...).
     * @param nombreColumna Nombre opcional, para etiquetar la columna.
     * @param ancho Ancho de la columna. Expresado en píxeles.
     * @see addColumna(String nombreColumna, int ancho, int alineacion, Color colorTexto, Font fuenteTexto)
     */
    public void addColumna(String nombreColumna, int ancho) {
        ColumnaSelector cs = new ColumnaSelector();
        cs.nombreColumna = nombreColumna;
        cs.ancho = ancho;
        // Alignment, colour and font keep whatever ColumnaSelector sets by default, unlike the
        // one-argument form, which forces JLabel.LEFT.
        columnas.add(cs);
    }

    /**
     * Añade una nueva columna al Selector.
     * @param nombreColumna Nombre opcional, para etiquetar la columna.
     * @param ancho Ancho de la columna. Expresado en píxeles.
     * @param alineacion Posibilidades: JLabel.LEFT, JLabel.CENTER o JLabel.RIGHT
     * @param colorTexto Color del texto de la columna.
     * @param fuenteTexto Fuente del texto de la columna.
     * @see
     * javax.swing.JLabel.setHorizontalTextPosition(int textPosition)
     * @see javax.swing.JLabel.setFont(java.awt.Font font)
     * @see javax.swing.JLabel.setForeground(java.awt.Color c)
     */
    public void addColumna(String nombreColumna, int ancho, int alineacion, Color colorTexto, Font fuenteTexto) {
        ColumnaSelector cs = new ColumnaSelector();
        cs.nombreColumna = nombreColumna;
        cs.ancho = ancho;
        cs.alineacion = alineacion;
        cs.colorTexto = colorTexto;
        cs.fuenteTexto = fuenteTexto;
        columnas.add(cs);
    }

    /**
     * Elimina una columna del Selector.
     * @param columna Número de la columna que se desea eliminar. Empieza en cero. 
     */
    public void removeColumna(int columna) {
        // Negative indexes are not filtered here, and the data rows are not shifted, so cells and
        // keys keep their old positions.
        if (columna < columnas.size())
            columnas.remove(columna);
    }

    /**
     * Añadir un vector de columnas al Selector.
     * @param columnas Objeto java.util.Vector, cuyos elementos (ColumnaSelector) representan cada una de las columnas.<br>
     * La estructura de los elementos del Vector es la siguiente:
     * <ul><li>
     * <strong>nombreColumna</strong> (String)</li><li>
     * <strong>ancho</strong> (int, anchura de la columna en píxeles)</li><li>
     * <strong>alineacion</strong> (int, JLabel.LEFT, JLabel.CENTER o JLabel.RIGHT)</li><li>
     * <strong>colorTexto</strong> (Color)</li><li>
     * <strong>fuenteTexto</strong> (Font)</li></ul>
    */
    public void setColumnas(java.util.Vector columnas) {
        // Stores the caller's vector itself, so later changes made by the caller show up in this
        // model.
        this.columnas = columnas;
    }

    public java.util.Vector getColumnas() {
        return this.columnas;
    }

    /**
     * Añade una fila al final del Selector.
     * @return La posición de la nueva fila, dentro del Selector (empieza en cero).
     */
    public int addFila() {
        // The capacity reserves room for every column plus the key; the row still starts with size
        // 0.
        datos.add(new java.util.Vector(columnas.size() + 1));
        return datos.size() - 1;
    }

    /**
     * Inserta una fila vacía en una determinada posición del Selector.
     * @param fila Fila donde se desea insertar la línea en blanco. Empieza en
     * cero.
     * @return La posición de la fila en blanco que acabamos de insertar.
     */
    public int insertFila(int fila) {
        // An index outside 0..getRowCount() makes insertElementAt throw
        // ArrayIndexOutOfBoundsException; no range check is done here.
        datos.insertElementAt(new java.util.Vector(columnas.size()+1),fila);
        return fila;
    }

    /**
     * Elimina una determinada línea del Selector.
     * @param fila Fila que desea eliminar. Empieza en cero.
     */
    public void removeFila(int fila) {
        if (fila < 0 || fila >= datos.size())
            return;
        datos.remove(fila);
    }

    /**
     * Elimina todas las filas del Selector (elimina todo el contenido).
     */
    public void removeAllFilas() {
        datos.removeAllElements();
    }

    public String getColumnName(int columna) {
        if (columna < 0 || columna >= columnas.size())
            return "NO VALIDA";
        return ((ColumnaSelector)columnas.elementAt(columna)).nombreColumna;
    }

    /**
     * Obtenemos el ancho de una columna del Selector.
     * @param columna Número de columna
     * @return Ancho de la columna (expresado en píxeles).
     */
    public int getColumnWidth(int columna) {
        if (columna < 0 || columna >= columnas.size())
            return 0;
        return ( (ColumnaSelector)columnas.elementAt(columna)).ancho;
    }

    /**
     * Modificamos el ancho de una determinada columna.
     * @param columna Número o id de columna que desea modificar.
     * @param ancho Ancho en píxeles.
     */
    public void setColumnWidth(int columna, int ancho) {
        if (columna < 0 || columna >= columnas.size())
            return;
        ( (ColumnaSelector)columnas.elementAt(columna)).ancho = ancho;
    }

    public int getRowCount() {
        return datos.size();
    }

    public int getColumnCount() {
        return columnas.size();
    }

    /**
     * Returns null both for an invalid row or column and for a cell that was never written.
     */
    public Object getValueAt(int fila, int columna) {
        if (fila < 0 || fila >= datos.size())
            return null;
        java.util.Vector filas = (java.util.Vector)datos.elementAt(fila);
        if (columna < 0 || columna >= filas.size())
            return null;
        return filas.elementAt(columna);
    }

    /**
     * Modificamos el contenido de una celda del Selector.
     * @param fila Fila donde se encuentra la celda.
     * @param columna Columna donde se encuentra la celda.
     * @param valor Objeto con el nuevo valor de la celda.
     */
    public void setValueAt(int fila, int columna, Object valor) {
        if (fila < 0 || fila >= datos.size())
            return;
        java.util.Vector filas = (java.util.Vector)datos.elementAt(fila);
        // Uses > instead of >= so the key slot at index columnas.size() can be written, but
        // nothing beyond it.
        if (columna < 0 || columna > columnas.size())
            return;
        // Pads short rows with nulls so setElementAt will not throw; writing column 4 on an empty
        // row first adds 5 nulls.
        while (filas.size() < columna + 1) {
            filas.add(null);
        }
        filas.setElementAt(valor, columna);
    }
}
