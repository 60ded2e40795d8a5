// Stand-in for the report generator's RGGroup (not served by any registry): a grouping of a report section with its header and footer bands.
package ReportGeneratorAPI;

/** A group of a section: its header and footer bands. */
public class RGGroup implements java.io.Serializable {
  private RGHF header = new RGHF();
  private RGHF footer = new RGHF();

  public RGGroup() {
  }

  public RGHF getHeader() {
    return header;
  }

  public RGHF getFooter() {
    return footer;
  }
}
