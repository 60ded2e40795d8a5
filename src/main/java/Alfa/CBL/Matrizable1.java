package Alfa.CBL;

import Alfa.Beans.Cobolable;

import java.math.BigDecimal;

/**
 * Access to a one-level table field by one 1-based index; Matriz1 implements it, and the methods
 * match Matrizable2 less one index.
 */
public interface Matrizable1 extends CobolCampable {
  public Cobolable getConector(int indice1);
  public String asString(int indice1);
  public String asStringfrombuf(int indice1);
  public BigDecimal asBigDecimal(int indice1);
  public long asLong(int indice1);
  public double asDouble(int indice1);
  public double asDoublefrombuf(int indice1);
  public void init(int indice1);
  /**
   * Checks one occurrence; the no-argument hacambiado covers all of them.
   */
  public boolean hacambiado(int indice1);
  public boolean hacambiado();
  public boolean isCambiado();
  /**
   * Indices start at 1, as in COBOL OCCURS.
   */
  public void setConector(int indice1, Cobolable conector);
  public void set(int indice1, String valor);
  public void set(int indice1, BigDecimal valor);
  public void set(int indice1, long valor);
  public void set(int indice1, double valor);
  /**
   * Writes the buffered copy that the frombuf readers return.
   */
  public void setBuf(int indice1, String valor);
  public void setCambiado(boolean cambiado);
}
