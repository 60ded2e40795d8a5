// Stand-in for the report generator's RGGroup (not served by any registry): a grouping of a report section with its header and footer bands.
package ReportGeneratorAPI;

/** A group of a section: its name and its header and footer bands. */
public class RGGroup implements java.io.Serializable {
  private String name;
  private RGHF header = new RGHF();
  private RGHF footer = new RGHF();

  public RGGroup(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public RGHF getHeader() {
    return header;
  }

  public RGHF getFooter() {
    return footer;
  }
}
