// Talnenor.Beans.Tabla.Tabla: the data table whose columns are Columna: Alfa.Beans.CobolTabla with Columna in place of ColumnaTabla.
package Talnenor.Beans.Tabla;

import Alfa.Beans.CobolTabla;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Tabla de datos de CobolTabla cuyas columnas son Columna (setColumna01, 02, 03): cada una da la
 * cabecera, el ancho y los componentes que editan y presentan sus celdas.
 */
public class Tabla extends CobolTabla {

  public void setColumna01(Columna columna) {
    setColumna(0, columna);
  }

  public void setColumna02(Columna columna) {
    setColumna(1, columna);
  }

  public void setColumna03(Columna columna) {
    setColumna(2, columna);
  }

  /**
   * Each Columna is told which table holds it before the base class stores it; any other column
   * object is stored unchanged.
   */
  protected void setColumna(int posicion, Object columna) {
    if (columna instanceof Columna) ((Columna) columna).setTabla(this);
    super.setColumna(posicion, columna);
  }

  /**
   * Values are addressed by Columna object, not by position; indice turns it into the column
   * number.
   */
  public void set(String valor, int fila, Columna columna) {
    setValor(valor, fila, indice(columna));
  }

  public String get(int fila, Columna columna) {
    return getValor(fila, indice(columna));
  }

  /**
   * These hooks read the header, width, editor and renderers from a Columna, and leave any other
   * column object to CobolTabla.
   */
  protected String cabecera(Object columna) {
    return columna instanceof Columna ? ((Columna) columna).getCabecera() : super.cabecera(columna);
  }

  protected int ancho(Object columna) {
    return columna instanceof Columna ? ((Columna) columna).getWidth() : super.ancho(columna);
  }

  protected TableCellEditor editor(Object columna) {
    return columna instanceof Columna ? ((Columna) columna).getEditor() : super.editor(columna);
  }

  protected TableCellRenderer presentador(Object columna) {
    return columna instanceof Columna ? ((Columna) columna).getRenderer() : super.presentador(columna);
  }

  protected TableCellRenderer presentadorCabecera(Object columna) {
    return columna instanceof Columna ? ((Columna) columna).getHeaderRenderer() : super.presentadorCabecera(columna);
  }
}
