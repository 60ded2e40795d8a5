/*
 * Declares access, cell by cell, to a field with three occurrence indices, which Matriz3
 * implements with 1-based indices. Each value can be read in two forms: live (asString, asDouble
 * and the like) or from the buffered copy (the frombuf methods), and setBuf writes that copy.
 * hacambiado compares the two forms, while isCambiado reports a separate flag that the writes
 * raise.
 */
package Alfa.CBL;

import Alfa.Beans.Cobolable;

import java.math.BigDecimal;

public interface Matrizable3 extends CobolCampable {
  public Cobolable getConector(int indice1, int indice2, int indice3);
  public String asString(int indice1, int indice2, int indice3);
  public String asStringfrombuf(int indice1, int indice2, int indice3);
  public BigDecimal asBigDecimal(int indice1, int indice2, int indice3);
  public long asLong(int indice1, int indice2, int indice3);
  public double asDouble(int indice1, int indice2, int indice3);
  public double asDoublefrombuf(int indice1, int indice2, int indice3);
  public void init(int indice1, int indice2, int indice3);
  public boolean hacambiado(int indice1, int indice2, int indice3);
  public boolean hacambiado();
  public boolean isCambiado();
  public void setConector(int indice1, int indice2, int indice3,Cobolable conector);
  public void set(int indice1, int indice2, int indice3,String valor);
  public void set(int indice1, int indice2, int indice3,BigDecimal valor);
  public void set(int indice1, int indice2, int indice3,long valor);
  public void set(int indice1, int indice2, int indice3,double valor);
  public void setBuf(int indice1, int indice2, int indice3, String valor);
  public void setCambiado(boolean cambiado);
}
