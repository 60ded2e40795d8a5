// Stand-in for the report generator's RGAPIField (not served by any registry): a field of a report data source with its value for each row.
package ReportGeneratorAPI.DataSource;

import OptimalMiddleware.Variant;

import java.util.ArrayList;
import java.util.List;

/** A field of a data source view: its name, its type (java.sql.Types) and one value a row. */
public class RGAPIField implements java.io.Serializable {
  private String nameID;
  private int tipo;
  private List valores = new ArrayList();

  public RGAPIField(String nameID, int tipo) {
    this.nameID = nameID;
    this.tipo = tipo;
  }

  public String getNameID() {
    return nameID;
  }

  public int getType() {
    return tipo;
  }

  /** Adds the field's value for the next row. */
  public void addNewValue(Variant valor) {
    valores.add(valor);
  }

  public int countValues() {
    return valores.size();
  }

  /** The value of the given row, counting from 0, or null when that row has none. */
  public Variant getValue(int fila) {
    return fila < valores.size() ? (Variant) valores.get(fila) : null;
  }

  public void clear() {
    valores.clear();
  }
}
