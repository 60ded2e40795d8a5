// Stand-in for the report generator's RGLabel (not served by any registry): a fixed text in a report band.
package ReportGeneratorAPI;

/** A fixed text (its caption) in a band of the layout. */
public class RGLabel extends RGEntity {
  private String caption = "";
  private RGTextProp textProp = new RGTextProp();

  public RGLabel(String name) {
    super(name);
  }

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public void setTextProp(RGTextProp textProp) {
    this.textProp = textProp;
  }

  public Object clone() {
    RGLabel copia = (RGLabel) super.clone();
    copia.textProp = (RGTextProp) textProp.clone();
    return copia;
  }
}
