// Stand-in for a section of the report generator's layouts (not served by any registry): its detail bands, groups and data source.
package ReportGeneratorAPI;

import ReportGeneratorAPI.DataSource.RGDataSource;

import java.util.ArrayList;
import java.util.List;

/** A section of a report: its detail bands, its groups and the data source its rows come from. */
public class RGSection implements java.io.Serializable {
  private String name;
  private List detalles = new ArrayList();
  private List grupos = new ArrayList();
  private RGDataSource dataSource;

  public RGSection(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void addDetail(RGDetail detalle) {
    detalles.add(detalle);
  }

  public int getDetailCount() {
    return detalles.size();
  }

  public RGDetail getDetailAt(int indice) {
    return (RGDetail) detalles.get(indice);
  }

  public void addGroup(RGGroup grupo) {
    grupos.add(grupo);
  }

  public int getGroupCount() {
    return grupos.size();
  }

  public RGGroup getGroupAt(int indice) {
    return (RGGroup) grupos.get(indice);
  }

  public RGDataSource getDataSource() {
    return dataSource;
  }

  public void setDataSource(RGDataSource dataSource) {
    this.dataSource = dataSource;
  }
}
