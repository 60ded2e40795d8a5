// Stand-in for an environment variable of the report generator's layouts (not served by any registry): a named value the program hands the report.
package ReportGeneratorAPI;

/** A variable the layout declares ("$NAME") and the program sets before the report is shown. */
public class RGEnvVar implements java.io.Serializable {
  private String name;
  private String value = "";

  public RGEnvVar(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value == null ? "" : value;
  }
}
