// Stand-in for the report generator's RGLine (not served by any registry): a line drawn in a report band.
package ReportGeneratorAPI;

/** A line in a band: its border properties and slant (0 down, 1 up, 2 flat). */
public class RGLine extends RGEntity {
  private RGBorderProp borderProp = new RGBorderProp();
  private int slant = 2;

  public RGLine(String name) {
    super(name);
  }

  public void setBorderProp(RGBorderProp borderProp) {
    this.borderProp = borderProp;
  }

  public void setSlant(int slant) throws RGException {
    if (slant < 0 || slant > 2) throw new RGException("Inclinación no válida: " + slant);
    this.slant = slant;
  }
}
