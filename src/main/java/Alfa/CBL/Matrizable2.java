/*
 * Declares the two-index version of Matrizable3: a connector for each cell, typed reads of the
 * live value and of the buffered copy, typed writes, init and two change checks. hacambiado
 * compares one cell, or all cells, with the buffer, and isCambiado and setCambiado work a flag
 * kept by the implementing class.
 */
package Alfa.CBL;

import Alfa.Beans.Cobolable;

import java.math.BigDecimal;

public interface Matrizable2 extends CobolCampable {
  public Cobolable getConector(int indice1, int indice2);
  public String asString(int indice1, int indice2);
  public String asStringfrombuf(int indice1, int indice2);
  public BigDecimal asBigDecimal(int indice1, int indice2);
  public long asLong(int indice1, int indice2);
  public double asDouble(int indice1, int indice2);
  public double asDoublefrombuf(int indice1, int indice2);
  public void init(int indice1, int indice2);
  public boolean hacambiado(int indice1, int indice2);
  public boolean hacambiado();
  public boolean isCambiado();
  public void setConector(int indice1, int indice2,  Cobolable conector);
  public void set(int indice1, int indice2, String valor);
  public void set(int indice1, int indice2, BigDecimal valor);
  public void set(int indice1, int indice2, long valor);
  public void set(int indice1, int indice2, double valor);
  public void setBuf(int indice1, int indice2, String valor);
  public void setCambiado(boolean cambiado);
}
