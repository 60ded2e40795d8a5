/*
 * Extends CobolableEvent with an optional Columna and a row index, so listeners can locate the
 * cell behind a change. Only the Columna constructor sets columna here, so events from the other
 * two constructors report column ID -1.
 */
package Talnenor.Beans;

import Alfa.Beans.CobolableEvent;
import Alfa.Beans.ColumnaTabla;

import Talnenor.Beans.Tabla.Columna;

import java.awt.Component;

public class CobolableEventEx extends CobolableEvent {
  private Columna columna=null;
  /**
   * Stays -1 when the event comes from no row, as with the first constructor.
   */
  private int fila=-1;

  public CobolableEventEx(Component componente, int id, boolean origenFichero, String valorAnterior, String valor) {
    super(componente, id, origenFichero, valorAnterior, valor);
  }

  public CobolableEventEx(Component componente, int id, ColumnaTabla columna, int fila, boolean origenFichero, String valorAnterior, String valor) {
    // Keeps fila here too; the superclass keeps the row and column.
    super(componente, id, columna, fila, origenFichero, valorAnterior, valor);
    this.fila=fila;
  }

  /**
   * Only the base constructor without table data is called, so the column and row are kept solely
   * in this class.
   */
  public CobolableEventEx(Component componente, int id, Columna columna, int fila, boolean origenFichero, String valorAnterior, String valor) {
    super(componente, id, origenFichero, valorAnterior, valor);
    this.columna=columna;
    this.fila=fila;
  }

  public int getColumnaID()
  {
    if(columna!=null)
      return columna.getID();

    return -1;
  }

  public int getFila()
  {
    return fila;
  }
}
