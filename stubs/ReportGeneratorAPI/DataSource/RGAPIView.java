// Stand-in for the report generator's RGAPIView (not served by any registry): a named set of fields of a report data source.
package ReportGeneratorAPI.DataSource;

import ReportGeneratorAPI.RGException;

import java.util.ArrayList;
import java.util.List;

/**
 * A view of a data source: its fields, whose values make its rows. It holds at most
 * getMaxRecords() rows at a time; the program exports and clears it before that.
 */
public class RGAPIView implements java.io.Serializable {
  public static final int MAX_RECORDS = 10000;

  private String name;
  private int tipo;
  private List campos = new ArrayList();

  public RGAPIView(String name, int tipo) {
    this.name = name;
    this.tipo = tipo;
  }

  public String getName() {
    return name;
  }

  public int getType() {
    return tipo;
  }

  public void addField(RGAPIField campo) throws RGException {
    if (getField(campo.getNameID()) != null) {
      throw new RGException("El campo " + campo.getNameID() + " ya está en la vista " + name);
    }
    campos.add(campo);
  }

  /** The field of that name, or null. */
  public RGAPIField getField(String nombre) {
    for (int i = 0; i < campos.size(); i++) {
      RGAPIField campo = (RGAPIField) campos.get(i);
      if (campo.getNameID().equals(nombre)) return campo;
    }
    return null;
  }

  public int countFields() {
    return campos.size();
  }

  public RGAPIField getFieldAt(int indice) {
    return (RGAPIField) campos.get(indice);
  }

  public void removeField(String nombre) {
    RGAPIField campo = getField(nombre);
    if (campo != null) campos.remove(campo);
  }

  public void removeAllFields() {
    campos.clear();
  }

  /** Drops the rows, keeping the fields. */
  public void clear() {
    for (int i = 0; i < campos.size(); i++) {
      ((RGAPIField) campos.get(i)).clear();
    }
  }

  /** The rows held: the most values any field has. */
  public int countRecords() {
    int filas = 0;
    for (int i = 0; i < campos.size(); i++) {
      filas = Math.max(filas, ((RGAPIField) campos.get(i)).countValues());
    }
    return filas;
  }

  public int getMaxRecords() {
    return MAX_RECORDS;
  }
}
