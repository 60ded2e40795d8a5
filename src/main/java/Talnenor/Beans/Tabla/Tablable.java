package Talnenor.Beans.Tabla;

/*
 * Provee a Tabla de las propiedades y funciones necesarias para realizar todas
 * sus operaciones.
 */
public interface Tablable
  {
    /**
     * Permite borrar las lineas en la tabla
     * @return boolean verdadero si es posible borrar
     */
    public boolean isBotonBorrar();

    /**
     * Permite añadir lineas a la tabla
     * @return boolean verdadero si es posible añadir
     */
    public boolean isBotonAnadir();

    /**
     * Obtiene el numero de filas de la tabla
     */
    public int getRowCount();

    /**
     * Obtiene el numero de columnas de la tabla
     */
    public int getColumnCount();

    /**
     * Indica si una fila es editable
     * @param row int Numero de fila [base 0]
     * @return boolean
     */
    public boolean isEditable(int row);

    /**
     * Metodo llamado cuando se pide añadir lineas a la tabla.
     */
    public int addFila();

  }
