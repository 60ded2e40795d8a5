// Stand-in for the report generator's RGData (not served by any registry): a report element whose text is an expression over the data.
package ReportGeneratorAPI;

/**
 * An element whose text is worked out from its control source, an expression of terms joined by
 * "+": "#FIELD" a field of the data source, "$NAME" an environment variable, "&pageNumber" and
 * "&numOfPages", a quoted text or a number.
 */
public class RGData extends RGEntity {
  private String controlSource = "";
  private String caption = "";
  private int type;
  private RGTextProp textProp = new RGTextProp();

  public RGData(String name) {
    super(name);
  }

  public String getControlSource() {
    return controlSource;
  }

  public void setControlSource(String controlSource) {
    this.controlSource = controlSource;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public void setType(int type) {
    this.type = type;
  }

  public RGTextProp getTextProp() {
    return textProp;
  }

  public void setTextProp(RGTextProp textProp) {
    this.textProp = textProp;
  }

  public Object clone() {
    RGData copia = (RGData) super.clone();
    copia.textProp = (RGTextProp) textProp.clone();
    return copia;
  }
}
