// Stand-in for the report generator's RGDetail (not served by any registry): the detail band of a report section, printed once per data row.
package ReportGeneratorAPI;

/** The band printed once for each row of the data, with the format of its lines. */
public class RGDetail extends RGHF {
  private RGDetailFormat detailFormat = new RGDetailFormat();

  public RGDetail() {
  }

  public RGDetailFormat getDetailFormat() {
    return detailFormat;
  }

  public void setDetailFormat(RGDetailFormat detailFormat) {
    this.detailFormat = detailFormat;
  }
}
