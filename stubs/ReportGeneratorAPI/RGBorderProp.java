// Stand-in for the report generator's RGBorderProp (not served by any registry): the colour, style and width of a report line.
package ReportGeneratorAPI;

import java.awt.Color;

/** Colour, style (0 none, 1 solid, 2 dashed, 3 dotted) and width in points of a line or border. */
public class RGBorderProp implements Cloneable, java.io.Serializable {
  private Color color = Color.black;
  private int style = 1;
  private int width = 1;

  public RGBorderProp() {
  }

  public void setColor(Color color) {
    this.color = color;
  }

  public void setStyle(int style) throws RGException {
    if (style < 0 || style > 3) throw new RGException("Estilo de borde no válido: " + style);
    this.style = style;
  }

  public void setWidth(int width) throws RGException {
    if (width < 0) throw new RGException("Grosor de borde no válido: " + width);
    this.width = width;
  }
}
