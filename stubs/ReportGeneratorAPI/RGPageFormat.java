// Stand-in for the page format of the report generator's layouts (not served by any registry): the printable size of a page.
package ReportGeneratorAPI;

import java.awt.Dimension;

/** The printable area of a page, in points (A4 less 28-point margins unless the layout says). */
public class RGPageFormat implements java.io.Serializable {
  private Dimension printSize = new Dimension(539, 786);

  public RGPageFormat() {
  }

  public Dimension getPrintSize() {
    return new Dimension(printSize);
  }

  public void setPrintSize(Dimension printSize) {
    this.printSize = new Dimension(printSize);
  }
}
