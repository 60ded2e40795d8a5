// Stand-in for the report generator's RGHF (not served by any registry): a band of a report layout (page or group header or footer, detail) holding its elements.
package ReportGeneratorAPI;

import java.util.ArrayList;
import java.util.List;

/** A band of the layout: the labels, data elements and lines it holds, in the order added. */
public class RGHF implements java.io.Serializable {
  private List elementos = new ArrayList();

  public RGHF() {
  }

  public void addElement(RGEntity elemento) {
    elementos.add(elemento);
  }

  public int countElements() {
    return elementos.size();
  }

  public RGEntity elementAt(int indice) {
    return (RGEntity) elementos.get(indice);
  }
}
