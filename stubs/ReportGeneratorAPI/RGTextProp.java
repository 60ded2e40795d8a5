// Stand-in for the report generator's RGTextProp (not served by any registry): the font, colour and alignment of a report element's text.
package ReportGeneratorAPI;

import java.awt.Color;
import java.awt.Font;

/** Font, colour and alignment (0 left, 1 centre, 2 right) of the text of a label or data element. */
public class RGTextProp implements Cloneable, java.io.Serializable {
  public static final int LEFT = 0;
  public static final int CENTER = 1;
  public static final int RIGHT = 2;

  private Color color = Color.black;
  private Font font = new Font("Dialog", Font.PLAIN, 10);
  private int alignment = LEFT;

  public RGTextProp() {
  }

  public void setColor(Color color) {
    this.color = color;
  }

  public void setFont(String nombre, int estilo, int tamanyo) {
    font = new Font(nombre, estilo, tamanyo);
  }

  public int getAlignment() {
    return alignment;
  }

  public void setAlignment(int alignment) throws RGException {
    if (alignment < LEFT || alignment > RIGHT) throw new RGException("Alineación no válida: " + alignment);
    this.alignment = alignment;
  }

  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException ex) {
      throw new InternalError(ex.toString());
    }
  }
}
