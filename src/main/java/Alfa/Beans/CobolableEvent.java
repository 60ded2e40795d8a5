package Alfa.Beans;

import java.awt.Component;
import java.awt.event.ComponentEvent;

/**
 * A value change of a Cobolable field: the value before and after, whether it came from the file
 * or from the user, and for a table cell its column (a ColumnaTabla, taken here as the Cobolable
 * it is) and row (fila -1 when none).
 */
public class CobolableEvent extends ComponentEvent {
  private Cobolable columna=null;
  private int fila=-1;
  private boolean origenFichero;
  private String valorAnterior;
  private String valor;
  private boolean aceptable=true;

  public CobolableEvent(Component componente, int id, boolean origenFichero, String valorAnterior, String valor) {
    super(componente, id);
    this.origenFichero=origenFichero;
    this.valorAnterior=valorAnterior;
    this.valor=valor;
  }

  public CobolableEvent(Component componente, int id, Cobolable columna, int fila, boolean origenFichero, String valorAnterior, String valor) {
    // Runs the shorter constructor first, so columna and fila move off their defaults (null and
    // -1) only through this one.
    this(componente, id, origenFichero, valorAnterior, valor);
    this.columna=columna;
    this.fila=fila;
  }

  public String getValor() {
    return valor;
  }

  /**
   * The new value as a whole number; 0 when it is not one.
   */
  public long asLong() {
    // A null value becomes an empty string and surrounding blanks are trimmed before the
    // conversion, so "  42 " is passed on as "42".
    return Util.Long(valor==null ? "" : valor.trim());
  }

  public boolean isAceptable() {
    return aceptable;
  }
}
